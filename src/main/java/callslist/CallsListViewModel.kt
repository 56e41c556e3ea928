/*
 * Keeps callsData equal to the core's calls minus except. It rebuilds the list on the core thread
 * whenever except changes or any call changes state. The core listener is added at creation and
 * removed in onCleared.
 */
package callslist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub

/** The calls in progress other than [except] (the call on screen), kept up to date as calls come and go. */
class CallsListViewModel : ViewModel() {
    @JvmField
    val callsData = MutableLiveData<ArrayList<Call>>(arrayListOf())

    /** The call the screen is about; it is left out of [callsData]. */
    var except: Call? = null
        set(value) {
            field = value
            // Setting except from any thread refilters on the core thread.
            coreContext.postOnCoreThread { update() }
        }

    private val coreListener = object : CoreListenerStub() {
        // Every state change of any call rebuilds the whole list, not just the changed entry.
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            update()
        }
    }

    init {
        coreContext.postOnCoreThread {
            // Adding the listener and the first fill run together on the core thread, so no state
            // change falls between them.
            coreContext.core.addListener(coreListener)
            update()
        }
    }

    override fun onCleared() {
        coreContext.postOnCoreThread { coreContext.core.removeListener(coreListener) }
        super.onCleared()
    }

    private fun update() {
        // postValue because this runs on the core thread; each update posts a new list instance.
        callsData.postValue(ArrayList(coreContext.core.calls.filter { it != except }))
    }
}
