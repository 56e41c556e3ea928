/*
 * Abstract base for a delete button binding: it keeps the label view, leaves setting the delete
 * listener and the selected flag to subclasses, and returns the stored listener through its
 * getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class DeleteButtonBindingBase extends databinding.BindingUtils {
    public static final int defaultFlags;
    public View.OnClickListener mDeleteListener;
    /**
     * Boxed, so it stays null until a subclass sets it.
     */
    public Boolean mSelected;
    public final AppCompatTextView deleteLabel;

    static {
        defaultFlags = 0;
    }

    public DeleteButtonBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView deleteLabel2) {
        super(_root, _bindingComponent, 0);
        this.deleteLabel = deleteLabel2;
    }

    public View.OnClickListener getDeleteClickListener() {
        return this.mDeleteListener;
    }

    public abstract void setDeleteClickListener(View.OnClickListener onClickListener);

    public abstract void setSelected(Boolean bool);
}
