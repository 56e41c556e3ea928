/*
 * Runs the VoIP core on its own HandlerThread. Once start() begins the thread, onLooperPrepared
 * creates and starts the core from the settings file, attaches the listeners and sets ready. Other
 * code reaches the core through postOnCoreThread or runOnCoreThread and returns to the UI with
 * postOnMainThread. The listeners open CallActivity for the first call and pass bearer-token
 * requests to the UI through authenticationRequestedEvent. quitSafely stops the core behind the
 * queued work, then ends the thread.
 */
package org.linphone.core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.contacts.ContactsManager
import org.linphone.core.tools.Log
import org.linphone.ui.call.CallActivity

/**
 * Owns the core and the thread it runs on: the core is created and started on this thread, and
 * code that touches it is posted here.
 */
class CoreContext(val context: Context) : HandlerThread("Core Thread") {
    companion object {
        private const val TAG = "[Core Context]"
    }

    lateinit var core: Core

    val contactsManager = ContactsManager()

    @Volatile
    private var ready = false

    /**
     * Built on first use from the thread's looper, so start() must come before the first post.
     * Runnables queued early only run after onLooperPrepared has returned, because the loop starts
     * after it, so core is set by then.
     */
    private val coreThread by lazy { Handler(looper) }

    private val mainThread = Handler(Looper.getMainLooper())

    private val coreListener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState?,
            message: String
        ) {
            Log.i(
                "$TAG Account [${account.params.identityAddress?.asStringUriOnly()}] registration state changed [$state]: $message"
            )
        }

        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            Log.i("$TAG Call [${call.remoteAddress.asStringUriOnly()}] state changed [$state]")
            // Only when this is the only call, so a second call arriving or started while one goes
            // on does not start CallActivity again.
            if ((state == Call.State.IncomingReceived || state == Call.State.OutgoingInit) && core.callsNb == 1) {
                postOnMainThread { showCallActivity() }
            }
        }
    }

    override fun onLooperPrepared() {
        Log.i("$TAG Creating the core")
        // Created from configPath, so CorePreferences.copyAssetsFromPackage has to have put the
        // default settings there beforehand for them to apply.
        core = Factory.instance().createCore(corePreferences.configPath)
        core.addListener(coreListener)
        core.addListener(authenticationListener)
        core.start()
        ready = true
    }

    fun isReady(): Boolean {
        return ready
    }

    fun postOnCoreThread(runnable: Runnable) {
        coreThread.post(runnable)
    }

    fun runOnCoreThread(lambda: (core: Core) -> Unit) {
        coreThread.post { lambda(core) }
    }

    /** Stops the core on its thread once the work already posted there is done, then the thread. */
    override fun quitSafely(): Boolean {
        Log.i("$TAG Stopping the core")
        // Posted so that core.stop() runs on the core thread after the runnables already queued,
        // which quitSafely still lets run. When ready is false the core was never created, so
        // nothing is stopped.
        if (ready) coreThread.post { core.stop() }
        return super.quitSafely()
    }

    fun postOnMainThread(runnable: Runnable) {
        mainThread.post(runnable)
    }

    /** Shows the call activity, which follows the calls from then on. */
    fun showCallActivity() {
        Log.i("$TAG Showing the call activity")
        val intent = Intent(context, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Answers the incoming call from this address if there is one, else calls it. */
    fun answerCallIfAlreadyInCall(address: Address) {
        // A call from this address in another state, such as one already answered, is left alone.
        // Only the absence of any such call leads to a new invite. The core is used directly here,
        // so callers must be on the core thread.
        val call = core.calls.find { it.remoteAddress == address }
        if (call == null) {
            Log.i("$TAG Calling [${address.asStringUriOnly()}]")
            core.inviteAddress(address)
        } else if (call.state == Call.State.IncomingReceived) {
            Log.i("$TAG Answering the call from [${address.asStringUriOnly()}]")
            call.accept()
        }
    }

    /**
     * On a start without any account: the welcome pages on the first start, the assistant after
     * that. With an account configured nothing happens.
     */
    fun showAssistantIfNoAccount(activity: android.app.Activity) {
        // The account list is read on the core thread, and the activity is started on the main
        // thread once that is known.
        postOnCoreThread {
            if (core.accountList.isNotEmpty()) return@postOnCoreThread
            Log.w("$TAG No account configured, leaving the main activity for the assistant")
            postOnMainThread {
                val target = if (corePreferences.firstStart) {
                    org.linphone.ui.welcome.WelcomeActivity::class.java
                } else {
                    org.linphone.ui.assistant.AssistantActivity::class.java
                }
                activity.startActivity(android.content.Intent(activity, target))
            }
        }
    }

    /** The server URL and user name of an account that needs single sign-on for a token. */
    val authenticationRequestedEvent = androidx.lifecycle.MutableLiveData<app.sticky.Event<Pair<String, String>>>()

    private val authenticationListener = object : CoreListenerStub() {
        override fun onAuthenticationRequested(core: Core, authInfo: AuthInfo, method: AuthMethod) {
            val server = authInfo.authorizationServer
            if (method != AuthMethod.Bearer || server == null) return
            Log.i("$TAG Bearer token needed for [${authInfo.username}], asking for single sign-on on [$server]")
            // postValue is used because this runs on the core thread. LiveData hands the value to
            // observers on the main thread, and if several arrive before it does, only the last is
            // delivered.
            authenticationRequestedEvent.postValue(app.sticky.Event(Pair(server, authInfo.username)))
        }
    }

    /** Calls this address (on the core thread). */
    fun startCall(address: Address) {
        Log.i("$TAG Starting a call to [${address.asStringUriOnly()}]")
        core.inviteAddress(address)
    }
}
