/*
 * Turns the typed user name and password into a new SIP account. login builds the identity
 * address, and addAccount stores the credentials, creates a registering account and watches it
 * through coreListener. Only the account in newAccount is followed: on Ok it becomes the default
 * account and accountLoggedInEvent fires; on Failed it is removed and a red toast event carries
 * the error text id. loginEnabled is recomputed from both fields through isLoginButtonEnabled,
 * which subclasses may override. login and addAccount run on the core thread, so they set UI state
 * with postValue.
 */
package login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Account
import org.linphone.core.Address
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.Factory
import org.linphone.core.RegistrationState
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

/**
 * The assistant's login: a user name (or user@domain) and a password make a SIP account with its
 * credentials; the account is kept when it registers, and removed again with an error if not.
 */
open class BindingViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Assistant Login ViewModel]"
    }

    @JvmField val username = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()
    @JvmField val showPassword = MutableLiveData<Boolean>()
    @JvmField val registerHidden = MutableLiveData<Boolean>()
    @JvmField val thirdPartyHidden = MutableLiveData<Boolean>()
    @JvmField val backButtonVisible = MutableLiveData<Boolean>()
    @JvmField val loginInProgress = MutableLiveData<Boolean>()
    @JvmField val loginEnabled = MediatorLiveData<Boolean>()

    val accountLoggedInEvent = MutableLiveData<Event<Boolean>>()
    val showRedToastEvent = MutableLiveData<Event<Int>>()

    /**
     * Set before the account is added and cleared on failure; registration callbacks for any other
     * account are ignored.
     */
    private var newAccount: Account? = null

    private val coreListener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState?, message: String) {
            // Every account registering on the core reaches this listener, so only the one just
            // added is handled.
            if (account != newAccount) return
            Log.i("$TAG New account registration state is [$state]: $message")
            when (state) {
                RegistrationState.Ok -> {
                    // The listener is removed only on a final state; intermediate states such as
                    // Progress leave it in place to hear the outcome.
                    core.removeListener(this)
                    core.defaultAccount = account
                    loginInProgress.postValue(false)
                    accountLoggedInEvent.postValue(Event(true))
                }
                RegistrationState.Failed -> {
                    core.removeListener(this)
                    // Removing the account frees its identity, which addAccount would otherwise
                    // refuse as already existing on the next attempt.
                    core.removeAccount(account)
                    newAccount = null
                    loginInProgress.postValue(false)
                    showRedToastEvent.postValue(Event(R.string.assistant_account_login_failed))
                }
                else -> {}
            }
        }
    }

    init {
        showPassword.value = false
        registerHidden.value = false
        thirdPartyHidden.value = false
        backButtonVisible.value = false
        loginInProgress.value = false
        // Both sources feed the same check, so the button follows either field; until one of them
        // changes, loginEnabled holds no value.
        loginEnabled.addSource(username) { loginEnabled.value = isLoginButtonEnabled() }
        loginEnabled.addSource(password) { loginEnabled.value = isLoginButtonEnabled() }
    }

    protected open fun isLoginButtonEnabled(): Boolean {
        // A blank user name disables login, but a password made of spaces is accepted, because
        // only null or empty counts.
        return !username.value.isNullOrBlank() && !password.value.isNullOrEmpty()
    }

    /** Runs on the core thread. */
    open fun login() {
        val core = coreContext.core
        val typed = username.value.orEmpty().trim()
        // For example, "alice@host" gives user "alice" and domain "host", and "a@b@c" gives user
        // "a" and domain "b@c"; plain "alice" keeps the whole text as the user.
        val user = typed.substringBefore("@")
        // Without an @, the domain comes from the "domain" key of the "assistant" config section,
        // falling back to "localhost".
        val domain = if (typed.contains("@")) typed.substringAfter("@") else core.config.getString("assistant", "domain", "localhost")
        val identity = Factory.instance().createAddress("sip:$user@$domain")
        // An empty user, as typed in "@host", is rejected even when the address parses.
        if (user.isEmpty() || identity == null) {
            Log.e("$TAG Can't make a SIP address of [$typed]")
            showRedToastEvent.postValue(Event(R.string.assistant_account_login_invalid_username))
            return
        }
        // The server is the bare domain over TCP; no auth id and no transport are passed, so the
        // account params keep their default transport.
        addAccount(identity, null, Factory.instance().createAddress("sip:$domain;transport=tcp"), null)
    }

    /**
     * Runs on the core thread: adds the account of [identity] with the typed password (and [authId],
     * if any) as its credentials; it is kept when it registers on [server].
     */
    protected fun addAccount(identity: Address, authId: String?, server: Address?, transport: TransportType?) {
        val core = coreContext.core
        // Identities are compared as URIs only, so a display name does not make an address
        // different.
        if (core.accountList.any { it.params.identityAddress?.asStringUriOnly() == identity.asStringUriOnly() }) {
            Log.e("$TAG An account for [${identity.asStringUriOnly()}] already exists")
            showRedToastEvent.postValue(Event(R.string.assistant_account_login_already_exists))
            return
        }
        loginInProgress.postValue(true)
        // The password is read from the field at this moment; the credentials are keyed by the
        // identity's user name and domain.
        core.addAuthInfo(Factory.instance().createAuthInfo(identity.username, authId, password.value, null, null, identity.domain))
        val params = core.createAccountParams()
        params.identityAddress = identity
        params.serverAddress = server
        if (transport != null) params.transport = transport
        params.isRegisterEnabled = true
        val account = core.createAccount(params)
        // Assigned before the listener is added and before addAccount, so the very first state
        // callback already matches.
        newAccount = account
        core.addListener(coreListener)
        Log.i("$TAG Adding account [${identity.asStringUriOnly()}]")
        core.addAccount(account)
    }

    override fun onCleared() {
        // The removal is posted to the core thread; the view model may be cleared while an attempt
        // is still registering.
        coreContext.postOnCoreThread { coreContext.core.removeListener(coreListener) }
        super.onCleared()
    }
}
