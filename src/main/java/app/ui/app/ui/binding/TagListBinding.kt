package app.ui.binding

import adapter.ProgressBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.I_2
import androidx.lifecycle.X_2
import callback.ClickCallbackHandler
import callback.ClickListener
import chat.ChatConversationBlock
import chat.ChatConversationViewModel
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.linphone.R
import q0.r_2

/**
 * Binding for a flexbox list of chat tags; bit 1 is the tags value, 2 the view model, 4 a full
 * rebind.
 */
class TagListBinding private constructor(
    root: View?,
    objArr: Array<Any?>
) : BaseFlexboxBinding(null, root, objArr[2] as ImageView?, objArr[3] as View?, objArr[1] as FlexboxLayout?), ClickCallbackHandler {
    var mDirtyFlags: Long = -1
    val clickListener: ClickListener

    constructor(root: View?) : this(root, r_2.k(root, 4, null, sViewsWithIds))

    override fun setViewModel(viewModel: ChatConversationViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        a(176)
        n()
    }

    override fun t(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (176 == variableId) {
            setViewModel(value as ChatConversationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun l(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTags(`object` as I_2<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelTags(viewModelTags: I_2<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun h(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun i() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        n()
    }

    /**
     * Close click launches ChatConversationBlock in the view model's scope, then clears the tags
     * and closes editing; the launched block runs asynchronously, so it may observe the cleared
     * state.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val vm = mViewModel
        if (vm != null) {
            // ChatConversationBlock is the coroutine body run in the view model's scope
            @Suppress("UNCHECKED_CAST")
            X_2.i(vm).launch(block = ChatConversationBlock(vm, null) as suspend CoroutineScope.() -> Unit)
            vm.tags.j(ArrayList())
            vm.isEditing.j(false)
            vm.isOpen.j(false)
        }
    }

    public override fun b() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm = mViewModel

        var tags: ArrayList<*>? = null
        // Mask 7 covers every bit, so tags are re-read on any change, and a null view model or
        // value passes null entries.
        if ((dirtyFlags and 7) != 0L) {
            val liveData: I_2<*>? = if (vm != null) vm.tags else null
            u(0, liveData)
            if (liveData != null) {
                tags = liveData.d() as ArrayList<*>?
            }
        }
        if ((dirtyFlags and 4) != 0L) {
            closeButton.setOnClickListener(clickListener)
        }
        if ((dirtyFlags and 7) != 0L) {
            // Entries are inflated from R.layout.chat_tag, one view per list element.
            ProgressBindingAdapter.setEntries(tagsFlexbox, tags, R.layout.chat_tag)
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tags_edit, 3)
        }
    }

    init {
        closeButton.setTag(null)
        tagsFlexbox.setTag(null)
        (objArr[0] as ConstraintLayout).setTag(null)
        s(root)
        clickListener = ClickListener(1, 0, this)
        i()
    }
}
