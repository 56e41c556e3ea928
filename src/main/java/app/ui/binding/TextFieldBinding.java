package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single text view bound to a string and a bottom-sheet state; no observable slots are declared.
 */
public abstract class TextFieldBinding extends databinding.BindingUtils {
    public String text;
    public callinfo.BottomSheetState viewModel;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public TextFieldBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, AppCompatTextView appCompatTextView) {
        super(view, h0, 0);
        this.textView = appCompatTextView;
    }

    public abstract void setText(String str);

    public abstract void setViewModel(callinfo.BottomSheetState bottomSheetState);
}
