/*
 * Protobuf-lite builder for MemoryError messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.MemoryError;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link MemoryError} messages (protobuf-lite). */
public final class MemoryErrorBuilder extends GeneratedMessageLite.Builder<MemoryError, MemoryErrorBuilder> {
    MemoryErrorBuilder(MemoryError defaultInstance) {
        super(defaultInstance);
    }
}
