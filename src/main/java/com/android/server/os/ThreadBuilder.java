/*
 * Builds the thread messages of a crash tombstone field by field. Each setter first calls
 * copyOnWrite, so the message being filled is copied before its first change and messages already
 * built from this builder stay as they were. Each setter then returns the builder for chaining.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.BacktraceFrame;
import com.android.server.os.LinphoneTombstoneProtos.Thread;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Thread} messages (protobuf-lite). */
public final class ThreadBuilder extends GeneratedMessageLite.Builder<Thread, ThreadBuilder> {
    ThreadBuilder(Thread defaultInstance) {
        super(defaultInstance);
    }

    public ThreadBuilder setId(int value) {
        copyOnWrite();
        instance.setId(value);
        return this;
    }

    public ThreadBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }

    public ThreadBuilder addCurrentBacktrace(BacktraceFrame value) {
        copyOnWrite();
        instance.addCurrentBacktrace(value);
        return this;
    }
}
