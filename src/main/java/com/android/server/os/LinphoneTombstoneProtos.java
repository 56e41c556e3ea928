package com.android.server.os;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LinphoneTombstoneProtos {
    private LinphoneTombstoneProtos() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class LogMessage extends GeneratedMessageLite<LogMessage, LogMessageBuilder> implements TombstoneProtoTypes.LogMessageOrBuilder {
        public static final int MESSAGE_FIELD_NUMBER = 6;
        private static volatile Parser PARSER;
        public static final int PID_FIELD_NUMBER = 2;
        public static final int PRIORITY_FIELD_NUMBER = 4;
        public static final int TAG_FIELD_NUMBER = 5;
        public static final int TID_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final LogMessage DEFAULT_INSTANCE = new LogMessage();
        private int pid_;
        private int priority_;
        private int tid_;
        private String timestamp_ = "";
        private String tag_ = "";
        private String message_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LogMessage.class, DEFAULT_INSTANCE);
        }

        public static LogMessageBuilder newBuilder() {
            return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LogMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogMessageBuilder newBuilder(LogMessage prototype) {
            return (LogMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LogMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private LogMessage() {}

        private void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        private void clearPid() {
            pid_ = 0;
        }

        private void clearPriority() {
            priority_ = 0;
        }

        private void clearTag() {
            tag_ = getDefaultInstance().getTag();
        }

        private void clearTid() {
            tid_ = 0;
        }

        private void clearTimestamp() {
            timestamp_ = getDefaultInstance().getTimestamp();
        }

        public static LogMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();
        }

        private void setPid(int value) {
            this.pid_ = value;
        }

        private void setPriority(int value) {
            this.priority_ = value;
        }

        private void setTag(String value) {
            value.getClass();
            this.tag_ = value;
        }

        private void setTagBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            tag_ = value.toStringUtf8();
        }

        private void setTid(int value) {
            this.tid_ = value;
        }

        private void setTimestamp(String value) {
            value.getClass();
            this.timestamp_ = value;
        }

        private void setTimestampBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            timestamp_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"timestamp_", "pid_", "tid_", "priority_", "tag_", "message_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208",
                            objects);
                }
                case 3:
                    return new LogMessage();
                case 4:
                    return new LogMessageBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getMessage() {
            return message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        public int getPid() {
            return pid_;
        }

        public int getPriority() {
            return priority_;
        }

        public String getTag() {
            return tag_;
        }

        public ByteString getTagBytes() {
            return ByteString.copyFromUtf8(tag_);
        }

        public int getTid() {
            return tid_;
        }

        public String getTimestamp() {
            return timestamp_;
        }

        public ByteString getTimestampBytes() {
            return ByteString.copyFromUtf8(timestamp_);
        }
    }

    public static final class LogBuffer extends GeneratedMessageLite<LogBuffer, LogBufferBuilder> implements LogBufferOrBuilder {
        public static final int LOGS_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final LogBuffer DEFAULT_INSTANCE = new LogBuffer();
        private String name_ = "";
        private ProtobufList logs_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LogBuffer.class, DEFAULT_INSTANCE);
        }

        private void addLogs(LogMessage value) {
            value.getClass();
            ensureLogsIsMutable();
            logs_.add(value);
        }

        public static LogBufferBuilder newBuilder() {
            return (LogBufferBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LogBuffer parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogBuffer parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogBufferBuilder newBuilder(LogBuffer prototype) {
            return (LogBufferBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LogBuffer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogBuffer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogBuffer parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addLogs(int index, LogMessage value) {
            value.getClass();
            ensureLogsIsMutable();
            logs_.add(index, value);
        }

        public static LogBuffer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogBuffer parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogBuffer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogBuffer parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogBuffer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogBuffer parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogBuffer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private LogBuffer() {}

        private void addAllLogs(Iterable<? extends LogMessage> values) {
            ensureLogsIsMutable();
            AbstractMessageLite.addAll(values, logs_);
        }

        private void clearLogs() {
            logs_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void ensureLogsIsMutable() {
            ProtobufList list = this.logs_;
            if (!list.isModifiable()) {
                this.logs_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static LogBuffer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeLogs(int index) {
            ensureLogsIsMutable();
            logs_.remove(index);
        }

        private void setLogs(int index, LogMessage value) {
            value.getClass();
            ensureLogsIsMutable();
            logs_.set(index, value);
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"name_", "logs_", LogMessage.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u001b", objects);
                }
                case 3:
                    return new LogBuffer();
                case 4:
                    return new LogBufferBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogBuffer.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public LogMessage getLogs(int index) {
            return (LogMessage) logs_.get(index);
        }

        public int getLogsCount() {
            return logs_.size();
        }

        public List<LogMessage> getLogsList() {
            return logs_;
        }

        public TombstoneProtoTypes.LogMessageOrBuilder getLogsOrBuilder(int index) {
            return (TombstoneProtoTypes.LogMessageOrBuilder) logs_.get(index);
        }

        public List<? extends TombstoneProtoTypes.LogMessageOrBuilder> getLogsOrBuilderList() {
            return logs_;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
    }

    public static final class FD extends GeneratedMessageLite<FD, FDBuilder> implements TombstoneProtoTypes.FDOrBuilder {
        public static final int FD_FIELD_NUMBER = 1;
        public static final int OWNER_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int PATH_FIELD_NUMBER = 2;
        public static final int TAG_FIELD_NUMBER = 4;
        private static final FD DEFAULT_INSTANCE = new FD();
        private int fd_;
        private long tag_;
        private String path_ = "";
        private String owner_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(FD.class, DEFAULT_INSTANCE);
        }

        public static FDBuilder newBuilder() {
            return (FDBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FD parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FD parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FDBuilder newBuilder(FD prototype) {
            return (FDBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FD parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FD parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FD parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FD parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FD parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FD parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FD parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FD parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FD parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FD parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private FD() {}

        private void clearFd() {
            fd_ = 0;
        }

        private void clearOwner() {
            owner_ = getDefaultInstance().getOwner();
        }

        private void clearPath() {
            path_ = getDefaultInstance().getPath();
        }

        private void clearTag() {
            tag_ = 0L;
        }

        public static FD getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setFd(int value) {
            this.fd_ = value;
        }

        private void setOwner(String value) {
            value.getClass();
            this.owner_ = value;
        }

        private void setOwnerBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            owner_ = value.toStringUtf8();
        }

        private void setPath(String value) {
            value.getClass();
            this.path_ = value;
        }

        private void setPathBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            path_ = value.toStringUtf8();
        }

        private void setTag(long value) {
            this.tag_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"fd_", "path_", "owner_", "tag_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0003",
                            objects);
                }
                case 3:
                    return new FD();
                case 4:
                    return new FDBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (FD.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getFd() {
            return fd_;
        }

        public String getOwner() {
            return owner_;
        }

        public ByteString getOwnerBytes() {
            return ByteString.copyFromUtf8(owner_);
        }

        public String getPath() {
            return path_;
        }

        public ByteString getPathBytes() {
            return ByteString.copyFromUtf8(path_);
        }

        public long getTag() {
            return tag_;
        }
    }

    public static final class MemoryMapping extends GeneratedMessageLite<MemoryMapping, MemoryMappingBuilder> implements TombstoneProtoTypes.MemoryMappingOrBuilder {
        public static final int BEGIN_ADDRESS_FIELD_NUMBER = 1;
        public static final int BUILD_ID_FIELD_NUMBER = 8;
        public static final int END_ADDRESS_FIELD_NUMBER = 2;
        public static final int EXECUTE_FIELD_NUMBER = 6;
        public static final int LOAD_BIAS_FIELD_NUMBER = 9;
        public static final int MAPPING_NAME_FIELD_NUMBER = 7;
        public static final int OFFSET_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int READ_FIELD_NUMBER = 4;
        public static final int WRITE_FIELD_NUMBER = 5;
        private static final MemoryMapping DEFAULT_INSTANCE = new MemoryMapping();
        private long beginAddress_;
        private long endAddress_;
        private boolean execute_;
        private long loadBias_;
        private long offset_;
        private boolean read_;
        private boolean write_;
        private String mappingName_ = "";
        private String buildId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MemoryMapping.class, DEFAULT_INSTANCE);
        }

        public static MemoryMappingBuilder newBuilder() {
            return (MemoryMappingBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MemoryMapping parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryMapping parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryMappingBuilder newBuilder(MemoryMapping prototype) {
            return (MemoryMappingBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MemoryMapping parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryMapping parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryMapping parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryMapping parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryMapping parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryMapping parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryMapping parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryMapping parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryMapping parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryMapping parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private MemoryMapping() {}

        private void clearBeginAddress() {
            beginAddress_ = 0L;
        }

        private void clearBuildId() {
            buildId_ = getDefaultInstance().getBuildId();
        }

        private void clearEndAddress() {
            endAddress_ = 0L;
        }

        private void clearExecute() {
            execute_ = false;
        }

        private void clearLoadBias() {
            loadBias_ = 0L;
        }

        private void clearMappingName() {
            mappingName_ = getDefaultInstance().getMappingName();
        }

        private void clearOffset() {
            offset_ = 0L;
        }

        private void clearRead() {
            read_ = false;
        }

        private void clearWrite() {
            write_ = false;
        }

        public static MemoryMapping getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBeginAddress(long value) {
            this.beginAddress_ = value;
        }

        private void setBuildId(String value) {
            value.getClass();
            this.buildId_ = value;
        }

        private void setBuildIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            buildId_ = value.toStringUtf8();
        }

        private void setEndAddress(long value) {
            this.endAddress_ = value;
        }

        private void setExecute(boolean value) {
            this.execute_ = value;
        }

        private void setLoadBias(long value) {
            this.loadBias_ = value;
        }

        private void setMappingName(String value) {
            value.getClass();
            this.mappingName_ = value;
        }

        private void setMappingNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            mappingName_ = value.toStringUtf8();
        }

        private void setOffset(long value) {
            this.offset_ = value;
        }

        private void setRead(boolean value) {
            this.read_ = value;
        }

        private void setWrite(boolean value) {
            this.write_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"beginAddress_", "endAddress_", "offset_", "read_", "write_", "execute_",
                            "mappingName_", "buildId_", "loadBias_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\t\0\0\u0001\t\t\0\0\0\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0208\b\u0208\t\u0003",
                            objects);
                }
                case 3:
                    return new MemoryMapping();
                case 4:
                    return new MemoryMappingBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MemoryMapping.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public long getBeginAddress() {
            return beginAddress_;
        }

        public String getBuildId() {
            return buildId_;
        }

        public ByteString getBuildIdBytes() {
            return ByteString.copyFromUtf8(buildId_);
        }

        public long getEndAddress() {
            return endAddress_;
        }

        public boolean getExecute() {
            return execute_;
        }

        public long getLoadBias() {
            return loadBias_;
        }

        public String getMappingName() {
            return mappingName_;
        }

        public ByteString getMappingNameBytes() {
            return ByteString.copyFromUtf8(mappingName_);
        }

        public long getOffset() {
            return offset_;
        }

        public boolean getRead() {
            return read_;
        }

        public boolean getWrite() {
            return write_;
        }
    }

    public static final class MemoryDump extends GeneratedMessageLite<MemoryDump, MemoryDumpBuilder> implements MemoryDumpOrBuilder {
        public static final int ARM_MTE_METADATA_FIELD_NUMBER = 6;
        public static final int BEGIN_ADDRESS_FIELD_NUMBER = 3;
        public static final int MAPPING_NAME_FIELD_NUMBER = 2;
        public static final int MEMORY_FIELD_NUMBER = 4;
        private static volatile Parser PARSER;
        public static final int REGISTER_NAME_FIELD_NUMBER = 1;
        private static final MemoryDump DEFAULT_INSTANCE = new MemoryDump();
        private long beginAddress_;
        private Object metadata_;
        private int metadataCase_ = 0;
        private String registerName_ = "";
        private String mappingName_ = "";
        private ByteString memory_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(MemoryDump.class, DEFAULT_INSTANCE);
        }

        public static MemoryDumpBuilder newBuilder() {
            return (MemoryDumpBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MemoryDump parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryDump parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryDumpBuilder newBuilder(MemoryDump prototype) {
            return (MemoryDumpBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MemoryDump parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryDump parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryDump parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryDump parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryDump parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryDump parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryDump parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryDump parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryDump parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryDump parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private MemoryDump() {}

        private void clearArmMteMetadata() {
            if (metadataCase_ == 6) {
                metadataCase_ = 0;
                metadata_ = null;
            }
        }

        private void clearBeginAddress() {
            beginAddress_ = 0L;
        }

        private void clearMappingName() {
            mappingName_ = getDefaultInstance().getMappingName();
        }

        private void clearMemory() {
            memory_ = getDefaultInstance().getMemory();
        }

        private void clearMetadata() {
            metadataCase_ = 0;
            metadata_ = null;
        }

        private void clearRegisterName() {
            registerName_ = getDefaultInstance().getRegisterName();
        }

        public static MemoryDump getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeArmMteMetadata(ArmMTEMetadata value) {
            value.getClass();
            if (metadataCase_ == 6 && this.metadata_ != ArmMTEMetadata.getDefaultInstance()) {
                ArmMTEMetadataBuilder builder = ArmMTEMetadata.newBuilder((ArmMTEMetadata) this.metadata_);
                builder.mergeFrom(value);
                this.metadata_ = builder.buildPartial();
            } else {
                this.metadata_ = value;
            }
            metadataCase_ = 6;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setArmMteMetadata(ArmMTEMetadata value) {
            value.getClass();
            this.metadata_ = value;
            metadataCase_ = 6;
        }

        private void setBeginAddress(long value) {
            this.beginAddress_ = value;
        }

        private void setMappingName(String value) {
            value.getClass();
            this.mappingName_ = value;
        }

        private void setMappingNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            mappingName_ = value.toStringUtf8();
        }

        private void setMemory(ByteString value) {
            value.getClass();
            this.memory_ = value;
        }

        private void setRegisterName(String value) {
            value.getClass();
            this.registerName_ = value;
        }

        private void setRegisterNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            registerName_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"metadata_", "metadataCase_", "registerName_", "mappingName_", "beginAddress_",
                            "memory_", ArmMTEMetadata.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\u0001\0\u0001\u0006\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0003\u0004\n\u0006<\0",
                            objects);
                }
                case 3:
                    return new MemoryDump();
                case 4:
                    return new MemoryDumpBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MemoryDump.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ArmMTEMetadata getArmMteMetadata() {
            if (metadataCase_ == 6) {
                return (ArmMTEMetadata) metadata_;
            }
            return ArmMTEMetadata.getDefaultInstance();
        }

        public long getBeginAddress() {
            return beginAddress_;
        }

        public String getMappingName() {
            return mappingName_;
        }

        public ByteString getMappingNameBytes() {
            return ByteString.copyFromUtf8(mappingName_);
        }

        public ByteString getMemory() {
            return memory_;
        }

        public MetadataCase getMetadataCase() {
            int metadataCase = this.metadataCase_;
            return metadataCase != 0 ? metadataCase != 6 ? null : MetadataCase.ARM_MTE_METADATA : MetadataCase.METADATA_NOT_SET;
        }

        public String getRegisterName() {
            return registerName_;
        }

        public ByteString getRegisterNameBytes() {
            return ByteString.copyFromUtf8(registerName_);
        }

        public boolean hasArmMteMetadata() {
            return metadataCase_ == 6;
        }
    }

    public static final class ArmMTEMetadata extends GeneratedMessageLite<ArmMTEMetadata, ArmMTEMetadataBuilder> implements MessageLiteOrBuilder {
        public static final int MEMORY_TAGS_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final ArmMTEMetadata DEFAULT_INSTANCE = new ArmMTEMetadata();
        private ByteString memoryTags_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(ArmMTEMetadata.class, DEFAULT_INSTANCE);
        }

        public static ArmMTEMetadataBuilder newBuilder() {
            return (ArmMTEMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static ArmMTEMetadata parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ArmMTEMetadata parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArmMTEMetadataBuilder newBuilder(ArmMTEMetadata prototype) {
            return (ArmMTEMetadataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ArmMTEMetadata parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArmMTEMetadata parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArmMTEMetadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArmMTEMetadata parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArmMTEMetadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ArmMTEMetadata parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ArmMTEMetadata parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArmMTEMetadata parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ArmMTEMetadata parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ArmMTEMetadata parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private ArmMTEMetadata() {}

        private void clearMemoryTags() {
            memoryTags_ = getDefaultInstance().getMemoryTags();
        }

        public static ArmMTEMetadata getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setMemoryTags(ByteString value) {
            value.getClass();
            this.memoryTags_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"memoryTags_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n", objects);
                }
                case 3:
                    return new ArmMTEMetadata();
                case 4:
                    return new ArmMTEMetadataBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ArmMTEMetadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ByteString getMemoryTags() {
            return memoryTags_;
        }
    }

    public static final class BacktraceFrame extends GeneratedMessageLite<BacktraceFrame, BacktraceFrameBuilder> implements TombstoneProtoTypes.BacktraceFrameOrBuilder {
        public static final int BUILD_ID_FIELD_NUMBER = 8;
        public static final int FILE_MAP_OFFSET_FIELD_NUMBER = 7;
        public static final int FILE_NAME_FIELD_NUMBER = 6;
        public static final int FUNCTION_NAME_FIELD_NUMBER = 4;
        public static final int FUNCTION_OFFSET_FIELD_NUMBER = 5;
        private static volatile Parser PARSER;
        public static final int PC_FIELD_NUMBER = 2;
        public static final int REL_PC_FIELD_NUMBER = 1;
        public static final int SP_FIELD_NUMBER = 3;
        private static final BacktraceFrame DEFAULT_INSTANCE = new BacktraceFrame();
        private long fileMapOffset_;
        private long functionOffset_;
        private long pc_;
        private long relPc_;
        private long sp_;
        private String functionName_ = "";
        private String fileName_ = "";
        private String buildId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(BacktraceFrame.class, DEFAULT_INSTANCE);
        }

        public static BacktraceFrameBuilder newBuilder() {
            return (BacktraceFrameBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static BacktraceFrame parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BacktraceFrame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BacktraceFrameBuilder newBuilder(BacktraceFrame prototype) {
            return (BacktraceFrameBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BacktraceFrame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BacktraceFrame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BacktraceFrame parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BacktraceFrame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BacktraceFrame parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BacktraceFrame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BacktraceFrame parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BacktraceFrame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BacktraceFrame parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BacktraceFrame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private BacktraceFrame() {}

        private void clearBuildId() {
            buildId_ = getDefaultInstance().getBuildId();
        }

        private void clearFileMapOffset() {
            fileMapOffset_ = 0L;
        }

        private void clearFileName() {
            fileName_ = getDefaultInstance().getFileName();
        }

        private void clearFunctionName() {
            functionName_ = getDefaultInstance().getFunctionName();
        }

        private void clearFunctionOffset() {
            functionOffset_ = 0L;
        }

        private void clearPc() {
            pc_ = 0L;
        }

        private void clearRelPc() {
            relPc_ = 0L;
        }

        private void clearSp() {
            sp_ = 0L;
        }

        public static BacktraceFrame getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBuildId(String value) {
            value.getClass();
            this.buildId_ = value;
        }

        private void setBuildIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            buildId_ = value.toStringUtf8();
        }

        private void setFileMapOffset(long value) {
            this.fileMapOffset_ = value;
        }

        private void setFileName(String value) {
            value.getClass();
            this.fileName_ = value;
        }

        private void setFileNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            fileName_ = value.toStringUtf8();
        }

        void setFunctionName(String value) {
            value.getClass();
            this.functionName_ = value;
        }

        private void setFunctionNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            functionName_ = value.toStringUtf8();
        }

        private void setFunctionOffset(long value) {
            this.functionOffset_ = value;
        }

        void setPc(long value) {
            this.pc_ = value;
        }

        private void setRelPc(long value) {
            this.relPc_ = value;
        }

        private void setSp(long value) {
            this.sp_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"relPc_", "pc_", "sp_", "functionName_", "functionOffset_", "fileName_",
                            "fileMapOffset_", "buildId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u0208\u0005\u0003\u0006\u0208\u0007\u0003\b\u0208",
                            objects);
                }
                case 3:
                    return new BacktraceFrame();
                case 4:
                    return new BacktraceFrameBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (BacktraceFrame.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getBuildId() {
            return buildId_;
        }

        public ByteString getBuildIdBytes() {
            return ByteString.copyFromUtf8(buildId_);
        }

        public long getFileMapOffset() {
            return fileMapOffset_;
        }

        public String getFileName() {
            return fileName_;
        }

        public ByteString getFileNameBytes() {
            return ByteString.copyFromUtf8(fileName_);
        }

        public String getFunctionName() {
            return functionName_;
        }

        public ByteString getFunctionNameBytes() {
            return ByteString.copyFromUtf8(functionName_);
        }

        public long getFunctionOffset() {
            return functionOffset_;
        }

        public long getPc() {
            return pc_;
        }

        public long getRelPc() {
            return relPc_;
        }

        public long getSp() {
            return sp_;
        }
    }

    public static final class Thread extends GeneratedMessageLite<Thread, ThreadBuilder> implements MessageLiteOrBuilder {
        public static final int BACKTRACE_NOTE_FIELD_NUMBER = 7;
        public static final int CURRENT_BACKTRACE_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MEMORY_DUMP_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int PAC_ENABLED_KEYS_FIELD_NUMBER = 8;
        private static volatile Parser PARSER;
        public static final int REGISTERS_FIELD_NUMBER = 3;
        public static final int TAGGED_ADDR_CTRL_FIELD_NUMBER = 6;
        public static final int UNREADABLE_ELF_FILES_FIELD_NUMBER = 9;
        private static final Thread DEFAULT_INSTANCE = new Thread();
        private int id_;
        private long pacEnabledKeys_;
        private long taggedAddrCtrl_;
        private String name_ = "";
        private ProtobufList registers_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList backtraceNote_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList unreadableElfFiles_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList currentBacktrace_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList memoryDump_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Thread.class, DEFAULT_INSTANCE);
        }

        void addCurrentBacktrace(BacktraceFrame value) {
            value.getClass();
            ensureCurrentBacktraceIsMutable();
            currentBacktrace_.add(value);
        }

        private void addMemoryDump(MemoryDump value) {
            value.getClass();
            ensureMemoryDumpIsMutable();
            memoryDump_.add(value);
        }

        private void addRegisters(Register value) {
            value.getClass();
            ensureRegistersIsMutable();
            registers_.add(value);
        }

        public static ThreadBuilder newBuilder() {
            return (ThreadBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Thread parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Thread parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ThreadBuilder newBuilder(Thread prototype) {
            return (ThreadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Thread parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Thread parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Thread parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addCurrentBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureCurrentBacktraceIsMutable();
            currentBacktrace_.add(index, value);
        }

        private void addMemoryDump(int index, MemoryDump value) {
            value.getClass();
            ensureMemoryDumpIsMutable();
            memoryDump_.add(index, value);
        }

        private void addRegisters(int index, Register value) {
            value.getClass();
            ensureRegistersIsMutable();
            registers_.add(index, value);
        }

        public static Thread parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Thread parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Thread parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Thread parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Thread parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Thread parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Thread parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Thread() {}

        private void addAllBacktraceNote(Iterable<String> values) {
            ensureBacktraceNoteIsMutable();
            AbstractMessageLite.addAll(values, backtraceNote_);
        }

        private void addAllCurrentBacktrace(Iterable<? extends BacktraceFrame> values) {
            ensureCurrentBacktraceIsMutable();
            AbstractMessageLite.addAll(values, currentBacktrace_);
        }

        private void addAllMemoryDump(Iterable<? extends MemoryDump> values) {
            ensureMemoryDumpIsMutable();
            AbstractMessageLite.addAll(values, memoryDump_);
        }

        private void addAllRegisters(Iterable<? extends Register> values) {
            ensureRegistersIsMutable();
            AbstractMessageLite.addAll(values, registers_);
        }

        private void addAllUnreadableElfFiles(Iterable<String> values) {
            ensureUnreadableElfFilesIsMutable();
            AbstractMessageLite.addAll(values, unreadableElfFiles_);
        }

        private void addBacktraceNote(String value) {
            value.getClass();
            ensureBacktraceNoteIsMutable();
            backtraceNote_.add(value);
        }

        private void addBacktraceNoteBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureBacktraceNoteIsMutable();
            backtraceNote_.add(value.toStringUtf8());
        }

        private void addUnreadableElfFiles(String value) {
            value.getClass();
            ensureUnreadableElfFilesIsMutable();
            unreadableElfFiles_.add(value);
        }

        private void addUnreadableElfFilesBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureUnreadableElfFilesIsMutable();
            unreadableElfFiles_.add(value.toStringUtf8());
        }

        private void clearBacktraceNote() {
            backtraceNote_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCurrentBacktrace() {
            currentBacktrace_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearId() {
            id_ = 0;
        }

        private void clearMemoryDump() {
            memoryDump_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void clearPacEnabledKeys() {
            pacEnabledKeys_ = 0L;
        }

        private void clearRegisters() {
            registers_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearTaggedAddrCtrl() {
            taggedAddrCtrl_ = 0L;
        }

        private void clearUnreadableElfFiles() {
            unreadableElfFiles_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureBacktraceNoteIsMutable() {
            ProtobufList list = this.backtraceNote_;
            if (!list.isModifiable()) {
                this.backtraceNote_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureCurrentBacktraceIsMutable() {
            ProtobufList list = this.currentBacktrace_;
            if (!list.isModifiable()) {
                this.currentBacktrace_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureMemoryDumpIsMutable() {
            ProtobufList list = this.memoryDump_;
            if (!list.isModifiable()) {
                this.memoryDump_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureRegistersIsMutable() {
            ProtobufList list = this.registers_;
            if (!list.isModifiable()) {
                this.registers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureUnreadableElfFilesIsMutable() {
            ProtobufList list = this.unreadableElfFiles_;
            if (!list.isModifiable()) {
                this.unreadableElfFiles_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static Thread getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeCurrentBacktrace(int index) {
            ensureCurrentBacktraceIsMutable();
            currentBacktrace_.remove(index);
        }

        private void removeMemoryDump(int index) {
            ensureMemoryDumpIsMutable();
            memoryDump_.remove(index);
        }

        private void removeRegisters(int index) {
            ensureRegistersIsMutable();
            registers_.remove(index);
        }

        private void setBacktraceNote(int index, String value) {
            value.getClass();
            ensureBacktraceNoteIsMutable();
            backtraceNote_.set(index, value);
        }

        private void setCurrentBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureCurrentBacktraceIsMutable();
            currentBacktrace_.set(index, value);
        }

        void setId(int value) {
            this.id_ = value;
        }

        private void setMemoryDump(int index, MemoryDump value) {
            value.getClass();
            ensureMemoryDumpIsMutable();
            memoryDump_.set(index, value);
        }

        void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        private void setPacEnabledKeys(long value) {
            this.pacEnabledKeys_ = value;
        }

        private void setRegisters(int index, Register value) {
            value.getClass();
            ensureRegistersIsMutable();
            registers_.set(index, value);
        }

        private void setTaggedAddrCtrl(long value) {
            this.taggedAddrCtrl_ = value;
        }

        private void setUnreadableElfFiles(int index, String value) {
            value.getClass();
            ensureUnreadableElfFilesIsMutable();
            unreadableElfFiles_.set(index, value);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"id_", "name_", "registers_", Register.class, "currentBacktrace_",
                            BacktraceFrame.class, "memoryDump_", MemoryDump.class, "taggedAddrCtrl_",
                            "backtraceNote_", "pacEnabledKeys_", "unreadableElfFiles_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\t\0\0\u0001\t\t\0\u0005\0\u0001\u0004\u0002\u0208\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u0002\u0007\u021a\b\u0002\t\u021a",
                            objects);
                }
                case 3:
                    return new Thread();
                case 4:
                    return new ThreadBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Thread.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getBacktraceNote(int index) {
            return (String) backtraceNote_.get(index);
        }

        public ByteString getBacktraceNoteBytes(int index) {
            return ByteString.copyFromUtf8((String) backtraceNote_.get(index));
        }

        public int getBacktraceNoteCount() {
            return backtraceNote_.size();
        }

        public List<String> getBacktraceNoteList() {
            return backtraceNote_;
        }

        public BacktraceFrame getCurrentBacktrace(int index) {
            return (BacktraceFrame) currentBacktrace_.get(index);
        }

        public int getCurrentBacktraceCount() {
            return currentBacktrace_.size();
        }

        public List<BacktraceFrame> getCurrentBacktraceList() {
            return currentBacktrace_;
        }

        public TombstoneProtoTypes.BacktraceFrameOrBuilder getCurrentBacktraceOrBuilder(int index) {
            return (TombstoneProtoTypes.BacktraceFrameOrBuilder) currentBacktrace_.get(index);
        }

        public List<? extends TombstoneProtoTypes.BacktraceFrameOrBuilder> getCurrentBacktraceOrBuilderList() {
            return currentBacktrace_;
        }

        public int getId() {
            return id_;
        }

        public MemoryDump getMemoryDump(int index) {
            return (MemoryDump) memoryDump_.get(index);
        }

        public int getMemoryDumpCount() {
            return memoryDump_.size();
        }

        public List<MemoryDump> getMemoryDumpList() {
            return memoryDump_;
        }

        public MemoryDumpOrBuilder getMemoryDumpOrBuilder(int index) {
            return (MemoryDumpOrBuilder) memoryDump_.get(index);
        }

        public List<? extends MemoryDumpOrBuilder> getMemoryDumpOrBuilderList() {
            return memoryDump_;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public long getPacEnabledKeys() {
            return pacEnabledKeys_;
        }

        public Register getRegisters(int index) {
            return (Register) registers_.get(index);
        }

        public int getRegistersCount() {
            return registers_.size();
        }

        public List<Register> getRegistersList() {
            return registers_;
        }

        public TombstoneProtoTypes.RegisterOrBuilder getRegistersOrBuilder(int index) {
            return (TombstoneProtoTypes.RegisterOrBuilder) registers_.get(index);
        }

        public List<? extends TombstoneProtoTypes.RegisterOrBuilder> getRegistersOrBuilderList() {
            return registers_;
        }

        public long getTaggedAddrCtrl() {
            return taggedAddrCtrl_;
        }

        public String getUnreadableElfFiles(int index) {
            return (String) unreadableElfFiles_.get(index);
        }

        public ByteString getUnreadableElfFilesBytes(int index) {
            return ByteString.copyFromUtf8((String) unreadableElfFiles_.get(index));
        }

        public int getUnreadableElfFilesCount() {
            return unreadableElfFiles_.size();
        }

        public List<String> getUnreadableElfFilesList() {
            return unreadableElfFiles_;
        }
    }

    public static final class Register extends GeneratedMessageLite<Register, RegisterBuilder> implements TombstoneProtoTypes.RegisterOrBuilder {
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int U64_FIELD_NUMBER = 2;
        private static final Register DEFAULT_INSTANCE = new Register();
        private long u64_;
        private String name_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Register.class, DEFAULT_INSTANCE);
        }

        public static RegisterBuilder newBuilder() {
            return (RegisterBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Register parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RegisterBuilder newBuilder(Register prototype) {
            return (RegisterBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Register parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Register parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Register parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Register parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Register parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Register() {}

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void clearU64() {
            u64_ = 0L;
        }

        public static Register getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        private void setU64(long value) {
            this.u64_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"name_", "u64_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0003", objects);
                }
                case 3:
                    return new Register();
                case 4:
                    return new RegisterBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Register.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public long getU64() {
            return u64_;
        }
    }

    public static final class Cause extends GeneratedMessageLite<Cause, CauseBuilder> implements CauseOrBuilder {
        public static final int HUMAN_READABLE_FIELD_NUMBER = 1;
        public static final int MEMORY_ERROR_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private static final Cause DEFAULT_INSTANCE = new Cause();
        private Object details_;
        private int detailsCase_ = 0;
        private String humanReadable_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Cause.class, DEFAULT_INSTANCE);
        }

        public static CauseBuilder newBuilder() {
            return (CauseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Cause parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Cause parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CauseBuilder newBuilder(Cause prototype) {
            return (CauseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Cause parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cause parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cause parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cause parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cause parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Cause parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Cause parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cause parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Cause parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Cause parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Cause() {}

        private void clearDetails() {
            detailsCase_ = 0;
            details_ = null;
        }

        private void clearHumanReadable() {
            humanReadable_ = getDefaultInstance().getHumanReadable();
        }

        private void clearMemoryError() {
            if (detailsCase_ == 2) {
                detailsCase_ = 0;
                details_ = null;
            }
        }

        public static Cause getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeMemoryError(MemoryError value) {
            value.getClass();
            if (detailsCase_ == 2 && this.details_ != MemoryError.getDefaultInstance()) {
                MemoryErrorBuilder builder = MemoryError.newBuilder((MemoryError) this.details_);
                builder.mergeFrom(value);
                this.details_ = builder.buildPartial();
            } else {
                this.details_ = value;
            }
            detailsCase_ = 2;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHumanReadable(String value) {
            value.getClass();
            this.humanReadable_ = value;
        }

        private void setHumanReadableBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            humanReadable_ = value.toStringUtf8();
        }

        private void setMemoryError(MemoryError value) {
            value.getClass();
            this.details_ = value;
            detailsCase_ = 2;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"details_", "detailsCase_", "humanReadable_", MemoryError.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002<\0", objects);
                }
                case 3:
                    return new Cause();
                case 4:
                    return new CauseBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Cause.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public DetailsCase getDetailsCase() {
            int detailsCase = this.detailsCase_;
            return detailsCase != 0 ? detailsCase != 2 ? null : DetailsCase.MEMORY_ERROR : DetailsCase.DETAILS_NOT_SET;
        }

        public String getHumanReadable() {
            return humanReadable_;
        }

        public ByteString getHumanReadableBytes() {
            return ByteString.copyFromUtf8(humanReadable_);
        }

        public MemoryError getMemoryError() {
            if (detailsCase_ == 2) {
                return (MemoryError) details_;
            }
            return MemoryError.getDefaultInstance();
        }

        public boolean hasMemoryError() {
            return detailsCase_ == 2;
        }
    }

    public static final class MemoryError extends GeneratedMessageLite<MemoryError, MemoryErrorBuilder> implements MessageLiteOrBuilder {
        public static final int HEAP_FIELD_NUMBER = 3;
        private static volatile Parser PARSER;
        public static final int TOOL_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        private static final MemoryError DEFAULT_INSTANCE = new MemoryError();
        private Object location_;
        private int tool_;
        private int type_;
        private int locationCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(MemoryError.class, DEFAULT_INSTANCE);
        }

        public static MemoryErrorBuilder newBuilder() {
            return (MemoryErrorBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MemoryError parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryErrorBuilder newBuilder(MemoryError prototype) {
            return (MemoryErrorBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static MemoryError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryError parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryError parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MemoryError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MemoryError parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MemoryError parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MemoryError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private MemoryError() {}

        private void clearHeap() {
            if (locationCase_ == 3) {
                locationCase_ = 0;
                location_ = null;
            }
        }

        private void clearLocation() {
            locationCase_ = 0;
            location_ = null;
        }

        private void clearTool() {
            tool_ = 0;
        }

        private void clearType() {
            type_ = 0;
        }

        public static MemoryError getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeHeap(HeapObject value) {
            value.getClass();
            if (locationCase_ == 3 && this.location_ != HeapObject.getDefaultInstance()) {
                HeapObjectBuilder builder = HeapObject.newBuilder((HeapObject) this.location_);
                builder.mergeFrom(value);
                this.location_ = builder.buildPartial();
            } else {
                this.location_ = value;
            }
            locationCase_ = 3;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setHeap(HeapObject value) {
            value.getClass();
            this.location_ = value;
            locationCase_ = 3;
        }

        private void setTool(MemoryErrorTool value) {
            tool_ = value.getNumber();
        }

        private void setToolValue(int value) {
            this.tool_ = value;
        }

        private void setType(MemoryErrorType value) {
            type_ = value.getNumber();
        }

        private void setTypeValue(int value) {
            this.type_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"location_", "locationCase_", "tool_", "type_", HeapObject.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\f\u0003<\0", objects);
                }
                case 3:
                    return new MemoryError();
                case 4:
                    return new MemoryErrorBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MemoryError.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public HeapObject getHeap() {
            if (locationCase_ == 3) {
                return (HeapObject) location_;
            }
            return HeapObject.getDefaultInstance();
        }

        public LocationCase getLocationCase() {
            int locationCase = this.locationCase_;
            return locationCase != 0 ? locationCase != 3 ? null : LocationCase.HEAP : LocationCase.LOCATION_NOT_SET;
        }

        public MemoryErrorTool getTool() {
            int tool = this.tool_;
            MemoryErrorTool result;
            if (tool != 0) {
                if (tool != 1) {
                    result = null;
                } else {
                    result = MemoryErrorTool.SCUDO;
                }
            } else {
                result = MemoryErrorTool.GWP_ASAN;
            }
            return result == null ? MemoryErrorTool.UNRECOGNIZED : result;
        }

        public int getToolValue() {
            return tool_;
        }

        public MemoryErrorType getType() {
            int type = this.type_;
            MemoryErrorType result;
            if (type != 0) {
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type != 5) {
                                    result = null;
                                } else {
                                    result = MemoryErrorType.BUFFER_UNDERFLOW;
                                }
                            } else {
                                result = MemoryErrorType.BUFFER_OVERFLOW;
                            }
                        } else {
                            result = MemoryErrorType.INVALID_FREE;
                        }
                    } else {
                        result = MemoryErrorType.DOUBLE_FREE;
                    }
                } else {
                    result = MemoryErrorType.USE_AFTER_FREE;
                }
            } else {
                result = MemoryErrorType.UNKNOWN;
            }
            return result == null ? MemoryErrorType.UNRECOGNIZED : result;
        }

        public int getTypeValue() {
            return type_;
        }

        public boolean hasHeap() {
            return locationCase_ == 3;
        }
    }

    public static final class HeapObject extends GeneratedMessageLite<HeapObject, HeapObjectBuilder> implements MessageLiteOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int ALLOCATION_BACKTRACE_FIELD_NUMBER = 4;
        public static final int ALLOCATION_TID_FIELD_NUMBER = 3;
        public static final int DEALLOCATION_BACKTRACE_FIELD_NUMBER = 6;
        public static final int DEALLOCATION_TID_FIELD_NUMBER = 5;
        private static volatile Parser PARSER;
        public static final int SIZE_FIELD_NUMBER = 2;
        private static final HeapObject DEFAULT_INSTANCE = new HeapObject();
        private long address_;
        private long allocationTid_;
        private long deallocationTid_;
        private long size_;
        private ProtobufList allocationBacktrace_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList deallocationBacktrace_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(HeapObject.class, DEFAULT_INSTANCE);
        }

        private void addAllocationBacktrace(BacktraceFrame value) {
            value.getClass();
            ensureAllocationBacktraceIsMutable();
            allocationBacktrace_.add(value);
        }

        private void addDeallocationBacktrace(BacktraceFrame value) {
            value.getClass();
            ensureDeallocationBacktraceIsMutable();
            deallocationBacktrace_.add(value);
        }

        public static HeapObjectBuilder newBuilder() {
            return (HeapObjectBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static HeapObject parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HeapObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeapObjectBuilder newBuilder(HeapObject prototype) {
            return (HeapObjectBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static HeapObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeapObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeapObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addAllocationBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureAllocationBacktraceIsMutable();
            allocationBacktrace_.add(index, value);
        }

        private void addDeallocationBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureDeallocationBacktraceIsMutable();
            deallocationBacktrace_.add(index, value);
        }

        public static HeapObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeapObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HeapObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HeapObject parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeapObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HeapObject parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HeapObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private HeapObject() {}

        private void addAllAllocationBacktrace(Iterable<? extends BacktraceFrame> values) {
            ensureAllocationBacktraceIsMutable();
            AbstractMessageLite.addAll(values, allocationBacktrace_);
        }

        private void addAllDeallocationBacktrace(Iterable<? extends BacktraceFrame> values) {
            ensureDeallocationBacktraceIsMutable();
            AbstractMessageLite.addAll(values, deallocationBacktrace_);
        }

        private void clearAddress() {
            address_ = 0L;
        }

        private void clearAllocationBacktrace() {
            allocationBacktrace_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearAllocationTid() {
            allocationTid_ = 0L;
        }

        private void clearDeallocationBacktrace() {
            deallocationBacktrace_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearDeallocationTid() {
            deallocationTid_ = 0L;
        }

        private void clearSize() {
            size_ = 0L;
        }

        private void ensureAllocationBacktraceIsMutable() {
            ProtobufList list = this.allocationBacktrace_;
            if (!list.isModifiable()) {
                this.allocationBacktrace_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureDeallocationBacktraceIsMutable() {
            ProtobufList list = this.deallocationBacktrace_;
            if (!list.isModifiable()) {
                this.deallocationBacktrace_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static HeapObject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeAllocationBacktrace(int index) {
            ensureAllocationBacktraceIsMutable();
            allocationBacktrace_.remove(index);
        }

        private void removeDeallocationBacktrace(int index) {
            ensureDeallocationBacktraceIsMutable();
            deallocationBacktrace_.remove(index);
        }

        private void setAddress(long value) {
            this.address_ = value;
        }

        private void setAllocationBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureAllocationBacktraceIsMutable();
            allocationBacktrace_.set(index, value);
        }

        private void setAllocationTid(long value) {
            this.allocationTid_ = value;
        }

        private void setDeallocationBacktrace(int index, BacktraceFrame value) {
            value.getClass();
            ensureDeallocationBacktraceIsMutable();
            deallocationBacktrace_.set(index, value);
        }

        private void setDeallocationTid(long value) {
            this.deallocationTid_ = value;
        }

        private void setSize(long value) {
            this.size_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"address_", "size_", "allocationTid_", "allocationBacktrace_",
                            BacktraceFrame.class, "deallocationTid_", "deallocationBacktrace_",
                            BacktraceFrame.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\u0002\0\u0001\u0003\u0002\u0003\u0003\u0003\u0004\u001b\u0005\u0003\u0006\u001b",
                            objects);
                }
                case 3:
                    return new HeapObject();
                case 4:
                    return new HeapObjectBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (HeapObject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public long getAddress() {
            return address_;
        }

        public BacktraceFrame getAllocationBacktrace(int index) {
            return (BacktraceFrame) allocationBacktrace_.get(index);
        }

        public int getAllocationBacktraceCount() {
            return allocationBacktrace_.size();
        }

        public List<BacktraceFrame> getAllocationBacktraceList() {
            return allocationBacktrace_;
        }

        public TombstoneProtoTypes.BacktraceFrameOrBuilder getAllocationBacktraceOrBuilder(int index) {
            return (TombstoneProtoTypes.BacktraceFrameOrBuilder) allocationBacktrace_.get(index);
        }

        public List<? extends TombstoneProtoTypes.BacktraceFrameOrBuilder> getAllocationBacktraceOrBuilderList() {
            return allocationBacktrace_;
        }

        public long getAllocationTid() {
            return allocationTid_;
        }

        public BacktraceFrame getDeallocationBacktrace(int index) {
            return (BacktraceFrame) deallocationBacktrace_.get(index);
        }

        public int getDeallocationBacktraceCount() {
            return deallocationBacktrace_.size();
        }

        public List<BacktraceFrame> getDeallocationBacktraceList() {
            return deallocationBacktrace_;
        }

        public TombstoneProtoTypes.BacktraceFrameOrBuilder getDeallocationBacktraceOrBuilder(int index) {
            return (TombstoneProtoTypes.BacktraceFrameOrBuilder) deallocationBacktrace_.get(index);
        }

        public List<? extends TombstoneProtoTypes.BacktraceFrameOrBuilder> getDeallocationBacktraceOrBuilderList() {
            return deallocationBacktrace_;
        }

        public long getDeallocationTid() {
            return deallocationTid_;
        }

        public long getSize() {
            return size_;
        }
    }

    public static final class Signal extends GeneratedMessageLite<Signal, SignalBuilder> implements MessageLiteOrBuilder {
        public static final int CODE_FIELD_NUMBER = 3;
        public static final int CODE_NAME_FIELD_NUMBER = 4;
        public static final int FAULT_ADDRESS_FIELD_NUMBER = 9;
        public static final int FAULT_ADJACENT_METADATA_FIELD_NUMBER = 10;
        public static final int HAS_FAULT_ADDRESS_FIELD_NUMBER = 8;
        public static final int HAS_SENDER_FIELD_NUMBER = 5;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int NUMBER_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        public static final int SENDER_PID_FIELD_NUMBER = 7;
        public static final int SENDER_UID_FIELD_NUMBER = 6;
        private static final Signal DEFAULT_INSTANCE = new Signal();
        private int code_;
        private long faultAddress_;
        private MemoryDump faultAdjacentMetadata_;
        private boolean hasFaultAddress_;
        private boolean hasSender_;
        private int number_;
        private int senderPid_;
        private int senderUid_;
        private String name_ = "";
        private String codeName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Signal.class, DEFAULT_INSTANCE);
        }

        public static SignalBuilder newBuilder() {
            return (SignalBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Signal parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Signal parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SignalBuilder newBuilder(Signal prototype) {
            return (SignalBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Signal parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Signal parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Signal parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Signal parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Signal parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Signal parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Signal parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Signal parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Signal parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Signal parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Signal() {}

        private void clearCode() {
            code_ = 0;
        }

        private void clearCodeName() {
            codeName_ = getDefaultInstance().getCodeName();
        }

        private void clearFaultAddress() {
            faultAddress_ = 0L;
        }

        private void clearFaultAdjacentMetadata() {
            faultAdjacentMetadata_ = null;
        }

        private void clearHasFaultAddress() {
            hasFaultAddress_ = false;
        }

        private void clearHasSender() {
            hasSender_ = false;
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        private void clearNumber() {
            number_ = 0;
        }

        private void clearSenderPid() {
            senderPid_ = 0;
        }

        private void clearSenderUid() {
            senderUid_ = 0;
        }

        public static Signal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeFaultAdjacentMetadata(MemoryDump value) {
            value.getClass();
            MemoryDump current = this.faultAdjacentMetadata_;
            if (current != null && current != MemoryDump.getDefaultInstance()) {
                MemoryDumpBuilder builder = MemoryDump.newBuilder(this.faultAdjacentMetadata_);
                builder.mergeFrom(value);
                this.faultAdjacentMetadata_ = (MemoryDump) builder.buildPartial();
            } else {
                this.faultAdjacentMetadata_ = value;
            }
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setCodeName(String value) {
            value.getClass();
            this.codeName_ = value;
        }

        private void setCodeNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            codeName_ = value.toStringUtf8();
        }

        private void setFaultAddress(long value) {
            this.faultAddress_ = value;
        }

        private void setFaultAdjacentMetadata(MemoryDump value) {
            value.getClass();
            this.faultAdjacentMetadata_ = value;
        }

        private void setHasFaultAddress(boolean value) {
            this.hasFaultAddress_ = value;
        }

        private void setHasSender(boolean value) {
            this.hasSender_ = value;
        }

        void setName(String value) {
            value.getClass();
            this.name_ = value;
        }

        private void setNameBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
        }

        void setNumber(int value) {
            this.number_ = value;
        }

        private void setSenderPid(int value) {
            this.senderPid_ = value;
        }

        private void setSenderUid(int value) {
            this.senderUid_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"number_", "name_", "code_", "codeName_", "hasSender_", "senderUid_",
                            "senderPid_", "hasFaultAddress_", "faultAddress_", "faultAdjacentMetadata_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\n\0\0\u0001\n\n\0\0\0\u0001\u0004\u0002\u0208\u0003\u0004\u0004\u0208\u0005\u0007\u0006\u0004\u0007\u0004\b\u0007\t\u0003\n\t",
                            objects);
                }
                case 3:
                    return new Signal();
                case 4:
                    return new SignalBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Signal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCode() {
            return code_;
        }

        public String getCodeName() {
            return codeName_;
        }

        public ByteString getCodeNameBytes() {
            return ByteString.copyFromUtf8(codeName_);
        }

        public long getFaultAddress() {
            return faultAddress_;
        }

        public MemoryDump getFaultAdjacentMetadata() {
            MemoryDump metadata = this.faultAdjacentMetadata_;
            return metadata == null ? MemoryDump.getDefaultInstance() : metadata;
        }

        public boolean getHasFaultAddress() {
            return hasFaultAddress_;
        }

        public boolean getHasSender() {
            return hasSender_;
        }

        public String getName() {
            return name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }

        public int getNumber() {
            return number_;
        }

        public int getSenderPid() {
            return senderPid_;
        }

        public int getSenderUid() {
            return senderUid_;
        }

        public boolean hasFaultAdjacentMetadata() {
            return faultAdjacentMetadata_ != null;
        }
    }

    public static final class Tombstone extends GeneratedMessageLite<Tombstone, TombstoneBuilder> implements MessageLiteOrBuilder {
        public static final int ABORT_MESSAGE_FIELD_NUMBER = 14;
        public static final int ARCH_FIELD_NUMBER = 1;
        public static final int BUILD_FINGERPRINT_FIELD_NUMBER = 2;
        public static final int CAUSES_FIELD_NUMBER = 15;
        public static final int COMMAND_LINE_FIELD_NUMBER = 9;
        public static final int CRASH_DETAILS_FIELD_NUMBER = 21;
        public static final int LOG_BUFFERS_FIELD_NUMBER = 18;
        public static final int MEMORY_MAPPINGS_FIELD_NUMBER = 17;
        public static final int OPEN_FDS_FIELD_NUMBER = 19;
        private static volatile Parser PARSER;
        public static final int PID_FIELD_NUMBER = 5;
        public static final int PROCESS_UPTIME_FIELD_NUMBER = 20;
        public static final int REVISION_FIELD_NUMBER = 3;
        public static final int SELINUX_LABEL_FIELD_NUMBER = 8;
        public static final int SIGNAL_INFO_FIELD_NUMBER = 10;
        public static final int THREADS_FIELD_NUMBER = 16;
        public static final int TID_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public static final int UID_FIELD_NUMBER = 7;
        private static final Tombstone DEFAULT_INSTANCE = new Tombstone();
        private int arch_;
        private int pid_;
        private int processUptime_;
        private Signal signalInfo_;
        private int tid_;
        private int uid_;
        private MapFieldLite threads_ = MapFieldLite.emptyMapField();
        private String buildFingerprint_ = "";
        private String revision_ = "";
        private String timestamp_ = "";
        private String selinuxLabel_ = "";
        private ProtobufList commandLine_ = GeneratedMessageLite.emptyProtobufList();
        private String abortMessage_ = "";
        private ProtobufList crashDetails_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList causes_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList memoryMappings_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList logBuffers_ = GeneratedMessageLite.emptyProtobufList();
        private ProtobufList openFds_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Tombstone.class, DEFAULT_INSTANCE);
        }

        private void addCauses(Cause value) {
            value.getClass();
            ensureCausesIsMutable();
            causes_.add(value);
        }

        private void addCrashDetails(CrashDetail value) {
            value.getClass();
            ensureCrashDetailsIsMutable();
            crashDetails_.add(value);
        }

        private void addLogBuffers(LogBuffer value) {
            value.getClass();
            ensureLogBuffersIsMutable();
            logBuffers_.add(value);
        }

        private void addMemoryMappings(MemoryMapping value) {
            value.getClass();
            ensureMemoryMappingsIsMutable();
            memoryMappings_.add(value);
        }

        private void addOpenFds(FD value) {
            value.getClass();
            ensureOpenFdsIsMutable();
            openFds_.add(value);
        }

        public static TombstoneBuilder newBuilder() {
            return (TombstoneBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Tombstone parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Tombstone parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TombstoneBuilder newBuilder(Tombstone prototype) {
            return (TombstoneBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Tombstone parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Tombstone parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Tombstone parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addCauses(int index, Cause value) {
            value.getClass();
            ensureCausesIsMutable();
            causes_.add(index, value);
        }

        private void addCrashDetails(int index, CrashDetail value) {
            value.getClass();
            ensureCrashDetailsIsMutable();
            crashDetails_.add(index, value);
        }

        private void addLogBuffers(int index, LogBuffer value) {
            value.getClass();
            ensureLogBuffersIsMutable();
            logBuffers_.add(index, value);
        }

        private void addMemoryMappings(int index, MemoryMapping value) {
            value.getClass();
            ensureMemoryMappingsIsMutable();
            memoryMappings_.add(index, value);
        }

        private void addOpenFds(int index, FD value) {
            value.getClass();
            ensureOpenFdsIsMutable();
            openFds_.add(index, value);
        }

        public static Tombstone parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Tombstone parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Tombstone parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Tombstone parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Tombstone parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Tombstone parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Tombstone parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private Tombstone() {}

        private void addAllCauses(Iterable<? extends Cause> values) {
            ensureCausesIsMutable();
            AbstractMessageLite.addAll(values, causes_);
        }

        private void addAllCommandLine(Iterable<String> values) {
            ensureCommandLineIsMutable();
            AbstractMessageLite.addAll(values, commandLine_);
        }

        private void addAllCrashDetails(Iterable<? extends CrashDetail> values) {
            ensureCrashDetailsIsMutable();
            AbstractMessageLite.addAll(values, crashDetails_);
        }

        private void addAllLogBuffers(Iterable<? extends LogBuffer> values) {
            ensureLogBuffersIsMutable();
            AbstractMessageLite.addAll(values, logBuffers_);
        }

        private void addAllMemoryMappings(Iterable<? extends MemoryMapping> values) {
            ensureMemoryMappingsIsMutable();
            AbstractMessageLite.addAll(values, memoryMappings_);
        }

        private void addAllOpenFds(Iterable<? extends FD> values) {
            ensureOpenFdsIsMutable();
            AbstractMessageLite.addAll(values, openFds_);
        }

        private void addCommandLine(String value) {
            value.getClass();
            ensureCommandLineIsMutable();
            commandLine_.add(value);
        }

        private void addCommandLineBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureCommandLineIsMutable();
            commandLine_.add(value.toStringUtf8());
        }

        private void clearAbortMessage() {
            abortMessage_ = getDefaultInstance().getAbortMessage();
        }

        private void clearArch() {
            arch_ = 0;
        }

        private void clearBuildFingerprint() {
            buildFingerprint_ = getDefaultInstance().getBuildFingerprint();
        }

        private void clearCauses() {
            causes_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCommandLine() {
            commandLine_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCrashDetails() {
            crashDetails_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearLogBuffers() {
            logBuffers_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearMemoryMappings() {
            memoryMappings_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearOpenFds() {
            openFds_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearPid() {
            pid_ = 0;
        }

        private void clearProcessUptime() {
            processUptime_ = 0;
        }

        private void clearRevision() {
            revision_ = getDefaultInstance().getRevision();
        }

        private void clearSelinuxLabel() {
            selinuxLabel_ = getDefaultInstance().getSelinuxLabel();
        }

        private void clearSignalInfo() {
            signalInfo_ = null;
        }

        private void clearTid() {
            tid_ = 0;
        }

        private void clearTimestamp() {
            timestamp_ = getDefaultInstance().getTimestamp();
        }

        private void clearUid() {
            uid_ = 0;
        }

        private void ensureCausesIsMutable() {
            ProtobufList list = this.causes_;
            if (!list.isModifiable()) {
                this.causes_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureCommandLineIsMutable() {
            ProtobufList list = this.commandLine_;
            if (!list.isModifiable()) {
                this.commandLine_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureCrashDetailsIsMutable() {
            ProtobufList list = this.crashDetails_;
            if (!list.isModifiable()) {
                this.crashDetails_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureLogBuffersIsMutable() {
            ProtobufList list = this.logBuffers_;
            if (!list.isModifiable()) {
                this.logBuffers_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureMemoryMappingsIsMutable() {
            ProtobufList list = this.memoryMappings_;
            if (!list.isModifiable()) {
                this.memoryMappings_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        private void ensureOpenFdsIsMutable() {
            ProtobufList list = this.openFds_;
            if (!list.isModifiable()) {
                this.openFds_ = GeneratedMessageLite.mutableCopy(list);
            }
        }

        public static Tombstone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        Map<Integer, Thread> getMutableThreadsMap() {
            return internalGetMutableThreads();
        }

        private MapFieldLite internalGetMutableThreads() {
            MapFieldLite threads = this.threads_;
            if (!threads.isMutable()) {
                this.threads_ = threads.mutableCopy();
            }
            return this.threads_;
        }

        private MapFieldLite internalGetThreads() {
            return threads_;
        }

        private void mergeSignalInfo(Signal value) {
            value.getClass();
            Signal current = this.signalInfo_;
            if (current != null && current != Signal.getDefaultInstance()) {
                SignalBuilder builder = Signal.newBuilder(this.signalInfo_);
                builder.mergeFrom(value);
                this.signalInfo_ = (Signal) builder.buildPartial();
            } else {
                this.signalInfo_ = value;
            }
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeCauses(int index) {
            ensureCausesIsMutable();
            causes_.remove(index);
        }

        private void removeCrashDetails(int index) {
            ensureCrashDetailsIsMutable();
            crashDetails_.remove(index);
        }

        private void removeLogBuffers(int index) {
            ensureLogBuffersIsMutable();
            logBuffers_.remove(index);
        }

        private void removeMemoryMappings(int index) {
            ensureMemoryMappingsIsMutable();
            memoryMappings_.remove(index);
        }

        private void removeOpenFds(int index) {
            ensureOpenFdsIsMutable();
            openFds_.remove(index);
        }

        void setAbortMessage(String value) {
            value.getClass();
            this.abortMessage_ = value;
        }

        private void setAbortMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            abortMessage_ = value.toStringUtf8();
        }

        private void setArch(TombstoneProtoTypes.Architecture value) {
            arch_ = value.getNumber();
        }

        private void setArchValue(int value) {
            this.arch_ = value;
        }

        private void setBuildFingerprint(String value) {
            value.getClass();
            this.buildFingerprint_ = value;
        }

        private void setBuildFingerprintBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            buildFingerprint_ = value.toStringUtf8();
        }

        private void setCauses(int index, Cause value) {
            value.getClass();
            ensureCausesIsMutable();
            causes_.set(index, value);
        }

        private void setCommandLine(int index, String value) {
            value.getClass();
            ensureCommandLineIsMutable();
            commandLine_.set(index, value);
        }

        private void setCrashDetails(int index, CrashDetail value) {
            value.getClass();
            ensureCrashDetailsIsMutable();
            crashDetails_.set(index, value);
        }

        private void setLogBuffers(int index, LogBuffer value) {
            value.getClass();
            ensureLogBuffersIsMutable();
            logBuffers_.set(index, value);
        }

        private void setMemoryMappings(int index, MemoryMapping value) {
            value.getClass();
            ensureMemoryMappingsIsMutable();
            memoryMappings_.set(index, value);
        }

        private void setOpenFds(int index, FD value) {
            value.getClass();
            ensureOpenFdsIsMutable();
            openFds_.set(index, value);
        }

        void setPid(int value) {
            this.pid_ = value;
        }

        private void setProcessUptime(int value) {
            this.processUptime_ = value;
        }

        private void setRevision(String value) {
            value.getClass();
            this.revision_ = value;
        }

        private void setRevisionBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            revision_ = value.toStringUtf8();
        }

        private void setSelinuxLabel(String value) {
            value.getClass();
            this.selinuxLabel_ = value;
        }

        private void setSelinuxLabelBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            selinuxLabel_ = value.toStringUtf8();
        }

        void setSignalInfo(Signal value) {
            value.getClass();
            this.signalInfo_ = value;
        }

        void setTid(int value) {
            this.tid_ = value;
        }

        private void setTimestamp(String value) {
            value.getClass();
            this.timestamp_ = value;
        }

        private void setTimestampBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            timestamp_ = value.toStringUtf8();
        }

        private void setUid(int value) {
            this.uid_ = value;
        }

        public boolean containsThreads(int key) {
            return internalGetThreads().containsKey(key);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"arch_", "buildFingerprint_", "revision_", "timestamp_", "pid_", "tid_", "uid_",
                            "selinuxLabel_", "commandLine_", "signalInfo_", "abortMessage_", "causes_", Cause.class,
                            "threads_", ThreadsEntryHolder.defaultEntry, "memoryMappings_", MemoryMapping.class, "logBuffers_",
                            LogBuffer.class, "openFds_", FD.class, "processUptime_", "crashDetails_",
                            CrashDetail.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0012\0\0\u0001\u0015\u0012\u0001\u0006\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u000b\u0007\u000b\b\u0208\t\u021a\n\t\u000e\u0208\u000f\u001b\u00102\u0011\u001b\u0012\u001b\u0013\u001b\u0014\u000b\u0015\u001b",
                            objects);
                }
                case 3:
                    return new Tombstone();
                case 4:
                    return new TombstoneBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Tombstone.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getAbortMessage() {
            return abortMessage_;
        }

        public ByteString getAbortMessageBytes() {
            return ByteString.copyFromUtf8(abortMessage_);
        }

        public TombstoneProtoTypes.Architecture getArch() {
            int arch = this.arch_;
            TombstoneProtoTypes.Architecture result;
            if (arch != 0) {
                if (arch != 1) {
                    if (arch != 2) {
                        if (arch != 3) {
                            if (arch != 4) {
                                result = null;
                            } else {
                                result = TombstoneProtoTypes.Architecture.RISCV64;
                            }
                        } else {
                            result = TombstoneProtoTypes.Architecture.X86_64;
                        }
                    } else {
                        result = TombstoneProtoTypes.Architecture.X86;
                    }
                } else {
                    result = TombstoneProtoTypes.Architecture.ARM64;
                }
            } else {
                result = TombstoneProtoTypes.Architecture.ARM32;
            }
            return result == null ? TombstoneProtoTypes.Architecture.UNRECOGNIZED : result;
        }

        public int getArchValue() {
            return arch_;
        }

        public String getBuildFingerprint() {
            return buildFingerprint_;
        }

        public ByteString getBuildFingerprintBytes() {
            return ByteString.copyFromUtf8(buildFingerprint_);
        }

        public Cause getCauses(int index) {
            return (Cause) causes_.get(index);
        }

        public int getCausesCount() {
            return causes_.size();
        }

        public List<Cause> getCausesList() {
            return causes_;
        }

        public CauseOrBuilder getCausesOrBuilder(int index) {
            return (CauseOrBuilder) causes_.get(index);
        }

        public List<? extends CauseOrBuilder> getCausesOrBuilderList() {
            return causes_;
        }

        public String getCommandLine(int index) {
            return (String) commandLine_.get(index);
        }

        public ByteString getCommandLineBytes(int index) {
            return ByteString.copyFromUtf8((String) commandLine_.get(index));
        }

        public int getCommandLineCount() {
            return commandLine_.size();
        }

        public List<String> getCommandLineList() {
            return commandLine_;
        }

        public CrashDetail getCrashDetails(int index) {
            return (CrashDetail) crashDetails_.get(index);
        }

        public int getCrashDetailsCount() {
            return crashDetails_.size();
        }

        public List<CrashDetail> getCrashDetailsList() {
            return crashDetails_;
        }

        public TombstoneProtoTypes.CrashDetailOrBuilder getCrashDetailsOrBuilder(int index) {
            return (TombstoneProtoTypes.CrashDetailOrBuilder) crashDetails_.get(index);
        }

        public List<? extends TombstoneProtoTypes.CrashDetailOrBuilder> getCrashDetailsOrBuilderList() {
            return crashDetails_;
        }

        public LogBuffer getLogBuffers(int index) {
            return (LogBuffer) logBuffers_.get(index);
        }

        public int getLogBuffersCount() {
            return logBuffers_.size();
        }

        public List<LogBuffer> getLogBuffersList() {
            return logBuffers_;
        }

        public LogBufferOrBuilder getLogBuffersOrBuilder(int index) {
            return (LogBufferOrBuilder) logBuffers_.get(index);
        }

        public List<? extends LogBufferOrBuilder> getLogBuffersOrBuilderList() {
            return logBuffers_;
        }

        public MemoryMapping getMemoryMappings(int index) {
            return (MemoryMapping) memoryMappings_.get(index);
        }

        public int getMemoryMappingsCount() {
            return memoryMappings_.size();
        }

        public List<MemoryMapping> getMemoryMappingsList() {
            return memoryMappings_;
        }

        public TombstoneProtoTypes.MemoryMappingOrBuilder getMemoryMappingsOrBuilder(int index) {
            return (TombstoneProtoTypes.MemoryMappingOrBuilder) memoryMappings_.get(index);
        }

        public List<? extends TombstoneProtoTypes.MemoryMappingOrBuilder> getMemoryMappingsOrBuilderList() {
            return memoryMappings_;
        }

        public FD getOpenFds(int index) {
            return (FD) openFds_.get(index);
        }

        public int getOpenFdsCount() {
            return openFds_.size();
        }

        public List<FD> getOpenFdsList() {
            return openFds_;
        }

        public TombstoneProtoTypes.FDOrBuilder getOpenFdsOrBuilder(int index) {
            return (TombstoneProtoTypes.FDOrBuilder) openFds_.get(index);
        }

        public List<? extends TombstoneProtoTypes.FDOrBuilder> getOpenFdsOrBuilderList() {
            return openFds_;
        }

        public int getPid() {
            return pid_;
        }

        public int getProcessUptime() {
            return processUptime_;
        }

        public String getRevision() {
            return revision_;
        }

        public ByteString getRevisionBytes() {
            return ByteString.copyFromUtf8(revision_);
        }

        public String getSelinuxLabel() {
            return selinuxLabel_;
        }

        public ByteString getSelinuxLabelBytes() {
            return ByteString.copyFromUtf8(selinuxLabel_);
        }

        public Signal getSignalInfo() {
            Signal signalInfo = this.signalInfo_;
            return signalInfo == null ? Signal.getDefaultInstance() : signalInfo;
        }

        @Deprecated
        public Map<Integer, Thread> getThreads() {
            return getThreadsMap();
        }

        public int getThreadsCount() {
            return internalGetThreads().size();
        }

        public Map<Integer, Thread> getThreadsMap() {
            return Collections.unmodifiableMap(internalGetThreads());
        }

        public Thread getThreadsOrDefault(int key, Thread defaultValue) {
            MapFieldLite threads = internalGetThreads();
            return threads.containsKey(Integer.valueOf(key)) ? (Thread) threads.get(Integer.valueOf(key)) : defaultValue;
        }

        public Thread getThreadsOrThrow(int key) {
            MapFieldLite threads = internalGetThreads();
            if (!threads.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return (Thread) threads.get(key);
        }

        public int getTid() {
            return tid_;
        }

        public String getTimestamp() {
            return timestamp_;
        }

        public ByteString getTimestampBytes() {
            return ByteString.copyFromUtf8(timestamp_);
        }

        public int getUid() {
            return uid_;
        }

        public boolean hasSignalInfo() {
            return signalInfo_ != null;
        }
    }

    public static final class CrashDetail extends GeneratedMessageLite<CrashDetail, CrashDetailBuilder> implements TombstoneProtoTypes.CrashDetailOrBuilder {
        public static final int DATA_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser PARSER;
        private static final CrashDetail DEFAULT_INSTANCE = new CrashDetail();
        private ByteString name_ = ByteString.EMPTY;
        private ByteString data_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(CrashDetail.class, DEFAULT_INSTANCE);
        }

        public static CrashDetailBuilder newBuilder() {
            return (CrashDetailBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static CrashDetail parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashDetailBuilder newBuilder(CrashDetail prototype) {
            return (CrashDetailBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static CrashDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrashDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashDetail parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrashDetail parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private CrashDetail() {}

        private void clearData() {
            data_ = getDefaultInstance().getData();
        }

        private void clearName() {
            name_ = getDefaultInstance().getName();
        }

        public static CrashDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setData(ByteString value) {
            value.getClass();
            this.data_ = value;
        }

        private void setName(ByteString value) {
            value.getClass();
            this.name_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
            // Dispatch on the lite runtime's method ordinal.
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"name_", "data_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\n\u0002\n", objects);
                }
                case 3:
                    return new CrashDetail();
                case 4:
                    return new CrashDetailBuilder(DEFAULT_INSTANCE);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CrashDetail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ByteString getData() {
            return data_;
        }

        public ByteString getName() {
            return name_;
        }
    }
}
