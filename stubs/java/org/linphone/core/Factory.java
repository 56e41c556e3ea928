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

    /** Null when the text is no SIP address (a SIP address holds no blanks). */
    public Address createAddress(String address) {
        if (address == null || address.trim().matches(".*\\s.*")) return null;
        return Address.parse(address);
    }

    public FriendPhoneNumber createFriendPhoneNumber(String phoneNumber, String label) {
        return new FriendPhoneNumber(phoneNumber, label);
    }

    public AuthInfo createAuthInfo(String username, String userid, String password, String ha1, String realm, String domain) {
        return new AuthInfo(username, userid, password, ha1, realm, domain);
    }

    /** A token and its expiry in seconds since the epoch. */
    public BearerToken createBearerToken(String token, long expirationTime) {
        return new BearerToken(token, expirationTime);
    }

    /** An empty content, for a file to send. */
    public Content createContent() {
        return new Content();
    }

    public ConferenceInfo createConferenceInfo() {
        return new ConferenceInfo();
    }
}
