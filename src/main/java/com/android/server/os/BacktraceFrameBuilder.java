/*
 * Protobuf-lite builder for BacktraceFrame. Each setter changes the message under construction and
 * returns this so calls chain.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.BacktraceFrame;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link BacktraceFrame} messages (protobuf-lite). */
public final class BacktraceFrameBuilder extends GeneratedMessageLite.Builder<BacktraceFrame, BacktraceFrameBuilder> {
    BacktraceFrameBuilder(BacktraceFrame defaultInstance) {
        super(defaultInstance);
    }

    public BacktraceFrameBuilder setPc(long value) {
        // copyOnWrite first gives the builder its own copy, so a message already built is not
        // changed by later sets.
        copyOnWrite();
        instance.setPc(value);
        return this;
    }

    public BacktraceFrameBuilder setFunctionName(String value) {
        copyOnWrite();
        instance.setFunctionName(value);
        return this;
    }
}
