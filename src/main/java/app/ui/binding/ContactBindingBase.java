/*
 * Abstract base for a contact row binding that holds an icon view, three text views and the item
 * the row shows; subclasses supply setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ContactBindingBase extends databinding.BindingUtils {
   public final View mIconView;
   public final AppCompatTextView mTitleView;
   public final AppCompatTextView mSubtitleView;
   public final AppCompatTextView mActionView;
   /**
    * This class never assigns mItem; only subclass code can set it.
    */
   public common.ClickHandler mItem;

   public ContactBindingBase(View root, View iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView, androidx.databinding.DataBindingComponent bindingComponent) {
      super(root, bindingComponent, 0);
      this.mIconView = iconView;
      this.mTitleView = titleView;
      this.mSubtitleView = subtitleView;
      this.mActionView = actionView;
   }

   public abstract void setItem(common.ClickHandler referenceView);
}
