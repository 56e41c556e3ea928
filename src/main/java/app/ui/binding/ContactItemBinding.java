/*
 * Abstract binding for one contact list row. It keeps the row's text, icon, divider, group and
 * progress views in final fields. The current long-click listener, Item and selected flag sit in
 * public mutable fields, and concrete subclasses define how each setter applies its value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import model.Item;

public abstract class ContactItemBinding extends BindingUtils {

    public View.OnLongClickListener mLongClickListener;

    public Item mViewModel;

    public Boolean mSelected;

    public final AppCompatTextView titleText;

    public final View divider;

    public final Group group;

    public final ImageView iconImage;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView badgeText;

    public final View separator;

    public final CircularProgressIndicator progressIndicator;

    public final AppCompatTextView countText;

    /**
     * Views land by assignment, not by parameter name: textViewErrorText becomes subtitleText,
     * textViewBodyText becomes badgeText and viewRoot becomes separator. The superclass receives 4
     * as its third argument.
     */
    public ContactItemBinding(DataBindingComponent bindingUtils,
                                 View view,
                                 AppCompatTextView text,
                                 View viewDivider,
                                 Group group,
                                 ImageView imageView,
                                 AppCompatTextView textViewErrorText,
                                 AppCompatTextView textViewBodyText,
                                 View viewRoot,
                                 CircularProgressIndicator indicator,
                                 AppCompatTextView textView) {
        super(view, bindingUtils, 4);
        titleText = text;
        divider = viewDivider;
        this.group = group;
        iconImage = imageView;
        subtitleText = textViewErrorText;
        badgeText = textViewBodyText;
        separator = viewRoot;
        progressIndicator = indicator;
        countText = textView;
    }

    /**
     * Reads the public field directly with no locking, and returns null until something assigns
     * mLongClickListener.
     */
    public View.OnLongClickListener getOnLongClickListener() {
        return mLongClickListener;
    }

    /**
     * Each of these three setters pairs with one m-prefixed field of the same type; only the
     * listener has a getter here.
     */
    public abstract void setOnLongClickListener(View.OnLongClickListener onLongClickListener);

    public abstract void setViewModel(Item viewModel);

    public abstract void setSelected(Boolean selected);
}
