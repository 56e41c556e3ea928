/*
 * Protobuf-lite builder for LogBuffer messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.LogBuffer;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link LogBuffer} messages (protobuf-lite). */
public final class LogBufferBuilder extends GeneratedMessageLite.Builder<LogBuffer, LogBufferBuilder> {
    LogBufferBuilder(LogBuffer defaultInstance) {
        super(defaultInstance);
    }
}
