/*
 * Binds two Boolean flags and three click listeners onto three text views of a settings row. Each
 * setter stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings then snapshots and clears the bits and rewrites only the views whose inputs
 * changed. The sip flag swaps text colours between the views, the linphone flag swaps which of
 * titleView and summaryView is visible, and each listener goes to exactly one view. Nothing is
 * observed, so updates arrive only through the setters or setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.sticky.ProgressBindingAdapter;

public final class CallOptionsBinding extends CallSettingsItemBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 0x1 is sipEnabled, 0x2 linphoneEnabled, 0x4 the linphone-only listener, 0x8 the
     * no-filter listener, 0x10 the sip-only listener and 0x20 full invalidation. Every mask in
     * executeBindings includes 0x20, so invalidateAll redraws everything.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.sipEnabled;
        Boolean bool2 = this.linphoneEnabled;
        View.OnClickListener onClickListener = this.linphoneOnlyClickListener;
        View.OnClickListener onClickListener2 = this.noFilterClickListener;
        View.OnClickListener onClickListener3 = this.sipOnlyClickListener;
        // 0x21 means sipEnabled changed or a full rebind is due. For sip true, titleView and
        // summaryView get the first colour resource and valueView the other; false swaps them, so
        // valueView always differs from the other two.
        long sipDirty = dirty & 0x21L;
        int titleColor;
        int summaryColor;
        int valueColor;
        if (sipDirty != 0) {
            // A null Boolean is converted by safeUnbox(Boolean) before choosing colours.
            boolean sip = databinding.BindingUtils.safeUnbox(bool);
            if (sipDirty != 0) {
                dirty |= sip ? 2688L : 1344L;
            }
            AppCompatTextView titleView = this.titleView;
            titleColor = sip ? databinding.BindingUtils.getColorFromResource(2131100535, titleView) : databinding.BindingUtils.getColorFromResource(2131099802, titleView);
            AppCompatTextView summaryView = this.summaryView;
            summaryColor = sip ? databinding.BindingUtils.getColorFromResource(2131100535, summaryView) : databinding.BindingUtils.getColorFromResource(2131099802, summaryView);
            valueColor = sip ? databinding.BindingUtils.getColorFromResource(2131099802, this.valueView) : databinding.BindingUtils.getColorFromResource(2131100535, this.valueView);
        } else {
            valueColor = 0;
            summaryColor = 0;
            titleColor = 0;
        }
        long linphoneDirty = dirty & 0x22L;
        int titleVisibility;
        int summaryVisibility;
        if (linphoneDirty != 0) {
            boolean linphone = databinding.BindingUtils.safeUnbox(bool2);
            if (linphoneDirty != 0) {
                dirty |= linphone ? 40960L : 20480L;
            }
            // Example: linphone true shows titleView (0) and hides summaryView (8, GONE). False
            // does the reverse, so exactly one of the two is visible after this branch.
            titleVisibility = linphone ? 0 : 8;
            summaryVisibility = linphone ? 8 : 0;
        } else {
            summaryVisibility = 0;
            titleVisibility = 0;
        }
        long noFilterDirty = dirty & 0x28L;
        long sipOnlyDirty = dirty & 0x30L;
        // Each listener is attached to one view: linphone-only to titleView, no-filter to
        // valueView, sip-only to summaryView.
        if ((dirty & 0x24L) != 0) {
            this.titleView.setOnClickListener(onClickListener);
        }
        if ((dirty & 0x22L) != 0) {
            this.titleView.setVisibility(titleVisibility);
            this.summaryView.setVisibility(summaryVisibility);
        }
        if ((dirty & 0x21L) != 0) {
            ProgressBindingAdapter.setTextColor(this.titleView, titleColor);
            ProgressBindingAdapter.setTextColor(this.valueView, valueColor);
            ProgressBindingAdapter.setTextColor(this.summaryView, summaryColor);
        }
        if (noFilterDirty != 0) {
            this.valueView.setOnClickListener(onClickListener2);
        }
        if (sipOnlyDirty != 0) {
            this.summaryView.setOnClickListener(onClickListener3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false because this binding registers no observable fields, so no field id can
        // mark it dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setLinphoneOnlyClickListener(View.OnClickListener onClickListener) {
        this.linphoneOnlyClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void setNoFilterClickListener(View.OnClickListener onClickListener) {
        this.noFilterClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void setSipOnlyClickListener(View.OnClickListener onClickListener) {
        this.sipOnlyClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (144 == i) {
            setSipEnabled((Boolean) obj);
        } else if (157 == i) {
            setLinphoneEnabled((Boolean) obj);
        } else if (97 == i) {
            setLinphoneOnlyClickListener((View.OnClickListener) obj);
        } else if (111 == i) {
            setNoFilterClickListener((View.OnClickListener) obj);
        } else if (160 != i) {
            return false;
        } else {
            setSipOnlyClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    @Override
    public final void setSipEnabled(Boolean bool) {
        this.sipEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setLinphoneEnabled(Boolean bool) {
        this.linphoneEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    /**
     * Only assigns views through the superclass. Unlike the single-View path, it neither clears
     * tags nor schedules the first bind.
     */
    public CallOptionsBinding(View view, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, androidx.databinding.DataBindingComponent dataBindingComponent) {
        super(view, view2, appCompatTextView, appCompatTextView2, appCompatTextView3, dataBindingComponent);
    }

    public CallOptionsBinding(View root) {
        // Collects five view slots from the inflated root. Slots 1 to 3 are the three text views,
        // and slot 4 comes from the one id registered in VIEWS_WITH_IDS.
        this(root, mapBindings(root, 5, null, VIEWS_WITH_IDS));
    }

    private CallOptionsBinding(View root, Object[] bindings) {
        this(root, (View) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.summaryView.setTag(null);
        root.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees bit 0x20 and fills every
        // view.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS.put(2131362138, 4);
    }

}
