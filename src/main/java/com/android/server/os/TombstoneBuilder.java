/*
 * Fills a tombstone message field by field through chained setters. Each setter calls copyOnWrite
 * before touching the instance, so messages already built from this builder never see later
 * changes.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.Signal;
import com.android.server.os.LinphoneTombstoneProtos.Tombstone;
import com.android.server.os.LinphoneTombstoneProtos.Thread;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Tombstone} messages (protobuf-lite). */
public final class TombstoneBuilder extends GeneratedMessageLite.Builder<Tombstone, TombstoneBuilder> {
    TombstoneBuilder(Tombstone defaultInstance) {
        super(defaultInstance);
    }

    public TombstoneBuilder setPid(int value) {
        copyOnWrite();
        instance.setPid(value);
        return this;
    }

    public TombstoneBuilder setTid(int value) {
        copyOnWrite();
        instance.setTid(value);
        return this;
    }

    public TombstoneBuilder setSignalInfo(Signal value) {
        copyOnWrite();
        instance.setSignalInfo(value);
        return this;
    }

    public TombstoneBuilder setAbortMessage(String value) {
        copyOnWrite();
        instance.setAbortMessage(value);
        return this;
    }

    public TombstoneBuilder putThreads(int key, Thread value) {
        // Throws NullPointerException for a null thread before anything is copied or stored, so
        // the map never holds null. A key already present is overwritten: putThreads(7, a)
        // followed by putThreads(7, b) leaves b under 7.
        value.getClass();
        copyOnWrite();
        instance.getMutableThreadsMap().put(key, value);
        return this;
    }
}
