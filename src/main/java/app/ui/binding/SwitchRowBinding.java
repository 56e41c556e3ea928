/*
 * Binds a toggle row (a title, a subtitle and a material switch) to a switch view model. Its view
 * references come from fixed slots of a four-slot bindings array, and all three views share one
 * click behaviour: each calls the model's toggle. The two observed LiveData sources, title and
 * checked, set dirty bits 1 and 2 through onFieldChange; a new view model sets bit 4 and
 * invalidateAll sets bit 8. executeBindings clears these bits under a lock and rewrites only the
 * affected views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import databinding.BindingUtils;
import settings.SwitchViewModel;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class SwitchRowBinding extends BindingUtils implements ClickCallbackHandler {
    public final ClickListener mSubtitleClickListener;

    public final ClickListener mSwitchClickListener;
    public final ClickListener mTitleClickListener;
    public final AppCompatTextView mSubtitleView;
    public final AppCompatTextView mTitleView;
    public final MaterialSwitch mSwitchView;
    public long mDirtyFlags;
    public SwitchViewModel mViewModel;

    public SwitchRowBinding(View view) {
        // The count 2 matches the two LiveData sources registered in executeBindings with local
        // ids 0 and 1.
        super(view, null, 2);
        // Slots are read by fixed index: 0 is the root, 1 the subtitle, 2 the title and 3 the
        // switch.
        Object[] bindings = BindingUtils.mapBindings(view, 4, null, null);
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        MaterialSwitch switchView = (MaterialSwitch) bindings[3];
        AppCompatTextView subtitleView = (AppCompatTextView) bindings[1];
        this.mTitleView = titleView;
        this.mSwitchView = switchView;
        this.mSubtitleView = subtitleView;
        this.mDirtyFlags = -1;
        this.mTitleView.setTag(null);
        this.mSwitchView.setTag(null);
        this.mSubtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 select branches of _internalCallbackOnClick, and since every branch calls
        // toggle, a tap on the title, the subtitle or the switch has the same effect.
        this.mSwitchClickListener = new ClickListener(3, 0, this);
        this.mSubtitleClickListener = new ClickListener(1, 0, this);
        this.mTitleClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read at click time, and a null model makes the click a no-op.
        if (sourceId == 1) {
            SwitchViewModel model = this.mViewModel;
            if (model != null) {
                model.toggle();
            }
        } else if (sourceId == 2) {
            SwitchViewModel model = this.mViewModel;
            if (model != null) {
                model.toggle();
            }
        } else if (sourceId == 3) {
            SwitchViewModel model = this.mViewModel;
            if (model != null) {
                model.toggle();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwitchViewModel switchViewModel = this.mViewModel;
        boolean checked = false;
        int titleVisibility = 0;
        String title = null;
        String subtitle = null;
        // The masks work as follows: 13 combines bits 8, 4 and 1 for the title, 14 combines bits
        // 8, 4 and 2 for the switch, and 12 combines bits 8 and 4 for the subtitle. The subtitle
        // is a plain field, so it only changes with the model or a full rebind. For example,
        // onFieldChange(1, 0, ...) leaves a snapshot of 2; 2 & 13 and 2 & 12 are zero, so only
        // setChecked runs.
        if ((dirtyFlags & 15) != 0) {
            long titleFlags = dirtyFlags & 13;
            if (titleFlags != 0) {
                androidx.lifecycle.LiveData titleData = switchViewModel != null ? switchViewModel.title : null;
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
                // A null title counts as not empty, so the title view stays visible (0); only an
                // empty string hides it with 8, which is View.GONE.
                boolean empty = title != null ? title.isEmpty() : false;
                if (titleFlags != 0) {
                    dirtyFlags |= empty ? 32 : 16;
                }
                titleVisibility = empty ? 8 : 0;
            }
            if ((dirtyFlags & 14) != 0) {
                androidx.lifecycle.LiveData checkedData = switchViewModel != null ? switchViewModel.checked : null;
                updateLiveDataRegistration(1, checkedData);
                checked = BindingUtils.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            }
            if ((dirtyFlags & 12) != 0 && switchViewModel != null) {
                subtitle = switchViewModel.subtitle;
            }
        }
        // Bit 8 comes only from invalidateAll, so the three click listeners are attached on full
        // rebinds, not on each data change.
        if ((dirtyFlags & 8) != 0) {
            this.mTitleView.setOnClickListener(this.mTitleClickListener);
            this.mSubtitleView.setOnClickListener(this.mSubtitleClickListener);
            this.mSwitchView.setOnClickListener(this.mSwitchClickListener);
        }
        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setText(this.mTitleView, title);
            this.mTitleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mSwitchView, checked);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setText(this.mSubtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside masks 12, 13 and 14, so the next pass rewrites every view and
            // reattaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 (title) sets bit 1 and id 1 (checked) sets bit 2; any other id, or a nonzero
        // fieldId, returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 106 is accepted. The model is stored before bit 4 is set, so the requested
        // rebind reads the new model.
        if (106 != variableId) {
            return false;
        }
        this.mViewModel = (SwitchViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(106);
        requestRebind();
        return true;
    }
}
