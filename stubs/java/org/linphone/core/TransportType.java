/*
 * Stand-in for the SIP engine's transport types (the engine cannot be had from any registry).
 */
package org.linphone.core;

public enum TransportType {
    Udp,
    Tcp,
    Tls,
    Dtls
}
