/*
 * Binds an eight-view call-controls layout to a CallViewModel by observing eight of its LiveData
 * fields. Each observed change ORs a bit into mDirtyFlags, and executeBindings later takes and
 * clears those bits to update only the views they affect. Four buttons get ClickListener instances
 * with ids 1 to 4, which call back into _internalCallbackOnClick and then the view model.
 * setViewModel, invalidateAll and onFieldChange only mark bits, and the views change only when
 * executeBindings runs afterwards. Each method here that reads or writes mDirtyFlags does so
 * inside synchronized(this).
 */
package app.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import callback.ClickCallbackHandler
import callback.ClickListener
import androidx.appcompat.content.res.AppCompatResources
import org.linphone.ui.call.view.VuMeterView
import databinding.BindingUtils
import app.sticky.Event
import viewmodel.CallViewModel

/**
 * Passes 8 to the base, the same count as the local slots 0..7 used by updateLiveDataRegistration
 * and onFieldChange.
 */
class CallControlsBinding5 private constructor(
    root: View,
    bindings: Array<Any?>
) : BindingUtils(root, null, 8), ClickCallbackHandler {

    /**
     * Eight bound views; the index order below must match the array that mapBindings returns.
     */
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 8, null, null))

    /**
     * Read at click time and at the start of each executeBindings pass. Assigning it directly
     * instead of through setViewModel sets no dirty bit, so no view refresh is requested.
     */
    @JvmField
    var viewModel: CallViewModel? = null

    /**
     * Index 0 of bindings is the root ConstraintLayout, which gets no field. Indices 1..7 are cast
     * here, so a layout that puts another view type at an index makes construction throw.
     */
    @JvmField
    val speakerButton: ImageView = bindings[1] as ImageView

    @JvmField
    val micButton: ImageView = bindings[7] as ImageView

    @JvmField
    val dialpadButton: ImageView = bindings[2] as ImageView

    @JvmField
    val vuMeterView: VuMeterView = bindings[5] as VuMeterView

    @JvmField
    val mutedIcon: ImageView = bindings[6] as ImageView

    @JvmField
    val recordingIcon: ImageView = bindings[4] as ImageView

    @JvmField
    val hangupButton: ImageView = bindings[3] as ImageView

    // Dirty bits: 1 shl n for observed live data n (0..7), 0x100 view model, 0x200 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 speaker, 2
     * dialpad, 3 muted icon, 4 mic. They are attached to their views only when the full-rebind bit
     * 0x200 is set.
     */
    @JvmField
    val speakerListener: ClickListener

    @JvmField
    val dialpadListener: ClickListener

    @JvmField
    val mutedListener: ClickListener

    @JvmField
    val micListener: ClickListener

    /**
     * Clears the tag on every bound view, including the root layout at index 0, before the root is
     * passed to setRootTag.
     */
    init {
        speakerButton.tag = null
        micButton.tag = null
        dialpadButton.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        vuMeterView.tag = null
        mutedIcon.tag = null
        recordingIcon.tag = null
        hangupButton.tag = null
        setRootTag(root)
        // The listeners are built with this as their handler, so every click they receive is
        // routed to _internalCallbackOnClick.
        speakerListener = ClickListener(1, 0, this)
        dialpadListener = ClickListener(2, 0, this)
        mutedListener = ClickListener(3, 0, this)
        micListener = ClickListener(4, 0, this)
        // Replaces the initial -1 with only 0x200, so the first executeBindings takes every branch
        // whose mask contains 0x200.
        invalidateAll()
    }

    /**
     * any is the id given to the listener, and the clicked view is ignored. Each case does nothing
     * while viewModel is null, and unknown ids are dropped silently.
     */
    override fun _internalCallbackOnClick(any: Int, click: View?) {
        when (any) {
            1 -> {
                val vm = viewModel
                if (vm != null) {
                    // The speaker click is not a method call. It assigns a new Event(true) to
                    // speakerClickedEvent, and a fresh wrapper is made on every click.
                    vm.speakerClickedEvent.value = Event(true)
                }
            }
            2 -> viewModel?.onDialpadButtonClicked()
            3 -> viewModel?.onMutedIconClicked()
            4 -> viewModel?.onMicButtonClicked()
        }
    }

    /**
     * Copies and zeroes the dirty word under the lock, then works only from the local copy, so any
     * bits marked during the pass wait for the next one.
     */
    override fun executeBindings() {
        var changedR = 0L
        synchronized(this) {
            changedR = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = viewModel
        var vuVal = 0.0f
        val micEnabled: Boolean
        val hangupVisibility: Int
        val hangupDrawable: Drawable?
        val micBlocked: Boolean
        val recording: Boolean
        val mutedDrawable: Drawable?
        if ((changedR and 0x3ffL) != 0L) {
            // Mic enablement is reread when its slot bit 0x2 is set, when the view model changes
            // (0x100) or on a full rebind (0x200).
            if ((changedR and 0x302L) != 0L) {
                val enabledData = vm?.micButtonEnabled
                // Registering the current LiveData, or null, on slot 1 keeps observation pointed
                // at whichever view model is set now. onFieldChange turns slot 1 back into bit
                // 0x2.
                updateLiveDataRegistration(1, enabledData)
                micEnabled = BindingUtils.safeUnbox(enabledData?.value as Boolean?)
            } else {
                micEnabled = false
            }
            if ((changedR and 0x304L) != 0L) {
                val percentageData = vm?.vuMeterPercentage
                updateLiveDataRegistration(2, percentageData)
                vuVal = BindingUtils.safeUnbox(percentageData?.value as Float?)
            }
            val hiddenChanged = changedR and 0x310L
            if (hiddenChanged != 0L) {
                val hiddenData = vm?.hangupButtonHidden
                updateLiveDataRegistration(4, hiddenData)
                val hidden = BindingUtils.safeUnbox(hiddenData?.value as Boolean?)
                if (hiddenChanged != 0L) {
                    changedR = changedR or if (hidden) 2048L else 1024L
                }
                // For example, hangupButtonHidden holding true gives View.GONE, and false gives
                // View.VISIBLE.
                hangupVisibility = if (hidden) View.GONE else View.VISIBLE
            } else {
                hangupVisibility = 0
            }
            val activeChanged = changedR and 0x320L
            if (activeChanged != 0L) {
                val activeData = vm?.hangupButtonActive
                updateLiveDataRegistration(5, activeData)
                val active = BindingUtils.safeUnbox(activeData?.value as Boolean?)
                if (activeChanged != 0L) {
                    changedR = changedR or if (active) 524288L else 262144L
                }
                // The active flag picks one of two drawables, resolved against the hang-up
                // button's own context.
                hangupDrawable = AppCompatResources.getDrawable(hangupButton.context, if (active) 2131231446 else 2131231447)
            } else {
                hangupDrawable = null
            }
            // 0x349 holds 0x40, 0x100 and 0x200, and also 0x1 and 0x8, so a micOn or micMuted
            // change rereads the blocked state as well.
            val blockedChanged = changedR and 0x349L
            if (blockedChanged != 0L) {
                val blockedData = vm?.micBlocked
                updateLiveDataRegistration(6, blockedData)
                micBlocked = BindingUtils.safeUnbox(blockedData?.value as Boolean?)
                if (blockedChanged != 0L) {
                    // 0x4000 is set only when the mic is not blocked. It is the only gate for
                    // reading micMuted below, so while blocked the muted LiveData is not
                    // registered in this pass.
                    changedR = if (micBlocked) {
                        changedR or 0x8000L
                    } else {
                        changedR or 0x4000L
                    }
                }
            } else {
                micBlocked = false
            }
            val recordingChanged = changedR and 0x380L
            if (recordingChanged != 0L) {
                val recordingData = vm?.isRecording
                updateLiveDataRegistration(7, recordingData)
                recording = BindingUtils.safeUnbox(recordingData?.value as Boolean?)
                if (recordingChanged != 0L) {
                    changedR = changedR or if (recording) 2097152L else 1048576L
                }
                // The recording flag picks one of two drawables for the muted icon, and the same
                // flag sets recordingIcon's selected state at the end.
                mutedDrawable = AppCompatResources.getDrawable(mutedIcon.context, if (recording) 2131231195 else 2131231194)
            } else {
                recording = false
                mutedDrawable = null
            }
        } else {
            micEnabled = false
            hangupVisibility = 0
            micBlocked = false
            recording = false
            vuVal = 0.0f
            mutedDrawable = null
            hangupDrawable = null
        }
        // Muted is read only after the unblocked bit 0x4000 was set. Its value then sets 0x2000 or
        // 0x1000, and 0x1000 (not muted) is what gates reading micOn.
        val mutedChanged = changedR and 0x4000L
        val micMuted: Boolean
        if (mutedChanged != 0L) {
            val mutedData = vm?.micMuted
            updateLiveDataRegistration(3, mutedData)
            micMuted = BindingUtils.safeUnbox(mutedData?.value as Boolean?)
            if (mutedChanged != 0L) {
                changedR = if (micMuted) {
                    changedR or 0x2000L
                } else {
                    changedR or 0x1000L
                }
            }
        } else {
            micMuted = false
        }
        // Example with blocked=false and muted=false: 0x4000 and then 0x1000 are set, so micOn is
        // registered on slot 0 and picks the on or off drawable. With blocked=true the chain stops
        // before slots 3 and 0.
        val micOnChanged = changedR and 0x1000L
        var micDrawable: Drawable?
        if (micOnChanged != 0L) {
            val micOnData = vm?.micOn
            updateLiveDataRegistration(0, micOnData)
            val micOn = BindingUtils.safeUnbox(micOnData?.value as Boolean?)
            if (micOnChanged != 0L) {
                changedR = changedR or if (micOn) 131072L else 65536L
            }
            val context: Context
            val drawableId: Int
            if (micOn) {
                context = micButton.context
                drawableId = 2131231416
            } else {
                context = micButton.context
                drawableId = 2131231417
            }
            micDrawable = AppCompatResources.getDrawable(context, drawableId)
        } else {
            micDrawable = null
        }
        // Blocked overrides muted, which overrides the on/off icon
        if ((changedR and 0x4000L) != 0L) {
            if (micMuted) {
                micDrawable = AppCompatResources.getDrawable(micButton.context, 2131230974)
            }
        } else {
            micDrawable = null
        }
        val micStateChanged = 0x349L and changedR
        if (micStateChanged != 0L) {
            if (micBlocked) {
                micDrawable = AppCompatResources.getDrawable(micButton.context, 2131231101)
            }
        } else {
            micDrawable = null
        }
        // Listeners are attached, and the hang-up button disabled, only on a full rebind after
        // invalidateAll. A view-model change alone (0x100) does not reattach them.
        if ((0x200L and changedR) != 0L) {
            speakerButton.setOnClickListener(speakerListener)
            micButton.setOnClickListener(micListener)
            dialpadButton.setOnClickListener(dialpadListener)
            mutedIcon.setOnClickListener(mutedListener)
            hangupButton.isEnabled = false
        }
        // Each view update below tests its own mask against the final changedR, so views not
        // covered by the marks keep their current state.
        if ((changedR and 0x302L) != 0L) {
            micButton.isEnabled = micEnabled
        }
        if (micStateChanged != 0L) {
            micButton.setImageDrawable(micDrawable)
        }
        if ((0x304L and changedR) != 0L) {
            vuMeterView.setVuMeterPercentage(vuVal)
        }
        if ((0x380L and changedR) != 0L) {
            mutedIcon.setImageDrawable(mutedDrawable)
            recordingIcon.isSelected = recording
        }
        if ((0x310L and changedR) != 0L) {
            hangupButton.visibility = hangupVisibility
        }
        if ((changedR and 0x320L) != 0L) {
            hangupButton.setImageDrawable(hangupDrawable)
        }
    }

    /**
     * Reports true for any nonzero dirty word. The bits added to changedR inside executeBindings
     * stay local and never reach this check.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Overwrites rather than ORs, dropping pending field bits. Each view-update mask contains
     * 0x200, so every view is still refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * Slot n from updateLiveDataRegistration ORs in its bit, for example slot 6 (micBlocked) sets
     * 0x40. Only fieldId 0 marks a change, and the method does not call requestRebind itself.
     * Other field ids and slots return false, and value is cast only to check its type.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var changed = true
        when (localFieldId) {
            0 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            1 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            2 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            3 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            4 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            5 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            6 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            7 -> {
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Only variable id 176 is handled, and the cast throws if the value is not a CallViewModel or
     * null.
     */
    override fun setVariable(id: Int, value: Any?): Boolean {
        val handled: Boolean
        if (176 == id) {
            setViewModel(value as CallViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Marks 0x100, which is in every mask tested on the 0x3ff path, so the next pass re-registers
     * those LiveData against the new model. It then notifies property 176 and requests a rebind.
     */
    fun setViewModel(value: CallViewModel?) {
        viewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }
}
