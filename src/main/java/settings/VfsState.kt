/*
 * Backs the settings screen and its sub-screens with LiveData, each tied to one section and key of
 * the core config. init posts load to the core thread, which reads every value with false or empty
 * defaults. Once those values are posted, load registers fieldObservers so that later edits of the
 * text fields and the tunnel switch are written back on their own. The other switches call save
 * through their own handlers, which writes the key on the core thread and posts the new value.
 * onCleared removes the forever-observers so that no edit is written after the screen is gone.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Core
import org.linphone.core.tools.Log

/**
 * The settings screen's view model (settings_fragment and its sections): which sections are
 * expanded and available, and the values of each section's switches and fields. Each value is read
 * from the core's config when the screen opens and written back when it is changed, on the core
 * thread. The bindings give no more than a section and a position for most switches, so their
 * config keys are named the same way: section "<section>", key "<name of the value>".
 */
class VfsState : ViewModel() {
    companion object {
        private const val TAG = "[Settings ViewModel]"
    }

    /**
     * Expansion flags start collapsed and are never read from or written to the config; they last
     * only as long as this view model.
     */
    @JvmField val securityExpanded = MutableLiveData(false)
    @JvmField val callsExpanded = MutableLiveData(false)
    @JvmField val chatExpanded = MutableLiveData(false)
    @JvmField val contactsExpanded = MutableLiveData(false)
    @JvmField val meetingsExpanded = MutableLiveData(false)
    @JvmField val networkExpanded = MutableLiveData(false)
    @JvmField val userInterfaceExpanded = MutableLiveData(false)
    @JvmField val tunnelExpanded = MutableLiveData(false)

    /**
     * Set by load; they stay false until then, so the optional sections are hidden while the core
     * thread reads.
     */
    @JvmField val chatAvailable = MutableLiveData(false)
    @JvmField val contactsAvailable = MutableLiveData(false)
    @JvmField val meetingsAvailable = MutableLiveData(false)
    @JvmField val tunnelAvailable = MutableLiveData(false)
    @JvmField val advancedSettingsAvailable = MutableLiveData(false)
    @JvmField val developerSettingsAvailable = MutableLiveData(false)

    // Security section
    @JvmField val vfsEnabled = MutableLiveData(false)

    // Calls section
    @JvmField val firstSwitchChecked = MutableLiveData(false)
    @JvmField val secondSwitchChecked = MutableLiveData(false)
    @JvmField val thirdSwitchChecked = MutableLiveData(false)
    @JvmField val fourthSwitchChecked = MutableLiveData(false)
    @JvmField val fifthSwitchChecked = MutableLiveData(false)
    @JvmField val fourthSwitchVisible = MutableLiveData(true)
    @JvmField val firstActionText = MutableLiveData<String>()

    // Conversations section
    @JvmField val firstOptionChecked = MutableLiveData(false)
    @JvmField val secondOptionChecked = MutableLiveData(false)
    @JvmField val thirdOptionChecked = MutableLiveData(false)
    /**
     * Neither load nor any handler here sets it, so it stays false unless other code posts to it.
     */
    @JvmField val secondOptionDisabled = MutableLiveData(false)

    // Contacts section
    @JvmField val contactsSwitchChecked = MutableLiveData(false)

    // Network section
    @JvmField val firstOptionEnabled = MutableLiveData(false)
    @JvmField val secondOptionEnabled = MutableLiveData(false)

    // User interface section
    @JvmField val isEnabled = MutableLiveData(false)
    @JvmField val primaryVisible = MutableLiveData(true)
    @JvmField val secondaryVisible = MutableLiveData(false)

    // Tunnel section: a switch and four text fields, kept in the config as they change
    @JvmField val enabled = MutableLiveData(false)
    @JvmField val name = MutableLiveData<String>()
    @JvmField val email = MutableLiveData<String>()
    @JvmField val phone = MutableLiveData<String>()
    @JvmField val notes = MutableLiveData<String>()

