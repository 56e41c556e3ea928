/*
 * Stand-in for the SIP engine's factory (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    public static Factory instance() {
        return INSTANCE;
    }

    /** A core that reads its settings, accounts included, from the file at configPath. */
    public Core createCore(String configPath) {
        return new Core(new Config(configPath));
    }

    /** Null when the text is no SIP address. */
    public Address createAddress(String text) {
        return Address.parse(text);
    }

    public FriendPhoneNumber createFriendPhoneNumber(String phoneNumber, String label) {
        return new FriendPhoneNumber(phoneNumber, label);
    }
}
