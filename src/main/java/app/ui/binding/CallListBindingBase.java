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

/**
 * Base for the calls list layout binding; localFieldCount comes from the subclass and sets how
 * many observed fields it tracks.
 */
public abstract class CallListBindingBase extends BindingUtils {
    public static final int sCount = 0;
    
    public ContactsViewModel groupCallSubject;
    
    public View.OnClickListener filterClickListener;
    
    public View.OnClickListener backClickListener;
    
    public final ContactItemBinding15 mboundView1;
    
    public final AppCompatTextView emptyView;
    
    public final CircularProgressIndicator progressIndicator;
    
    public final AppCompatTextView subTitle;
    
    public final RecyclerView callsList;
    
    public final FragmentContainerView fragmentContainer;
    
    public final RecyclerView recycler;
    
    public final FloatingActionButton fab;
    
    public final View dividerView;
    
    public final SlidingPaneLayout slidingPane;
    
    public final InputField inputField;
    
    public final AppCompatTextView labelView;
    
    public final AppCompatTextView titleText;
    
    /**
     * Parameter order differs from field order, so subclasses must pass views by position matching
     * this signature.
     */
    public CallListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView emptyView, ContactItemBinding15 boundView1, RecyclerView callsList, FragmentContainerView fragmentContainer, RecyclerView recycler, AppCompatTextView titleText, CircularProgressIndicator progressIndicator, FloatingActionButton fab, AppCompatTextView subTitle, View dividerView, AppCompatTextView labelView, SlidingPaneLayout slidingPane, InputField inputField) {
        super(root, bindingComponent, localFieldCount);
        this.emptyView = emptyView;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.callsList = callsList;
        this.fragmentContainer = fragmentContainer;
        this.recycler = recycler;
        this.mboundView1 = boundView1;
        this.fab = fab;
        this.dividerView = dividerView;
        this.slidingPane = slidingPane;
        this.inputField = inputField;
        this.labelView = labelView;
        this.subTitle = subTitle;
    }
    
    public abstract void setGroupCallSubject(ContactsViewModel groupCallSubject);

    public abstract void setFilterClickListener(View.OnClickListener filterClickListener);
    
    public View.OnClickListener getFilterClickListener() {
        return filterClickListener;
    }
    
    public abstract void setBackClickListener(View.OnClickListener backClickListener);
}
