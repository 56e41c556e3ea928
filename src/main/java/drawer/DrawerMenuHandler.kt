/*
 * Shared base of the main screens' view models. It keeps the top bar and bottom navigation state
 * in LiveData and turns taps into one-shot Events. Two core listeners are registered on the core
 * thread at start: one keeps account in step with the default account, and the other keeps the
 * unread messages count. Subclasses react to search by overriding filter, which applyFilter calls
 * after copying the search text into currentFilter.
 */
package drawer

import account.AccountInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.Account
import org.linphone.core.ChatMessage
import org.linphone.core.ChatRoom
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState

/**
 * The state behind the main screens' top bar and bottom navigation: the title, the search field,
 * the default account's avatar, which entry is selected, and the one-shot navigation events.
 */
open class DrawerMenuHandler : ViewModel() {
    val title = MutableLiveData<String>()

    val searchBarVisible = MutableLiveData(false)

    val searchFilter = MutableLiveData("")

    val account = MutableLiveData<AccountInfo>()

    /**
     * Changes only in applyFilter. clearFilter and closeSearchBar empty the field's text but leave
     * this value as it was until the next applyFilter.
     */
    var currentFilter = ""

    val deviceSelected = MutableLiveData(false)
    val serviceSelected = MutableLiveData(false)
    val contactsSelected = MutableLiveData(false)
    val callsSelected = MutableLiveData(false)
    val conversationsSelected = MutableLiveData(false)
    val meetingsSelected = MutableLiveData(false)

    val hideConversations = MutableLiveData(false)
    val hideMeetings = MutableLiveData(false)

    val missedCallsCount = MutableLiveData(0)
    val unreadMessages = MutableLiveData(0)

    val openDrawerMenuEvent = MutableLiveData<Event<Boolean>>()
    val navigateToDevicesEvent = MutableLiveData<Event<Boolean>>()
    val navigateToStaffEvent = MutableLiveData<Event<Boolean>>()
    val navigateToContactsEvent = MutableLiveData<Event<Boolean>>()
    val navigateToHistoryEvent = MutableLiveData<Event<Boolean>>()
    val navigateToConversationsEvent = MutableLiveData<Event<Boolean>>()
    val navigateToMeetingsEvent = MutableLiveData<Event<Boolean>>()

    private val coreListener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState?,
            message: String
        ) {
            // Registration changes of other accounts are ignored; only the default account's
            // changes can change the avatar shown.
            if (account == core.defaultAccount) updateAccount(core)
        }

        override fun onDefaultAccountChanged(core: Core, account: Account?) {
            updateAccount(core)
        }
    }

    init {
        coreContext.postOnCoreThread {
            coreContext.core.addListener(coreListener)
            updateAccount(coreContext.core)
        }
    }

    override fun onCleared() {
        // Removal is posted to the core thread, like the registration. The unread listener is
        // removed by its own closeable.
        coreContext.postOnCoreThread { coreContext.core.removeListener(coreListener) }
        super.onCleared()
    }

    /** The bottom navigation's unread messages count follows the engine's chat rooms. */
    private val unreadMessagesListener = object : CoreListenerStub() {
        override fun onMessagesReceived(core: Core, chatRoom: ChatRoom, messages: Array<out ChatMessage>) {
            unreadMessages.postValue(core.unreadChatMessageCount)
        }

        override fun onChatRoomRead(core: Core, chatRoom: ChatRoom) {
            unreadMessages.postValue(core.unreadChatMessageCount)
        }
    }

    init {
        coreContext.postOnCoreThread {
            coreContext.core.addListener(unreadMessagesListener)
            unreadMessages.postValue(coreContext.core.unreadChatMessageCount)
        }
        // addCloseable runs when the view model is cleared, so this listener is removed without
        // overriding onCleared again.
        addCloseable { coreContext.postOnCoreThread { coreContext.core.removeListener(unreadMessagesListener) } }
    }

    private fun updateAccount(core: Core) {
        // Posts null when there is no default account.
        account.postValue(core.defaultAccount?.let { AccountInfo(it) })
    }

    /** The default account's avatar, name and address again (its profile may have changed them). */
    fun refreshAccount() {
        coreContext.postOnCoreThread { updateAccount(coreContext.core) }
    }

    fun applyFilter() {
        // A null search text becomes empty before filter runs.
        currentFilter = searchFilter.value.orEmpty()
        filter()
    }

    open fun filter() {
    }

    fun openDrawerMenu() {
        openDrawerMenuEvent.value = Event(true)
    }

    fun openSearchBar() {
        searchBarVisible.value = true
    }

    fun closeSearchBar() {
        clearFilter()
        searchBarVisible.value = false
    }

    fun clearFilter() {
        searchFilter.value = ""
    }

    fun navigateToDevice() {
        navigateToDevicesEvent.value = Event(true)
    }

    fun navigateToService() {
        navigateToStaffEvent.value = Event(true)
    }

    fun navigateToContacts() {
        navigateToContactsEvent.value = Event(true)
    }

    fun navigateToHistory() {
        navigateToHistoryEvent.value = Event(true)
    }

    fun navigateToConversations() {
        navigateToConversationsEvent.value = Event(true)
    }

    fun navigateToMeetings() {
        navigateToMeetingsEvent.value = Event(true)
    }
}
