/*
 * Binds one CallState to a call-controls layout that embeds a contact avatar child binding.
 * setVariable stores the state and marks bit 0x100, the LiveData observers registered during
 * binding report changes through onFieldChange as bits 0x1 to 0x80, and invalidateAll replaces the
 * flags with the full-refresh bit 0x200. executeBindings takes and clears the flags under the
 * object lock, reads only the LiveData whose bits are dirty, re-registers observers on them, folds
 * the booleans into View visibilities and writes them, then runs the child binding's pending
 * bindings. Bits above 0x200 are set only inside executeBindings to record which branch a value
 * took, and some of them gate later reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.linphone.ui.call.view.RoundCornersTextureView;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import app.call.CallState;
import avatars.ContactAvatarModel;
import layouts.IncludedLayouts;
import app.sticky.ProgressBindingAdapter;

public final class CallControlsBinding6 extends BaseBinding2 {
    public static final IncludedLayouts sIncludes;
    public final ConstraintLayout rootLayout;
    // Bits 0-7 mark changed observed fields, 0x100 a new bound object and 0x200 a full refresh.
    public long mDirtyFlags;
    /**
     * Maps one view id to binding slot 9 so mapBindings can find that view by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root layout, 1 to 7 the bound views, 8 the included avatar layout
        // and 9 the view found by id.
        IncludedLayouts si = new IncludedLayouts(10);
        sIncludes = si;
        // The included layout sits inside the view at slot 0, and its binding lands in slot 8.
        si.setIncludes(0, new String[]{"contact_avatar_medium"}, new int[]{8}, new int[]{2131558529});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 9);
    }

    public CallControlsBinding6(View view) {
        // mapBindings fills the array once from the inflated view tree, before the private
        // constructor casts its entries.
        this(view, BindingUtils.mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    private CallControlsBinding6(View view, Object[] bindings) {
        // Slot order matters: each cast must match the object at that slot, or the constructor
        // throws ClassCastException.
        super(null, view, (ContactDetailBinding3) bindings[8], (CircularProgressIndicator) bindings[2], (ImageView) bindings[5], (AppCompatTextView) bindings[6], (RoundCornersTextureView) bindings[1], (ImageView) bindings[3], (AppCompatTextView) bindings[4], (ImageView) bindings[7]);
        // All bits set, so the binding counts as pending; invalidateAll at the end replaces this
        // with the full-refresh bit.
        this.mDirtyFlags = -1;
        ContactDetailBinding3 contactDetailBinding2 = (ContactDetailBinding3) this.childBinding;
        if (contactDetailBinding2 != null) {
            // Links the avatar binding back to this one as its container; this is skipped when
            // slot 8 held no binding.
            contactDetailBinding2.containingBinding = this;
        }
        ((CircularProgressIndicator) this.containerView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.primaryTextView.setTag(null);
        ((RoundCornersTextureView) this.auxView).setTag(null);
        this.thumbView.setTag(null);
        this.secondaryTextView.setTag(null);
        ((ImageView) this.footerView).setTag(null);
        setRootTag(view);
        // Queues the first complete bind while boundObject is still null, since no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null before setVariable or after null is bound; each LiveData lookup below then
        // yields null.
        CallState callState = (CallState) this.boundObject;
        int iconVisibility;
        ContactAvatarModel contact;
        String displayName;
        boolean paused;
        boolean hasPermission;
        LiveData inConferenceData;
        Boolean inConferenceValue;
        boolean inConference;
        boolean notInConference;
        int recordingVisibility;
        LiveData showVideoData;
        int progressVisibility;
        Boolean showVideoValue;
        boolean showVideo;
        // 0x3f7 covers every field bit except 0x8 (the avatar binding), plus the bound-object and
        // refresh bits, so an avatar-only change skips this whole block.
        if ((dirtyFlags & 0x3f7L) != 0L) {
            // The icon depends only on isVisible, so this mask is its bit together with 0x300.
            long visibleFlags = dirtyFlags & 0x301L;
            if (visibleFlags != 0L) {
                LiveData isVisibleData = callState != null ? callState.isVisible : null;
                updateLiveDataRegistration(0, isVisibleData);
                boolean visible = BindingUtils.safeUnbox(isVisibleData != null ? (Boolean) isVisibleData.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= visible ? 2147483648L : 1073741824L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE throughout this method.
                iconVisibility = visible ? 0 : 8;
            } else {
                iconVisibility = 0;
            }
            // contact and displayName are plain fields rather than LiveData, so they are refreshed
            // only when a new object is bound or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0L && callState != null) {
                contact = callState.contact;
                displayName = callState.displayName;
            } else {
                contact = null;
                displayName = null;
            }
            // paused feeds both the texture view (0x324) and the avatar include (0x3a4), so its
            // mask is the union of the fields those two tests use.
            long pausedFlags = dirtyFlags & 0x3a4L;
            if (pausedFlags != 0L) {
                LiveData pausedData = callState != null ? callState.paused : null;
                updateLiveDataRegistration(2, pausedData);
                paused = BindingUtils.safeUnbox(pausedData != null ? (Boolean) pausedData.getValue() : null);
                if (pausedFlags != 0L) {
                    // 0x400000 (not paused) later triggers the showVideoListener read, because the
                    // include test needs that value only when paused is false.
                    dirtyFlags |= paused ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x324L) != 0L) {
                    // 0x8000000 (paused, texture affected) later triggers the isInConference read,
                    // which the texture test needs only when paused is true.
                    dirtyFlags |= paused ? 0x8000000L : 0x4000000L;
                }
            } else {
                paused = false;
            }
            // The root layout depends on hasPermission and onHold, so a change to either, bit 0x10
            // or 0x2, re-reads hasPermission here.
            long permissionFlags = dirtyFlags & 0x312L;
            if (permissionFlags != 0L) {
                LiveData hasPermissionData = callState != null ? callState.hasPermission : null;
                updateLiveDataRegistration(4, hasPermissionData);
                hasPermission = BindingUtils.safeUnbox(hasPermissionData != null ? (Boolean) hasPermissionData.getValue() : null);
                if (permissionFlags != 0L) {
                    // 0x8000 marks hasPermission as true; onHold is read below only in that case,
                    // mirroring a short-circuit and.
                    dirtyFlags |= hasPermission ? 0x8000L : 0x4000L;
                }
            } else {
                hasPermission = false;
            }
            long conferenceFlags = dirtyFlags & 0x3a0L;
            if (conferenceFlags != 0L) {
                inConferenceData = callState != null ? callState.isInConference : null;
                updateLiveDataRegistration(5, inConferenceData);
                // Kept in outer variables so the later re-reads can fall back to this value when
                // the LiveData reference is null.
                inConferenceValue = inConferenceData != null ? (Boolean) inConferenceData.getValue() : null;
                inConference = BindingUtils.safeUnbox(inConferenceValue);
                notInConference = !inConference;
                if (conferenceFlags != 0L) {
                    // 0x200000000 (not in conference) later triggers the showVideoListener read
                    // that the label views need.
                    dirtyFlags |= !inConference ? 0x200000000L : 0x100000000L;
                }
            } else {
                inConferenceData = null;
                inConferenceValue = null;
                inConference = false;
                notInConference = false;
            }
            long recordingFlags = dirtyFlags & 0x340L;
            if (recordingFlags != 0L) {
                LiveData recordingData = callState != null ? callState.recording : null;
                updateLiveDataRegistration(6, recordingData);
                boolean recording = BindingUtils.safeUnbox(recordingData != null ? (Boolean) recordingData.getValue() : null);
                if (recordingFlags != 0L) {
                    dirtyFlags |= recording ? 2097152L : 1048576L;
                }
                // Recording indicator in footerView: for example, recording true gives 0 and shows
                // it.
                recordingVisibility = recording ? 0 : 8;
            } else {
                recordingVisibility = 0;
            }
            long videoFlags = dirtyFlags & 0x380L;
            if (videoFlags != 0L) {
                showVideoData = callState != null ? callState.showVideoListener : null;
                updateLiveDataRegistration(7, showVideoData);
                showVideoValue = showVideoData != null ? (Boolean) showVideoData.getValue() : null;
                showVideo = BindingUtils.safeUnbox(showVideoValue);
                if (videoFlags != 0L) {
                    dirtyFlags |= showVideo ? 0x20000L : 0x10000L;
                }
                // The progress indicator is shown exactly when showVideoListener holds true.
                progressVisibility = showVideo ? 0 : 8;
            } else {
                showVideoValue = null;
                showVideoData = null;
                showVideo = false;
                progressVisibility = 0;
            }
        } else {
            showVideoValue = null;
            contact = null;
            displayName = null;
            showVideoData = null;
            inConferenceData = null;
            inConferenceValue = null;
            showVideo = false;
            iconVisibility = 0;
            paused = false;
            recordingVisibility = 0;
            progressVisibility = 0;
            hasPermission = false;
            inConference = false;
            notInConference = false;
        }
        boolean notOnHold;
        // Reached only when hasPermission was read as true, so the onHold observer is refreshed
        // only in that case.
        if ((dirtyFlags & 0x8000L) != 0L) {
            LiveData onHoldData = callState != null ? callState.onHold : null;
            updateLiveDataRegistration(1, onHoldData);
            notOnHold = !BindingUtils.safeUnbox(onHoldData != null ? (Boolean) onHoldData.getValue() : null);
        } else {
            notOnHold = false;
        }
        // paused was true, so the texture test needs the conference value; this reads it even when
        // the conference block above was skipped because only paused changed.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (callState != null) {
                inConferenceData = callState.isInConference;
            }
            updateLiveDataRegistration(5, inConferenceData);
            if (inConferenceData != null) {
                inConferenceValue = (Boolean) inConferenceData.getValue();
            }
            inConference = BindingUtils.safeUnbox(inConferenceValue);
        }
        // Not paused, so the combined paused-or-video test needs showVideoListener; this reads it
        // when the video block above was skipped.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (callState != null) {
                showVideoData = callState.showVideoListener;
            }
            updateLiveDataRegistration(7, showVideoData);
            if (showVideoData != null) {
                showVideoValue = (Boolean) showVideoData.getValue();
            }
            showVideo = BindingUtils.safeUnbox(showVideoValue);
            if ((dirtyFlags & 0x380L) != 0L) {
                dirtyFlags |= showVideo ? 0x20000L : 0x10000L;
            }
        }
        long rootFlags = dirtyFlags & 0x312L;
        int rootVisibility;
        if (rootFlags != 0L) {
            // Evaluates hasPermission && !onHold: with permission true and onHold false, notOnHold
            // stays true and rootVisibility becomes 8, which hides rootLayout; without permission
            // the layout stays visible.
            if (!hasPermission) {
                notOnHold = false;
            }
            if (rootFlags != 0L) {
                dirtyFlags |= notOnHold ? 8192L : 4096L;
            }
            rootVisibility = notOnHold ? 8 : 0;
        } else {
            rootVisibility = 0;
        }
        long pausedOrVideoFlags = dirtyFlags & 0x3a4L;
        if (pausedOrVideoFlags != 0L) {
            // showVideo becomes paused || showVideoListener; a false result sets 0x1000000 below,
            // which triggers the conference read needed by the include test.
            if (paused) {
                showVideo = true;
            }
            if (pausedOrVideoFlags != 0L) {
                dirtyFlags |= showVideo ? 0x2000000L : 0x1000000L;
            }
        } else {
            showVideo = false;
        }
        long textureFlags = dirtyFlags & 0x324L;
        int textureVisibility;
        if (textureFlags != 0L) {
            // Computes paused && isInConference: for example, paused and in a conference gives 0
            // and shows auxView, while not paused always gives 8.
            if (!paused) {
                inConference = false;
            }
            if (textureFlags != 0L) {
                dirtyFlags |= inConference ? 524288L : 262144L;
            }
            textureVisibility = inConference ? 0 : 8;
        } else {
            textureVisibility = 0;
        }
        // Neither paused nor showing video, so the include now depends on the conference flag; the
        // read falls back to the value taken earlier when the LiveData reference is null.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (callState != null) {
                inConferenceData = callState.isInConference;
            }
            updateLiveDataRegistration(5, inConferenceData);
            boolean conference = BindingUtils.safeUnbox(inConferenceData != null ? (Boolean) inConferenceData.getValue() : inConferenceValue);
            notInConference = !conference;
            if ((dirtyFlags & 0x3a0L) != 0L) {
                dirtyFlags |= !conference ? 0x200000000L : 0x100000000L;
            }
        }
        long includeFlags = dirtyFlags & 0x3a4L;
        int includeVisibility;
        if (includeFlags != 0L) {
            // Hides the avatar include when paused, when showing video, or when not in a
            // conference; for example, not paused, no video and in a conference gives 0.
            boolean hideInclude = showVideo ? true : notInConference;
            if (includeFlags != 0L) {
                dirtyFlags |= hideInclude ? 536870912L : 268435456L;
            }
            includeVisibility = hideInclude ? 8 : 0;
        } else {
            includeVisibility = 0;
        }
        boolean showLabels;
        // This bit is set only when not in a conference, so the labels need the video flag only in
        // that case.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (callState != null) {
                showVideoData = callState.showVideoListener;
            }
            updateLiveDataRegistration(7, showVideoData);
            boolean video = BindingUtils.safeUnbox(showVideoData != null ? (Boolean) showVideoData.getValue() : showVideoValue);
            if ((dirtyFlags & 0x380L) != 0L) {
                dirtyFlags |= video ? 0x20000L : 0x10000L;
            }
            showLabels = !video;
        } else {
            showLabels = false;
        }
        long labelFlags = dirtyFlags & 0x3a0L;
        int labelVisibility;
        if (labelFlags != 0L) {
            // The result is !isInConference && !showVideoListener; for example, not in a
            // conference with no video gives 0 and shows thumbView and secondaryTextView.
            if (!notInConference) {
                showLabels = false;
            }
            if (labelFlags != 0L) {
                dirtyFlags |= showLabels ? 2048L : 1024L;
            }
            labelVisibility = showLabels ? 0 : 8;
        } else {
            labelVisibility = 0;
        }
        // The visibility goes on the avatar include's root view rather than on a view of this
        // layout.
        if ((dirtyFlags & 0x3a4L) != 0L) {
            ((ContactDetailBinding3) this.childBinding).rootView.setVisibility(includeVisibility);
        }
        // Only a new bound object or a full refresh rewrites the avatar contact, the name text and
        // the texture view's call state.
        if ((dirtyFlags & 0x300L) != 0L) {
            ((ContactDetailBinding3) this.childBinding).setContact(contact);
            BindingAdapters.setText(this.primaryTextView, displayName);
            ProgressBindingAdapter.setCallState((RoundCornersTextureView) this.auxView, callState);
        }
        // Only the full-refresh bit enables the avatar binding; a plain setVariable leaves it as
        // it is.
        if ((0x200L & dirtyFlags) != 0L) {
            ((ContactDetailBinding3) this.childBinding).setEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            ((CircularProgressIndicator) this.containerView).setVisibility(progressVisibility);
        }
        // Each write uses the same mask its value was computed under, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x312L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0L) {
            ((RoundCornersTextureView) this.auxView).setVisibility(textureVisibility);
        }
        if ((dirtyFlags & 0x3a0L) != 0L) {
            this.thumbView.setVisibility(labelVisibility);
            this.secondaryTextView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            ((ImageView) this.footerView).setVisibility(recordingVisibility);
        }
        ((ContactDetailBinding3) this.childBinding).executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing is enough, because 0x200 appears in every mask and so
            // all views are recomputed.
            this.mDirtyFlags = 512;
        }
        ((ContactDetailBinding3) this.childBinding).invalidateAll();
        // The avatar binding is invalidated too, and executeBindings runs its pending bindings at
        // the end.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the avatar binding does.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ContactDetailBinding3) this.childBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the local field id also used in updateLiveDataRegistration, and each case sets bit
        // 1 << i; id 3 is the avatar binding rather than a LiveData.
        switch (i) {
            case 0:
                return onChangeBoundObjectIsVisible((LiveData) obj, i2);
            case 1:
                return onChangeBoundObjectOnHold((LiveData) obj, i2);
            case 2:
                return onChangeBoundObjectPaused((LiveData) obj, i2);
            case 3:
                return onChangeBinding((ContactDetailBinding3) obj, i2);
            case 4:
                return onChangeBoundObjectHasPermission((LiveData) obj, i2);
            case 5:
                return onChangeBoundObjectIsInConference((LiveData) obj, i2);
            case 6:
                return onChangeBoundObjectRecording((LiveData) obj, i2);
            case 7:
                return onChangeBoundObjectShowVideoListener((LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeBoundObjectIsVisible(LiveData liveData, int i) {
        // i2 is the changed property id; only 0 counts as a change, and any other value returns
        // false without marking anything dirty.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBoundObjectOnHold(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBoundObjectPaused(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 0x8 is tested by no mask in executeBindings, so marking it recomputes none of this
     * layout's views.
     */
    private boolean onChangeBinding(ContactDetailBinding3 contactDetailBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeBoundObjectHasPermission(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeBoundObjectIsInConference(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeBoundObjectRecording(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeBoundObjectShowVideoListener(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on so the included avatar binding uses the same owner.
        super.setLifecycleOwner(owner);
        ((ContactDetailBinding3) this.childBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 106 is known; any other id returns false so the caller can tell the
        // variable was not taken.
        if (106 != i) {
            return false;
        }
        // The cast throws ClassCastException for any non-null value that is not a CallState; null
        // is accepted and clears the bound object.
        this.boundObject = (CallState) obj;
        synchronized (this) {
            // 0x100 is in every mask, so all views are recomputed for the new state, except the
            // avatar enabled flag, which needs 0x200.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(106);
        requestRebind();
        return true;
    }
}
