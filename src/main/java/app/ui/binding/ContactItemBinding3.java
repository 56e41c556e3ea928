/*
 * Abstract binding for a contact list item with name, subtitle and time texts, an icon, and its
 * root ConstraintLayout. The item and both listeners are public mutable fields. A subclass
 * implements the abstract setters and must store into those fields for the getters to return them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.contacts.ContactItem;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class ContactItemBinding3
  extends BindingUtils
{
  public final AppCompatTextView timeText;
  public final ImageView iconView;
  public final AppCompatTextView nameText;
  public final AppCompatTextView subtitleText;
  public ContactItem item;
  public View.OnLongClickListener longClickListener;
  public final ConstraintLayout rootLayout;

  public View.OnClickListener clickListener;
  
  /**
   * The views arrive in the order rootLayout, time, icon, subtitle, name, which is not the field
   * declaration order. Passing two text views in swapped positions compiles without error. The
   * base class is given 0.
   */
  public ContactItemBinding3(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView timeText, ImageView iconView, AppCompatTextView subtitleText, AppCompatTextView nameText) {
      super(root, bindingComponent, 0);
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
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
  
  public abstract void setItem(ContactItem item);
}
