/*
 * Abstract base for a three-item share menu: it stores three text views and three click listeners.
 * The listener setters are abstract and left to a subclass, and each getter reads its public
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ShareMenuBinding extends databinding.BindingUtils {
    public static final int NO_STATE = 0;

    /**
     * Views are stored by position, not by parameter name. statusLabel becomes shareView,
     * callButton becomes exportView and chatButton becomes deleteView.
     */
    public ShareMenuBinding(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView statusLabel, AppCompatTextView callButton, AppCompatTextView chatButton)  {
        super(view, component, 0);

        this.shareView = statusLabel;
        this.exportView = callButton;
        this.deleteView = chatButton;
    }

    //----------------------------------------------------------------------------------------------
    // PROPS
    //----------------------------------------------------------------------------------------------

    public View.OnClickListener deleteClickListener;
    /**
     * A subclass decides how a listener set here reaches its view. The getter below only returns
     * the stored field.
     */
    public abstract void setDeleteClickListener(View.OnClickListener value);

    public View.OnClickListener getDeleteClickListener()  {
        return deleteClickListener;
    }

    public View.OnClickListener exportClickListener;
    public abstract void setExportClickListener(View.OnClickListener value);

    public View.OnClickListener getExportClickListener()  {
        return exportClickListener;
    }

    public View.OnClickListener shareClickListener;
    public abstract void setShareClickListener(View.OnClickListener value);

    public View.OnClickListener getShareClickListener()  {
        return shareClickListener;
    }

    public final AppCompatTextView shareView;
    public final AppCompatTextView exportView;
    public final AppCompatTextView deleteView;
}
