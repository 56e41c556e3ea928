/*
 * Declares an abstract data-binding base for a pager screen that holds eight views, three click
 * listeners, a MediaState view model and an ItemInfo item. The constructor stores the views from a
 * fixed parameter order into final fields. Each listener has a concrete getter that reads its
 * public field, while every setter, including those for the view model and the item, is abstract.
 * A concrete subclass therefore controls how each change reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;
import viewer.ItemInfo;
import media.MediaState;

public abstract class MediaPagerBinding extends BindingUtils {


    public View.OnClickListener backClickListener;

    public View.OnClickListener shareClickListener;

    public View.OnClickListener exportClickListener;

    /**
     * Filled only through the abstract setViewModel; this base never reads it.
     */
    public MediaState viewModel;

    /**
     * Has no getter, unlike the listeners, so code reads the public field or goes through setItem.
     */
    public ItemInfo item;

    public final ImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final ViewPager2 pager;

    public final ImageView leftIconView;

    public final ImageView rightIconView;

    public final LinearLayout actionsLayout;

    public final View divider;

    /**
     * The root view, the binding component and the value 4 go to the base constructor before the
     * views are stored in parameter order.
     */
    public MediaPagerBinding(DataBindingComponent bindingComponent, android.view.View root_, android.widget.ImageView iconView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.viewpager2.widget.ViewPager2 pager, android.widget.ImageView leftIconView, android.widget.ImageView rightIconView, android.widget.LinearLayout actionsLayout, android.view.View divider) {
        super(root_, bindingComponent, 4);
        this.iconView = (android.widget.ImageView) iconView;

        this.titleView = (androidx.appcompat.widget.AppCompatTextView) titleView;

        this.subtitleView = (androidx.appcompat.widget.AppCompatTextView) subtitleView;

        this.pager = (androidx.viewpager2.widget.ViewPager2) pager;

        this.leftIconView = (android.widget.ImageView) leftIconView;

        this.rightIconView = (android.widget.ImageView) rightIconView;

        this.actionsLayout = (android.widget.LinearLayout) actionsLayout;

        this.divider = (android.view.View) divider;

    }

    public abstract void setItem(ItemInfo item);

    /**
     * Returns whatever the subclass setter last stored, and null before any call.
     */
    public View.OnClickListener getBackClickListener() {
        return backClickListener;
    }
    public abstract void setBackClickListener(View.OnClickListener backClickListener)
    ;
    public View.OnClickListener getShareClickListener() {
        return shareClickListener;
    }
    public abstract void setShareClickListener(View.OnClickListener shareClickListener)
    ;
    public View.OnClickListener getExportClickListener() {
        return exportClickListener;
    }
    public abstract void setExportClickListener(View.OnClickListener exportClickListener)
    ;
    public abstract void setViewModel(MediaState viewModel);

}
