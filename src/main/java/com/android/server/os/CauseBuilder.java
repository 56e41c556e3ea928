/*
 * Protobuf-lite builder for Cause messages, with only the base Builder methods.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.Cause;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Cause} messages (protobuf-lite). */
public final class CauseBuilder extends GeneratedMessageLite.Builder<Cause, CauseBuilder> {
    CauseBuilder(Cause defaultInstance) {
        super(defaultInstance);
    }
}
