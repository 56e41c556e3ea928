package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import q0.e_2;
import settings.SettingsViewModel2;

/**
 * Wraps a single spinner. The view-model variable is accepted but never stored, so b() has nothing
 * to apply.
 */
public final class SpinnerItemBinding extends SpinnerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362678, 1);
        sViewsWithIds.put(2131362676, 2);
        sViewsWithIds.put(2131362677, 3);
    }

    /**
     * Starts at 0, unlike the other bindings, so h() reports clean until i() is called.
     */
    public long dirtyFlags;

    public SpinnerItemBinding(e_2 bindingComponent, View root, AppCompatSpinner spinner) {
        super(bindingComponent, root, spinner);
    }

    @Override
    public final void i() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true so the caller treats 176 as handled, even though the value is dropped.
        if (176 == variableId) {
            SettingsViewModel2 viewModel = (SettingsViewModel2) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
