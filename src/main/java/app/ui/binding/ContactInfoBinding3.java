/*
 * Binds a call-info screen to a CallViewModel: a title and an included avatar from the current
 * state object, plus a subtitle, a video surface, progress and duration views, a list of entries,
 * a mute icon, and a status icon with text. executeBindings reads LiveData from the view model and
 * from its state object and registers each one in a numbered slot with updateLiveDataRegistration.
 * A later change reaches onFieldChange, which sets bit 2^slot so that a new pass runs. Bit 256
 * marks a new view model and bit 1024 full invalidation, and every view mask contains both. The
 * included avatar binding receives the lifecycle owner, invalidation and a pending-binding flush
 * from this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import org.linphone.ui.call.view.RoundCornersTextureView;

import app.ui.binding.ActionsBarBinding;
import avatars.ContactAvatarModel;
import viewmodel.CallViewModel;
import app.call.CallState;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import progress.ProgressViewModel;
import adapters.BindingAdapters;
import app.sticky.ProgressBindingAdapter;

public final class ContactInfoBinding3 extends ActiveCallBinding2 {

    /**
     * Layout id handed to ProgressBindingAdapter.setEntries as the item layout for the entries of
     * contentLayout.
     */
    private static final int LAYOUT_CONTENTMESSAGESCOMPACTITEMS = 2131558458;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        IncludedLayouts includes;
        // Twelve slots. The include below puts its binding into slot 10 inside the root at slot 0,
        // and one view located by id rather than by tag fills slot 11.
        includes = new IncludedLayouts(12);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"contact_avatar_huge"}, new int[]{10}, new int[]{2131558528});
        SparseIntArray viewsWithIds;
        viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362008, 11);
    }

    public final LinearLayout contentLayout;
    /**
     * All bits set until the constructor's invalidateAll sets it to 1024.
     */
    public long dirtyFlags = -1L;

    public ContactInfoBinding3(View view) {
        this(view, BindingUtils.mapBindings(view, 12, INCLUDES, sViewsWithIds));
    }

    private ContactInfoBinding3(View view, Object[] objs) {
        // The order of the arguments must match the parent constructor's parameters.
        super(null, view, (AppCompatTextView) objs[6], (AppCompatTextView) objs[7], (RoundCornersTextureView) objs[1],
                (ContactSecurityBindingImpl) objs[10], (ConstraintLayout) objs[0], (CircularProgressIndicator) objs[2],
                (AppCompatTextView) objs[3], (ImageView) objs[8], (ImageView) objs[4], (AppCompatTextView) objs[5]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.videoView.setTag(null);
        // Links the included avatar binding back to this binding as its container; the null check
        // covers the case where mapBindings produced no include binding.
        BindingUtils avatarBinding = this.avatarView;
        if (avatarBinding != null) {
            avatarBinding.containingBinding = this;
        }
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.durationText.setTag(null);
        // contentLayout is held by this class rather than the parent, and it receives the entries
        // list in executeBindings.
        this.contentLayout = (LinearLayout) objs[9];
        this.contentLayout.setTag(null);
        this.muteIcon.setTag(null);
        this.cameraIcon.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Sets bit 1024 on this binding and invalidates the included avatar binding before the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits above 0x400 record which branch of each condition was taken.
        CallViewModel callViewModel = this.viewModel;
        int goneVisibility = 8;
        ArrayList list = null;
        androidx.lifecycle.LiveData loadingData = null;
        Object loadingSource = null;
        int subtitleVisibility;
        CallState contactState;
        boolean videoEnabled;
        String displayName;
        ContactAvatarModel contact;
        int muteIconVisibility;
        Boolean loadingValue;
        boolean loading;
        int progressVisibility;
        androidx.lifecycle.LiveData availableData;
        Boolean availableValue;
        boolean available;
        boolean notAvailable;
        // 0x5df is every bit this pass reads except 32, the avatar binding's slot. When only that
        // bit is set, every value keeps its default and no view below is touched; only the avatar
        // flush at the end still runs.
        if ((0x5dfL & flags) != 0L) {
            long subtitleFlags = flags & 0x502L;
            if (subtitleFlags != 0L) {
                androidx.lifecycle.LiveData showSubtitleData;
                if (callViewModel != null) {
                    showSubtitleData = callViewModel.previewEnabled;
                } else {
                    showSubtitleData = null;
                }
                // Slot 1 is previewEnabled; registering it means a later change sets bit 2 and
                // reruns this pass. A missing view model or a null value counts as false, which
                // leaves the subtitle GONE.
                updateLiveDataRegistration(1, showSubtitleData);
                boolean showSubtitle = BindingUtils.safeUnbox(showSubtitleData != null ? (Boolean) showSubtitleData.getValue() : null);
                if (subtitleFlags != 0L) {
                    flags |= showSubtitle ? 16384L : 8192L;
                }
                if (!showSubtitle) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            // 0x55d is the union of every mask that needs the state object from activeSpeaker
            // (slot 3). The subtitle and list masks are left out because they read the view model
            // directly.
            if ((flags & 0x55dL) != 0L) {
                androidx.lifecycle.LiveData contactStateData;
                if (callViewModel != null) {
                    contactStateData = callViewModel.activeSpeaker;
                } else {
                    contactStateData = null;
                }
                updateLiveDataRegistration(3, contactStateData);
                if (contactStateData != null) {
                    contactState = (CallState) contactStateData.getValue();
                } else {
                    contactState = null;
                }
                if ((flags & 0x559L) != 0L) {
                    androidx.lifecycle.LiveData videoEnabledData;
                    if (contactState != null) {
                        videoEnabledData = contactState.paused;
                    } else {
                        videoEnabledData = null;
                    }
                    // Slot 0 holds the state object's paused LiveData. Its value, called
                    // videoEnabled here, feeds both the video view (mask 0x549) and the avatar
                    // (mask 0x559). The bits set below record the branch so later blocks fetch
                    // only what each result still needs: 0x400000 or 0x200000 for true or false,
                    // and 0x4000000 or 0x2000000 likewise.
                    updateLiveDataRegistration(0, videoEnabledData);
                    videoEnabled = BindingUtils.safeUnbox(videoEnabledData != null ? (Boolean) videoEnabledData.getValue() : null);
                    if ((flags & 0x549L) != 0L) {
                        if (videoEnabled) {
                            flags |= 0x400000L;
                        } else {
                            flags |= 0x200000L;
                        }
                    }
                    if ((flags & 0x559L) != 0L) {
                        if (videoEnabled) {
                            flags |= 0x4000000L;
                        } else {
                            flags |= 0x2000000L;
                        }
                    }
                } else {
                    videoEnabled = false;
                }
                // displayName and contact are plain fields, not LiveData, so they refresh only
                // when bit 8 (a new activeSpeaker value), bit 256 or bit 1024 is set.
                if ((flags & 0x508L) != 0L && contactState != null) {
                    displayName = contactState.displayName;
                    contact = contactState.contact;
                } else {
                    displayName = null;
                    contact = null;
                }
                long muteFlags = flags & 0x50cL;
                if (muteFlags != 0L) {
                    androidx.lifecycle.LiveData mutedData;
                    if (contactState != null) {
                        mutedData = contactState.isVisible;
                    } else {
                        mutedData = null;
                    }
                    // Slot 2 is the state object's isVisible LiveData; true shows the mute icon,
                    // while false or null hides it.
                    updateLiveDataRegistration(2, mutedData);
                    boolean muted = BindingUtils.safeUnbox(mutedData != null ? (Boolean) mutedData.getValue() : null);
                    if (muteFlags != 0L) {
                        flags |= muted ? 4096L : 2048L;
                    }
                    if (!muted) {
                        muteIconVisibility = 8;
                    } else {
                        muteIconVisibility = 0;
                    }
                } else {
                    muteIconVisibility = 0;
                }
                long loadingFlags = flags & 0x518L;
                if (loadingFlags != 0L) {
                    if (contactState != null) {
                        loadingData = contactState.showVideoListener;
                    } else {
                        loadingData = null;
                    }
                    // Slot 4 is showVideoListener. Its value here drives the progress indicator
                    // and the duration text directly, which are visible only when it is true. It
                    // is also combined later into the avatar and status results.
                    updateLiveDataRegistration(4, loadingData);
                    if (loadingData != null) {
                        loadingValue = (Boolean) loadingData.getValue();
                    } else {
                        loadingValue = null;
                    }
                    loading = BindingUtils.safeUnbox(loadingValue);
                    if (loadingFlags != 0L) {
                        if (loading) {
                            flags |= 0x40000L;
                        } else {
                            flags |= 0x20000L;
                        }
                    }
                    if (loading) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                } else {
                    loadingData = null;
                    loadingValue = null;
                    progressVisibility = 0;
                    loading = false;
                }
                long availableFlags = flags & 0x558L;
                if (availableFlags != 0L) {
                    if (contactState != null) {
                        availableData = contactState.isInConference;
                    } else {
                        availableData = null;
                    }
                    // Slot 6 is isInConference; notAvailable keeps its negation for the avatar and
                    // status results.
                    updateLiveDataRegistration(6, availableData);
                    if (availableData != null) {
                        availableValue = (Boolean) availableData.getValue();
                    } else {
                        availableValue = null;
                    }
                    available = BindingUtils.safeUnbox(availableValue);
                    notAvailable = !available;
                    if (availableFlags != 0L) {
                        if (!available) {
                            flags |= 0x1000000L;
                        } else {
                            flags |= 0x800000L;
                        }
                    }
                } else {
                    availableData = null;
                    availableValue = null;
                    available = false;
                    notAvailable = false;
                }
            } else {
                contactState = null;
                availableData = null;
                displayName = null;
                contact = null;
                loadingData = null;
                loadingValue = null;
                availableValue = null;
                videoEnabled = false;
                muteIconVisibility = 0;
                progressVisibility = 0;
                loading = false;
                available = false;
                notAvailable = false;
            }
            // Slot 7 is otherParticipants; the list it holds becomes the entries of contentLayout.
            if ((flags & 0x580L) != 0L) {
                androidx.lifecycle.LiveData itemsData;
                if (callViewModel != null) {
                    itemsData = callViewModel.otherParticipants;
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(7, itemsData);
                if (itemsData != null) {
                    list = (ArrayList) itemsData.getValue();
                    loadingSource = list;
                }
            }
            loadingSource = loadingData;
        } else {
            list = null;
            contactState = null;
            availableData = null;
            displayName = null;
            contact = null;
            loadingValue = null;
            availableValue = null;
            subtitleVisibility = 0;
            videoEnabled = false;
            muteIconVisibility = 0;
            progressVisibility = 0;
            loading = false;
            available = false;
            notAvailable = false;
        }
        // Reached when the paused value was false. The avatar hides when paused or
        // showVideoListener is true, so showVideoListener is needed only in this case. It is read
        // here when the 0x518 block above skipped it, for example when only bit 1 changed.
        if ((flags & 0x2000000L) != 0L) {
            if (contactState != null) {
                loadingSource = contactState.showVideoListener;
            }
            updateLiveDataRegistration(4, (androidx.lifecycle.LiveData) loadingSource);
            if (loadingSource != null) {
                loadingValue = (Boolean) ((androidx.lifecycle.MutableLiveData) loadingSource).getValue();
            }
            loading = BindingUtils.safeUnbox(loadingValue);
            if ((flags & 0x518L) != 0L) {
                if (loading) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
            loadingData = (androidx.lifecycle.LiveData) loadingSource;
            loadingSource = loadingData;
        }
        // Reached when the paused value was true. The video view then also needs isInConference,
        // so it is fetched here if the 0x558 block skipped it.
        if ((flags & 0x400000L) != 0L) {
            if (contactState != null) {
                availableData = contactState.isInConference;
            }
            updateLiveDataRegistration(6, availableData);
            if (availableData != null) {
                availableValue = (Boolean) availableData.getValue();
            }
            available = BindingUtils.safeUnbox(availableValue);
        }
        long videoFlags = flags & 0x549L;
        int videoVisibility;
        if (videoFlags != 0L) {
            // The video view shows only when both the paused value and isInConference are true;
            // true and false, for example, gives GONE (8).
            if (!videoEnabled) {
                available = false;
            }
            if (videoFlags != 0L) {
                flags |= available ? 1048576L : 524288L;
            }
            if (!available) {
                videoVisibility = 8;
            } else {
                videoVisibility = 0;
            }
        } else {
            videoVisibility = 0;
        }
        long videoOrLoadingFlags = flags & 0x559L;
        if (videoOrLoadingFlags != 0L) {
            // From here, loading means the paused value or showVideoListener is true; this is the
            // first half of the avatar's hide test.
            if (videoEnabled) {
                loading = true;
            }
            if (videoOrLoadingFlags != 0L) {
                if (loading) {
                    flags |= 0x10000L;
                } else {
                    flags |= 0x8000L;
                }
            }
        } else {
            loading = false;
        }
        // When neither was true, the avatar still depends on isInConference, which is fetched here
        // if it was not read above.
        if ((flags & 0x8000L) != 0L) {
            if (contactState != null) {
                availableData = contactState.isInConference;
            }
            updateLiveDataRegistration(6, availableData);
            boolean isAvailable = BindingUtils.safeUnbox(availableData != null ? (Boolean) availableData.getValue() : availableValue);
            notAvailable = !isAvailable;
            if ((flags & 0x558L) != 0L) {
                if (!isAvailable) {
                    flags |= 0x1000000L;
                } else {
                    flags |= 0x800000L;
                }
            }
        }
        long avatarFlags = flags & 0x559L;
        int avatarVisibility;
        if (avatarFlags != 0L) {
            boolean hideAvatar;
            // The avatar root hides when the paused value is true, showVideoListener is true, or
            // isInConference is false. It shows only for false, false and true.
            if (loading) {
                hideAvatar = true;
            } else {
                hideAvatar = notAvailable;
            }
            if (avatarFlags != 0L) {
                flags |= hideAvatar ? 268435456L : 134217728L;
            }
            if (hideAvatar) {
                avatarVisibility = 8;
            } else {
                avatarVisibility = 0;
            }
        } else {
            avatarVisibility = 0;
        }
        boolean notLoading;
        // Reached when isInConference is false. The status icon and text then also need
        // showVideoListener, which is read here if it was not read above.
        if ((flags & 0x1000000L) != 0L) {
            if (contactState != null) {
                loadingData = contactState.showVideoListener;
            }
            updateLiveDataRegistration(4, loadingData);
            boolean isLoading = BindingUtils.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            if ((flags & 0x518L) != 0L) {
                if (isLoading) {
                    flags |= 0x40000L;
                } else {
                    flags |= 0x20000L;
                }
            }
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        long statusFlags = flags & 0x558L;
        int statusVisibility;
        if (statusFlags != 0L) {
            // The status views show only when isInConference and showVideoListener are both false.
            // An isInConference of true forces GONE whatever the other value is.
            if (!notAvailable) {
                notLoading = false;
            }
            if (statusFlags != 0L) {
                flags |= notLoading ? 1073741824L : 536870912L;
            }
            statusVisibility = notLoading ? 0 : goneVisibility;
        } else {
            statusVisibility = 0;
        }
        if ((0x508L & flags) != 0L) {
            // The title and the avatar contact both come from the activeSpeaker state object, so
            // they change together.
            BindingAdapters.setText(this.titleView, displayName);
            this.avatarView.setContact(contact);
        }
        if ((flags & 0x502L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((flags & 0x549L) != 0L) {
            this.videoView.setVisibility(videoVisibility);
        }
        if ((flags & 0x559L) != 0L) {
            this.avatarView.root.setVisibility(avatarVisibility);
        }
        if ((flags & 0x518L) != 0L) {
            this.progressIndicator.setVisibility(progressVisibility);
            // The duration text shares the progress indicator's visibility.
            this.durationText.setVisibility(progressVisibility);
        }
        if ((0x580L & flags) != 0L) {
            ProgressBindingAdapter.setEntries(this.contentLayout, list, LAYOUT_CONTENTMESSAGESCOMPACTITEMS);
        }
        if ((0x50cL & flags) != 0L) {
            this.muteIcon.setVisibility(muteIconVisibility);
        }
        if ((flags & 0x558L) != 0L) {
            this.cameraIcon.setVisibility(statusVisibility);
            this.statusText.setVisibility(statusVisibility);
        }
        // Runs on every pass, after setContact above, so the avatar's own bindings are applied in
        // the same pass as this one.
        this.avatarView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included avatar binding also counts, so a caller that flushes this
        // binding does not skip it.
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int updateFlag, Object subject) {
        // Each slot index maps to one dirty bit, 2^index: slot 0 gives 1, slot 4 gives 16 and slot
        // 7 gives 128. Only updateFlag 0 sets the bit and returns true; any other flag returns
        // false and leaves the bits as they are.
        switch (index) {
            case 0: {
                androidx.lifecycle.LiveData data0 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData data1 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.lifecycle.LiveData data2 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.LiveData data3 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.lifecycle.LiveData data4 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                // Slot 5 is the included avatar binding rather than a LiveData. A change there
                // sets bit 32, which no view mask in executeBindings includes.
                ContactSecurityBindingImpl avatarBinding = (ContactSecurityBindingImpl) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.lifecycle.LiveData data6 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.lifecycle.LiveData data7 = (androidx.lifecycle.LiveData) subject;
                if (updateFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner0) {
        super.setLifecycleOwner(lifecycleOwner0);
        // The avatar binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.avatarView.setLifecycleOwner(lifecycleOwner0);
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        // Id 21 sets the view model. Id 176 is also accepted and returns true, but only id 21
        // stores a value. Every other id returns false.
        if (21 == index) {
            this.setViewModel((CallViewModel) value);
        } else {
            if (176 != index) {
                return false;
            }
            ProgressViewModel progressViewModel = (ProgressViewModel) value;
        }
        return true;
    }

    @Override
    public final void setViewModel(CallViewModel callViewModel) {
        this.viewModel = callViewModel;
        synchronized (this) {
            // Bit 256 is part of every view mask, so a new view model refreshes all the views and
            // re-registers each LiveData slot from the new object.
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
