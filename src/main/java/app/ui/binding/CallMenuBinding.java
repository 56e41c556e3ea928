/*
 * Holds the views of a call menu layout, a nested call-controls binding, three click listeners and
 * two view models for a concrete subclass to write values into. The constructor fixes every view
 * reference once. The listeners and models stay mutable public fields that the abstract setters
 * are meant to fill. The three getters only read those fields back, so a subclass has to store
 * each setter's argument in the matching field, or the getter keeps returning null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewmodel.CallViewModel;
import viewmodel.ProgressViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class CallMenuBinding extends BindingUtils{
   public final AppCompatTextView actionText1;
   public final AppCompatTextView actionText2;
   public final AppCompatTextView actionText3;
   public final AppCompatTextView actionText4;
   public final AppCompatTextView actionText5;
   public final AppCompatTextView actionText6;
   public final AppCompatTextView actionText7;
   public final ImageView actionIcon1;
   public final ImageView actionIcon2;
   public final ImageView actionIcon3;
   public final ImageView actionIcon4;
   public final ImageView actionIcon5;
   public final ImageView actionIcon6;
   /**
    * Assigned once from the itemBinding constructor argument. The views and variables inside the
    * call controls are reached through this nested object, not through fields of this class.
    */
   public final CallControlsBinding4 callControlsBinding;
   public View.OnClickListener callsListClickListener;
   public View.OnClickListener newCallClickListener;
   
   public final AppCompatTextView titleText;
   
   public final ImageView titleIcon;
   
   public final AppCompatTextView subtitleText;
   
   public final ImageView subtitleIcon;
   
   public final AppCompatTextView callerText;
   
   public final CircularProgressIndicator progressIndicator;
   
   public View.OnClickListener transferCallClickListener;
   
   public CallViewModel handler;
   
   public ProgressViewModel viewModel;
   
   /**
    * Parameter order differs from field order: itemBinding sits between actionText1 and
    * actionIcon2, and actionText7 comes last with no matching icon. Many parameters share a type,
    * so swapped arguments still compile and silently bind the wrong view.
    */
   public CallMenuBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, ImageView titleIcon, AppCompatTextView subtitleText, ImageView subtitleIcon, AppCompatTextView callerText, CircularProgressIndicator progressIndicator, ImageView actionIcon1, AppCompatTextView actionText1, CallControlsBinding4 itemBinding,
                            ImageView actionIcon2, AppCompatTextView actionText2, ImageView actionIcon3, AppCompatTextView actionText3, ImageView actionIcon4, AppCompatTextView actionText4, ImageView actionIcon5, AppCompatTextView actionText5, ImageView actionIcon6,
                            AppCompatTextView actionText6, AppCompatTextView actionText7) {
     super(root, bindingComponent, 11);
     this.titleText = titleText;
     this.titleIcon = titleIcon;
     this.subtitleText = subtitleText;
     this.subtitleIcon = subtitleIcon;
     this.callerText = callerText;
     this.progressIndicator = progressIndicator;
     this.actionIcon1 = actionIcon1;
     this.actionText1 = actionText1;
     this.callControlsBinding = itemBinding;
     this.actionIcon2 = actionIcon2;
     this.actionText2 = actionText2;
     this.actionIcon3 = actionIcon3;
     this.actionText3 = actionText3;
     this.actionIcon4 = actionIcon4;
     this.actionText4 = actionText4;
     this.actionIcon5 = actionIcon5;
     this.actionText5 = actionText5;
     this.actionIcon6 = actionIcon6;
     this.actionText6 = actionText6;
     this.actionText7 = actionText7;
  }
   
   public View.OnClickListener getCallsListClickListener() {
      return this.callsListClickListener;
   }
   
   public View.OnClickListener getNewCallClickListener() {
      return this.newCallClickListener;
   }
   
   public View.OnClickListener getTransferCallClickListener() {
      return this.transferCallClickListener;
   }
   
   /**
    * The getter for each listener reads the public field directly, so an implementation must
    * assign that field here. The same pairing holds for the new-call and transfer-call setters.
    */
   public abstract void setCallsListClickListener(View.OnClickListener onClickListener);
   
   public abstract void setNewCallClickListener(View.OnClickListener onClickListener);
   
   public abstract void setTransferCallClickListener(View.OnClickListener onClickListener);
   
   /**
    * handler and viewModel have no getters in this class; code outside reads the public fields
    * directly.
    */
   public abstract void setHandler(CallViewModel callViewModel);
   
   public abstract void setViewModel(ProgressViewModel progressViewModel);
}
