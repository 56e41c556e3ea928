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

    /** The core needs credentials for this account; for Bearer, a token from the app. */
    public void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method) {
    }
}
