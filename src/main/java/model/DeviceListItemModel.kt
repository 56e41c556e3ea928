/*
 * A plain holder that the dialog binds to. Its owner fills the message and options. select copies
 * the picked option's current text into selection, and dismissEvent carries the cancel as a
 * one-shot event.
 */
package model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sticky.Event

/**
 * What the ZRTP SAS validation dialog shows: the half of the code to read to the other party
 * ([message]), four choices of the half they read ([firstOption]..[fourthOption]), and what the
 * user did: a choice or "not found" ("") in [selection], cancel in [dismissEvent]. [highlighted]
 * shows the dialog as a security alert.
 */
class DeviceListItemModel {
    @JvmField val message = MutableLiveData<String>()
    @JvmField var highlighted = false
    @JvmField val firstOption = MutableLiveData<String>()
    @JvmField val secondOption = MutableLiveData<String>()
    @JvmField val thirdOption = MutableLiveData<String>()
    @JvmField val fourthOption = MutableLiveData<String>()
    @JvmField val selection = MutableLiveData<String>()
    @JvmField val dismissEvent = MutableLiveData<Event<Boolean>>()

    /** The user picked [option] as what the other party said. */
    fun select(option: LiveData<String>) {
        // A null option value is stored as "", the same value as the not-found choice.
        selection.value = option.value.orEmpty()
    }
}
