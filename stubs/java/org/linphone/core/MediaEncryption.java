/*
 * Stand-in for the SIP engine's media encryption kinds (the engine cannot be had from any registry).
 */
package org.linphone.core;

public enum MediaEncryption {
    None,
    SRTP,
    ZRTP,
    DTLS
}
