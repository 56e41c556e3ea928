/*
 * Abstract binding base that keeps references to a row's label, value and icon views and passes
 * the root view and binding component up to BindingUtils. The three constructors differ in the
 * view types they accept and in the integer they hand to the superclass (2, 1 or 0).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class BaseBinding4 extends BindingUtils {
	public final Object labelView;
	public final Object valueView;
	public Object editText;
	public final View iconView;

	public BaseBinding4(DataBindingComponent bindingComponent, View root,
						   BindingUtils deleteView, Object titleView, ImageView iconView) {
		super(root, bindingComponent, 2);
		// In this constructor a BindingUtils object, deleteView, is stored as valueView, and
		// titleView is stored as labelView.
		this.valueView = deleteView;
		this.labelView = titleView;
		this.iconView = iconView;
	}

	public BaseBinding4(View view, View iconView, AppCompatTextView labelView, AppCompatTextView valueView, DataBindingComponent bindingComponent) {
		super(view, bindingComponent, 1);
		this.labelView = labelView;
		this.valueView = valueView;
		this.iconView = iconView;
	}

	public BaseBinding4(View view, ImageView iconView,  AppCompatTextView labelView, AppCompatTextView valueView, DataBindingComponent bindingComponent) {
		super(view, bindingComponent, 0);
		this.labelView = labelView;
		this.iconView = iconView;
		this.valueView = valueView;
	}
}
