package common

/**
 * What a dialog's buttons do. Two-button dialogs: the primary click is the background and the
 * first button (dismiss), the secondary click the second button (confirm). Three-action dialogs:
 * the background is primary, the first button secondary, the second button tertiary.
 */
interface ClickHandler {
    fun onPrimaryClick()

    fun onSecondaryClick()

    fun onTertiaryClick() {}
}
