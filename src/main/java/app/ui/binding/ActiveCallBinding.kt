package app.ui.binding

import adapters.BindingAdapters
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import databinding.BindingUtils
import callback.ClickCallbackHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import avatars.ContactAvatarModel
import call.CallMediaState
import encryption.CallEncryptionState
import layouts.IncludedLayouts
import sheet.BottomSheetState
import org.linphone.R
import org.linphone.ui.call.view.RoundCornersTextureView
import viewmodel.CallViewModel
import viewmodel.ProgressViewModel

/**
 * Each superclass argument is a cast of one slot of the array built by mapBindings. Every cast is
 * to a nullable type, so a slot with no view arrives as null instead of failing. Slot 0 (the root)
 * and slots 22 to 24 are not passed to the superclass; the init block handles them. Implementing
 * ClickCallbackHandler lets the ClickListener objects created in init call back into
 * _internalCallbackOnClick.
 */
class ActiveCallBinding private constructor(
    bindings: Array<Any?>,
    root: View
) : CallActivityBinding(
    null,
    root,
    bindings[3] as AppCompatTextView?,
    bindings[16] as ContactSecurityBindingImpl?,
    bindings[6] as ImageView?,
    bindings[18] as CallMenuBinding?,
    bindings[17] as CallStatsBindingBase?,
    bindings[20] as ItemBindingBase2?,
    bindings[19] as CallBottomSheetBindingBase?,
    bindings[21] as BottomSheetBaseBinding?,
    bindings[8] as Chronometer?,
    bindings[1] as ConstraintLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[5] as Group?,
    bindings[14] as RoundCornersTextureView?,
    bindings[7] as AppCompatTextView?,
    null,
    bindings[11] as ImageView?,
    bindings[9] as AppCompatTextView?,
    bindings[15] as ImageView?,
    bindings[4] as RoundCornersTextureView?,
    bindings[12] as ImageView?,
    bindings[10] as ImageView?,
    bindings[13] as MaterialCardView?
), ClickCallbackHandler {

    /**
     * Builds the 25-slot array (indices 0 to 24) from the inflated root, using the companion's
     * include table and id map, and passes the same root on as the binding's root view.
     */
    constructor(view: View) : this(BindingUtils.mapBindings(view, 25, INCLUDES, sViewsWithIds), view)

    // Pending change bits; dirtyFlagsExtra holds the bits that do not fit in dirtyFlags
    var dirtyFlags: Long = -1L
    /**
     * The shown code never sets a bit in this field: invalidateAll and each pass reset it to zero,
     * and hasPendingBindings reads it. The initial -1 is replaced by invalidateAll before any pass
     * can run. Inside executeBindings, its local copy collects the derived marker bits.
     */
    var dirtyFlagsExtra: Long = -1L
    /**
     * Created once, with source id 2, and attached to previewButton only on a full refresh. It is
     * a fixed object, so no later change has to re-attach it.
     */
    val callbackPrimary: ClickListener
    /**
     * Source id 1. The pass attaches it to localPreview under the same full-refresh-only rule as
     * callbackPrimary.
     */
    val callbackSecondary: ClickListener

    /**
     * The order matters. Included children learn their container, tags are cleared and the click
     * callbacks are built before invalidateAll runs last. So the first pass can already attach
     * callbackPrimary and callbackSecondary.
     */
    init {
        // Views of the layout that are not kept as fields
        bindings[23] as Guideline?
        bindings[22] as Guideline?
        bindings[24] as AppCompatTextView?
        this.titleText.tag = null
        // Each included binding that exists gets this binding as its container. The null checks
        // let construction finish even when a child binding was not created for its slot.
        val contactAvatar: BindingUtils? = this.avatarBinding
        if (contactAvatar != null) {
            contactAvatar.containingBinding = this
        }
        this.backButton.tag = null
        val actions: BindingUtils? = this.actionsBottomSheet
        if (actions != null) {
            actions.containingBinding = this
        }
        val encryptionInfo: BindingUtils? = this.mediaEncryptionInfo
        if (encryptionInfo != null) {
            encryptionInfo.containingBinding = this
        }
        val encryptionStats: BindingUtils? = this.mediaEncryptionStatsBottomSheet
        if (encryptionStats != null) {
            encryptionStats.containingBinding = this
        }
        val numpad: BindingUtils? = this.numpadBottomSheet
        if (numpad != null) {
            numpad.containingBinding = this
        }
        val stats: BindingUtils? = this.statsBottomSheet
        if (stats != null) {
            stats.containingBinding = this
        }
        // Clears the tags of every bound view, including the root CoordinatorLayout at slot 0,
        // before setRootTag(root) is applied.
        this.chronometer.tag = null
        this.callContainer.tag = null
        this.subtitleText.tag = null
        this.headerGroup.tag = null
        this.remoteVideo.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
        this.videoSubtitleText.tag = null
        this.pausedIcon.tag = null
        this.statusText.tag = null
        this.indicatorIcon.tag = null
        this.localPreview.tag = null
        this.statsButton.tag = null
        this.previewButton.tag = null
        this.infoCard.tag = null
        setRootTag(root)
        // Ids 2 and 1 are the values that _internalCallbackOnClick switches on. The third
        // argument, 0, is the same for both.
        callbackPrimary = ClickListener(2, 0, this)
        callbackSecondary = ClickListener(1, 0, this)
        // Sets the full-refresh bit, invalidates the children and requests the first pass. It must
        // come after the fields above are set, because that pass reads them.
        invalidateAll()
    }

    // 1: local preview clicked, 2: preview button clicked
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Both ids end in onPreviewClicked on the current call view model, and any other id does
        // nothing. The model is read at click time, so a model set to null or replaced after
        // binding is respected, and a click with no model is dropped.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val callViewModel = this.callViewModel
                if (callViewModel != null) {
                    callViewModel.onPreviewClicked()
                }
            }
        } else {
            val callViewModel2 = this.callViewModel
            if (callViewModel2 != null) {
                callViewModel2.onPreviewClicked()
            }
        }
    }

    /**
     * Runs in three phases. First it takes and clears the pending bits. Then it computes each
     * value whose inputs are dirty, adding local marker bits that steer later steps. Last it
     * writes views under masks and executes the children. A mask such as 0x180000040 means "the
     * title LiveData (bit 6) changed, or the view model was replaced (bit 31), or everything was
     * invalidated (bit 32)". So every LiveData value is read again after setCallViewModel or
     * invalidateAll.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        var dirtyFlagsExtraLocal: Long
        // Copying and zeroing both words inside one lock means a bit set by a setter or
        // onFieldChange after the copy stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0L
            dirtyFlagsExtraLocal = this.dirtyFlagsExtra
            this.dirtyFlagsExtra = 0L
        }
        // The fields are copied to locals once, so the whole pass works with one consistent set of
        // models and listeners even if a setter runs during it.
        val calls = callsViewModel
        val mediaEncryptionStatisticsListener = callMediaEncryptionStatisticsClickListener
        val newCallListener = newCallClickListener
        val backListener = backClickListener
        val callsListListener = callsListClickListener
        val callStatisticsListener = callStatisticsClickListener
        val transferListener = transferCallClickListener
        val numpad = numpadModel
        val viewModel = callViewModel
        // This is the extra-word marker meaning that the title text is hidden. It is paired with
        // 34359738368 (2^35) for the shown case in the title visibility step.
        val hiddenTitleBit = 68719476736L
        var pausedRemotelyValue: Boolean? = null
        var pausedRemotelyLiveData: LiveData<*>? = null
        var previewEnabled: Boolean
        var quality: Float
        var highQuality: Int
        var avatarHidden: Boolean
        var avatarHiddenValue: Boolean?
        var titleHidden: Boolean
        var headerShown: Boolean
        var headerHidden: Boolean
        var fullScreenValue: Boolean?
        var remoteVideoEnabled: Boolean
        var remoteVideoValue: Boolean?
        var indicatorVisibility: Int
        var infoCardColor: Int
        var statsIcon: Int
        var mediaEncryptionModel: CallEncryptionState?
        var pausedLocallyValue: Boolean?
        var contact: ContactAvatarModel?
        var statsModel: CallMediaState?
        var title: String?
        var fullScreen: Boolean
        var avatarVisibility: Int
        var statusLabel: String?
        var remoteVideoRadius: Float
        var fullScreenLiveData: LiveData<*>?
        var avatarHiddenLiveData: LiveData<*>?
        var remoteVideoLiveData: LiveData<*>?
        var pausedLocallyLiveData: LiveData<*>?
        var pausedLocally: Boolean
        var subtitle: String?
        var remoteVideoMargin: Float
        // 0x18076a5ff is the union of every view-model LiveData bit (0 to 8, 10, 13, 15, 17, 18,
        // 20 to 22) with bits 31 and 32. When only a listener, the numpad model or the calls view
        // model changed, none of these are set. Every derived value then takes its default in the
        // else branch, and only the matching listener or child write runs.
        if ((dirtyFlagsLocal and 0x18076a5ffL) != 0L) {
            // The contact is read only when its own LiveData (bit 0) changed or on a model swap or
            // full refresh. Otherwise it stays null, and the avatar write below is skipped by the
            // same mask.
            if ((dirtyFlagsLocal and 0x180000001L) != 0L) {
                val contactLiveData: LiveData<*>?
                if (viewModel != null) {
                    contactLiveData = viewModel.contact
                } else {
                    contactLiveData = null
                }
                // The local id passed here matches the onFieldChange case that sets the same bit:
                // id n sets 1 shl n, so id 0 sets bit 1 and id 22 sets 0x400000. Passing null when
                // there is no view model keeps the ids aligned whatever model is bound.
                updateLiveDataRegistration(0, contactLiveData)
                if (contactLiveData != null) {
                    contact = contactLiveData.value as ContactAvatarModel?
                } else {
                    contact = null
                }
            } else {
                contact = null
            }
            // The mask also covers bit 7 (avatarHidden), because the subtitle's visibility
            // combines fullScreen with avatarHidden, and that step needs fullScreen read.
            if ((dirtyFlagsLocal and 0x180000082L) != 0L) {
                if (viewModel != null) {
                    fullScreenLiveData = viewModel.fullScreen
                } else {
                    fullScreenLiveData = null
                }
                updateLiveDataRegistration(1, fullScreenLiveData)
                if (fullScreenLiveData != null) {
                    fullScreenValue = fullScreenLiveData.value as Boolean?
                } else {
                    fullScreenValue = null
                }
                fullScreen = BindingUtils.safeUnbox(fullScreenValue)
                // These marker bits record fullScreen true (2^48 local, 0x400000 extra) or false
                // (2^47, 0x200000). They exist only in the locals and tell later steps which
                // branch was taken.
                if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
                    if (fullScreen) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x1000000000000L
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x400000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x800000000000L
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x200000L
                    }
                }
                if ((dirtyFlagsLocal and 0x180000082L) != 0L) {
                    if (fullScreen) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x10L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 8L
                    }
                }
                if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
                    // The margin and corner radius of the remote video each pick one of two
                    // dimension resources according to fullScreen. They are resolved through the
                    // view's own resources.
                    remoteVideoMargin = remoteVideo.resources.getDimension(if (fullScreen) 2131165304 else 2131165303)
                    if (fullScreen) {
                        remoteVideoRadius = remoteVideo.resources.getDimension(2131165300)
                    } else {
                        remoteVideoRadius = remoteVideo.resources.getDimension(2131165302)
                    }
                } else {
                    // These zeros are never written: the write for radius and margins uses the
                    // same 0x180000002 mask that guards this computation.
                    remoteVideoMargin = 0.0f
                    remoteVideoRadius = 0.0f
                }
            } else {
                remoteVideoRadius = 0.0f
                remoteVideoMargin = 0.0f
                fullScreenLiveData = null
                fullScreenValue = null
                fullScreen = false
            }
            // The mask includes the pause bits (0x200000 by remote, 0x400000 local) as well as
            // previewEnabled (bit 2), because the local preview's visibility depends on all three.
            // A pause change therefore reads previewEnabled again.
            val previewMask = dirtyFlagsLocal and 0x180600004L
            if (previewMask != 0L) {
                val previewEnabledLiveData: LiveData<*>?
                if (viewModel != null) {
                    previewEnabledLiveData = viewModel.previewEnabled
                } else {
                    previewEnabledLiveData = null
                }
                updateLiveDataRegistration(2, previewEnabledLiveData)
                previewEnabled = BindingUtils.safeUnbox(
                    if (previewEnabledLiveData != null) previewEnabledLiveData.value as Boolean? else null
                )
                // Extra marker 2^34 means preview enabled and 2^33 means disabled. 2^34 later
                // makes the pass read the local pause state, since the preview can only be shown
                // when the call is not paused.
                if (previewMask != 0L) {
                    if (previewEnabled) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x400000000L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x200000000L
                    }
                }
            } else {
                previewEnabled = false
            }
            // The info card colour is held as a colour resource id in the view model and is turned
            // into a colour here.
            if ((dirtyFlagsLocal and 0x180000008L) != 0L) {
                val infoCardColorLiveData: LiveData<*>?
                if (viewModel != null) {
                    infoCardColorLiveData = viewModel.infoCardColor
                } else {
                    infoCardColorLiveData = null
                }
                updateLiveDataRegistration(3, infoCardColorLiveData)
                val infoCardColorRes = BindingUtils.safeUnbox(
                    if (infoCardColorLiveData != null) infoCardColorLiveData.value as Int? else null
                )
                // A resource id of 0 is passed through as colour 0 instead of being looked up with
                // Context.getColor. So an unset or null value leaves colour 0 for the card.
                infoCardColor = if (infoCardColorRes != 0) getRoot().context.getColor(infoCardColorRes) else 0
            } else {
                infoCardColor = 0
            }
            // The stats icon is an image resource id that is handed straight to the adapter in the
            // write phase.
            if ((dirtyFlagsLocal and 0x180000010L) != 0L) {
                val statsIconLiveData: LiveData<*>?
                if (viewModel != null) {
                    statsIconLiveData = viewModel.statsIcon
                } else {
                    statsIconLiveData = null
                }
                updateLiveDataRegistration(4, statsIconLiveData)
                statsIcon = BindingUtils.safeUnbox(
                    if (statsIconLiveData != null) statsIconLiveData.value as Int? else null
                )
            } else {
                statsIcon = 0
            }
            // Quality drives the tint of the stats button through two thresholds. Only the first,
            // 2.0, is tested here; the 1.0 threshold is tested later, and only when this one
            // fails.
            val qualityMask = dirtyFlagsLocal and 0x180000020L
            if (qualityMask != 0L) {
                val qualityLiveData: LiveData<*>?
                if (viewModel != null) {
                    qualityLiveData = viewModel.quality
                } else {
                    qualityLiveData = null
                }
                updateLiveDataRegistration(5, qualityLiveData)
                quality = BindingUtils.safeUnbox(
                    if (qualityLiveData != null) qualityLiveData.value as Float? else null
                )
                // For example, a quality of 2.5 gives highQuality = 1, while 1.5 or 0.5 give 0.
                // Those two values go on to the medium check.
                if (quality >= 2.0f) {
                    highQuality = 1
                } else {
                    highQuality = 0
                }
                if (qualityMask != 0L) {
                    // Local bit 2^60 marks high quality and 2^59 marks not high. Only 2^59 lets
                    // the medium-quality step run, so the three tint choices never overlap.
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (highQuality != 0) 1152921504606846976L else 576460752303423488L)
                }
            } else {
                quality = 0.0f
                highQuality = 0
            }
            // The title string is passed through unchanged to the title view.
            if ((dirtyFlagsLocal and 0x180000040L) != 0L) {
                val titleLiveData: LiveData<*>?
                if (viewModel != null) {
                    titleLiveData = viewModel.title
                } else {
                    titleLiveData = null
                }
                updateLiveDataRegistration(6, titleLiveData)
                if (titleLiveData != null) {
                    title = titleLiveData.value as String?
                } else {
                    title = null
                }
            } else {
                title = null
            }
            // The encryption and statistics sub-models are plain properties, not LiveData, so they
            // are read only on a model swap or full refresh. Nothing else makes the pass pick up a
            // new instance.
            if ((dirtyFlagsLocal and 0x180000000L) != 0L && viewModel != null) {
                mediaEncryptionModel = viewModel.mediaEncryptionModel
                statsModel = viewModel.statsModel
            } else {
                statsModel = null
                mediaEncryptionModel = null
            }
            // The mask is bit 7 plus model and refresh bits. avatarHidden feeds the avatar's own
            // visibility and, through later re-reads, the title, subtitle and margin steps.
            val avatarMask = dirtyFlagsLocal and 0x180000080L
            if (avatarMask != 0L) {
                if (viewModel != null) {
                    avatarHiddenLiveData = viewModel.avatarHidden
                } else {
                    avatarHiddenLiveData = null
                }
                updateLiveDataRegistration(7, avatarHiddenLiveData)
                if (avatarHiddenLiveData != null) {
                    avatarHiddenValue = avatarHiddenLiveData.value as Boolean?
                } else {
                    avatarHiddenValue = null
                }
                avatarHidden = BindingUtils.safeUnbox(avatarHiddenValue)
                if (avatarMask != 0L) {
                    // Extra marker 2^24 means avatar hidden and 2^23 means shown; both only
                    // reflect the value just read.
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (avatarHidden) 16777216L else 8388608L)
                }
                if (avatarHidden) {
                    // A hidden avatar becomes View.GONE (8) and frees its space; otherwise it is
                    // View.VISIBLE (0).
                    avatarVisibility = 8
                } else {
                    avatarVisibility = 0
                }
            } else {
                avatarHiddenLiveData = null
                avatarHiddenValue = null
                avatarVisibility = 0
                avatarHidden = false
            }
            // 0x180000482 covers titleHidden (bit 10), fullScreen (bit 1) and avatarHidden (bit
            // 7), because the title text is hidden when any of the three is true.
            val titleMask = dirtyFlagsLocal and 0x180000482L
            if (titleMask != 0L) {
                val titleHiddenLiveData: LiveData<*>?
                if (viewModel != null) {
                    titleHiddenLiveData = viewModel.titleHidden
                } else {
                    titleHiddenLiveData = null
                }
                // Local id 10 matches onFieldChange case 10, which sets 0x400.
                updateLiveDataRegistration(10, titleHiddenLiveData)
                titleHidden = BindingUtils.safeUnbox(
                    if (titleHiddenLiveData != null) titleHiddenLiveData.value as Boolean? else null
                )
                if (titleMask != 0L) {
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (titleHidden) 1073741824L else 536870912L)
                }
            } else {
                titleHidden = false
            }
            // One subtitle value feeds two text views in the write phase.
            if ((dirtyFlagsLocal and 0x180002000L) != 0L) {
                val subtitleLiveData: LiveData<*>?
                if (viewModel != null) {
                    subtitleLiveData = viewModel.subtitle
                } else {
                    subtitleLiveData = null
                }
                updateLiveDataRegistration(13, subtitleLiveData)
                if (subtitleLiveData != null) {
                    subtitle = subtitleLiveData.value as String?
                } else {
                    subtitle = null
                }
            } else {
                subtitle = null
            }
            // 0x180668182 lists every input of a value built from headerHidden: fullScreen,
            // avatarHidden, previewButtonEnabled, headerHidden, infoCardVisible, videoEnabled and
            // both pause states. A change to any of them reads headerHidden again.
            if ((dirtyFlagsLocal and 0x180668182L) != 0L) {
                val headerHiddenLiveData: LiveData<*>?
                if (viewModel != null) {
                    headerHiddenLiveData = viewModel.headerHidden
                } else {
                    headerHiddenLiveData = null
                }
                updateLiveDataRegistration(15, headerHiddenLiveData)
                headerHidden = BindingUtils.safeUnbox(
                    if (headerHiddenLiveData != null) headerHiddenLiveData.value as Boolean? else null
                )
                if ((dirtyFlagsLocal and 0x180608082L) != 0L) {
                    // Extra marker 1024 means header hidden and 512 means shown.
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (headerHidden) 1024L else 512L)
                }
                val headerMask = dirtyFlagsLocal and 0x180668102L
                if (headerMask != 0L) {
                    // headerShown is simply the negation of headerHidden. Local marker 2^36
                    // (header shown) is what later lets showOverlays be computed as !fullScreen;
                    // 2^35 marks hidden.
                    headerShown = !headerHidden
                    if (headerMask != 0L) {
                        if (!headerHidden) {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x1000000000L
                        } else {
                            dirtyFlagsLocal = dirtyFlagsLocal or 0x800000000L
                        }
                    }
                } else {
                    headerShown = false
                }
            } else {
                headerHidden = false
                headerShown = false
            }
            // The mask covers videoEnabled (bit 18) and both pause bits, because the remote video
            // is shown only when video is enabled and the call is not paused.
            val remoteVideoMask = dirtyFlagsLocal and 0x180640000L
            if (remoteVideoMask != 0L) {
                if (viewModel != null) {
                    remoteVideoLiveData = viewModel.videoEnabled
                } else {
                    remoteVideoLiveData = null
                }
                updateLiveDataRegistration(18, remoteVideoLiveData)
                if (remoteVideoLiveData != null) {
                    remoteVideoValue = remoteVideoLiveData.value as Boolean?
                } else {
                    remoteVideoValue = null
                }
                remoteVideoEnabled = BindingUtils.safeUnbox(remoteVideoValue)
                if (remoteVideoMask != 0L) {
                    if (remoteVideoEnabled) {
                        // Local marker 2^50 means video enabled. Later it makes the pass read the
                        // local pause state and compute notPaused for the remote video's
                        // visibility.
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4000000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2000000000000L
                    }
                }
            } else {
                remoteVideoLiveData = null
                remoteVideoValue = null
                remoteVideoEnabled = false
            }
            // The indicator icon has no inputs besides its own LiveData, so it is computed and
            // written under the same single mask.
            val indicatorMask = dirtyFlagsLocal and 0x180100000L
            if (indicatorMask != 0L) {
                val indicatorLiveData: LiveData<*>?
                if (viewModel != null) {
                    indicatorLiveData = viewModel.indicatorVisible
                } else {
                    indicatorLiveData = null
                }
                updateLiveDataRegistration(20, indicatorLiveData)
                val indicatorVisible = BindingUtils.safeUnbox(
                    if (indicatorLiveData != null) indicatorLiveData.value as Boolean? else null
                )
                if (indicatorMask != 0L) {
                    // Local 2^52 means visible and 2^51 means not visible. These markers exist
                    // only in the locals.
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (indicatorVisible) 4503599627370496L else 2251799813685248L)
                }
                // A false value becomes View.GONE (8) and a true value View.VISIBLE (0).
                if (!indicatorVisible) {
                    indicatorVisibility = 8
                } else {
                    indicatorVisibility = 0
                }
            } else {
                indicatorVisibility = 0
            }
            // The mask 0x180600000 includes the remote-pause bit, so a remote pause change also
            // reads the local pause state; the combined paused flag below needs both.
            if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
                if (viewModel != null) {
                    pausedLocallyLiveData = viewModel.isPaused
                } else {
                    pausedLocallyLiveData = null
                }
                updateLiveDataRegistration(22, pausedLocallyLiveData)
                if (pausedLocallyLiveData != null) {
                    pausedLocallyValue = pausedLocallyLiveData.value as Boolean?
                } else {
                    pausedLocallyValue = null
                }
                pausedLocally = BindingUtils.safeUnbox(pausedLocallyValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                // The extra marker 0x1000 (paused locally) or 0x800 (not paused locally) is
                // recorded whenever a later step that merges the pause states is dirty. 0x800 is
                // what later makes the pass read pausedByRemote, because a local pause already
                // settles the result.
                if ((dirtyFlagsLocal and 0x4400180600000L) != 0L || (dirtyFlagsExtraLocal and 0x404000000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x1000L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x800L
                    }
                }
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    // The status label is one of two string resources, chosen by the local pause
                    // state alone. The remote pause state affects only whether the status text is
                    // visible.
                    statusLabel = statusText.resources.getString(if (pausedLocally) 2131951808 else 2131951809)
                } else {
                    statusLabel = null
                }
            } else {
                pausedLocally = false
                pausedLocallyValue = null
                pausedLocallyLiveData = null
                statusLabel = null
            }
        } else {
            // Reached when only listener, numpad or calls-view-model bits are dirty. Every
            // view-state write below includes bit 31 or 32 in its mask, so none of these defaults
            // reaches a view.
            remoteVideoRadius = 0.0f
            quality = 0.0f
            remoteVideoMargin = 0.0f
            mediaEncryptionModel = null
            title = null
            statsModel = null
            contact = null
            pausedLocallyLiveData = null
            statusLabel = null
            fullScreenLiveData = null
            pausedLocallyValue = null
            subtitle = null
            avatarHiddenLiveData = null
            avatarHiddenValue = null
            fullScreenValue = null
            remoteVideoLiveData = null
            remoteVideoValue = null
            avatarVisibility = 0
            previewEnabled = false
            highQuality = 0
            fullScreen = false
            avatarHidden = false
            titleHidden = false
            headerShown = false
            headerHidden = false
            remoteVideoEnabled = false
            pausedLocally = false
            indicatorVisibility = 0
            infoCardColor = 0
            statsIcon = 0
        }
        // Runs only when local marker 2^59 says quality is below 2.0. For example, quality 1.5
        // passes the 1.0 test and takes the first colour, while 0.5 takes the second.
        val mediumQualityMask = dirtyFlagsLocal and 0x800000000000000L
        var statsTint: Int
        if (mediumQualityMask != 0L) {
            val mediumQuality: Int
            if (quality >= 1.0f) {
                mediumQuality = 1
            } else {
                mediumQuality = 0
            }
            if (mediumQualityMask != 0L) {
                // Extra marker 262144 (2^18) means medium quality and 131072 (2^17) means below
                // medium. These markers exist only in the locals.
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (mediumQuality != 0) 262144L else 131072L)
            }
            if (mediumQuality != 0) {
                statsTint = BindingUtils.getColorFromResource(2131100484, statsButton)
            } else {
                statsTint = BindingUtils.getColorFromResource(2131100505, statsButton)
            }
        } else {
            statsTint = 0
        }
        // Overlays (paused icon, stats and preview buttons, info card, remote video button state)
        // are shown only when the header is shown and the screen is not full screen. This step
        // takes the !fullScreen half; a later step applies the header half.
        val headerShownMask = dirtyFlagsLocal and 0x1000000000L
        var showOverlays: Boolean
        if (headerShownMask == 0L && (dirtyFlagsExtraLocal and 0x420000200L) == 0L) {
            showOverlays = false
        } else {
            if (headerShownMask == 0L && (dirtyFlagsExtraLocal and 0x20000200L) == 0L) {
                showOverlays = false
            } else {
                // fullScreen is read again because this step can be reached with fullScreen
                // unread. It falls back to the value captured in the first block when the LiveData
                // reference is null.
                if (viewModel != null) {
                    fullScreenLiveData = viewModel.fullScreen
                }
                updateLiveDataRegistration(1, fullScreenLiveData)
                fullScreen = BindingUtils.safeUnbox(
                    if (fullScreenLiveData != null) fullScreenLiveData.value as Boolean? else fullScreenValue
                )
                if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
                    if (fullScreen) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x1000000000000L
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x400000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x800000000000L
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x200000L
                    }
                }
                if ((dirtyFlagsLocal and 0x180000082L) != 0L) {
                    dirtyFlagsExtraLocal = if (fullScreen) dirtyFlagsExtraLocal or 0x10L else dirtyFlagsExtraLocal or 8L
                }
                if ((dirtyFlagsLocal and 0x1000000000L) != 0L) {
                    showOverlays = !fullScreen
                } else {
                    showOverlays = false
                }
            }
            // Extra marker 2^34 (preview enabled) asks for the local pause state here, so the
            // preview visibility step sees a current value.
            if ((dirtyFlagsExtraLocal and 0x400000000L) != 0L) {
                if (viewModel != null) {
                    pausedLocallyLiveData = viewModel.isPaused
                }
                updateLiveDataRegistration(22, pausedLocallyLiveData)
                if (pausedLocallyLiveData != null) {
                    pausedLocallyValue = pausedLocallyLiveData.value as Boolean?
                }
                pausedLocally = BindingUtils.safeUnbox(pausedLocallyValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x4400180600000L) != 0L || (dirtyFlagsExtraLocal and 0x404000000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x1000L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x800L
                    }
                }
            }
        }
        // Here showOverlays becomes !headerHidden && !fullScreen. For example, headerHidden false
        // with fullScreen true gives false, so the paused icon, stats button, preview button and
        // info card all hide.
        if ((dirtyFlagsLocal and 0x180668102L) != 0L) {
            if (!headerShown) {
                showOverlays = false
            }
            if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
                val overlayBit: Long
                // Local 2^46 or 2^45 together with extra 2^26 or 2^25 record the overlay result
                // for the pause, info card and notPaused steps below.
                if (showOverlays) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400000000000L
                    overlayBit = 67108864L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x200000000000L
                    overlayBit = 33554432L
                }
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or overlayBit
            }
            if ((dirtyFlagsLocal and 0x180048102L) != 0L) {
                // Local 2^58 (overlays shown) later makes the pass read videoEnabled again,
                // because showRemoteVideo needs it only in that case.
                dirtyFlagsLocal = dirtyFlagsLocal or (if (showOverlays) 288230376151711744L else 144115188075855872L)
            }
            if ((dirtyFlagsLocal and 0x180028002L) != 0L) {
                // Extra bit 4 (overlays shown) is the only trigger for reading infoCardVisible.
                // When overlays are hidden the card hides without that read.
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (showOverlays) 4L else 2L)
            }
        } else {
            showOverlays = false
        }
        // When quality is 2.0 or above, the high-quality colour replaces any earlier tint. Outside
        // the quality mask the tint stays 0, and the tint write below is skipped under the same
        // mask.
        if ((dirtyFlagsLocal and 0x180000020L) != 0L) {
            if (highQuality != 0) {
                statsTint = BindingUtils.getColorFromResource(2131099685, statsButton)
            }
        } else {
            statsTint = 0
        }
        val hideHeader: Boolean
        val headerGroupVisibility: Int
        // hideHeader = headerHidden || fullScreen. For example, a full-screen call hides the
        // header group even when headerHidden is false.
        if ((dirtyFlagsLocal and 0x180608082L) != 0L) {
            if (headerHidden) {
                hideHeader = true
            } else {
                hideHeader = fullScreen
            }
            if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (hideHeader) 18014398509481984L else 9007199254740992L)
            }
            val headerGroupMask = dirtyFlagsLocal and 0x180008002L
            if (headerGroupMask != 0L) {
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (hideHeader) 64L else 32L)
            }
            if ((dirtyFlagsLocal and 0x180008082L) != 0L) {
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (hideHeader) 16384L else 8192L)
            }
            if (headerGroupMask != 0L) {
                // The header group uses View.INVISIBLE (4), not GONE, so its views keep their
                // layout space while hidden.
                headerGroupVisibility = if (hideHeader) 4 else 0
            } else {
                headerGroupVisibility = 0
            }
        } else {
            hideHeader = false
            headerGroupVisibility = 0
        }
        // This is the first half of the title test: titleHidden || fullScreen. The avatar half is
        // added in the title visibility step.
        val titleVisibilityMask = dirtyFlagsLocal and 0x180000482L
        val titleOrFullScreenHidden: Boolean
        if (titleVisibilityMask != 0L) {
            if (titleHidden) {
                titleOrFullScreenHidden = true
            } else {
                titleOrFullScreenHidden = fullScreen
            }
            if (titleVisibilityMask != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (titleOrFullScreenHidden) 4611686018427387904L else 2305843009213693952L)
            }
        } else {
            titleOrFullScreenHidden = false
        }
        var infoCardVisible: Boolean
        // This block reads values lazily. avatarHidden, infoCardVisible, videoEnabled and the
        // local pause state are read again only when marker bits set above show that a later
        // expression will use them.
        if ((dirtyFlagsLocal and 0x2420400000000000L) == 0L && (dirtyFlagsExtraLocal and 0x400200cL) == 0L) {
            infoCardVisible = false
        } else {
            // avatarHidden is read again when titleOrFullScreenHidden was false (local 2^61) or
            // when extra bit 0x2008 shows header not hidden or not full screen. In those cases the
            // title, subtitle or margins depend on the avatar.
            if ((dirtyFlagsLocal and 0x2000000000000000L) != 0L || (dirtyFlagsExtraLocal and 0x2008L) != 0L) {
                if (viewModel != null) {
                    avatarHiddenLiveData = viewModel.avatarHidden
                }
                updateLiveDataRegistration(7, avatarHiddenLiveData)
                avatarHidden = BindingUtils.safeUnbox(
                    if (avatarHiddenLiveData != null) avatarHiddenLiveData.value as Boolean? else avatarHiddenValue
                )
                if ((dirtyFlagsLocal and 0x180000080L) != 0L) {
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (avatarHidden) 16777216L else 8388608L)
                }
            }
            // infoCardVisible is read only when the overlays are shown (extra bit 4). Otherwise it
            // stays false, and the card hides.
            if ((dirtyFlagsExtraLocal and 4L) != 0L) {
                val infoCardVisibleLiveData: LiveData<*>?
                if (viewModel != null) {
                    infoCardVisibleLiveData = viewModel.infoCardVisible
                } else {
                    infoCardVisibleLiveData = null
                }
                updateLiveDataRegistration(17, infoCardVisibleLiveData)
                infoCardVisible = BindingUtils.safeUnbox(
                    if (infoCardVisibleLiveData != null) infoCardVisibleLiveData.value as Boolean? else null
                )
            } else {
                infoCardVisible = false
            }
            // videoEnabled is read again when overlays are shown (local 2^58), since
            // showRemoteVideo = showOverlays && remoteVideoEnabled.
            if ((dirtyFlagsLocal and 0x400000000000000L) != 0L) {
                if (viewModel != null) {
                    remoteVideoLiveData = viewModel.videoEnabled
                }
                updateLiveDataRegistration(18, remoteVideoLiveData)
                remoteVideoEnabled = BindingUtils.safeUnbox(
                    if (remoteVideoLiveData != null) remoteVideoLiveData.value as Boolean? else remoteVideoValue
                )
                if ((dirtyFlagsLocal and 0x180640000L) != 0L) {
                    if (remoteVideoEnabled) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x4000000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x2000000000000L
                    }
                }
            }
            // The local pause state is read again when the header is not hidden (local 2^53) or
            // the overlays are shown (extra 2^26), since the chronometer and overlay steps below
            // need it.
            if ((dirtyFlagsLocal and 0x20400000000000L) != 0L || (dirtyFlagsExtraLocal and 0x4000000L) != 0L) {
                if (viewModel != null) {
                    pausedLocallyLiveData = viewModel.isPaused
                }
                updateLiveDataRegistration(22, pausedLocallyLiveData)
                if (pausedLocallyLiveData != null) {
                    pausedLocallyValue = pausedLocallyLiveData.value as Boolean?
                }
                pausedLocally = BindingUtils.safeUnbox(pausedLocallyValue)
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x4400180600000L) != 0L || (dirtyFlagsExtraLocal and 0x404000000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x1000L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x800L
                    }
                }
            }
        }
        // hideChronometer = hideHeader || pausedLocally. A remote pause is added only later, and
        // only when this is false.
        val chronometerMask = dirtyFlagsLocal and 0x180608002L
        val hideChronometer: Boolean
        if (chronometerMask != 0L) {
            if (hideHeader) {
                hideChronometer = true
            } else {
                hideChronometer = pausedLocally
            }
            if (chronometerMask != 0L) {
                // Extra 128 (not yet hidden) later makes the pass read pausedByRemote. 256 leaves
                // the remote pause state unread.
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (hideChronometer) 256L else 128L)
            }
        } else {
            hideChronometer = false
        }
        // The remote video button state follows the video only while overlays are shown. With the
        // overlays hidden it is false whatever videoEnabled holds.
        val remoteVideoShownMask = dirtyFlagsLocal and 0x180048102L
        val showRemoteVideo: Boolean
        if (remoteVideoShownMask != 0L) {
            if (showOverlays) {
                showRemoteVideo = remoteVideoEnabled
            } else {
                showRemoteVideo = false
            }
            if (remoteVideoShownMask != 0L) {
                if (showRemoteVideo) {
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x40000000000L
                } else {
                    dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x20000000000L
                }
            }
        } else {
            showRemoteVideo = false
        }
        // The title text hides when titleHidden, fullScreen or avatarHidden is true. For example,
        // title not hidden, not full screen, avatar hidden gives View.GONE.
        val titleTextMask = dirtyFlagsLocal and 0x180000482L
        val titleVisibility: Int
        if (titleTextMask != 0L) {
            val titleTextHidden: Boolean
            if (titleOrFullScreenHidden) {
                titleTextHidden = true
            } else {
                titleTextHidden = avatarHidden
            }
            if (titleTextMask != 0L) {
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (!titleTextHidden) 34359738368L else hiddenTitleBit)
            }
            titleVisibility = if (titleTextHidden) 8 else 0
        } else {
            titleVisibility = 0
        }
        // The info card shows only when overlays are shown and its LiveData says visible. Any
        // other combination gives View.GONE.
        val infoCardMask = dirtyFlagsLocal and 0x180028002L
        val infoCardVisibility: Int
        if (infoCardMask != 0L) {
            if (!showOverlays) {
                infoCardVisible = false
            }
            if (infoCardMask != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (infoCardVisible) 72057594037927936L else 36028797018963968L)
            }
            infoCardVisibility = if (infoCardVisible) 0 else 8
        } else {
            infoCardVisibility = 0
        }
        // The subtitle hides when fullScreen or avatarHidden is true. It must read avatarHidden
        // before the margins step changes it.
        val subtitleMask = dirtyFlagsLocal and 0x180000082L
        val subtitleVisibility: Int
        if (subtitleMask != 0L) {
            val subtitleHidden: Boolean
            if (fullScreen) {
                subtitleHidden = true
            } else {
                subtitleHidden = avatarHidden
            }
            if (subtitleMask != 0L) {
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (subtitleHidden) 65536L else 32768L)
            }
            subtitleVisibility = if (subtitleHidden) 8 else 0
        } else {
            subtitleVisibility = 0
        }
        // This step overwrites avatarHidden with avatarHidden || hideHeader. It has to stay after
        // the title and subtitle steps; moving it earlier would hide those texts whenever the
        // header is hidden.
        val marginsMask = dirtyFlagsLocal and 0x180008082L
        val localPreviewBottomMargin: Float
        val localPreviewMargin: Float
        val remoteVideoSideMargin: Float
        if (marginsMask != 0L) {
            if (hideHeader) {
                avatarHidden = true
            }
            if (marginsMask != 0L) {
                val avatarBits: Long
                if (avatarHidden) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x4000000000L
                    avatarBits = 4296015872L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x2000000000L
                    avatarBits = 2148007936L
                }
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or avatarBits
            }
            val resources: Resources = localPreview.resources
            // Each of the three margins picks one of two dimension resources by the merged hidden
            // flag. Both side margins share the same pair.
            localPreviewMargin = if (avatarHidden) resources.getDimension(2131166105) else resources.getDimension(2131165299)
            val resources1: Resources = remoteVideo.resources
            remoteVideoSideMargin = if (avatarHidden) resources1.getDimension(2131166105) else resources1.getDimension(2131165299)
            localPreviewBottomMargin = localPreview.resources.getDimension(if (!avatarHidden) 2131165301 else 2131166105)
        } else {
            remoteVideoSideMargin = 0.0f
            localPreviewMargin = 0.0f
            localPreviewBottomMargin = 0.0f
        }
        // Nothing here is read unless marker 2^50 (video enabled) is set or extra 0x40000000080
        // shows showRemoteVideo true or the chronometer not yet hidden.
        val remoteVideoEnabledMask = dirtyFlagsLocal and 0x4000000000000L
        var previewButtonEnabled: Boolean
        var paused: Boolean
        if (remoteVideoEnabledMask == 0L && (dirtyFlagsExtraLocal and 0x40000000080L) == 0L) {
            pausedRemotelyValue = null
            previewButtonEnabled = false
            paused = false
        } else {
            // previewButtonEnabled is read only when showRemoteVideo is true (extra 2^42).
            // Otherwise the button hides without that read.
            if ((dirtyFlagsExtraLocal and 0x40000000000L) != 0L) {
                val previewButtonLiveData: LiveData<*>?
                if (viewModel != null) {
                    previewButtonLiveData = viewModel.previewButtonEnabled
                } else {
                    previewButtonLiveData = null
                }
                updateLiveDataRegistration(8, previewButtonLiveData)
                previewButtonEnabled = BindingUtils.safeUnbox(
                    if (previewButtonLiveData != null) previewButtonLiveData.value as Boolean? else null
                )
            } else {
                previewButtonEnabled = false
            }
            // pausedByRemote is read here only when the chronometer is not already hidden (extra
            // 128), because a remote pause can then still hide it.
            if ((dirtyFlagsExtraLocal and 0x80L) != 0L) {
                if (viewModel != null) {
                    pausedRemotelyLiveData = viewModel.pausedByRemote
                } else {
                    pausedRemotelyLiveData = null
                }
                updateLiveDataRegistration(21, pausedRemotelyLiveData)
                if (pausedRemotelyLiveData != null) {
                    pausedRemotelyValue = pausedRemotelyLiveData.value as Boolean?
                }
                paused = BindingUtils.safeUnbox(pausedRemotelyValue)
            } else {
                pausedRemotelyValue = null
                paused = false
            }
            // This re-reads the local pause state when the video is enabled (local 2^50), because
            // the remote video's visibility needs notPaused.
            if (remoteVideoEnabledMask != 0L) {
                val pausedLocallySource: LiveData<*>? = if (viewModel != null) viewModel.isPaused else pausedLocallyLiveData
                updateLiveDataRegistration(22, pausedLocallySource)
                pausedLocally = BindingUtils.safeUnbox(
                    if (pausedLocallySource != null) pausedLocallySource.value as Boolean? else pausedLocallyValue
                )
                if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x10000000000L
                    } else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x8000000000L
                    }
                }
                if ((dirtyFlagsLocal and 0x4400180600000L) != 0L || (dirtyFlagsExtraLocal and 0x404000000L) != 0L) {
                    if (pausedLocally) {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x1000L
                    } else {
                        dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or 0x800L
                    }
                }
            }
        }
        // The chronometer hides when hideHeader is true or the call is paused locally or by the
        // remote side. At this point paused holds only the remote flag.
        val chronometerVisibilityMask = dirtyFlagsLocal and 0x180608002L
        val chronometerVisibility: Int
        if (chronometerVisibilityMask != 0L) {
            val chronometerHidden: Boolean
            if (hideChronometer) {
                chronometerHidden = true
            } else {
                chronometerHidden = paused
            }
            if (chronometerVisibilityMask != 0L) {
                if (chronometerHidden) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x400000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x200000000L
                }
            }
            chronometerVisibility = if (chronometerHidden) 8 else 0
        } else {
            chronometerVisibility = 0
        }
        // The preview button shows only when showRemoteVideo and its own LiveData are both true;
        // the result is GONE or VISIBLE.
        val previewButtonMask = dirtyFlagsLocal and 0x180048102L
        val previewButtonVisibility: Int
        if (previewButtonMask != 0L) {
            if (!showRemoteVideo) {
                previewButtonEnabled = false
            }
            if (previewButtonMask != 0L) {
                dirtyFlagsExtraLocal = dirtyFlagsExtraLocal or (if (previewButtonEnabled) 274877906944L else 137438953472L)
            }
            previewButtonVisibility = if (previewButtonEnabled) 0 else 8
        } else {
            previewButtonVisibility = 0
        }
        // Extra 0x800 (not paused locally) asks for pausedByRemote here, because only then can the
        // remote state change the combined result.
        if ((dirtyFlagsExtraLocal and 0x800L) != 0L) {
            if (viewModel != null) {
                pausedRemotelyLiveData = viewModel.pausedByRemote
            }
            updateLiveDataRegistration(21, pausedRemotelyLiveData)
            paused = BindingUtils.safeUnbox(
                if (pausedRemotelyLiveData != null) pausedRemotelyLiveData.value as Boolean? else pausedRemotelyValue
            )
        }
        var notPaused: Boolean
        val statusVisibility: Int
        // When no step that uses the pause state is dirty, all three values stay at defaults and
        // no pause-related view is written.
        if ((dirtyFlagsLocal and 0x4400180600000L) == 0L && (dirtyFlagsExtraLocal and 0x404000000L) == 0L) {
            statusVisibility = 0
            notPaused = false
            paused = false
        } else {
            // The combined flag is pausedByRemote || pausedLocally. For example, local false with
            // remote true gives paused = true, so the status text shows.
            if (pausedLocally) {
                paused = true
            }
            if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (paused) 17592186044416L else 8796093022208L)
            }
            // The status text is View.GONE when the call is not paused and a pause bit or model
            // bit is dirty. Otherwise it is View.VISIBLE.
            if ((dirtyFlagsLocal and 0x180600000L) != 0L && !paused) {
                statusVisibility = 8
            } else {
                statusVisibility = 0
            }
            if ((dirtyFlagsLocal and 0x4000000000000L) == 0L && (dirtyFlagsExtraLocal and 0x404000000L) == 0L) {
                notPaused = false
            } else {
                // notPaused is computed only when video is enabled (local 2^50), or when the
                // preview is enabled or the overlays are shown (extra 0x404000000). Otherwise it
                // stays false.
                notPaused = !paused
            }
        }
        val pausedIconVisibility: Int
        val statsButtonVisibility: Int
        // With overlays shown and paused true, the paused icon shows and the stats button hides,
        // and the reverse when not paused. With overlays hidden both are GONE.
        if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
            pausedIconVisibility = if (if (!showOverlays) false else paused) 0 else 8
            statsButtonVisibility = if (if (showOverlays) notPaused else false) 0 else 8
        } else {
            statsButtonVisibility = 0
            pausedIconVisibility = 0
        }
        // The remote video is visible only when video is enabled and the call is not paused on
        // either side.
        val remoteVideoVisibilityMask = dirtyFlagsLocal and 0x180640000L
        val remoteVideoVisibility: Int
        if (remoteVideoVisibilityMask != 0L) {
            val remoteVideoShown: Boolean
            if (remoteVideoEnabled) {
                remoteVideoShown = notPaused
            } else {
                remoteVideoShown = false
            }
            if (remoteVideoVisibilityMask != 0L && !remoteVideoShown) {
                dirtyFlagsLocal = dirtyFlagsLocal or Long.MIN_VALUE
            }
            remoteVideoVisibility = if (remoteVideoShown) 0 else 8
        } else {
            remoteVideoVisibility = 0
        }
        // The local preview needs both previewEnabled and notPaused. For example, preview enabled
        // during a remote pause gives View.GONE.
        val localPreviewMask = dirtyFlagsLocal and 0x180600004L
        val localPreviewVisibility: Int
        if (localPreviewMask != 0L) {
            if (!previewEnabled) {
                notPaused = false
            }
            if (localPreviewMask != 0L) {
                if (notPaused) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x40000000000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x20000000000L
                }
            }
            localPreviewVisibility = if (notPaused) 0 else 8
        } else {
            localPreviewVisibility = 0
        }
        // The write phase starts here. Each write is guarded by the same mask as the computation
        // of its value, so a value left at its default is never written.
        if ((dirtyFlagsLocal and 0x180000040L) != 0L) {
            BindingAdapters.setText(titleText, title)
        }
        if ((dirtyFlagsLocal and 0x180000482L) != 0L) {
            titleText.visibility = titleVisibility
        }
        if ((dirtyFlagsLocal and 0x180000080L) != 0L) {
            // The avatar is hidden by setting the visibility of the child binding's root view; the
            // child binding itself stays attached.
            avatarBinding.getRoot().visibility = avatarVisibility
        }
        // The contact is handed to the avatar child; the child's own pass at the end of this
        // method applies it.
        if ((dirtyFlagsLocal and 0x180000001L) != 0L) {
            avatarBinding.setContact(contact)
        }
        // The back listener is applied when its own bit 0x4000000 or the full-refresh bit is set.
        // For example, a pass where only setBackClickListener ran writes just this listener.
        if ((0x104000000L and dirtyFlagsLocal) != 0L) {
            backButton.setOnClickListener(backListener)
        }
        // The child bindings get the new view model and its sub-models only on a model swap or
        // full refresh. callStatsSheet is read with a safe call, so a null model passes null.
        if ((0x180000000L and dirtyFlagsLocal) != 0L) {
            actionsBottomSheet.setHandler(viewModel)
            mediaEncryptionInfo.setStatistics(viewModel)
            mediaEncryptionStatsBottomSheet.setState(viewModel)
            mediaEncryptionStatsBottomSheet.setPresenter(mediaEncryptionModel)
            statsBottomSheet.setSettings(viewModel?.callStatsSheet)
            statsBottomSheet.setViewModel(statsModel)
        }
        // The calls view model goes only to the actions sheet, on its own bit 0x800000 or a full
        // refresh.
        if ((0x100800000L and dirtyFlagsLocal) != 0L) {
            actionsBottomSheet.setViewModel(calls)
        }
        if ((0x120000000L and dirtyFlagsLocal) != 0L) {
            actionsBottomSheet.setTransferCallClickListener(transferListener)
        }
        if ((0x102000000L and dirtyFlagsLocal) != 0L) {
            actionsBottomSheet.setNewCallClickListener(newCallListener)
        }
        if ((0x108000000L and dirtyFlagsLocal) != 0L) {
            actionsBottomSheet.setCallsListClickListener(callsListListener)
        }
        if ((0x101000000L and dirtyFlagsLocal) != 0L) {
            mediaEncryptionInfo.setCallMediaEncryptionStatisticsClickListener(mediaEncryptionStatisticsListener)
        }
        // The numpad state goes to the numpad sheet on its own bit 0x40000000 or a full refresh.
        if ((0x140000000L and dirtyFlagsLocal) != 0L) {
            numpadBottomSheet.setBottomSheetState(numpad)
        }
        // These three views share one mask because their visibilities are built from the same
        // inputs: header, full screen, both pause states and overlays.
        if ((dirtyFlagsLocal and 0x180608002L) != 0L) {
            chronometer.visibility = chronometerVisibility
            pausedIcon.visibility = pausedIconVisibility
            statsButton.visibility = statsButtonVisibility
        }
        // The same subtitle string is written into both text views. Only subtitleText has its
        // visibility set here.
        if ((0x180002000L and dirtyFlagsLocal) != 0L) {
            BindingAdapters.setText(subtitleText, subtitle)
            BindingAdapters.setText(videoSubtitleText, subtitle)
        }
        if ((dirtyFlagsLocal and 0x180000082L) != 0L) {
            subtitleText.visibility = subtitleVisibility
        }
        if ((0x180008002L and dirtyFlagsLocal) != 0L) {
            headerGroup.visibility = headerGroupVisibility
        }
        // The start margin of the remote video and the start and bottom margins of the local
        // preview all come from the merged avatar-or-header hidden flag.
        if ((dirtyFlagsLocal and 0x180008082L) != 0L) {
            BindingAdapters.setStartMargin(remoteVideo, remoteVideoSideMargin)
            BindingAdapters.setStartMargin(localPreview, localPreviewMargin)
            BindingAdapters.setBottomMargin(localPreview, localPreviewBottomMargin)
        }
        if ((dirtyFlagsLocal and 0x180640000L) != 0L) {
            remoteVideo.visibility = remoteVideoVisibility
        }
        // The corner radius and the end and top margins depend only on fullScreen, so they are
        // written together under its mask.
        if ((dirtyFlagsLocal and 0x180000002L) != 0L) {
            val view: RoundCornersTextureView = remoteVideo
            view.setRadius(remoteVideoRadius)
            BindingAdapters.setEndMargin(remoteVideo, remoteVideoMargin)
            BindingAdapters.setTopMargin(remoteVideo, remoteVideoMargin)
        }
        if ((dirtyFlagsLocal and 0x180400000L) != 0L) {
            BindingAdapters.setText(statusText, statusLabel)
        }
        if ((dirtyFlagsLocal and 0x180600000L) != 0L) {
            statusText.visibility = statusVisibility
        }
        if ((0x180100000L and dirtyFlagsLocal) != 0L) {
            indicatorIcon.visibility = indicatorVisibility
        }
        // The two fixed click callbacks are attached only on a full refresh, since they never
        // change after init.
        if ((0x100000000L and dirtyFlagsLocal) != 0L) {
            localPreview.setOnClickListener(callbackSecondary)
            previewButton.setOnClickListener(callbackPrimary)
        }
        if ((dirtyFlagsLocal and 0x180600004L) != 0L) {
            localPreview.visibility = localPreviewVisibility
        }
        if ((0x110000000L and dirtyFlagsLocal) != 0L) {
            statsButton.setOnClickListener(callStatisticsListener)
        }
        if ((dirtyFlagsLocal and 0x180000010L) != 0L) {
            BindingAdapters.setSourceImageResource(statsButton, statsIcon)
        }
        // The tint is set only on API 21 or later, where ImageView supports image tint lists.
        if ((dirtyFlagsLocal and 0x180000020L) != 0L && BindingUtils.SDK_INT >= 21) {
            statsButton.imageTintList = ColorStateList.valueOf(statsTint)
        }
        if ((dirtyFlagsLocal and 0x180048102L) != 0L) {
            previewButton.visibility = previewButtonVisibility
        }
        if ((dirtyFlagsLocal and 0x180028002L) != 0L) {
            infoCard.visibility = infoCardVisibility
        }
        // The card colour is written whenever the colour LiveData or the model changes; a colour
        // of 0 is written as is.
        if ((dirtyFlagsLocal and 0x180000008L) != 0L) {
            infoCard.setCardBackgroundColor(infoCardColor)
        }
        // The children run after this binding's writes, so the models and listeners just handed to
        // them are applied in the same pass.
        BindingUtils.executeBindingsOn(avatarBinding)
        BindingUtils.executeBindingsOn(mediaEncryptionInfo)
        BindingUtils.executeBindingsOn(actionsBottomSheet)
        BindingUtils.executeBindingsOn(numpadBottomSheet)
        BindingUtils.executeBindingsOn(mediaEncryptionStatsBottomSheet)
        BindingUtils.executeBindingsOn(statsBottomSheet)
    }

    /**
     * Returns true if this binding or any child has pending work. Its own bits are checked under
     * the lock, and the children are asked in turn, stopping at the first that reports pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L || dirtyFlagsExtra != 0L) {
                return true
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true
        }
        if (mediaEncryptionInfo.hasPendingBindings()) {
            return true
        }
        if (actionsBottomSheet.hasPendingBindings()) {
            return true
        }
        if (numpadBottomSheet.hasPendingBindings()) {
            return true
        }
        if (mediaEncryptionStatsBottomSheet.hasPendingBindings()) {
            return true
        }
        if (statsBottomSheet.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 4294967296 is 2^32, the full-refresh bit that every write mask includes. So the next
            // pass reads every LiveData and rewrites every view and listener.
            dirtyFlags = 4294967296L
            dirtyFlagsExtra = 0L
        }
        // The children are invalidated before requestRebind, so the coming pass also refreshes
        // them when it executes them at the end.
        avatarBinding.invalidateAll()
        mediaEncryptionInfo.invalidateAll()
        actionsBottomSheet.invalidateAll()
        numpadBottomSheet.invalidateAll()
        mediaEncryptionStatsBottomSheet.invalidateAll()
        statsBottomSheet.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true and sets bit 1 shl localFieldId only when fieldId is 0. Any other fieldId, or a
     * local id outside 0 to 22, returns false and leaves the bits unchanged. For example, a change
     * to the isPaused LiveData registered as id 22 sets 0x400000.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        var changed = true
        when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            1 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            2 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            3 -> {
                obj as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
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
                return changed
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
                return changed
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
                return changed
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
                return changed
            }
            9 -> {
                // Cases 9, 11, 12, 14, 16 and 19 cast to binding types instead of LiveData. The
                // casts are nullable, so a null object passes. They still set their bits (0x200
                // and so on) the same way.
                obj as CallStatsBindingBase?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
            }
            11 -> {
                obj as CallBottomSheetBindingBase?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            12 -> {
                obj as BindingUtils?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
            }
            14 -> {
                obj as CallMenuBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
            }
            16 -> {
                obj as ItemBindingBase2?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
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
                return changed
            }
            19 -> {
                obj as ContactSecurityBindingImpl?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                } else {
                    changed = false
                }
                return changed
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
                return changed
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
                return changed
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
                return changed
            }
            else -> return false
        }
    }

    /**
     * The owner is passed to the base class first, then to each child, so all seven bindings
     * observe their LiveData under the same owner.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        avatarBinding.setLifecycleOwner(owner)
        mediaEncryptionInfo.setLifecycleOwner(owner)
        actionsBottomSheet.setLifecycleOwner(owner)
        numpadBottomSheet.setLifecycleOwner(owner)
        mediaEncryptionStatsBottomSheet.setLifecycleOwner(owner)
        statsBottomSheet.setLifecycleOwner(owner)
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies its property id and
     * requests a rebind. The bit must be set before requestRebind so the pass picks it up.
     */
    override fun setBackClickListener(listener: View.OnClickListener?) {
        backClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    override fun setCallMediaEncryptionStatisticsClickListener(listener: View.OnClickListener?) {
        callMediaEncryptionStatisticsClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        notifyPropertyChanged(14)
        requestRebind()
    }

    override fun setCallStatisticsClickListener(listener: View.OnClickListener?) {
        callStatisticsClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun setCallsListClickListener(listener: View.OnClickListener?) {
        callsListClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    override fun setNewCallClickListener(listener: View.OnClickListener?) {
        newCallClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        notifyPropertyChanged(108)
        requestRebind()
    }

    override fun setTransferCallClickListener(listener: View.OnClickListener?) {
        transferCallClickListener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        notifyPropertyChanged(169)
        requestRebind()
    }

    /**
     * Each accepted id matches the id its setter passes to notifyPropertyChanged. A value of the
     * wrong type makes the Kotlin cast throw ClassCastException, and an unknown id returns false
     * without changing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setCallsViewModel(variable as ProgressViewModel?)
        } else if (14 == variableId) {
            setCallMediaEncryptionStatisticsClickListener(variable as View.OnClickListener?)
        } else if (108 == variableId) {
            setNewCallClickListener(variable as View.OnClickListener?)
        } else if (12 == variableId) {
            setBackClickListener(variable as View.OnClickListener?)
        } else if (17 == variableId) {
            setCallsListClickListener(variable as View.OnClickListener?)
        } else if (15 == variableId) {
            setCallStatisticsClickListener(variable as View.OnClickListener?)
        } else if (169 == variableId) {
            setTransferCallClickListener(variable as View.OnClickListener?)
        } else if (112 == variableId) {
            setNumpadModel(variable as BottomSheetState?)
        } else {
            // 176 is the last id checked; it selects the call view model setter. Anything else
            // falls out with false.
            if (176 != variableId) {
                return false
            }
            setCallViewModel(variable as CallViewModel?)
        }
        return true
    }

    /**
     * Bit 0x800000 appears only in the calls view model's own write mask, so replacing this model
     * touches nothing but the actions sheet.
     */
    override fun setCallsViewModel(model: ProgressViewModel?) {
        callsViewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    override fun setNumpadModel(model: BottomSheetState?) {
        numpadModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        notifyPropertyChanged(112)
        requestRebind()
    }

    /**
     * Bit 0x80000000 is in the mask of every view-state computation. Setting a new model, even the
     * same one, re-reads and re-registers every LiveData and rewrites every view in the next pass.
     */
    override fun setCallViewModel(model: CallViewModel?) {
        callViewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    /**
     * Static tables read by the secondary constructor when it builds the slot array.
     */
    companion object {
        val INCLUDES: layouts.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // The table is sized for the 25 slots that mapBindings fills.
            var includes = layouts.IncludedLayouts(25)
            INCLUDES = includes
            // Index 0 ties four included layout names to slots 18 to 21, which the primary
            // constructor casts to the four bottom-sheet binding types.
            includes.setIncludes(
                0,
                arrayOf(
                    "call_actions_bottom_sheet",
                    "call_numpad_bottom_sheet",
                    "call_media_encryption_stats_bottom_sheet",
                    "call_stats_bottom_sheet"
                ),
                intArrayOf(18, 19, 20, 21),
                intArrayOf(
                    R.layout.call_actions_bottom_sheet,
                    R.layout.call_numpad_bottom_sheet,
                    R.layout.call_media_encryption_stats_bottom_sheet,
                    R.layout.call_stats_bottom_sheet
                )
            )
            // Index 1 ties two included layouts to slots 16 and 17, the avatar and encryption-info
            // child bindings.
            includes.setIncludes(
                1,
                arrayOf("contact_avatar_huge", "call_media_encryption_info"),
                intArrayOf(16, 17),
                intArrayOf(R.layout.contact_avatar_huge, R.layout.call_media_encryption_info)
            )
            // Maps three ids to slots 22 to 24, which init casts to two Guideline views and one
            // text view without keeping them.
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            viewsWithIds.put(2131362595, 22)
            viewsWithIds.put(2131362594, 23)
            viewsWithIds.put(2131363163, 24)
        }
    }
}
