/*
 * Stand-in for the SIP engine's call (the engine cannot be had from any registry). There is no SIP
 * server here: an outgoing call goes from OutgoingInit through OutgoingProgress to OutgoingRinging
 * and rings until it is accepted or ended. The far side (a run or a test, never the app) answers or
 * ends it with remoteAccept()/remoteTerminate(); Core.receiveCall() makes one arrive.
 */
package org.linphone.core;

public class Call {
    /**
     * The engine has more states than these, for example Idle, Updating, UpdatedByRemote and
     * Referred; no call here passes through them.
     */
    public enum State {
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        Connected,
        StreamsRunning,
        IncomingEarlyMedia,
        OutgoingEarlyMedia,
        Pausing,
        Paused,
        PausedByRemote,
        Resuming,
        End,
        Error,
        Released
    }

    private final Core core;
    private final Address remoteAddress;
    private State state;

    Call(Core core, Address remoteAddress, State state) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.state = state;
        this.startedAt = System.currentTimeMillis();
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
        if (state == State.StreamsRunning && connectedAt == 0) connectedAt = System.currentTimeMillis();
        trackStreams(state);
    }

    /** Answers an incoming call; a running call is held first, as only one call has the audio. */
    public void accept() {
        // The engine also accepts a call in IncomingEarlyMedia; here only IncomingReceived is
        // answered, and a call in any other state is left as it is.
        if (state == State.IncomingReceived) {
            holdOthers();
            core.setCallState(this, State.Connected);
            core.setCallState(this, State.StreamsRunning);
        }
    }

    private final java.util.List<CallListenerStub> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final CallParams params = new CallParams();
    private final StringBuilder dtmfSent = new StringBuilder();
    private boolean microphoneMuted;
    private AudioDevice outputAudioDevice;
    private long connectedAt;

    public Core getCore() {
        return core;
    }

    public boolean isIncoming() {
        return incoming;
    }

    private boolean incoming;

    void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }

    public void addListener(CallListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CallListenerStub listener) {
        listeners.remove(listener);
    }

    java.util.List<CallListenerStub> getListeners() {
        return listeners;
    }

    public CallParams getParams() {
        return params;
    }

    /**
     * The same object as getParams; in the engine the current parameters are a separate object
     * holding what was negotiated with the far side.
     */
    public CallParams getCurrentParams() {
        return params;
    }

    /** Asks for these parameters (video added or dropped); the far side of the stand-in accepts at once. */
    public int update(CallParams newParams) {
        // Only the video flag is taken, at once and with no Updating state, while the engine
        // renegotiates with the far side first.
        params.setVideoEnabled(newParams.isVideoEnabled());
        return 0;
    }

    /** The conference the call joined (a call from a conference address), else null. */
    public Conference getConference() {
        return conference;
    }

    private Conference conference;

    void setConference(Conference conference) {
        this.conference = conference;
    }

    /** Seconds since the call got connected, 0 before. */
    public int getDuration() {
        return connectedAt == 0 ? 0 : (int) ((System.currentTimeMillis() - connectedAt) / 1000);
    }

    public boolean getMicrophoneMuted() {
        return microphoneMuted;
    }

    public void setMicrophoneMuted(boolean muted) {
        microphoneMuted = muted;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice != null ? outputAudioDevice : core.getAudioDevices()[0];
    }

    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
        for (CallListenerStub listener : listeners) listener.onAudioDeviceChanged(this, device);
    }

    /** Sends one DTMF digit to the far side; the digits sent are kept in order. */
    public void sendDtmf(char digit) {
        dtmfSent.append(digit);
    }

    /** What the far side has received as DTMF digits. */
    public String getDtmfSent() {
        return dtmfSent.toString();
    }

    public void pause() {
        if (state == State.StreamsRunning || state == State.Connected) {
            core.setCallState(this, State.Pausing);
            core.setCallState(this, State.Paused);
        }
    }

    /** Resumes a held call; a running call is held first, as only one call has the audio. */
    public void resume() {
        if (state == State.Paused) {
            holdOthers();
            core.setCallState(this, State.Resuming);
            core.setCallState(this, State.StreamsRunning);
        }
    }

    private void holdOthers() {
        for (Call other : core.getCalls()) if (other != this) other.pause();
    }

    /** Ends the call from this side: hang-up, cancel or decline. */
    public void terminate() {
        declined = incoming && state == State.IncomingReceived;
        core.endCall(this);
    }

    public void startRecording() {
        params.setRecording(true);
    }

    public void stopRecording() {
        params.setRecording(false);
    }

    /** Far side: the called party answers a ringing outgoing call. */
    public void remoteAccept() {
        core.post(() -> {
            if (state == State.OutgoingRinging || state == State.OutgoingProgress || state == State.OutgoingEarlyMedia) {
                core.setCallState(this, State.Connected);
                core.setCallState(this, State.StreamsRunning);
            }
        });
    }

    /** Far side: the other party hangs up. */
    public void remoteTerminate() {
        core.post(() -> core.endCall(this));
    }

    public enum Dir {
        Outgoing,
        Incoming
    }

    /**
     * The engine also has EarlyAborted, AcceptedElsewhere and DeclinedElsewhere, which no call
     * here ends with.
     */
    public enum Status {
        Success,
        Aborted,
        Missed,
        Declined
    }

    private final long startedAt;
    private static int lastCallId;
    /**
     * A process-wide count from 1, so the third call created is "call-3"; in the engine this is
     * the SIP Call-ID header.
     */
    private final String callId = "call-" + (++lastCallId);

    /** What the core logs of this call once it has ended. */
    CallLog toCallLog() {
        Status status;
        if (connectedAt != 0) status = Status.Success;
        else if (incoming) status = declined ? Status.Declined : Status.Missed;
        else status = Status.Aborted;
        return new CallLog(remoteAddress, incoming ? Dir.Incoming : Dir.Outgoing, status, startedAt / 1000, getDuration(), callId);
    }

    private boolean declined;

    public String getCallId() {
        return callId;
    }

    /** Far side: the other party puts a running call on hold. */
    public void remotePause() {
        core.post(() -> {
            if (state == State.StreamsRunning || state == State.Connected) {
                core.setCallState(this, State.PausedByRemote);
            }
        });
    }

    private long runningSince;
    private long runningMillis;

    /** Streams run in StreamsRunning only; the codecs are chosen when they first run. */
    private void trackStreams(State state) {
        long now = System.currentTimeMillis();
        if (runningSince != 0) runningMillis += now - runningSince;
        runningSince = state == State.StreamsRunning ? now : 0;
        // The core's first enabled codec is taken as the one in use, with no offer and answer with
        // the far side as in the engine.
        if (state == State.StreamsRunning && params.getUsedAudioPayloadType() == null) {
            params.setUsedPayloadTypes(firstEnabled(core.getAudioPayloadTypes()), firstEnabled(core.getVideoPayloadTypes()));
        }
    }

    private static PayloadType firstEnabled(PayloadType[] payloadTypes) {
        for (PayloadType payloadType : payloadTypes) if (payloadType.enabled()) return payloadType;
        return null;
    }

    private long runningMillis() {
        return runningMillis + (runningSince == 0 ? 0 : System.currentTimeMillis() - runningSince);
    }

    public CallStats getAudioStats() {
        return new CallStats(CallStats.Type.Audio, params.getUsedAudioPayloadType(), state == State.StreamsRunning, runningMillis());
    }

    /** Video statistics while video is on, else null as in the engine. */
    public CallStats getVideoStats() {
        if (!params.isVideoEnabled()) return null;
        return new CallStats(CallStats.Type.Video, params.getUsedVideoPayloadType(), state == State.StreamsRunning, runningMillis());
    }

    // ZRTP: the short authentication string (SAS) both sides derive from the key agreement; each
    // reads their half aloud and picks the other's half among four choices.
    private static final String SAS_ALPHABET = "ybndrfg8ejkmcpqxot1uwisza345h769";
    private final java.util.Random random = new java.util.Random();
    private String authenticationToken;
    private String[] remoteAuthenticationTokens;
    private boolean authenticationTokenVerified;

    /** Far side: the other party's client negotiates ZRTP on the running call. */
    public void remoteEnableZrtp() {
        core.post(() -> {
            // The token is random here, not derived from a key agreement, and both halves come
            // from this one string, so the two sides always match unless the user picks the wrong
            // choice.
            StringBuilder sas = new StringBuilder();
            for (int i = 0; i < 4; i++) sas.append(SAS_ALPHABET.charAt(random.nextInt(SAS_ALPHABET.length())));
            authenticationToken = sas.toString();
            authenticationTokenVerified = false;
            java.util.List<String> choices = new java.util.ArrayList<>();
            choices.add(getRemoteAuthenticationToken());
            while (choices.size() < 4) {
                String other = "" + SAS_ALPHABET.charAt(random.nextInt(SAS_ALPHABET.length())) + SAS_ALPHABET.charAt(random.nextInt(SAS_ALPHABET.length()));
                if (!choices.contains(other)) choices.add(other);
            }
            java.util.Collections.shuffle(choices, random);
            remoteAuthenticationTokens = choices.toArray(new String[0]);
            params.setMediaEncryption(MediaEncryption.ZRTP);
            for (CallListenerStub listener : listeners) listener.onEncryptionChanged(this, true, authenticationToken);
        });
    }

    /** The half this side reads to the other, null without ZRTP. */
    public String getLocalAuthenticationToken() {
        return authenticationToken == null ? null : authenticationToken.substring(0, 2);
    }

    /** The half the other side reads here: what the far side of a run or test says aloud. */
    public String getRemoteAuthenticationToken() {
        return authenticationToken == null ? null : authenticationToken.substring(2);
    }

    /** Four choices, one of them the other side's half. */
    public String[] getRemoteAuthenticationTokens() {
        return remoteAuthenticationTokens == null ? new String[0] : remoteAuthenticationTokens.clone();
    }

    public boolean getAuthenticationTokenVerified() {
        return authenticationTokenVerified;
    }

    public void setAuthenticationTokenVerified(boolean verified) {
        authenticationTokenVerified = verified;
        for (CallListenerStub listener : listeners) listener.onAuthenticationTokenVerified(this, verified);
    }

    /** The user picked [selected] as what the other side said ("" when none matched). */
    public void checkAuthenticationTokenSelected(String selected) {
        if (authenticationToken == null) return;
        setAuthenticationTokenVerified(getRemoteAuthenticationToken().equals(selected));
    }

    private Address referTo;

    /**
     * Blind transfer: the far side is asked to call [target] instead, and the call ends here once it
     * accepted. -1 when the call is not running.
     */
    public int transferTo(Address target) {
        if (target == null || (state != State.StreamsRunning && state != State.Paused && state != State.Connected)) return -1;
        referTo = target;
        core.notifyTransferState(this, State.OutgoingProgress);
        core.post(() -> {
            core.notifyTransferState(this, State.Connected);
            core.endCall(this);
            core.notifyTransferState(this, State.End);
        });
        return 0;
    }

    /** Where the call was handed on to, null before a transfer. */
    public Address getReferToAddress() {
        return referTo;
    }
}