    // Advanced calls settings (settings_advanced_calls_fragment)
    @JvmField val featureSupported = MutableLiveData(true)
    /**
     * Starts true and nothing here changes it.
     */
    @JvmField val featureEnabled = MutableLiveData(false)
    @JvmField val optionEnabled = MutableLiveData(false)
    @JvmField val settingEnabled = MutableLiveData(false)
    @JvmField val earlyMediaExpanded = MutableLiveData(false)
    @JvmField val autoAnswerExpanded = MutableLiveData(false)
    @JvmField val entriesExpanded = MutableLiveData(false)
    @JvmField val otherEntriesExpanded = MutableLiveData(false)
    /**
     * loadAdvancedCalls fills these with one SwitchViewModel per audio codec (entries) and per
     * video codec (otherEntries) of the core.
     */
    @JvmField val entries = MutableLiveData<List<SwitchViewModel>>()
    @JvmField val otherEntries = MutableLiveData<List<SwitchViewModel>>()

    // Its early media part (settings_advanced_calls_early_media)
    @JvmField val groupOptionEnabled = MutableLiveData(false)
    @JvmField val groupSubOptionEnabled = MutableLiveData(false)
    @JvmField val extraOptionEnabled = MutableLiveData(false)

    // Its auto answer part (settings_advanced_calls_auto_answer)
    @JvmField val mainOptionEnabled = MutableLiveData(false)
    @JvmField val subOptionEnabled = MutableLiveData(false)
    /**
     * Read with getInt from app/auto_answer_delay, default 0; nothing in this class writes it.
     */
    @JvmField val autoAnswerDelay = MutableLiveData<Int>()

    // Developer settings (settings_developer_fragment)
    @JvmField val localConference = MutableLiveData(false)
    @JvmField val conferenceVideo = MutableLiveData(false)
    @JvmField val conferenceVideoNegotiation = MutableLiveData(false)
    @JvmField val conferenceServerUri = MutableLiveData<String>()
    @JvmField val conferencePipUrl = MutableLiveData<String>()

    // Advanced settings (settings_advanced_fragment)
    @JvmField val sectionExpanded = MutableLiveData(false)
    /**
     * Starts true; only the enabled flag next to it is loaded, from advanced/first_toggle.
     */
    @JvmField val firstToggleAvailable = MutableLiveData(true)
    @JvmField val firstToggleEnabled = MutableLiveData(false)
    @JvmField val secondToggleEnabled = MutableLiveData(false)
    @JvmField val thirdToggleEnabled = MutableLiveData(false)
    @JvmField val textFieldValue = MutableLiveData<String>()
    @JvmField val remoteProvisioningUrl = MutableLiveData<String>()

    /**
     * Maps each text field and the tunnel switch to its config section and key, and builds one
     * observer per LiveData that posts a write to the core thread. Null values are skipped, so a
     * field that was never set writes nothing. The same observer objects are kept so that
     * onCleared can remove them.
     */
    private val fieldObservers = listOf(
        Triple(enabled, "tunnel", "enabled"), Triple(name, "tunnel", "name"), Triple(email, "tunnel", "email"),
        Triple(phone, "tunnel", "phone"), Triple(notes, "tunnel", "notes"),
        Triple(conferenceServerUri, "developer", "conference_server_uri"),
        Triple(conferencePipUrl, "developer", "conference_pip_url"),
        Triple(textFieldValue, "advanced", "text_field")
    ).map { (liveData, section, key) ->
        liveData to Observer<Any?> { value ->
            if (value != null) coreContext.postOnCoreThread { write(section, key, value) }
        }
    }

    init {
        // Every read happens on the core thread, so the fields hold their starting values (false,
        // empty or null) until the posted results arrive on the main thread.
        coreContext.postOnCoreThread { load(coreContext.core) }
    }

    override fun onCleared() {
        @Suppress("UNCHECKED_CAST")
        fieldObservers.forEach { (liveData, observer) -> (liveData as MutableLiveData<Any?>).removeObserver(observer) }
        super.onCleared()
    }

