/*
 * Binds the sticky header layout, which has a single text view and no variables. The binding never
 * holds pending work, refuses every variable, and binds nothing, so callers set the header text on
 * headerText directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;

/** The recordings list's sticky day header (recordings_list_decoration): one text, no variables. */
public final class ContactStickyHeaderBindingImpl extends ContactStickyHeaderBinding {
    public ContactStickyHeaderBindingImpl(View root) {
        // There is a single slot, and that one view is both the root and headerText.
        this(root, BindingUtils.mapBindings(root, 1, null, null));
    }

    private ContactStickyHeaderBindingImpl(View root, Object[] bindings) {
        // A null component and zero local fields: nothing is observed.
        super(null, root, 0, (AppCompatTextView) bindings[0]);
        headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; no dirty bits exist to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so the framework never waits on this binding before drawing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since the layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Empty: the text is not data-bound, and whatever a caller puts on headerText stays.
     */
    @Override
    public void executeBindings() {
    }
}
