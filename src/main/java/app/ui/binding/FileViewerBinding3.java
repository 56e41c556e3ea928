/*
 * Holds typed references to the views of one inflated layout, including a nested contact-item
 * binding and a linear progress indicator, plus three click listeners and a contact model. The
 * constructor stores its 28 view arguments by position into public final fields. Each listener
 * pairs an abstract setter with a getter that returns the field as stored, so binding behaviour
 * lives entirely in a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import viewmodel.ContactViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class FileViewerBinding3 extends BindingUtils {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView deleteIcon;
    public final AppCompatTextView shareIcon;
    public final AppCompatTextView backIcon;
    public final AppCompatTextView contactIcon;
    /**
     * Nested binding rather than a plain view; its content is set through that binding's own
     * variables.
     */
    public final ContactItemBindingImpl binding;
    public final ImageView exportIcon;
    public final ImageView lockIcon;
    public final AppCompatTextView favoriteIcon;
    public final ImageView noteIcon;
    public final AppCompatTextView editIcon;
    public final AppCompatTextView removeIcon;
    /**
     * addIcon and phoneText hold LinearLayout containers, not text or image views.
     */
    public final LinearLayout addIcon;
    public final ImageView nameIcon;
    public final ImageView titleIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final LinearLayout phoneText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView roleText;
    public final ImageView webText;
    public final AppCompatTextView socialText;
    public final AppCompatTextView birthdayText;
    public final LinearProgressIndicator progressBar;
    public final View divider;
    public final AppCompatTextView progressText;
    public final ImageView noteText;
    public final AppCompatTextView photoText;
    /**
     * Null until the matching subclass setter stores a value; the getters return these fields
     * unchanged.
     */
    public View.OnClickListener shareClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener deleteClickListener;
    public ContactViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FileViewerBinding3(DataBindingComponent _bindingComponent, View _root
    , AppCompatTextView titleView
    , AppCompatTextView sizeView
    , AppCompatTextView dateView
    , AppCompatTextView mimeTypeView
    , ContactItemBindingImpl contactItem
    , ImageView previewView
    , ImageView expandIcon
    , AppCompatTextView progressTextView
    , ImageView checkIcon
    , AppCompatTextView ownerView
    , AppCompatTextView addressView
    , LinearLayout infoLayout
    , ImageView copyIcon
    , ImageView shareIcon
    , AppCompatTextView durationView
    , AppCompatTextView bitrateView
    , LinearLayout controlsLayout
    , AppCompatTextView fileNameView
    , AppCompatTextView fileTypeView
    , AppCompatTextView fileSizeView
    , ImageView starIcon
    , AppCompatTextView createdView
    , AppCompatTextView modifiedView
    , LinearProgressIndicator progressIndicator
    , View divider
    , AppCompatTextView footerView
    , ImageView moreIcon
    , AppCompatTextView actionView
) {
        // Root comes before the component in the superclass call; 21 is handed on unchanged.
        super(_root, _bindingComponent, 21);
        // Each field takes the argument in the same position, whatever the parameter is called:
        // titleView fills deleteIcon and shareIcon fills titleIcon. Argument order alone decides
        // which view lands in which field.
        this.deleteIcon = titleView;
        this.shareIcon = sizeView;
        this.backIcon = dateView;
        this.contactIcon = mimeTypeView;
        this.binding = contactItem;
        this.exportIcon = previewView;
        this.lockIcon = expandIcon;
        this.favoriteIcon = progressTextView;
        this.noteIcon = checkIcon;
        this.editIcon = ownerView;
        this.removeIcon = addressView;
        this.addIcon = infoLayout;
        this.nameIcon = copyIcon;
        this.titleIcon = shareIcon;
        this.nameText = durationView;
        this.emailText = bitrateView;
        this.phoneText = controlsLayout;
        this.addressText = fileNameView;
        this.statusText = fileTypeView;
        this.roleText = fileSizeView;
        this.webText = starIcon;
        this.socialText = createdView;
        this.birthdayText = modifiedView;
        this.progressBar = progressIndicator;
        this.divider = divider;
        this.progressText = footerView;
        this.noteText = moreIcon;
        this.photoText = actionView;
    }

    /**
     * Abstract: the subclass decides how the listener reaches the views and must keep the field in
     * step for getShareClickListener to report it.
     */
    public abstract void setShareClickListener(View.OnClickListener shareClickListener);

    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }

    public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener);

    public View.OnClickListener getDeleteClickListener() {
        return deleteClickListener;
    }

    /**
     * No getter for the model; read the public viewModel field, which stays null until a value is
     * stored.
     */
    public abstract void setViewModel(ContactViewModel contactViewModel);
}
