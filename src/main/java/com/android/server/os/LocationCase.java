/*
 * Field numbers of a MemoryError's location oneof: HEAP is 3, and LOCATION_NOT_SET is 0 when
 * nothing is set.
 */
package com.android.server.os;

import com.google.protobuf.Internal;

/** Which field of the location oneof of a memory error is set. */
public enum LocationCase implements Internal.EnumLite {
    HEAP(3),
    LOCATION_NOT_SET(0);

    private final int value;

    LocationCase(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }
}
