/*
 * Stand-in for the SIP engine's message reaction (the engine cannot be had from any registry): an
 * emoji from an address on a chat message; sending it replaces that address's earlier reaction,
 * and an empty body takes it back.
 */
package org.linphone.core;

public class ChatMessageReaction {
    private final ChatMessage message;
    private final String body;
    private final Address fromAddress;

    ChatMessageReaction(ChatMessage message, String body, Address fromAddress) {
        this.message = message;
        this.body = body;
        this.fromAddress = fromAddress;
    }

    public String getBody() {
        return body;
    }

    public Address getFromAddress() {
        return fromAddress;
    }

    public void send() {
        message.putReaction(this);
    }
}
