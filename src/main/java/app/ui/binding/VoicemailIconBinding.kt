/*
 * Binds a row holding a label and an icon to a BottomSheetState and a text value, observing one
 * LiveData that controls the icon's visibility. A tap passes the current text to the view model's
 * onItemClick. A long press calls onVoicemailLongClick only while that LiveData holds true.
 * Setters and onFieldChange mark dirty bits under the lock, and executeBindings applies them.
 */
package app.ui.binding

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData

import adapters.BindingAdapters
import callback.ClickCallbackHandler
import callback.ClickListener
import callback.LongClickCallbackHandler
import callback.LongClickListenerImpl
import sheet.BottomSheetState
import org.linphone.core.tools.Log
import databinding.BindingUtils

/**
 * Passes 1 to the base, matching the single observed slot 0.
 */
class VoicemailIconBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : BindingUtils(root, null, 1),
    ClickCallbackHandler,
    LongClickCallbackHandler {

    /**
     * mapBindings is asked for 3 entries: the root layout at 0, the label at 1 and the icon at 2.
     */
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 3, null, null))

    @JvmField
    var mText: String? = null

    @JvmField
    var mViewModel: BottomSheetState? = null

    @JvmField
    val labelView: AppCompatTextView = bindings[1] as AppCompatTextView

    @JvmField
    val iconView: ImageView = bindings[2] as ImageView

    // Dirty bits: 0x1 icon visibility data, 0x2 view model, 0x8 text, 0x10 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val clickListener: ClickListener

    @JvmField
    val longClickListener: LongClickListenerImpl

    init {
        labelView.tag = null
        iconView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        clickListener = ClickListener(1, 0, this)
        longClickListener = LongClickListenerImpl(this, 2)
        invalidateAll()
    }

    /**
     * Both arguments are ignored. Nothing happens without a view model, and a null text is passed
     * on as is.
     */
    override fun _internalCallbackOnClick(v: Int, root: View) {
        val vm = mViewModel
        val text = mText
        if (vm != null) {
            vm.onItemClick(text)
        }
    }

    override fun _internalCallbackOnLongClick(clickedA: Int, clickedB: View): Boolean {
        val vm = mViewModel
        return if (vm != null) {
            // The comparison with true treats a null value as false, so the long click is then
            // reported as not consumed.
            if (vm.voicemailIconVisible.value == true) {
                Log.i("[Numpad Model] Long clicked on voicemail icon")
                vm.onVoicemailLongClick.invoke()
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun executeBindings() {
        var changedA = 0L
        synchronized(this) {
            changedA = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = mViewModel
        val text = mText
        // 0x13 joins the visibility data bit 0x1, the view-model bit 0x2 and the full-rebind bit
        // 0x10.
        val visibilityChanged = changedA and 0x13L
        var iconVisibility = 0
        if (visibilityChanged != 0L) {
            val visibleData = vm?.voicemailIconVisible
            updateLiveDataRegistration(0, visibleData)
            val visible = BindingUtils.safeUnbox(visibleData?.value as Boolean?)
            if (visibilityChanged != 0L) {
                changedA = changedA or if (visible) 64L else 32L
            }
            // iconVisibility starts at 0 (View.VISIBLE), so false gives GONE and true keeps the
            // icon visible.
            if (!visible) {
                iconVisibility = View.GONE
            }
        }
        if ((changedA and 0x18L) != 0L) {
            BindingAdapters.setText(labelView, text)
        }
        if ((changedA and 0x13L) != 0L) {
            iconView.visibility = iconVisibility
        }
        // Both listeners are attached only on a full rebind, and they read mViewModel and mText at
        // event time.
        if ((changedA and 0x10L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
            rootLayout.setOnLongClickListener(longClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites pending bits with 0x10, which each view mask in executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Only slot 0 with fieldId 0 marks bit 0x1 and returns true. Every other combination returns
     * false without marking.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        value as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Ids 106 and 42 go to their setters, and id 95 is accepted. Any other id returns false.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
        if (id == 106) {
            setViewModel(value as BottomSheetState?)
        } else if (id == 95) {
            value as String?
        } else {
            if (id != 42) {
                return false
            }
            setText(value as String?)
        }
        return true
    }

    /**
     * Marks 0x8 so only the label is rebound. The click callback reads mText directly, so a new
     * text reaches the next tap even before a rebind.
     */
    @JvmName("setText")
    fun setText(value: String?) {
        this.mText = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(42)
        requestRebind()
    }

    /**
     * 0x2 is in the visibility mask 0x13 but not in the label mask 0x18, so a new model
     * re-registers visibility without touching the label.
     */
    @JvmName("setViewModel")
    fun setViewModel(value: BottomSheetState?) {
        this.mViewModel = value
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(106)
        requestRebind()
    }
}
