/*
 * Stand-in for the SIP engine's codec description (the engine cannot be had from any registry): a
 * codec's MIME type and clock rate, and whether calls may use it.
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
}
