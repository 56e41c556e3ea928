/*
 * Binds a call-controls layout to a ProgressViewModel in both directions. Each LiveData the model
 * exposes is registered under a local slot. A change to a slot ORs a bit into dirtyFlags, and
 * executeBindings later reads those bits to refresh only the affected buttons, the VU meter and
 * the progress indicator. Clicks go the other way: ClickListener objects carry a source id back
 * into _internalCallbackOnClick, which forwards them to the model. Every read and write of
 * dirtyFlags is synchronized on the binding, and nothing reaches a model until setViewModel has
 * supplied one.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.content.res.AppCompatResources
import app.sticky.Event
import org.linphone.ui.call.view.VuMeterView
import databinding.BindingUtils
import viewmodel.ProgressViewModel

/**
 * The 11 passed to the base class matches the eleven LiveData slots 0 to 10 that onFieldChange
 * accepts.
 */
class CallControlsBinding4 private constructor(
    rootView: View,
    bindings: Array<Any?>
) : BindingUtils(rootView, null, 11), ClickCallbackHandler {

    /**
     * mapBindings collects 9 views into the array that init indexes from 0 to 8.
     */
    constructor(rootView: View) : this(rootView, BindingUtils.mapBindings(rootView, 9, null, null))

    // Bits 0-10 track the view model's LiveData fields, 0x800 the view model itself, 0x1000 a full rebind
    var dirtyFlags: Long = -1L

    /**
     * Read afresh on each click and rebind; while null, clicks do nothing and every LiveData
     * lookup in executeBindings yields null.
     */
    @JvmField
    var viewModel: ProgressViewModel? = null

    val muteButton: ImageView
    val speakerButton: ImageView
    val hangupButton: ImageView
    val vuMeter: VuMeterView
    val videoButton: ImageView
    val pauseButton: ImageView

    val progressIndicator: CircularProgressIndicator
    val recordButton: ImageView

    val videoClickListener: ClickListener
    val recordClickListener: ClickListener
    val hangupClickListener: ClickListener
    val speakerClickListener: ClickListener
    val muteClickListener: ClickListener

    /**
     * Assigns rather than ORs the full-rebind bit 0x1000. Every view-model mask in executeBindings
     * includes that bit, and it alone attaches the click listeners.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * Stays true from init until the first executeBindings clears the flags.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true
        }
        return false
    }

    /**
     * Index 0 is the root ConstraintLayout; its tag is cleared but no field keeps it.
     */
    init {
        muteButton = bindings[1] as ImageView
        muteButton.tag = null

        speakerButton = bindings[8] as ImageView
        speakerButton.tag = null

        hangupButton = bindings[2] as ImageView
        hangupButton.tag = null

        (bindings[0] as ConstraintLayout).tag = null

        vuMeter = bindings[6] as VuMeterView
        vuMeter.tag = null

        videoButton = bindings[7] as ImageView
        videoButton.tag = null

        pauseButton = bindings[5] as ImageView
        pauseButton.tag = null

        progressIndicator = bindings[4] as CircularProgressIndicator
        progressIndicator.tag = null

        recordButton = bindings[3] as ImageView
        recordButton.tag = null

        setRootTag(rootView)

        // The first argument is the source id that _internalCallbackOnClick switches on: 1 mute, 2
        // hang-up, 3 record, 4 video, 5 speaker.
        videoClickListener = ClickListener(4, 0, this)
        recordClickListener = ClickListener(3, 0, this)
        hangupClickListener = ClickListener(2, 0, this)
        speakerClickListener = ClickListener(5, 0, this)
        muteClickListener = ClickListener(1, 0, this)

        // Starting with the full-rebind bit makes the first pass set every view and attach the
        // listeners.
        invalidateAll()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. For example, a change in
     * isRecording (slot 4) sets bit 0x10, and only sections whose masks contain 0x10 rerun. Ids
     * outside 0..10 and a nonzero fieldId are reported as unhandled.
     */
    public override fun onFieldChange(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        if (localFieldId !in 0..10)
            return false
        if (fieldId != 0)
            return false

        synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
        return true
    }

    /**
     * Only variable id 176 is handled; the cast throws if the value is neither null nor a
     * ProgressViewModel.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            176 -> {
                setViewModel(value as ProgressViewModel?)
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800 is part of every view-model mask, so the next pass re-reads each LiveData from the
     * new model.
     */
    fun setViewModel(viewModel: ProgressViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { dirtyFlags = dirtyFlags or 0x800L }

        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Mute posts an Event to muteButtonClickEvent instead of calling a method; the other four call
     * the model directly. Unknown ids and a null model are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null)
                    viewModel.muteButtonClickEvent.value = Event(true)
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null)
                    viewModel.hangUp()
            }
            3 -> {
                val viewModel = viewModel
                if (viewModel != null)
                    viewModel.toggleRecording()
            }
            4 -> {
                val viewModel = viewModel
                if (viewModel != null)
                    viewModel.toggleVideo()
            }
            5 -> {
                val viewModel = viewModel
                if (viewModel != null)
                    viewModel.toggleSpeaker()
            }
        }
    }

    /**
     * Flags are taken and cleared under the lock, so bits set during this pass survive for the
     * next one.
     */
    public override fun executeBindings() {
        var localDirtyFlags: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }

        val model = viewModel
        var progressVisibility = 0
        var bluetoothEnabled = false
        var percentage = 0.0f
        var recordDrawable: Drawable? = null
        var recordVisibility = 0
        var videoEnabled = false
        var videoDrawable: Drawable? = null
        var notPaused = false

        // 0x1FFF covers slots 0 to 10, the view-model bit and the full-rebind bit.
        if (localDirtyFlags and 0x1FFFL != 0L) {
            // showProgress (slot 0) drives the indicator: true gives VISIBLE (0), false gives GONE
            // (8).
            if (localDirtyFlags and 0x1801L != 0L) {
                val liveData = if (model != null) model.showProgress else null
                updateLiveDataRegistration(0, liveData)
                val value = liveData?.value as Boolean?
                val safeUnbox = BindingUtils.safeUnbox(value)
                if (localDirtyFlags and 0x1801L != 0L)
                    // Bits above 0x1FFF are set only inside this pass. They record which branch a
                    // value took, and later sections test them to decide whether further LiveData
                    // must be read.
                    localDirtyFlags = localDirtyFlags or if (safeUnbox) 0x4000000L else 0x2000000L

                progressVisibility = if (safeUnbox) 0 else 8
            }

            // Mask 0x18A6 spans slots 1, 2, 5 and 7 (speaker, bluetooth, earpiece, headset), so a
            // change in any of them recomputes the whole speaker icon.
            if (localDirtyFlags and 0x18A6L != 0L) {
                val liveData2 = if (model != null) model.isBluetoothEnabled else null
                updateLiveDataRegistration(2, liveData2)
                val value2 = liveData2?.value as Boolean?
                bluetoothEnabled = BindingUtils.safeUnbox(value2)
                if (localDirtyFlags and 0x18A6L != 0L)
                    // Bluetooth off sets 0x20000000, the only route to the headset lookup below.
                    localDirtyFlags = localDirtyFlags or if (bluetoothEnabled) 0x40000000L else 0x20000000L
            }

            if (localDirtyFlags and 0x1808L != 0L) {
                val liveData3 = if (model != null) model.vuMeterPercentage else null
                updateLiveDataRegistration(3, liveData3)
                val value3 = liveData3?.value as Float?
                percentage = BindingUtils.safeUnbox(value3)
            }

            // isRecording (slot 4) chooses between two record drawables.
            if (localDirtyFlags and 0x1810L != 0L) {
                val liveData4 = if (model != null) model.isRecording else null
                updateLiveDataRegistration(4, liveData4)
                val value4 = liveData4?.value as Boolean?
                val safeUnbox4 = BindingUtils.safeUnbox(value4)
                if (localDirtyFlags and 0x1810L != 0L)
                    localDirtyFlags = localDirtyFlags or if (safeUnbox4) 4194304L else 2097152L

                recordDrawable = AppCompatResources.getDrawable(
                    recordButton.context,
                    if (safeUnbox4) 2131231446 else 2131231447
                )
            }

            // true maps to GONE (8), so the record button takes no layout space while hidden.
            if (localDirtyFlags and 0x1840L != 0L) {
                val liveData5 = if (model != null) model.hideRecordButton else null
                updateLiveDataRegistration(6, liveData5)
                val value5 = liveData5?.value as Boolean?
                val safeUnbox5 = BindingUtils.safeUnbox(value5)
                if (localDirtyFlags and 0x1840L != 0L)
                    localDirtyFlags = localDirtyFlags or if (safeUnbox5) 16384L else 8192L

                recordVisibility = if (safeUnbox5) 8 else 0
            }

            // isVideoEnabled (slot 9) picks the video icon and also drives pauseButton's selected
            // state.
            if (localDirtyFlags and 0x1A00L != 0L) {
                val liveData6 = if (model != null) model.isVideoEnabled else null
                updateLiveDataRegistration(9, liveData6)
                val value6 = liveData6?.value as Boolean?
                videoEnabled = BindingUtils.safeUnbox(value6)
                if (localDirtyFlags and 0x1A00L != 0L)
                    localDirtyFlags = localDirtyFlags or if (videoEnabled) 4294967296L else 2147483648L

                videoDrawable = AppCompatResources.getDrawable(
                    videoButton.context,
                    if (videoEnabled) 2131231195 else 2131231194
                )
            }

            // Mask 0x1D01 joins slots 0, 8 and 10 (showProgress, isRemotePaused, isPaused) because
            // the record button's enabled state depends on all three.
            if (localDirtyFlags and 0x1D01L != 0L) {
                val liveData7 = if (model != null) model.isPaused else null
                updateLiveDataRegistration(10, liveData7)
                val value7 = liveData7?.value as Boolean?
                val safeUnbox7 = BindingUtils.safeUnbox(value7)
                notPaused = !safeUnbox7
                if (localDirtyFlags and 0x1D01L != 0L)
                    // Not paused sets 0x10000000, which gates the isRemotePaused read below.
                    localDirtyFlags = localDirtyFlags or if (notPaused) 268435456L else 134217728L
            }
        }

        var headsetEnabled = false
        var notRemotePaused = false
        // 0x30000000 holds the two branch bits left by the bluetooth and pause sections; headset
        // and remote-pause state are read only on those paths.
        if (localDirtyFlags and 0x30000000L != 0L) {
            if (localDirtyFlags and 0x20000000L != 0L) {
                val liveData8 = if (model != null) model.isHeadsetEnabled else null
                updateLiveDataRegistration(7, liveData8)
                val value8 = liveData8?.value as Boolean?
                headsetEnabled = BindingUtils.safeUnbox(value8)
                if (localDirtyFlags and 0x20000000L != 0L)
                    // Headset off sets 0x80000, which is what allows the earpiece read.
                    localDirtyFlags = localDirtyFlags or if (headsetEnabled) 0x100000L else 0x80000L
            }

            if (localDirtyFlags and 0x10000000L != 0L) {
                val liveData9 = if (model != null) model.isRemotePaused else null
                updateLiveDataRegistration(8, liveData9)
                val value9 = liveData9?.value as Boolean?
                notRemotePaused = !BindingUtils.safeUnbox(value9)
            }
        }

        val notPausedAnywhere: Boolean
        if (localDirtyFlags and 0x1D01L != 0L) {
            // Example: isPaused false and isRemotePaused false give true and set 0x10000, which
            // triggers the showProgress read below. If either side is paused, the result is false
            // and showProgress is not read again.
            notPausedAnywhere = if (notPaused) notRemotePaused else false
            if (localDirtyFlags and 0x1D01L != 0L)
                localDirtyFlags = localDirtyFlags or if (notPausedAnywhere) 0x10000L else 0x8000L
        } else notPausedAnywhere = false

        var notInProgress = false
        var earpieceEnabled = false
        // 0x90000 combines 0x80000 (headset off) and 0x10000 (paused nowhere).
        if (localDirtyFlags and 0x90000L != 0L) {
            if (localDirtyFlags and 0x10000L != 0L) {
                val liveData10 = if (model != null) model.showProgress else null
                updateLiveDataRegistration(0, liveData10)
                val value10 = liveData10?.value as Boolean?
                val safeUnbox10 = BindingUtils.safeUnbox(value10)
                if (localDirtyFlags and 0x1801L != 0L)
                    localDirtyFlags = localDirtyFlags or if (safeUnbox10) 0x4000000L else 0x2000000L

                // Slot 0 is registered here a second time with the same LiveData as the first
                // section.
                notInProgress = !safeUnbox10
            }

            if (localDirtyFlags and 0x80000L != 0L) {
                val liveData11 = if (model != null) model.isEarpieceEnabled else null
                updateLiveDataRegistration(5, liveData11)
                val value11 = liveData11?.value as Boolean?
                earpieceEnabled = BindingUtils.safeUnbox(value11)
                if (localDirtyFlags and 0x80000L != 0L)
                    // Earpiece off sets 0x20000, the only path that reads isSpeakerEnabled.
                    localDirtyFlags = localDirtyFlags or if (earpieceEnabled) 0x40000L else 0x20000L
            }
        }

        // Record is enabled only when neither side is paused and no progress is shown. For
        // example, isRemotePaused true gives false whatever showProgress holds.
        val recordEnabled = if (localDirtyFlags and 0x1D01L != 0L) {
            if (notPausedAnywhere) notInProgress else false
        } else false

        // Speaker icon: bluetooth first, then headset, then earpiece, then the speaker state
        var speakerDrawable: Drawable? = null
        // isSpeakerEnabled (slot 1) picks one of two speaker drawables as the lowest-priority
        // icon.
        if (localDirtyFlags and 0x20000L != 0L) {
            val liveData12 = if (model != null) model.isSpeakerEnabled else null
            updateLiveDataRegistration(1, liveData12)
            val value12 = liveData12?.value as Boolean?
            val safeUnbox12 = BindingUtils.safeUnbox(value12)
            if (localDirtyFlags and 0x20000L != 0L)
                localDirtyFlags = localDirtyFlags or if (safeUnbox12) 16777216L else 8388608L

            speakerDrawable = AppCompatResources.getDrawable(
                speakerButton.context,
                if (safeUnbox12) 2131231416 else 2131231417
            )
        }

        // An enabled earpiece overrides the speaker-state icon.
        if (localDirtyFlags and 0x80000L != 0L) {
            if (earpieceEnabled)
                speakerDrawable = AppCompatResources.getDrawable(speakerButton.context, 2131230974)
        } else speakerDrawable = null

        // An enabled headset overrides whatever earpiece or speaker icon was chosen before.
        if (localDirtyFlags and 0x20000000L != 0L) {
            if (headsetEnabled)
                speakerDrawable = AppCompatResources.getDrawable(speakerButton.context, 2131231101)
        } else speakerDrawable = null

        // Example: with bluetooth and headset both on, the bluetooth icon is shown. Bluetooth on
        // never sets 0x20000000, so the headset branch does not run.
        val speakerIcon = if (localDirtyFlags and 0x18A6L != 0L) {
            if (bluetoothEnabled) AppCompatResources.getDrawable(speakerButton.context, 2131231070)
            else speakerDrawable
        } else null

        // Listeners are attached only on a full rebind; later model changes reuse them, because
        // each click reads viewModel at click time.
        if (localDirtyFlags and 0x1000L != 0L) {
            muteButton.setOnClickListener(muteClickListener)
            speakerButton.setOnClickListener(speakerClickListener)
            hangupButton.setOnClickListener(hangupClickListener)
            videoButton.setOnClickListener(videoClickListener)
            recordButton.setOnClickListener(recordClickListener)
        }

        // Each view is written only when its own mask is dirty, so unaffected views keep their
        // current state.
        if (localDirtyFlags and 0x18A6L != 0L)
            speakerButton.setImageDrawable(speakerIcon)

        if (localDirtyFlags and 0x1808L != 0L)
            vuMeter.setVuMeterPercentage(percentage)

        if (localDirtyFlags and 0x1A00L != 0L) {
            videoButton.setImageDrawable(videoDrawable)
            pauseButton.isSelected = videoEnabled
        }

        // Uses the same 0x1D01 mask that governed recordEnabled, so the button is never written
        // with a stale default.
        if (localDirtyFlags and 0x1D01L != 0L)
            recordButton.isEnabled = recordEnabled

        if (localDirtyFlags and 0x1840L != 0L)
            recordButton.visibility = recordVisibility

        if (localDirtyFlags and 0x1810L != 0L)
            recordButton.setImageDrawable(recordDrawable)

        // 0x1801 fires on a showProgress change, a new model or a full rebind.
        if (localDirtyFlags and 0x1801L != 0L)
            progressIndicator.visibility = progressVisibility
    }
}
