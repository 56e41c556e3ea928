/*
 * Stand-in for the SIP engine's OAuth bearer token (the engine cannot be had from any registry):
 * the token and its expiry, in seconds since the epoch.
 */
package org.linphone.core;

public class BearerToken {
    private final String token;
    private final long expirationTime;

    BearerToken(String token, long expirationTime) {
        this.token = token;
        this.expirationTime = expirationTime;
    }

    public String getToken() {
        return token;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
