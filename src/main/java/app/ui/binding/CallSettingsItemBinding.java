/*
 * Abstract binding for a call-settings item layout that holds four views fixed at construction,
 * three filter click listeners and two Boolean flags, whose setters concrete subclasses implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class CallSettingsItemBinding extends databinding.BindingUtils {
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public Boolean sipEnabled;
    public final AppCompatTextView summaryView;
    public Boolean linphoneEnabled;
    public View.OnClickListener noFilterClickListener;
    public View.OnClickListener sipOnlyClickListener;
    public View.OnClickListener linphoneOnlyClickListener;
    public final View containerView;

    /**
     * Here the component comes last, after the views; the views are stored in order as
     * containerView, titleView, valueView and summaryView.
     */
    public CallSettingsItemBinding(View view, View view2, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, androidx.databinding.DataBindingComponent component) {
        super(view, component, 0);
        this.containerView = view2;
        this.titleView = textView;
        this.valueView = textView2;
        this.summaryView = textView3;
    }

    /**
     * Getters return the listener fields as they stand, which are null until assigned; sipEnabled
     * and linphoneEnabled are read from their fields directly.
     */
    public View.OnClickListener getLinphoneOnlyClickListener() {
        return this.linphoneOnlyClickListener;
    }

    public View.OnClickListener getNoFilterClickListener() {
        return this.noFilterClickListener;
    }

    public View.OnClickListener getSipOnlyClickListener() {
        return this.sipOnlyClickListener;
    }

    public abstract void setLinphoneOnlyClickListener(View.OnClickListener onClickListener);

    public abstract void setNoFilterClickListener(View.OnClickListener onClickListener);

    public abstract void setSipOnlyClickListener(View.OnClickListener onClickListener);

    public abstract void setSipEnabled(Boolean bool);

    public abstract void setLinphoneEnabled(Boolean bool);
}