    /** Reads every value from the core's config; runs on the core thread. */
    private fun load(core: Core) {
        val config = core.config
        // Chat and meetings are shown unless their ui/disable_* key is true; contacts and advanced
        // settings are always shown.
        chatAvailable.postValue(!config.getBool("ui", "disable_chat_feature", false))
        contactsAvailable.postValue(true)
        meetingsAvailable.postValue(!config.getBool("ui", "disable_meetings_feature", false))
        // Asked of the core rather than of the config.
        tunnelAvailable.postValue(core.tunnelAvailable())
        advancedSettingsAvailable.postValue(true)
        // Hidden unless ui/show_developer_settings is true.
        developerSettingsAvailable.postValue(config.getBool("ui", "show_developer_settings", false))

        // The switch only ever writes true (see enableVfs), so once set, this reads true on every
        // later opening.
        vfsEnabled.postValue(config.getBool("app", "vfs", false))
        // The five calls switches share one loop under section "calls" with default false; for
        // example, secondSwitchChecked reads calls/second_switch.
        for ((liveData, key) in listOf(
            firstSwitchChecked to "first_switch", secondSwitchChecked to "second_switch",
            thirdSwitchChecked to "third_switch", fourthSwitchChecked to "fourth_switch",
            fifthSwitchChecked to "fifth_switch"
        )) liveData.postValue(config.getBool("calls", key, false))
        firstActionText.postValue(config.getString("calls", "first_action", ""))
        for ((liveData, key) in listOf(
            firstOptionChecked to "first_option", secondOptionChecked to "second_option",
            thirdOptionChecked to "third_option"
        )) liveData.postValue(config.getBool("chat", key, false))
        // Contacts, network and user interface switches each use one fixed key, default false;
        // isEnabled reads ui/user_interface_switch.
        contactsSwitchChecked.postValue(config.getBool("contacts", "switch", false))
        firstOptionEnabled.postValue(config.getBool("network", "first_option", false))
        secondOptionEnabled.postValue(config.getBool("network", "second_option", false))
        isEnabled.postValue(config.getBool("ui", "user_interface_switch", false))
        // Tunnel values are loaded here and then kept in step by fieldObservers; the string fields
        // default to empty.
        enabled.postValue(config.getBool("tunnel", "enabled", false))
        name.postValue(config.getString("tunnel", "name", ""))
        email.postValue(config.getString("tunnel", "email", ""))
        phone.postValue(config.getString("tunnel", "phone", ""))
        notes.postValue(config.getString("tunnel", "notes", ""))
        // The advanced calls values are read in the same core-thread pass, before the advanced and
        // developer values below.
        loadAdvancedCalls(core)
        firstToggleEnabled.postValue(config.getBool("advanced", "first_toggle", false))
        secondToggleEnabled.postValue(config.getBool("advanced", "second_toggle", false))
        thirdToggleEnabled.postValue(config.getBool("advanced", "third_toggle", false))
        textFieldValue.postValue(config.getString("advanced", "text_field", ""))
        remoteProvisioningUrl.postValue(core.provisioningUri.orEmpty())
        localConference.postValue(config.getBool("developer", "local_conference", false))
        conferenceVideo.postValue(config.getBool("developer", "conference_video", false))
        conferenceVideoNegotiation.postValue(config.getBool("developer", "conference_video_negotiation", false))
        conferenceServerUri.postValue(config.getString("developer", "conference_server_uri", ""))
        // Both developer text fields are watched by fieldObservers, unlike the three developer
        // switches, which save through their handlers.
        conferencePipUrl.postValue(config.getString("developer", "conference_pip_url", ""))
        // The tunnel's and developer settings' fields are written back as they change from now on, once they hold the
        // values read here (posted before this).
        coreContext.postOnMainThread {
            // observeForever calls each observer at once with the current value, so each loaded
            // value is written back once, unchanged.
            @Suppress("UNCHECKED_CAST")
            fieldObservers.forEach { (liveData, observer) -> (liveData as MutableLiveData<Any?>).observeForever(observer) }
        }
    }

