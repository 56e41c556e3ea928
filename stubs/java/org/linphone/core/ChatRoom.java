/*
 * Stand-in for the SIP engine's chat room (the engine cannot be had from any registry): its
 * identifier, subject, state and unread count, and its listeners.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoom {
    public enum State {
        None,
        Instantiated,
        CreationPending,
        Created,
        CreationFailed,
        Terminated
    }

    private final String identifier;
    private final String subject;
    private final List<ChatRoomListenerStub> listeners = new CopyOnWriteArrayList<>();
    private State state = State.Instantiated;
    private int unreadMessagesCount;

    ChatRoom(String identifier, String subject) {
        this.identifier = identifier;
        this.subject = subject;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSubject() {
        return subject;
    }

    public State getState() {
        return state;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void addListener(ChatRoomListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatRoomListenerStub listener) {
        listeners.remove(listener);
    }
}
