/*
 * Stand-in for the SIP engine's conference scheduler listener (the engine cannot be had from any
 * registry).
 */
package org.linphone.core;

public class ConferenceSchedulerListenerStub {
    public void onStateChanged(ConferenceScheduler conferenceScheduler, ConferenceScheduler.State state) {
    }
}
