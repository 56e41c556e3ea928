/*
 * Stand-in for the SIP engine's consolidated presence of a friend or account (the engine cannot be
 * had from any registry): only the values the code reads.
 */
package org.linphone.core;

public enum ConsolidatedPresence {
    Online,
    Offline
}
