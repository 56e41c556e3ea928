/*
 * Abstract binding for a contact row: a name text, a nested detail binding, a contact model, and
 * click and long-click listeners. A subclass fills the listeners and the contact through the
 * abstract setters; the getters only return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import avatars.ContactAvatarModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ClickableItemBinding extends BindingUtils{
   public ContactAvatarModel contactModel;
   public View.OnLongClickListener longClickListener;
   public final AppCompatTextView nameText;
   public final ContactDetailBinding3 rowHolder;
   
   public View.OnClickListener clickListener;
   
   public ClickableItemBinding(DataBindingComponent bindingComponent, View root, ContactDetailBinding3 rowHolder, AppCompatTextView nameText) {
      super(root, bindingComponent, 2);
      this.rowHolder = rowHolder;
      this.nameText = nameText;
   }
   
   public View.OnClickListener getOnClickListener() {
      return this.clickListener;
   }
   
   public View.OnLongClickListener getOnLongClickListener() {
      return this.longClickListener;
   }
   
   public abstract void setOnClickListener(View.OnClickListener clickListener);
   
   public abstract void setOnLongClickListener(View.OnLongClickListener longClickListener);
   
   /**
    * contactModel has no getter, so readers use the public field.
    */
   public abstract void setContact(ContactAvatarModel contactDetails);
}
