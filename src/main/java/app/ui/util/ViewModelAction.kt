/*
 * Dispatches on type to one of many small lambdas used across screens: each branch casts the
 * argument to the type it expects and returns a result, often Unit. The branches build a
 * saved-state ViewModel, look up navigation graphs, log state changes and consume events, and run
 * housekeeping on the shared core context, such as refreshing, quitting, removing a friend list,
 * calling voicemail, setting up the camera or preview, and refreshing registrations. Branches 5
 * and 12 create a further instance, with type 6 or 13, to handle an event's content. A mismatched
 * argument throws ClassCastException.
 */
package app.ui.util

import android.content.res.Resources
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import defaults.DefaultProvider
import entries.ManagedEntry
import app.sticky.Event
import keys.KeyResolver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import navigation.NavDestination
import org.linphone.LinphoneApplication
import org.linphone.core.Core
import org.linphone.core.tools.Log
import org.linphone.ui.main.device.model.DeviceModel

// Runs one of several small actions, chosen by type.
class ViewModelAction(val type: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (type) {
        0 -> {
            val initializer = arg as CreationExtras
            // Used as a ViewModel initializer: a SavedStateHandle is built from the creation
            // extras and wrapped.
            SavedStateViewModel(initializer.createSavedStateHandle())
        }
        1 -> {
            val destination = arg as NavDestination
            val parent = destination.parent
            // Returns the parent graph only when this destination is that graph's start
            // destination. Example: in a graph with start id 5, child id 5 returns the graph and
            // child id 6 returns null.
            if (parent != null && parent.graphInfo.startDestinationId == destination.info.id) parent else null
        }
        2 -> {
            val destination = arg as NavDestination
            val parent = destination.parent
            if (parent != null && parent.graphInfo.startDestinationId == destination.info.id) parent else null
        }
        // Maps a destination to its id.
        3 -> (arg as NavDestination).info.id
        4 -> {
            val connected = arg as Int?
            Log.i("[Main Activity] Car connection is [${when (connected) {
                0 -> "NOT CONNECTED"
                1 -> "NATIVE"
                2 -> "PROJECTION"
                else -> "UNEXPECTED ($connected)"
            }}]")
            // Only value 2 enables projection; 0, 1, null or any other value sets
            // carProjectionActive to false.
            val projected = connected == 2
            LinphoneApplication.coreContext.carProjectionActive = projected
            Unit
        }
        5 -> {
            val navigateToAddAccountEvent = arg as Event<*>
            // The event's content goes to a type 6 instance, which refreshes the core context.
            navigateToAddAccountEvent.consume(ViewModelAction(6))
            Unit
        }
        6 -> {
            // The cast is the only check on the Boolean; the refresh runs whatever its value.
            arg as Boolean
            LinphoneApplication.coreContext.refresh()
            Unit
        }
        7 -> {
            // Returns true for any Resources; only the cast can reject an argument.
            arg as Resources
            true
        }
        8 -> {
            arg as Core
            // The passed Core is unused; the pending actions cleared are those of the shared core
            // context.
            LinphoneApplication.coreContext.pendingActions.clear()
            Unit
        }
        9 -> DefaultProvider.instance.invoke()
        // True only for a null argument.
        10 -> arg == null
        11 -> {
            // The cast allows null, so a null loading state is logged rather than rejected.
            val loading = arg as Boolean?
            Log.i("[Device List Fragment] Loading state changed: $loading")
            Unit
        }
        12 -> {
            (arg as Event<*>).consume(ViewModelAction(13))
            Unit
        }
        13 -> {
            val device = arg as DeviceModel
            Log.i("[Device List Fragment] Device clicked: ${device.name}")
            Unit
        }
        14 -> CoroutineDispatcher.Key.a(arg as CoroutineContext.Element)
        15 -> ExecutorCoroutineDispatcher.Key.a(arg as CoroutineContext.Element)
        16 -> DebugProbesImpl.b(arg as DebugProbesImpl.CoroutineOwner<*>)
        17 -> {
            arg as Core
            Log.i("[Drawer Menu Fragment] Stopping Core Context")
            // quitSafely is called on the shared core context, not on the Core passed in.
            LinphoneApplication.coreContext.quitSafely()
            Unit
        }
        18 -> {
            val core = arg as Core
            // Only a list with exactly this name is affected; when none exists, nothing is
            // removed.
            val friendList = core.getFriendListByName("Native address-book")
            if (friendList != null) {
                val friends = friendList.friends
                Log.i("[Help ViewModel] Friend list to remove found with [${friends.size}] friends")
                // Every friend is removed from the list before the list itself is removed from the
                // core.
                for (friend in friends) {
                    friendList.removeFriend(friend)
                }
                core.removeFriendList(friendList)
                Log.i("[Help ViewModel] Friend list [Native address-book] removed")
            }
            Unit
        }
        19 -> {
            arg as Core
            // Falls back to the first account when no default is set; with no accounts at all, the
            // warning branch runs.
            val defaultAccount = LinphoneApplication.coreContext.core.defaultAccount
                ?: LinphoneApplication.coreContext.core.accountList.firstOrNull()
            val voicemail = defaultAccount?.params?.voicemailAddress
            if (voicemail != null) {
                Log.i("[Start Call ViewModel] Calling voicemail URI [${voicemail.asStringUriOnly()}]")
                LinphoneApplication.coreContext.startCall(voicemail)
            } else {
                Log.w("[Start Call ViewModel] No voicemail URI configured for current account, nothing to do")
            }
            Unit
        }
        20 -> {
            val entry = arg as ManagedEntry
            // Returns whatever KeyResolver gives for the entry's id.
            KeyResolver.resolve(entry.id)
        }
        21 -> {
            arg as ManagedEntry
            // Accepts every ManagedEntry.
            true
        }
        22 -> {
            val core = arg as Core
            // The preview window is cleared before preview is disabled.
            core.setNativePreviewWindowId(null)
            core.setVideoPreviewEnabled(false)
            Unit
        }
        23 -> {
            arg as Core
            Log.i("[Meeting Waiting Room ViewModel] Switching camera")
            LinphoneApplication.coreContext.switchCamera()
            Unit
        }
        24 -> {
            val core = arg as Core
            var frontCamera: String? = null
            // Picks the first device name containing Front, matched case-sensitively; for example,
            // [Back, Front1, Front2] gives Front1.
            for (camera in core.videoDevicesList) {
                if (camera.contains("Front", false)) {
                    Log.i("[Meeting Waiting Room ViewModel] Found front facing camera [$camera], using it")
                    frontCamera = camera
                    break
                }
            }
            if (frontCamera == null) {
                // Fallback to first one available
                val devices = core.videoDevicesList
                // An empty device list leaves frontCamera null, so setVideoDevice is skipped and
                // the current device stays in use.
                frontCamera = if (devices.isNotEmpty()) devices[0] else null
                if (frontCamera != null) {
                    Log.w("[Meeting Waiting Room ViewModel] No front facing camera found, using first one available [$frontCamera]")
                }
            }
            if (frontCamera != null) {
                // The device is set on the shared core context's core, not on the argument.
                LinphoneApplication.coreContext.core.setVideoDevice(frontCamera)
            }
            Unit
        }
        else -> {
            // Any type outside 0 to 24 lands here and refreshes the core's registrations.
            val core = arg as Core
            core.refreshRegisters()
            Unit
        }
    }
}
