/*
 * Ties three boolean LiveData values of a VfsState view model to three switches, each paired with
 * a label that acts on the same option. mDirtyFlags records what changed: onFieldChange sets one
 * bit per LiveData, setViewModel sets the model bit and invalidateAll sets the full rebind bit.
 * executeBindings then clears these bits and refreshes the matching switches. Clicks pass through
 * ClickListener ids to _internalCallbackOnClick, which posts the model's early media handler to
 * the core thread. While the group option is unchecked, its sub-option switch and label are
 * disabled.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import databinding.BindingUtils
import callback.ClickCallbackHandler
import callback.ClickListener
import org.linphone.LinphoneApplication.Companion.coreContext
import settings.VfsState
import com.google.android.material.materialswitch.MaterialSwitch

/**
 * Views come from a seven-slot array built by bindViews before construction. Each field below
 * casts one slot, so a layout with another view type in a slot fails here with ClassCastException.
 */
class ToggleSettingsBinding private constructor(view: View, os: Array<Any?>) : BindingUtils(view, null, 3), ClickCallbackHandler {

    constructor(view: View) : this(view, bindViews(view))

    /**
     * Click handlers and executeBindings both read this field. Assign it through setViewModel so
     * that the views are refreshed.
     */
    @JvmField
    var mViewModel: VfsState? = null

    /**
     * Odd slots hold labels and even slots their switches: 1 and 2 are group, 3 and 4 group sub,
     * and 5 and 6 extra.
     */
    @JvmField
    val groupOptionSwitch: MaterialSwitch = os[2] as MaterialSwitch
    @JvmField
    val groupOptionLabel: AppCompatTextView = os[1] as AppCompatTextView
    @JvmField
    val extraOptionSwitch: MaterialSwitch = os[6] as MaterialSwitch
    @JvmField
    val extraOptionLabel: AppCompatTextView = os[5] as AppCompatTextView
    @JvmField
    val groupSubOptionSwitch: MaterialSwitch = os[4] as MaterialSwitch
    @JvmField
    val groupSubOptionLabel: AppCompatTextView = os[3] as AppCompatTextView

    // Bits 0-2: view model LiveData fields, bit 3: view model, bit 4: full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Each callback's source id equals its number, 1 to 6. executeBindings wires the odd ids to
     * labels and the even ids to switches.
     */
    @JvmField
    val mCallback1: ClickListener
    @JvmField
    val mCallback5: ClickListener
    @JvmField
    val mCallback3: ClickListener
    @JvmField
    val mCallback6: ClickListener
    @JvmField
    val mCallback4: ClickListener
    @JvmField
    val mCallback2: ClickListener

    /**
     * All seven views have their tags cleared before the root is tagged. invalidateAll comes after
     * the listeners exist so that the full rebind can attach them.
     */
    init {
        groupOptionSwitch.setTag(null as Any?)
        groupOptionLabel.setTag(null as Any?)
        extraOptionSwitch.setTag(null as Any?)
        extraOptionLabel.setTag(null as Any?)
        (os[0] as ConstraintLayout).setTag(null as Any?)
        groupSubOptionSwitch.setTag(null as Any?)
        groupSubOptionLabel.setTag(null as Any?)
        setRootTag(view)
        this.mCallback1 = ClickListener(1, 0, this)
        this.mCallback5 = ClickListener(5, 0, this)
        this.mCallback3 = ClickListener(3, 0, this)
        this.mCallback6 = ClickListener(6, 0, this)
        this.mCallback4 = ClickListener(4, 0, this)
        this.mCallback2 = ClickListener(2, 0, this)
        invalidateAll()
    }

