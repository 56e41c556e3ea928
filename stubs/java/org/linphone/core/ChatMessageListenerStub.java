/*
 * Stand-in for the SIP engine's chat message listener with empty defaults (the engine cannot be
 * had from any registry).
 */
package org.linphone.core;

public class ChatMessageListenerStub {
    public void onMsgStateChanged(ChatMessage message, ChatMessage.State state) {
    }
}
