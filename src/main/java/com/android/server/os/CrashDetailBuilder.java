/*
 * Protobuf-lite builder for CrashDetail messages, with only the base Builder methods and a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.CrashDetail;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link CrashDetail} messages (protobuf-lite). */
public final class CrashDetailBuilder extends GeneratedMessageLite.Builder<CrashDetail, CrashDetailBuilder> {
    CrashDetailBuilder(CrashDetail defaultInstance) {
        super(defaultInstance);
    }
}
