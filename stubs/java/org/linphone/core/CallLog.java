/*
 * Stand-in for the SIP engine's call log (the engine cannot be had from any registry): what the
 * core keeps of an ended call.
 */
package org.linphone.core;

public class CallLog {
    private final Address remoteAddress;
    private final Call.Dir dir;
    private final Call.Status status;
    private final long startDate;
    private final int duration;
    private final String callId;

    CallLog(Address remoteAddress, Call.Dir dir, Call.Status status, long startDate, int duration, String callId) {
        this.remoteAddress = remoteAddress;
        this.dir = dir;
        this.status = status;
        this.startDate = startDate;
        this.duration = duration;
        this.callId = callId;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public Call.Status getStatus() {
        return status;
    }

    /** Seconds since the epoch when the call started. */
    public long getStartDate() {
        return startDate;
    }

    /** Seconds the call was connected. */
    public int getDuration() {
        return duration;
    }

    public String getCallId() {
        return callId;
    }

    /** No conference server here. */
    public boolean wasConference() {
        // Always false in this stub, unlike liblinphone, where it is true for a call that took
        // part in a conference.
        return false;
    }
}
