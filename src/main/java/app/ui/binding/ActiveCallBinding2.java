/*
 * Holds the views of an active-call layout and an optional CallViewModel for subclasses to bind.
 * The constructor stores each child view it receives in a final field, so these references cannot
 * change after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewmodel.CallViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

import org.linphone.ui.call.view.RoundCornersTextureView;

public abstract class ActiveCallBinding2 extends BindingUtils {

  /**
   * A blank static final has to be assigned in the static initializer below, so it reads 0 once
   * the class is loaded.
   */
  public static final int DEFAULT_VALUE;
  public final androidx.appcompat.widget.AppCompatTextView titleView;
  public final androidx.appcompat.widget.AppCompatTextView subtitleView;
  public final RoundCornersTextureView videoView;
  public final ContactSecurityBindingImpl avatarView;
  public final ConstraintLayout rootLayout;
  public final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;
  public final androidx.appcompat.widget.AppCompatTextView durationText;
  public final android.widget.ImageView muteIcon;
  public final android.widget.ImageView cameraIcon;
  public final androidx.appcompat.widget.AppCompatTextView statusText;
  /**
   * Starts null, and nothing in this class assigns it, so any code reading it must handle null.
   */
  @Nullable
  public CallViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActiveCallBinding2(DataBindingComponent bindingComponent, View root_
      , androidx.appcompat.widget.AppCompatTextView titleView
      , androidx.appcompat.widget.AppCompatTextView subtitleView
      , RoundCornersTextureView videoView
      , ContactSecurityBindingImpl avatarView
      , ConstraintLayout rootLayout
      , com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator
      , androidx.appcompat.widget.AppCompatTextView durationText
      , android.widget.ImageView muteIcon
      , android.widget.ImageView cameraIcon
      , androidx.appcompat.widget.AppCompatTextView statusText) {
    // The root view, the component and the fixed value 8 go to the base class before any field is
    // assigned.
    super(root_, bindingComponent, 8);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.videoView = videoView;
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.durationText = durationText;
    this.muteIcon = muteIcon;
    this.cameraIcon = cameraIcon;
    this.statusText = statusText;
  }
  /**
   * Each subclass decides how the model reaches the views, and the argument may be null.
   */
  public abstract void setViewModel(@Nullable CallViewModel ViewModel);
}
