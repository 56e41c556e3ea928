package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import reader.PageData;

/**
 * 阅读器屏幕UI绑定基类
 */
public abstract class ReaderScreenBinding extends BindingUtils {

  // ========== 视图组件绑定 ==========

  public final ImageView backIcon;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView pageCountView;

  public final ViewPager2 pager;

  public final ImageView prevButton;

  public final ImageView nextButton;

  public final ScrollView contentScroll;

  public final LinearLayout dotsLayout;

  public final View actionView;

  // ========== 绑定变量 ==========

  public PageData pageData;

  public View.OnClickListener backClickListener;  // 返回按钮点击监听器

  public View.OnClickListener shareClickListener;  // 分享按钮点击监听器

  /**
   * 构造函数
   *
   * @param bindingComponent 数据绑定组件
   * @param root 根视图
   * @param backIcon 返回图标
   * @param titleView 标题视图
   * @param subtitleView 副标题视图
   * @param pageCountView 页码计数视图
   * @param pager 分页视图
   * @param prevButton 上一页按钮
   * @param nextButton 下一页按钮
   * @param contentScroll 滚动容器
   * @param dotsLayout 分页点容器
   * @param actionView 操作栏
   */
  public ReaderScreenBinding(DataBindingComponent bindingComponent, View root,
      ImageView backIcon, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView pageCountView, ViewPager2 pager, ImageView prevButton,
      ImageView nextButton, ScrollView contentScroll, LinearLayout dotsLayout, View actionView) {
    // The 9 is passed to the base binding as its count.
    super(root, bindingComponent, 9);
    this.backIcon = backIcon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.pageCountView = pageCountView;
    this.pager = pager;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.contentScroll = contentScroll;
    this.dotsLayout = dotsLayout;
    this.actionView = actionView;
  }

  /**
   * 设置页面数据（抽象方法）
   *
   * @param pageData 页面数据模型
   */
  public abstract void setPageData(PageData pageData);

  /**
   * 获取返回按钮点击监听器
   *
   * @return 返回按钮点击监听器
   */
  public View.OnClickListener getBackClickListener() {
    return this.backClickListener;
  }

  /**
   * 获取分享按钮点击监听器
   *
   * @return 分享按钮点击监听器
   */
  public View.OnClickListener getShareClickListener() {
    return this.shareClickListener;
  }

  /**
   * 设置返回按钮点击监听器（抽象方法）
   *
   * @param backClickListener 返回按钮点击监听器
   */
  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  /**
   * 设置分享按钮点击监听器（抽象方法）
   *
   * @param shareClickListener 分享按钮点击监听器
   */
  public abstract void setShareClickListener(View.OnClickListener shareClickListener);
}
