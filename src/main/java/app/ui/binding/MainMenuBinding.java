/*
 * Abstract binding base for a menu with settings, recordings, help and quit entries. It stores
 * their text views, a title, a logo, two dividers, a footer and the enclosing LinearLayout, all
 * passed to the constructor. Four click listeners and a MainMenuViewModel are the bound variables.
 * The getters return the current field values, null until assigned, and the setters are abstract,
 * left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import menu.MainMenuViewModel;

public abstract class MainMenuBinding extends BindingUtils {
    public static final int NONE;
    public View.OnClickListener settingsClickedListener;
    public View.OnClickListener recordingsClickListener;
    public View.OnClickListener helpClickedListener;
    public View.OnClickListener quitClickedListener;
    public MainMenuViewModel viewModel;
    public final AppCompatTextView titleText;
    public final ImageView logoImage;
    public final AppCompatTextView settingsText;
    public final AppCompatTextView recordingsText;
    public final AppCompatTextView helpText;
    public final AppCompatTextView quitText;
    public final View firstDivider;
    public final View secondDivider;
    public final AppCompatTextView footerText;
    public final LinearLayout itemsLayout;

    static {
        NONE = 0;
    }

    /**
     * Ten widgets follow the root view in a fixed order: title, logo, then the four entry texts
     * (settings, recordings, help, quit), the two dividers, the footer and the layout. Swapping
     * two arguments of the same type would compile but bind the wrong view.
     */
    public MainMenuBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, ImageView imageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, View view2, View view3, AppCompatTextView appCompatTextView6, LinearLayout linearLayout) {
        super(view, dataBindingComponent, 6);
        this.titleText = appCompatTextView;
        this.logoImage = imageView;
        this.settingsText = appCompatTextView2;
        this.recordingsText = appCompatTextView3;
        this.helpText = appCompatTextView4;
        this.quitText = appCompatTextView5;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.footerText = appCompatTextView6;
        this.itemsLayout = linearLayout;
    }

    /**
     * Each getter returns the listener currently stored, so a caller can read back what a subclass
     * setter or a direct assignment left in the field.
     */
    public View.OnClickListener getHelpClickedListener() {
        return this.helpClickedListener;
    }

    public View.OnClickListener getQuitClickedListener() {
        return this.quitClickedListener;
    }

    public View.OnClickListener getRecordingsClickListener() {
        return this.recordingsClickListener;
    }

    public View.OnClickListener getSettingsClickedListener() {
        return this.settingsClickedListener;
    }

    public abstract void setHelpClickedListener(View.OnClickListener onClickListener);

    public abstract void setQuitClickedListener(View.OnClickListener onClickListener);

    public abstract void setRecordingsClickListener(View.OnClickListener onClickListener);

    public abstract void setSettingsClickedListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(MainMenuViewModel mainMenuViewModel);
}
