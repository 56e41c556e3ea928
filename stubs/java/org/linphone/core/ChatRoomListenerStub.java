/*
 * Stand-in for the SIP engine's chat room listener with empty defaults (the engine cannot be had
 * from any registry).
 */
package org.linphone.core;

public class ChatRoomListenerStub {
    public void onStateChanged(ChatRoom chatRoom, ChatRoom.State state) {
    }
}
