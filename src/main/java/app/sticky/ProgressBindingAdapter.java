package app.sticky;

import android.graphics.Typeface;
import android.widget.TextView;

import fonts.FontFamily;

/** Binding adapters for the look of views, called from the generated bindings. */
public final class ProgressBindingAdapter {
    private ProgressBindingAdapter() {
    }

    /** Draws the view's text in the given font. */
    public static void setFont(TextView view, FontFamily font) {
        view.setTypeface(Typeface.create(font.familyName, font.style));
    }
}
