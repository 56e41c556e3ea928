/*
 * Binds a CallState to a call screen made of text, image, progress and video views plus an
 * included contact layout whose binding sits in slot 9. setVariable stores the model and marks it
 * dirty. onFieldChange marks bits when one of five observed LiveData fields or the included
 * binding changes. executeBindings then takes the flags, combines the Boolean fields into
 * visibility values, applies only the affected views and finally flushes the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the included binding so the
 * two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.linphone.ui.call.view.RoundCornersTextureView;

import app.sticky.ProgressBindingAdapter;
import databinding.BindingUtils;
import avatars.ContactAvatarModel;
import app.call.CallState;

public final class CallFragmentBinding extends CallVideoBinding {
    /**
     * Declares one included layout, contact_avatar_big, placed under slot 0 and bound into slot 9.
     */
    public static final layouts.IncludedLayouts includes;
    /**
     * Maps a single view id that has no binding expression to slot 10.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits. 0x1 is showVideoListener, 0x2 paused, 0x4 the included binding, 0x8
     * isVisible, 0x10 screenSharing, 0x20 recording, 0x40 the view model and 0x80 a full rebind.
     * The field is guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        // 11 is the slot count, the same number passed to mapBindings.
        layouts.IncludedLayouts includedLayouts = new layouts.IncludedLayouts(11);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"contact_avatar_big"}, new int[]{9}, new int[]{2131558527});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362962, 10);
    }

    public CallFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ContactItemBindingImpl includedToolbar, CircularProgressIndicator progressIndicator, AppCompatTextView statusText, ImageView avatarImage, AppCompatTextView nameText, RoundCornersTextureView videoView, ImageView overlayImage, AppCompatTextView durationText, ImageView stateIcon) {
        super(bindingComponent, root, includedToolbar, progressIndicator, statusText, avatarImage, nameText, videoView, overlayImage, durationText, stateIcon);
    }

    /**
     * Resolves all 11 slots, including the included layout's binding, and then delegates to the
     * slot-array constructor.
     */
    public CallFragmentBinding(View root) {
        this(null, root, BindingUtils.mapBindings(root, 11, includes, viewIdMap));
    }

    private CallFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 holds the included binding; slots 1 to 8 hold the views in the order the
        // superclass constructor takes them.
        this(bindingComponent, root, (ContactItemBindingImpl) bindings[9], (CircularProgressIndicator) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[4], (RoundCornersTextureView) bindings[5], (ImageView) bindings[6], (AppCompatTextView) bindings[7], (ImageView) bindings[8]);
        includedToolbar.containingBinding = this;
        // Only slots 0 to 8 are Views whose tags are cleared. Slot 9 is a binding object rather
        // than a View, and slot 10 is left as it is.
        for (int i = 0; i <= 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Starts from the full-rebind bit, also invalidates the included binding, and queues the
        // first pass.
        invalidateAll();
    }

    /**
     * localFieldID is the slot given to updateLiveDataRegistration: 0 showVideoListener, 1 paused,
     * 3 isVisible, 4 screenSharing, 5 recording. Slot 2 carries the included binding. Each slot
     * maps to bit 1 << slot. Only fieldId 0 counts; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldID, int fieldId, Object object) {
        switch (localFieldID) {
            case 0:
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                androidx.lifecycle.LiveData liveData2 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                ContactItemBindingImpl contactItem = (ContactItemBindingImpl) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                androidx.lifecycle.LiveData liveData3 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                androidx.lifecycle.LiveData liveData4 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                androidx.lifecycle.LiveData liveData5 = (androidx.lifecycle.LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    // Low bits of dirtyFlags mark changed sources; the higher bits record branch outcomes.
    @Override
    public final void executeBindings() {
        // The flags are taken and cleared under the lock, so bits set during the view updates wait
        // for the next pass.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallState model = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
        int gone = 8;
        Boolean recordingValue = null;
        androidx.lifecycle.LiveData mutedData = null;
        boolean videoEnabledState;
        int pausedViewVisibility;
        Boolean mutedValue;
        boolean mutedState;
        boolean notMuted;
        int screenSharingVisibility;
        androidx.lifecycle.LiveData recordingData;
        boolean recordingState;
        int recordingVisibility;
        String name;
        ContactAvatarModel info;
        // 0xfb is every source bit except the included binding's 0x4, which this pass does not
        // read directly.
        if ((0xfbL & dirty) != 0L) {
            // 0xe9 covers showVideoListener, isVisible, recording, the model and a full rebind,
            // because the toolbar visibility below combines all three Booleans.
            if ((dirty & 0xe9L) != 0L) {
                androidx.lifecycle.LiveData videoEnabled;
                if (model != null) {
                    videoEnabled = model.showVideoListener;
                } else {
                    videoEnabled = null;
                }
                updateLiveDataRegistration(0, videoEnabled);
                videoEnabledState = databinding.BindingUtils.safeUnbox(videoEnabled != null ? (Boolean) videoEnabled.getValue() : null);
                // Outcome bits for showVideoListener: true sets 0x20000 and 0x2000000, false sets
                // 0x10000 and 0x1000000. 0x20000 later forces a read of isVisible, and 0x1000000
                // forces a read of recording, even when their own blocks were skipped.
                if ((dirty & 0xc9L) != 0L) {
                    if (videoEnabledState) {
                        dirty |= 0x20000L;
                    } else {
                        dirty |= 0x10000L;
                    }
                }
                if ((dirty & 0xe9L) != 0L) {
                    if (videoEnabledState) {
                        dirty |= 0x2000000L;
                    } else {
                        dirty |= 0x1000000L;
                    }
                }
            } else {
                videoEnabledState = false;
            }
            // displayName and contact are plain fields, so they are read only on a model change or
            // a full rebind. A null model leaves them null.
            if ((dirty & 0xc0L) != 0L && model != null) {
                name = model.displayName;
                info = model.contact;
            } else {
                name = null;
                info = null;
            }
            long pausedDirty = dirty & 0xc2L;
            if (pausedDirty != 0L) {
                androidx.lifecycle.LiveData paused;
                if (model != null) {
                    paused = model.paused;
                } else {
                    paused = null;
                }
                updateLiveDataRegistration(1, paused);
                boolean pausedState = databinding.BindingUtils.safeUnbox(paused != null ? (Boolean) paused.getValue() : null);
                if (pausedDirty != 0L) {
                    dirty |= pausedState ? 2097152L : 1048576L;
                }
                // avatarImage is VISIBLE only while paused is true, and GONE otherwise, including
                // when the value is null.
                if (!pausedState) {
                    pausedViewVisibility = 8;
                } else {
                    pausedViewVisibility = 0;
                }
            } else {
                pausedViewVisibility = 0;
            }
            // 0xe8 covers isVisible, recording, the model and a full rebind. isVisible false sets
            // 0x8000000, which later pulls in the recording value for the overlay.
            long mutedDirty = dirty & 0xe8L;
            if (mutedDirty != 0L) {
                if (model != null) {
                    mutedData = model.isVisible;
                } else {
                    mutedData = null;
                }
                updateLiveDataRegistration(3, mutedData);
                if (mutedData != null) {
                    mutedValue = (Boolean) mutedData.getValue();
                } else {
                    mutedValue = null;
                }
                mutedState = databinding.BindingUtils.safeUnbox(mutedValue);
                notMuted = !mutedState;
                if (mutedDirty != 0L) {
                    if (!mutedState) {
                        dirty |= 0x8000000L;
                    } else {
                        dirty |= 0x4000000L;
                    }
                }
            } else {
                mutedData = null;
                mutedValue = null;
                mutedState = false;
                notMuted = false;
            }
            long screenSharingDirty = dirty & 0xd0L;
            if (screenSharingDirty != 0L) {
                androidx.lifecycle.LiveData screenSharing;
                if (model != null) {
                    screenSharing = model.screenSharing;
                } else {
                    screenSharing = null;
                }
                updateLiveDataRegistration(4, screenSharing);
                boolean screenSharingState = databinding.BindingUtils.safeUnbox(screenSharing != null ? (Boolean) screenSharing.getValue() : null);
                if (screenSharingDirty != 0L) {
                    dirty |= screenSharingState ? 8388608L : 4194304L;
                }
                // stateIcon is VISIBLE only while screenSharing is true.
                if (!screenSharingState) {
                    screenSharingVisibility = 8;
                } else {
                    screenSharingVisibility = 0;
                }
            } else {
                screenSharingVisibility = 0;
            }
            long recordingDirty = dirty & 0xe0L;
            if (recordingDirty != 0L) {
                if (model != null) {
                    recordingData = model.recording;
                } else {
                    recordingData = null;
                }
                updateLiveDataRegistration(5, recordingData);
                if (recordingData != null) {
                    recordingValue = (Boolean) recordingData.getValue();
                }
                recordingState = databinding.BindingUtils.safeUnbox(recordingValue);
                if (recordingDirty != 0L) {
                    if (recordingState) {
                        dirty |= 0x2000L;
                    } else {
                        dirty |= 0x1000L;
                    }
                }
                // progressIndicator and statusText are VISIBLE only while recording is true.
                if (recordingState) {
                    recordingVisibility = 0;
                } else {
                    recordingVisibility = 8;
                }
            } else {
                recordingData = null;
                recordingVisibility = 0;
                recordingState = false;
                recordingValue = null;
            }
        } else {
            recordingValue = null;
            recordingData = null;
            name = null;
            info = null;
            mutedValue = null;
            videoEnabledState = false;
            screenSharingVisibility = 0;
            recordingVisibility = 0;
            pausedViewVisibility = 0;
            recordingState = false;
            mutedState = false;
            notMuted = false;
        }
        // showVideoListener is true here, so videoView needs isVisible even when only
        // showVideoListener changed and the 0xe8 block did not run.
        if ((dirty & 0x20000L) != 0L) {
            if (model != null) {
                mutedData = model.isVisible;
            }
            updateLiveDataRegistration(3, mutedData);
            if (mutedData != null) {
                mutedValue = (Boolean) mutedData.getValue();
            }
            mutedState = databinding.BindingUtils.safeUnbox(mutedValue);
        }
        // showVideoListener is false here, so the toolbar needs recording even when the 0xe0 block
        // did not run.
        if ((dirty & 0x1000000L) != 0L) {
            if (model != null) {
                recordingData = model.recording;
            }
            updateLiveDataRegistration(5, recordingData);
            if (recordingData != null) {
                recordingValue = (Boolean) recordingData.getValue();
            }
            recordingState = databinding.BindingUtils.safeUnbox(recordingValue);
            if ((dirty & 0xe0L) != 0L) {
                if (recordingState) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
        }
        long videoDirty = dirty & 0xc9L;
        int videoViewVisibility;
        // videoView is VISIBLE only when showVideoListener and isVisible are both true, and GONE
        // otherwise.
        if (videoDirty != 0L) {
            if (!videoEnabledState) {
                mutedState = false;
            }
            if (videoDirty != 0L) {
                dirty |= mutedState ? 32768L : 16384L;
            }
            if (!mutedState) {
                videoViewVisibility = 8;
            } else {
                videoViewVisibility = 0;
            }
        } else {
            videoViewVisibility = 0;
        }
        long videoOrRecordingDirty = dirty & 0xe9L;
        // recordingState is widened to showVideoListener OR recording. A false result (bit 0x400)
        // means the toolbar depends on isVisible, which is read next.
        if (videoOrRecordingDirty != 0L) {
            if (videoEnabledState) {
                recordingState = true;
            }
            if (videoOrRecordingDirty != 0L) {
                if (recordingState) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        } else {
            recordingState = false;
        }
        if ((dirty & 0x400L) != 0L) {
            if (model != null) {
                mutedData = model.isVisible;
            }
            updateLiveDataRegistration(3, mutedData);
            boolean mutedCheck = databinding.BindingUtils.safeUnbox(mutedData != null ? (Boolean) mutedData.getValue() : mutedValue);
            notMuted = !mutedCheck;
            if ((dirty & 0xe8L) != 0L) {
                if (!mutedCheck) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
        }
        long toolbarDirty = dirty & 0xe9L;
        int toolbarVisibility;
        // The toolbar shows only when showVideoListener is false, recording is false and isVisible
        // is true. Example: false, false, true shows it; true for showVideoListener hides it
        // whatever the others are.
        if (toolbarDirty != 0L) {
            boolean hideToolbar;
            if (recordingState) {
                hideToolbar = true;
            } else {
                hideToolbar = notMuted;
            }
            if (toolbarDirty != 0L) {
                dirty |= hideToolbar ? 524288L : 262144L;
            }
            if (hideToolbar) {
                toolbarVisibility = 8;
            } else {
                toolbarVisibility = 0;
            }
        } else {
            toolbarVisibility = 0;
        }
        boolean notRecording;
        // isVisible is false here (bit 0x8000000), so recording is read and the overlay can
        // require it to be off.
        if ((dirty & 0x8000000L) != 0L) {
            if (model != null) {
                recordingData = model.recording;
            }
            updateLiveDataRegistration(5, recordingData);
            boolean recordingCheck = databinding.BindingUtils.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : recordingValue);
            if ((dirty & 0xe0L) != 0L) {
                if (recordingCheck) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
            notRecording = !recordingCheck;
        } else {
            notRecording = false;
        }
        long overlayDirty = dirty & 0xe8L;
        int overlayVisibility;
        // overlayImage and durationText are VISIBLE only when isVisible and recording are both
        // false. Example: isVisible false with recording true hides them.
        if (overlayDirty != 0L) {
            if (!notMuted) {
                notRecording = false;
            }
            if (overlayDirty != 0L) {
                dirty |= notRecording ? 512L : 256L;
            }
            overlayVisibility = notRecording ? 0 : gone;
        } else {
            overlayVisibility = 0;
        }
        // Each view below is written only when its own mask shows a change in one of its inputs.
        if ((dirty & 0xe9L) != 0L) {
            this.includedToolbar.getRoot().setVisibility(toolbarVisibility);
        }
        if ((0xc0L & dirty) != 0L) {
            this.includedToolbar.setContact(info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            // setCallState receives the whole model rather than a LiveData value, so it runs only
            // on a model change or a full rebind.
            ProgressBindingAdapter.setCallState(this.videoView, model);
        }
        if ((0x80L & dirty) != 0L) {
            // The included binding's selected flag is set to TRUE once per full rebind.
            this.includedToolbar.setSelected(Boolean.TRUE);
        }
        if ((dirty & 0xe0L) != 0L) {
            this.progressIndicator.setVisibility(recordingVisibility);
            this.statusText.setVisibility(recordingVisibility);
        }
        if ((0xc2L & dirty) != 0L) {
            this.avatarImage.setVisibility(pausedViewVisibility);
        }
        if ((dirty & 0xc9L) != 0L) {
            this.videoView.setVisibility(videoViewVisibility);
        }
        if ((dirty & 0xe8L) != 0L) {
            this.overlayImage.setVisibility(overlayVisibility);
            this.durationText.setVisibility(overlayVisibility);
        }
        if ((dirty & 0xd0L) != 0L) {
            this.stateIcon.setVisibility(screenSharingVisibility);
        }
        // This runs on every pass, so pending changes in the included binding (bit 0x4) are
        // applied here even though no mask above tests that bit.
        this.includedToolbar.executePendingBindings();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included binding reports
     * pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets this binding to the full-rebind bit and invalidates the included binding as well, so
     * both refresh all their views on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner on to the included binding so its LiveData observation follows the same
     * lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 106 is accepted: it stores the CallState, sets bit 0x40 and requests a rebind. Any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            this.viewModel = (CallState) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(106);
            requestRebind();
            return true;
        }
        return false;
    }
}
