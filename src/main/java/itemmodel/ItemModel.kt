/*
 * Holds the picker dialog's entries and its tap-outside event as LiveData for the binding to
 * observe; nothing here fills them, so the screen that opens the dialog sets items and watches
 * clickEvent.
 */
package itemmodel

import androidx.lifecycle.MutableLiveData
import app.models.SettingsItemViewModel
import app.sticky.Event

/**
 * The number-or-address picker dialog's model (dialog_pick_number_or_address): the entries to pick
 * from (one dialog_number_address_list_cell each) and the event of a tap outside them.
 */
class ItemModel {
    @JvmField val items = MutableLiveData<List<SettingsItemViewModel>>()

    @JvmField val clickEvent = MutableLiveData<Event<Boolean>>()
}
