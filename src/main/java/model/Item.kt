package model

import androidx.lifecycle.MutableLiveData

/** A file or image a chat message carries: its name, size text, local path and transfer progress. */
class Item(val title: String, val detailText: String, val imagePath: String, val isImage: Boolean) {
    @JvmField
    val transferProgress = MutableLiveData(-1)

    fun onClick() {}
}