    /**
     * Ids 1-2, 3-4 and 5-6 each pair a label with its switch and call the group, group sub or
     * extra handler. The flag passed is true only when the LiveData value is exactly false, so a
     * null value passes false. Nothing happens while no model is bound.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.groupOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaGroupOptionChanged(wasOff) }
                }
            }
            2 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.groupOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaGroupOptionChanged(wasOff) }
                }
            }
            3 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.groupSubOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaGroupSubOptionChanged(wasOff) }
                }
            }
            4 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.groupSubOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaGroupSubOptionChanged(wasOff) }
                }
            }
            5 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.extraOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaExtraOptionChanged(wasOff) }
                }
            }
            6 -> {
                val model = mViewModel
                if (model != null) {
                    val wasOff = model.extraOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onEarlyMediaExtraOptionChanged(wasOff) }
                }
            }
        }
    }

    /**
     * Clearing the bits inside the lock keeps any change made while the views are updated for the
     * next pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val model = this.mViewModel
        val groupChecked: Boolean
        val extraChecked: Boolean
        val groupSubChecked: Boolean
        // Bit values 1, 2 and 4 belong to group, extra and group sub, 8 to the model and 16 to a
        // full rebind. For instance, flags 2 from an extra option change match only 0x1a, so only
        // the extra switch is set.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val groupOption = model?.groupOptionEnabled
                // Local ids 0, 1 and 2 here are the ones onFieldChange maps to bits 1, 2 and 4.
                updateLiveDataRegistration(0, groupOption)
                groupChecked = BindingUtils.safeUnbox(groupOption?.value)
            } else {
                groupChecked = false
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val extraOption = model?.extraOptionEnabled
                updateLiveDataRegistration(1, extraOption)
                extraChecked = BindingUtils.safeUnbox(extraOption?.value)
            } else {
                extraChecked = false
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val groupSubOption = model?.groupSubOptionEnabled
                updateLiveDataRegistration(2, groupSubOption)
                groupSubChecked = BindingUtils.safeUnbox(groupSubOption?.value)
            } else {
                groupSubChecked = false
            }
        } else {
            extraChecked = false
            groupSubChecked = false
            groupChecked = false
        }
        // Only a full rebind attaches listeners; a model change alone keeps the existing ones.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.groupOptionSwitch.setOnClickListener(this.mCallback2)
            this.groupOptionLabel.setOnClickListener(this.mCallback1)
            this.extraOptionSwitch.setOnClickListener(this.mCallback6)
            this.extraOptionLabel.setOnClickListener(this.mCallback5)
            this.groupSubOptionSwitch.setOnClickListener(this.mCallback4)
            this.groupSubOptionLabel.setOnClickListener(this.mCallback3)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.groupOptionSwitch, groupChecked)
            // Unchecking the group option disables both the sub-option switch and its label.
            this.groupSubOptionSwitch.setEnabled(groupChecked)
            this.groupSubOptionLabel.setEnabled(groupChecked)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.extraOptionSwitch, extraChecked)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.groupSubOptionSwitch, groupSubChecked)
        }
    }

    /**
     * Any remaining bit means executeBindings still has work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (this.mDirtyFlags.compareTo(0L) != 0) as Boolean
        }
    }

    /**
     * Overwrites the pending bits with 16, which still matches every mask in executeBindings.
     */
    override fun invalidateAll() {
        var j: Long
        synchronized(this) {
            j = 16
            this.mDirtyFlags = j
        }
        requestRebind()
    }

    /**
     * A fieldId other than 0, or an unknown local id, returns false and leaves the flags
     * unchanged.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                    return true
                }
            }
            1 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                    return true
                }
            }
            2 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Variable id 176 is the only one handled, and a value of another type makes the cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (176 == variableId) {
            setViewModel(value as VfsState?)
            return true
        }
        return false
    }

    /**
     * Bit 8 makes every LiveData section rerun and register against the new model. The method then
     * signals variable 176 and schedules a rebind.
     */
    fun setViewModel(model: VfsState?) {
        this.mViewModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    companion object {
        // Collects the layout's views before the superclass constructor runs.
        private fun bindViews(view: View): Array<Any?> = BindingUtils.mapBindings(view, 7, null, null)
    }
}
