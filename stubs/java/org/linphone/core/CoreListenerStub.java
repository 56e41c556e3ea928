/*
 * Stand-in for the SIP engine's core listener with empty defaults (the engine cannot be had from
 * any registry).
 */
package org.linphone.core;

public class CoreListenerStub {
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
    }

    public void onDefaultAccountChanged(Core core, Account account) {
    }

    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    public void onAudioDevicesListUpdated(Core core) {
    }

    public void onChatRoomRead(Core core, ChatRoom chatRoom) {
    }

    public void onMessagesReceived(Core core, ChatRoom chatRoom, ChatMessage[] messages) {
    }

    public void onTransferStateChanged(Core core, Call transferred, Call.State state) {
    }

    /** The core needs credentials for this account; for Bearer, a token from the app. */
    public void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method) {
    }

    /** A call log was added or removed (null when all were cleared). */
    public void onCallLogUpdated(Core core, CallLog callLog) {
    }

    public void onMessageSent(Core core, ChatRoom chatRoom, ChatMessage message) {
    }
}
