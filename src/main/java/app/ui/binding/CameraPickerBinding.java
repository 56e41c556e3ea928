/*
 * Holds a picker layout's title, subtitle, description and divider, plus three click listeners for
 * camera, file and media picking. Views are fixed in the constructor. A subclass fills the
 * listener fields through the abstract setters, and the getters return whatever was stored there.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class CameraPickerBinding extends BindingUtils{
   public final AppCompatTextView description;
   public final View divider;
   public final AppCompatTextView subtitle;
   public final AppCompatTextView title;
   public View.OnClickListener openCameraClickListener;
   public View.OnClickListener filePickerClickListener;
   public View.OnClickListener openMediaPickerClickListener;
   
   /**
    * Unlike the other bindings here, root comes first and the binding component last. The base
    * class is handed 0 as its count argument.
    */
   public CameraPickerBinding(View root, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText, DataBindingComponent bindingComponent) {
      super(root, bindingComponent, 0);
      this.title = titleText;
      this.subtitle = subtitleText;
      this.description = descriptionText;
      this.divider = divider;
   }
   
   public View.OnClickListener getOpenCameraClickListener() {
      return this.openCameraClickListener;
   }
   
   /**
    * Reads filePickerClickListener. The getter and setter names say OpenFilePicker, but the field
    * name drops the Open.
    */
   public View.OnClickListener getOpenFilePickerClickListener() {
      return this.filePickerClickListener;
   }
   
   public View.OnClickListener getOpenMediaPickerClickListener() {
      return this.openMediaPickerClickListener;
   }
   
   public abstract void setOpenCameraClickListener(View.OnClickListener clickListener);
   
   public abstract void setOpenFilePickerClickListener(View.OnClickListener clickListener);
   
   public abstract void setOpenMediaPickerClickListener(View.OnClickListener clickListener);
}
