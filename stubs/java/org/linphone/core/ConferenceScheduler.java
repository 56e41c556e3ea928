/*
 * Stand-in for the SIP engine's conference scheduler: setting an info without a URI creates the
 * meeting (the core gives it a URI on the account's domain and keeps it); setting one with a URI
 * updates the kept meeting. There is no conference server here, so scheduling always succeeds and
 * the state becomes Ready at once; the listeners are told of each state.
 */
package org.linphone.core;

public class ConferenceScheduler {
    public enum State {
        Idle, Error, AllocationPending, Ready, Updating
    }

    private final Core core;
    private ConferenceInfo info;
    private final java.util.List<ConferenceSchedulerListenerStub> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    ConferenceScheduler(Core core) {
        this.core = core;
    }

    public ConferenceInfo getInfo() {
        return info;
    }

    public void addListener(ConferenceSchedulerListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ConferenceSchedulerListenerStub listener) {
        listeners.remove(listener);
    }

    public void setInfo(ConferenceInfo info) {
        if (info.getSubject() == null || info.getSubject().isEmpty() || info.getParticipants().length == 0) {
            setState(State.Error);
            return;
        }
        this.info = core.saveConferenceInformation(info);
        setState(State.Ready);
    }

    private void setState(State state) {
        for (ConferenceSchedulerListenerStub listener : listeners) listener.onStateChanged(this, state);
    }
}
