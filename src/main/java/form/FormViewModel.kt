/*
 * Loads and saves a CardDAV form's values in the core config's "carddav" section. On creation it
 * reads the section on the core thread and posts each text field, the switch, and editMode, which
 * tells whether the section exists. save writes every value back and posts doneEvent; delete
 * cleans the section and posts doneEvent. All updates go through postValue, so observers see them
 * on the main thread a little later.
 */
package form

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log

/**
 * The CardDAV form's view model (settings_contacts_carddav): two required fields, two optional
 * ones, a password and a switch, kept in the core's config section "carddav". The code names the
 * fields only as required/optional and first/second, so they are kept under those names.
 * [editMode] tells an address book already kept (which can be deleted) from a new one.
 */
class FormViewModel : ViewModel() {
    companion object {
        private const val TAG = "[CardDAV Settings ViewModel]"
        const val SECTION = "carddav"
    }

    @JvmField val firstRequiredText = MutableLiveData<String>()
    @JvmField val secondRequiredText = MutableLiveData<String>()
    @JvmField val firstOptionalText = MutableLiveData<String>()
    @JvmField val secondOptionalText = MutableLiveData<String>()
    @JvmField val passwordText = MutableLiveData<String>()
    @JvmField val optionEnabled = MutableLiveData(false)
    @JvmField val showPassword = MutableLiveData(false)
    @JvmField val editMode = MutableLiveData(false)
    @JvmField val operationInProgress = MutableLiveData(false)

    /** Saved or deleted: the form closes. */
    @JvmField val doneEvent = MutableLiveData<Event<Boolean>>()
    @JvmField val showRedToastEvent = MutableLiveData<Event<Int>>()

    /**
     * Pairs each config key with its LiveData so that init can load every text field in one loop;
     * save writes the same keys one by one, so a new field needs its key in both places.
     */
    private val texts = listOf(
        "first_required" to firstRequiredText, "second_required" to secondRequiredText,
        "first_optional" to firstOptionalText, "second_optional" to secondOptionalText, "password" to passwordText
    )

    init {
        coreContext.postOnCoreThread {
            val config = coreContext.core.config
            // editMode is true whenever the section exists, even if every key in it is empty.
            editMode.postValue(config.hasSection(SECTION))
            // A missing key loads as an empty string.
            for ((key, data) in texts) data.postValue(config.getString(SECTION, key, ""))
            optionEnabled.postValue(config.getBool(SECTION, "option", false))
        }
    }

    fun showRedToast(message: Int, icon: Int) {
        // The message resource is wrapped in a one-shot Event for the screen to show.
        showRedToastEvent.postValue(Event(message))
    }

    /** The save button, with the trimmed values (core thread). */
    fun save(firstRequired: String, firstOptional: String, secondOptional: String, password: String, secondRequired: String) {
        // Both the start and the end of the operation are posted from this one call, so an
        // observer may see true and false in quick succession.
        operationInProgress.postValue(true)
        val config = coreContext.core.config
        config.setString(SECTION, "first_required", firstRequired)
        config.setString(SECTION, "second_required", secondRequired)
        config.setString(SECTION, "first_optional", firstOptional)
        config.setString(SECTION, "second_optional", secondOptional)
        config.setString(SECTION, "password", password)
        // The switch is read from the LiveData's current value, not from a parameter; null counts
        // as off.
        config.setBool(SECTION, "option", optionEnabled.value == true)
        Log.i("$TAG CardDAV address book [$firstRequired] saved")
        operationInProgress.postValue(false)
        doneEvent.postValue(Event(true))
    }

    /** The delete button, shown for an address book already kept (core thread). */
    fun delete() {
        // The whole "carddav" section is cleaned, and unlike save no operationInProgress is
        // posted.
        coreContext.core.config.cleanSection(SECTION)
        Log.i("$TAG CardDAV address book deleted")
        doneEvent.postValue(Event(true))
    }
}
