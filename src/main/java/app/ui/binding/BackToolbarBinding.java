/*
 * Declares the views and bindable variables of a toolbar layout. The layout has a back button, a
 * title that alternates with a search field, a progress indicator and a list. A concrete subclass
 * such as ProfileEditBinding does the view lookup, tracks dirty flags and implements the two
 * setters. The constructor only stores the views it receives, and the subclass reads the two
 * variables back when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BackToolbarBinding extends databinding.BindingUtils {
    public static final int DEFAULT_VALUE;
    /**
     * In ProfileEditBinding this is written only through setBackClickListener, which also raises a
     * dirty bit and requests a rebind. Assigning the field directly there changes nothing on
     * screen.
     */
    public View.OnClickListener backClickListener;
    public search.BackViewModel viewModel;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView arrowIcon;
    public final android.view.View dragHandle;
    public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
    public final ImageView searchIcon;
    public final androidx.constraintlayout.widget.Group groupA;
    public final ImageView clearIcon;
    public final androidx.constraintlayout.widget.Group groupB;
    public final RecyclerView recyclerView;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BackToolbarBinding(androidx.databinding.DataBindingComponent h0, android.view.View view, android.widget.ImageView imageView, android.view.View view2, android.widget.ImageView imageView2, android.widget.ImageView imageView3, com.google.android.material.progressindicator.CircularProgressIndicator circularProgressIndicator, androidx.constraintlayout.widget.Group group, androidx.constraintlayout.widget.Group group2, RecyclerView recyclerView, com.google.android.material.textfield.TextInputLayout textInputLayout, android.widget.ImageView imageView4, AppCompatTextView appCompatTextView) {
        // The 4 matches the four LiveData slots, 0 to 3, that ProfileEditBinding registers. Those
        // slots hold the view model's items, progress, filter and search-bar values.
        super(view, h0, 4);
        this.backButton = imageView;
        this.dragHandle = view2;
        this.searchIcon = imageView2;
        this.clearIcon = imageView3;
        this.progressIndicator = circularProgressIndicator;
        this.groupA = group;
        this.groupB = group2;
        this.recyclerView = recyclerView;
        this.inputLayout = textInputLayout;
        this.arrowIcon = imageView4;
        this.titleText = appCompatTextView;
    }

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener view2);

    public abstract void setViewModel(search.BackViewModel vm);
}
