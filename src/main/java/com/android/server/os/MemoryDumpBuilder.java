/*
 * Protobuf-lite builder for MemoryDump messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.MemoryDump;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link MemoryDump} messages (protobuf-lite). */
public final class MemoryDumpBuilder extends GeneratedMessageLite.Builder<MemoryDump, MemoryDumpBuilder> {
    MemoryDumpBuilder(MemoryDump defaultInstance) {
        super(defaultInstance);
    }
}
