package model

import androidx.lifecycle.MutableLiveData
import avatars.ContactAvatarModel

/**
 * A row of a pickable list (ContactRowBinding3): the contact, its title and subtitle, and whether
 * it is picked (the row's check mark).
 */
class ListItemData {
    @JvmField
    val callInfo = MutableLiveData<ContactAvatarModel>()

    @JvmField
    val title = MutableLiveData<String>()

    @JvmField
    val subtitle = MutableLiveData<String>()

    @JvmField
    val enabled = MutableLiveData(false)
}
