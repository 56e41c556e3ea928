/*
 * Declares the start-conversation screen's binding: the sixteen views the subclass passes in, the
 * GroupDetailsViewModel and two click listeners. The concrete subclass implements the three
 * setters, stores the values in these fields, and applies them to the views on rebind. Several of
 * its fields observe LiveData through the nine local fields it reserves.
 */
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

import app.groups.GroupDetailsViewModel;
import databinding.BindingUtils;

/**
 * Base of the start-conversation screen's binding (start_chat_fragment): the search field, the
 * group-conversation entry, the contacts, the empty state and the subject button; the views in the
 * order the impl passes them.
 */
public abstract class GroupChatBinding extends BindingUtils {
    public final ImageView backButton;
    public final View topBarShadow;
    public final ImageView clearFilterButton;
    public final RecyclerView recyclerView;
    public final FloatingActionButton subjectButton;
    public final CircularProgressIndicator progressIndicator;
    public final View bottomShadow;
    public final Group actionGroup;
    public final ImageView actionIcon;
    public final AppCompatTextView actionText;
    public final AppCompatTextView titleText;
    public final Group statusGroup;
    public final ImageView emptyImage;
    public final AppCompatTextView emptyText;
    public final AppCompatEditText filterInput;
    public final AppCompatTextView statusText;

    /**
     * Set only through setGroupChat; the abstract setter decides which views follow it.
     */
    public GroupDetailsViewModel groupChat;
    /**
     * Held for the subclass to attach to the view that asks for the conversation subject.
     */
    public View.OnClickListener askForGroupConversationSubjectClickListener;
    /**
     * Held for the subclass to attach to backButton.
     */
    public View.OnClickListener backClickListener;

    public GroupChatBinding(DataBindingComponent component, View root, ImageView backButton,
            View topBarShadow, ImageView clearFilterButton, RecyclerView recyclerView,
            FloatingActionButton subjectButton, CircularProgressIndicator progressIndicator,
            View bottomShadow, Group actionGroup, ImageView actionIcon, AppCompatTextView actionText,
            AppCompatTextView titleText, Group statusGroup, ImageView emptyImage,
            AppCompatTextView emptyText, AppCompatEditText filterInput, AppCompatTextView statusText) {
        // Nine local fields are reserved for the LiveData the subclass registers; its registration
        // slots must stay within this count.
        super(root, component, 9);
        // Views are stored by position. Several parameters share a type, so a subclass passing
        // them in another order would still compile yet bind the wrong views.
        this.backButton = backButton;
        this.topBarShadow = topBarShadow;
        this.clearFilterButton = clearFilterButton;
        this.recyclerView = recyclerView;
        this.subjectButton = subjectButton;
        this.progressIndicator = progressIndicator;
        this.bottomShadow = bottomShadow;
        this.actionGroup = actionGroup;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.titleText = titleText;
        this.statusGroup = statusGroup;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.filterInput = filterInput;
        this.statusText = statusText;
    }

    public abstract void setAskForGroupConversationSubjectClickListener(View.OnClickListener listener);

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setGroupChat(GroupDetailsViewModel groupChat);
}
