/*
 * Stand-in for the listener of an account manager services request, with empty defaults (the
 * engine cannot be had from any registry).
 */
package org.linphone.core;

public class AccountManagerServicesRequestListenerStub {
    public void onRequestSuccessful(AccountManagerServicesRequest request, String data) {
    }

    public void onRequestError(AccountManagerServicesRequest request, int statusCode, String errorMessage) {
    }
}
