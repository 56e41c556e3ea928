/*
 * Abstract base for a profile-editing screen that holds final references to fourteen views, a
 * ProfileViewModel and three click listeners. The constructor fills the view fields once. The view
 * model and the listeners are public fields whose setters are abstract and left to a subclass,
 * while each getter only reads its field. EditTextDispatcher reaches nameEdit, phoneEdit,
 * emailEdit, noteEdit and viewModel through this type when a bound text field changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ChatEditorBinding extends databinding.BindingUtils {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Fields are filled by argument position, not by parameter name. The pickImageButton argument
     * is stored in backButton, deleteImageButton in pickImageButton, statusImage in
     * deleteImageButton, buttonContainer in imageContainer, infoLabel and infoButton in saveLabel
     * and saveButton, and container and statusImageLabel in the footer fields. Callers must pass
     * views in exactly this order.
     */
    public ChatEditorBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView label, ImageView pickImageButton, ImageView deleteImageButton, AppCompatEditText nameEdit, AppCompatTextView statusLabel, AppCompatEditText phoneEdit, AppCompatEditText emailEdit, AppCompatEditText noteEdit, ImageView statusImage, LinearLayout buttonContainer, AppCompatTextView infoLabel, FloatingActionButton infoButton, LinearLayout container, AppCompatTextView statusImageLabel)  {
        super(view, component, 6);

        this.titleView = label;
        this.backButton = pickImageButton;
        this.pickImageButton = deleteImageButton;
        this.nameEdit = nameEdit;
        this.statusView = statusLabel;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.noteEdit = noteEdit;
        this.deleteImageButton = statusImage;
        this.imageContainer = buttonContainer;
        this.saveLabel = infoLabel;
        this.saveButton = infoButton;
        this.footerContainer = container;
        this.footerLabel = statusImageLabel;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public profile.ProfileViewModel viewModel;
    /**
     * EditTextDispatcher reads this field on every text change. While it is null, edits in the
     * four text fields reach no LiveData.
     */
    public abstract void setViewModel(profile.ProfileViewModel value);

    public View.OnClickListener backClickListener;

    /**
     * Each getter returns the public field as it stands, so it reflects whatever the subclass's
     * setter or any other writer last stored there. It is null until something sets it.
     */
    public View.OnClickListener getBackClickListener()  {
        return backClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener value);

    public View.OnClickListener pickImageClickListener;

    public View.OnClickListener getPickImageClickListener()  {
        return pickImageClickListener;
    }

    public abstract void setPickImageClickListener(View.OnClickListener value);

    public View.OnClickListener deleteImageClickListener;

    public View.OnClickListener getDeleteImageClickListener()  {
        return deleteImageClickListener;
    }

    public abstract void setDeleteImageClickListener(View.OnClickListener value);

    public final AppCompatTextView titleView;
    public final ImageView backButton;
    public final ImageView pickImageButton;
    public final AppCompatEditText nameEdit;
    public final AppCompatTextView statusView;
    public final AppCompatEditText phoneEdit;
    public final AppCompatEditText emailEdit;
    public final AppCompatEditText noteEdit;
    public final ImageView deleteImageButton;
    public final LinearLayout imageContainer;
    public final AppCompatTextView saveLabel;
    public final FloatingActionButton saveButton;
    public final LinearLayout footerContainer;
    public final AppCompatTextView footerLabel;
}
