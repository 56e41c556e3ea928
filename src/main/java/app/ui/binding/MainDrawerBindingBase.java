/*
 * Abstract base for a drawer screen binding. The constructor keeps the drawer, two fragment
 * containers, a footer and an included header binding, and asks BindingUtils for one local field
 * slot. Storing and applying the DrawerViewModel is left to a subclass through setDrawerContent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import drawer.DrawerViewModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class MainDrawerBindingBase extends BindingUtils {
    
    public DrawerViewModel drawerState;
    
    public final FragmentContainerView contentContainer;
    
    public final DrawerLayout drawerLayout;
    
    /**
     * Binding of the included header layout, passed in as boundView0.
     */
    public final MainActivityNotificationTopBarBinding headerBinding;
    
    public final LinearLayout footer;
    
    public final FragmentContainerView secondaryContainer;
    
    public MainDrawerBindingBase(DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout, FragmentContainerView contentContainer, MainActivityNotificationTopBarBinding boundView0, FragmentContainerView secondaryContainer, LinearLayout footer) {
        super(root, bindingComponent, 1);
        this.drawerLayout = drawerLayout;
        this.contentContainer = contentContainer;
        this.headerBinding = boundView0;
        this.secondaryContainer = secondaryContainer;
        this.footer = footer;
    }
    
    public abstract void setDrawerContent(DrawerViewModel drawerState);
}
