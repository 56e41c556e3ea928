/*
 * Holds a checkbox dialog's text and box state as LiveData and leaves both tap actions to
 * subclasses; the box's state is written back by the binding listener's case 18.
 */
package helpers

import androidx.lifecycle.MutableLiveData

/**
 * The model of a dialog with a checkbox (ContactCheckBinding): its message, the box's state, and
 * what a tap on the background or the first button (onItemClicked) or on the second button
 * (onActionClicked) does.
 */
abstract class ClickHandler {
    @JvmField
    val label = MutableLiveData<String>()

    @JvmField
    val checked = MutableLiveData(false)

    abstract fun onItemClicked()

    abstract fun onActionClicked()
}
