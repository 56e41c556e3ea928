/*
 * Abstract base for an item binding with a content view and two text views. It asks for no local
 * field slots and leaves the ClickHandler item to setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.ClickHandler;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class ItemBindingBase3 extends BindingUtils {
    
    public ClickHandler item;
    
    public final View contentView;
    
    public final AppCompatTextView nameText;
    
    public final AppCompatTextView mboundView2;
    
    /**
     * subtitleView is stored as nameText and titleView as mboundView2.
     */
    public ItemBindingBase3(View root, View contentView, AppCompatTextView subtitleView, AppCompatTextView titleView, DataBindingComponent bindingComponent) {
        super(root, bindingComponent, 0);
        this.contentView = contentView;
        this.nameText = subtitleView;
        this.mboundView2 = titleView;
    }
    
    public abstract void setItem(ClickHandler item);
}
