/*
 * Abstract holder for a settings layout with title, subtitle and footer text views and two
 * MaterialSwitch views. A VfsState and a click listener are set through abstract setters a
 * subclass implements; the listener is kept in mTurnOnVfsClickListener and read back through the
 * getter.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import settings.VfsState;

public abstract class VfsSettingsBinding extends databinding.BindingUtils {
   public final AppCompatTextView footerText;
   public final MaterialSwitch switchOne;
   public final MaterialSwitch switchTwo;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public VfsState vfsState;
   public android.view.View.OnClickListener mTurnOnVfsClickListener;

   public VfsSettingsBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView titleText, MaterialSwitch switchOne, AppCompatTextView subtitleText, MaterialSwitch switchTwo, AppCompatTextView footerText) {
      super(root, component, 2);
      this.titleText = titleText;
      this.switchOne = switchOne;
      this.subtitleText = subtitleText;
      this.switchTwo = switchTwo;
      this.footerText = footerText;
   }

   /**
    * Returns the listener as the subclass's setter stored it, or null before it is set.
    */
   public android.view.View.OnClickListener getTurnOnVfsClickListener() {
      return this.mTurnOnVfsClickListener;
   }

   public abstract void setTurnOnVfsClickListener(android.view.View.OnClickListener listener);

   public abstract void setVfsState(VfsState vfsState);
}
