/*
 * Exposes one LiveData of one-shot events per button, which the screen showing the row observes to
 * react to taps.
 */
package items

import androidx.lifecycle.MutableLiveData
import app.sticky.Event

/**
 * A row's two buttons (ButtonPairBinding, over ChatHeaderBinding): a tap on either raises its event
 * for the screen that shows the row.
 */
class ButtonPairItem {
    @JvmField val onPrimaryAction = MutableLiveData<Event<Boolean>>()

    @JvmField val onSecondaryAction = MutableLiveData<Event<Boolean>>()
}
