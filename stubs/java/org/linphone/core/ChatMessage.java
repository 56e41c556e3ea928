/*
 * Stand-in for the SIP engine's chat message (the engine cannot be had from any registry): a text
 * in a chat room, incoming or outgoing, with its time and delivery state, the files it carries and
 * the message it replies to. Sending one hands it to the far side (the core keeps what each peer
 * received) and makes it Delivered; it turns Displayed once the far side reads it.
 */
package org.linphone.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatMessage {
    public enum State {
        Idle(0),
        InProgress(1),
        Delivered(2),
        NotDelivered(3),
        FileTransferError(4),
        FileTransferDone(5),
        DeliveredToUser(6),
        Displayed(7),
        FileTransferInProgress(8),
        PendingDelivery(9),
        FileTransferCancelling(10);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int toInt() {
            return value;
        }
    }

    private static int nextId = 1;

    private final ChatRoom chatRoom;
    private String text;
    private final boolean outgoing;
    private final Address fromAddress;
    private final String messageId = "msg-" + nextId++;
    private final List<ChatMessageListenerStub> listeners = new CopyOnWriteArrayList<>();
    private long time = System.currentTimeMillis() / 1000;
    private State state = State.Idle;

    ChatMessage(ChatRoom chatRoom, String text, boolean outgoing, Address fromAddress) {
        this.chatRoom = chatRoom;
        this.text = text;
        this.outgoing = outgoing;
        this.fromAddress = fromAddress;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public String getUtf8Text() {
        return text;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public boolean isRead() {
        return outgoing || state == State.Displayed;
    }

    public Address getFromAddress() {
        return fromAddress;
    }

    public String getMessageId() {
        return messageId;
    }

    /** Seconds since the epoch. */
    public long getTime() {
        return time;
    }

    public State getState() {
        return state;
    }

    public void addListener(ChatMessageListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatMessageListenerStub listener) {
        listeners.remove(listener);
    }

    /** Sends an outgoing message: InProgress now, Delivered once the far side has it. */
    public void send() {
        if (!outgoing || state != State.Idle) return;
        time = System.currentTimeMillis() / 1000;
        chatRoom.add(this);
        setState(State.InProgress);
        chatRoom.getCore().sendToFarSide(this);
    }

    /** Sets the text of a message made empty (ChatRoom.createEmptyMessage/createReplyMessage). */
    public void addUtf8TextContent(String text) {
        // Replaces the text and adds nothing to getContents in this stub, unlike liblinphone,
        // which appends a text content part to the message.
        this.text = text;
    }

    private ChatMessage replyMessage;

    /** Whether this message answers another one. */
    public boolean isReply() {
        return replyMessage != null;
    }

    /** The message this one answers, null when it answers none. */
    public ChatMessage getReplyMessage() {
        return replyMessage;
    }

    void setReplyMessage(ChatMessage message) {
        replyMessage = message;
    }

    void setState(State state) {
        this.state = state;
        for (ChatMessageListenerStub listener : listeners) listener.onMsgStateChanged(this, state);
    }

    private final List<ChatMessageReaction> reactions = new CopyOnWriteArrayList<>();

    public ChatMessageReaction[] getReactions() {
        return reactions.toArray(new ChatMessageReaction[0]);
    }

    /** A reaction of the chat room's local address. */
    public ChatMessageReaction createReaction(String body) {
        return new ChatMessageReaction(this, body, chatRoom.getLocalAddress());
    }

    void putReaction(ChatMessageReaction reaction) {
        String from = reaction.getFromAddress().asStringUriOnly();
        reactions.removeIf(r -> r.getFromAddress().asStringUriOnly().equals(from));
        if (!reaction.getBody().isEmpty()) reactions.add(reaction);
    }

    private final List<Content> contents = new CopyOnWriteArrayList<>();

    /** The files this message carries (none for a text message). */
    public Content[] getContents() {
        return contents.toArray(new Content[0]);
    }

    void addContent(Content content) {
        contents.add(content);
    }

    /** Adds a file to send with this message. */
    public void addFileContent(Content content) {
        contents.add(content);
    }
}
