/*
 * Holds a contact search screen's live state: the text, starting empty, and flags that start with
 * the list hidden and nothing loading or in progress. Only clearFilter changes anything here.
 */
package contactlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A contact search screen (ContactSearchBinding): the search text with its clear button, the
 * results list hidden while empty, and the loading and operation-in-progress states.
 */
class CallActionHandler : ViewModel() {
    @JvmField
    val searchText = MutableLiveData("")

    @JvmField
    val listHidden = MutableLiveData(true)

    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    val operationVisible = MutableLiveData(false)

    /** Empties the search text. */
    fun clearFilter() {
        searchText.value = ""
    }
}
