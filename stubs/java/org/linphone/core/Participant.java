/*
 * Stand-in for the SIP engine's conference participant (the engine cannot be had from any
 * registry): who they are and whether they are an admin of the conference or group chat room.
 */
package org.linphone.core;

public class Participant {
    private final Address address;

    Participant(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    private boolean admin;

    public boolean isAdmin() {
        return admin;
    }

    void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
