/*
 * Binds a call screen to a ProgressViewModel held in callStats, plus a CallViewModel, a
 * BottomSheetState and several click listeners, and forwards them to six included sub-bindings.
 * Setters and LiveData change callbacks only record work: each ORs one bit into dirtyFlags under
 * the object's lock, and setters also request a rebind. executeBindings swaps those bits out,
 * reads only the LiveData it needs, derives visibilities, margins, tints and texts, and writes a
 * view only when one of that view's input bits is set. Bit 32 (0x100000000) is in every
 * view-writing check, so invalidateAll refreshes the whole screen; bit 31 (0x80000000) marks a new
 * callStats. Two ClickListener callbacks send preview and switch-camera clicks back through
 * _internalCallbackOnClick to callStats.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import databinding.BindingUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import callback.ClickListener
import callback.ClickCallbackListener
import callmodel.CallViewModel
import callmodel.ProgressViewModel
import callstats.CallStatsModel
import callstats.EncryptionStatsModel
import com.google.android.material.card.MaterialCardView
import contacts.ContactAvatarModel
import org.linphone.ui.call.view.RoundCornersTextureView
import sheet.BottomSheetState
import adapters.BindingAdapters

/**
 * The private constructor casts mapped slots of the bindings array into the base binding's typed
 * fields, so each index must match the slot that mapBindings fills for that view or include. For
 * example, slot 17 is the huge contact avatar include and slots 18 to 22 are the other five
 * includes listed in sIncludes.
 */
