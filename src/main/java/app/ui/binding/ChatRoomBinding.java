/*
 * Binds a ConversationInfoViewModel and five click listeners to a conversation-details screen and
 * to an included operation_in_progress layout. Each observed LiveData owns a dirty bit equal to 1
 * shifted left by its registration slot, and its change handler sets that bit. The setters set
 * bits for the listeners and the view model, then request a rebind. executeBindings takes and
 * clears the flags under the lock, rereads only the LiveData whose own, view-model or initial bit
 * is set, and updates only the views tied to those bits. The included binding shares the lifecycle
 * owner, invalidation and pending-state checks, and is executed at the end of every pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import conversation.ConversationInfoViewModel;
import app.sticky.ProgressBindingAdapter;

import java.util.ArrayList;

public final class ChatRoomBinding extends ConversationInfoBinding {
    /**
     * Holds 24 slots, matching the array size passed to mapBindings() in the constructor.
     */
    public static final layouts.IncludedLayouts includes = new layouts.IncludedLayouts(24);
    /**
     * Maps each listed view id to the array slot, 16 to 23, in which mapBindings returns that
     * view; the constructor reads slots 18, 19, 22 and 23 from it.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0, the root, declares one include, operation_in_progress, whose binding is placed
        // in slot 15; the constructor casts that slot to ToggleBinding.
        includes.setIncludes(0, new String[]{"operation_in_progress"}, new int[]{15}, new int[]{2131558703});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363340, 16);
        viewIdMap.put(2131363119, 17);
        viewIdMap.put(2131363163, 18);
        viewIdMap.put(2131363164, 19);
        viewIdMap.put(2131363240, 20);
        viewIdMap.put(2131362968, 21);
        viewIdMap.put(2131362965, 22);
        viewIdMap.put(2131363167, 23);
    }

    public final ToggleBinding operationInProgress;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single initial-binding bit.
     */
    public long dirtyFlags = -1;

    /**
     * Maps the inflated view tree into a 24-slot array once, then hands the array to the private
     * constructor, which casts each slot to its expected view type.
     */
    public ChatRoomBinding(View v) {
        this(v, databinding.BindingUtils.mapBindings(v, 24, includes, viewIdMap));
    }

    /**
     * The slot indexes here must match the order used by mapBindings and viewIdMap. A wrong index
     * either fails at the cast or binds the wrong view.
     */
    private ChatRoomBinding(View v, Object[] objects) {
        super(null, v, (ImageView) objects[1], (AppCompatTextView) objects[7], (AppCompatTextView) objects[9], (ImageView) objects[2], (AppCompatTextView) objects[14], (ImageView) objects[3], (RecyclerView) objects[22], (View) objects[18], (View) objects[19], (View) objects[10], (View) objects[13], (View) objects[23], (ImageView) objects[6], (AppCompatTextView) objects[5], (LinearLayout) objects[12], (ImageView) objects[11], (AppCompatTextView) objects[4], (AppCompatTextView) objects[8]);
        // Each mapped view's tag is cleared once the view is held in a field; the root in slot 0
        // is cleared the same way before setRootTag runs on it.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.editButton.setTag(null);
        this.joinButton.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        this.operationInProgress = (ToggleBinding) objects[15];
        ToggleBinding toggleBinding = this.operationInProgress;
        // Records this binding as the container of the included binding when slot 15 holds one.
        if (toggleBinding != null) {
            toggleBinding.containingBinding = this;
        }
        this.menuButton.setTag(null);
        this.descriptionSeparator.setTag(null);
        this.entriesHeaderDivider.setTag(null);
        this.shareButton.setTag(null);
        this.dateText.setTag(null);
        this.entriesLayout.setTag(null);
        this.entriesFooter.setTag(null);
        this.entriesHeaderText.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(v);
        // Runs last so that every field, including operationInProgress, is assigned before the
        // flags are reset and a rebind is requested; invalidateAll calls into operationInProgress.
        invalidateAll();
    }

    // Applies pending changes: bits 1..512 are the observed LiveData, 1024..32768 the variables, 65536 the initial binding.
    @Override
    public final void executeBindings() {
        long j;
        // Copies and zeroes the flags in one synchronized step. A change reported while the views
        // are being updated then sets a fresh bit for the next pass instead of being cleared
        // unseen.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listener and view-model fields are read once into locals, so the whole pass works from
        // one snapshot even if a setter runs meanwhile.
        View.OnClickListener onClickListener = this.shareClickListener;
        View.OnClickListener onClickListener2 = this.menuClickListener;
        View.OnClickListener onClickListener3 = this.joinClickListener;
        View.OnClickListener onClickListener4 = this.backClickListener;
        View.OnClickListener onClickListener5 = this.editClickListener;
        ConversationInfoViewModel chatRoomViewModel = this.viewModel;
        Boolean bool;
        int entriesVisibility;
        String details;
        String entriesHeader;
        String date;
        int backVisibility;
        String description;
        int editVisibility;
        ArrayList arrayList;
        String title;
        int descriptionVisibility;
        Drawable drawable;
        // 0x183ff covers the initial bit 0x10000, the view-model bit 0x8000 and the ten LiveData
        // bits 0x3ff. When none of these is set, only listener bits changed and no LiveData is
        // read; for example, j = 0x800 skips this block and only reattaches the menu listener.
        if ((0x183ffL & j) != 0) {
            // Each LiveData is tested against its own bit plus 0x18000. It is reread, and its
            // observer re-registered, after its own change, a new view model or a full invalidate,
            // but not when a different LiveData changed. For example, j = 0x8 matches 0x18008 but
            // not 0x18001, so details is skipped.
            if ((j & 0x18001L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.details : null;
                // Slot 0 must match case 0 in onFieldChange, whose handler sets bit 1, the same
                // bit tested here. Adding an observed LiveData needs the slot, the switch case and
                // the mask kept in step.
                updateLiveDataRegistration(0, liveData);
                // With no view model or no LiveData the value is null, and the details view later
                // receives null text.
                details = liveData != null ? (String) liveData.getValue() : null;
            } else {
                details = null;
            }
            if ((j & 0x18002L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.date : null;
                updateLiveDataRegistration(1, liveData);
                date = liveData != null ? (String) liveData.getValue() : null;
            } else {
                date = null;
            }
            if ((j & 0x18004L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.entriesHeader : null;
                updateLiveDataRegistration(2, liveData);
                entriesHeader = liveData != null ? (String) liveData.getValue() : null;
            } else {
                entriesHeader = null;
            }
            long descriptionFlags = j & 0x18008L;
            if (descriptionFlags != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.description : null;
                updateLiveDataRegistration(3, liveData);
                description = liveData != null ? (String) liveData.getValue() : null;
                // A null description counts as length 0, so null and "" both hide it, while "Hi"
                // has length 2 and shows it.
                boolean hasDescription = (description != null ? description.length() : 0) > 0;
                if (descriptionFlags != 0) {
                    j |= hasDescription ? 1048576L : 524288L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the same value drives both
                // descriptionText and descriptionSeparator.
                descriptionVisibility = hasDescription ? 0 : 8;
            } else {
                // Fallbacks like these are never written to a view, because each view update below
                // is gated by the same mask that chose this branch.
                description = null;
                descriptionVisibility = 0;
            }
            if ((j & 0x18010L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.operationInProgress : null;
                updateLiveDataRegistration(4, liveData);
                // bool may stay null here; it is passed on to the included binding unchanged.
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 0x18020L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.entries : null;
                updateLiveDataRegistration(5, liveData);
                arrayList = liveData != null ? (ArrayList) liveData.getValue() : null;
            } else {
                arrayList = null;
            }
            if ((j & 0x18040L) != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.title : null;
                updateLiveDataRegistration(6, liveData);
                title = liveData != null ? (String) liveData.getValue() : null;
            } else {
                title = null;
            }
            long editFlags = j & 0x18080L;
            if (editFlags != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.editable : null;
                updateLiveDataRegistration(7, liveData);
                // safeUnbox turns the editable Boolean into a primitive for the visibility choice:
                // true shows the edit button with 0, false hides it with 8.
                boolean editable = databinding.BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (editFlags != 0) {
                    j |= editable ? 262144L : 131072L;
                }
                editVisibility = editable ? 0 : 8;
            } else {
                editVisibility = 0;
            }
            long entriesFlags = j & 0x18100L;
            if (entriesFlags != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.entriesExpanded : null;
                updateLiveDataRegistration(8, liveData);
                boolean expanded = databinding.BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (entriesFlags != 0) {
                    j |= expanded ? 71303168L : 35651584L;
                }
                // One flag drives three visibilities and the header icon. Expanded gives 0 and the
                // first drawable; collapsed gives 8 and the second. Both drawables are loaded with
                // the header text's context.
                entriesVisibility = expanded ? 0 : 8;
                if (expanded) {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.entriesHeaderText.getContext(), 2131231414);
                } else {
                    drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.entriesHeaderText.getContext(), 2131231448);
                }
            } else {
                drawable = null;
                entriesVisibility = 0;
            }
            long backFlags = j & 0x18200L;
            if (backFlags != 0) {
                androidx.lifecycle.LiveData liveData = chatRoomViewModel != null ? chatRoomViewModel.backButtonVisible : null;
                updateLiveDataRegistration(9, liveData);
                boolean backButtonVisible = databinding.BindingUtils.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (backFlags != 0) {
                    j |= backButtonVisible ? 16777216L : 8388608L;
                }
                // Same pattern for the back button: true gives 0 (visible) and false gives 8
                // (gone).
                backVisibility = backButtonVisible ? 0 : 8;
            } else {
                backVisibility = 0;
            }
        } else {
            // Reached only when no LiveData, view-model or initial bit is set. None of these
            // values is used, since every view update that reads them requires one of those bits.
            descriptionVisibility = 0;
            editVisibility = 0;
            entriesVisibility = 0;
            description = null;
            backVisibility = 0;
            title = null;
            bool = null;
            drawable = null;
            date = null;
            arrayList = null;
            entriesHeader = null;
            details = null;
        }
        // Each listener mask pairs one listener bit with the initial bit only; back uses 0x12000.
        // A new view model therefore does not reattach listeners, and a listener change rereads no
        // LiveData.
        if ((j & 0x12000L) != 0) {
            this.backButton.setOnClickListener(onClickListener4);
        }
        // The back button's visibility follows mask 0x18200 while its listener above follows
        // 0x12000, so the two are updated independently.
        if ((j & 0x18200L) != 0) {
            this.backButton.setVisibility(backVisibility);
        }
        if ((j & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Text and visibility share one mask, so the description and its separator always change
        // together with the text.
        if ((j & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.descriptionSeparator.setVisibility(descriptionVisibility);
        }
        if ((0x14000L & j) != 0) {
            this.editButton.setOnClickListener(onClickListener5);
        }
        if ((j & 0x18080L) != 0) {
            this.editButton.setVisibility(editVisibility);
        }
        if ((0x11000L & j) != 0) {
            this.joinButton.setOnClickListener(onClickListener3);
        }
        // Hands the possibly null Boolean to the included binding, leaving null handling to
        // setVisible.
        if ((j & 0x18010L) != 0) {
            this.operationInProgress.setVisible(bool);
        }
        if ((0x10800L & j) != 0) {
            this.menuButton.setOnClickListener(onClickListener2);
        }
        // Bit 256, the view model or a full invalidate lead here; the divider, the entries layout
        // and the footer all take the same visibility, and the header icon is swapped.
        if ((0x18100L & j) != 0) {
            this.entriesHeaderDivider.setVisibility(entriesVisibility);
            this.entriesLayout.setVisibility(entriesVisibility);
            this.entriesFooter.setVisibility(entriesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.entriesHeaderText, drawable);
        }
        if ((0x10400L & j) != 0) {
            this.shareButton.setOnClickListener(onClickListener);
        }
        if ((j & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
        // Passes the list and a fixed layout resource to ProgressBindingAdapter.setEntries
        // whenever entries, the view model or the initial bit changed.
        if ((j & 0x18020L) != 0) {
            ProgressBindingAdapter.setEntries(this.entriesLayout, arrayList, 2131558647);
        }
        if ((j & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entriesHeaderText, entriesHeader);
        }
        if ((j & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, details);
        }
        // Runs on every pass, whatever bits were set, so the included layout's pending work is
        // applied together with this screen's.
        this.operationInProgress.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked under the lock. When they are clear, the included binding may
        // still have pending work, so it is asked too.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.operationInProgress.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 appears in every mask in executeBindings, so this
            // single bit already forces every view and listener to be reapplied.
            this.dirtyFlags = 65536;
        }
        // The included binding is invalidated as well, then a rebind is requested for both.
        this.operationInProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        // Receives the slot given to updateLiveDataRegistration. Case n marks bit 1 shifted left
        // by n; for example, slot 4 sets 16 for operationInProgress. Any other slot returns false
        // and marks nothing.
        switch (i) {
            case 0:
                return onDetailsChange((androidx.lifecycle.LiveData) o, i1);
            case 1:
                return onDateChange((androidx.lifecycle.LiveData) o, i1);
            case 2:
                return onEntriesHeaderChange((androidx.lifecycle.LiveData) o, i1);
            case 3:
                return onDescriptionChange((androidx.lifecycle.LiveData) o, i1);
            case 4:
                return onOperationInProgressChange((androidx.lifecycle.LiveData) o, i1);
            case 5:
                return onEntriesChange((androidx.lifecycle.LiveData) o, i1);
            case 6:
                return onTitleChange((androidx.lifecycle.LiveData) o, i1);
            case 7:
                return onEditableChange((androidx.lifecycle.LiveData) o, i1);
            case 8:
                return onEntriesExpandedChange((androidx.lifecycle.LiveData) o, i1);
            case 9:
                return onBackButtonVisibleChange((androidx.lifecycle.LiveData) o, i1);
            default:
                return false;
        }
    }

    private boolean onDetailsChange(androidx.lifecycle.LiveData liveData, int i2) {
        // Only change id 0 marks the bit; any other id returns false and leaves the flags as they
        // are. Every handler below follows this rule.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onDateChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEntriesHeaderChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onDescriptionChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onOperationInProgressChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 is read by mask 0x18020, which feeds setEntries.
     */
    private boolean onEntriesChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onTitleChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onEditableChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 reaches four updates through mask 0x18100: three visibilities and the header
     * drawable.
     */
    private boolean onEntriesExpandedChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onBackButtonVisibleChange(androidx.lifecycle.LiveData liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included binding, so both bindings use one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.operationInProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter, and each setter notifies with that same id; for
        // example, 46 goes to setEditClickListener, which notifies 46. Unknown ids return false
        // and change nothing, and a value of the wrong type fails at the cast.
        if (151 == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        } else if (102 == variableId) {
            setMenuClickListener((android.view.View.OnClickListener) variable);
        } else if (93 == variableId) {
            setJoinClickListener((android.view.View.OnClickListener) variable);
        } else if (12 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (46 == variableId) {
            setEditClickListener((android.view.View.OnClickListener) variable);
        } else if (176 == variableId) {
            setViewModel((ConversationInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener backClickListener) {
        // Each listener setter stores the value, sets its own bit, notifies with its variable id
        // and requests a rebind. Bit 8192 (0x2000) is read only by mask 0x12000, so only the back
        // button's listener is reapplied.
        this.backClickListener = backClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setEditClickListener(android.view.View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
        synchronized (this) {
            // 16384 is 0x4000, read only by mask 0x14000 for the edit button.
            this.dirtyFlags |= 16384;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public void setJoinClickListener(android.view.View.OnClickListener joinClickListener) {
        this.joinClickListener = joinClickListener;
        synchronized (this) {
            // 4096 is 0x1000, read only by mask 0x11000 for the join button.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setMenuClickListener(android.view.View.OnClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
        synchronized (this) {
            // 2048 is 0x800, read only by mask 0x10800 for the menu button.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public void setShareClickListener(android.view.View.OnClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        synchronized (this) {
            // 1024 is 0x400, read only by mask 0x10400 for the share button.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public final void setViewModel(ConversationInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 32768 (0x8000) is in every LiveData mask but in no listener mask. A new view model
            // therefore rereads and re-registers all ten LiveData while the listeners stay as they
            // are. With a null view model every text becomes null and the description is hidden.
            this.dirtyFlags |= 32768;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
