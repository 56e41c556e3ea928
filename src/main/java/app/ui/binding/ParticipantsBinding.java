/*
 * Abstract holder for a participants screen: a back button, a RecyclerView for the participants
 * and a title, with a back-click listener and a ParticipantsViewModel whose setters a subclass
 * supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import participants.ParticipantsViewModel;

public abstract class ParticipantsBinding extends BindingUtils {
    /**
     * Always 0, assigned once in the static block.
     */
    public static final int NONE;
    public View.OnClickListener backClickListener;

    public ParticipantsViewModel viewModel;
    public final ImageView backButton;
    public final RecyclerView participantsList;
    public final AppCompatTextView titleText;

    static {
        NONE = 0;
    }

    public ParticipantsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(view, dataBindingComponent, 2);
        this.backButton = imageView;
        this.participantsList = recyclerView;
        this.titleText = appCompatTextView;
    }

    /**
     * Returns the stored listener; changes go through the abstract setter.
     */
    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(ParticipantsViewModel participantsViewModel);
}
