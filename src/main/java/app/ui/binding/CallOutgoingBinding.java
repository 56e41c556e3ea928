/*
 * Binds an outgoing call screen to a CallViewModel and a BottomSheetState, and drives three
 * included child bindings. The constructor maps 13 view slots, including the included layouts,
 * links each child back to this binding and creates accept and cancel click listeners. Each
 * LiveData on the call view model is registered under its own local field id; onFieldChange turns
 * a change into a dirty bit, and executeBindings reads only the sources whose bits are set,
 * updates the matching views, then flushes the children. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the three children so parent and children rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import avatars.ContactAvatarModel;
import viewmodel.CallViewModel;
import org.linphone.ui.call.view.RoundCornersTextureView;
import sheet.BottomSheetState;

public final class CallOutgoingBinding extends CallViewBinding2 implements callback.ClickCallbackHandler {

    public static final layouts.IncludedLayouts viewIds;
    public static final SparseIntArray sparseViewIds;
    public final callback.ClickListener cancelClickListener;
    public final callback.ClickListener acceptClickListener;
    // Dirty bits: 0x1-0x80 observed fields, 0x100 and 0x200 the variables, 0x400 a full rebind.
    public long dirtyFlags;

    static {
        viewIds = new layouts.IncludedLayouts(13);
        // Slot 0 includes one layout into slot 8 and slot 1 includes two into slots 6 and 7; these
        // become the child bindings handed to the base constructor.
        viewIds.setIncludes(0, new String[]{"call_numpad_bottom_sheet"}, new int[]{8}, new int[]{2131558475});
        viewIds.setIncludes(1, new String[]{"contact_avatar_huge", "call_outgoing_actions"}, new int[]{6, 7}, new int[]{2131558528, 2131558480});
        sparseViewIds = new SparseIntArray();
        // Plain views found by id land in slots 9 to 12.
        sparseViewIds.put(2131362175, 9);
        sparseViewIds.put(2131362176, 10);
        sparseViewIds.put(2131362625, 11);
        sparseViewIds.put(2131362710, 12);
    }

    public CallOutgoingBinding(View view) {
        this(view, databinding.BindingUtils.mapBindings(view, 13, viewIds, sparseViewIds));
    }

    private CallOutgoingBinding(View view, Object[] os) {
        // Passes null first, then the root and the mapped slots; the children come from slots 6, 7
        // and 8.
        super(null, view, (AppCompatTextView) os[4], (ContactSecurityBindingImpl) os[6], (CallControlsBinding5) os[7], (CallBottomSheetBindingBase) os[8], (RoundCornersTextureView) os[12], (AppCompatTextView) os[3], (FloatingActionButton) os[5], (ImageView) os[2]);
        // All bits set until invalidateAll below replaces them with the full-rebind bit 0x400.
        this.dirtyFlags = -1L;

        ImageView imageView = (ImageView) os[9];
        AppCompatTextView textView = (AppCompatTextView) os[10];
        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) os[11];
        this.titleText.setTag(null);

        // Each child records this binding as its containing binding.
        databinding.BindingUtils statusBinding = this.statusView;
        if (statusBinding != null) {
            statusBinding.containingBinding = this;
        }

        databinding.BindingUtils contactBinding = this.contactView;
        if (contactBinding != null) {
            contactBinding.containingBinding = this;
        }

        databinding.BindingUtils actionBinding = this.actionView;
        if (actionBinding != null) {
            actionBinding.containingBinding = this;
        }

        ((CoordinatorLayout) os[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) os[1]).setTag(null);
        this.nameText.setTag(null);
        this.callButton.setTag(null);
        this.avatarImage.setTag(null);
        this.setRootTag(view);

        // Listener id 1 accepts and id 2 cancels, matching _internalCallbackOnClick;
        // executeBindings puts cancel on callButton and accept on avatarImage.
        cancelClickListener = new callback.ClickListener(2, 0, this);
        acceptClickListener = new callback.ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        CallViewModel progressViewModel;
        // The call view model is read at click time, so a null model or an id other than 1 or 2
        // makes the click do nothing.
        if (id == 1) {
            progressViewModel = this.callViewModel;
            if (progressViewModel != null) {
                progressViewModel.acceptCall();
            }
        } else if (id == 2) {
            progressViewModel = this.callViewModel;
            if (progressViewModel != null) {
                progressViewModel.cancelCall();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reads both variables once so the whole pass uses the same values.
        BottomSheetState bottomSheetState = this.contactViewModel;
        CallViewModel progressViewModel = this.callViewModel;

        String name = null;
        int titleVisibility = 0;
        ContactAvatarModel callInfo = null;
        int callButtonVisibility = 0;
        String title = null;

        // 0x667 is the full-rebind bit, the call variable bit 0x200 and the five LiveData bits
        // 0x1, 0x2, 0x4, 0x20 and 0x40; only these need values from the call view model. Example:
        // a displayedAddress change leaves flags at 0x1, so only the first block below runs and
        // only titleText is updated.
        if ((flags & 0x667L) != 0L) {
            if ((flags & 0x601L) != 0L) {
                androidx.lifecycle.LiveData titleData = null;
                if (progressViewModel != null) {
                    titleData = progressViewModel.displayedAddress;
                }
                // Registers the observer for local field 0, so later changes arrive in
                // onFieldChange case 0; passing null when the model is null drops the earlier
                // registration.
                this.updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }

            if ((flags & 0x602L) != 0L) {
                androidx.lifecycle.LiveData callInfoData = null;
                if (progressViewModel != null) {
                    callInfoData = progressViewModel.contact;
                }
                this.updateLiveDataRegistration(1, callInfoData);
                if (callInfoData != null) {
                    callInfo = (ContactAvatarModel) callInfoData.getValue();
                }
            }

            if ((flags & 0x604L) != 0L) {
                androidx.lifecycle.LiveData nameData = null;
                if (progressViewModel != null) {
                    nameData = progressViewModel.displayedName;
                }
                this.updateLiveDataRegistration(2, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                }
            }

            if ((flags & 0x620L) != 0L) {
                androidx.lifecycle.LiveData hiddenData = null;
                if (progressViewModel != null) {
                    hiddenData = progressViewModel.addressHidden;
                }
                this.updateLiveDataRegistration(5, hiddenData);
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // address stays visible.
                boolean hidden = databinding.BindingUtils.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if ((flags & 0x620L) != 0L) {
                    flags |= hidden ? 16384L : 8192L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so hidden true hides titleText.
                titleVisibility = hidden ? 8 : 0;
            }

            if ((flags & 0x640L) != 0L) {
                androidx.lifecycle.LiveData visibleData = null;
                if (progressViewModel != null) {
                    visibleData = progressViewModel.cancelVisible;
                }
                this.updateLiveDataRegistration(6, visibleData);
                boolean visible = databinding.BindingUtils.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if ((flags & 0x640L) != 0L) {
                    flags |= visible ? 4096L : 2048L;
                }
                // Here the mapping is reversed: cancelVisible true shows callButton, false or null
                // hides it.
                callButtonVisibility = visible ? 0 : 8;
            }
        }

        // Each view update repeats the mask of the block that computed its value, so a view whose
        // source did not change is left alone.
        if ((flags & 0x601L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((flags & 0x620L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((flags & 0x602L) != 0L) {
            this.statusView.setContact(callInfo);
        }
        // 0x600 covers a full rebind or a new call variable; the child gets the model itself
        // rather than one of its LiveData.
        if ((flags & 0x600L) != 0L) {
            this.contactView.setViewModel(progressViewModel);
        }
        // 0x500 fires on a full rebind or a new BottomSheetState from setContact.
        if ((flags & 0x500L) != 0L) {
            this.actionView.setBottomSheetState(bottomSheetState);
        }
        if ((flags & 0x604L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Listeners are wired once, on the full-rebind pass; they need no rebinding when the call
        // model changes.
        if ((flags & 0x400L) != 0L) {
            this.callButton.setOnClickListener(this.cancelClickListener);
            this.avatarImage.setOnClickListener(this.acceptClickListener);
        }
        if ((flags & 0x640L) != 0L) {
            this.callButton.setVisibility(callButtonVisibility);
        }

        // Children run after the parent has passed them new values, so they bind with this pass's
        // data.
        this.statusView.executePendingBindings();
        this.contactView.executePendingBindings();
        this.actionView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the whole screen.
        if (this.statusView.hasPendingBindings()) return true;
        if (this.contactView.hasPendingBindings()) return true;
        if (this.actionView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.statusView.invalidateAll();
        this.contactView.invalidateAll();
        this.actionView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        androidx.lifecycle.LiveData data;
        boolean changed = false;

        // Maps each local field id to the dirty bit of the same index: 0, 1, 2, 5 and 6 are the
        // LiveData sources registered in executeBindings, while 3, 4 and 7 are typed as the child
        // bindings. Only fieldId 0 counts as a change. Bits 0x8, 0x10 and 0x80 select no update
        // block; a pass they start only reaches the child flushes.
        switch (localFieldId) {
            case 0:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    changed = true;
                }
                return changed;
            case 1:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    changed = true;
                }
                return changed;
            case 2:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    changed = true;
                }
                return changed;
            case 3:
                ContactSecurityBindingImpl security = (ContactSecurityBindingImpl) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    changed = true;
                }
                return changed;
            case 4:
                CallControlsBinding5 controls = (CallControlsBinding5) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                    changed = true;
                }
                return changed;
            case 5:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    changed = true;
                }
                return changed;
            case 6:
                data = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    changed = true;
                }
                return changed;
            case 7:
                CallBottomSheetBindingBase controlsBase = (CallBottomSheetBindingBase) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Forwarding the owner lets the children observe their own LiveData for the same lifecycle
        // as the parent.
        super.setLifecycleOwner(owner);
        this.statusView.setLifecycleOwner(owner);
        this.contactView.setLifecycleOwner(owner);
        this.actionView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        // 112 selects setContact with a BottomSheetState and 176 setCall with a CallViewModel; a
        // value of another type fails the cast.
        if (112 == id) {
            this.setContact((BottomSheetState) value);
            return true;
        }
        if (176 == id) {
            this.setCall((CallViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setContact(BottomSheetState state) {
        // Marks bit 0x100 so the next pass hands the state to actionView;
        // notifyPropertyChanged(112) tells property observers of the change.
        this.contactViewModel = state;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(112);
        this.requestRebind();
    }

    @Override
    public final void setCall(CallViewModel viewModel) {
        // Marks bit 0x200, which every call-model mask includes, so the next pass re-registers all
        // five LiveData sources against the new model and pushes it to contactView.
        this.callViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
