/*
 * Abstract holder for a row of thirteen views, eleven text views and two dividers, plus a
 * long-click listener, a ChatMessageModel and a position. Only the long-click setter is left to
 * subclasses; viewModel and position are public fields with no setter here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import chat.ChatMessageModel;

public abstract class ContactRowBinding extends BindingUtils {
    public View.OnLongClickListener onLongClickListener;

    public ChatMessageModel viewModel;

    /**
     * Boxed, so it stays null until assigned.
     */
    public Integer position;
    public final AppCompatTextView contextName;
    public final View titleDivider;
    public final AppCompatTextView contextText;
    public final AppCompatTextView dateTime;
    public final View detailDivider;
    public final AppCompatTextView displayName;
    public final AppCompatTextView displayPhone;
    public final AppCompatTextView displayText;
    public final AppCompatTextView infoGroup;
    public final AppCompatTextView shareGroup;
    public final AppCompatTextView spamText;
    public final AppCompatTextView stickyText;
    public final AppCompatTextView extraText;

    /**
     * Views are stored strictly by parameter position, so argument order decides which view each
     * field names. The two plain View parameters become titleDivider and detailDivider.
     */
    public ContactRowBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, View view2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        super(view, dataBindingComponent, 9);
        this.contextName = appCompatTextView;
        this.titleDivider = view2;
        this.contextText = appCompatTextView2;
        this.dateTime = appCompatTextView3;
        this.detailDivider = view3;
        this.displayName = appCompatTextView4;
        this.displayPhone = appCompatTextView5;
        this.displayText = appCompatTextView6;
        this.infoGroup = appCompatTextView7;
        this.shareGroup = appCompatTextView8;
        this.spamText = appCompatTextView9;
        this.stickyText = appCompatTextView10;
        this.extraText = appCompatTextView11;
    }

    /**
     * Returns the stored field only; the abstract setter is the route by which a subclass changes
     * it.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return this.onLongClickListener;
    }

    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);
}
