/*
 * Field numbers of a Cause's details oneof. MEMORY_ERROR has ordinal 0 but number 2, so use
 * getNumber, not ordinal.
 */
package com.android.server.os;

import com.google.protobuf.Internal;

/** Which field of the details oneof of a crash cause is set. */
public enum DetailsCase implements Internal.EnumLite {
    MEMORY_ERROR(2),
    DETAILS_NOT_SET(0);

    private final int value;

    DetailsCase(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
