/*
 * Protobuf-lite builder for Signal messages, with setters for the signal number and name that each
 * return this so calls chain.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.Signal;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Signal} messages (protobuf-lite). */
public final class SignalBuilder extends GeneratedMessageLite.Builder<Signal, SignalBuilder> {
    SignalBuilder(Signal defaultInstance) {
        super(defaultInstance);
    }

    public SignalBuilder setNumber(int value) {
        // Copies the shared instance before writing, so messages already built keep their values.
        copyOnWrite();
        instance.setNumber(value);
        return this;
    }

    public SignalBuilder setName(String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
    }
}
