package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import vfs.VfsState;

/**
 * Holds the views and variables of a settings screen with three switch rows; the second and third
 * rows also have text inputs. Subclasses supply the setters that trigger rebinding.
 */
public abstract class EditSettingsBinding extends BindingUtils {
    public static final int NONE;
    public View.OnClickListener backClickListener;
    public VfsState viewModel;
    public final ImageView backButton;
    public final MaterialSwitch firstSwitch;
    public final AppCompatTextView firstLabel;
    public final MaterialSwitch secondSwitch;
    public final AppCompatTextView secondLabel;
    public final AppCompatEditText secondInput;
    public final MaterialSwitch thirdSwitch;
    public final AppCompatTextView thirdLabel;
    public final AppCompatEditText thirdInput;

    static {
        NONE = 0;
    }

    public EditSettingsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, MaterialSwitch materialSwitch, AppCompatTextView appCompatTextView, MaterialSwitch materialSwitch2, AppCompatTextView appCompatTextView2, AppCompatEditText appCompatEditText, MaterialSwitch materialSwitch3, AppCompatTextView appCompatTextView3, AppCompatEditText appCompatEditText2) {
        // 5 is passed to the base class as the local field count; it must cover every observable
        // slot the subclass registers.
        super(view, dataBindingComponent, 5);
        this.backButton = imageView;
        this.firstSwitch = materialSwitch;
        this.firstLabel = appCompatTextView;
        this.secondSwitch = materialSwitch2;
        this.secondLabel = appCompatTextView2;
        this.secondInput = appCompatEditText;
        this.thirdSwitch = materialSwitch3;
        this.thirdLabel = appCompatTextView3;
        this.thirdInput = appCompatEditText2;
    }

    public View.OnClickListener getBackClickListener() {
        return this.backClickListener;
    }

    /**
     * Setting the field directly would not mark anything dirty, so callers must use this setter
     * for the new value to reach the views.
     */
    public abstract void setBackClickListener(View.OnClickListener onClickListener);

    public abstract void setViewModel(VfsState vfsState);
}
