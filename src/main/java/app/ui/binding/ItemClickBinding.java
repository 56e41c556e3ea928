/*
 * Abstract binding for a row that shows a ConversationItem. The constructor fixes the avatar,
 * subtitle, status icon and divider views, and leaves the click listener and model for subclasses
 * to set through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import conversation.ConversationItem;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemClickBinding extends BindingUtils {

  public final ContactItemCompactBindingImpl avatar;

  public final AppCompatTextView subtitleText;

  public final View divider;

  public final ImageView onlineStatus;

  public View.OnClickListener clickListener;

  public ConversationItem model;

  public ItemClickBinding(final DataBindingComponent bindingComponent, final View root,
      final ContactItemCompactBindingImpl itemHolder, final AppCompatTextView titleView,
      final ImageView iconView, final View divider) {
    super(root, bindingComponent, 3);
    // Parameter names differ from the fields: itemHolder becomes avatar, titleView becomes
    // subtitleText and iconView becomes onlineStatus.
    this.avatar = itemHolder;
    this.subtitleText = titleView;
    this.onlineStatus = iconView;
    this.divider = divider;
  }

  public abstract void setOnClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getOnClickListener() {
    return clickListener;
  }

  public abstract void setModel(ConversationItem model);
}
