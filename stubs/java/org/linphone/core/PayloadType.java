/*
 * Stand-in for the SIP engine's codec description (the engine cannot be had from any registry): a
 * codec's MIME type, clock rate and nominal bit rate, and whether calls may use it.
 */
package org.linphone.core;

public class PayloadType {
    private final String mimeType;
    private final int clockRate;
    private boolean enabled;

    PayloadType(String mimeType, int clockRate, boolean enabled) {
        this.mimeType = mimeType;
        this.clockRate = clockRate;
        this.enabled = enabled;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getClockRate() {
        return clockRate;
    }

    public boolean enabled() {
        return enabled;
    }

    public int enable(boolean enabled) {
        this.enabled = enabled;
        return 0;
    }

    private int normalBitrate;

    PayloadType(String mimeType, int clockRate, boolean enabled, int normalBitrate) {
        this(mimeType, clockRate, enabled);
        this.normalBitrate = normalBitrate;
    }

    /** The codec's nominal bit rate in kbit/s, RTP payload only. */
    public int getNormalBitrate() {
        return normalBitrate;
    }

    /** As the engine shows a codec: MIME type and clock rate. */
    public String getDescription() {
        return mimeType + "/" + clockRate;
    }
}
