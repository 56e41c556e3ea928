/*
 * Stand-in for the SIP engine's call parameters (the engine cannot be had from any registry):
 * audio calls, video when asked for, media encryption once the far side negotiates it; recording
 * can be switched on and off.
 */
package org.linphone.core;

public class CallParams {
    private boolean recording;

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    /**
     * Always Inactive in this stub, even with video enabled, unlike liblinphone, which returns the
     * direction set on the parameters (SendRecv by default).
     */
    public MediaDirection getVideoDirection() {
        return MediaDirection.Inactive;
    }

    public boolean isRecording() {
        return recording;
    }

    void setRecording(boolean recording) {
        this.recording = recording;
    }

    public MediaEncryption getMediaEncryption() {
        return mediaEncryption;
    }

    private MediaEncryption mediaEncryption = MediaEncryption.None;

    void setMediaEncryption(MediaEncryption mediaEncryption) {
        this.mediaEncryption = mediaEncryption;
    }

    private boolean videoEnabled;

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    /** A copy of these parameters, to change and hand to Call.update. */
    CallParams copy() {
        CallParams copy = new CallParams();
        copy.recording = recording;
        copy.mediaEncryption = mediaEncryption;
        copy.videoEnabled = videoEnabled;
        copy.setUsedPayloadTypes(usedAudioPayloadType, usedVideoPayloadType);
        return copy;
    }

    private PayloadType usedAudioPayloadType;
    private PayloadType usedVideoPayloadType;

    /** The audio codec the call's stream uses, once it has run. */
    public PayloadType getUsedAudioPayloadType() {
        return usedAudioPayloadType;
    }

    /** The video codec, while video is on. */
    public PayloadType getUsedVideoPayloadType() {
        return videoEnabled ? usedVideoPayloadType : null;
    }

    void setUsedPayloadTypes(PayloadType audio, PayloadType video) {
        usedAudioPayloadType = audio;
        usedVideoPayloadType = video;
    }
}
