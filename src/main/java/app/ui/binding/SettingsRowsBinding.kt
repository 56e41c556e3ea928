/*
 * Binds two switch rows to a VfsState model, where each switch's checked state follows
 * firstOptionEnabled or secondOptionEnabled, observed under local ids 0 and 1. A change sets a bit
 * in dirtyFlags, and executeBindings re-reads only the options whose own bit, the model bit or the
 * full-invalidate bit is set. Clicks come back through _internalCallbackOnClick, which posts the
 * inverted option value to the core thread instead of changing the switch directly. The first
 * label acts like the first switch, while the second label calls a model method of its own.
 */
package app.ui.binding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.materialswitch.MaterialSwitch
import org.linphone.LinphoneApplication.Companion.coreContext
import databinding.BindingUtils
import settings.VfsState

class SettingsRowsBinding private constructor(view: View, os: Array<Any?>) : BindingUtils(view, null, 2), ClickCallbackHandler {

    /**
     * Assigns the field before flagging 0x4 so the pass started by requestRebind sees the new
     * model. 176 is the same id that setVariable accepts.
     */
    var viewModel: VfsState? = null
        set(value) {
            field = value
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            notifyPropertyChanged(176)
            requestRebind()
        }

    val firstSwitch = os[4] as MaterialSwitch
    val firstLabel = os[3] as AppCompatTextView

    val secondSwitch = os[2] as MaterialSwitch
    val secondLabel = os[1] as AppCompatTextView

    /**
     * Bits: 0x1 is the first option, 0x2 the second option, 0x4 the model and 0x8 a full
     * invalidate. Starting at -1 makes everything pending until invalidateAll sets 8.
     */
    var dirtyFlags: Long = -1L
    /**
     * The source ids given here are the ones _internalCallbackOnClick switches on: 4 is the first
     * switch, 3 the first label, 2 the second switch and 1 the second label.
     */
    val firstSwitchCallback = ClickListener(4, 0, this)
    val firstLabelCallback = ClickListener(3, 0, this)
    val secondSwitchCallback = ClickListener(2, 0, this)
    val secondLabelCallback = ClickListener(1, 0, this)

    /**
     * Runs after the property initializers above it, so the views, dirtyFlags and callbacks
     * already exist when invalidateAll is called.
     */
    init {
        firstSwitch.setTag(null as Object?)
        firstLabel.setTag(null as Object?)

        (os[0] as ConstraintLayout).setTag(null)
        secondSwitch.setTag(null as Object?)
        secondLabel.setTag(null as Object?)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Maps 5 views from the layout, matching indices 0 to 4 cast by the primary constructor.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 5, null, null))

    override fun invalidateAll() {
        synchronized(this) {
            // 8 alone matches every mask in executeBindings, so the first pass binds both switches
            // and attaches all four click listeners.
            dirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Ids 0 and 1 come from updateLiveDataRegistration in executeBindings, and fieldId must be 0
     * for a change to count.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            0 -> return onChangeFirstOption(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeSecondOption(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeFirstOption(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeSecondOption(`object`: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var secondSwitchChecked = false
        var firstSwitchChecked = false
        val viewModel = viewModel
        if (dirtyFlags and 0xfL != 0L) {

            // 0xd means first option, model or invalidate, and 0xe means second option, model or
            // invalidate. A change to one option therefore leaves the other switch alone.
            if (dirtyFlags and 0xdL != 0L) {
                val firstOption = viewModel?.firstOptionEnabled
                updateLiveDataRegistration(0, firstOption)
                firstSwitchChecked = BindingUtils.safeUnbox(firstOption?.value as Boolean?)
            }
            if (dirtyFlags and 0xeL != 0L) {
                val secondOption = viewModel?.secondOptionEnabled
                updateLiveDataRegistration(1, secondOption)
                secondSwitchChecked = BindingUtils.safeUnbox(secondOption?.value as Boolean?)
            }
        }
        // Listeners are attached only on a full invalidate.
        if (dirtyFlags and 0x8L != 0L) {
            firstSwitch.setOnClickListener(firstSwitchCallback)
            firstLabel.setOnClickListener(firstLabelCallback)
            secondSwitch.setOnClickListener(secondSwitchCallback)
            secondLabel.setOnClickListener(secondLabelCallback)
        }
        if (dirtyFlags and 0xdL != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstSwitch, firstSwitchChecked)
        }
        if (dirtyFlags and 0xeL != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondSwitch, secondSwitchChecked)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (176 == variableId) {
            viewModel = variable as VfsState?
        } else {
            return false
        }
        return true
    }

    /**
     * For ids 2 to 4, a current value of true gives enabled = false, and false gives true. null
     * also gives false, because null == false is false. The switch changes only after the model
     * updates its LiveData and a rebind follows.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // The second label calls onSecondLabelClicked rather than toggling the option.
        if (sourceId == 1) {
            viewModel?.onSecondLabelClicked()
        } else if (sourceId == 2) {
            val viewModel: VfsState? = viewModel

            if (viewModel != null) {
                val enabled = viewModel.secondOptionEnabled.value == false
                coreContext.postOnCoreThread { viewModel.onSecondNetworkOptionChanged(enabled) }
            }
        } else if (sourceId == 3) {
            val viewModel: VfsState? = viewModel

            if (viewModel != null) {
                val enabled = viewModel.firstOptionEnabled.value == false
                coreContext.postOnCoreThread { viewModel.onFirstNetworkOptionChanged(enabled) }
            }
        } else if (sourceId == 4) {

            // Same toggle as source 3, so the first switch and the first label trigger the
            // identical change.
            val viewModelLocal: VfsState = viewModel ?: return
            val enabled = viewModelLocal.firstOptionEnabled.value == false
            coreContext.postOnCoreThread { viewModelLocal.onFirstNetworkOptionChanged(enabled) }
        }

    }
}