    /**
     * Booleans go through setBool; anything else, such as a field's text, is stored as its
     * toString text.
     */
    private fun write(section: String, key: String, value: Any) {
        val config = coreContext.core.config
        when (value) {
            is Boolean -> config.setBool(section, key, value)
            else -> config.setString(section, key, value.toString())
        }
        Log.i("$TAG [$section] $key set to [$value]")
    }

    /**
     * The config write is posted to the core thread and the LiveData is posted alongside, without
     * waiting for the write, so the switch follows the change before the config holds it.
     */
    private fun save(liveData: MutableLiveData<Boolean>, section: String, key: String, checked: Boolean) {
        coreContext.postOnCoreThread { write(section, key, checked) }
        liveData.postValue(checked)
    }

    /** Turns the core's encrypted storage on (the security section's switch); it can't be turned off. */
    fun enableVfs() {
        save(vfsEnabled, "app", "vfs", true)
    }

    // Calls section: the switches' labels and the switches themselves call these.
    fun onFirstSwitchClicked() {
        // Click handlers flip the current value: false becomes true, while true or null becomes
        // false. For example, from unchecked, one click stores calls/first_switch = true.
        coreContext.postOnCoreThread { save(firstSwitchChecked, "calls", "first_switch", firstSwitchChecked.value == false) }
    }

    /**
     * Change handlers store the value the switch reports instead of flipping.
     */
    fun onSecondSwitchChanged(checked: Boolean) = save(secondSwitchChecked, "calls", "second_switch", checked)

    fun onThirdSwitchClicked() {
        coreContext.postOnCoreThread { save(thirdSwitchChecked, "calls", "third_switch", thirdSwitchChecked.value == false) }
    }

    fun onFourthSwitchChanged(checked: Boolean) = save(fourthSwitchChecked, "calls", "fourth_switch", checked)

    fun onFifthSwitchChanged(checked: Boolean) = save(fifthSwitchChecked, "calls", "fifth_switch", checked)

    /** The calls section's first action row; the code does not tell what it opens. */
    fun onFirstActionClicked() {
        // Only logs; nothing is stored or opened.
        Log.i("$TAG Calls section's first action clicked")
    }

    /** The calls section's second action row; the code does not tell what it opens. */
    fun onSecondActionClicked() {
        Log.i("$TAG Calls section's second action clicked")
    }

    // Conversations section
    fun onFirstOptionChanged(checked: Boolean) = save(firstOptionChecked, "chat", "first_option", checked)

    fun onSecondOptionChanged(checked: Boolean) = save(secondOptionChecked, "chat", "second_option", checked)

    fun onThirdOptionChanged(checked: Boolean) = save(thirdOptionChecked, "chat", "third_option", checked)

    // Contacts section
    fun onContactsSwitchChanged(checked: Boolean) = save(contactsSwitchChecked, "contacts", "switch", checked)

    // Network section
    fun onFirstNetworkOptionChanged(checked: Boolean) = save(firstOptionEnabled, "network", "first_option", checked)

    fun onSecondNetworkOptionChanged(checked: Boolean) = save(secondOptionEnabled, "network", "second_option", checked)

    /** The network section's second label toggles the same option as its switch. */
    fun onSecondLabelClicked() {
        // Reuses the switch's handler with the flipped value, so the label and the switch write
        // the same key.
        coreContext.postOnCoreThread { onSecondNetworkOptionChanged(secondOptionEnabled.value == false) }
    }

    // User interface section
    fun onUserInterfaceSwitchChanged(checked: Boolean) = save(isEnabled, "ui", "user_interface_switch", checked)

