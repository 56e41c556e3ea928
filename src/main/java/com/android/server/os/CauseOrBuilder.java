/*
 * Read view shared by a Cause and its builder: readable text as a String or a ByteString, and an
 * optional memory error.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.MemoryError;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to {@link LinphoneTombstoneProtos.Cause} fields. */
public interface CauseOrBuilder extends MessageLiteOrBuilder {
    /**
     * Tells which details field is set.
     */
    DetailsCase getDetailsCase();
    String getHumanReadable();
    ByteString getHumanReadableBytes();
    MemoryError getMemoryError();
    boolean hasMemoryError();
}
