/*
 * Stand-in for the SIP engine's conference (the engine cannot be had from any registry): there is
 * no conference server here, so a conference is the one a call from a conference address joins
 * (Core.receiveConferenceCall, played by the far side), with the participants the far side names.
 * Participants leave when the far side says so (remoteRemoveParticipant); listeners hear it.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conference {
    private final Core core;
    private final List<Participant> participants = new CopyOnWriteArrayList<>();
    private final List<ConferenceListenerStub> listeners = new CopyOnWriteArrayList<>();

    Conference(Core core) {
        this.core = core;
    }

    /** The other participants, in the order they joined. */
    public Participant[] getParticipantList() {
        return participants.toArray(new Participant[0]);
    }

    public int getParticipantCount() {
        return participants.size();
    }

    public void addListener(ConferenceListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ConferenceListenerStub listener) {
        listeners.remove(listener);
    }

    /** Adds the participant of this address to the conference (the stand-in joins them at once); listeners hear it. */
    public void addParticipant(Address address) {
        for (Participant participant : participants) {
            if (participant.getAddress().asStringUriOnly().equals(address.asStringUriOnly())) return;
        }
        Participant participant = new Participant(address);
        participants.add(participant);
        for (ConferenceListenerStub listener : listeners) listener.onParticipantAdded(this, participant);
    }

    /** Far side: the participant of this address leaves the conference. */
    public void remoteRemoveParticipant(String address) {
        core.post(() -> {
            for (Participant participant : participants) {
                if (participant.getAddress().asStringUriOnly().equals(address)) {
                    participants.remove(participant);
                    for (ConferenceListenerStub listener : listeners) listener.onParticipantRemoved(this, participant);
                }
            }
        });
    }

    /** Makes the participant an admin of the conference, or no longer one. */
    public void setParticipantAdminStatus(Participant participant, boolean admin) {
        if (participants.contains(participant)) participant.setAdmin(admin);
    }

    /** This side removes a participant from the conference; listeners hear it. */
    public void removeParticipant(Participant participant) {
        // Only takes the participant off the list in this stub, unlike liblinphone, which also
        // ends that participant's session in the conference.
        if (participants.remove(participant)) {
            for (ConferenceListenerStub listener : listeners) listener.onParticipantRemoved(this, participant);
        }
    }
}
