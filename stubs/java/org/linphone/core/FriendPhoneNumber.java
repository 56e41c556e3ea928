/*
 * Stand-in for the SIP engine's labelled phone number of a friend (the engine cannot be had from
 * any registry).
 */
package org.linphone.core;

public class FriendPhoneNumber {
    private final String phoneNumber;
    private final String label;

    FriendPhoneNumber(String phoneNumber, String label) {
        this.phoneNumber = phoneNumber;
        this.label = label;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLabel() {
        return label;
    }
}
