/*
 * Lets a dialog route its background and button taps to one object, with an optional live message
 * text. The third action and the message have defaults, so a two-button handler implements only
 * two clicks.
 */
package common

import androidx.lifecycle.LiveData

/**
 * What a dialog's buttons do. Two-button dialogs: the primary click is the background and the
 * first button (dismiss), the secondary click the second button (confirm). Three-action dialogs:
 * the background is primary, the first button secondary, the second button tertiary.
 */
interface ClickHandler {
    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onTertiaryClick() {}

    /** The message of a dialog that is written at the moment it opens (null: the layout's own). */
    val secondaryActionText: LiveData<String>?
        get() = null
}
