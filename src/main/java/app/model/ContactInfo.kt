package app.model

import androidx.lifecycle.MutableLiveData
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.SecurityLevel

/** What a contact avatar shows: the initials, the presence badge and the security badges. */
open class ContactInfo(val initials: String) {
    val presenceStatus = MutableLiveData<ConsolidatedPresence>()

    val securityLevel = MutableLiveData<SecurityLevel>()

    val showSecurityLevel = MutableLiveData<Boolean>()
}
