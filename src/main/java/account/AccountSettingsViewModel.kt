/*
 * Loads the default account, or else the first account, on the core thread into live fields the
 * screen binds to, and writes them back when saveChanges runs. Transport, push permission and NAT
 * policy go into a clone of the account's parameters, which then replaces them, and the TURN
 * password goes into a credential. The remaining switches and texts round-trip through the config
 * under the keys of kept and keptTexts. The account field is set once loading finds an account,
 * and both saveChanges and updatePassword act on it, so before loading has run they do nothing.
 */
package account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Account
import org.linphone.core.Factory
import org.linphone.core.TransportType
import org.linphone.core.tools.Log

/**
 * The account settings' view model (account_settings_fragment, with its NAT policy and advanced
 * parts): the default account's transport, push notifications and NAT policy, applied to the
 * account's parameters by [saveChanges]. The code does not tell which settings the screen's other
 * switches and fields are: they are kept in the config's "account_settings" section under keys
 * named for their members.
 */
class AccountSettingsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Account Settings ViewModel]"
        /**
         * Config section holding the kept and keptTexts values; saveChanges rewrites every key in
         * it on each save.
         */
        private const val SECTION = "account_settings"

        /** The transports the advanced part's spinner offers, in its order. */
        @JvmField val transports = listOf(TransportType.Udp, TransportType.Tcp, TransportType.Tls)
    }

    /**
     * Expand state of the two collapsible parts; it is neither loaded nor saved.
     */
    @JvmField val natPolicySettingsExpanded = MutableLiveData(false)
    @JvmField val advancedSettingsExpanded = MutableLiveData(false)

    /**
     * Loaded from params.isPushNotificationAllowed and written back to it by saveChanges.
     */
    @JvmField val pushNotificationsChecked = MutableLiveData(false)
    @JvmField val pushNotificationsVisible = MediatorLiveData(true)
    @JvmField val nickSwitchChecked = MutableLiveData(false)
    @JvmField val nickText = MutableLiveData<String>()
    @JvmField val signatureText = MutableLiveData<String>()
    @JvmField val pushLightChecked = MutableLiveData(false)
    @JvmField val signInSwitchChecked = MutableLiveData(false)
    @JvmField val signInSwitchEnabled = MutableLiveData(true)
    @JvmField val signInVisible = MutableLiveData(true)

    // The advanced part.
    @JvmField val transportIndex = MutableLiveData(0)
    @JvmField val readOnly = MutableLiveData(false)
    @JvmField val username = MutableLiveData<String>()
    @JvmField val enabled = MutableLiveData(false)
    @JvmField val notificationsEnabled = MutableLiveData(false)
    @JvmField val email = MutableLiveData<String>()
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val twoFactorEnabled = MutableLiveData(false)
    @JvmField val nickname = MutableLiveData<String>()
    @JvmField val signature = MutableLiveData<String>()
    @JvmField val autoEnabled = MutableLiveData(false)
    @JvmField val timezone = MutableLiveData<String>()

    // The NAT policy part: STUN/TURN server, ICE, TURN, TURN user name and password.
    @JvmField val primaryText = MutableLiveData<String>()
    /**
     * Read from and written to the NAT policy's ICE flag.
     */
    @JvmField val primaryEnabled = MutableLiveData(false)
    /**
     * Read from and written to the NAT policy's TURN flag.
     */
    @JvmField val secondaryEnabled = MutableLiveData(false)
    /**
     * The TURN user, kept as the policy's stunServerUsername.
     */
    @JvmField val secondaryText = MutableLiveData<String>()
    /**
     * The TURN user's password, read from the core's credentials rather than from the policy.
     */
    @JvmField val tertiaryText = MutableLiveData<String>()

    /**
     * Config key to boolean field. init reads each key with default false, and saveChanges writes
     * each field's value, with null counting as false.
     */
    private val kept = mapOf(
        "nick_switch" to nickSwitchChecked, "push_light" to pushLightChecked, "sign_in" to signInSwitchChecked,
        "enabled" to enabled, "notifications" to notificationsEnabled, "two_factor" to twoFactorEnabled, "auto" to autoEnabled
    )
    /**
     * Config key to text field. A missing key loads as empty text, and a null field saves as empty
     * text.
     */
    private val keptTexts = mapOf(
        "nick" to nickText, "signature_text" to signatureText, "username" to username, "email" to email,
        "phone" to phone, "nickname" to nickname, "signature" to signature, "timezone" to timezone
    )

    /** The account's password was replaced. */
    @JvmField val passwordUpdatedEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Set on the core thread by init. It stays null when the core has no account, and saveChanges
     * and updatePassword then return without doing anything.
     */
    private var account: Account? = null

    init {
        // The core is only read on its own thread; results reach the fields through postValue so
        // observers get them on the main thread.
        coreContext.postOnCoreThread {
            val core = coreContext.core
            // With two accounts and no default, the first of the list is shown.
            val found = core.defaultAccount ?: core.accountList.firstOrNull()
            if (found == null) {
                Log.e("$TAG No account to show")
                return@postOnCoreThread
            }
            account = found
            val params = found.params
            pushNotificationsChecked.postValue(params.isPushNotificationAllowed)
            // indexOf gives -1 for a transport that is not in transports, and coerceAtLeast turns
            // that into 0, so the spinner shows Udp.
            transportIndex.postValue(transports.indexOf(params.transport).coerceAtLeast(0))
            val policy = params.natPolicy
            primaryText.postValue(policy?.stunServer.orEmpty())
            // A missing policy reads as ICE and TURN off, with an empty server and an empty user.
            primaryEnabled.postValue(policy?.isIceEnabled == true)
            secondaryEnabled.postValue(policy?.isTurnEnabled == true)
            secondaryText.postValue(policy?.stunServerUsername.orEmpty())
            val turnUser = policy?.stunServerUsername
            // The password is looked up only when there is a TURN user. The lookup uses that user
            // name with the STUN server as domain, the same pair saveChanges stores; no match
            // leaves the field empty.
            tertiaryText.postValue(
                if (turnUser.isNullOrEmpty()) "" else core.findAuthInfo(null, turnUser, policy?.stunServer)?.password.orEmpty()
            )
            val config = core.config
            for ((key, data) in kept) data.postValue(config.getBool(SECTION, key, false))
            for ((key, data) in keptTexts) data.postValue(config.getString(SECTION, key, ""))
        }
    }

    /** Applies the screen's values to the account's parameters and the config. */
    fun saveChanges() {
        // All field values are read on the calling thread before the post, so the core thread
        // works on fixed copies instead of reading the live fields later.
        val values = kept.mapValues { it.value.value == true }
        val texts = keptTexts.mapValues { it.value.value.orEmpty() }
        // A null index picks Udp, the first transport.
        val transport = transports[transportIndex.value ?: 0]
        val push = pushNotificationsChecked.value == true
        // The server and the user are trimmed, but the password is not, so spaces in it are kept.
        val stunServer = primaryText.value.orEmpty().trim()
        val ice = primaryEnabled.value == true
        val turn = secondaryEnabled.value == true
        val turnUser = secondaryText.value.orEmpty().trim()
        val turnPassword = tertiaryText.value.orEmpty()
        coreContext.postOnCoreThread {
            // With no account loaded (none found, or init's post not yet run), nothing is saved,
            // not even the config values, since they are written inside this post.
            val found = account ?: return@postOnCoreThread
            val core = coreContext.core
            // The parameters are changed on a clone and then replace the account's as a whole by
            // the assignment below.
            val params = found.params.clone()
            params.transport = transport
            params.isPushNotificationAllowed = push
            // With no policy yet, a new one from the core is filled in and attached to the
            // parameters.
            val policy = params.natPolicy ?: core.createNatPolicy()
            policy.stunServer = stunServer
            // STUN is on exactly when a server text is given; an empty or all-space text turns it
            // off.
            policy.isStunEnabled = stunServer.isNotEmpty()
            policy.isIceEnabled = ice
            policy.isTurnEnabled = turn
            policy.stunServerUsername = turnUser
            params.natPolicy = policy
            found.params = params
            // The TURN server authenticates its user with the credentials kept for that server.
            if (turn && turnUser.isNotEmpty() && turnPassword.isNotEmpty()) {
                // The credential is keyed on the TURN user with the STUN server as domain, which
                // is how init finds the password again. With TURN off or either field empty no
                // credential is added, and none is removed.
                core.addAuthInfo(Factory.instance().createAuthInfo(turnUser, null, turnPassword, null, null, stunServer))
            }
            val config = core.config
            // Every key is written on each save, so a switch turned off is stored as false rather
            // than removed.
            for ((key, value) in values) config.setBool(SECTION, key, value)
            for ((key, value) in texts) config.setString(SECTION, key, value)
            Log.i("$TAG Account [${params.identityAddress?.asStringUriOnly()}] saved: transport $transport, ICE $ice, TURN $turn")
        }
    }

    /** The update-password dialog's password replaces the one of the account's credentials. */
    fun updatePassword(password: String) {
        coreContext.postOnCoreThread {
            // Does nothing when no account is loaded or its parameters have no identity address.
            val identity = account?.params?.identityAddress ?: return@postOnCoreThread
            val core = coreContext.core
            // Credentials kept for the account get the new password; an account without any gets them.
            val info = core.findAuthInfo(null, identity.username, identity.domain)
                ?: Factory.instance().createAuthInfo(identity.username, null, null, null, null, identity.domain)
            // The password is set on whichever credential was found or made, and addAuthInfo is
            // called in both cases so that a newly made one reaches the core too.
            info.password = password
            core.addAuthInfo(info)
            Log.i("$TAG Password of [${identity.asStringUriOnly()}] updated")
            // Posted only after the credential has been handed to the core.
            passwordUpdatedEvent.postValue(Event(true))
        }
    }
}
