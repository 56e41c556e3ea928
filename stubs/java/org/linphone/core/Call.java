/*
 * Stand-in for the SIP engine's call (the engine cannot be had from any registry). There is no SIP
 * server here: an outgoing call goes from OutgoingInit through OutgoingProgress to OutgoingRinging
 * and rings until it is accepted or ended.
 */
package org.linphone.core;

public class Call {
    public enum State {
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        Connected,
        StreamsRunning
    }

    private final Core core;
    private final Address remoteAddress;
    private State state;

    Call(Core core, Address remoteAddress, State state) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.state = state;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }

    /** Answers an incoming call. */
    public void accept() {
        if (state == State.IncomingReceived) {
            core.setCallState(this, State.Connected);
            core.setCallState(this, State.StreamsRunning);
        }
    }
}
