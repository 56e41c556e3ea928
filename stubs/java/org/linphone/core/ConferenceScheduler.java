/*
 * Stand-in for the SIP engine's conference scheduler: setting an info without a URI creates the
 * meeting (the core gives it a URI on the account's domain and keeps it); setting one with a URI
 * updates the kept meeting. There is no conference server here, so scheduling always succeeds and
 * the state becomes Ready at once.
 */
package org.linphone.core;

public class ConferenceScheduler {
    public enum State {
        Idle, Error, AllocationPending, Ready, Updating
    }

    private final Core core;
    private ConferenceInfo info;
    private State state = State.Idle;

    ConferenceScheduler(Core core) {
        this.core = core;
    }

    public ConferenceInfo getInfo() {
        return info;
    }

    public State getState() {
        return state;
    }

    public void setInfo(ConferenceInfo info) {
        if (info.getSubject() == null || info.getSubject().isEmpty() || info.getParticipants().length == 0) {
            state = State.Error;
            return;
        }
        this.info = core.saveConferenceInformation(info);
        state = State.Ready;
    }
}