class CallBinding private constructor(view: View, bindings: Array<out Any?>) : CallActivityBinding(
    null,
    view,
    bindings[4] as AppCompatTextView?,
    bindings[17] as ContactAvatarHugeBinding?,
    bindings[7] as ImageView?,
    bindings[19] as CallActionsBottomSheetBinding?,
    bindings[18] as CallMediaEncryptionInfoBinding?,
    bindings[21] as CallMediaEncryptionStatsBottomSheetBinding?,
    bindings[20] as CallNumpadBottomSheetBinding?,
    bindings[22] as CallStatsBottomSheetBinding?,
    bindings[9] as Chronometer?,
    bindings[1] as ConstraintLayout?,
    bindings[3] as AppCompatTextView?,
    bindings[6] as Group?,
    bindings[15] as RoundCornersTextureView?,
    bindings[8] as AppCompatTextView?,
    bindings[2] as LinearLayout?,
    bindings[12] as ImageView?,
    bindings[10] as AppCompatTextView?,
    bindings[16] as ImageView?,
    bindings[5] as RoundCornersTextureView?,
    bindings[13] as ImageView?,
    bindings[11] as ImageView?,
    bindings[14] as MaterialCardView?
), ClickCallbackListener {

    /**
     * Maps the inflated view tree into 26 slots, indexes 0 to 25, using the include table and the
     * id table from the companion, then hands the array to the private constructor.
     */
    constructor(view: View) : this(view, BindingUtils.mapBindings(view, 26, sIncludes, sViewsWithIds))

    /**
     * Bits 0 to 22 are set by onFieldChange with localFieldId N as 1 shl N. Bits 23 to 31 are set
     * by the variable setters (callState through callStats), and bit 32 is set by invalidateAll.
     * It starts as -1, but the init block's call to invalidateAll replaces it before the first
     * binding pass.
     */
    @JvmField
    var dirtyFlags: Long = -0x1
    /**
     * Cleared by invalidateAll and at the start of executeBindings. In the code shown, nothing
     * stores bits here between passes; the pass builds its derived bits in a local copy instead.
     */
    @JvmField
    var dirtyFlags1: Long = -0x1
    /**
     * Fixed listener with id 1 that the preview view uses; the id selects the preview branch in
     * _internalCallbackOnClick.
     */
    @JvmField
    val callback1: ClickListener
    /**
     * Fixed listener with id 2 that the switch-camera button uses; the id selects the switchCamera
     * branch in _internalCallbackOnClick.
     */
    @JvmField
    val callback2: ClickListener

    /**
     * Runs after the base binding has its typed fields, so every view reference used below is
     * already assigned. The callbacks must be created before invalidateAll, because the first pass
     * attaches them.
     */
    init {
        // Mapped views that are not passed to the base binding
        bindings[24] as Guideline?
        bindings[23] as Guideline?
        bindings[25] as AppCompatTextView?
        titleText.tag = null
        // Registers the six included sub-bindings as contained. The same six are invalidated,
        // refreshed, checked for pending work and given the lifecycle owner in matching groups
        // further down.
        setContainedBinding(avatar)
        backButton.tag = null
        setContainedBinding(actionsSheet)
        setContainedBinding(mediaEncryptionInfo)
        setContainedBinding(encryptionStatsSheet)
        setContainedBinding(numpadSheet)
        setContainedBinding(statsSheet)
        callTimer.tag = null
        mainLayout.tag = null
        displayName.tag = null
        infoGroup.tag = null
        videoView.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        videoDisplayName.tag = null
        infoLayout.tag = null
        pausedIcon.tag = null
        pausedLabel.tag = null
        indicatorIcon.tag = null
        previewVideoView.tag = null
        qualityIcon.tag = null
        switchCameraButton.tag = null
        card.tag = null
        // setRootTag is given the root view that was passed to the constructor.
        setRootTag(view)
        // The ids 1 and 2 given here are the only values handled by the when in
        // _internalCallbackOnClick. The trailing 0 and this are passed to ClickListener unchanged.
        callback1 = ClickListener(1, 0, this)
        callback2 = ClickListener(2, 0, this)
        // Sets bit 32, which every view-writing check in executeBindings includes, so the first
        // pass fills every view and wires every listener.
        invalidateAll()
    }

    /**
     * Runs when the preview view or the switch-camera button is clicked. It reads callStats at
     * click time, not at bind time, so a later setCallStats takes effect without rewiring the
     * listeners. Any other id does nothing.
     */
    override fun _internalCallbackOnClick(callbackId: Int, sourceView: View?) {
        when (callbackId) {
            1 -> {
                // A local copy is taken so the null check and the call use the same reference even
                // if setCallStats runs in between. A null callStats makes the click a no-op.
                val localCallStats = callStats
                if (localCallStats != null) {
                    localCallStats.onPreviewClicked()
                }
            }
            2 -> {
                val localCallStats = callStats
                if (localCallStats != null) {
                    localCallStats.switchCamera()
                }
            }
        }
    }

    /**
     * Applies all pending changes in one pass. It snapshots the dirty bits, reads each LiveData
     * only when its bit or a dependent's bit is set, derives values in dependency order while
     * adding derived bits to the local flag copies, and then writes only the views whose input
     * bits are set. Included bindings are refreshed last.
     */
    public override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        var dirtyFlags1Local = 0L
        // The bits are taken and cleared together under the lock. A change that arrives during the
        // pass sets fresh bits, which the next pass picks up, and nothing from the snapshot is
        // lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
            dirtyFlags1Local = dirtyFlags1
            dirtyFlags1 = 0L
        }
        // Variables are read into locals once, so every write in this pass uses one consistent set
        // of values even if a setter runs concurrently.
        val callStateLocal: CallViewModel? = callState
        val callMediaEncryptionStatisticsClickListenerLocal: View.OnClickListener? = callMediaEncryptionStatisticsClickListener
        val newCallClickListenerLocal: View.OnClickListener? = newCallClickListener
        val backClickListenerLocal: View.OnClickListener? = backClickListener
        val callsListClickListenerLocal: View.OnClickListener? = callsListClickListener
        val callStatisticsClickListenerLocal: View.OnClickListener? = callStatisticsClickListener
        val transferCallClickListenerLocal: View.OnClickListener? = transferCallClickListener
        val bottomSheetStateLocal: BottomSheetState? = bottomSheetState
        val callStatsLocal: ProgressViewModel? = callStats
        // Each LiveData source keeps a Data and a Value pair. A later block can then re-read a
        // source that the first pass skipped, or fall back to the value already read.
        var pausedByRemoteValue: Boolean? = null
        var pausedByRemoteData: LiveData<Boolean>? = null
        var sendingVideo: Boolean
        var qualityValue: Float
        var qualityHigh: Boolean
        var videoDisabled: Boolean
        var videoEnabled: Boolean
        var fullScreenValue: Boolean?
        var receivingVideo: Boolean
        var receivingVideoValue: Boolean?
        var indicatorVisibility: Int
        var statusColor: Int
        var infoLayoutVisibility: Int
        var qualityIconResource: Int
        var pausedLabelText: String?
        var pausedValue: Boolean?
        var contactModel: ContactAvatarModel?
        var titleVisibility: Int
        var titleValue: String?
        var fullScreen: Boolean
        var videoRadius: Float
        var fullScreenData: LiveData<Boolean>?
        var receivingVideoData: LiveData<Boolean>?
        var stats: CallStatsModel?
        var encryptionStats: EncryptionStatsModel?
        var paused: Boolean
        var pausedData: LiveData<Boolean>?
        var displayedNameValue: String?
        var videoSideMargin: Float
        // The mask is bits 31 and 32 plus every callStats LiveData bit (0 to 8, 10, 13, 15, 17, 18
        // and 20 to 22). When only listeners, callState or bottomSheetState changed, the whole
        // callStats section is skipped and the defaults in the else branch are used.
        if ((dirtyFlagsLocal and 0x18076a5ffL) != 0L) {
            // The contact is re-read when its own LiveData fires (bit 0), when callStats is
            // replaced, or on a full invalidation. If callStats is null, contactData and
            // contactModel are both null.
            if ((dirtyFlagsLocal and 0x180000001L) != 0L) {
                val contactData = callStatsLocal?.contact
                // Observes the contact LiveData under local id 0, the id that onFieldChange maps
                // back to bit 0x1. Passing null is used when callStats is null.
                updateLiveDataRegistration(0, contactData)
                contactModel = contactData?.value
            } else {
                contactModel = null
            }
            // The mask covers the fullScreenMode LiveData (bit 1), callStats and full
            // invalidation. The fullScreen value read here feeds the video margins, the video
            // radius, infoLayout visibility and, later, the audio-layout and info-group decisions.
            val fullScreenFlags = dirtyFlagsLocal and 0x180000002L
            if (fullScreenFlags != 0L) {
                fullScreenData = callStatsLocal?.fullScreenMode
                updateLiveDataRegistration(1, fullScreenData)
                fullScreenValue = fullScreenData?.value
                fullScreen = BindingUtils.safeUnbox(fullScreenValue)
                if (fullScreenFlags != 0L) {
                    if (fullScreen) {
                        // These extra local bits record which side of fullScreen was taken. Later
                        // blocks that depend on fullScreen test them instead of re-reading the
                        // LiveData.
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4040000000000L
                        dirtyFlags1Local = dirtyFlags1Local or 0x400000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2020000000000L
                        dirtyFlags1Local = dirtyFlags1Local or 0x200000L
                    }
                }
                // In full-screen mode the info layout is GONE (8); otherwise it is VISIBLE (0).
                infoLayoutVisibility = if (fullScreen) 8 else 0
                // The side margin and the corner radius each come from one of two dimension
                // resources, chosen by fullScreen. They are applied together with infoLayout
                // visibility under the same mask near the end.
                videoSideMargin = videoView.resources.getDimension(if (fullScreen) 2131165304 else 2131165303)
                videoRadius = if (fullScreen) {
                    videoView.resources.getDimension(2131165300)
                } else {
                    videoView.resources.getDimension(2131165302)
                }
            } else {
                videoRadius = 0.0f
                videoSideMargin = 0.0f
                fullScreenData = null
                fullScreenValue = null
                fullScreen = false
                infoLayoutVisibility = 0
            }
            // Besides isSendingVideo (bit 2), the mask includes isPausedByRemote (bit 21) and
            // isPaused (bit 22), because preview visibility combines all three. A pause change
            // therefore re-reads sendingVideo too.
            val sendingVideoFlags = dirtyFlagsLocal and 0x180600004L
            if (sendingVideoFlags != 0L) {
                val sendingVideoData = callStatsLocal?.isSendingVideo
                updateLiveDataRegistration(2, sendingVideoData)
                sendingVideo = BindingUtils.safeUnbox(sendingVideoData?.value)
                if (sendingVideoFlags != 0L) {
                    if (sendingVideo) {
                        // Bit 0x100000000 in the local second word means the preview may show.
                        // Later, this bit forces isPaused to be read when the first pass skipped
                        // it.
                        dirtyFlags1Local = dirtyFlags1Local or 0x100000000L
                    } else {
                        dirtyFlags1Local = dirtyFlags1Local or 0x80000000L
                    }
                }
            } else {
                sendingVideo = false
            }
            // The LiveData holds a color resource id, which is resolved to a color int through the
            // root view's context. The result is later used as the card background.
            if ((dirtyFlagsLocal and 0x180000008L) != 0L) {
                val statusColorData = callStatsLocal?.statusColor
                updateLiveDataRegistration(3, statusColorData)
                val colorResource = BindingUtils.safeUnbox(statusColorData?.value)
                statusColor = root.context.getColor(colorResource)
            } else {
                statusColor = 0
            }
            // The icon resource id is passed directly to qualityIcon under the same bit, 0x10.
            if ((dirtyFlagsLocal and 0x180000010L) != 0L) {
                val qualityIconData = callStatsLocal?.qualityIconResource
                updateLiveDataRegistration(4, qualityIconData)
                qualityIconResource = BindingUtils.safeUnbox(qualityIconData?.value)
            } else {
                qualityIconResource = 0
            }
            // qualityValue is split into bands. A value of 2.0 or more is high; otherwise bit
            // 0x2000000000000000 is set, and the medium band test runs after this section.
            val qualityFlags = dirtyFlagsLocal and 0x180000020L
            if (qualityFlags != 0L) {
                val qualityData = callStatsLocal?.qualityValue
                updateLiveDataRegistration(5, qualityData)
                qualityValue = BindingUtils.safeUnbox(qualityData?.value)
                // For example, 2.0 or 3.5 counts as high, while 1.9 sets the lower bit and is
                // tested against 1.0 further down.
                qualityHigh = qualityValue >= 2.0f
                if (qualityFlags != 0L) {
                    dirtyFlagsLocal = if (qualityHigh) dirtyFlagsLocal or 0x4000000000000000L else dirtyFlagsLocal or 0x2000000000000000L
                }
            } else {
                qualityValue = 0.0f
                qualityHigh = false
            }
            // The title text is applied under bit 0x40 alone. Its visibility comes separately from
            // hideTitle under bit 0x400.
            if ((dirtyFlagsLocal and 0x180000040L) != 0L) {
                val titleData = callStatsLocal?.title
                updateLiveDataRegistration(6, titleData)
                titleValue = titleData?.value
            } else {
                titleValue = null
            }
            // stats and encryptionStats are plain properties, not LiveData. They are refreshed
            // only when callStats is replaced or everything is invalidated, and no LiveData bit
            // triggers a re-read.
            if ((dirtyFlagsLocal and 0x180000000L) != 0L && callStatsLocal != null) {
                encryptionStats = callStatsLocal.encryptionStats
                stats = callStatsLocal.stats
            } else {
                stats = null
                encryptionStats = null
            }
            // A true hideTitle makes the title GONE; false leaves it VISIBLE.
            val titleFlags = dirtyFlagsLocal and 0x180000400L
            if (titleFlags != 0L) {
                val hideTitleData = callStatsLocal?.hideTitle
                updateLiveDataRegistration(10, hideTitleData)
                val hideTitle = BindingUtils.safeUnbox(hideTitleData?.value)
                if (titleFlags != 0L) {
                    dirtyFlags1Local = dirtyFlags1Local or (if (hideTitle) 16L else 8L)
                }
                titleVisibility = if (hideTitle) 8 else 0
            } else {
                titleVisibility = 0
            }
            // One displayed name feeds both the normal name view and the name shown over video, so
            // both update under bit 0x2000.
            if ((dirtyFlagsLocal and 0x180002000L) != 0L) {
                val displayedNameData = callStatsLocal?.displayedName
                updateLiveDataRegistration(13, displayedNameData)
                displayedNameValue = displayedNameData?.value
            } else {
                displayedNameValue = null
            }
            // isVideoEnabled is read not only for its own bit 15 but whenever any output that
            // depends on it is dirty: fullScreen, compactLayout, canSwitchCamera, showCard,
            // receivingVideo, pausedByRemote or paused. As a result, a change to showCard alone
            // still re-reads videoEnabled, because the card rule needs it.
            if ((dirtyFlagsLocal and 0x180668182L) != 0L) {
                val videoEnabledData = callStatsLocal?.isVideoEnabled
                updateLiveDataRegistration(15, videoEnabledData)
                videoEnabled = BindingUtils.safeUnbox(videoEnabledData?.value)
                if ((dirtyFlagsLocal and 0x180608082L) != 0L) {
                    dirtyFlags1Local = dirtyFlags1Local or (if (videoEnabled) 4096L else 2048L)
                }
                // videoDisabled is the negation of videoEnabled. Local bit 0x1000000000 marks the
                // disabled case, and the audio-layout block below tests that bit.
                val videoDisabledFlags = dirtyFlagsLocal and 0x180668102L
                if (videoDisabledFlags != 0L) {
                    videoDisabled = !videoEnabled
                    if (videoDisabledFlags != 0L) {
                        if (!videoEnabled) {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x1000000000L
                        } else {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x800000000L
                        }
                    }
                } else {
                    videoDisabled = false
                }
            } else {
                videoEnabled = false
                videoDisabled = false
            }
            // isReceivingVideo is re-read when pause state changes too, because video visibility
            // combines receiving video with not being paused. Local bit 0x10000000000000 marks the
            // receiving case.
            val receivingVideoFlags = dirtyFlagsLocal and 0x180640000L
            if (receivingVideoFlags != 0L) {
                receivingVideoData = callStatsLocal?.isReceivingVideo
                updateLiveDataRegistration(18, receivingVideoData)
                receivingVideoValue = receivingVideoData?.value
                receivingVideo = BindingUtils.safeUnbox(receivingVideoValue)
                if (receivingVideoFlags != 0L) {
                    if (receivingVideo) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000000L
                    }
                }
            } else {
                receivingVideoData = null
                receivingVideoValue = null
                receivingVideo = false
            }
            // The indicator is GONE when indicatorVisible is false and VISIBLE when true, and it
            // is written under bit 0x100000 alone.
            val indicatorFlags = dirtyFlagsLocal and 0x180100000L
            if (indicatorFlags != 0L) {
                val indicatorData = callStatsLocal?.indicatorVisible
                updateLiveDataRegistration(20, indicatorData)
                val showIndicator = BindingUtils.safeUnbox(indicatorData?.value)
                if (indicatorFlags != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (showIndicator) 18014398509481984L else 9007199254740992L)
                }
                indicatorVisibility = if (!showIndicator) 8 else 0
            } else {
                indicatorVisibility = 0
            }
            // isPaused is read when it or isPausedByRemote changes. The pause label and the
            // paused-or-remote combination need both values.
            if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
                pausedData = callStatsLocal?.isPaused
                updateLiveDataRegistration(22, pausedData)
                pausedValue = pausedData?.value
                paused = BindingUtils.safeUnbox(pausedValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (paused) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                // This condition lists every output that needs paused combined with
                // pausedByRemote: pause label, video, preview and the audio-layout icons. When
                // paused is false, local bit 0x2000 asks for isPausedByRemote to be read, because
                // it then decides the combination.
                if ((dirtyFlagsLocal and 0x11000180600000L) != 0L || (dirtyFlags1Local and 0x101000000L) != 0L) {
                    if (paused) {
                        dirtyFlags1Local = dirtyFlags1Local or 0x4000L
                    } else {
                        dirtyFlags1Local = dirtyFlags1Local or 0x2000L
                    }
                }
                // The label text changes only with isPaused. One of two string resources is chosen
                // by whether the call is paused.
                pausedLabelText = if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    pausedLabel.resources.getString(if (paused) 2131951808 else 2131951809)
                } else {
                    null
                }
            } else {
                paused = false
                pausedLabelText = null
                pausedValue = null
                pausedData = null
            }
        } else {
            // With no callStats bits set, every derived value starts at its neutral default: null
            // text, zero sizes, false flags and VISIBLE (0). The view writes are skipped anyway,
            // because their masks are all clear.
            videoRadius = 0.0f
            qualityValue = 0.0f
            videoSideMargin = 0.0f
            encryptionStats = null
            titleValue = null
            stats = null
            contactModel = null
            pausedLabelText = null
            pausedData = null
            displayedNameValue = null
            fullScreenData = null
            pausedValue = null
            fullScreenValue = null
            receivingVideoData = null
            receivingVideoValue = null
            titleVisibility = 0
            sendingVideo = false
            qualityHigh = false
            fullScreen = false
            videoDisabled = false
            videoEnabled = false
            receivingVideo = false
            paused = false
            indicatorVisibility = 0
            statusColor = 0
            qualityIconResource = 0
            infoLayoutVisibility = 0
        }
        // Runs only for the not-high band. A value at or above 1.0 takes one tint color and
        // anything lower takes another, both resolved for qualityIcon.
        val mediumQualityFlags = dirtyFlagsLocal and 0x2000000000000000L
        var qualityTint: Int
        if (mediumQualityFlags != 0L) {
            // For example, 1.5 takes the first color, while 0.4, or a value that reads as 0, takes
            // the second.
            val qualityMedium = qualityValue >= 1.0f
            if (mediumQualityFlags != 0L) {
                dirtyFlags1Local = dirtyFlags1Local or (if (qualityMedium) 262144L else 131072L)
            }
            if (qualityMedium) {
                qualityTint = BindingUtils.getColorFromResource(2131100484, qualityIcon)
            } else {
                qualityTint = BindingUtils.getColorFromResource(2131100505, qualityIcon)
            }
        } else {
            qualityTint = 0
        }
        // audioLayout ends up true only when video is disabled and the screen is not full screen.
        // This block computes !fullScreen under the video-disabled bit, and the check after it
        // forces false whenever video is enabled.
        val audioLayoutCheckFlags = dirtyFlagsLocal and 0x1000000000L
        var audioLayout: Boolean
        if (audioLayoutCheckFlags == 0L && (dirtyFlags1Local and 0x100000800L) == 0L) {
            audioLayout = false
        } else {
            if (audioLayoutCheckFlags == 0L && (dirtyFlags1Local and 0x800L) == 0L) {
                audioLayout = false
            } else {
                // fullScreenMode may not have been read in the first pass if its bit was clean. It
                // is re-read and re-observed here, falling back to the value already read.
                if (callStatsLocal != null) {
                    fullScreenData = callStatsLocal.fullScreenMode
                }
                updateLiveDataRegistration(1, fullScreenData)
                fullScreen = BindingUtils.safeUnbox(if (fullScreenData != null) fullScreenData.value else fullScreenValue)
                if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
                    if (fullScreen) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4040000000000L
                        dirtyFlags1Local = dirtyFlags1Local or 0x400000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2020000000000L
                        dirtyFlags1Local = dirtyFlags1Local or 0x200000L
                    }
                }
                // For example, video disabled and not full screen gives audioLayout true, while
                // video disabled but full screen gives false.
                if ((dirtyFlagsLocal and 0x1000000000L) != 0L) {
                    audioLayout = !fullScreen
                } else {
                    audioLayout = false
                }
            }
            // If preview visibility needs pause state (sending-video bit set) and isPaused was not
            // read yet, it is fetched now. The paused-derived bits are recomputed exactly as in
            // the first pass.
            if ((dirtyFlags1Local and 0x100000000L) != 0L) {
                if (callStatsLocal != null) {
                    pausedData = callStatsLocal.isPaused
                }
                updateLiveDataRegistration(22, pausedData)
                if (pausedData != null) {
                    pausedValue = pausedData.value
                }
                paused = BindingUtils.safeUnbox(pausedValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (paused) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x11000180600000L) != 0L || (dirtyFlags1Local and 0x101000000L) != 0L) {
                    if (paused) {
                        dirtyFlags1Local = dirtyFlags1Local or 0x4000L
                    } else {
                        dirtyFlags1Local = dirtyFlags1Local or 0x2000L
                    }
                }
            }
        }
        // The mask is every output that uses audioLayout. Clearing it when videoDisabled is false
        // makes audioLayout imply disabled video even on paths where the earlier block did not
        // run.
        if ((dirtyFlagsLocal and 0x180668102L) != 0L) {
            if (!videoDisabled) {
                audioLayout = false
            }
            // The derived bits set here record the audioLayout outcome for the blocks that need
            // it: pause and receiving-video reads, icons, switch camera and card.
            if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
                val extraFlags: Long
                if (audioLayout) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x1000000000000L
                    extraFlags = 16777216L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x800000000000L
                    extraFlags = 8388608L
                }
                dirtyFlags1Local = dirtyFlags1Local or extraFlags
            }
            if ((dirtyFlagsLocal and 0x180048102L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (audioLayout) 1152921504606846976L else 576460752303423488L)
            }
            if ((dirtyFlagsLocal and 0x180028002L) != 0L) {
                dirtyFlags1Local = dirtyFlags1Local or (if (audioLayout) 4L else 2L)
            }
        } else {
            audioLayout = false
        }
        // For the high band, the tint is replaced by a third color. For the lower bands, the tint
        // from the medium test above is kept. The value is applied only under bit 0x20.
        if ((dirtyFlagsLocal and 0x180000020L) != 0L) {
            if (qualityHigh) {
                qualityTint = BindingUtils.getColorFromResource(2131099685, qualityIcon)
            }
        } else {
            qualityTint = 0
        }
        var infoGroupVisibility: Int
        // From here on, fullScreen is reused to mean full screen or video enabled. The info group,
        // compact layout and timer rules all treat enabled video like full screen.
        if ((dirtyFlagsLocal and 0x180608082L) != 0L) {
            if (videoEnabled) {
                fullScreen = true
            }
            if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (fullScreen) 72057594037927936L else 36028797018963968L)
            }
            val infoGroupFlags = dirtyFlagsLocal and 0x180008002L
            if (infoGroupFlags != 0L) {
                // Local bit 0x80000000000000 (not full screen) later forces isPaused to be read,
                // because the timer then depends on pause state.
                dirtyFlags1Local = dirtyFlags1Local or (if (fullScreen) 64L else 32L)
            }
            if ((dirtyFlagsLocal and 0x180008082L) != 0L) {
                dirtyFlags1Local = dirtyFlags1Local or (if (fullScreen) 65536L else 32768L)
            }
            if (infoGroupFlags != 0L) {
                // INVISIBLE (4) keeps the group's space in the layout, unlike GONE. For example,
                // video enabled in a normal window hides the group but keeps its space.
                infoGroupVisibility = if (fullScreen) 4 else 0
            } else {
                infoGroupVisibility = 0
            }
        } else {
            infoGroupVisibility = 0
            fullScreen = false
        }
        var showCard: Boolean
        var compactLayout: Boolean
        // compactLayout, showCard, receivingVideo and the extra paused read are needed only when a
        // derived bit asks for them: not full screen for compactLayout, audioLayout for the rest.
        // Otherwise both values stay false.
        if ((dirtyFlagsLocal and 0x1081000000000000L) == 0L && (dirtyFlags1Local and 0x1008004L) == 0L) {
            showCard = false
            compactLayout = false
        } else {
            // Local bit 0x8000 is set only when the combined fullScreen is false. compactLayout is
            // observed only then, because a true fullScreen already forces the compact margins.
            if ((dirtyFlags1Local and 0x8000L) != 0L) {
                val compactLayoutData = callStatsLocal?.compactLayout
                updateLiveDataRegistration(7, compactLayoutData)
                compactLayout = BindingUtils.safeUnbox(compactLayoutData?.value)
            } else {
                compactLayout = false
            }
            // Local bit 4 is set only in audio layout, and the card shows only there, so showCard
            // is not read otherwise.
            if ((dirtyFlags1Local and 4L) != 0L) {
                val showCardData = callStatsLocal?.showCard
                updateLiveDataRegistration(17, showCardData)
                showCard = BindingUtils.safeUnbox(showCardData?.value)
            } else {
                showCard = false
            }
            // In audio layout, switch-camera visibility needs receivingVideo. It is fetched here
            // if the first pass skipped it.
            if ((dirtyFlagsLocal and 0x1000000000000000L) != 0L) {
                if (callStatsLocal != null) {
                    receivingVideoData = callStatsLocal.isReceivingVideo
                }
                updateLiveDataRegistration(18, receivingVideoData)
                receivingVideo = BindingUtils.safeUnbox(if (receivingVideoData != null) receivingVideoData.value else receivingVideoValue)
                if ((dirtyFlagsLocal and 0x180640000L) != 0L) {
                    if (receivingVideo) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000000L
                    }
                }
            }
            // isPaused is needed here when not full screen (timer) or in audio layout (pause and
            // quality icons). It is re-read and re-observed, and the pause-derived bits are
            // recomputed.
            if ((dirtyFlagsLocal and 0x81000000000000L) != 0L || (dirtyFlags1Local and 0x1000000L) != 0L) {
                if (callStatsLocal != null) {
                    pausedData = callStatsLocal.isPaused
                }
                updateLiveDataRegistration(22, pausedData)
                if (pausedData != null) {
                    pausedValue = pausedData.value
                }
                paused = BindingUtils.safeUnbox(pausedValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (paused) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x11000180600000L) != 0L || (dirtyFlags1Local and 0x101000000L) != 0L) {
                    if (paused) {
                        dirtyFlags1Local = dirtyFlags1Local or 0x4000L
                    } else {
                        dirtyFlags1Local = dirtyFlags1Local or 0x2000L
                    }
                }
            }
        }
        // The timer rule starts from fullScreen (already including video enabled) or paused. When
        // that is false, local bit 0x80 asks for isPausedByRemote, which then decides.
        val fullScreenOrPausedFlags = dirtyFlagsLocal and 0x180608002L
        var fullScreenOrPaused: Boolean
        if (fullScreenOrPausedFlags != 0L) {
            if (fullScreen) {
                fullScreenOrPaused = true
            } else {
                fullScreenOrPaused = paused
            }
            if (fullScreenOrPausedFlags != 0L) {
                dirtyFlags1Local = dirtyFlags1Local or (if (fullScreenOrPaused) 256L else 128L)
            }
        } else {
            fullScreenOrPaused = false
        }
        // The switch-camera button can appear only in audio layout while video is being received.
        // For example, audioLayout true and receivingVideo false gives false, and the button stays
        // GONE.
        val receivingInAudioLayoutFlags = dirtyFlagsLocal and 0x180048102L
        var receivingInAudioLayout: Boolean
        if (receivingInAudioLayoutFlags != 0L) {
            if (audioLayout) {
                receivingInAudioLayout = receivingVideo
            } else {
                receivingInAudioLayout = false
            }
            if (receivingInAudioLayoutFlags != 0L) {
                if (receivingInAudioLayout) {
                    dirtyFlags1Local = dirtyFlags1Local or 0x4000000000L
                } else {
                    dirtyFlags1Local = dirtyFlags1Local or 0x2000000000L
                }
            }
        } else {
            receivingInAudioLayout = false
        }
        // The card shows only in audio layout and when showCard is true; any other combination
        // makes it GONE (8).
        val cardFlags = dirtyFlagsLocal and 0x180028002L
        var cardVisibility: Int
        if (cardFlags != 0L) {
            if (!audioLayout) {
                showCard = false
            }
            if (cardFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (showCard) 288230376151711744L else 144115188075855872L)
            }
            cardVisibility = if (!showCard) 8 else 0
        } else {
            cardVisibility = 0
        }
        // Compact margins apply when full screen, when video is enabled or when compactLayout is
        // true. One shared dimension resource then replaces five different normal margins.
        val marginFlags = dirtyFlagsLocal and 0x180008082L
        var previewMarginBottom: Float
        var avatarMarginTop: Float
        var previewMarginTop: Float
        var videoMarginTop: Float
        var infoLayoutMarginTop: Float
        if (marginFlags != 0L) {
            if (fullScreen) {
                compactLayout = true
            }
            if (marginFlags != 0L) {
                val extraFlags: Long
                if (compactLayout) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x4000000000L
                    extraFlags = 1343226880L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x2000000000L
                    extraFlags = 671613440L
                }
                dirtyFlags1Local = dirtyFlags1Local or extraFlags
            }
            // Each margin is resolved through the resources of the view it will be applied to.
            val resources = previewVideoView.resources
            if (compactLayout) {
                previewMarginTop = resources.getDimension(2131166105)
            } else {
                previewMarginTop = resources.getDimension(2131165299)
            }
            if (compactLayout) {
                infoLayoutMarginTop = infoLayout.resources.getDimension(2131166105)
            } else {
                infoLayoutMarginTop = infoLayout.resources.getDimension(2131165298)
            }
            if (compactLayout) {
                videoMarginTop = videoView.resources.getDimension(2131166105)
            } else {
                videoMarginTop = videoView.resources.getDimension(2131165299)
            }
            if (compactLayout) {
                previewMarginBottom = previewVideoView.resources.getDimension(2131166105)
            } else {
                previewMarginBottom = previewVideoView.resources.getDimension(2131165301)
            }
            if (compactLayout) {
                avatarMarginTop = root.resources.getDimension(2131166105)
            } else {
                avatarMarginTop = root.resources.getDimension(2131165298)
            }
        } else {
            infoLayoutMarginTop = 0.0f
            videoMarginTop = 0.0f
            previewMarginBottom = 0.0f
            avatarMarginTop = 0.0f
            previewMarginTop = 0.0f
        }
        // Runs when notPaused is needed for video (receiving-video bit), when switch camera is
        // possible, or when the timer needs isPausedByRemote. Only the values those bits ask for
        // are read.
        val notPausedCheckFlags = dirtyFlagsLocal and 0x10000000000000L
        var switchCameraAllowed: Boolean
        var pausedByRemote: Boolean
        if (notPausedCheckFlags == 0L && (dirtyFlags1Local and 0x4000000080L) == 0L) {
            pausedByRemoteValue = null
            switchCameraAllowed = false
            pausedByRemote = false
        } else {
            // canSwitchCamera is observed only while video is received in audio layout, because
            // that is the only case in which it can show the button.
            if ((dirtyFlags1Local and 0x4000000000L) != 0L) {
                val canSwitchCameraData = callStatsLocal?.canSwitchCamera
                updateLiveDataRegistration(8, canSwitchCameraData)
                switchCameraAllowed = BindingUtils.safeUnbox(canSwitchCameraData?.value)
            } else {
                switchCameraAllowed = false
            }
            // isPausedByRemote is read here for the timer, which needs it only when neither full
            // screen nor paused already hides the timer.
            if ((dirtyFlags1Local and 0x80L) != 0L) {
                pausedByRemoteData = callStatsLocal?.isPausedByRemote
                updateLiveDataRegistration(21, pausedByRemoteData)
                if (pausedByRemoteData != null) {
                    pausedByRemoteValue = pausedByRemoteData.value
                }
                pausedByRemote = BindingUtils.safeUnbox(pausedByRemoteValue)
            } else {
                pausedByRemoteValue = null
                pausedByRemote = false
            }
            // Video visibility needs pause state while receiving video, so isPaused is fetched if
            // still unread, using the already read value as a fallback.
            if (notPausedCheckFlags != 0L) {
                if (callStatsLocal != null) {
                    pausedData = callStatsLocal.isPaused
                }
                updateLiveDataRegistration(22, pausedData)
                paused = BindingUtils.safeUnbox(if (pausedData != null) pausedData.value else pausedValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (paused) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x11000180600000L) != 0L || (dirtyFlags1Local and 0x101000000L) != 0L) {
                    if (paused) {
                        dirtyFlags1Local = dirtyFlags1Local or 0x4000L
                    } else {
                        dirtyFlags1Local = dirtyFlags1Local or 0x2000L
                    }
                }
            }
        }
        // The timer is hidden when full screen, video enabled, paused or paused by remote. For
        // example, a call that is not paused, in a normal window and with video disabled keeps the
        // timer VISIBLE.
        val timerFlags = dirtyFlagsLocal and 0x180608002L
        var timerVisibility: Int
        if (timerFlags != 0L) {
            val hideTimer: Boolean
            if (fullScreenOrPaused) {
                hideTimer = true
            } else {
                hideTimer = pausedByRemote
            }
            if (timerFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (hideTimer) 17179869184L else 8589934592L)
            }
            timerVisibility = if (hideTimer) 8 else 0
        } else {
            timerVisibility = 0
        }
        // The button shows only when receivingInAudioLayout and canSwitchCamera are both true.
        val switchCameraFlags = dirtyFlagsLocal and 0x180048102L
        var switchCameraVisibility: Int
        if (switchCameraFlags != 0L) {
            if (!receivingInAudioLayout) {
                switchCameraAllowed = false
            }
            if (switchCameraFlags != 0L) {
                dirtyFlags1Local = dirtyFlags1Local or (if (switchCameraAllowed) 17179869184L else 8589934592L)
            }
            switchCameraVisibility = if (switchCameraAllowed) 0 else 8
        } else {
            switchCameraVisibility = 0
        }
        // Local bit 0x2000 means paused is false, so isPausedByRemote alone decides whether the
        // call counts as paused. It is fetched here if nothing above read it.
        if ((dirtyFlags1Local and 0x2000L) != 0L) {
            if (callStatsLocal != null) {
                pausedByRemoteData = callStatsLocal.isPausedByRemote
            }
            updateLiveDataRegistration(21, pausedByRemoteData)
            pausedByRemote = BindingUtils.safeUnbox(if (pausedByRemoteData != null) pausedByRemoteData.value else pausedByRemoteValue)
        }
        var notPaused: Boolean
        var pausedLabelVisibility: Int
        // pausedByRemote is widened to paused or paused by remote. The label, the icons, the video
        // and the preview all use this combined value.
        if ((dirtyFlagsLocal and 0x11000180600000L) == 0L && (dirtyFlags1Local and 0x101000000L) == 0L) {
            pausedLabelVisibility = 0
            notPaused = false
            pausedByRemote = false
        } else {
            if (paused) {
                pausedByRemote = true
            }
            if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (pausedByRemote) 70368744177664L else 35184372088832L)
            }
            // The label is GONE only when the call is neither paused nor paused by remote. Its
            // text was chosen earlier from paused alone.
            if ((dirtyFlagsLocal and 0x180600000L) != 0L && !pausedByRemote) {
                pausedLabelVisibility = 8
            } else {
                pausedLabelVisibility = 0
            }
            // notPaused is the negation of the combined pause state. It is computed only when
            // video, preview or the audio-layout icons need it, and stays false otherwise.
            if ((dirtyFlagsLocal and 0x10000000000000L) == 0L && (dirtyFlags1Local and 0x101000000L) == 0L) {
                notPaused = false
            } else {
                notPaused = !pausedByRemote
            }
        }
        var pausedIconVisibility: Int
        var qualityIconVisibility: Int
        if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
            // The paused icon shows in audio layout while either pause holds. The quality icon
            // shows in audio layout while neither holds, so at most one of the two is visible at a
            // time.
            pausedIconVisibility = if (if (!audioLayout) false else pausedByRemote) 0 else 8
            qualityIconVisibility = if (if (audioLayout) notPaused else false) 0 else 8
        } else {
            qualityIconVisibility = 0
            pausedIconVisibility = 0
        }
        // Remote video shows only while receiving video and not paused by either side. For
        // example, receiving video while the remote side has paused gives GONE.
        val videoFlags = dirtyFlagsLocal and 0x180640000L
        var videoVisibility: Int
        if (videoFlags != 0L) {
            val showVideo: Boolean
            if (receivingVideo) {
                showVideo = notPaused
            } else {
                showVideo = false
            }
            if (videoFlags != 0L && !showVideo) {
                dirtyFlagsLocal = dirtyFlagsLocal or Long.MIN_VALUE
            }
            videoVisibility = if (showVideo) 0 else 8
        } else {
            videoVisibility = 0
        }
        val previewFlags = dirtyFlagsLocal and 0x180600004L
        var previewVisibility: Int
        if (previewFlags != 0L) {
            if (!sendingVideo) {
                // notPaused is reused here as the preview rule: the preview shows only when
                // sending video and not paused by either side.
                notPaused = false
            }
            if (previewFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (notPaused) 17592186044416L else 8796093022208L)
            }
            previewVisibility = if (notPaused) 0 else 8
        } else {
            previewVisibility = 0
        }
        // Here the view writes begin. Each block applies values computed above and runs only when
        // one of its input bits is set.
        if ((dirtyFlagsLocal and 0x180000400L) != 0L) {
            titleText.visibility = titleVisibility
        }
        if ((dirtyFlagsLocal and 0x180000040L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
        // All five margins share one mask, because they come from the same compactLayout decision.
        if ((dirtyFlagsLocal and 0x180008082L) != 0L) {
            BindingAdapters.setMarginTop(avatar.root, avatarMarginTop)
            BindingAdapters.setMarginTop(videoView, videoMarginTop)
            BindingAdapters.setMarginTop(infoLayout, infoLayoutMarginTop)
            BindingAdapters.setMarginTop(previewVideoView, previewMarginTop)
            BindingAdapters.setMarginBottom(previewVideoView, previewMarginBottom)
        }
        if ((dirtyFlagsLocal and 0x180000001L) != 0L) {
            avatar.setModel(contactModel)
        }
        // Listener bits are paired only with bit 32. Replacing a listener rewires just its own
        // view, and a new callStats does not rewire it.
        if ((0x104000000L and dirtyFlagsLocal) != 0L) {
            backButton.setOnClickListener(backClickListenerLocal)
        }
        // A new callStats, or a full invalidation, is pushed into every sheet that takes it. The
        // two plain-property stats objects are passed along with it.
        if ((dirtyFlagsLocal and 0x180000000L) != 0L) {
            actionsSheet.setCallStats(callStatsLocal)
            mediaEncryptionInfo.setCallStats(callStatsLocal)
            encryptionStatsSheet.setCallStats(callStatsLocal)
            encryptionStatsSheet.setEncryptionStats(encryptionStats)
            statsSheet.setCallStats(callStatsLocal)
            statsSheet.setStats(stats)
        }
        if ((0x100800000L and dirtyFlagsLocal) != 0L) {
            actionsSheet.setCallState(callStateLocal)
        }
        if ((0x120000000L and dirtyFlagsLocal) != 0L) {
            actionsSheet.setTransferCallClickListener(transferCallClickListenerLocal)
        }
        if ((0x102000000L and dirtyFlagsLocal) != 0L) {
            actionsSheet.setNewCallClickListener(newCallClickListenerLocal)
        }
        if ((0x108000000L and dirtyFlagsLocal) != 0L) {
            actionsSheet.setCallsListClickListener(callsListClickListenerLocal)
        }
        if ((dirtyFlagsLocal and 0x101000000L) != 0L) {
            mediaEncryptionInfo.setCallMediaEncryptionStatisticsClickListener(callMediaEncryptionStatisticsClickListenerLocal)
        }
        if ((0x140000000L and dirtyFlagsLocal) != 0L) {
            numpadSheet.setBottomSheetState(bottomSheetStateLocal)
        }
        // Timer, paused icon and quality icon share the mask of fullScreen, videoEnabled, paused
        // and pausedByRemote. The icons' other input, audioLayout, is covered because it derives
        // from fullScreen and videoEnabled.
        if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
            callTimer.visibility = timerVisibility
            pausedIcon.visibility = pausedIconVisibility
            qualityIcon.visibility = qualityIconVisibility
        }
        if ((dirtyFlagsLocal and 0x180002000L) != 0L) {
            TextViewBindingAdapter.setText(displayName, displayedNameValue)
            TextViewBindingAdapter.setText(videoDisplayName, displayedNameValue)
        }
        if ((0x180008002L and dirtyFlagsLocal) != 0L) {
            infoGroup.visibility = infoGroupVisibility
        }
        if ((dirtyFlagsLocal and 0x180640000L) != 0L) {
            videoView.visibility = videoVisibility
        }
        // Radius, side margins and info layout visibility depend only on fullScreenMode, so they
        // update together under bit 1.
        if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
            this.videoView.radius = videoRadius
            BindingAdapters.setMarginStart(videoView, videoSideMargin)
            BindingAdapters.setMarginEnd(videoView, videoSideMargin)
            infoLayout.visibility = infoLayoutVisibility
        }
        if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
            TextViewBindingAdapter.setText(pausedLabel, pausedLabelText)
        }
        if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
            pausedLabel.visibility = pausedLabelVisibility
        }
        if ((0x180100000L and dirtyFlagsLocal) != 0L) {
            indicatorIcon.visibility = indicatorVisibility
        }
        // The two fixed callbacks are attached only on a full invalidation. They look up callStats
        // when clicked, so setCallStats does not need to reattach them.
        if ((dirtyFlagsLocal and 0x100000000L) != 0L) {
            previewVideoView.setOnClickListener(callback1)
            switchCameraButton.setOnClickListener(callback2)
        }
        if ((dirtyFlagsLocal and 0x180600004L) != 0L) {
            previewVideoView.visibility = previewVisibility
        }
        if ((0x110000000L and dirtyFlagsLocal) != 0L) {
            qualityIcon.setOnClickListener(callStatisticsClickListenerLocal)
        }
        if ((dirtyFlagsLocal and 0x180000010L) != 0L) {
            BindingAdapters.setImageResource(qualityIcon, qualityIconResource)
        }
        // imageTintList needs API level 21 or higher, so on older devices the tint is skipped
        // while the icon resource is still set.
        if ((dirtyFlagsLocal and 0x180000020L) != 0L && BindingUtils.getBuildSdkInt() >= 21) {
            qualityIcon.imageTintList = ColorStateList.valueOf(qualityTint)
        }
        if ((dirtyFlagsLocal and 0x180048102L) != 0L) {
            switchCameraButton.visibility = switchCameraVisibility
        }
        if ((dirtyFlagsLocal and 0x180028002L) != 0L) {
            card.visibility = cardVisibility
        }
        // The card background is updated whenever statusColor changes, independently of whether
        // the card is currently visible.
        if ((dirtyFlagsLocal and 0x180000008L) != 0L) {
            card.setCardBackgroundColor(statusColor)
        }
        // Each included binding runs its own pending work after this binding has pushed new
        // variables into it.
        avatar.executePendingBindings()
        mediaEncryptionInfo.executePendingBindings()
        actionsSheet.executePendingBindings()
        numpadSheet.executePendingBindings()
        encryptionStatsSheet.executePendingBindings()
        statsSheet.executePendingBindings()
    }

    /**
     * Receives change notices for observed objects by local id. Only fieldId 0 marks anything
     * dirty, and it ORs in bit 1 shl localFieldId. It returns true only for a known id with
     * fieldId 0 and false for anything else, and it never requests a rebind itself.
     */
    public override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = true
        return when (localFieldId) {
            0 -> {
                // The cast is only a type assertion; obj is not used further.
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                } else {
                    changed = false
                }
                changed
            }
            1 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                } else {
                    changed = false
                }
                changed
            }
            2 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                } else {
                    changed = false
                }
                changed
            }
            3 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                } else {
                    changed = false
                }
                changed
            }
            4 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                } else {
                    changed = false
                }
                changed
            }
            5 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                } else {
                    changed = false
                }
                changed
            }
            6 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                } else {
                    changed = false
                }
                changed
            }
            7 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                } else {
                    changed = false
                }
                changed
            }
            8 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                } else {
                    changed = false
                }
                changed
            }
            // Ids 9, 11, 12, 14, 16 and 19 carry included binding objects instead of LiveData, and
            // they follow the same bit rule.
            9 -> {
                obj as CallMediaEncryptionInfoBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                } else {
                    changed = false
                }
                changed
            }
            10 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                } else {
                    changed = false
                }
                changed
            }
            11 -> {
                obj as CallNumpadBottomSheetBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                } else {
                    changed = false
                }
                changed
            }
            12 -> {
                obj as CallStatsBottomSheetBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            13 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            14 -> {
                obj as CallActionsBottomSheetBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            15 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            16 -> {
                obj as CallMediaEncryptionStatsBottomSheetBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            17 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            18 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            19 -> {
                obj as ContactAvatarHugeBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            20 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            21 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            22 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                } else {
                    changed = false
                }
                changed
            }
            else -> {
                // Unknown local ids leave the flags untouched.
                false
            }
        }
    }

    /**
     * Reports pending work if this binding's own bits are set or if any of the six included
     * bindings has pending work. The lock covers only this binding's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L || dirtyFlags1 != 0L) {
                return true
            }
        }
        if (this.avatar.hasPendingBindings()) {
            return true
        }
        if (this.mediaEncryptionInfo.hasPendingBindings()) {
            return true
        }
        if (this.actionsSheet.hasPendingBindings()) {
            return true
        }
        if (this.numpadSheet.hasPendingBindings()) {
            return true
        }
        if (this.encryptionStatsSheet.hasPendingBindings()) {
            return true
        }
        if (this.statsSheet.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resets the flags to bit 32 alone, invalidates each included binding and then asks for a
     * rebind. The next executeBindings then reads every source and writes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4294967296L
            dirtyFlags1 = 0L
        }
        avatar.invalidateAll()
        mediaEncryptionInfo.invalidateAll()
        actionsSheet.invalidateAll()
        numpadSheet.invalidateAll()
        encryptionStatsSheet.invalidateAll()
        statsSheet.invalidateAll()
        requestRebind()
    }

    /**
     * The owner is passed down to each included binding, so their LiveData follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        avatar.lifecycleOwner = (lifecycleOwner)
        mediaEncryptionInfo.lifecycleOwner = (lifecycleOwner)
        actionsSheet.lifecycleOwner = (lifecycleOwner)
        numpadSheet.lifecycleOwner = (lifecycleOwner)
        encryptionStatsSheet.lifecycleOwner = (lifecycleOwner)
        statsSheet.lifecycleOwner = (lifecycleOwner)
    }

    /**
     * Dispatches a variable id to its setter and returns true if the id is one of the nine handled
     * here. Unknown ids are ignored and return false. The ids match the ones each setter passes to
     * notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            12 -> {
                setBackClickListener(variable as View.OnClickListener?)
            }
            14 -> {
                setCallMediaEncryptionStatisticsClickListener(variable as View.OnClickListener?)
            }
            18 -> {
                setCallState(variable as CallViewModel?)
            }
            176 -> {
                setCallStats(variable as ProgressViewModel?)
            }
            15 -> {
                setCallStatisticsClickListener(variable as View.OnClickListener?)
            }
            17 -> {
                setCallsListClickListener(variable as View.OnClickListener?)
            }
            108 -> {
                setNewCallClickListener(variable as View.OnClickListener?)
            }
            169 -> {
                setTransferCallClickListener(variable as View.OnClickListener?)
            }
            112 -> {
                setBottomSheetState(variable as BottomSheetState?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property id, then request a rebind. The bit is set before the rebind
     * request, so the coming pass always sees it.
     */
    override fun setBackClickListener(backClickListener: View.OnClickListener?) {
        this.backClickListener = (backClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setCallMediaEncryptionStatisticsClickListener(callMediaEncryptionStatisticsClickListener: View.OnClickListener?) {
        this.callMediaEncryptionStatisticsClickListener = (callMediaEncryptionStatisticsClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setCallState(callState: CallViewModel?) {
        this.callState = (callState)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setCallStatisticsClickListener(callStatisticsClickListener: View.OnClickListener?) {
        this.callStatisticsClickListener = (callStatisticsClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun setCallsListClickListener(callsListClickListener: View.OnClickListener?) {
        this.callsListClickListener = (callsListClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setNewCallClickListener(newCallClickListener: View.OnClickListener?) {
        this.newCallClickListener = (newCallClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        notifyPropertyChanged(108)
        super.requestRebind()
    }

    override fun setTransferCallClickListener(transferCallClickListener: View.OnClickListener?) {
        this.transferCallClickListener = (transferCallClickListener)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        notifyPropertyChanged(169)
        super.requestRebind()
    }

    override fun setBottomSheetState(bottomSheetState: BottomSheetState?) {
        this.bottomSheetState = (bottomSheetState)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        notifyPropertyChanged(112)
        super.requestRebind()
    }

    /**
     * Bit 31 appears in every mask that reads callStats data. Swapping the model therefore
     * re-reads and re-observes each of its LiveData sources and pushes the new model into the
     * sheets.
     */
    override fun setCallStats(callStats: ProgressViewModel?) {
        this.callStats = (callStats)
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000L
        }
        notifyPropertyChanged(176)
        super.requestRebind()
    }

    /**
     * Tables shared by every instance that tell mapBindings where includes and id-only views go in
     * the 26-slot array.
     */
    companion object {

        @JvmField
        val sIncludes: layouts.IncludedLayouts = layouts.IncludedLayouts(26)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Includes under slot 0 (the root) fill slots 19 to 22. The names, slot indexes and
            // layout resource ids are parallel arrays and must stay in the same order.
            sIncludes.setIncludes(
                0,
                arrayOf(
                    "call_actions_bottom_sheet", "call_numpad_bottom_sheet",
                    "call_media_encryption_stats_bottom_sheet", "call_stats_bottom_sheet"
                ),
                intArrayOf(19, 20, 21, 22),
                intArrayOf(2131558449, 2131558475, 2131558474, 2131558482)
            )
            // Includes under slot 1 (the main ConstraintLayout) fill slot 17 (contact avatar) and
            // slot 18 (media encryption info).
            sIncludes.setIncludes(
                1,
                arrayOf("contact_avatar_huge", "call_media_encryption_info"),
                intArrayOf(17, 18),
                intArrayOf(2131558528, 2131558473)
            )
            // Maps three view ids to slots 23 to 25, the two guidelines and the text view that the
            // init block reads but does not pass to the base binding.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362595, 23)
            sViewsWithIds.put(2131362594, 24)
            sViewsWithIds.put(2131363163, 25)
        }
    }
}
