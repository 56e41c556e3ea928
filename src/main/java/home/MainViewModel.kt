package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callinfo.CallInfo
import drawer.DrawerMenuHandler
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.CallLog
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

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

    private fun computeList(core: Core) {
        val filter = currentFilter
        val list = ArrayList<CallInfo>()
        for (callLog in core.callLogs.reversed()) {
            val info = CallInfo(callLog)
            if (filter.isEmpty() || info.name.contains(filter, true) ||
                callLog.remoteAddress.asStringUriOnly().contains(filter, true)
            ) {
                list.add(info)
            }
        }
        filterEmpty.postValue(filter.isEmpty())
        moreThanOneAccount.postValue(core.accountList.size > 1)
        items.postValue(list)
        loading.postValue(false)
    }
}
