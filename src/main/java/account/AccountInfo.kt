/*
 * Builds the avatar model of one account from its parameters' identity address. The initials
 * passed to ContactInfo come from the user name. At construction it posts a presence of Online
 * only when registration is Ok. Three live fields hold the display name, the URI-only address and
 * the picture URI for bindings to read.
 */
package account

import androidx.lifecycle.MutableLiveData
import app.model.ContactInfo
import org.linphone.core.Account
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.RegistrationState

/**
 * The avatar of an account: initials from its identity's user name, online while it is registered.
 * Made on the core thread.
 */
class AccountInfo(account: Account) : ContactInfo(
    initialsOf(account.params.identityAddress?.username.orEmpty())
) {
    init {
        val registered = account.state == RegistrationState.Ok
        // postValue hands the value to the main thread, since the object is made on the core
        // thread. Any state other than Ok, such as Progress or Failed, shows Offline, and nothing
        // in this class updates it afterwards.
        presenceStatus.postValue(if (registered) ConsolidatedPresence.Online else ConsolidatedPresence.Offline)
    }

    /** The account's name, as the profile shows it: its identity's display name, else user name. */
    @JvmField
    val displayName = MutableLiveData<String>(
        account.params.identityAddress?.let { it.displayName ?: it.username }.orEmpty()
    )

    /** The account's SIP address. */
    @JvmField
    val subtitle = MutableLiveData<String>(account.params.identityAddress?.asStringUriOnly().orEmpty())

    /** The picture chosen for the account (its parameters' picture), or none. */
    @JvmField
    val avatarUri = MutableLiveData<String>(account.params.pictureUri)
}
