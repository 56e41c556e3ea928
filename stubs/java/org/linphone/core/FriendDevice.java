/*
 * Stand-in for the SIP engine's device of a friend, with the trust the engine has in it (the engine
 * cannot be had from any registry).
 */
package org.linphone.core;

public class FriendDevice {
    private final String displayName;
    private final Address address;
    private final SecurityLevel securityLevel;

    public FriendDevice(String displayName, Address address, SecurityLevel securityLevel) {
        this.displayName = displayName;
        this.address = address;
        this.securityLevel = securityLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Address getAddress() {
        return address;
    }

    public SecurityLevel getSecurityLevel() {
        return securityLevel;
    }
}
