/*
 * Shows and edits the core's default account, or its first account when none is the default. init
 * picks that account on the core thread, keeps it in profileAccount, registers a core listener and
 * posts the account's details. Later calls act on that same account, so they need init to have
 * run. Edits clone the account's params, change the clone and set it back; onCleared removes the
 * listener.
 */
package viewmodel

import account.AccountInfo
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState
import org.linphone.core.tools.Log

/**
 * The account profile's view model (account_profile_fragment): the default account's name, SIP
 * address and registration, which its switch turns on and off, its picture, the account's devices and
 * this device's id (the engine's instance id, "[misc] uuid" of its settings); it removes the account.
 */
class AccountSettingsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Account Profile ViewModel]"
    }

    @JvmField val account = MutableLiveData<AccountInfo>()
    @JvmField val sipUri = MutableLiveData<String>()
    @JvmField val sipUriHidden = MutableLiveData(false)
    @JvmField val deviceId = MutableLiveData<String>()
    @JvmField val deviceIdVisible = MutableLiveData(false)
    @JvmField val password = MutableLiveData<String>()
    @JvmField val registerEnabled = MutableLiveData(false)
    @JvmField val settingsHidden = MutableLiveData(false)
    @JvmField val firstSectionExpanded = MutableLiveData(true)
    @JvmField val secondSectionExpanded = MutableLiveData(false)
    @JvmField val secondSectionVisible = MutableLiveData(true)
    @JvmField val inProgress = MutableLiveData(false)
    @JvmField val items = MutableLiveData<ArrayList<Any>>(arrayListOf())
    /**
     * Recomputed whenever items changes; true for an empty list, such as the starting one.
     */
    @JvmField val noItems = MediatorLiveData<Boolean>().apply { addSource(items) { value = it.isEmpty() } }

    /** The account's registration state, as it changes. */
    @JvmField val registrationState = MutableLiveData<RegistrationState>()

    /**
     * Set once by init on the core thread; it stays unset when the core has no account.
     */
    private lateinit var profileAccount: Account

    private val coreListener = object : CoreListenerStub() {
        // The core reports changes for every account, so only those of profileAccount are passed
        // on.
        override fun onAccountRegistrationStateChanged(core: Core, account: Account, state: RegistrationState?, message: String) {
            if (account == profileAccount) registrationState.postValue(state)
        }
    }

    init {
        coreContext.postOnCoreThread {
            val core = coreContext.core
            val found = core.defaultAccount ?: core.accountList.firstOrNull()
            if (found == null) {
                Log.e("$TAG No account to show")
                return@postOnCoreThread
            }
            profileAccount = found
            // The listener is added only once an account is found, so with no account there is
            // nothing for onCleared to remove.
            core.addListener(coreListener)
            account.postValue(AccountInfo(found))
            sipUri.postValue(found.params.identityAddress?.asStringUriOnly())
            registerEnabled.postValue(found.params.isRegisterEnabled)
            registrationState.postValue(found.state)
            // Null when the config has no misc/uuid key.
            deviceId.postValue(core.config.getString("misc", "uuid", null))
        }
    }

    /** The account was removed from the core. */
    @JvmField val accountRemovedEvent = MutableLiveData<Event<Boolean>>()

    /** The account's picture becomes the file at [path] (null: none), kept in its parameters. */
    fun setPicture(path: String?) {
        coreContext.postOnCoreThread {
            // The clone is changed and then set back as a whole; the new AccountInfo then
            // refreshes the screen.
            val params = profileAccount.params.clone()
            params.pictureUri = path
            profileAccount.params = params
            Log.i("$TAG Picture of [${params.identityAddress?.asStringUriOnly()}] set to [$path]")
            account.postValue(AccountInfo(profileAccount))
        }
    }

    /** Removes the account from the core. */
    fun deleteAccount() {
        coreContext.postOnCoreThread {
            Log.i("$TAG Removing account [${profileAccount.params.identityAddress?.asStringUriOnly()}]")
            // The event is posted after removal, so the screen closes only once the core no longer
            // holds the account.
            coreContext.core.removeAccount(profileAccount)
            accountRemovedEvent.postValue(Event(true))
        }
    }

    override fun onCleared() {
        // Removal is posted to the core thread, the thread on which init added the listener.
        coreContext.postOnCoreThread { coreContext.core.removeListener(coreListener) }
        super.onCleared()
    }

    /** The register switch: the account registers, or unregisters, in the core. */
    fun toggleRegister() {
        // Same clone, change and set-back steps as setPicture; the switch's LiveData then takes
        // the new value, so true becomes false.
        val params = profileAccount.params.clone()
        params.isRegisterEnabled = !params.isRegisterEnabled
        profileAccount.params = params
        Log.i("$TAG Registration of [${params.identityAddress?.asStringUriOnly()}] turned ${if (params.isRegisterEnabled) "on" else "off"}")
        registerEnabled.postValue(params.isRegisterEnabled)
    }
}
