/*
 * Stand-in for the SIP engine's core (the engine cannot be had from any registry). It reads its
 * accounts from the settings file ("[proxy_N]" sections with reg_identity and reg_sendregister,
 * "[sip] default_proxy"), and on start registers each account that asks for it: there is no SIP
 * server here, so a registration always succeeds. Listeners are called on the thread that created
 * the core, through its looper.
 */
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    private final Config config;
    private final Handler handler;
    private final List<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private Account defaultAccount;
    private GlobalState globalState = GlobalState.Off;

    Core(Config config) {
        this.config = config;
        // The engine names this device once, in its settings, as its registrations' instance id.
        if (config.getString("misc", "uuid", null) == null) config.setString("misc", "uuid", java.util.UUID.randomUUID().toString());
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        for (String section : config.getSectionsNamesList()) {
            if (!section.startsWith("proxy_")) continue;
            Address identity = Address.parse(config.getString(section, "reg_identity", null));
            if (identity == null) continue;
            boolean register = config.getBool(section, "reg_sendregister", true);
            accounts.add(new Account(this, new AccountParams(identity, register)));
            accounts.get(accounts.size() - 1).getParams().setVoicemailAddress(Address.parse(config.getString(section, "voicemail_uri", null)));
        }
        int defaultIndex = config.getInt("sip", "default_proxy", 0);
        if (defaultIndex >= 0 && defaultIndex < accounts.size()) defaultAccount = accounts.get(defaultIndex);
    }

    public void start() {
        // Only the field changes here; the engine's core reports its global states, Startup then
        // On, to the listeners' onGlobalStateChanged, and this stub calls no listener.
        globalState = GlobalState.On;
        readAuthInfos();
        for (Account account : accounts) {
            if (!account.getParams().isRegisterEnabled()) continue;
            if (usesAuthorizationServer(account)) {
                register(account);
                continue;
            }
            setRegistrationState(account, RegistrationState.Progress, "Registration in progress");
            handler.post(() -> setRegistrationState(account, RegistrationState.Ok, "Registration successful"));
        }
    }

    private void setRegistrationState(Account account, RegistrationState state, String message) {
        account.setState(state);
        for (CoreListenerStub listener : listeners) {
            listener.onAccountRegistrationStateChanged(this, account, state, message);
        }
    }

    public Config getConfig() {
        return config;
    }

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    /**
     * A SIP address from what a user typed: a full "sip:" address, or a user name that gets the
     * default account's domain. Null when nothing can be made of it.
     */
    public Address interpretUrl(String url, boolean applyInternationalPrefix) {
        // applyInternationalPrefix is ignored in this stub, unlike the engine, which can prefix a
        // typed phone number with the account's international prefix when asked to.
        if (url == null || url.trim().isEmpty()) return null;
        String text = url.trim();
        if (!text.startsWith("sip:") && !text.startsWith("sips:") && !text.contains("<")) {
            Account account = defaultAccount != null ? defaultAccount : accounts.isEmpty() ? null : accounts.get(0);
            if (account == null) return null;
            text = "sip:" + (text.contains("@") ? text : text + "@" + account.getParams().getIdentityAddress().getDomain());
        }
        return Address.parse(text);
    }

    public Friend createFriend() {
        return new Friend();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    /**
     * Starts an outgoing call; it reaches OutgoingRinging through the core's looper. A running call
     * is held first, as only one call has the audio.
     */
    public Call inviteAddress(Address address) {
        for (Call running : getCalls()) running.pause();
        Call call = new Call(this, address, Call.State.OutgoingInit);
        calls.add(call);
        setCallState(call, Call.State.OutgoingInit);
        handler.post(() -> setCallState(call, Call.State.OutgoingProgress));
        handler.post(() -> setCallState(call, Call.State.OutgoingRinging));
        return call;
    }

    void setCallState(Call call, Call.State state) {
        call.setState(state);
        String message = state.name();
        for (CallListenerStub listener : call.getListeners()) listener.onStateChanged(call, state, message);
        for (CoreListenerStub listener : listeners) listener.onCallStateChanged(this, call, state, message);
    }

    /**
     * A fixed pair of devices, whatever the host has, unlike the engine, which lists the audio
     * devices it finds, such as a headset or Bluetooth device.
     */
    private final AudioDevice[] audioDevices = {
        new AudioDevice("Earpiece", AudioDevice.Type.Earpiece), new AudioDevice("Speaker", AudioDevice.Type.Speaker)
    };

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The call that has the audio: the running one, else the last call not paused. */
    public Call getCurrentCall() {
        Call current = null;
        for (Call call : calls) {
            Call.State state = call.getState();
            if (state == Call.State.Paused || state == Call.State.Pausing || state == Call.State.PausedByRemote) continue;
            if (state == Call.State.StreamsRunning || state == Call.State.Connected) return call;
            current = call;
        }
        return current;
    }

    public AudioDevice[] getAudioDevices() {
        return audioDevices;
    }

    void endCall(Call call) {
        if (!calls.remove(call)) return;
        addCallLog(call.toCallLog());
        setCallState(call, Call.State.End);
        setCallState(call, Call.State.Released);
    }

    /** Far side: a call arrives from this address; null when it is no SIP address. */
    public Call receiveCall(String from) {
        Address address = Address.parse(from);
        if (address == null) return null;
        Call call = new Call(this, address, Call.State.IncomingReceived);
        call.setIncoming(true);
        handler.post(() -> {
            calls.add(call);
            setCallState(call, Call.State.IncomingReceived);
        });
        return call;
    }

    public GlobalState getGlobalState() {
        return globalState;
    }

    /** Stops the core: its calls end and its accounts are unregistered. */
    public void stop() {
        // The calls are dropped from the list with no End or Released state, no listener call and
        // no call log, unlike the engine, which terminates each running call when it stops.
        calls.clear();
        for (Account account : accounts) {
            if (account.getState() == RegistrationState.Ok) {
                setRegistrationState(account, RegistrationState.Cleared, "Unregistered");
            }
        }
        // Off is set with no listener call, where the engine reports Shutdown then Off through
        // onGlobalStateChanged.
        globalState = GlobalState.Off;
    }

    private final List<FriendList> friendLists = new CopyOnWriteArrayList<>();

    public FriendList createFriendList() {
        return new FriendList();
    }

    public void addFriendList(FriendList friendList) {
        if (!friendLists.contains(friendList)) friendLists.add(friendList);
    }

    public void removeFriendList(FriendList friendList) {
        friendLists.remove(friendList);
    }

    /** The friend list having this display name, or null. */
    public FriendList getFriendListByName(String name) {
        for (FriendList friendList : friendLists) {
            if (name.equals(friendList.getDisplayName())) return friendList;
        }
        return null;
    }

    /** The first friend list, made on first use. */
    public FriendList getDefaultFriendList() {
        if (friendLists.isEmpty()) {
            FriendList friendList = new FriendList();
            friendList.setDisplayName("Default");
            friendLists.add(friendList);
        }
        return friendLists.get(0);
    }

    /** The friend of any friend list having this SIP address, or null. */
    public Friend findFriend(Address address) {
        for (FriendList friendList : friendLists) {
            Friend friend = friendList.findFriendByAddress(address);
            if (friend != null) return friend;
        }
        return null;
    }

    /** This stand-in stands for an engine built with the tunnel extension. */
    public boolean tunnelAvailable() {
        return true;
    }

    // The codecs an engine build carries; the video ones off until turned on.
    private final PayloadType[] audioPayloadTypes = {
        new PayloadType("opus", 48000, true, 32), new PayloadType("speex", 16000, true, 28),
        new PayloadType("PCMU", 8000, true, 64), new PayloadType("PCMA", 8000, true, 64)
    };
    private final PayloadType[] videoPayloadTypes = {
        new PayloadType("VP8", 90000, true, 500), new PayloadType("H264", 90000, false, 500)
    };

    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes.clone();
    }

    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.clone();
    }

    /** Registers or unregisters an account whose registration was turned on or off. */
    void registrationEnabledChanged(Account account) {
        if (account.getParams().isRegisterEnabled()) {
            setRegistrationState(account, RegistrationState.Progress, "Registration in progress");
            handler.post(() -> setRegistrationState(account, RegistrationState.Ok, "Registration successful"));
        } else {
            setRegistrationState(account, RegistrationState.Progress, "Unregistration in progress");
            handler.post(() -> setRegistrationState(account, RegistrationState.Cleared, "Unregistration done"));
        }
    }

    private String provisioningUri;

    /** Where the settings are fetched from at the next start; none is fetched here. */
    public void setProvisioningUri(String uri) {
        provisioningUri = uri;
    }

    public String getProvisioningUri() {
        return provisioningUri;
    }

    private final List<AuthInfo> authInfos = new CopyOnWriteArrayList<>();

    public void addAuthInfo(AuthInfo authInfo) {
        authInfos.removeIf(info -> info.matches(authInfo.getRealm(), authInfo.getUsername(), authInfo.getDomain()));
        authInfos.add(authInfo);
    }

    /** The credentials of this user name, realm and domain (a null realm or domain matches any). */
    public AuthInfo findAuthInfo(String realm, String username, String sipDomain) {
        for (AuthInfo info : authInfos) {
            if (info.matches(realm, username, sipDomain)) return info;
        }
        return null;
    }

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /**
     * Adds the account and, if it asks for it, registers it: there is no SIP server here, so the
     * registration succeeds when the core holds credentials for the account's user that can answer
     * a challenge (a password or an unexpired token), and fails as unauthorized otherwise. An
     * account whose credentials name an authorization server first asks the app for a token
     * (onAuthenticationRequested with Bearer) when it has none.
     */
    public int addAccount(Account account) {
        if (account.getParams().getIdentityAddress() == null) return -1;
        if (accounts.contains(account)) return -1;
        accounts.add(account);
        if (defaultAccount == null) setDefaultAccount(account);
        if (account.getParams().isRegisterEnabled()) register(account);
        return 0;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
        for (CoreListenerStub listener : listeners) {
            listener.onDefaultAccountChanged(this, account);
        }
    }

    /** Registers again every account that asks for it. */
    public void refreshRegisters() {
        for (Account account : accounts) {
            if (account.getParams().isRegisterEnabled()) register(account);
        }
    }

    private void register(Account account) {
        setRegistrationState(account, RegistrationState.Progress, "Registration in progress");
        handler.post(() -> {
            Address identity = account.getParams().getIdentityAddress();
            AuthInfo info = findAuthInfo(null, identity.getUsername(), identity.getDomain());
            if (info != null && info.canAuthenticate()) {
                setRegistrationState(account, RegistrationState.Ok, "Registration successful");
                return;
            }
            if (info != null && info.getAuthorizationServer() != null) {
                for (CoreListenerStub listener : listeners) {
                    listener.onAuthenticationRequested(this, info, AuthMethod.Bearer);
                }
            }
            setRegistrationState(account, RegistrationState.Failed, "Unauthorized");
        });
    }

    /** Removes the account (unregistered) and, if it was the default one, its default role. */
    public void removeAccount(Account account) {
        if (!accounts.remove(account)) return;
        account.setState(RegistrationState.None);
        if (defaultAccount == account) setDefaultAccount(accounts.isEmpty() ? null : accounts.get(0));
    }

    public AccountManagerServices createAccountManagerServices() {
        return new AccountManagerServices();
    }

    /**
     * The credentials of the settings file: "[auth_info_N]" sections with username, userid,
     * passwd, ha1, realm, domain and, for single sign-on, authorization_server.
     */
    private void readAuthInfos() {
        for (String section : config.getSectionsNamesList()) {
            if (!section.startsWith("auth_info_")) continue;
            String username = config.getString(section, "username", null);
            if (username == null) continue;
            AuthInfo info = new AuthInfo(username, config.getString(section, "userid", null),
                config.getString(section, "passwd", null), config.getString(section, "ha1", null),
                config.getString(section, "realm", null), config.getString(section, "domain", null));
            info.setAuthorizationServer(config.getString(section, "authorization_server", null));
            addAuthInfo(info);
        }
    }

    private boolean usesAuthorizationServer(Account account) {
        Address identity = account.getParams().getIdentityAddress();
        AuthInfo info = findAuthInfo(null, identity.getUsername(), identity.getDomain());
        return info != null && info.getAuthorizationServer() != null;
    }

    /**
     * A player of local files that reports on the core's thread. The sound card and video display
     * are those of the host: the names are not used.
     */
    public Player createLocalPlayer(String soundCardName, String videoDisplayName, Object windowId) {
        return new Player(handler);
    }

    private final List<CallLog> callLogs = new CopyOnWriteArrayList<>();

    /** The logs of the ended calls, oldest first. */
    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    private void addCallLog(CallLog callLog) {
        callLogs.add(callLog);
        for (CoreListenerStub listener : listeners) listener.onCallLogUpdated(this, callLog);
    }

    public void removeCallLog(CallLog callLog) {
        if (callLogs.remove(callLog)) {
            for (CoreListenerStub listener : listeners) listener.onCallLogUpdated(this, callLog);
        }
    }

    public void clearCallLogs() {
        callLogs.clear();
        for (CoreListenerStub listener : listeners) listener.onCallLogUpdated(this, null);
    }

    private final List<ConferenceInfo> conferenceInfos = new CopyOnWriteArrayList<>();
    private int conferenceCount;

    /** Parameters to change a running call with (Call.update): a copy of the call's own. */
    public CallParams createCallParams(Call call) {
        // A null call throws NullPointerException in this stub, unlike the engine, which gives
        // default parameters for a new call when the call is null.
        return call.getParams().copy();
    }

    public ConferenceScheduler createConferenceScheduler() {
        return new ConferenceScheduler(this);
    }

    /** The scheduled meetings, by start time. */
    public ConferenceInfo[] getConferenceInformationList() {
        List<ConferenceInfo> list = new ArrayList<>();
        for (ConferenceInfo info : conferenceInfos) list.add(info.copy());
        list.sort((a, b) -> Long.compare(a.getDateTime(), b.getDateTime()));
        return list.toArray(new ConferenceInfo[0]);
    }

    public ConferenceInfo findConferenceInformationFromUri(Address uri) {
        for (ConferenceInfo info : conferenceInfos) {
            if (info.getUri().equals(uri)) return info.copy();
        }
        return null;
    }

    public void deleteConferenceInformation(ConferenceInfo info) {
        conferenceInfos.removeIf(kept -> kept.getUri().equals(info.getUri()));
    }

    /** Keeps a new meeting under a new URI, or replaces the kept one with the same URI. */
    ConferenceInfo saveConferenceInformation(ConferenceInfo info) {
        ConferenceInfo kept = info.copy();
        if (kept.getUri() == null) {
            String domain = defaultAccount != null ? defaultAccount.getParams().getIdentityAddress().getDomain() : "localhost";
            kept.setUri(Factory.instance().createAddress("sip:conference-" + (++conferenceCount) + "@" + domain));
        } else {
            deleteConferenceInformation(kept);
        }
        conferenceInfos.add(kept);
        return kept.copy();
    }

    private final List<ChatRoom> chatRooms = new CopyOnWriteArrayList<>();
    private final java.util.Map<String, List<String>> farSideInbox = new java.util.HashMap<>();

    /** The chat rooms, the most recently updated first. */
    public ChatRoom[] getChatRooms() {
        List<ChatRoom> sorted = new ArrayList<>(chatRooms);
        sorted.sort((a, b) -> Long.compare(b.getLastUpdateTime(), a.getLastUpdateTime()));
        return sorted.toArray(new ChatRoom[0]);
    }

    /** The one-to-one chat room of the default account with this peer, created when missing. */
    public ChatRoom createChatRoom(Address peerAddress) {
        ChatRoom existing = searchChatRoom(peerAddress);
        if (existing != null) return existing;
        Address local = defaultAccount != null ? defaultAccount.getParams().getIdentityAddress() : null;
        ChatRoom chatRoom = new ChatRoom(this, local, peerAddress);
        chatRooms.add(chatRoom);
        return chatRoom;
    }

    public ChatRoom searchChatRoom(Address peerAddress) {
        for (ChatRoom chatRoom : chatRooms) {
            if (chatRoom.getPeerAddress().asStringUriOnly().equals(peerAddress.asStringUriOnly())) return chatRoom;
        }
        return null;
    }

    public void deleteChatRoom(ChatRoom chatRoom) {
        chatRooms.remove(chatRoom);
    }

    public int getUnreadChatMessageCount() {
        int count = 0;
        for (ChatRoom chatRoom : chatRooms) count += chatRoom.getUnreadMessagesCount();
        return count;
    }

    void notifyChatRoomRead(ChatRoom chatRoom) {
        for (CoreListenerStub listener : listeners) listener.onChatRoomRead(this, chatRoom);
    }

    /** The message leaves (the listeners hear of it), then reaches the far side: Delivered. */
    void sendToFarSide(ChatMessage message) {
        for (CoreListenerStub listener : listeners) listener.onMessageSent(this, message.getChatRoom(), message);
        handler.post(() -> {
            String peer = message.getChatRoom().getPeerAddress().asStringUriOnly();
            farSideInbox.computeIfAbsent(peer, k -> new ArrayList<>()).add(message.getUtf8Text());
            message.setState(ChatMessage.State.Delivered);
        });
    }

    /** Far side: a text message arrives from this address; null when it is no SIP address. */
    public ChatMessage receiveMessage(String from, String text) {
        Address address = Address.parse(from);
        if (address == null) return null;
        ChatRoom chatRoom = createChatRoom(address);
        ChatMessage message = new ChatMessage(chatRoom, text, false, address);
        handler.post(() -> {
            chatRoom.add(message);
            message.setState(ChatMessage.State.Delivered);
            for (CoreListenerStub listener : listeners) listener.onMessagesReceived(this, chatRoom, new ChatMessage[] {message});
        });
        return message;
    }

    /** Far side: the texts that this address received from the app, oldest first. */
    public List<String> messagesReceivedBy(String address) {
        Address parsed = Address.parse(address);
        List<String> received = parsed == null ? null : farSideInbox.get(parsed.asStringUriOnly());
        return received == null ? new ArrayList<>() : new ArrayList<>(received);
    }

    /**
     * Far side: a call arrives from the conference of address [focus], which the participants of
     * the given addresses have joined; null when an address is no SIP address.
     */
    public Call receiveConferenceCall(String focus, String... participants) {
        Address address = Address.parse(focus);
        if (address == null) return null;
        Conference conference = new Conference(this);
        for (String participant : participants) {
            Address participantAddress = Address.parse(participant);
            if (participantAddress == null) return null;
            conference.addParticipant(participantAddress);
        }
        Call call = new Call(this, address, Call.State.IncomingReceived);
        call.setIncoming(true);
        call.setConference(conference);
        handler.post(() -> {
            calls.add(call);
            setCallState(call, Call.State.IncomingReceived);
        });
        return call;
    }

    /** A NAT policy with nothing turned on, to set on account parameters. */
    public NatPolicy createNatPolicy() {
        return new NatPolicy();
    }

    void notifyTransferState(Call transferred, Call.State state) {
        for (CoreListenerStub listener : listeners) listener.onTransferStateChanged(this, transferred, state);
    }

    /** The stand-in's own version, as the help's debug screen shows it. */
    public static String getVersion() {
        return "stand-in 1.0";
    }

    /**
     * Merges every call into one conference held here: the party of each call becomes a
     * participant, and held calls resume. -1 with fewer than two calls.
     */
    public int addAllToConference() {
        if (calls.size() < 2) return -1;
        Conference conference = new Conference(this);
        for (Call call : calls) conference.addParticipant(call.getRemoteAddress());
        for (Call call : calls) {
            call.setConference(conference);
            // joined, every call runs: a held one resumes without holding the others
            if (call.getState() == Call.State.Paused) {
                setCallState(call, Call.State.Resuming);
                setCallState(call, Call.State.StreamsRunning);
            } else {
                setCallState(call, call.getState());
            }
        }
        return 0;
    }

    /**
     * Far side: a message carrying the files at [filePaths] arrives from this address (as
     * receiveMessage, with no text); null when the address is no SIP address.
     */
    public ChatMessage receiveFileMessage(String from, String... filePaths) {
        Address address = Address.parse(from);
        if (address == null) return null;
        ChatRoom chatRoom = createChatRoom(address);
        ChatMessage message = new ChatMessage(chatRoom, "", false, address);
        for (String filePath : filePaths) message.addContent(new Content(filePath));
        handler.post(() -> {
            chatRoom.add(message);
            message.setState(ChatMessage.State.Delivered);
            for (CoreListenerStub listener : listeners) listener.onMessagesReceived(this, chatRoom, new ChatMessage[] {message});
        });
        return message;
    }

    public RecorderParams createRecorderParams() {
        return new RecorderParams();
    }

    public Recorder createRecorder(RecorderParams params) {
        return new Recorder(params);
    }

    private int groupChatRoomCount;

    public ChatRoomParams createDefaultChatRoomParams() {
        return new ChatRoomParams();
    }

    /**
     * A chat room of the default account with these participants: a group one (its own address,
     * this subject) when the params ask for a group, else the one-to-one room with the only one.
     * A one-to-one room that does not exist yet is made on the chat server: it is CreationPending
     * until the server answered (on this thread), then Created, or CreationFailed when no account
     * holds it.
     */
    public ChatRoom createChatRoom(ChatRoomParams params, String subject, Address[] participants) {
        if (!params.isGroupEnabled()) {
            if (participants.length != 1) return null;
            ChatRoom existing = searchChatRoom(participants[0]);
            if (existing != null) return existing;
            Address local = defaultAccount != null ? defaultAccount.getParams().getIdentityAddress() : null;
            ChatRoom pending = new ChatRoom(this, local, participants[0]);
            pending.changeState(ChatRoom.State.CreationPending);
            handler.post(() -> {
                if (local == null) {
                    pending.changeState(ChatRoom.State.CreationFailed);
                    return;
                }
                chatRooms.add(pending);
                pending.changeState(ChatRoom.State.Created);
            });
            return pending;
        }
        if (participants.length == 0) return null;
        Address local = defaultAccount != null ? defaultAccount.getParams().getIdentityAddress() : null;
        String domain = local != null ? local.getDomain() : "localhost";
        Address peer = Factory.instance().createAddress("sip:chatroom-" + (++groupChatRoomCount) + "@" + domain);
        ChatRoom chatRoom = new ChatRoom(this, local, peer, subject, participants);
        chatRooms.add(chatRoom);
        return chatRoom;
    }
}
