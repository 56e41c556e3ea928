/*
 * Holds the state of the help and debug screens. The constructor fills in the app and engine
 * versions at once, and reads the developer-settings flag from the core's config on the core
 * thread. enableDeveloperSettings writes the same config key and posts the flag, so a later
 * instance starts with it set. Messages go out as one-time events that carry a string resource and
 * an icon resource.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Core
import org.linphone.core.tools.Log

/**
 * The help screen's view model (help_fragment): the app's version, the taps on it that unlock the
 * developer settings (ui/show_developer_settings in the core's config), and its messages; also the
 * help's debug screen (help_debug_fragment): the app's and the SIP engine's versions.
 */
class SettingsViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Help ViewModel]"
    }

    @JvmField val version = MutableLiveData<String>()

    @JvmField val developerEnabled = MutableLiveData(false)

    @JvmField val tapCount = MutableLiveData(0)

    /** The debug screen (help_debug_fragment): the SIP engine's version. */
    @JvmField val sdkVersion = MutableLiveData<String>()

    /** The debug screen's info text: no code here tells what it holds, so it stays empty. */
    @JvmField val info = MutableLiveData<String>()

    @JvmField val secondActionVisible = MutableLiveData(false)

    @JvmField val operationInProgress = MutableLiveData(false)

    /** A message to show: its string and icon resources. */
    val toastEvent = MutableLiveData<Event<Pair<Int, Int>>>()

    init {
        val context = coreContext.context
        // The version is read from the package manager with no flags; it can be null, which leaves
        // the label empty.
        version.value = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        sdkVersion.value = Core.getVersion()
        // The config is read on the core thread and the result posted, so developerEnabled stays
        // false until that read arrives.
        coreContext.postOnCoreThread {
            developerEnabled.postValue(coreContext.core.config.getBool("ui", "show_developer_settings", false))
        }
    }

    fun showRedToast(message: Int, icon: Int) {
        // postValue lets this be called from any thread; the message and the icon travel together
        // in one event.
        toastEvent.postValue(Event(Pair(message, icon)))
    }

    /** Seven taps on the version: the settings show the developer settings from now on. */
    fun enableDeveloperSettings() {
        // Same section and key that the constructor reads, so a new instance starts with
        // developerEnabled true.
        coreContext.core.config.setBool("ui", "show_developer_settings", true)
        Log.i("$TAG Developer settings enabled")
        developerEnabled.postValue(true)
    }

    /**
     * The debug screen's action: removes the friend list named "Native address-book" (where an
     * earlier version kept the address book's contacts) with its friends, if the core has one.
     * On the core thread.
     */
    fun removeNativeAddressBookFriendList() {
        val core = coreContext.core
        // The list is looked up by exact name; when there is none, nothing is logged or removed.
        val friendList = core.getFriendListByName("Native address-book") ?: return
        val friends = friendList.friends
        Log.i("$TAG Friend list to remove found with [${friends.size}] friends")
        // Each friend is removed from the list first; the emptied list is then removed from the
        // core.
        for (friend in friends) {
            friendList.removeFriend(friend)
        }
        core.removeFriendList(friendList)
        Log.i("$TAG Friend list [Native address-book] removed")
    }

    /** Puts the version text on the clipboard. */
    fun copyVersion(text: String) {
        // "Version" is the clip's label; the text goes on as plain text and replaces the current
        // clip.
        val clipboard = coreContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Version", text))
    }
}
