/*
 * Row model for choosing a number or an address: fixed text fields set at construction, plus an
 * observable selection flag that the owner sets.
 */
package app.models

import androidx.lifecycle.MutableLiveData

/**
 * A selectable number-or-address row: its value, the label detail of a phone number, whether it
 * is the SIP address row, and whether it is selected; a tap goes to the handler, then onClick.
 */
class SettingsItemViewModel(
    @JvmField val subtitle: String,
    @JvmField val detail: String?,
    @JvmField val active: Boolean,
    @JvmField val handler: Handler,
    @JvmField val onClick: (() -> Unit)? = null
) {
    /**
     * Starts unselected; nothing in this class changes it.
     */
    @JvmField
    val selectedState = MutableLiveData(false)

    /** Told of the row tapped. */
    fun interface Handler {
        // Receives the row itself, so one handler can serve many rows and tell them apart.
        fun onItemClicked(item: SettingsItemViewModel)
    }
}
