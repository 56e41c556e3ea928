/*
 * Fields the row's layout and binding read: one LiveData for the label and plain flags and
 * callbacks set before binding.
 */
package calls

import android.view.View
import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel

/**
 * A contact row with a label and an action icon (contact_action_list_cell, ContactDetailBinding2):
 * the contact and its name, the label a tap shows or hides (when the row has no [onClick] and the
 * settings allow it), and the icon's action, handed the icon as the anchor of what it opens.
 */
class CallActionItem(@JvmField val contact: ContactAvatarModel?, @JvmField val label: String?) {
    /**
     * LiveData, unlike the flags below, so toggling the label redraws the row.
     */
    @JvmField val labelVisible = MutableLiveData(false)

    @JvmField var actionIconVisible = false

    @JvmField var secondaryTextVisible = false

    /**
     * A null value means the row has no tap action of its own.
     */
    @JvmField var onClick: ((CallActionItem) -> Unit)? = null

    /**
     * The first argument is the icon view, the anchor for what the action opens.
     */
    @JvmField var onActionClick: ((View, CallActionItem) -> Unit)? = null
}
