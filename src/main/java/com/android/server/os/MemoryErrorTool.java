/*
 * Protobuf-lite enum of the tool that reported a memory error, with UNRECOGNIZED for wire values
 * the enum does not know.
 */
package com.android.server.os;

import com.google.protobuf.Internal;

/** Tool that found a memory error (protobuf-lite enum). */
public enum MemoryErrorTool implements Internal.EnumLite {
    GWP_ASAN(0),
    SCUDO(1),
    UNRECOGNIZED(-1);

    private final int value;

    MemoryErrorTool(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
