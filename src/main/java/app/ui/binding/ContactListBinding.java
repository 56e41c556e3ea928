/*
 * Abstract holder for a contact list screen's views (back button, avatar image, search field,
 * progress indicator, recycler list and an extra root view), plus a back-click listener and a
 * CallActionHandler model. Subclasses store both through the abstract setters and bind them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import contactlist.CallActionHandler;

public abstract class ContactListBinding extends BindingUtils {
    public static final int DEFAULT_VALUE;

    public View.OnClickListener backClickListener;

    public CallActionHandler viewModel;

    public final View root;

    public final ImageView backButton;

    public final ImageView avatarImage;

    public final CircularProgressIndicator progressIndicator;

    public final AppCompatEditText searchField;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first ImageView becomes backButton and the next View becomes root. That root is a
     * separate argument from the view given to the superclass.
     */
    public ContactListBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final View root, final ImageView avatarImage, final RecyclerView list, final CircularProgressIndicator progressIndicator, final AppCompatEditText searchField) {
        super(view, bindingComponent, 4);
        this.backButton = imageView;
        this.root = root;
        this.avatarImage = avatarImage;
        this.list = list;
        this.progressIndicator = progressIndicator;
        this.searchField = searchField;
    }

    /**
     * Returns whatever a subclass setter stored; the field starts as null.
     */
    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public abstract void setBackClickListener(final View.OnClickListener listener);

    public abstract void setViewModel(final CallActionHandler viewModel);
}
