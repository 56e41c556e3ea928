/*
 * Protobuf-lite builder for HeapObject messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.HeapObject;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link HeapObject} messages (protobuf-lite). */
public final class HeapObjectBuilder extends GeneratedMessageLite.Builder<HeapObject, HeapObjectBuilder> {
    HeapObjectBuilder(HeapObject defaultInstance) {
        super(defaultInstance);
    }
}
