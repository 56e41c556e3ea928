/*
 * Declares the read side of the tombstone messages. It holds an enum of processor architectures
 * with the wire numbers the runtime stores, and read-only views of each message's fields that a
 * built message and its builder can both satisfy. Text fields come in pairs: a String getter and a
 * ByteString getter over the same field.
 */
package com.android.server.os;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/** Read interfaces and enums of the tombstone messages (protobuf-lite). */
public final class TombstoneProtoTypes {
    private TombstoneProtoTypes() {}

    /** Processor architecture of the crashed process. */
    public enum Architecture implements Internal.EnumLite {
        /**
         * The numbers 0 to 4 are what is written on the wire, so reordering or renumbering these
         * constants changes how stored tombstones read back.
         */
        ARM32(0),
        ARM64(1),
        X86(2),
        X86_64(3),
        RISCV64(4),
        /**
         * Stands for any wire number not listed above; it has no number of its own, and the -1
         * only fills the field.
         */
        UNRECOGNIZED(-1);

        private final int value;

        Architecture(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            // Asking UNRECOGNIZED for its number throws instead of returning -1, so code that
            // writes numbers must rule it out first.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }
    }

    /** Read access to {@link LinphoneTombstoneProtos.LogMessage} fields. */
    public interface LogMessageOrBuilder extends MessageLiteOrBuilder {
        String getMessage();
        /**
         * Each Bytes getter gives the same text field as its String twin, as UTF-8 bytes.
         */
        ByteString getMessageBytes();
        int getPid();
        int getPriority();
        String getTag();
        ByteString getTagBytes();
        int getTid();
        String getTimestamp();
        ByteString getTimestampBytes();
    }

    /** Read access to {@link LinphoneTombstoneProtos.FD} fields. */
    public interface FDOrBuilder extends MessageLiteOrBuilder {
        int getFd();
        String getOwner();
        ByteString getOwnerBytes();
        String getPath();
        ByteString getPathBytes();
        long getTag();
    }

    /** Read access to {@link LinphoneTombstoneProtos.MemoryMapping} fields. */
    public interface MemoryMappingOrBuilder extends MessageLiteOrBuilder {
        long getBeginAddress();
        String getBuildId();
        ByteString getBuildIdBytes();
        long getEndAddress();
        boolean getExecute();
        long getLoadBias();
        String getMappingName();
        ByteString getMappingNameBytes();
        long getOffset();
        boolean getRead();
        boolean getWrite();
    }

    /** Read access to {@link LinphoneTombstoneProtos.BacktraceFrame} fields. */
    public interface BacktraceFrameOrBuilder extends MessageLiteOrBuilder {
        String getBuildId();
        ByteString getBuildIdBytes();
        long getFileMapOffset();
        String getFileName();
        ByteString getFileNameBytes();
        String getFunctionName();
        ByteString getFunctionNameBytes();
        long getFunctionOffset();
        long getPc();
        long getRelPc();
        long getSp();
    }

    /** Read access to {@link LinphoneTombstoneProtos.Register} fields. */
    public interface RegisterOrBuilder extends MessageLiteOrBuilder {
        String getName();
        ByteString getNameBytes();
        long getU64();
    }

    /** Read access to {@link LinphoneTombstoneProtos.CrashDetail} fields. */
    public interface CrashDetailOrBuilder extends MessageLiteOrBuilder {
        /**
         * Unlike the other messages, both fields here are raw bytes with no String getter, so the
         * reader must decode any text in them.
         */
        ByteString getData();
        ByteString getName();
    }
}
