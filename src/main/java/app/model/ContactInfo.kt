/*
 * Base model for a contact avatar: initials fixed at construction, plus observable presence,
 * security and type values that subclasses or owners update.
 */
package app.model

import androidx.lifecycle.MutableLiveData
import org.linphone.core.ConsolidatedPresence
import org.linphone.core.SecurityLevel

/** What a contact avatar shows: the initials, the presence badge and the security badges. */
open class ContactInfo(open val initials: String) {
    companion object {
        /** The first letters of the first two words of a name, upper case. */
        fun initialsOf(name: String): String {
            // Splits on single spaces and skips empty pieces: "jean  paul martin" gives "JP", and
            // a one-word name gives one letter.
            return name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase()
        }
    }

    val presenceStatus = MutableLiveData<ConsolidatedPresence>()

    val securityLevel = MutableLiveData<SecurityLevel>()

    val showSecurityLevel = MutableLiveData<Boolean>()

    /** A word under the name in a conversations list row (its kind, as the row shows it). */
    @JvmField
    val typeName = MutableLiveData<String>()
}
