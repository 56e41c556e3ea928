/*
 * Wraps the sticky header layout without any bound data. The constructor maps its one text view
 * and clears its tag. Since there is no variable or observed field, headerText must be written
 * directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;

/** The meetings list's sticky day header (meetings_list_decoration): one text, no variables. */
public final class MeetingStickyHeaderBindingImpl extends MeetingStickyHeaderBinding {
    public MeetingStickyHeaderBindingImpl(View root) {
        this(root, BindingUtils.mapBindings(root, 1, null, null));
    }

    private MeetingStickyHeaderBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (AppCompatTextView) bindings[0]);
        headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty state is kept; this only asks for a rebind, and that rebind writes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as executeBindings has nothing to write.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
