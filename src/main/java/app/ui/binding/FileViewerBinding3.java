package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import i6.ContactViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Abstract binding for the file viewer screen. It holds the inflated views and the variables that
 * a generated subclass binds.
 */
public abstract class FileViewerBinding3 extends BindingUtils {

    /**
     * Always 0 and never read in this class.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView titleView;
    public final AppCompatTextView sizeView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView mimeTypeView;
    public final ContactItemBindingImpl contactItem;
    public final ImageView previewView;
    public final ImageView expandIcon;
    public final AppCompatTextView progressTextView;
    public final ImageView checkIcon;
    public final AppCompatTextView ownerView;
    public final AppCompatTextView addressView;
    public final LinearLayout infoLayout;
    public final ImageView copyIcon;
    public final ImageView shareIcon;
    public final AppCompatTextView durationView;
    public final AppCompatTextView bitrateView;
    public final LinearLayout controlsLayout;
    public final AppCompatTextView fileNameView;
    public final AppCompatTextView fileTypeView;
    public final AppCompatTextView fileSizeView;
    public final ImageView starIcon;
    public final AppCompatTextView createdView;
    public final AppCompatTextView modifiedView;
    public final LinearProgressIndicator progressIndicator;
    public final View divider;
    public final AppCompatTextView footerView;
    public final ImageView moreIcon;
    public final AppCompatTextView actionView;
    /**
     * Null until the matching setter runs in the subclass. The getters below return null until
     * then.
     */
    public View.OnClickListener shareClickListener;
    public View.OnClickListener backClickListener;
    public View.OnClickListener deleteClickListener;
    public ContactViewModel contactViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Constructor arguments must arrive in this exact order, because each one is assigned by
     * position.
     */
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
        // Reserves 21 observable slots for the subclass to register listeners against.
        super(_root, _bindingComponent, 21);
        this.titleView = titleView;
        this.sizeView = sizeView;
        this.dateView = dateView;
        this.mimeTypeView = mimeTypeView;
        this.contactItem = contactItem;
        this.previewView = previewView;
        this.expandIcon = expandIcon;
        this.progressTextView = progressTextView;
        this.checkIcon = checkIcon;
        this.ownerView = ownerView;
        this.addressView = addressView;
        this.infoLayout = infoLayout;
        this.copyIcon = copyIcon;
        this.shareIcon = shareIcon;
        this.durationView = durationView;
        this.bitrateView = bitrateView;
        this.controlsLayout = controlsLayout;
        this.fileNameView = fileNameView;
        this.fileTypeView = fileTypeView;
        this.fileSizeView = fileSizeView;
        this.starIcon = starIcon;
        this.createdView = createdView;
        this.modifiedView = modifiedView;
        this.progressIndicator = progressIndicator;
        this.divider = divider;
        this.footerView = footerView;
        this.moreIcon = moreIcon;
        this.actionView = actionView;
    }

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
     * There is no getter for the contact view model. Only the subclass uses it during binding.
     */
    public abstract void setContactViewModel(ContactViewModel contactViewModel);
}