    /**
     * Called from load on the core thread; the codec lists are rebuilt each time, so each opening
     * gets new SwitchViewModel rows.
     */
    private fun loadAdvancedCalls(core: Core) {
        val config = core.config
        featureEnabled.postValue(config.getBool("calls", "feature", false))
        optionEnabled.postValue(config.getBool("calls", "option", false))
        settingEnabled.postValue(config.getBool("calls", "setting", false))
        entries.postValue(core.audioPayloadTypes.map { SwitchViewModel(it) })
        otherEntries.postValue(core.videoPayloadTypes.map { SwitchViewModel(it) })
        groupOptionEnabled.postValue(config.getBool("early_media", "group_option", false))
        groupSubOptionEnabled.postValue(config.getBool("early_media", "group_sub_option", false))
        extraOptionEnabled.postValue(config.getBool("early_media", "extra_option", false))
        // The auto answer keys live in section "app", not "calls".
        mainOptionEnabled.postValue(config.getBool("app", "auto_answer", false))
        subOptionEnabled.postValue(config.getBool("app", "auto_answer_sub_option", false))
        autoAnswerDelay.postValue(config.getInt("app", "auto_answer_delay", 0))
    }

    // Advanced calls settings: the code tells none of these settings but the auto answer delay's.
    fun onCallFeatureChanged(enabled: Boolean) = save(featureEnabled, "calls", "feature", enabled)

    fun onCallSettingChanged(enabled: Boolean) = save(settingEnabled, "calls", "setting", enabled)

    /** The option's title, row and switch all call this. */
    fun toggleOption() {
        // Same flip rule as the calls switches: only a false value turns into true.
        coreContext.postOnCoreThread { save(optionEnabled, "calls", "option", optionEnabled.value == false) }
    }

    fun onEarlyMediaGroupOptionChanged(enabled: Boolean) = save(groupOptionEnabled, "early_media", "group_option", enabled)

    fun onEarlyMediaGroupSubOptionChanged(enabled: Boolean) = save(groupSubOptionEnabled, "early_media", "group_sub_option", enabled)

    fun onEarlyMediaExtraOptionChanged(enabled: Boolean) = save(extraOptionEnabled, "early_media", "extra_option", enabled)

    /** Auto answer on or off; its delay is written by the binding itself (app/auto_answer_delay). */
    fun onAutoAnswerChanged(enabled: Boolean) = save(mainOptionEnabled, "app", "auto_answer", enabled)

    fun onAutoAnswerSubOptionChanged(enabled: Boolean) = save(subOptionEnabled, "app", "auto_answer_sub_option", enabled)

    // Developer settings
    fun onLocalConferenceChanged(enabled: Boolean) = save(localConference, "developer", "local_conference", enabled)

    fun onConferenceVideoChanged(enabled: Boolean) = save(conferenceVideo, "developer", "conference_video", enabled)

    /**
     * Same flip rule as toggleOption, on developer/conference_video_negotiation.
     */
    fun toggleConferenceVideoNegotiation() {
        coreContext.postOnCoreThread {
            save(conferenceVideoNegotiation, "developer", "conference_video_negotiation", conferenceVideoNegotiation.value == false)
        }
    }

    // Advanced settings: the code names none of the three switches' settings.
    fun onFirstToggleChanged(enabled: Boolean) = save(firstToggleEnabled, "advanced", "first_toggle", enabled)

    fun onSecondToggleChanged(enabled: Boolean) = save(secondToggleEnabled, "advanced", "second_toggle", enabled)

    fun onThirdToggleChanged(enabled: Boolean) = save(thirdToggleEnabled, "advanced", "third_toggle", enabled)

    /** The update button: the core fetches its settings from this URL from now on. */
    fun updateRemoteProvisioning() {
        // Read on the calling thread before posting, so the URL used is the field's text at the
        // moment of the click; an empty field sets an empty URI.
        val url = remoteProvisioningUrl.value.orEmpty()
        coreContext.postOnCoreThread {
            coreContext.core.provisioningUri = url
            Log.i("$TAG Remote provisioning URI set to [$url]")
        }
    }
}
