/*
 * Enumerates call states from creation through dialing, ringing, activity and disconnection, plus
 * global mute and unmute states.
 */
package app.playback;

public enum CallState {
    NEW,
    DIALING,
    RINGING,
    ACTIVE,
    INACTIVE,
    DISCONNECTED,
    GLOBAL_MUTED,
    GLOBAL_UNMUTE
}
