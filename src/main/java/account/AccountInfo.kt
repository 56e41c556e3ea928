package account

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
        presenceStatus.postValue(if (registered) ConsolidatedPresence.Online else ConsolidatedPresence.Offline)
    }
}
