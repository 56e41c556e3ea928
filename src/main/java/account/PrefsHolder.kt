/*
 * Drives the assistant's account creation through the core's account manager services in two
 * steps. create checks the user name, phone number and password locally. It then asks the server
 * to create the account at the configured domain and to send a linking code by SMS, keeping the
 * returned address in identity. validate joins the four digit fields, and checkCode, on the core
 * thread, links the number with that code. On success it adds the credentials and a registering
 * account and makes it the default. Every server call goes through request, which attaches the two
 * callbacks and submits.
 */
package account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.AccountManagerServicesRequest
import org.linphone.core.AccountManagerServicesRequestListenerStub
import org.linphone.core.Address
import org.linphone.core.Factory
import org.linphone.core.tools.Log

/**
 * The assistant's account creation: a user name, a phone number and a password; the provider's
 * account server creates the account and sends a code by SMS to the number, and the account is
 * added (and registers) once that code is typed in, one digit per input.
 */
class PrefsHolder : ViewModel() {
    companion object {
        private const val TAG = "[Account Creation ViewModel]"
        /**
         * Only lowercase letters, digits, underscore, dot and hyphen, at least one character;
         * "bob.s" passes and "Bob" fails on the capital.
         */
        private val USERNAME = Regex("[a-z0-9_.\\-]+")
        /**
         * An optional leading plus, then 6 to 15 digits. create strips spaces first, so "+12 345
         * 678 90" becomes "+1234567890", which has 10 digits and passes.
         */
        private val PHONE_NUMBER = Regex("\\+?[0-9]{6,15}")
        /**
         * Compared with the untrimmed password, so spaces count toward the six.
         */
        private const val MIN_PASSWORD_LENGTH = 6
    }

    @JvmField val username = MutableLiveData<String>()
    @JvmField val usernameError = MutableLiveData<String>()
    @JvmField val phoneNumber = MutableLiveData<String>()
    @JvmField val phoneNumberError = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()
    @JvmField val passwordError = MutableLiveData<String>()
    @JvmField val showPassword = MutableLiveData<Boolean>()
    @JvmField val inputsLocked = MutableLiveData<Boolean>()
    @JvmField val phoneNumberMode = MutableLiveData<Boolean>()
    @JvmField val operationInProgress = MutableLiveData<Boolean>()
    @JvmField val loginEnabled = MediatorLiveData<Boolean>()

    // The SMS code screen: its message and the four digits (the last digit's input validates the
    // code)
    @JvmField val email = MutableLiveData<String>()
    @JvmField val digit1 = MutableLiveData<String>()
    @JvmField val digit4 = MutableLiveData<String>()
    @JvmField val digit2 = MutableLiveData<String>()
    @JvmField val digit3 = MutableLiveData<String>()
    /**
     * Busy flag of the code screen, separate from operationInProgress, which the creation form
     * uses.
     */
    @JvmField val inProgress = MutableLiveData<Boolean>()

    val goToSmsCodeConfirmationEvent = MutableLiveData<Event<Boolean>>()
    val accountCreatedEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Carries a string resource id for the toast's text.
     */
    val showRedToastEvent = MutableLiveData<Event<Int>>()

    /**
     * Address the server returned for the new account. checkCode needs it, so a code checked
     * before creation succeeded is ignored.
     */
    private var identity: Address? = null

    init {
        // Set with value rather than postValue, which requires the main thread, so this view model
        // must be built there.
        showPassword.value = false
        inputsLocked.value = false
        phoneNumberMode.value = true
        operationInProgress.value = false
        inProgress.value = false
        for (source in listOf(username, phoneNumber, password)) {
            // A change to any of the three recomputes the flag from all three. The user name and
            // phone must hold non-blank text, while a password of spaces is enough.
            loginEnabled.addSource(source) {
                loginEnabled.value = !username.value.isNullOrBlank() && !phoneNumber.value.isNullOrBlank() && !password.value.isNullOrEmpty()
            }
        }
    }

    /**
     * The listener forwards the success data, or the error's status code and message, to the two
     * lambdas. It is added before submit so it is in place before any reply.
     */
    private fun request(request: AccountManagerServicesRequest, onSuccess: (String) -> Unit, onError: (Int, String) -> Unit) {
        request.addListener(object : AccountManagerServicesRequestListenerStub() {
            override fun onRequestSuccessful(request: AccountManagerServicesRequest, data: String) = onSuccess(data)

            override fun onRequestError(request: AccountManagerServicesRequest, statusCode: Int, errorMessage: String) = onError(statusCode, errorMessage)
        })
        request.submit()
    }

    /**
     * Resolves a string resource against the application context.
     */
    private fun string(id: Int) = coreContext.context.getString(id)

