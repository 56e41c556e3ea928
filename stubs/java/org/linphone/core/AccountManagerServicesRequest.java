/*
 * Stand-in for a request of the SIP engine's account manager services (the engine cannot be had
 * from any registry): submitted, it is answered later, on the thread of the core that made it.
 */
package org.linphone.core;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class AccountManagerServicesRequest {
    static final class Result {
        final int status;
        final String data;

        Result(int status, String data) {
            this.status = status;
            this.data = data;
        }
    }

    private final Handler handler;
    private final Supplier<Result> server;
    private final List<AccountManagerServicesRequestListenerStub> listeners = new CopyOnWriteArrayList<>();

    AccountManagerServicesRequest(Handler handler, Supplier<Result> server) {
        this.handler = handler;
        this.server = server;
    }

    public void addListener(AccountManagerServicesRequestListenerStub listener) {
        listeners.add(listener);
    }

    /**
     * The answer comes from the in-memory server on the handler's thread instead of over the
     * network, so no request here fails for lack of a connection.
     */
    public void submit() {
        handler.post(() -> {
            Result result = server.get();
            for (AccountManagerServicesRequestListenerStub listener : listeners) {
                if (result.status == 200) {
                    listener.onRequestSuccessful(this, result.data);
                } else {
                    listener.onRequestError(this, result.status, result.data);
                }
            }
        });
    }
}
