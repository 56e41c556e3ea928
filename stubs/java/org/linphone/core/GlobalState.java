/*
 * Stand-in for the SIP engine's global state of the core (the engine cannot be had from any
 * registry): On once started, Off once stopped.
 */
package org.linphone.core;

public enum GlobalState {
    Off,
    On
}
