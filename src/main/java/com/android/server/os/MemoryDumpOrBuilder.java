/*
 * Read view of a MemoryDump: register and mapping names, a begin address, the memory bytes, and
 * optional Arm MTE metadata in a oneof.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.ArmMTEMetadata;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to {@link LinphoneTombstoneProtos.MemoryDump} fields. */
public interface MemoryDumpOrBuilder extends MessageLiteOrBuilder {
    ArmMTEMetadata getArmMteMetadata();
    long getBeginAddress();
    String getMappingName();
    ByteString getMappingNameBytes();
    ByteString getMemory();
    /**
     * METADATA_NOT_SET means the oneof holds nothing.
     */
    MetadataCase getMetadataCase();
    String getRegisterName();
    ByteString getRegisterNameBytes();
    boolean hasArmMteMetadata();
}
