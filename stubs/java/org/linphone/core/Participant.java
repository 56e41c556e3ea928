/*
 * Stand-in for the SIP engine's conference participant (the engine cannot be had from any
 * registry): who they are.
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
}
