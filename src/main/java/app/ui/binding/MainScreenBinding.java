/*
 * Abstract base for the main screen binding. It holds eleven final view or child-binding
 * references, a MainViewModel and two click listeners. The constructor stores each view once. The
 * view model and listener setters are abstract and left to a subclass, and the getters read the
 * public fields directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MainScreenBinding extends databinding.BindingUtils {
    public static final int NO_MODE = 0;

    /**
     * Arguments are stored by position, not by parameter name. segmentIdentifierView becomes
     * rootView, contact becomes appBar, segmentPrincipalView becomes divider, groupMemberTextView
     * becomes titleText, baseNameView becomes subtitleText and privateChat becomes contentBinding.
     * The binding component is the eleventh argument.
     */
    public MainScreenBinding(View view, View segmentIdentifierView, View segmentPrincipalView, AppCompatTextView groupMemberTextView, AppCompatTextView baseNameView, FragmentContainerView subComponentContainer, RecyclerView conversationsList, SlidingPaneLayout slidingPane, FloatingActionButton fab, CircularProgressIndicator loadingIndicator, androidx.databinding.DataBindingComponent component, ContactRowBinding4 contact, InputFieldBase privateChat)  {
        super(view, component, 6);

        this.rootView = segmentIdentifierView;
        this.appBar = contact;
        this.progressIndicator = loadingIndicator;
        this.recyclerView = conversationsList;
        this.fragmentContainer = subComponentContainer;
        this.fab = fab;
        this.titleText = groupMemberTextView;
        this.divider = segmentPrincipalView;
        this.subtitleText = baseNameView;
        this.slidingPane = slidingPane;
        this.contentBinding = privateChat;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public home.MainViewModel viewModel;
    /**
     * The field is public and the setter abstract, so how a new view model reaches the views
     * depends entirely on the subclass.
     */
    public abstract void setViewModel(home.MainViewModel value);

    public View.OnClickListener startCallClickListener;

    /**
     * Returns the field without copying. It is null until something assigns it.
     */
    public View.OnClickListener getStartCallClickListener()  {
        return startCallClickListener;
    }

    public abstract void setStartCallClickListener(View.OnClickListener value);

    public View.OnClickListener menuClickListener;

    public View.OnClickListener getMenuClickListener()  {
        return menuClickListener;
    }

    public abstract void setMenuClickListener(View.OnClickListener value);

    public final View rootView;
    public final ContactRowBinding4 appBar;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final FragmentContainerView fragmentContainer;
    public final FloatingActionButton fab;
    public final AppCompatTextView titleText;
    public final View divider;
    public final AppCompatTextView subtitleText;
    public final SlidingPaneLayout slidingPane;
    public final InputFieldBase contentBinding;
}
