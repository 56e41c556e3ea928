/*
 * Protobuf-lite builder for FD messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.FD;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link FD} messages (protobuf-lite). */
public final class FDBuilder extends GeneratedMessageLite.Builder<FD, FDBuilder> {
    FDBuilder(FD defaultInstance) {
        super(defaultInstance);
    }
}
