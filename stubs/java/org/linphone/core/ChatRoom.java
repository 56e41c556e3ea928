/*
 * Stand-in for the SIP engine's chat room (the engine cannot be had from any registry): its
 * identifier, subject, state and unread count, and its listeners; its peer, its messages (oldest
 * first), muting, marking as read and deleting the history; a group one has its subject and
 * participants, of which the one who created it (this side) is the admin: an admin renames it,
 * adds and removes participants and gives or takes admin rights. The far side reads what was sent
 * with remoteMarkAsRead.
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
        Terminated,
        Deleted
    }

    private final String identifier;
    private String subject;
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

    private Core core;
    private Address peerAddress;
    private Address localAddress;
    private final List<ChatMessage> messages = new CopyOnWriteArrayList<>();
    private boolean muted;
    private long lastUpdateTime = System.currentTimeMillis() / 1000;

    ChatRoom(Core core, Address localAddress, Address peerAddress) {
        this(peerAddress.asStringUriOnly(), peerAddress.getUsername());
        this.core = core;
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
        this.state = State.Created;
    }

    public Core getCore() {
        return core;
    }

    public Address getPeerAddress() {
        return peerAddress;
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public ChatMessage[] getHistory() {
        return messages.toArray(new ChatMessage[0]);
    }

    public int getHistorySize() {
        return messages.size();
    }

    public ChatMessage getLastMessageInHistory() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public ChatMessage createMessageFromUtf8(String text) {
        return new ChatMessage(this, text, true, localAddress);
    }

    /** An outgoing message without text or files yet. */
    public ChatMessage createEmptyMessage() {
        return new ChatMessage(this, "", true, localAddress);
    }

    /** An outgoing message without text or files yet that answers [message]. */
    public ChatMessage createReplyMessage(ChatMessage message) {
        ChatMessage reply = createEmptyMessage();
        reply.setReplyMessage(message);
        return reply;
    }

    /** Far side: the peer reads what was sent to it, each delivered message turns Displayed. */
    public void remoteMarkAsRead() {
        for (ChatMessage message : messages) {
            if (message.isOutgoing() && message.getState() == ChatMessage.State.Delivered) message.setState(ChatMessage.State.Displayed);
        }
    }

    /** Every incoming message counts as read (Displayed); the core's listeners hear of it. */
    public void markAsRead() {
        for (ChatMessage message : messages) {
            if (!message.isOutgoing() && !message.isRead()) message.setState(ChatMessage.State.Displayed);
        }
        unreadMessagesCount = 0;
        core.notifyChatRoomRead(this);
    }

    public void deleteMessage(ChatMessage message) {
        if (messages.remove(message) && !message.isOutgoing() && !message.isRead() && unreadMessagesCount > 0) {
            unreadMessagesCount--;
        }
    }

    /** Deletes every message of the conversation; none is left unread. */
    public void deleteHistory() {
        messages.clear();
        unreadMessagesCount = 0;
    }

    void add(ChatMessage message) {
        messages.add(message);
        lastUpdateTime = message.getTime();
        if (!message.isOutgoing()) unreadMessagesCount++;
    }

    private boolean ephemeralEnabled;
    private long ephemeralLifetime = 86400;

    /** Whether messages sent from now on are ephemeral. */
    public boolean isEphemeralEnabled() {
        return ephemeralEnabled;
    }

    public void setEphemeralEnabled(boolean enabled) {
        ephemeralEnabled = enabled;
    }

    /** Seconds an ephemeral message lasts once read. */
    public long getEphemeralLifetime() {
        return ephemeralLifetime;
    }

    public void setEphemeralLifetime(long seconds) {
        ephemeralLifetime = seconds;
    }

    /** Who takes part, this side aside: the peer; a group's participants (still there once this side left). */
    public Participant[] getParticipants() {
        if (groupParticipants != null) return groupParticipants.toArray(new Participant[0]);
        if (state == State.Terminated || peerAddress == null) return new Participant[0];
        return new Participant[]{new Participant(peerAddress)};
    }

    /** Leaves the conversation: it stays readable, nothing more can be sent. */
    public void leave() {
        // Sets the state directly without calling any listener's onStateChanged in this stub,
        // unlike liblinphone, which reports the change to the room's listeners.
        state = State.Terminated;
    }

    private boolean composingSent;

    /** This side is writing: the far side is told so. */
    public void compose() {
        // Only sets a flag in this stub, unlike liblinphone, which sends an is-composing
        // notification to the other participants.
        composingSent = true;
    }

    /** Far side: whether this side told it that it is writing. */
    public boolean isComposingSent() {
        return composingSent;
    }

    /** An outgoing message carrying the recorder's file as a voice recording. */
    public ChatMessage createVoiceRecordingMessage(Recorder recorder) {
        ChatMessage message = new ChatMessage(this, "", true, localAddress);
        message.addContent(recorder.createContent());
        return message;
    }

    private List<Participant> groupParticipants;

    /** A group chat room: its own peer address and subject, and these participants. */
    ChatRoom(Core core, Address localAddress, Address peerAddress, String subject, Address[] participants) {
        this(peerAddress.asStringUriOnly(), subject);
        this.core = core;
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
        this.state = State.Created;
        groupParticipants = new CopyOnWriteArrayList<>();
        for (Address address : participants) groupParticipants.add(new Participant(address));
        me = new Participant(localAddress);
        me.setAdmin(true);
    }

    private Participant me;

    /** This side as a participant of a group (its creator, so its admin); null for a one-to-one room. */
    public Participant getMe() {
        return me;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /** Adds the addresses not taking part yet; false when this is no group. */
    public boolean addParticipants(Address[] addresses) {
        if (groupParticipants == null) return false;
        for (Address address : addresses) {
            if (groupParticipants.stream().noneMatch(p -> p.getAddress().equals(address))) groupParticipants.add(new Participant(address));
        }
        return true;
    }

    public void removeParticipant(Participant participant) {
        if (groupParticipants != null) groupParticipants.remove(participant);
    }

    public void setParticipantAdminStatus(Participant participant, boolean admin) {
        if (groupParticipants != null && groupParticipants.contains(participant)) participant.setAdmin(admin);
    }

    /** The room's state changes: its listeners hear of it. */
    void changeState(State state) {
        this.state = state;
        for (ChatRoomListenerStub listener : listeners) listener.onStateChanged(this, state);
    }
}
