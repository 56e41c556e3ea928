/*
 * Binds a call screen layout to a CallViewModel and a back-click listener, and routes six view
 * clicks to the view model or to tasks posted on CoreHolder. Setters and LiveData change callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the LiveData the bits cover, re-registers each one and writes the affected views.
 * Some views depend on several values, so executeBindings also ORs extra bits into its local copy
 * of the flags to steer later reads; for example, the end-call state is read only when the speaker
 * is both enabled and on. An included header binding in slot 13 shares the lifecycle owner, is
 * invalidated with this binding and is executed at the end of every pass.
 */
package app.ui.binding

import layouts.IncludedLayouts
import androidx.databinding.adapters.TextViewBindingAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import callback.ClickCallbackHandler
import callback.ClickListener
import calls.SetMuteAction
import com.google.android.material.progressindicator.CircularProgressIndicator
import androidx.appcompat.content.res.AppCompatResources
import core.CoreHolder
import model.CallInfo
import org.linphone.LinphoneApplication
import org.linphone.ui.call.view.RoundCornersTextureView
import databinding.BindingUtils
import tasks.SetMicrophoneMuteAction
import livedata.LiveDataHelper
import viewmodel.CallViewModel
import viewmodel.CallViewModelAction

/**
 * Hands the 19 slots produced by mapBindings to the parent's typed view fields. Each index must
 * match the slot recorded for that view, because a slot holding a different view type fails its
 * `as` cast with a ClassCastException.
 */
