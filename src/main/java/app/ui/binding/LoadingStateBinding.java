package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import model.Item;

/**
 * Base binding for a loading-state item layout; the 4 passed to super is the number of observable
 * slots it reserves.
 */
public abstract class LoadingStateBinding extends databinding.BindingUtils {
   public final Group actionGroup;
   public final View divider;
   public final Group detailGroup;
   public final AppCompatTextView footerText;
   public View.OnLongClickListener mOnLongClickListener;
   public final ImageView icon;
   public final CircularProgressIndicator progressIndicator;
   public final View spacer;
   public final AppCompatTextView statusText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;

   /**
    * The parameter order must match the order generated subclasses pass views in; a swap binds the
    * wrong views without any compile error.
    */
   public LoadingStateBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView titleText, Group detailGroup, View divider, Group actionGroup, ImageView icon, AppCompatTextView subtitleText, AppCompatTextView statusText, View spacer, CircularProgressIndicator progressIndicator, AppCompatTextView footerText) {
      super(root, component, 4);
      this.titleText = titleText;
      this.detailGroup = detailGroup;
      this.divider = divider;
      this.actionGroup = actionGroup;
      this.icon = icon;
      this.subtitleText = subtitleText;
      this.statusText = statusText;
      this.spacer = spacer;
      this.progressIndicator = progressIndicator;
      this.footerText = footerText;
   }

   /**
    * Subclasses must store the item and schedule a rebind.
    */
   public abstract void setItem(Item item);

   public abstract void setOnLongClickListener(android.view.View.OnLongClickListener listener);

   public Integer itemId;
   public Item item;

   /**
    * Returns the last listener stored by the subclass, or null if none was set.
    */
   public View.OnLongClickListener getOnLongClickListener() {
      return this.mOnLongClickListener;
   }
}
