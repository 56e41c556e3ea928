package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import progress.ProgressViewModel;

/**
 * Base for call item bindings. It keeps the views that the subclass passes in, and setItem binds
 * the row's data.
 */
public abstract class AbstractCallItemBinding extends databinding.BindingUtils {
    public static final int DEFAULT_STATE = 0;

    /**
     * The subclass reads this in its binding pass, so it must be set through setItem for changes
     * to be tracked.
     */
    public ProgressViewModel item;

    public final AppCompatTextView iconView;

    public final ContactSecurityBindingImpl avatarView;

    public final ParticipantItemBinding progressBar;

    public final AppCompatTextView statusText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView durationText;

    public final RoundCornersTextureView videoView;

    public final MaterialCardView cardView;

    public AbstractCallItemBinding(androidx.databinding.DataBindingComponent component, View view, int i,
                                   AppCompatTextView iconView, ContactSecurityBindingImpl avatarView, ParticipantItemBinding progressBar, AppCompatTextView statusText,
                                   AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView durationText, RoundCornersTextureView videoView, MaterialCardView cardView) {
        // The view, component and i are handed to the superclass unchanged.
        super(view, component, i);
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.videoView = videoView;
        this.cardView = cardView;
    }

    public abstract void setItem(ProgressViewModel progressViewModel);
}
