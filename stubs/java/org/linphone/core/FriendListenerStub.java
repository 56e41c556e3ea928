/*
 * Stand-in for the SIP engine's friend listener (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class FriendListenerStub {
    public void onPresenceReceived(Friend friend) {
    }
}
