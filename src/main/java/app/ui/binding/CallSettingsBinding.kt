/*
 * Keeps a settings screen's views in step with a VfsState view model: three of its LiveData values
 * set the state of two switches and the text of a delay field, and user input flows back. Changes
 * arrive through onFieldChange or setViewModel, which set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks match. A click on a switch or its label reaches _internalCallbackOnClick by source id and
 * posts the model's handler to the core thread, and each edit of the delay field goes through
 * _internalCallbackInvoke into the core config. invalidateAll must run once so that the first
 * executeBindings attaches the listeners.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import databinding.BindingUtils
import app.callback.BindingCallbackHandler
import callback.ClickCallbackHandler
import callback.ClickListener
import app.callback.LambdaCallback
import kotlin.Unit
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.LinphoneApplication.Companion.corePreferences
import settings.VfsState
import androidx.core.widget.doAfterTextChanged
import adapters.BindingAdapters
import com.google.android.material.materialswitch.MaterialSwitch
import org.linphone.R
import org.linphone.core.tools.Log

/**
 * The superclass receives slots 3, 2, 1, 5 and 4 of the mapped array in that order, and slot 0 is
 * the root layout tagged in init. A slot holding a different view type makes its cast throw
 * ClassCastException.
 */
class CallSettingsBinding private constructor(
    view: View,
    os: Array<Any?>
) : SwitchSettingsBinding2(null, view, os[3] as AppCompatEditText, os[2] as MaterialSwitch, os[1] as AppCompatTextView, os[5] as MaterialSwitch, os[4] as AppCompatTextView), ClickCallbackHandler,
    BindingCallbackHandler {

    /**
     * Maps the views into a seven-slot array before delegating, so every cast in the primary
     * constructor works on the finished array.
     */
    constructor(view: View) : this(view, bindViews(view))

    // Bits 0-2: view model LiveData fields, bit 3: view model, bit 4: full rebind.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * _internalCallbackOnClick switches on the source id each listener carries: mCallback1 is id
     * 2, mCallback2 id 1, mCallback3 id 4 and mCallback4 id 5. They are created once in init and
     * attached only on a full rebind.
     */
    @JvmField
    val mCallback4: ClickListener
    @JvmField
    val mCallback1: ClickListener
    @JvmField
    val mCallback2: ClickListener
    @JvmField
    val mCallback3: ClickListener

    /**
     * Runs on each text change of the delay input with id 3, although _internalCallbackInvoke does
     * not read the id.
     */
    @JvmField
    val mTextCallback: LambdaCallback

    init {
        // Slot 6 holds the view that viewIdMap routes there; it is cast here but not stored.
        os[6] as AppCompatTextView
        delayInput.setTag(null as Any?)
        mainOptionSwitch.setTag(null as Any?)
        mainOptionLabel.setTag(null as Any?)
        subOptionSwitch.setTag(null as Any?)
        subOptionLabel.setTag(null as Any?)
        (os[0] as ConstraintLayout).setTag(null as Any?)
        setRootTag(view)
        this.mCallback4 = ClickListener(5, 0, this)
        this.mCallback1 = ClickListener(2, 0, this)
        this.mCallback2 = ClickListener(1, 0, this)
        this.mCallback3 = ClickListener(4, 0, this)
        this.mTextCallback = LambdaCallback(this, 3)
        // This comes after the listeners are built, because the full rebind it sets up is what
        // attaches them.
        invalidateAll()
    }

    /**
     * Nothing happens while no view model is bound or the field is empty, and text such as "abc"
     * or a number beyond Int range only logs the error. The method always returns null.
     */
    override fun _internalCallbackInvoke(sourceId: Int): Unit? {
        if (this.viewModel != null) {
            val input = this.delayInput
            if (input != null) {
                if (input.text != null) {
                    val valueString = input.text.toString()

                    if (valueString.length > 0) {
                        try {
                            // "15" becomes 15, written on the core thread under the "app" section with
                            // key "auto_answer_delay"; there is no range check, so "-3" is stored
                            // as -3.
                            val autoAnswerDelay = Integer.parseInt(valueString)
                            // The write is queued rather than done here, so the stored value
                            // changes only after this method returns.
                            coreContext.postOnCoreThread {
                                corePreferences.config.setInt("app", "auto_answer_delay", autoAnswerDelay)
                            }
                        } catch (e: NumberFormatException) {
                            Log.e("[Settings ViewModel] Ignoring new auto answer incoming calls delay as it can't be converted to int: " + e)
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * A switch and its label share a handler: ids 1 and 2 call onAutoAnswerChanged, ids 4 and 5
     * call onAutoAnswerSubOptionChanged, and other ids do nothing. The flag passed is true only
     * when the LiveData value is exactly false, so both true and null pass false.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            5 -> {
                val model = this.viewModel
                if (model != null) {
                    val wasOff = model.subOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onAutoAnswerSubOptionChanged(wasOff) }
                }
            }
            4 -> {
                val model = this.viewModel
                if (model != null) {
                    val wasOff = model.subOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onAutoAnswerSubOptionChanged(wasOff) }
                }
            }
            2 -> {
                val model = this.viewModel
                if (model != null) {
                    val wasOff = model.mainOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onAutoAnswerChanged(wasOff) }
                }
            }
            1 -> {
                val model = this.viewModel
                if (model != null) {
                    val wasOff = model.mainOptionEnabled.value == false
                    coreContext.postOnCoreThread { model.onAutoAnswerChanged(wasOff) }
                }
            }
        }
    }

    /**
     * The bits are taken and cleared under the lock, so a change that arrives during the refresh
     * sets new bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val model = this.viewModel
        var delayText: String? = null
        val mainChecked: Boolean
        val subChecked: Boolean
        // A section runs when its own LiveData bit, the model bit 8 or the full rebind bit 16 is
        // set. 0x19 covers 1, 8 and 16; 0x1a covers 2, 8 and 16; 0x1c covers 4, 8 and 16. For
        // example, a change to mainOptionEnabled alone gives flags 1, so only the main switch and
        // the sub switch's enabled state are refreshed.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val mainOption = model?.mainOptionEnabled
                // Id 0 is the local id that onFieldChange turns into bit value 1, so later changes
                // mark this section dirty. With no model, null is registered.
                updateLiveDataRegistration(0, mainOption)
                mainChecked = BindingUtils.safeUnbox(mainOption?.value)
            } else {
                mainChecked = false
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val delay = model?.autoAnswerDelay
                updateLiveDataRegistration(1, delay)
                delayText = delay?.value?.toString()
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val subOption = model?.subOptionEnabled
                updateLiveDataRegistration(2, subOption)
                subChecked = BindingUtils.safeUnbox(subOption?.value)
            } else {
                subChecked = false
            }
        } else {
            mainChecked = false
            subChecked = false
        }
        // Only a full rebind attaches the listeners, and invalidateAll is what triggers it;
        // setViewModel leaves the existing ones in place.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.delayInput.doAfterTextChanged { this.mTextCallback.invoke() }
            this.mainOptionSwitch.setOnClickListener(this.mCallback1)
            this.mainOptionLabel.setOnClickListener(this.mCallback2)
            this.subOptionSwitch.setOnClickListener(this.mCallback4)
            this.subOptionLabel.setOnClickListener(this.mCallback3)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            BindingAdapters.setText(this.delayInput, delayText)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mainOptionSwitch, mainChecked)
            // The sub switch can only be used while the main option is checked.
            this.subOptionSwitch.setEnabled(mainChecked)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.subOptionSwitch, subChecked)
        }
    }

    /**
     * True while any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (this.mDirtyFlags.compareTo(0L) != 0) as Boolean
        }
    }

    /**
     * Replaces all bits with 16, the full rebind bit. Nothing pending is lost because 16 matches
     * every mask in executeBindings.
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
     * Only fieldId 0 counts: local ids 0, 1 and 2 set bit values 1, 2 and 4 for the main option,
     * delay and sub option. Any other id returns false and marks nothing.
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
            else -> return false
        }
    }

    /**
     * Only variable id 176 is accepted, and its value must be a VfsState or null, otherwise the
     * cast throws.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (176 == variableId) {
            setViewModel(value as VfsState?)
            return true
        }
        return false
    }

    /**
     * Setting bit 8 reruns all three LiveData sections and registers them against the new model. A
     * null model registers null in each slot.
     */
    override fun setViewModel(model: VfsState?) {
        this.viewModel = model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIdMap = SparseIntArray()

        init {
            // Views with this id are placed in slot 6 of the mapped array.
            viewIdMap.put(R.id.chat_audio_recorder_cancel, 6)
        }

        // Collects the layout's views so they can be handed to the superclass constructor.
        private fun bindViews(view: View): Array<Any?> {
            return BindingUtils.mapBindings(view, 7, null, viewIdMap)
        }
    }
}
