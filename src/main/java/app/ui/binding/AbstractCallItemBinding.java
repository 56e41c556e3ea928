/*
 * Holds the views and view model of one call list item as a data-binding base. A concrete subclass
 * takes the model through setItem. The constructor only stores view references, and no value is
 * pushed into a view here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import org.linphone.ui.call.view.RoundCornersTextureView;

import viewmodel.CallViewModel;

public abstract class AbstractCallItemBinding extends databinding.BindingUtils {
    public static final int DEFAULT_STATE = 0;

    public CallViewModel viewModel;

    public final AppCompatTextView name;

    public final ContactSecurityBindingImpl avatarContainer;

    public final ParticipantItemBinding callConnected;

    public final AppCompatTextView status;

    public final AppCompatTextView videoName;

    public final AppCompatTextView videoDetails;

    public final AppCompatTextView details;

    public final RoundCornersTextureView textureView;

    public final MaterialCardView videoCard;

    /**
     * Each argument is stored by its position, not by its parameter name. iconView becomes name,
     * progressBar becomes callConnected, nameText becomes videoName, timeText becomes videoDetails
     * and durationText becomes details, so callers must pass views in this order.
     */
    public AbstractCallItemBinding(androidx.databinding.DataBindingComponent component, View view, int i,
                                   AppCompatTextView iconView, ContactSecurityBindingImpl avatarView, ParticipantItemBinding progressBar, AppCompatTextView statusText,
                                   AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView durationText, RoundCornersTextureView videoView, MaterialCardView cardView) {
        super(view, component, i);
        this.name = iconView;
        this.avatarContainer = avatarView;
        this.callConnected = progressBar;
        this.status = statusText;
        this.videoName = nameText;
        this.videoDetails = timeText;
        this.details = durationText;
        this.textureView = videoView;
        this.videoCard = cardView;
    }

    /**
     * The public viewModel field is never written by this class; subclasses receive the model
     * here.
     */
    public abstract void setItem(CallViewModel viewModel);
}
