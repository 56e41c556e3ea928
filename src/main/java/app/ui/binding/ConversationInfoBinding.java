/*
 * Declares an abstract binding holder for a layout of eighteen views, five click-listener slots
 * and a ConversationInfoViewModel. The constructor only stores the views in final fields. Each
 * getter returns its public field directly, while every setter is abstract, so a subclass decides
 * how a new value is kept and whether it triggers a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import conversation.ConversationInfoViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ConversationInfoBinding extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The listener fields are public and the getters read them directly; a plain field write skips
     * whatever dirty marking the subclass setter performs.
     */
    public View.OnClickListener backClickListener;

    public View.OnClickListener editClickListener;

    public View.OnClickListener menuClickListener;

    public View.OnClickListener shareClickListener;

    public View.OnClickListener joinClickListener;

    /**
     * There is no getter for the view model; it changes only through the abstract setViewModel or
     * a direct field write.
     */
    public ConversationInfoViewModel viewModel;

    public final ImageView backButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final ImageView editButton;

    public final AppCompatTextView joinButton;

    public final ImageView menuButton;

    public final RecyclerView participantsList;

    public final View backLayout;

    public final View editLayout;

    public final View descriptionSeparator;

    public final View entriesHeaderDivider;

    public final View joinLayout;

    public final ImageView shareButton;

    public final AppCompatTextView dateText;

    public final LinearLayout entriesLayout;

    public final ImageView entriesFooter;

    public final AppCompatTextView entriesHeaderText;

    public final AppCompatTextView detailsText;

    public ConversationInfoBinding(DataBindingComponent bindingComponent, View root, ImageView avatar, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView editIcon, AppCompatTextView captionText, ImageView menuIcon, RecyclerView participantsList, View backLayout, View editLayout, View menuLayout, View shareLayout, View joinLayout, ImageView shareIcon, AppCompatTextView joinText, LinearLayout infoLayout, ImageView infoIcon, AppCompatTextView infoTitleText, AppCompatTextView infoCaptionText) {
        // The root and component go to the base class; each view is then held in a final field, so
        // it cannot be replaced after construction.
        super(root, bindingComponent, 10);
        // Views are stored by argument position, not by parameter name: the avatar argument lands
        // in backButton and menuLayout in descriptionSeparator. Callers must therefore keep the
        // exact parameter order.
        this.backButton = avatar;
        this.titleText = titleText;
        this.descriptionText = subtitleText;
        this.editButton = editIcon;
        this.joinButton = captionText;
        this.menuButton = menuIcon;
        this.participantsList = participantsList;
        this.backLayout = backLayout;
        this.editLayout = editLayout;
        this.descriptionSeparator = menuLayout;
        this.entriesHeaderDivider = shareLayout;
        this.joinLayout = joinLayout;
        this.shareButton = shareIcon;
        this.dateText = joinText;
        this.entriesLayout = infoLayout;
        this.entriesFooter = infoIcon;
        this.entriesHeaderText = infoTitleText;
        this.detailsText = infoCaptionText;
    }

    /**
     * Each getter returns the field unchanged, which is null until a listener has been set.
     */
    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    public View.OnClickListener getEditClickListener() {
        return this.editClickListener;
    }

    public View.OnClickListener getJoinClickListener() {
        return this.joinClickListener;
    }

    public View.OnClickListener getMenuClickListener() {
        return this.menuClickListener;
    }

    public View.OnClickListener getShareClickListener() {
        return this.shareClickListener;
    }

    /**
     * The implementation of each setter owns the dirty-flag and rebind handling for its value; the
     * getters above only echo what was stored.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setEditClickListener(View.OnClickListener listener);

    public abstract void setJoinClickListener(View.OnClickListener listener);

    public abstract void setMenuClickListener(View.OnClickListener listener);

    public abstract void setViewModel(ConversationInfoViewModel viewModel);

    public abstract void setShareClickListener(View.OnClickListener listener);
}
