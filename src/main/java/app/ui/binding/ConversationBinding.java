/*
 * Declares what a start-call screen binding exposes: toolbar views, the contact list, two floating
 * action buttons, group-call and numpad controls with their Group containers, the search input,
 * and a nested numpad sheet binding. Every view reference is final and set once in the
 * constructor. The view model and the three click listeners are mutable. They reach the layout
 * only through the abstract setters a subclass implements, and the getters return the listener
 * fields as stored, null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewmodel.StartCallViewModel;
import androidx.databinding.DataBindingComponent;
import databinding.BindingUtils;

/**
 * Abstract holder for the start-call screen. The numpad is a nested binding and the rest are
 * plain views.
 */
public abstract class ConversationBinding
  extends BindingUtils
{
  /**
   * Assigned in a static initializer instead of at declaration, so it is not a compile-time
   * constant. Other classes read it at run time rather than inlining 0.
   */
  public static final int INITIAL_VALUE;
  
  static
  {
    INITIAL_VALUE = 0;
  }
  
  public abstract void setAskForGroupCallSubjectClickListener(View.OnClickListener askForGroupCallSubjectClickListener);
  public abstract void setBackClickListener(View.OnClickListener backCallClickListener);
  public abstract void setHideNumpadClickListener(View.OnClickListener hideNumpadClickListener);
  public abstract void setViewModel(StartCallViewModel viewModel);
  public final ImageView backIcon;
  public final View toolbarBackground;
  public final ImageView searchIcon;
  public final RecyclerView contactList;
  public final FloatingActionButton fab;
  public final CircularProgressIndicator progressIndicator;
  public final View overlay;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * Group shows or hides all of them together. numpadGroup works the same way.
   */
  public final Group groupCallGroup;
  public final ImageView groupCallIcon;
  public final AppCompatTextView groupCallText;
  public final AppCompatTextView subjectText;
  public final Group numpadGroup;
  public final ImageView numpadIcon;
  public final AppCompatTextView numpadText;
  public final ImageView dialpadIcon;
  /**
   * Nested binding for the numpad sheet. Its own views and variables are reached through this
   * object, not through fields here.
   */
  public final NumpadBottomSheetBinding numpad;
  public final AppCompatEditText searchInput;
  public final FloatingActionButton dialpadFab;
  public StartCallViewModel viewModel;
  public View.OnClickListener askForGroupCallSubjectClickListener;
  public View.OnClickListener backClickListener;
  public View.OnClickListener hideNumpadClickListener;
  
  /**
   * Arguments are purely positional, and several neighbours share a type, for example the three
   * ImageView slots and the two FloatingActionButton slots. A caller that swaps two of them still
   * compiles but wires the wrong views. 11 is passed to the base class unchanged.
   */
  public ConversationBinding(DataBindingComponent bindingComponent, View root,
                                ImageView backIcon, View toolbarBackground, ImageView searchIcon,
                                RecyclerView contactList, FloatingActionButton fab,
                                CircularProgressIndicator progressIndicator,
                                View overlay, Group groupCallGroup, ImageView groupCallIcon,
                                AppCompatTextView groupCallText,
                                AppCompatTextView subjectText,
                                Group numpadGroup, ImageView numpadIcon, AppCompatTextView numpadText,
                                ImageView dialpadIcon,
                                NumpadBottomSheetBinding numpad,
                                AppCompatEditText searchInput, FloatingActionButton dialpadFab) {
    super(root, bindingComponent, 11);
    this.backIcon = backIcon;
    this.toolbarBackground = toolbarBackground;
    this.searchIcon = searchIcon;
    this.contactList = contactList;
    this.fab = fab;
    this.progressIndicator = progressIndicator;
    this.overlay = overlay;
    this.groupCallGroup = groupCallGroup;
    this.groupCallIcon = groupCallIcon;
    this.groupCallText = groupCallText;
    this.subjectText = subjectText;
    this.numpadGroup = numpadGroup;
    this.numpadIcon = numpadIcon;
    this.numpadText = numpadText;
    this.dialpadIcon = dialpadIcon;
    this.numpad = numpad;
    this.searchInput = searchInput;
    this.dialpadFab = dialpadFab;
  }
  
  public View.OnClickListener getAskForGroupCallSubjectClickListener()
  {
    return askForGroupCallSubjectClickListener;
  }
  
  public View.OnClickListener getBackClickListener()
  {
    return backClickListener;
  }
  
  public View.OnClickListener getHideNumpadClickListener()
  {
    return hideNumpadClickListener;
  }
}
