/*
 * Holds one text view, nameView, plus a phone string and a BottomSheetState handler. A concrete
 * subclass receives those two values through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextFieldBinding extends databinding.BindingUtils {
    public String phone;
    public sheet.BottomSheetState handler;
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public TextFieldBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, AppCompatTextView appCompatTextView) {
        super(view, h0, 0);
        this.nameView = appCompatTextView;
    }

    public abstract void setPhone(String str);

    public abstract void setHandler(sheet.BottomSheetState bottomSheetState);
}
