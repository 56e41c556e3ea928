/*
 * Protobuf-lite builder for MemoryMapping messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.MemoryMapping;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link MemoryMapping} messages (protobuf-lite). */
public final class MemoryMappingBuilder extends GeneratedMessageLite.Builder<MemoryMapping, MemoryMappingBuilder> {
    MemoryMappingBuilder(MemoryMapping defaultInstance) {
        super(defaultInstance);
    }
}
