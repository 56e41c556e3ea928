/*
 * Stand-in for the SIP engine's call statistics (the engine cannot be had from any registry): no
 * media flows here, so the stand-in counts what its streams would carry: 50 RTP packets a second in
 * each direction at the codec's nominal bit rate plus 40 bytes of IP/UDP/RTP headers each, while
 * the call's streams run (not while it is held). Nothing is lost in memory, so loss rates are 0.
 */
package org.linphone.core;

public class CallStats {
    public enum Type {
        Audio,
        Video
    }

    /** Header bits a second: 50 packets of 40 bytes. */
    static final int HEADER_KBITS = 50 * 40 * 8 / 1000;

    private final Type type;
    private final PayloadType payloadType;
    private final boolean running;
    private final long runningMillis;

    CallStats(Type type, PayloadType payloadType, boolean running, long runningMillis) {
        this.type = type;
        this.payloadType = payloadType;
        this.running = running;
        this.runningMillis = runningMillis;
    }

    public Type getType() {
        return type;
    }

    /** kbit/s received now: the codec's rate plus headers while the stream runs, else 0. */
    public float getDownloadBandwidth() {
        return running && payloadType != null ? payloadType.getNormalBitrate() + HEADER_KBITS : 0f;
    }

    /** kbit/s sent now; both directions carry the same codec here. */
    public float getUploadBandwidth() {
        return getDownloadBandwidth();
    }

    /**
     * Fixed at 0 in this stub, unlike liblinphone, which reports the loss rate measured from the
     * far side's RTCP reports.
     */
    public float getReceiverLossRate() {
        return 0f;
    }

    /** Bytes sent since the stream first ran, over the time it ran. */
    public long getRtpSent() {
        return payloadType == null ? 0 : (payloadType.getNormalBitrate() + HEADER_KBITS) * runningMillis / 8;
    }
}
