/*
 * Abstract binding for a call-history item layout: it holds five views that are fixed at
 * construction, plus four click listeners and two Boolean flags that concrete subclasses receive
 * through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CallHistoryItemBinding2 extends databinding.BindingUtils {
    public final AppCompatTextView headerText;
    public View.OnClickListener addToContactsListener;
    public Boolean hasHistory;
    public final AppCompatTextView numberText;
    public View.OnClickListener copyNumberClickListener;
    public Boolean canDelete;
    public View.OnClickListener deleteAllHistoryClickListener;
    public final View separatorView;
    public View.OnClickListener goToContactListener;
    public final AppCompatTextView actionText;

    public final AppCompatTextView nameText;

    /**
     * Views are stored in parameter order as headerText, separatorView, numberText, nameText and
     * actionText; super receives the root view, the component and 0.
     */
    public CallHistoryItemBinding2(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView textView, View view2, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
        super(view, component, 0);
        this.headerText = textView;
        this.separatorView = view2;
        this.numberText = textView2;
        this.nameText = textView3;
        this.actionText = textView4;
    }

    /**
     * Each getter returns its listener field as it stands, which is null until something assigns
     * it.
     */
    public View.OnClickListener getAddToContactsListener() {
        return this.addToContactsListener;
    }

    public View.OnClickListener getCopyNumberClickListener() {
        return this.copyNumberClickListener;
    }

    public View.OnClickListener getDeleteAllHistoryClickListener() {
        return this.deleteAllHistoryClickListener;
    }

    public View.OnClickListener getGoToContactListener() {
        return this.goToContactListener;
    }

    public abstract void setAddToContactsListener(View.OnClickListener onClickListener);

    public abstract void setCopyNumberClickListener(View.OnClickListener onClickListener);

    public abstract void setDeleteAllHistoryClickListener(View.OnClickListener onClickListener);

    public abstract void setGoToContactListener(View.OnClickListener onClickListener);

    /**
     * hasHistory and canDelete have setters but no getters, so their current values are read from
     * the public fields.
     */
    public abstract void setHasHistory(Boolean bool);

    public abstract void setCanDelete(Boolean bool);
}
