/*
 * Edits one LDAP server's settings, stored as strings and one boolean in the core config section
 * "ldap". init fills every field from the config on the core thread and records whether the
 * section already exists. save copies the fields back after checking the first one, and delete
 * wipes the whole section. Both post doneEvent so the screen closes. texts is the one key-to-field
 * table that both directions use.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/**
 * The LDAP server form's view model (settings_contacts_ldap): its eleven fields, its password and
 * its switch, kept in the core's config section "ldap". The code names the fields only by their
 * order, so they are kept under those names (first_text ... twelfth_text, password, checked).
 * [expanded] tells an existing server (which can be deleted) from a new one.
 */
class SettingsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[LDAP Settings ViewModel]"
        const val SECTION = "ldap"
    }

    @JvmField val firstText = MutableLiveData<String>()
    @JvmField val secondText = MutableLiveData<String>()
    @JvmField val thirdText = MutableLiveData<String>()
    @JvmField val fourthText = MutableLiveData<String>()
    @JvmField val sixthText = MutableLiveData<String>()
    @JvmField val seventhText = MutableLiveData<String>()
    @JvmField val eighthText = MutableLiveData<String>()
    @JvmField val ninthText = MutableLiveData<String>()
    @JvmField val tenthText = MutableLiveData<String>()
    @JvmField val eleventhText = MutableLiveData<String>()
    @JvmField val twelfthText = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()
    @JvmField val showPassword = MutableLiveData(false)
    @JvmField val checked = MutableLiveData(false)
    @JvmField val expanded = MutableLiveData(false)

    /** Saved or deleted: the form closes. */
    @JvmField val doneEvent = MutableLiveData<Event<Boolean>>()

    /** The first field (the server) must be filled to save. */
    @JvmField val missingFieldEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Loading and saving both loop over this table, so a field added here is read and written with
     * no other change; the key strings are what the config holds.
     */
    private val texts = listOf(
        "first_text" to firstText, "second_text" to secondText, "third_text" to thirdText,
        "fourth_text" to fourthText, "sixth_text" to sixthText, "seventh_text" to seventhText,
        "eighth_text" to eighthText, "ninth_text" to ninthText, "tenth_text" to tenthText,
        "eleventh_text" to eleventhText, "twelfth_text" to twelfthText, "password" to password
    )

    init {
        coreContext.postOnCoreThread {
            val config = coreContext.core.config
            // Checked before the reads below, because their empty defaults cannot show whether the
            // section is missing.
            val existing = config.hasSection(SECTION)
            expanded.postValue(existing)
            // postValue is needed because this runs on the core thread; absent keys load as empty
            // strings.
            for ((key, data) in texts) data.postValue(config.getString(SECTION, key, ""))
            checked.postValue(config.getBool(SECTION, "checked", false))
        }
    }

    /** The save button (core thread). */
    fun save() {
        // Nothing is written while the first field is null, empty or only spaces; the screen
        // learns this through missingFieldEvent.
        if (firstText.value.isNullOrBlank()) {
            missingFieldEvent.postValue(Event(true))
            return
        }
        val config = coreContext.core.config
        // A null field is stored as an empty string, so every key exists after a save.
        for ((key, data) in texts) config.setString(SECTION, key, data.value.orEmpty())
        config.setBool(SECTION, "checked", checked.value == true)
        Log.i("$TAG LDAP server [${firstText.value}] saved")
        doneEvent.postValue(Event(true))
    }

    /** The delete button, shown for an existing server (core thread). */
    fun delete() {
        // Removes every key of the section at once, the switch included; a later init then finds
        // no section and treats the form as a new one.
        coreContext.core.config.cleanSection(SECTION)
        Log.i("$TAG LDAP server deleted")
        doneEvent.postValue(Event(true))
    }
}
