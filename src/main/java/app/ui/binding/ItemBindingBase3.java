package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.sticky.ClickHandler;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Base for a list item binding that watches no LiveData, which is why the field count passed up is
 * 0.
 */
public abstract class ItemBindingBase3 extends BindingUtils {
    
    public ClickHandler item;
    
    public final View contentView;
    
    public final AppCompatTextView subtitleView;
    
    public final AppCompatTextView titleView;
    
    public ItemBindingBase3(View root, View contentView, AppCompatTextView subtitleView, AppCompatTextView titleView, DataBindingComponent bindingComponent) {
        super(root, bindingComponent, 0);
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    
    public abstract void setItem(ClickHandler item);
}
