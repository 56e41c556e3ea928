/*
 * Stand-in for the SIP engine's account parameters (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class AccountParams {
    private Address identityAddress;
    private boolean registerEnabled;

    AccountParams(Address identityAddress, boolean registerEnabled) {
        this.identityAddress = identityAddress;
        this.registerEnabled = registerEnabled;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    public boolean isRegisterEnabled() {
        return registerEnabled;
    }

    private Address serverAddress;

    AccountParams() {
        this(null, true);
    }

    public void setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
    }

    public void setRegisterEnabled(boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
    }

    /** A copy to change and give back to the account with Account.setParams. */
    public AccountParams clone() {
        AccountParams copy = new AccountParams(identityAddress, registerEnabled);
        copy.serverAddress = serverAddress;
        copy.voicemailAddress = voicemailAddress;
        copy.transport = transport;
        copy.natPolicy = natPolicy == null ? null : natPolicy.clone();
        copy.pushNotificationAllowed = pushNotificationAllowed;
        copy.pictureUri = pictureUri;
        return copy;
    }

    public Address getServerAddress() {
        return serverAddress;
    }

    public void setServerAddress(Address serverAddress) {
        this.serverAddress = serverAddress;
    }

    private Address voicemailAddress;

    /** The account's voicemail ("voicemail_uri" of its section in the settings file). */
    public Address getVoicemailAddress() {
        return voicemailAddress;
    }

    public void setVoicemailAddress(Address voicemailAddress) {
        this.voicemailAddress = voicemailAddress;
    }

    /**
     * Kept apart from the server address here, with Udp by default; in the engine the transport is
     * a parameter of the server address, so setting one changes the other.
     */
    private TransportType transport = TransportType.Udp;
    private NatPolicy natPolicy;
    private boolean pushNotificationAllowed;

    public TransportType getTransport() {
        return transport;
    }

    public void setTransport(TransportType transport) {
        this.transport = transport;
    }

    public NatPolicy getNatPolicy() {
        return natPolicy;
    }

    public void setNatPolicy(NatPolicy natPolicy) {
        this.natPolicy = natPolicy;
    }

    public boolean isPushNotificationAllowed() {
        return pushNotificationAllowed;
    }

    public void setPushNotificationAllowed(boolean pushNotificationAllowed) {
        this.pushNotificationAllowed = pushNotificationAllowed;
    }

    private String pictureUri;

    /** The picture chosen for the account (a file path), or null. */
    public String getPictureUri() {
        return pictureUri;
    }

    public void setPictureUri(String pictureUri) {
        this.pictureUri = pictureUri;
    }
}
