/*
 * Holds the shared default entry that describes the tombstone threads map to the protobuf-lite
 * runtime: uint32 keys defaulting to 0, and message values defaulting to an empty thread.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.Thread;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Default entry of the tombstone's threads map (uint32 thread id to Thread). */
final class ThreadsEntryHolder {
    static final MapEntryLite<Integer, Thread> defaultEntry = MapEntryLite.newDefaultInstance(
            WireFormat.FieldType.UINT32, 0, WireFormat.FieldType.MESSAGE, Thread.getDefaultInstance());

    private ThreadsEntryHolder() {}
}
