/*
 * Declares the history popup menu's binding: the clear-history container, the delete-all text view
 * and its click listener. The concrete subclass implements the setter and attaches the listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base of the calls history's popup menu (history_list_popup_menu): the delete-all entry and its
 * listener.
 */
public abstract class HistoryBindingBase extends databinding.BindingUtils {
    public final View historyClear;
    public final AppCompatTextView deleteAllButton;
    public View.OnClickListener deleteAllHistoryClickListener;

    public HistoryBindingBase(androidx.databinding.DataBindingComponent component, View root, View historyClear, AppCompatTextView deleteAllButton) {
        // No local fields: the menu observes nothing and changes only through its setter.
        super(root, component, 0);
        this.historyClear = historyClear;
        this.deleteAllButton = deleteAllButton;
    }

    public View.OnClickListener getDeleteAllHistoryClickListener() {
        // Returns the listener last stored, or null if none has been set.
        return deleteAllHistoryClickListener;
    }

    public abstract void setDeleteAllHistoryClickListener(View.OnClickListener listener);
}
