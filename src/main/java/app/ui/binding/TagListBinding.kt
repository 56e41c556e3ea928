/*
 * Binds a conversation's tag strip: the view model's tags list fills a flexbox using the
 * chat_conversation_attachments_area_cell layout, and a close button clears the tags and ends
 * editing. Bit 1 marks a change in the observed tags LiveData, bit 2 a new view model and bit 4 a
 * full invalidation. executeBindings copies and clears these bits under the lock before updating
 * the views.
 */
package app.ui.binding

import app.sticky.ProgressBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import callback.ClickCallbackHandler
import callback.ClickListener
import chat.ChatConversationViewModel
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.linphone.R
import databinding.BindingUtils

class TagListBinding private constructor(
    root: View?,
    objArr: Array<Any?>
) : BaseFlexboxBinding(null, root, objArr[2] as ImageView?, objArr[3] as View?, objArr[1] as FlexboxLayout?), ClickCallbackHandler {
    var mDirtyFlags: Long = -1
    val clickListener: ClickListener

    constructor(root: View?) : this(root, BindingUtils.mapBindings(root, 4, null, sViewsWithIds))

    /**
     * Bit 2 lies within mask 7, so a new view model re-registers the tags observer and refills the
     * flexbox.
     */
    override fun setViewModel(viewModel: ChatConversationViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (176 == variableId) {
            setViewModel(value as ChatConversationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTags(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Fires when the tags LiveData registered at index 0 changes, for example after the close
     * button sets it to an empty list.
     */
    private fun onChangeViewModelTags(viewModelTags: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Bit 4 is the only bit that attaches the close button's listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Only the close button's listener, with source id 1, exists, so sourceId is not checked.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val vm = mViewModel
        if (vm != null) {
            // ChatConversationBlock is the coroutine body run in the view model's scope
            @Suppress("UNCHECKED_CAST")
            vm.viewModelScope.launch { vm.clearAttachments() }
            // The resets do not wait for the launched coroutine. setValue must run on the main
            // thread, where click callbacks arrive; the empty list comes back through
            // onFieldChange with index 0 and empties the flexbox on the next pass.
            vm.tags.setValue(ArrayList())
            vm.isEditing.setValue(false)
            vm.isOpen.setValue(false)
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm = mViewModel

        var tags: ArrayList<*>? = null
        // Mask 7 covers all three bits; with no view model or no LiveData, tags stays null and is
        // passed on as null.
        if ((dirtyFlags and 7) != 0L) {
            val liveData: LiveData<*>? = if (vm != null) vm.tags else null
            updateLiveDataRegistration(0, liveData)
            if (liveData != null) {
                tags = liveData.value as ArrayList<*>?
            }
        }
        if ((dirtyFlags and 4) != 0L) {
            closeButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 7) != 0L) {
            // Receives the current list and the cell layout id whenever any of the three bits is
            // set.
            ProgressBindingAdapter.setEntries(tagsFlexbox, tags, R.layout.chat_conversation_attachments_area_cell)
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // tags_edit is located by id into slot 3, the last of the 4 slots.
            sViewsWithIds.put(R.id.tags_edit, 3)
        }
    }

    init {
        closeButton.setTag(null)
        tagsFlexbox.setTag(null)
        (objArr[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        // Created before invalidateAll so the first pass can attach it to the close button.
        clickListener = ClickListener(1, 0, this)
        invalidateAll()
    }
}
