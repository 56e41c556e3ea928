/*
 * Binds a call header from a ProgressViewModel's nested callModel: back, menu and add-participants
 * buttons plus a title. Each setter stores its value, sets one dirtyFlags bit, notifies its
 * property id and requests a rebind. onFieldChange sets a bit when either observed LiveData
 * changes. executeBindings takes and clears the flags, then updates only the views whose bits are
 * set. The bits are 1 for the visibility LiveData, 2 for the title LiveData, 4 for the back
 * listener, 8 for the menu listener, 16 for the add-participants listener, 32 for the view model
 * and 64 for a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.linphone.ui.call.view.RoundCornersTextureView;

import adapters.BindingAdapters;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import viewmodel.CallViewModel;
import viewmodel.ProgressViewModel;

public final class CallControlsBinding extends CallControlsBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362122, 5);
        sparseIntArray.put(2131362970, 6);
        sparseIntArray.put(2131362710, 7);
    }

    public CallControlsBinding(DataBindingComponent dataBindingComponent, View view, FloatingActionButton floatingActionButton, ImageView imageView, View view2, RoundCornersTextureView roundCornersTextureView, RecyclerView recyclerView, ImageView imageView2, AppCompatTextView appCompatTextView) {
        // Only hands the views to the base; it sets no flags and does not call invalidateAll.
        super(dataBindingComponent, view, floatingActionButton, imageView, view2, roundCornersTextureView, recyclerView, imageView2, appCompatTextView);
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        String title;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.backClickListener;
        View.OnClickListener onClickListener2 = this.showMenuClickListener;
        View.OnClickListener onClickListener3 = this.addParticipantsClickListener;
        ProgressViewModel progressViewModel = this.viewModel;
        // 99 is 64|32|2|1. For example, after setViewModel the flags are 32, so both visibility
        // and title are recomputed. The listener masks 80, 68 and 72 miss, so the click listeners
        // are left as they are.
        if ((99 & j) != 0) {
            CallViewModel callViewModel = progressViewModel != null ? progressViewModel.callModel : null;
            long visibilityFlags = j & 97;
            if (visibilityFlags != 0) {
                LiveData visibleData = callViewModel != null ? callViewModel.addParticipantsVisible : null;
                // Ties local id 0 to whichever LiveData is current, so its changes arrive as
                // onFieldChange with id 0 and set bit 1.
                updateLiveDataRegistration(0, visibleData);
                // A missing model or value reaches safeUnbox as null.
                boolean visible = BindingUtils.safeUnbox(visibleData != null ? (Boolean) visibleData.getValue() : null);
                if (visibilityFlags != 0) {
                    // Bits 256 and 128 record which branch was taken; nothing later in this method
                    // reads them.
                    j |= visible ? 256L : 128L;
                }
                if (!visible) {
                    // 8 is View.GONE; a true value leaves i at 0, View.VISIBLE.
                    i = 8;
                }
            }
            if ((j & 98) != 0) {
                LiveData titleData = callViewModel != null ? callViewModel.title : null;
                updateLiveDataRegistration(1, titleData);
                // With no model or LiveData the title stays null and is still passed to setText
                // when bit 2, 32 or 64 is set.
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // 80 is 64|16: the add-participants listener is reapplied only after its setter or a full
        // invalidation; 68 and 72 do the same for back and menu.
        if ((80 & j) != 0) {
            this.addParticipantsButton.setOnClickListener(onClickListener3);
        }
        if ((j & 97) != 0) {
            this.addParticipantsButton.setVisibility(i);
        }
        if ((68 & j) != 0) {
            this.backButton.setOnClickListener(onClickListener);
        }
        if ((72 & j) != 0) {
            this.menuButton.setOnClickListener(onClickListener2);
        }
        if ((j & 98) != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local id 0 is the visibility LiveData and 1 the title LiveData. Only field id 0 is
        // handled; anything else returns false and leaves the flags unchanged.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LiveData liveData2 = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAddParticipantsClickListener(View.OnClickListener onClickListener) {
        this.addParticipantsClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setBackClickListener(View.OnClickListener onClickListener) {
        this.backClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setShowMenuClickListener(View.OnClickListener onClickListener) {
        this.showMenuClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids map to setters: 12 back, 158 menu, 2 add participants, 176 view model.
        // Unknown ids return false.
        if (12 == i) {
            setBackClickListener((View.OnClickListener) obj);
        } else if (158 == i) {
            setShowMenuClickListener((View.OnClickListener) obj);
        } else if (2 == i) {
            setAddParticipantsClickListener((View.OnClickListener) obj);
        } else {
            if (176 != i) {
                return false;
            }
            setViewModel((ProgressViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setViewModel(ProgressViewModel progressViewModel) {
        this.viewModel = progressViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(176);
        requestRebind();
    }
}
