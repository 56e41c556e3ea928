/*
 * Protobuf-lite enum of memory error kinds, numbered 0 to 5 with UNKNOWN as 0, plus UNRECOGNIZED
 * for incoming values it does not know.
 */
package com.android.server.os;

import com.google.protobuf.Internal;

/** Kind of a memory error (protobuf-lite enum). */
public enum MemoryErrorType implements Internal.EnumLite {
    UNKNOWN(0),
    USE_AFTER_FREE(1),
    DOUBLE_FREE(2),
    INVALID_FREE(3),
    BUFFER_OVERFLOW(4),
    BUFFER_UNDERFLOW(5),
    UNRECOGNIZED(-1);

    private final int value;

    MemoryErrorType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        // For UNRECOGNIZED this throws IllegalArgumentException instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
