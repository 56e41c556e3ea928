/*
 * Five independent LiveData values that the row binds to. Title, icon and badge start from the
 * constructor arguments, and icon is passed through as the given int. Both marks start hidden
 * until their owner sets them.
 */
package model

import androidx.lifecycle.MutableLiveData

/**
 * The model of an icon, title, badge and mark row (ItemInfoBinding, over MediaItemBinding2): the
 * badge is coloured while [unreadMarkVisible] holds, the mark's text says whether [markVisible]
 * holds.
 */
class ItemInfoModel(title: String, icon: Int, badge: String) {
    @JvmField val title = MutableLiveData(title)

    @JvmField val icon = MutableLiveData(icon)

    @JvmField val badge = MutableLiveData(badge)

    @JvmField val markVisible = MutableLiveData(false)

    @JvmField val unreadMarkVisible = MutableLiveData(false)
}
