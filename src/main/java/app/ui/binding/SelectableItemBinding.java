package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;
import helpers.ClickHandler;

/**
 * 可选择项UI绑定基类
 */
public abstract class SelectableItemBinding extends BindingUtils {

  public ClickHandler itemModel;

  // ========== 视图组件绑定 ==========

  public final View titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView actionButton;

  public final AppCompatCheckBox selectionCheckBox;

  public final AppCompatTextView countView;

  /**
   * 构造函数
   *
   * @param bindingComponent 数据绑定组件
   * @param root 根视图
   * @param titleView 标题视图
   * @param subtitleView 副标题视图
   * @param actionButton 操作按钮
   * @param selectionCheckBox 选择框
   * @param countView 计数视图
   */
  public SelectableItemBinding(DataBindingComponent bindingComponent, View root, View titleView,
      AppCompatTextView subtitleView, AppCompatTextView actionButton,
      AppCompatCheckBox selectionCheckBox, AppCompatTextView countView) {
    // The 2 is passed to the base binding as its count.
    super(root, bindingComponent, 2);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionButton = actionButton;
    this.selectionCheckBox = selectionCheckBox;
    this.countView = countView;
  }

  /**
   * 设置项目模型（抽象方法，子类实现）
   *
   * @param itemModel 项目模型
   */
  public abstract void setItemModel(ClickHandler itemModel);
}
