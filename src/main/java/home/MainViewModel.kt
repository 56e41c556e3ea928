/*
 * Builds the call history on the core thread. computeList runs at start, on every call log update
 * and on every filter change, and posts its results to LiveData. Door names come from a lookup per
 * remote username and are cached in doorNames. Each computeList starts lookups for usernames not
 * cached yet and, once they end, lists again so that the names appear. The listener is added on
 * creation and removed in onCleared.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callinfo.CallInfo
import drawer.DrawerMenuHandler
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.CallLog
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log
import org.linphone.ui.main.device.api.QrTalkieApiService

/**
 * The calls history: the core's call logs, newest first, narrowed by the top bar's search text;
 * it follows the core as calls end and logs are removed.
 */
class MainViewModel : DrawerMenuHandler() {
    @JvmField
    val items = MutableLiveData<ArrayList<CallInfo>>()

    @JvmField
    val loading = MutableLiveData(true)

    private val filterEmpty = MutableLiveData(true)

    private val moreThanOneAccount = MutableLiveData(false)

    fun isFilterEmpty(): LiveData<Boolean> = filterEmpty

    fun getMoreThanOneAccount(): LiveData<Boolean> = moreThanOneAccount

    private val apiService = QrTalkieApiService()

    /** The door portal's names of the doors' accounts ("" when the account is no door). */
    private val doorNames = ConcurrentHashMap<String, String>()

    private val callLogListener = object : CoreListenerStub() {
        override fun onCallLogUpdated(core: Core, callLog: CallLog?) {
            computeList(core)
        }
    }

    init {
        coreContext.postOnCoreThread {
            coreContext.core.addListener(callLogListener)
            computeList(coreContext.core)
        }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread { coreContext.core.removeListener(callLogListener) }
        super.onCleared()
    }

    override fun filter() {
        coreContext.postOnCoreThread { computeList(coreContext.core) }
    }

    /** Removes one call from the history. */
    fun removeCallLog(callInfo: CallInfo) {
        coreContext.postOnCoreThread { coreContext.core.removeCallLog(callInfo.callLog) }
    }

    /** Empties the history. */
    fun removeAllCallLogs() {
        coreContext.postOnCoreThread { coreContext.core.clearCallLogs() }
    }

    /** Asks the door portal for the names of the accounts not asked yet, then lists again. */
    private fun fetchDoorNames(usernames: Set<String>) {
        // Only usernames absent from the map are looked up.
        val unknown = usernames.filter { !doorNames.containsKey(it) }
        if (unknown.isEmpty()) return
        // Marking them with "" before the lookup keeps a computeList during the lookup from asking
        // for them again; a failed lookup leaves "", so it is never retried.
        unknown.forEach { doorNames[it] = "" }
        viewModelScope.launch {
            for (username in unknown) {
                val name = try {
                    apiService.getLockInfo(username)?.name.orEmpty()
                } catch (e: Exception) {
                    Log.w("[History ViewModel] No door name for [$username]: ${e.message}")
                    ""
                }
                // An unknown account or a failure stores "", which computeList treats as having no
                // door name.
                doorNames[username] = name
            }
            // Listing again shows the fetched names; this pass finds no unknown usernames, so it
            // starts no new lookup.
            coreContext.postOnCoreThread { computeList(coreContext.core) }
        }
    }

    private fun computeList(core: Core) {
        val filter = currentFilter
        val list = ArrayList<CallInfo>()
        val callLogs = core.callLogs
        // Logs without a username are left out of the lookup.
        fetchDoorNames(callLogs.mapNotNull { it.remoteAddress.username }.toSet())
        // Reversed so that the list comes out newest first.
        for (callLog in callLogs.reversed()) {
            // An empty door name becomes null, so CallInfo gets no door name for it.
            val info = CallInfo(callLog, doorNames[callLog.remoteAddress.username.orEmpty()]?.ifEmpty { null })
            // Matching ignores case and accepts a hit on either the name CallInfo gives or the
            // remote URI: filter "door" matches a log named "Front Door".
            if (filter.isEmpty() || info.name.contains(filter, true) ||
                callLog.remoteAddress.asStringUriOnly().contains(filter, true)
            ) {
                list.add(info)
            }
        }
        filterEmpty.postValue(filter.isEmpty())
        // Tells the screen whether more than one account exists.
        moreThanOneAccount.postValue(core.accountList.size > 1)
        items.postValue(list)
        loading.postValue(false)
    }
}
