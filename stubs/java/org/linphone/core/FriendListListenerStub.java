/*
 * Stand-in for the SIP engine's friend list listener (the engine cannot be had from any registry).
 */
package org.linphone.core;

public class FriendListListenerStub {
    public void onContactCreated(FriendList friendList, Friend friend) {
    }

    public void onContactDeleted(FriendList friendList, Friend friend) {
    }

    public void onContactUpdated(FriendList friendList, Friend newFriend, Friend oldFriend) {
    }
}
