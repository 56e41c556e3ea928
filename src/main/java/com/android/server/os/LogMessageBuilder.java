/*
 * Protobuf-lite builder for LogMessage messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.LogMessage;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link LogMessage} messages (protobuf-lite). */
public final class LogMessageBuilder extends GeneratedMessageLite.Builder<LogMessage, LogMessageBuilder> {
    LogMessageBuilder(LogMessage defaultInstance) {
        super(defaultInstance);
    }
}
