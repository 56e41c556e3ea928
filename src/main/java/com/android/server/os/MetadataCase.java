/*
 * Field numbers of a MemoryDump's metadata oneof: ARM_MTE_METADATA is 6, and METADATA_NOT_SET is 0
 * when no field is set.
 */
package com.android.server.os;

import com.google.protobuf.Internal;

/** Which field of the metadata oneof of a memory dump is set. */
public enum MetadataCase implements Internal.EnumLite {
    ARM_MTE_METADATA(6),
    METADATA_NOT_SET(0);

    private final int value;

    MetadataCase(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
