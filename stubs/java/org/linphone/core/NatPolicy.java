/*
 * Stand-in for the SIP engine's NAT policy (the engine cannot be had from any registry): the
 * STUN/TURN server, and whether STUN, ICE and TURN are used.
 */
package org.linphone.core;

public class NatPolicy {
    private String stunServer;
    private String stunServerUsername;
    private boolean stunEnabled;
    private boolean iceEnabled;
    private boolean turnEnabled;

    NatPolicy() {
    }

    public String getStunServer() {
        return stunServer;
    }

    public void setStunServer(String stunServer) {
        this.stunServer = stunServer;
    }

    public String getStunServerUsername() {
        return stunServerUsername;
    }

    public void setStunServerUsername(String stunServerUsername) {
        this.stunServerUsername = stunServerUsername;
    }

    public boolean isStunEnabled() {
        return stunEnabled;
    }

    public void setStunEnabled(boolean stunEnabled) {
        this.stunEnabled = stunEnabled;
    }

    public boolean isIceEnabled() {
        return iceEnabled;
    }

    public void setIceEnabled(boolean iceEnabled) {
        this.iceEnabled = iceEnabled;
    }

    public boolean isTurnEnabled() {
        return turnEnabled;
    }

    public void setTurnEnabled(boolean turnEnabled) {
        this.turnEnabled = turnEnabled;
    }

    /**
     * This stub copies only the five fields it holds; the engine's copy also carries its other
     * settings, such as the UPnP flag and the TURN transport choices.
     */
    public NatPolicy clone() {
        NatPolicy copy = new NatPolicy();
        copy.stunServer = stunServer;
        copy.stunServerUsername = stunServerUsername;
        copy.stunEnabled = stunEnabled;
        copy.iceEnabled = iceEnabled;
        copy.turnEnabled = turnEnabled;
        return copy;
    }
}
