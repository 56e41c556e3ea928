/*
 * Stand-in for the SIP engine's authentication methods (the engine cannot be had from any
 * registry).
 */
package org.linphone.core;

public enum AuthMethod {
    HttpDigest,
    Tls,
    Bearer,
    Basic
}
