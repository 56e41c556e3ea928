/*
 * Stand-in for the SIP engine's event log (the engine cannot be had from any registry): the kinds
 * of events a conversation's history holds, of which the code reads the ephemeral-message ones.
 */
package org.linphone.core;

public class EventLog {
    public enum Type {
        None,
        ConferenceChatMessage,
        ConferenceEphemeralMessageLifetimeChanged,
        ConferenceEphemeralMessageEnabled,
        ConferenceEphemeralMessageDisabled
    }
}
