/*
 * Extends the shared login view model with a domain, optional fields and a transport. The login
 * button also needs a non-blank domain, and login builds the identity and server addresses before
 * handing them to addAccount.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.sticky.Event
import login.BindingViewModel
import org.linphone.R
import org.linphone.core.Factory
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

/**
 * The assistant's third-party SIP account login: username, auth id, domain, display name, outbound
 * proxy, password and transport make the account, added as the login adds its own.
 */
class EditFormViewModel : BindingViewModel() {
    companion object {
        private const val TAG = "[Assistant Third Party Login ViewModel]"
    }

    @JvmField val authId = MutableLiveData<String>()
    @JvmField val domain = MutableLiveData<String>()
    @JvmField val displayName = MutableLiveData<String>()
    @JvmField val outboundProxy = MutableLiveData<String>()
    @JvmField val showAdvancedSettings = MutableLiveData<Boolean>()

    /** Set by the form's transport spinner. */
    val transport = MutableLiveData<TransportType>()

    init {
        showAdvancedSettings.value = false
        transport.value = TransportType.Udp
        // The button is re-evaluated whenever the domain changes.
        loginEnabled.addSource(domain) { loginEnabled.value = isLoginButtonEnabled() }
    }

    override fun isLoginButtonEnabled(): Boolean {
        return super.isLoginButtonEnabled() && !domain.value.isNullOrBlank()
    }

    /** Runs on the core thread. */
    override fun login() {
        val user = username.value.orEmpty().trim()
        val domain = domain.value.orEmpty().trim()
        val name = displayName.value.orEmpty().trim()
        val identity = if (user.isEmpty() || domain.isEmpty()) null else Factory.instance().createAddress("sip:$user@$domain")
        // Rejected when the address can't be made or parses to a username other than the one
        // typed.
        if (identity == null || identity.username != user) {
            Log.e("$TAG Can't make a SIP address of [$user] and [$domain]")
            showRedToastEvent.postValue(Event(R.string.assistant_account_login_invalid_username))
            return
        }
        // The display name is set only when one was typed.
        if (name.isNotEmpty()) identity.displayName = name
        val proxy = outboundProxy.value.orEmpty().trim()
        // Without a proxy, the server is "sip:" plus the domain. A proxy not starting with "sip"
        // gets that prefix, and one that does is used as typed.
        val server = Factory.instance().createAddress(if (proxy.isEmpty()) "sip:$domain" else if (proxy.startsWith("sip")) proxy else "sip:$proxy")
        // A blank auth id becomes null.
        addAccount(identity, authId.value?.trim()?.ifEmpty { null }, server, transport.value)
    }
}
