/*
 * Stand-in for the SIP engine's friend list (the engine cannot be had from any registry): the
 * friends in memory, found by SIP address or phone number; listeners hear of each added, removed
 * or edited friend.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FriendList {
    private final List<Friend> friends = new CopyOnWriteArrayList<>();
    private final List<FriendListListenerStub> listeners = new CopyOnWriteArrayList<>();
    private String displayName;

    FriendList() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Friend[] getFriends() {
        return friends.toArray(new Friend[0]);
    }

    public void addFriend(Friend friend) {
        if (friends.contains(friend)) return;
        if (friend.friendList != null) friend.friendList.removeFriend(friend);
        friend.friendList = this;
        friends.add(friend);
        for (FriendListListenerStub listener : listeners) listener.onContactCreated(this, friend);
    }

    public void removeFriend(Friend friend) {
        if (!friends.remove(friend)) return;
        friend.friendList = null;
        for (FriendListListenerStub listener : listeners) listener.onContactDeleted(this, friend);
    }

    void friendUpdated(Friend friend) {
        for (FriendListListenerStub listener : listeners) listener.onContactUpdated(this, friend, friend);
    }

    /** The friend having this SIP address (user and domain compared), or null. */
    public Friend findFriendByAddress(Address address) {
        if (address == null) return null;
        for (Friend friend : friends) {
            for (Address candidate : friend.getAddresses()) {
                if (candidate.asStringUriOnly().equals(address.asStringUriOnly())) return friend;
            }
        }
        return null;
    }

    /** The friend having this ref key, or null. */
    public Friend findFriendByRefKey(String refKey) {
        for (Friend friend : friends) {
            if (refKey != null && refKey.equals(friend.getRefKey())) return friend;
        }
        return null;
    }

    public void addListener(FriendListListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(FriendListListenerStub listener) {
        listeners.remove(listener);
    }
}
