/*
 * Protobuf-lite builder for Register messages; it adds nothing to the base Builder beyond a
 * package-private constructor.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.Register;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link Register} messages (protobuf-lite). */
public final class RegisterBuilder extends GeneratedMessageLite.Builder<Register, RegisterBuilder> {
    RegisterBuilder(Register defaultInstance) {
        super(defaultInstance);
    }
}
