/*
 * Abstract base that stores the conference screen's views as final fields. It declares four
 * variables, the back, show-menu and add-participants click listeners and a ProgressViewModel,
 * each with an abstract setter for the concrete binding. The class holds no behaviour; reacting to
 * clicks and filling the participants list happen outside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.linphone.ui.call.view.RoundCornersTextureView;

import viewmodel.ProgressViewModel;

/**
 * Base of the active conference screen (call_active_conference_fragment): back, the conference's
 * title, the menu and add-participants buttons, the local preview and the participants list.
 */
public abstract class CallControlsBindingBase extends databinding.BindingUtils {
    public final FloatingActionButton addParticipantsButton;
    public final ImageView backButton;
    public final View divider;
    /**
     * The same view type that setCallState in ProgressBindingAdapter attaches to a CallState as
     * its video view.
     */
    public final RoundCornersTextureView localPreview;
    public final RecyclerView participantsList;
    public final ImageView menuButton;
    public final AppCompatTextView titleText;

    public View.OnClickListener backClickListener;
    public View.OnClickListener showMenuClickListener;
    public View.OnClickListener addParticipantsClickListener;
    public ProgressViewModel viewModel;

    public CallControlsBindingBase(androidx.databinding.DataBindingComponent component, View root, FloatingActionButton addParticipantsButton, ImageView backButton, View divider, RoundCornersTextureView localPreview, RecyclerView participantsList, ImageView menuButton, AppCompatTextView titleText) {
        // Passes 2 as the local field count.
        super(root, component, 2);
        this.addParticipantsButton = addParticipantsButton;
        this.backButton = backButton;
        this.divider = divider;
        this.localPreview = localPreview;
        this.participantsList = participantsList;
        this.menuButton = menuButton;
        this.titleText = titleText;
    }

    public abstract void setAddParticipantsClickListener(View.OnClickListener listener);

    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setShowMenuClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ProgressViewModel viewModel);
}
