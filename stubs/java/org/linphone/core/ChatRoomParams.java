/*
 * Stand-in for the SIP engine's chat room parameters (the engine cannot be had from any
 * registry): whether the room made with them is a group conversation.
 */
package org.linphone.core;

public class ChatRoomParams {
    private boolean groupEnabled;

    public boolean isGroupEnabled() {
        return groupEnabled;
    }

    public void setGroupEnabled(boolean enabled) {
        groupEnabled = enabled;
    }
}
