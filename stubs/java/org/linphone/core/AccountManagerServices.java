/*
 * Stand-in for the SIP engine's account manager services (the engine cannot be had from any
 * registry), which talk to the SIP provider's account server: creating an account, sending a code
 * by SMS to a phone number and linking the number to the account with that code. The server is
 * kept in memory: the user names it holds, the accounts it created and the codes it sent. An
 * account is only activated once its phone number is confirmed. The far side (the phone that
 * receives the SMS) reads the code with lastSmsCodeSentTo, which the app never calls.
 */
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AccountManagerServices {
    /**
     * These maps and sets are static and never cleared, so every instance in the process shares
     * one server, and a user name once taken stays taken until the process ends; the engine keeps
     * this on the remote account server.
     */
    private static final Set<String> takenUsernames = new HashSet<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Map<String, String> phoneOfIdentity = new HashMap<>();
    private static final Set<String> activated = new HashSet<>();
    private static final SecureRandom random = new SecureRandom();

    private final Handler handler;

    AccountManagerServices() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The far side: the code the server last sent by SMS to this phone number, or null. */
    public static synchronized String lastSmsCodeSentTo(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    /** Whether the account of this identity was created and its phone number confirmed. */
    public static synchronized boolean isActivated(String identity) {
        return activated.contains(identity);
    }

    /** Creates the account (not yet activated); fails when the user name is taken. */
    public AccountManagerServicesRequest createNewAccountRequest(String username, String password, String domain) {
        return new AccountManagerServicesRequest(handler, () -> {
            synchronized (AccountManagerServices.class) {
                if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                    return new AccountManagerServicesRequest.Result(400, "Missing username or password");
                }
                if (!takenUsernames.add(username + "@" + domain)) {
                    return new AccountManagerServicesRequest.Result(409, "Username already taken");
                }
                return new AccountManagerServicesRequest.Result(200, "sip:" + username + "@" + domain);
            }
        });
    }

    /** Sends a new 4-digit code by SMS to the phone number, for the account of this identity. */
    public AccountManagerServicesRequest createSendPhoneNumberLinkingCodeBySmsRequest(Address sipIdentity, String phoneNumber) {
        return new AccountManagerServicesRequest(handler, () -> {
            synchronized (AccountManagerServices.class) {
                if (phoneNumber == null || !phoneNumber.matches("\\+?[0-9]{6,15}")) {
                    return new AccountManagerServicesRequest.Result(422, "Invalid phone number");
                }
                // No SMS leaves the device: the code only lands in smsCodes, where
                // lastSmsCodeSentTo reads it, and sending again to the same number replaces its
                // earlier code.
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(phoneNumber, code);
                phoneOfIdentity.put(sipIdentity.asStringUriOnly(), phoneNumber);
                return new AccountManagerServicesRequest.Result(200, "Code sent");
            }
        });
    }

    /** Links the phone number the code was sent to, and activates the account, if the code is that code. */
    public AccountManagerServicesRequest createLinkPhoneNumberToAccountUsingCodeRequest(Address sipIdentity, String code) {
        return new AccountManagerServicesRequest(handler, () -> {
            synchronized (AccountManagerServices.class) {
                String identity = sipIdentity.asStringUriOnly();
                String phoneNumber = phoneOfIdentity.get(identity);
                if (phoneNumber == null || code == null || !code.equals(smsCodes.get(phoneNumber))) {
                    return new AccountManagerServicesRequest.Result(403, "Wrong code");
                }
                smsCodes.remove(phoneNumber);
                activated.add(identity);
                return new AccountManagerServicesRequest.Result(200, phoneNumber);
            }
        });
    }
}
