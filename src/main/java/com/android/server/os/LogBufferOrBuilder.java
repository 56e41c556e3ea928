/*
 * Read view shared by a LogBuffer and its builder: a name, as a String or a ByteString, and a
 * repeated list of log messages.
 */
package com.android.server.os;

import com.android.server.os.LinphoneTombstoneProtos.LogMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/** Read access to {@link LinphoneTombstoneProtos.LogBuffer} fields. */
public interface LogBufferOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes run from 0 to getLogsCount() - 1.
     */
    LogMessage getLogs(int index);
    int getLogsCount();
    List<LogMessage> getLogsList();
    TombstoneProtoTypes.LogMessageOrBuilder getLogsOrBuilder(int index);
    List<? extends TombstoneProtoTypes.LogMessageOrBuilder> getLogsOrBuilderList();
    String getName();
    ByteString getNameBytes();
}
