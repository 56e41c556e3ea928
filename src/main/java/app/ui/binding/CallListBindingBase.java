/*
 * Abstract binding base for a call and contact list screen. It keeps final references to its
 * views, which a subclass constructor hands in once, and mutable slots for a ContactsViewModel and
 * two click listeners that the abstract setters are left to fill and bind. The root view, binding
 * component and local field count go straight to BindingUtils.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import contacts.ContactsViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class CallListBindingBase extends BindingUtils {
    public static final int sCount = 0;
    
    /**
     * The base only declares this slot; nothing here assigns it, so its value depends entirely on
     * the subclass's setGroupCallSubject.
     */
    public ContactsViewModel mGroupCallSubject;
    
    public View.OnClickListener mFilterClickListener;
    
    public View.OnClickListener mBackClickListener;
    
    public final ContactRowBinding4 bottomNavBar;
    
    public final AppCompatTextView subtitleText;
    
    public final CircularProgressIndicator groupCallLabel;
    
    public final AppCompatTextView hideNumpadButton;
    
    public final RecyclerView contactsList;
    
    public final FragmentContainerView fragmentContainer;
    
    public final RecyclerView favouritesList;
    
    public final FloatingActionButton fab;
    
    public final View dividerView;
    
    public final SlidingPaneLayout slidingPane;
    
    public final InputFieldBase mainActivityTopBar;
    
    public final AppCompatTextView filterButton;
    
    public final AppCompatTextView titleText;
    
    /**
     * Arguments do not map to fields in parameter order: emptyView becomes subtitleText, callsList
     * becomes contactsList, recycler becomes favouritesList, progressIndicator becomes
     * groupCallLabel, subTitle becomes hideNumpadButton and labelView becomes filterButton. Keep
     * these pairings when changing a subclass call.
     */
    public CallListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView emptyView, ContactRowBinding4 boundView1, RecyclerView callsList, FragmentContainerView fragmentContainer, RecyclerView recycler, AppCompatTextView titleText, CircularProgressIndicator progressIndicator, FloatingActionButton fab, AppCompatTextView subTitle, View dividerView, AppCompatTextView labelView, SlidingPaneLayout slidingPane, InputFieldBase inputField) {
        super(root, bindingComponent, localFieldCount);
        this.subtitleText = emptyView;
        this.groupCallLabel = progressIndicator;
        this.titleText = titleText;
        this.contactsList = callsList;
        this.fragmentContainer = fragmentContainer;
        this.favouritesList = recycler;
        this.bottomNavBar = boundView1;
        this.fab = fab;
        this.dividerView = dividerView;
        this.slidingPane = slidingPane;
        this.mainActivityTopBar = inputField;
        this.filterButton = labelView;
        this.hideNumpadButton = subTitle;
    }
    
    public abstract void setGroupCallSubject(ContactsViewModel groupCallSubject);

    public abstract void setFilterClickListener(View.OnClickListener filterClickListener);
    
    /**
     * Returns whatever was last stored in mFilterClickListener, and null until something assigns
     * it.
     */
    public View.OnClickListener getFilterClickListener() {
        return mFilterClickListener;
    }
    
    public abstract void setBackClickListener(View.OnClickListener backClickListener);
}