class ContactDetailBinding private constructor(
    root: View,
    bindings: Array<Any?>
) : VideoCallBinding(
    null,
    root,
    bindings[13] as ContactSecurityBindingImpl?,
    bindings[1] as ImageView?,
    bindings[12] as AppCompatTextView?,
    bindings[9] as ImageView?,
    bindings[10] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?,
    bindings[15] as View?,
    bindings[3] as AppCompatTextView?,
    bindings[6] as ImageView?,
    bindings[2] as AppCompatTextView?,
    bindings[8] as ImageView?,
    bindings[7] as ImageView?,
    bindings[4] as RoundCornersTextureView?
), ClickCallbackHandler {

    // One bit per observed LiveData and variable; 0x10000 requests a full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Slot 11, kept as a field because executeBindings sets its visibility from containerVisible.
     */
    @JvmField
    val container: ConstraintLayout

    /**
     * Source id 4 toggles the mute state through SetMuteAction. It is attached to statusIcon; the
     * id, not the field name, decides the action.
     */
    @JvmField
    val muteListener: ClickListener

    /**
     * Source id 1 posts SetMicrophoneMuteAction with the constant 23. It is attached to muteIcon.
     */
    @JvmField
    val endCallListener: ClickListener

    /**
     * Source id 5 posts a CallViewModelAction with 2. It is attached to timerText.
     */
    @JvmField
    val speakerListener: ClickListener

    /**
     * Source id 2 calls hangUp on the view model. It is attached to speakerIcon.
     */
    @JvmField
    val acceptListener: ClickListener

    /**
     * Source id 6 posts a CallViewModelAction with 1. It is attached to nameText.
     */
    @JvmField
    val declineListener: ClickListener

    /**
     * Source id 3 passes the ringing LiveData to LiveDataHelper. It is attached to cameraIcon.
     */
    @JvmField
    val callActionListener: ClickListener

    init {
        // Slots 14 and 16 to 18 come from sViewsWithIds; they are read here but no field keeps
        // them.
        val guideline14 = bindings[14] as Guideline?
        val progress = bindings[18] as CircularProgressIndicator?
        val status = bindings[17] as AppCompatTextView?
        val time = bindings[16] as AppCompatTextView?

        val header: BindingUtils? = headerBinding
        // Links the included header binding back to this one; this is skipped when that slot held
        // nothing.
        if (header != null) {
            header.containingBinding = this
        }
        // Data binding finds views through their tags during mapBindings, so the tags are cleared
        // once each view sits in its slot.
        avatarView.tag = null
        nameText.tag = null
        statusIcon.tag = null
        timerText.tag = null
        // Slot 0 is the root ConstraintLayout; its tag is cleared like the others, but no field
        // keeps it.
        val toolbar = bindings[0] as ConstraintLayout
        toolbar.tag = null
        container = bindings[11] as ConstraintLayout
        container.tag = null
        stateText.tag = null
        durationText.tag = null
        muteIcon.tag = null
        networkText.tag = null
        cameraIcon.tag = null
        speakerIcon.tag = null
        videoView.tag = null
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root)

        // The listeners must exist before invalidateAll, because the first pass runs with the
        // full-rebind bit set and attaches them then.
        muteListener = ClickListener(4, 0, this)
        endCallListener = ClickListener(1, 0, this)
        speakerListener = ClickListener(5, 0, this)
        acceptListener = ClickListener(2, 0, this)
        declineListener = ClickListener(6, 0, this)
        callActionListener = ClickListener(3, 0, this)
        // Replaces the initial -1 with only the full-rebind bit, invalidates the header and
        // schedules the first pass.
        invalidateAll()
    }

    /**
     * Maps the root's views into 19 slots using the companion's include table and id table, then
     * delegates to the private constructor.
     */
    constructor(root: View) : this(root, BindingUtils.mapBindings(root, 19, includes, sViewsWithIds))

    /**
     * Dispatches on the listener source id. Each case does nothing when viewModel is null, and ids
     * outside 1 to 6 are ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            1 -> {
                viewModel?.let {
                    val ctx = LinphoneApplication.Companion
                    // The view model is checked for null but is not passed; the task is built only
                    // from the constant 23.
                    CoreHolder.instance().post(SetMicrophoneMuteAction(23))
                }
            }

            2 -> {
                // Calls the view model directly instead of posting a task to CoreHolder.
                viewModel?.hangUp()
            }

            3 -> {
                viewModel?.let { vm ->
                    val ringing = vm.ringing
                    // Passes the ringing LiveData's current value, false, and the LiveData itself
                    // to LiveDataHelper.setValue.
                    LiveDataHelper.setValue(ringing.value, false, ringing)
                }
            }

            4 -> {
                viewModel?.let { vm ->
                    val muted = !(vm.muteState.value == true)
                    val ctx = LinphoneApplication.Companion
                    // Posts the negation of muteState. For example, false or null gives true and
                    // true gives false, so a state that was never set counts as unmuted.
                    CoreHolder.instance().post(SetMuteAction(muted, 3, vm))
                }
            }

            5 -> {
                viewModel?.let { vm ->
                    val ctx = LinphoneApplication.Companion
                    // Posts the same action type as id 6, but with 2 instead of 1.
                    CoreHolder.instance().post(CallViewModelAction(vm, 2))
                }
            }

            6 -> {
                viewModel?.let { vm ->
                    val ctx = LinphoneApplication.Companion
                    CoreHolder.instance().post(CallViewModelAction(vm, 1))
                }
            }

            else -> Unit
        }
    }

    /**
     * Runs one binding pass. The source bits are LiveData field bits 0 to 13, the back listener
     * 0x4000, the view model 0x8000 and the full rebind 0x10000. Each section tests a mask of
     * them, and the view writes reuse the same masks so untouched views keep their state. Bits
     * from 0x20000 upward exist only in the local copy and record which branch a value took.
     */
    override fun executeBindings() {
        var currentFlags: Long
        // Snapshot and clear under the lock, so a change that arrives during the pass sets a fresh
        // bit and causes another pass rather than being lost.
        synchronized(this) {
            currentFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Reads both variables once, so the whole pass uses one view model and one listener even
        // if a setter runs meanwhile.
        val callback = backClickListener
        val vm = viewModel
        var speakerOnValue: Boolean? = null
        var speakerOn = false
        var videoOn = false
        var cameraDrawable: Drawable? = null
        var containerVisibility = 0
        var networkString: String? = null
        var nameData: String? = null
        var speakerEnabled = false
        var nameInfo: CallInfo? = null
        var durationString: String? = null
        var speakerDrawable: Drawable? = null
        var speakerOnData: LiveData<*>? = null
        var speakerVisibility = 0

        // 0x1bdff covers every LiveData bit except bit 9, plus the view-model and full-rebind
        // bits. A change to the back listener alone skips all these reads.
        if ((currentFlags and 0x1bdffL) != 0L) {
            val speakerEnabledDirty = currentFlags and 0x18442L
            if (speakerEnabledDirty != 0L) {
                val liveData = vm?.speakerEnabled
                // Registration is renewed on each read, so after a new view model is set,
                // observation moves to that model's LiveData.
                updateLiveDataRegistration(1, liveData)
                speakerEnabled = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (speakerEnabledDirty != 0L) {
                    // Bit 0x10000000, set when the speaker is enabled, gates the second speakerOn
                    // read further down.
                    currentFlags = currentFlags or if (speakerEnabled) 0x10000000L else 0x8000000L
                }
            }

            if ((currentFlags and 0x18024L) != 0L) {
                val callInfoData = vm?.callInfo
                updateLiveDataRegistration(2, callInfoData)
                // Field 2 observes callInfo and field 5 observes that object's name, so a new
                // CallInfo or a new name both refresh stateText. With a null CallInfo the name
                // stays null.
                nameInfo = callInfoData?.value as CallInfo?
                val nameLive = nameInfo?.name
                updateLiveDataRegistration(5, nameLive)
                nameData = nameLive?.value as String?
            }

            if ((currentFlags and 0x18008L) != 0L) {
                val liveData = vm?.networkStatus
                updateLiveDataRegistration(3, liveData)
                networkString = liveData?.value as String?
            }

            val containerDirty = currentFlags and 0x18010L
            if (containerDirty != 0L) {
                val liveData = vm?.containerVisible
                updateLiveDataRegistration(4, liveData)
                val visible = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (containerDirty != 0L) {
                    currentFlags = currentFlags or if (visible) 274877906944L else 137438953472L
                }
                // A null containerVisible unboxes to false, so it maps to 8 (View.GONE); true maps
                // to 0 (View.VISIBLE).
                containerVisibility = if (!visible) 8 else 0
            }

            val speakerHiddenDirty = currentFlags and 0x18100L
            if (speakerHiddenDirty != 0L) {
                val liveData = vm?.speakerHidden
                updateLiveDataRegistration(8, liveData)
                val hidden = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (speakerHiddenDirty != 0L) {
                    currentFlags = currentFlags or if (hidden) 262144L else 131072L
                }
                // speakerHidden true gives GONE. A null value counts as false, so the icon stays
                // shown.
                speakerVisibility = if (hidden) 8 else 0
            }

            val speakerOnDirty = currentFlags and 0x18400L
            if (speakerOnDirty != 0L) {
                speakerOnData = vm?.speakerOn
                updateLiveDataRegistration(10, speakerOnData)
                speakerOnValue = speakerOnData?.value as Boolean?
                speakerOn = BindingUtils.safeUnbox(speakerOnValue)
                if (speakerOnDirty != 0L) {
                    currentFlags = currentFlags or if (speakerOn) 0x40000000L else 0x20000000L
                }
                // Picks one of two drawable resources for speakerIcon by the unboxed speakerOn
                // value.
                speakerDrawable = if (speakerOn) {
                    AppCompatResources.getDrawable(speakerIcon.context, 2131231446)
                } else {
                    AppCompatResources.getDrawable(speakerIcon.context, 2131231447)
                }
            }

            val videoStateDirty = currentFlags and 0x18881L
            if (videoStateDirty != 0L) {
                val liveData = vm?.videoState
                updateLiveDataRegistration(11, liveData)
                videoOn = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (videoStateDirty != 0L) {
                    // videoOn false sets 0x200000, the only bit that lets cameraState, and after
                    // it muteState, be read below; videoOn true skips both.
                    currentFlags = currentFlags or if (videoOn) 0x400000L else 0x200000L
                }
            }

            if ((currentFlags and 0x19000L) != 0L) {
                val liveData = vm?.durationLive
                updateLiveDataRegistration(12, liveData)
                durationString = liveData?.value as String?
            }

            val ringingDirty = currentFlags and 0x1a000L
            if (ringingDirty != 0L) {
                val liveData = vm?.ringing
                updateLiveDataRegistration(13, liveData)
                val ringing = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (ringingDirty != 0L) {
                    currentFlags = currentFlags or if (ringing) 68719476736L else 34359738368L
                }
                val context: Context
                val drawableId: Int
                // The cameraIcon image depends only on ringing and is chosen between two resource
                // ids.
                if (ringing) {
                    context = cameraIcon.context
                    drawableId = 2131231195
                } else {
                    context = cameraIcon.context
                    drawableId = 2131231194
                }
                cameraDrawable = AppCompatResources.getDrawable(context, drawableId)
            }
        }

        var cameraAvailable = false
        // Entered when the speaker was enabled (0x10000000) or video is off (0x200000); the two
        // inner blocks test those bits separately.
        if ((currentFlags and 0x10200000L) != 0L) {
            val cameraDirty = currentFlags and 0x200000L
            if (cameraDirty != 0L) {
                val liveData = vm?.cameraState
                updateLiveDataRegistration(7, liveData)
                cameraAvailable = BindingUtils.safeUnbox(liveData?.value as Boolean?)
                if (cameraDirty != 0L) {
                    // cameraAvailable false sets 0x80000, which in turn gates the muteState read.
                    currentFlags = currentFlags or if (cameraAvailable) 0x100000L else 0x80000L
                }
            }
            if ((currentFlags and 0x10000000L) != 0L) {
                if (vm != null) {
                    speakerOnData = vm.speakerOn
                }
                updateLiveDataRegistration(10, speakerOnData)
                // Uses the LiveData value when the view model supplied one, else the value saved
                // by the first read. If both are null, it unboxes to false.
                speakerOn = BindingUtils.safeUnbox(if (speakerOnData != null) speakerOnData.value as Boolean? else speakerOnValue)
                if ((currentFlags and 0x18400L) != 0L) {
                    currentFlags = currentFlags or if (!speakerOn) 536870912L else 1073741824L
                }
            }
        }

        // The effective speaker flag is speakerEnabled and speakerOn together. Example: enabled
        // true and on false gives false, so videoView becomes 4 (View.INVISIBLE) and endCallState
        // is not read.
        val videoViewDirty = currentFlags and 0x18442L
        var videoViewVisibility: Int
        if (videoViewDirty != 0L) {
            if (!speakerEnabled) {
                speakerOn = false
            }
            if (videoViewDirty != 0L) {
                currentFlags = currentFlags or if (speakerOn) 0x100000000L else 0x80000000L
            }
            if ((currentFlags and 0x18402L) != 0L) {
                currentFlags = currentFlags or if (speakerOn) 17179869184L else 8589934592L
            }
            // Visible only when both flags are true. INVISIBLE keeps the view's layout space,
            // unlike GONE.
            videoViewVisibility = if ((currentFlags and 0x18402L) != 0L) {
                if (speakerOn) 0 else 4
            } else {
                0
            }
        } else {
            videoViewVisibility = 0
            speakerOn = false
        }

        // Reached only through the chain video off, then camera unavailable; it picks one of two
        // status drawables by the muted value.
        val muteDirty = currentFlags and 0x80000L
        var statusDrawable: Drawable?
        if (muteDirty != 0L) {
            val liveData = vm?.muteState
            updateLiveDataRegistration(0, liveData)
            val muted = BindingUtils.safeUnbox(liveData?.value as Boolean?)
            if (muteDirty != 0L) {
                currentFlags = currentFlags or if (muted) 16777216L else 8388608L
            }
            statusDrawable = if (muted) {
                AppCompatResources.getDrawable(statusIcon.context, 2131231416)
            } else {
                AppCompatResources.getDrawable(statusIcon.context, 2131231417)
            }
        } else {
            statusDrawable = null
        }

        var endCallVisible = false
        // Read only when bit 0x100000000 was set by the effective speaker flag; otherwise
        // endCallVisible stays false.
        if ((currentFlags and 0x100000000L) != 0L) {
            val liveData = vm?.endCallState
            updateLiveDataRegistration(6, liveData)
            endCallVisible = BindingUtils.safeUnbox(liveData?.value as Boolean?)
        }

        // The statusIcon image follows this precedence: video on wins with its own drawable,
        // applied below; otherwise an available camera replaces the mute drawable; otherwise the
        // mute drawable stays. Example: video off, camera unavailable and muted true keeps the
        // muted drawable.
        if ((currentFlags and 0x200000L) != 0L) {
            if (cameraAvailable) {
                statusDrawable = AppCompatResources.getDrawable(statusIcon.context, 2131230974)
            }
        } else {
            statusDrawable = null
        }

        val muteIconDirty = currentFlags and 0x18442L
        var muteIconVisibility = 0
        if (muteIconDirty != 0L) {
            // muteIcon is shown only when speakerEnabled, speakerOn and endCallState are all true;
            // any false gives 8 (GONE).
            if (!speakerOn) {
                endCallVisible = false
            }
            if (muteIconDirty != 0L) {
                currentFlags = currentFlags or if (endCallVisible) 67108864L else 33554432L
            }
            muteIconVisibility = if (endCallVisible) 0 else 8
        }

        // The mask covers muteState, cameraState, videoState, the view model and the full rebind,
        // so a change at any link of the chain recomputes the image.
        val statusIconDirty = currentFlags and 0x18881L
        val statusIconDrawable: Drawable? = if (statusIconDirty != 0L) {
            if (videoOn) AppCompatResources.getDrawable(statusIcon.context, 2131231101) else statusDrawable
        } else {
            null
        }

        // The header gets the whole CallInfo. It is refreshed when callInfo or the view model
        // changes, but not when only the name changes.
        if ((currentFlags and 0x18004L) != 0L) {
            headerBinding.setModel(nameInfo)
        }
        // avatarView uses the listener set from outside and is rewired when that listener changes
        // or a full rebind runs.
        if ((currentFlags and 0x14000L) != 0L) {
            avatarView.setOnClickListener(callback)
        }
        // The six internal listeners never change, so they are attached only on a full rebind.
        if ((currentFlags and 0x10000L) != 0L) {
            nameText.setOnClickListener(declineListener)
            statusIcon.setOnClickListener(muteListener)
            timerText.setOnClickListener(speakerListener)
            muteIcon.setOnClickListener(endCallListener)
            cameraIcon.setOnClickListener(callActionListener)
            speakerIcon.setOnClickListener(acceptListener)
        }
        if (statusIconDirty != 0L) {
            statusIcon.setImageDrawable(statusIconDrawable)
        }
        if ((currentFlags and 0x18010L) != 0L) {
            container.visibility = containerVisibility
        }
        if ((currentFlags and 0x18024L) != 0L) {
            TextViewBindingAdapter.setText(stateText, nameData)
        }
        if ((currentFlags and 0x19000L) != 0L) {
            TextViewBindingAdapter.setText(durationText, durationString)
        }
        if ((currentFlags and 0x18442L) != 0L) {
            muteIcon.visibility = muteIconVisibility
        }
        if ((currentFlags and 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(networkText, networkString)
        }
        if ((currentFlags and 0x1a000L) != 0L) {
            cameraIcon.setImageDrawable(cameraDrawable)
        }
        if ((currentFlags and 0x18002L) != 0L) {
            speakerIcon.setEnabled(speakerEnabled)
        }
        if ((currentFlags and 0x18100L) != 0L) {
            speakerIcon.visibility = speakerVisibility
        }
        if ((currentFlags and 0x18400L) != 0L) {
            speakerIcon.setImageDrawable(speakerDrawable)
        }
        if ((currentFlags and 0x18402L) != 0L) {
            videoView.visibility = videoViewVisibility
        }
        // Runs the header's pending work after this binding has given it the model, on every pass
        // whatever the flags.
        headerBinding.executePendingBindings()
    }

    /**
     * True when this binding has any dirty bit; otherwise the header's answer decides, so pending
     * work in either one counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return headerBinding.hasPendingBindings()
    }

    /**
     * Drops any bits set earlier and keeps only the full-rebind bit, which every source mask in
     * executeBindings includes.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 65536
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Maps observed field id n to dirty bit 1 shl n; for example, id 10 (speakerOn) maps to 1024.
     * A nonzero fieldTag or an id above 13 returns false and marks nothing.
     */
    override fun onFieldChange(fieldId: Int, fieldTag: Int, any: Any?): Boolean {
        when (fieldId) {
            0 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                return true
            }

            1 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                return true
            }

            2 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4
                }
                return true
            }

            3 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8
                }
                return true
            }

            4 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16
                }
                return true
            }

            5 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32
                }
                return true
            }

            6 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64
                }
                return true
            }

            7 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128
                }
                return true
            }

            8 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 256
                }
                return true
            }

            // Id 9 expects a ContactSecurityBindingImpl rather than a LiveData and sets bit 512,
            // which the 0x1bdff gate in executeBindings leaves out.
            9 -> {
                val value = any as ContactSecurityBindingImpl?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 512
                }
                return true
            }

            10 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1024
                }
                return true
            }

            11 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2048
                }
                return true
            }

            12 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4096
                }
                return true
            }

            13 -> {
                val value = any as LiveData<*>?
                if (fieldTag != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8192
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * Forwards the owner so the header's LiveData observers follow the same lifecycle as this
     * binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Sets bit 0x4000, which only the avatarView mask 0x14000 tests, so no LiveData is read again.
     */
    override fun setBackClickListener(listener: View.OnClickListener?) {
        backClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16384
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Maps variable id 12 to the back listener and 176 to the view model, the same ids passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing.
     */
    override fun setVariable(variable: Int, value: Any?): Boolean {
        when (variable) {
            12 -> {
                setBackClickListener(value as View.OnClickListener?)
            }

            176 -> {
                setViewModel(value as CallViewModel?)
            }

            else -> return false
        }
        return true
    }

    /**
     * Sets bit 0x8000, which leads executeBindings to read and register the new model's LiveData
     * again. With null, every read yields null or false and the views get those defaults.
     */
    override fun setViewModel(model: CallViewModel?) {
        viewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32768
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    companion object {
        // Included avatar layout, and the view ids that carry no binding expressions
        @JvmField
        val includes: IncludedLayouts = IncludedLayouts(19).apply {
            // Slot 0, the root, holds one included layout; its binding goes to slot 13 and is
            // inflated from the given layout resource id.
            setIncludes(
                0,
                arrayOf("contact_avatar_huge"),
                intArrayOf(13),
                intArrayOf(2131558528)
            )
        }

        /**
         * Maps view ids to slots 14 to 18, matching the casts in the class header and init.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(2131362576, 14)
            put(2131362896, 15)
            put(2131362656, 16)
            put(2131362655, 17)
            put(2131362654, 18)
        }
    }
}
