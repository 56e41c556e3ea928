/*
 * Abstract binding for a settings screen: back icon, divider, title and subtitle, an icon, five
 * item texts with two item icons, a debug container and a version text. View references are final
 * and set once. The SettingsViewModel and five click listeners are mutable fields. They are
 * reached through abstract setters a subclass implements and through plain getters that return the
 * stored field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.settings.SettingsViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

public abstract class SettingsBinding2
  extends BindingUtils
{
  /**
   * Assigned in a static block, so other classes read it at run time instead of inlining it as a
   * constant.
   */
  public static final int INITIAL_VALUE;
  
  static
  {
    INITIAL_VALUE = 0;
  }
  
  public abstract void setBackClickListener(View.OnClickListener backClickListener);
  public abstract void setDebugClickListener(View.OnClickListener debugClickListener);
  public abstract void setLicensesClickListener(View.OnClickListener licensesClickListener);
  public abstract void setPrivacyPolicyClickListener(View.OnClickListener privacyPolicyClickListener);
  public abstract void setTranslateClickListener(View.OnClickListener translateClickListener);
  public abstract void setSettings(SettingsViewModel settings);
  public final ImageView backIcon;
  public final View divider;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final ImageView iconView;
  public final AppCompatTextView item1Text;
  public final AppCompatTextView item2Text;
  public final ImageView item2Icon;
  public final AppCompatTextView item3Text;
  public final AppCompatTextView item4Text;
  public final ImageView item4Icon;
  public final AppCompatTextView item5Text;
  public final LinearLayout debugContainer;
  public final AppCompatTextView versionText;
  /**
   * Its setter is setSettings, and there is no getter, so readers use this public field.
   */
  public SettingsViewModel viewModel;
  public View.OnClickListener backClickListener;
  public View.OnClickListener debugClickListener;
  public View.OnClickListener licensesClickListener;
  public View.OnClickListener privacyPolicyClickListener;
  public View.OnClickListener translateClickListener;
  
  /**
   * Fields are filled by position, not by parameter name. The debugButton argument becomes
   * divider, item3TextView becomes titleText, titleTextView becomes subtitleText, actionText5
   * becomes item5Text, and item5Layout becomes debugContainer. Callers must pass views in exactly
   * this positional order.
   */
  public SettingsBinding2(DataBindingComponent bindingComponent, View root, ImageView backIcon, View debugButton,
      AppCompatTextView item3TextView, AppCompatTextView titleTextView, ImageView iconView,
      AppCompatTextView item1TextView, AppCompatTextView item2TextView, ImageView item2Icon,
      AppCompatTextView item3Text, AppCompatTextView item4TextView, ImageView item4Icon,
      AppCompatTextView actionText5, LinearLayout item5Layout, AppCompatTextView versionTextView) {
      super(root, bindingComponent, 2);
    this.backIcon = backIcon;
    this.divider = debugButton;
    this.titleText = item3TextView;
    this.subtitleText = titleTextView;
    this.iconView = iconView;
    this.item1Text = item1TextView;
      this.item2Text = item2TextView;
    this.item2Icon = item2Icon;
    this.item3Text = item3Text;
    this.item4Text = item4TextView;
    this.item4Icon = item4Icon;
    this.item5Text = actionText5;
    this.debugContainer = item5Layout;
    this.versionText = versionTextView;
  }
  
  /**
   * Each of these getters returns null until a subclass setter stores a listener in the field.
   */
  public View.OnClickListener getBackClickListener()
  {
    return backClickListener;
  }
  
  public View.OnClickListener getDebugClickListener()
  {
    return debugClickListener;
  }
  
  public View.OnClickListener getLicensesClickListener()
  {
    return licensesClickListener;
  }
  
  public View.OnClickListener getPrivacyPolicyClickListener()
  {
    return privacyPolicyClickListener;
  }
  
  public View.OnClickListener getTranslateClickListener()
  {
    return translateClickListener;
  }
}
