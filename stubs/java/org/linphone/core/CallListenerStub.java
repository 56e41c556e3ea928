/*
 * Stand-in for the SIP engine's call listener with empty defaults (the engine cannot be had from
 * any registry).
 */
package org.linphone.core;

public class CallListenerStub {
    public void onStateChanged(Call call, Call.State state, String message) {
    }

    public void onAudioDeviceChanged(Call call, AudioDevice audioDevice) {
    }

    public void onAuthenticationTokenVerified(Call call, boolean verified) {
    }

    public void onEncryptionChanged(Call call, boolean on, String authenticationToken) {
    }

    public void onRemoteRecording(Call call, boolean recording) {
    }

    public void onStatsUpdated(Call call, CallStats stats) {
    }
}
