package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import conversation.ConversationInfoModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Base for the conversation info screen binding, with five click listener variables and a model.
 */
public abstract class ConversationInfoBinding extends BindingUtils {
    public static final int DEFAULT_FLAGS = 0;

    public View.OnClickListener backClickListener;

    public View.OnClickListener editClickListener;

    public View.OnClickListener menuClickListener;

    public View.OnClickListener shareClickListener;

    public View.OnClickListener joinClickListener;

    public ConversationInfoModel model;

    public final ImageView avatar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ImageView editIcon;

    public final AppCompatTextView captionText;

    public final ImageView menuIcon;

    public final RecyclerView participantsList;

    public final View backLayout;

    public final View editLayout;

    public final View menuLayout;

    public final View shareLayout;

    public final View joinLayout;

    public final ImageView shareIcon;

    public final AppCompatTextView joinText;

    public final LinearLayout infoLayout;

    public final ImageView infoIcon;

    public final AppCompatTextView infoTitleText;

    public final AppCompatTextView infoCaptionText;

    public ConversationInfoBinding(DataBindingComponent bindingComponent, View root, ImageView avatar, AppCompatTextView titleText, AppCompatTextView subtitleText, ImageView editIcon, AppCompatTextView captionText, ImageView menuIcon, RecyclerView participantsList, View backLayout, View editLayout, View menuLayout, View shareLayout, View joinLayout, ImageView shareIcon, AppCompatTextView joinText, LinearLayout infoLayout, ImageView infoIcon, AppCompatTextView infoTitleText, AppCompatTextView infoCaptionText) {
        // 10 observable local fields are reserved for the subclass.
        super(root, bindingComponent, 10);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.editIcon = editIcon;
        this.captionText = captionText;
        this.menuIcon = menuIcon;
        this.participantsList = participantsList;
        this.backLayout = backLayout;
        this.editLayout = editLayout;
        this.menuLayout = menuLayout;
        this.shareLayout = shareLayout;
        this.joinLayout = joinLayout;
        this.shareIcon = shareIcon;
        this.joinText = joinText;
        this.infoLayout = infoLayout;
        this.infoIcon = infoIcon;
        this.infoTitleText = infoTitleText;
        this.infoCaptionText = infoCaptionText;
    }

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
     * Each setter must store the listener so that the matching getter returns it.
     */
    public abstract void setBackClickListener(View.OnClickListener listener);

    public abstract void setEditClickListener(View.OnClickListener listener);

    public abstract void setJoinClickListener(View.OnClickListener listener);

    public abstract void setMenuClickListener(View.OnClickListener listener);

    /**
     * Subclasses are expected to rebind the views from this model.
     */
    public abstract void setModel(ConversationInfoModel model);

    public abstract void setShareClickListener(View.OnClickListener listener);
}
