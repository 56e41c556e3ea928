/*
 * Stand-in for the SIP engine's conference listener with empty defaults (the engine cannot be had
 * from any registry).
 */
package org.linphone.core;

public class ConferenceListenerStub {
    public void onParticipantAdded(Conference conference, Participant participant) {
    }

    public void onParticipantRemoved(Conference conference, Participant participant) {
    }
}
