/*
 * Stand-in for the SIP engine's media directions (the engine cannot be had from any registry).
 */
package org.linphone.core;

public enum MediaDirection {
    Invalid,
    Inactive,
    SendOnly,
    RecvOnly,
    SendRecv
}
