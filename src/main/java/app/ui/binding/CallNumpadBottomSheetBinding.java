package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.BindingUtils;
import viewmodel.StartCallViewModel;

/**
 * Base of the start-call screen's binding (start_call_fragment): the search bar, the contact
 * suggestions, the group-call entry and the numpad sheet; the views in the order the impl passes them.
 */
public abstract class CallNumpadBottomSheetBinding extends BindingUtils {
    public final ImageView backIcon;
    public final View topBarShadow;
    public final ImageView searchIcon;
    public final RecyclerView contactList;
    public final FloatingActionButton fab;
    public final CircularProgressIndicator progressIndicator;
    public final View bottomShadow;
    public final Group groupCallGroup;
    public final ImageView groupCallIcon;
    public final AppCompatTextView groupCallText;
    public final AppCompatTextView subjectText;
    public final Group numpadGroup;
    public final ImageView numpadIcon;
    public final AppCompatTextView numpadText;
    public final ImageView dialpadIcon;
    public final NumpadBottomSheetBinding numpad;
    public final AppCompatEditText searchInput;
    public final FloatingActionButton dialpadFab;

    public StartCallViewModel viewModel;
    public View.OnClickListener askForGroupCallSubjectClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener hideNumpadClickListener;

    public CallNumpadBottomSheetBinding(DataBindingComponent component, View root, ImageView backIcon,
            View topBarShadow, ImageView searchIcon, RecyclerView contactList, FloatingActionButton fab,
            CircularProgressIndicator progressIndicator, View bottomShadow, Group groupCallGroup,
            ImageView groupCallIcon, AppCompatTextView groupCallText, AppCompatTextView subjectText,
            Group numpadGroup, ImageView numpadIcon, AppCompatTextView numpadText, ImageView dialpadIcon,
            NumpadBottomSheetBinding numpad, AppCompatEditText searchInput, FloatingActionButton dialpadFab) {
        super(root, component, 11);
        this.backIcon = backIcon;
        this.topBarShadow = topBarShadow;
        this.searchIcon = searchIcon;
        this.contactList = contactList;
        this.fab = fab;
        this.progressIndicator = progressIndicator;
        this.bottomShadow = bottomShadow;
        this.groupCallGroup = groupCallGroup;
        this.groupCallIcon = groupCallIcon;
        this.groupCallText = groupCallText;
        this.subjectText = subjectText;
        this.numpadGroup = numpadGroup;
        this.numpadIcon = numpadIcon;
        this.numpadText = numpadText;
        this.dialpadIcon = dialpadIcon;
        this.numpad = numpad;
        this.searchInput = searchInput;
        this.dialpadFab = dialpadFab;
    }

    public abstract void setAskForGroupCallSubjectClickListener(View.OnClickListener listener);

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setHideNumpadClickListener(View.OnClickListener listener);

    public abstract void setViewModel(StartCallViewModel viewModel);
}
