/*
 * Binds an active-call layout to a CallViewModel: title text and avatar contact from the current
 * call, the visibility of several views, and a row of entries built from the other-participants
 * list. Setters and LiveData callbacks each set one bit in dirtyFlags and request a rebind;
 * executeBindings snapshots and clears those bits, re-reads only the affected LiveData values, and
 * writes only the views whose masks meet them. Several visibilities combine two or three LiveData
 * flags of the current call, so the pass also reads a value late when an earlier branch turns out
 * to need it. An included avatar binding is kept in step for invalidation, pending checks,
 * lifecycle owner and execution.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import org.linphone.ui.call.view.RoundCornersTextureView;

import adapters.BindingAdapters;
import avatars.ContactAvatarModel;
import databinding.BindingUtils;
import app.call.CallState;
import viewmodel.CallViewModel;
import layouts.IncludedLayouts;
import progress.ProgressViewModel;
import app.sticky.ProgressBindingAdapter;

public final class ActiveCallBinding3 extends ActiveCallBinding2 {

    /**
     * One included layout is placed at slot 10 of the mapped views and becomes avatarView; the
     * size 12 matches the slot count passed to mapBindings.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout mboundView9;
    /**
     * Low bits: 0x1 paused, 0x2 previewEnabled, 0x4 isVisible, 0x8 activeSpeaker, 0x10
     * showVideoListener, 0x20 avatar binding, 0x40 isInConference, 0x80 otherParticipants, 0x100
     * view model set, 0x400 full invalidation. Starts at -1, but the constructor's invalidateAll
     * replaces it with 0x400.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"contact_avatar_huge"}, new int[]{10}, new int[]{2131558528});
        VIEW_IDS = new SparseIntArray();
        // Maps one view id to slot 11 of the mapped array.
        VIEW_IDS.put(2131362007, 11);
    }

    public ActiveCallBinding3(View rootView) {
        this(rootView, BindingUtils.mapBindings(rootView, 12, INCLUDES, VIEW_IDS));
    }

    private ActiveCallBinding3(View rootView, Object[] args) {
        // Slot 10 holds the included avatar binding and slot 9 the participants container; the
        // other slots are cast and passed up as the bound views.
        super(null, rootView, (AppCompatTextView) args[6], (AppCompatTextView) args[7], (RoundCornersTextureView) args[1], (ContactSecurityBindingImpl) args[10], (ConstraintLayout) args[0], (CircularProgressIndicator) args[2], (AppCompatTextView) args[3], (ImageView) args[8], (ImageView) args[4], (AppCompatTextView) args[5]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        videoView.setTag(null);
        // Links the included binding back to this one as its container.
        if (avatarView != null) {
            avatarView.containingBinding = this;
        }
        rootLayout.setTag(null);
        progressIndicator.setTag(null);
        durationText.setTag(null);
        mboundView9 = (LinearLayout) args[9];
        mboundView9.setTag(null);
        muteIcon.setTag(null);
        cameraIcon.setTag(null);
        statusText.setTag(null);
        setRootTag(rootView);
        // Runs last so that, once every field is assigned, the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included avatar binding, since its updates run inside
        // this binding's pass.
        if (avatarView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask used by executeBindings, so the next pass re-reads all
            // LiveData and updates every view; the included binding is invalidated too.
            dirtyFlags = 1024L;
        }
        avatarView.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the slot given to updateLiveDataRegistration, or 5 for the included
        // avatar binding; each case sets one low bit, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCallPausedByRemote((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVideoCallPreviewEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentCallMuteIconVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentCall((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentCallMicrophoneMuted((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeAvatarView((ContactSecurityBindingImpl) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentCallCameraEnabled((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelCallsList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentCallPausedByRemote(androidx.lifecycle.LiveData ViewModelCurrentCallPausedByRemote, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoCallPreviewEnabled(androidx.lifecycle.LiveData ViewModelVideoCallPreviewEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallMuteIconVisible(androidx.lifecycle.LiveData ViewModelCurrentCallMuteIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCall(androidx.lifecycle.LiveData ViewModelCurrentCall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallMicrophoneMuted(androidx.lifecycle.LiveData ViewModelCurrentCallMicrophoneMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which no mask in executeBindings includes, so a pass started by it writes none of
     * this layout's own views and only the final avatarView.executePendingBindings does work.
     */
    private boolean onChangeAvatarView(ContactSecurityBindingImpl AvatarView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentCallCameraEnabled(androidx.lifecycle.LiveData ViewModelCurrentCallCameraEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallsList(androidx.lifecycle.LiveData ViewModelCallsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included avatar binding observes its LiveData with the same
        // lifecycle.
        avatarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 selects the call view model; any id other than 21 or 176 returns false so the caller
        // knows it was not handled.
        if (21 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else if (176 == variableId) {
            // accepted but not bound by this layout; only its type is checked
            ProgressViewModel progressViewModel = (ProgressViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CallViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every view-model mask, so changing the view model re-reads every
            // LiveData from the new model.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    // Each dirty bit selects which bound values are re-read and which views are updated.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so changes arriving during the pass set bits for the next
        // one; the higher marker bits set below go only into this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallViewModel viewModel = this.viewModel;
        ArrayList callsList = null;
        androidx.lifecycle.LiveData microphoneMuted = null;
        int previewVisibility;
        CallState currentCall;
        boolean pausedByRemote;
        String displayName;
        ContactAvatarModel avatarModel;
        int muteIconVisibility;
        Boolean microphoneMutedValue;
        boolean muted;
        int mutedVisibility;
        androidx.lifecycle.LiveData cameraEnabled;
        Boolean cameraEnabledValue;
        boolean cameraOn;
        boolean cameraOff;
        // 0x5df is every LiveData bit plus 0x100 and 0x400, but not the avatar bit 0x20; if none
        // of those is set no view-model value is read and all locals take their defaults.
        if ((dirtyFlags & 0x5dfL) != 0L) {
            long previewFlags = dirtyFlags & 0x502L;
            if (previewFlags != 0L) {
                androidx.lifecycle.LiveData videoCallPreviewEnabled;
                if (viewModel != null) {
                    videoCallPreviewEnabled = viewModel.previewEnabled;
                } else {
                    videoCallPreviewEnabled = null;
                }
                updateLiveDataRegistration(1, videoCallPreviewEnabled);
                // previewEnabled drives subtitleView: GONE (8) unless the unboxed value is true,
                // then VISIBLE (0).
                boolean previewEnabled = BindingUtils.safeUnbox(videoCallPreviewEnabled != null ? (Boolean) videoCallPreviewEnabled.getValue() : null);
                if (previewFlags != 0L) {
                    dirtyFlags |= previewEnabled ? 0x4000L : 0x2000L;
                }
                if (!previewEnabled) {
                    previewVisibility = 8;
                } else {
                    previewVisibility = 0;
                }
            } else {
                previewVisibility = 0;
            }
            if ((dirtyFlags & 0x55dL) != 0L) {
                androidx.lifecycle.LiveData viewModelCurrentCall;
                if (viewModel != null) {
                    viewModelCurrentCall = viewModel.activeSpeaker;
                } else {
                    viewModelCurrentCall = null;
                }
                // activeSpeaker is read whenever any dependent bit in 0x55d is dirty, because
                // paused, isVisible, showVideoListener and isInConference are all fields of this
                // CallState; a null CallState leaves them all null.
                updateLiveDataRegistration(3, viewModelCurrentCall);
                if (viewModelCurrentCall != null) {
                    currentCall = (CallState) viewModelCurrentCall.getValue();
                } else {
                    currentCall = null;
                }
                if ((dirtyFlags & 0x559L) != 0L) {
                    androidx.lifecycle.LiveData currentCallPausedByRemote;
                    if (currentCall != null) {
                        currentCallPausedByRemote = currentCall.paused;
                    } else {
                        currentCallPausedByRemote = null;
                    }
                    // paused feeds both the video and avatar rules; when true, marker 0x400000
                    // asks for isInConference later, and when false, marker 0x2000000 asks for
                    // showVideoListener later.
                    updateLiveDataRegistration(0, currentCallPausedByRemote);
                    pausedByRemote = BindingUtils.safeUnbox(currentCallPausedByRemote != null ? (Boolean) currentCallPausedByRemote.getValue() : null);
                    if ((dirtyFlags & 0x549L) != 0L) {
                        if (pausedByRemote) {
                            dirtyFlags |= 0x400000L;
                        } else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x559L) != 0L) {
                        if (pausedByRemote) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                } else {
                    pausedByRemote = false;
                }
                // Title text and avatar contact come only from a non-null CallState and only when
                // 0x508 (activeSpeaker, view model or invalidation) is dirty.
                if ((dirtyFlags & 0x508L) != 0L && currentCall != null) {
                    displayName = currentCall.displayName;
                    avatarModel = currentCall.contact;
                } else {
                    displayName = null;
                    avatarModel = null;
                }
                long muteIconFlags = dirtyFlags & 0x50cL;
                if (muteIconFlags != 0L) {
                    androidx.lifecycle.LiveData currentCallMuteIconVisible;
                    if (currentCall != null) {
                        currentCallMuteIconVisible = currentCall.isVisible;
                    } else {
                        currentCallMuteIconVisible = null;
                    }
                    updateLiveDataRegistration(2, currentCallMuteIconVisible);
                    // isVisible drives muteIcon directly: VISIBLE when true, GONE otherwise.
                    boolean muteIconShown = BindingUtils.safeUnbox(currentCallMuteIconVisible != null ? (Boolean) currentCallMuteIconVisible.getValue() : null);
                    if (muteIconFlags != 0L) {
                        dirtyFlags |= muteIconShown ? 0x1000L : 0x800L;
                    }
                    if (!muteIconShown) {
                        muteIconVisibility = 8;
                    } else {
                        muteIconVisibility = 0;
                    }
                } else {
                    muteIconVisibility = 0;
                }
                long mutedFlags = dirtyFlags & 0x518L;
                if (mutedFlags != 0L) {
                    if (currentCall != null) {
                        microphoneMuted = currentCall.showVideoListener;
                    } else {
                        microphoneMuted = null;
                    }
                    updateLiveDataRegistration(4, microphoneMuted);
                    if (microphoneMuted != null) {
                        microphoneMutedValue = (Boolean) microphoneMuted.getValue();
                    } else {
                        microphoneMutedValue = null;
                    }
                    // showVideoListener shows progressIndicator and durationText when true, the
                    // opposite polarity to the preview and mute-icon rules.
                    muted = BindingUtils.safeUnbox(microphoneMutedValue);
                    if (mutedFlags != 0L) {
                        if (muted) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if (muted) {
                        mutedVisibility = 0;
                    } else {
                        mutedVisibility = 8;
                    }
                } else {
                    microphoneMuted = null;
                    microphoneMutedValue = null;
                    mutedVisibility = 0;
                    muted = false;
                }
                long cameraFlags = dirtyFlags & 0x558L;
                if (cameraFlags != 0L) {
                    if (currentCall != null) {
                        cameraEnabled = currentCall.isInConference;
                    } else {
                        cameraEnabled = null;
                    }
                    updateLiveDataRegistration(6, cameraEnabled);
                    if (cameraEnabled != null) {
                        cameraEnabledValue = (Boolean) cameraEnabled.getValue();
                    } else {
                        cameraEnabledValue = null;
                    }
                    cameraOn = BindingUtils.safeUnbox(cameraEnabledValue);
                    // cameraOff is kept as the negation for the avatar and camera-icon rules
                    // below; when isInConference is false, marker 0x1000000 asks for
                    // showVideoListener later.
                    cameraOff = !cameraOn;
                    if (cameraFlags != 0L) {
                        if (!cameraOn) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                } else {
                    cameraEnabled = null;
                    cameraEnabledValue = null;
                    cameraOn = false;
                    cameraOff = false;
                }
            } else {
                currentCall = null;
                cameraEnabled = null;
                displayName = null;
                avatarModel = null;
                microphoneMuted = null;
                microphoneMutedValue = null;
                cameraEnabledValue = null;
                pausedByRemote = false;
                muteIconVisibility = 0;
                mutedVisibility = 0;
                muted = false;
                cameraOn = false;
                cameraOff = false;
            }
            if ((dirtyFlags & 0x580L) != 0L) {
                androidx.lifecycle.LiveData viewModelCallsList;
                if (viewModel != null) {
                    viewModelCallsList = viewModel.otherParticipants;
                } else {
                    viewModelCallsList = null;
                }
                updateLiveDataRegistration(7, viewModelCallsList);
                if (viewModelCallsList != null) {
                    callsList = (ArrayList) viewModelCallsList.getValue();
                }
            }
        } else {
            callsList = null;
            currentCall = null;
            cameraEnabled = null;
            displayName = null;
            avatarModel = null;
            microphoneMutedValue = null;
            cameraEnabledValue = null;
            previewVisibility = 0;
            pausedByRemote = false;
            muteIconVisibility = 0;
            mutedVisibility = 0;
            muted = false;
            cameraOn = false;
            cameraOff = false;
        }
        // Late read: with paused false the avatar rule needs showVideoListener even if only the
        // paused bit was dirty and the earlier branch skipped it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (currentCall != null) {
                microphoneMuted = currentCall.showVideoListener;
            }
            updateLiveDataRegistration(4, microphoneMuted);
            if (microphoneMuted != null) {
                microphoneMutedValue = (Boolean) microphoneMuted.getValue();
            }
            muted = BindingUtils.safeUnbox(microphoneMutedValue);
            if ((dirtyFlags & 0x518L) != 0L) {
                if (muted) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }
        // Late read of isInConference when paused is true. Example: only 0x1 is dirty and paused
        // is now true; cameraFlags was 0 so cameraOn was false, and this read supplies the real
        // value before the video rule uses it.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (currentCall != null) {
                cameraEnabled = currentCall.isInConference;
            }
            updateLiveDataRegistration(6, cameraEnabled);
            if (cameraEnabled != null) {
                cameraEnabledValue = (Boolean) cameraEnabled.getValue();
            }
            cameraOn = BindingUtils.safeUnbox(cameraEnabledValue);
        }
        long videoFlags = dirtyFlags & 0x549L;
        int videoVisibility;
        // videoView is VISIBLE only when paused and isInConference are both true; paused false
        // forces cameraOn false and so GONE.
        if (videoFlags != 0L) {
            if (!pausedByRemote) {
                cameraOn = false;
            }
            if (videoFlags != 0L) {
                dirtyFlags |= cameraOn ? 0x100000L : 0x80000L;
            }
            if (!cameraOn) {
                videoVisibility = 8;
            } else {
                videoVisibility = 0;
            }
        } else {
            videoVisibility = 0;
        }
        long avatarFlags = dirtyFlags & 0x559L;
        // For the avatar, paused counts as muted, so from here muted means paused or
        // showVideoListener.
        if (avatarFlags != 0L) {
            if (pausedByRemote) {
                muted = true;
            }
            if (avatarFlags != 0L) {
                if (muted) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            muted = false;
        }
        // Marker 0x8000 means muted is false, so the avatar rule depends on isInConference;
        // re-read it, falling back to the earlier boxed value if the LiveData is null.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (currentCall != null) {
                cameraEnabled = currentCall.isInConference;
            }
            updateLiveDataRegistration(6, cameraEnabled);
            boolean cameraEnabledNow = BindingUtils.safeUnbox(cameraEnabled != null ? (Boolean) cameraEnabled.getValue() : cameraEnabledValue);
            cameraOff = !cameraEnabledNow;
            if ((dirtyFlags & 0x558L) != 0L) {
                if (!cameraEnabledNow) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }
        long avatarVisibilityFlags = dirtyFlags & 0x559L;
        int avatarVisibility;
        // The avatar is GONE when paused, showVideoListener or not isInConference. Example: paused
        // false, showVideoListener false, isInConference true gives hideAvatar false and VISIBLE
        // (0).
        if (avatarVisibilityFlags != 0L) {
            boolean hideAvatar;
            if (muted) {
                hideAvatar = true;
            } else {
                hideAvatar = cameraOff;
            }
            if (avatarVisibilityFlags != 0L) {
                dirtyFlags |= hideAvatar ? 0x10000000L : 0x8000000L;
            }
            if (hideAvatar) {
                avatarVisibility = 8;
            } else {
                avatarVisibility = 0;
            }
        } else {
            avatarVisibility = 0;
        }
        boolean unmutedCameraOff;
        // Marker 0x1000000 means isInConference is false, so the camera-icon rule needs
        // showVideoListener; read it late, falling back to the earlier boxed value.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (currentCall != null) {
                microphoneMuted = currentCall.showVideoListener;
            }
            updateLiveDataRegistration(4, microphoneMuted);
            boolean mutedNow = BindingUtils.safeUnbox(microphoneMuted != null ? (Boolean) microphoneMuted.getValue() : microphoneMutedValue);
            if ((dirtyFlags & 0x518L) != 0L) {
                if (mutedNow) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            unmutedCameraOff = !mutedNow;
        } else {
            unmutedCameraOff = false;
        }
        long cameraOffFlags = dirtyFlags & 0x558L;
        int cameraOffVisibility;
        // cameraIcon and statusText are VISIBLE only when isInConference and showVideoListener are
        // both false; any other combination gives GONE.
        if (cameraOffFlags != 0L) {
            if (!cameraOff) {
                unmutedCameraOff = false;
            }
            if (cameraOffFlags != 0L) {
                dirtyFlags |= unmutedCameraOff ? 0x40000000L : 0x20000000L;
            }
            cameraOffVisibility = unmutedCameraOff ? 0 : 8;
        } else {
            cameraOffVisibility = 0;
        }
        // Each view is written only when its own mask meets the dirty bits, so unrelated LiveData
        // changes leave it untouched.
        if ((dirtyFlags & 0x508L) != 0L) {
            BindingAdapters.setText(titleView, displayName);
            avatarView.setContact(avatarModel);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            subtitleView.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x549L) != 0L) {
            videoView.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x559L) != 0L) {
            avatarView.avatar.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x518L) != 0L) {
            progressIndicator.setVisibility(mutedVisibility);
            durationText.setVisibility(mutedVisibility);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // Rebuilds the container's children from otherParticipants with the given item layout;
            // a null list is passed through as null.
            ProgressBindingAdapter.setEntries(mboundView9, callsList, 2131558458);
        }
        if ((dirtyFlags & 0x50cL) != 0L) {
            muteIcon.setVisibility(muteIconVisibility);
        }
        if ((dirtyFlags & 0x558L) != 0L) {
            cameraIcon.setVisibility(cameraOffVisibility);
            statusText.setVisibility(cameraOffVisibility);
        }
        // Always runs the included avatar binding's pending work, after its contact and visibility
        // were set above.
        avatarView.executePendingBindings();
    }
}
