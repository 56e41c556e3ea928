/*
 * Protobuf-lite builder for ArmMTEMetadata with no setters of its own, only the base Builder
 * methods.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.ArmMTEMetadata;
import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link ArmMTEMetadata} messages (protobuf-lite). */
public final class ArmMTEMetadataBuilder extends GeneratedMessageLite.Builder<ArmMTEMetadata, ArmMTEMetadataBuilder> {
    /**
     * Package-private; building starts from the given default instance.
     */
    ArmMTEMetadataBuilder(ArmMTEMetadata defaultInstance) {
        super(defaultInstance);
    }
}
