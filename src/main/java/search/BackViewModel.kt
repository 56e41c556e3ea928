/*
 * Holds a searchable list screen's state as LiveData for its binding: the listed items, whether
 * the search bar shows, its filter text and a busy flag. Nothing here reads or changes them; the
 * screen's code does.
 */
package search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sticky.Event

/**
 * A list screen with a back button and a search bar (ProfileEditBinding): its items, the search
 * bar's state and text, and an operation in progress.
 */
class BackViewModel : ViewModel() {
    @JvmField
    val items = MutableLiveData<ArrayList<Any>>(arrayListOf())

    @JvmField
    val searchBarVisible = MutableLiveData(false)

    /** The search bar was opened (true) or closed (false), for the fragment to move the focus. */
    @JvmField
    val searchBarVisibilityEvent = lazy { MutableLiveData<Event<Boolean>>() }

    /**
     * Starts empty, so the filter is never null before the user types.
     */
    @JvmField
    val searchFilter = MutableLiveData("")

    @JvmField
    val operationInProgress = MutableLiveData(false)
}
