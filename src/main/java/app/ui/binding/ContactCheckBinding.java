/*
 * Binds a ClickHandler item model to a selectable row: a label LiveData fills countView, a checked
 * LiveData drives the selection checkbox, and taps on the row, subtitle and action button go to
 * the model. Bits 0x1 (label), 0x2 (checked), 0x4 (new model) and 0x8 (full invalidation) in
 * mDirtyFlags decide what executeBindings rereads and applies. Click and checkbox listeners are
 * attached only on a full invalidation. There are no child bindings, so pending state is this
 * object's bits alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.BindingAdapters;
import databinding.BindingUtils;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import listener.BindingCallback;
import helpers.ClickHandler;

public final class ContactCheckBinding extends SelectableItemBinding implements ClickCallbackHandler {
    /**
     * Maps three view resource ids to binding slots 5, 6 and 7 so mapBindings also captures views
     * that carry only an id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Passed as the third argument of CompoundButtonBindingAdapter.setListeners, which is the
     * checkbox's attribute-change listener slot.
     */
    public final BindingCallback mboundView0;
    /**
     * Source 3 is the action button; 577 and 578 hold sources 2 (subtitle) and 1 (root layout).
     */
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362379, 5);
        ContactCheckBinding.sViewsWithIds.put(2131363340, 6);
        ContactCheckBinding.sViewsWithIds.put(2131362051, 7);
    }

    public ContactCheckBinding(final View view) {
        // Eight slots: 0 root, 1 countView, 2 subtitle, 3 action button, 4 checkbox and 5 to 7 the
        // id-only views.
        this(view, BindingUtils.mapBindings(view, 8, null, ContactCheckBinding.sViewsWithIds));
    }

    private ContactCheckBinding(final View view, final Object[] bindings) {
        // Slot 7 goes to the superclass as a plain View.
        super(null, view, (View) bindings[7], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatCheckBox) bindings[4], (AppCompatTextView) bindings[1]);
        this.mboundView0 = new BindingCallback(18, this);
        this.mDirtyFlags = -1L;
        // these bound views are only type-checked, not kept
        final ImageView iconView = (ImageView) bindings[5];
        final AppCompatTextView labelView = (AppCompatTextView) bindings[6];
        this.subtitleView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.selectionCheckBox.setTag((Object) null);
        final ConstraintLayout mboundView2 = (ConstraintLayout) bindings[0];
        this.rootLayout = mboundView2;
        mboundView2.setTag((Object) null);
        this.countView.setTag((Object) null);
        // Views are tagged before the listeners are built and the first invalidation is requested.
        this.setRootTag(view);
        this.mCallback18 = new ClickListener(3, 0, (ClickCallbackHandler) this);
        this.mCallback19 = new ClickListener(2, 0, (ClickCallbackHandler) this);
        this.mCallback20 = new ClickListener(1, 0, (ClickCallbackHandler) this);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Row taps (1) and subtitle taps (2) both call onItemClicked, and action taps (3) call
        // onActionClicked. An unknown source or a null model does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    final ClickHandler itemModel = this.itemModel;
                    if (itemModel != null) {
                        itemModel.onActionClicked();
                    }
                }
            }
            else {
                final ClickHandler itemModel = this.itemModel;
                if (itemModel != null) {
                    itemModel.onItemClicked();
                }
            }
        }
        else {
            final ClickHandler itemModel = this.itemModel;
            if (itemModel != null) {
                itemModel.onItemClicked();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ClickHandler itemModel = this.itemModel;
        boolean checked = false;
        String label;
        // 0xF covers the two LiveData bits with the model and invalidation bits. The label is read
        // under 0xD and the checked state under 0xE, so a label change does not reread checked and
        // the reverse.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                androidx.lifecycle.LiveData labelData;
                if (itemModel != null) {
                    labelData = itemModel.label;
                }
                else {
                    labelData = null;
                }
                // Local id 0 maps to bit 0x1 in onFieldChange, and id 1 below maps to 0x2.
                this.updateLiveDataRegistration(0, labelData);
                if (labelData != null) {
                    label = (String) labelData.getValue();
                }
                else {
                    label = null;
                }
            }
            else {
                label = null;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                androidx.lifecycle.LiveData checkedData;
                if (itemModel != null) {
                    checkedData = itemModel.checked;
                }
                else {
                    checkedData = null;
                }
                this.updateLiveDataRegistration(1, checkedData);
                checked = BindingUtils.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            }
        }
        else {
            label = null;
        }
        // The listeners never change, so they are set only on a full invalidation (0x8) and not on
        // a model change.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.subtitleView.setOnClickListener(this.mCallback19);
            this.actionButton.setOnClickListener(this.mCallback18);
            CompoundButtonBindingAdapter.setListeners(this.selectionCheckBox, null, this.mboundView0);
            this.rootLayout.setOnClickListener(this.mCallback20);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.selectionCheckBox, checked);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            // The label text is written into countView.
            BindingAdapters.setText(this.countView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is present in every mask (0xF, 0xD, 0xE and 0x8), so the next pass rebinds
            // everything, including the listeners.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Id 0 is the label LiveData (bit 0x1) and id 1 the checked LiveData (bit 0x2). Other ids
        // or a nonzero fieldId return false.
        if (localFieldId == 0) {
            final androidx.lifecycle.LiveData labelData = (androidx.lifecycle.LiveData) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (localFieldId != 1) {
            return false;
        }
        final androidx.lifecycle.LiveData checkedData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 176 is accepted, through setItemModel.
        if (176 != variableId) {
            return false;
        }
        this.setItemModel((ClickHandler) variable);
        return true;
    }

    @Override
    public final void setItemModel(final ClickHandler itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            // 0x4 is in both 0xD and 0xE, so a new model rereads the label and checked state but
            // does not reattach listeners.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(176);
        this.requestRebind();
    }
}
