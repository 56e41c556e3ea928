package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The app's binding adapters, called from the generated bindings. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text, leaving the view alone when it already shows it. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