    /** Runs on the core thread: checks the fields, then asks the server for the account and the SMS. */
    fun create() {
        // The user name is trimmed and the phone number loses its spaces before checking; the
        // password is taken as is.
        val user = username.value.orEmpty().trim()
        val phone = phoneNumber.value.orEmpty().replace(" ", "")
        val pass = password.value.orEmpty()
        // All three errors are posted on every call, and an empty text clears an earlier error, so
        // each field shows its current state at once.
        usernameError.postValue(if (user.matches(USERNAME)) "" else string(R.string.assistant_account_register_invalid_username))
        phoneNumberError.postValue(if (phone.matches(PHONE_NUMBER)) "" else string(R.string.assistant_account_register_invalid_phone_number))
        passwordError.postValue(if (pass.length >= MIN_PASSWORD_LENGTH) "" else string(R.string.assistant_account_register_password_too_short))
        // Any invalid field stops here, before the server is contacted.
        if (!user.matches(USERNAME) || !phone.matches(PHONE_NUMBER) || pass.length < MIN_PASSWORD_LENGTH) return

        // The domain comes from the "assistant" config section, and is "localhost" when the key is
        // absent.
        val domain = coreContext.core.config.getString("assistant", "domain", "localhost")
        val services = coreContext.core.createAccountManagerServices()
        operationInProgress.postValue(true)
        // Inputs stay locked through creation and the SMS request; only failed unlocks them, so
        // after a successful send the form stays locked.
        inputsLocked.postValue(true)
        Log.i("$TAG Creating account [$user@$domain]")
        request(services.createNewAccountRequest(user, pass, domain), { created ->
            val address = Factory.instance().createAddress(created)!!
            identity = address
            Log.i("$TAG Account [$created] created, sending the code by SMS to [$phone]")
            // The code is sent to the number entered and tied to the new address. The screen moves
            // on only once this second request succeeds.
            request(services.createSendPhoneNumberLinkingCodeBySmsRequest(address, phone), {
                operationInProgress.postValue(false)
                // email holds the code screen's message naming the phone number, not an email
                // address.
                email.postValue(coreContext.context.getString(R.string.assistant_account_register_sms_code_sent, phone))
                goToSmsCodeConfirmationEvent.postValue(Event(true))
            }, { _, message ->
                Log.e("$TAG Can't send the SMS: $message")
                // A failed SMS shows the server's message under the phone field. identity stays
                // set to the created account.
                failed { phoneNumberError.postValue(message) }
            })
        }, { _, message ->
            Log.e("$TAG Can't create the account: $message")
            // A failed creation shows the server's message under the user name.
            failed { usernameError.postValue(message) }
        })
    }

    /**
     * Shows the error first, then clears the busy and lock flags so the form can be edited again.
     */
    private fun failed(showError: () -> Unit) {
        showError()
        operationInProgress.postValue(false)
        inputsLocked.postValue(false)
    }

    /** Once the four digits are typed: the server checks the code, then the account is added. */
    fun validate() {
        // Missing digits join as empty text, and only the joined length is checked. For example,
        // "1", "2", "" and "4" give "124" and nothing is sent, while "12", "3", "4" and "" give
        // "1234" and are sent.
        val code = listOf(digit1, digit2, digit3, digit4).joinToString("") { it.value.orEmpty() }
        if (code.length != 4) return
        // Set directly, which needs the main thread, before the check moves to the core thread.
        inProgress.value = true
        coreContext.postOnCoreThread { checkCode(code) }
    }

    private fun checkCode(code: String) {
        // Does nothing if no account was created.
        val address = identity ?: return
        val services = coreContext.core.createAccountManagerServices()
        request(services.createLinkPhoneNumberToAccountUsingCodeRequest(address, code), {
            Log.i("$TAG Phone number confirmed, adding account [${address.asStringUriOnly()}]")
            val core = coreContext.core
            // Reads the password field again at this point instead of reusing the one create
            // checked.
            core.addAuthInfo(Factory.instance().createAuthInfo(address.username, null, password.value, null, null, address.domain))
            val params = core.createAccountParams()
            params.identityAddress = address
            // The server is the identity's domain over TCP; an identity on domain d gives
            // "sip:d;transport=tcp".
            params.serverAddress = Factory.instance().createAddress("sip:${address.domain};transport=tcp")
            params.isRegisterEnabled = true
            val account = core.createAccount(params)
            core.addAccount(account)
            // The new account becomes the default, the one AccountSettingsViewModel loads first.
            core.defaultAccount = account
            inProgress.postValue(false)
            accountCreatedEvent.postValue(Event(true))
        }, { _, message ->
            Log.e("$TAG Code refused: $message")
            // All four digits are cleared so the code can be typed again; the order in which they
            // are cleared has no effect.
            for (digit in listOf(digit1, digit4, digit2, digit3)) digit.postValue("")
            inProgress.postValue(false)
            showRedToastEvent.postValue(Event(R.string.assistant_account_register_wrong_sms_code))
        })
    }
}
