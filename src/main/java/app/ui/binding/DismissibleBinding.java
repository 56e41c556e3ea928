/*
 * Abstract holder for a layout showing a title and two included compact contact-item bindings used
 * as positive and negative actions. It keeps a dismiss click listener and a ContactPair model, and
 * leaves their setters to a concrete binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import model.ContactPair;

public abstract class DismissibleBinding extends databinding.BindingUtils {
    public View.OnClickListener dismissClickListener;
    public ContactPair viewModel;
    public final View rootView;
    public final AppCompatTextView titleView;
    public final ContactItemCompactBindingImpl positiveButton;
    public final ContactItemCompactBindingImpl negativeButton;

    public DismissibleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View rootView, AppCompatTextView titleView,
            ContactItemCompactBindingImpl positiveButton, ContactItemCompactBindingImpl negativeButton) {
        // The two included bindings are stored exactly as given, and nothing here checks them for
        // null.
        super(view, bindingComponent, 2);
        this.rootView = rootView;
        this.titleView = titleView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public View.OnClickListener getDismissClickListener() {
        return dismissClickListener;
    }

    public abstract void setDismissClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ContactPair model);
}
