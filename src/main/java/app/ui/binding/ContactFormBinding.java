/*
 * Binds a search-style form (icon, title, subtitle, edit text, root layout) to the ScreenViewModel
 * held in filter. Setting filter, or a change in its textVisible or inputText LiveData, sets bits
 * in dirtyFlags and requests a rebind. executeBindings then takes those bits, clears them and
 * refreshes only the views whose mask matches. Click listeners and the text watcher are attached
 * once, on the initial pass, and clicks come back through _internalCallbackOnClick keyed by
 * ClickListener id. The LiveData slots 0 and 1 registered in executeBindings are the same local
 * ids that onFieldChange dispatches on.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.sticky.Event;
import app.sticky.ProgressBindingAdapter;
import app.sticky.ScreenViewModel;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import listener.BindingCallback;
import livedata.LiveDataHelper;

public final class ContactFormBinding extends SearchBarBase
        implements ClickCallbackHandler {
  public final ConstraintLayout rootLayout;

  public final ClickListener clickCallback2;
  public final ClickListener clickCallback3;
  public final ClickListener clickCallback1;
  public final ClickListener clickCallback4;

  /**
   * Attached as the search input's text watcher on the first binding pass.
   */
  public final BindingCallback rebindCallback = new BindingCallback(21, this);
  /**
   * Maps view ids to indexes in the 8-entry array returned by mapBindings; the private constructor
   * reads index 7 from that array.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(2131362379, 5);
    viewIndexes.put(2131363340, 6);
    viewIndexes.put(2131362051, 7);
  }

  public ContactFormBinding(View view) {
    this(view, databinding.BindingUtils.mapBindings(view, 8, null, viewIndexes));
  }

  /**
   * Casts the mapped views to their types and hands them to the superclass, then clears each
   * view's tag and sets the root tag. The four ClickListeners must exist before invalidateAll,
   * because the rebind it requests attaches them.
   */
  private ContactFormBinding(View view, Object[] bindings) {
    super(null, view, (View) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
            (ImageView) bindings[2], (AppCompatEditText) bindings[1]);
    titleView.setTag((Object)null);
    subtitleView.setTag((Object)null);
    iconView.setTag((Object)null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag((Object)null);
    searchInput.setTag((Object)null);
    setRootTag(view);
    clickCallback2 = new ClickListener(2, 0, this);
    clickCallback3 = new ClickListener(3, 0, this);
    clickCallback1 = new ClickListener(1, 0, this);
    clickCallback4 = new ClickListener(4, 0, this);
    // Sets dirtyFlags to just the initial-binding bit, replacing the all-ones start value.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    androidx.lifecycle.LiveData checkedContacts = null;
    androidx.lifecycle.LiveData searchFilter = null;
    String textValue = null;
    Drawable icon = null;
    long dirtyFlagsLocal = 0;
    boolean viewViewModelGetChecked = false;
    ScreenViewModel viewModel = null;
    int iconColor = 0;

    // Taking the snapshot and clearing it under the lock means a change that arrives during this
    // pass sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    viewModel = this.filter;
    // Mask 13 is bits 1, 4 and 8: textVisible changed, filter replaced, or first pass. Example:
    // after setFilter only bit 4 is set, so 4 & 13 and 4 & 14 are both nonzero and both LiveData
    // are re-read, but 4 & 8 is zero, so listeners are not attached again.
    int dirtyFlags13L11 = (int) (dirtyFlagsLocal & 13);
    if (dirtyFlags13L11 != 0) {
      {
        if (viewModel != null) {
          checkedContacts = viewModel.textVisible;
        }
        // Registers under local id 0, the slot onFieldChange routes to onChangeFilterChecked.
        updateLiveDataRegistration(0, checkedContacts);
        // A null live value or a null Boolean goes through safeUnbox(Boolean) and gives one flag for both
        // icon and input type.
        viewViewModelGetChecked = databinding.BindingUtils.safeUnbox(checkedContacts != null ? (Boolean) checkedContacts.getValue() : null);
        if (dirtyFlags13L11 != 0) {
          if (viewViewModelGetChecked) {
            dirtyFlagsLocal |= 160L;
          }
          else {
            dirtyFlagsLocal |= 80L;
          }
        }
        // The same flag picks between two input-type values and between two drawables, so the icon
        // and the input type always switch together.
        iconColor = (int) (viewViewModelGetChecked ? 145 : 129);
        icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(),
                viewViewModelGetChecked ? 2131231075 : 2131231074);
      }
    }
    // Mask 14 is bits 2, 4 and 8: inputText changed, filter replaced, or first pass; a textVisible
    // change alone (bit 1) skips this block.
    if ((dirtyFlagsLocal & 14) != 0) {
      {
        if (viewModel != null) {
          searchFilter = viewModel.inputText;
        }
        updateLiveDataRegistration(1, searchFilter);
        // With no filter, textValue stays null and that null is what setText receives.
        if (searchFilter != null) {
          textValue = (String) searchFilter.getValue();
        }
      }
    }
    // Only the initial-binding bit reaches here, so listeners and the watcher are not re-attached
    // when filter or its LiveData change.
    if ((dirtyFlagsLocal & 8) != 0) {
      {
        this.titleView.setOnClickListener(this.clickCallback3);
        this.subtitleView.setOnClickListener(this.clickCallback4);
        this.iconView.setOnClickListener(this.clickCallback2);
        this.rootLayout.setOnClickListener(this.clickCallback1);
        BindingAdapters.setTextWatcher(this.searchInput, this.rebindCallback);
      }
    }
    if ((dirtyFlagsLocal & 13) != 0) {
      this.iconView.setImageDrawable(icon);
      ProgressBindingAdapter.setInputType(this.searchInput, iconColor);
    }
    if ((dirtyFlagsLocal & 14) != 0) {
      BindingAdapters.setText(this.searchInput, textValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callBackArg) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter
        ScreenViewModel filter = this.filter;

        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {
          filter.close();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // filter != null
        boolean filterJavaLangObjectNull1 = false;
        androidx.lifecycle.LiveData checkedContacts = null;
        // filter
        ScreenViewModel filter = this.filter;

        filterJavaLangObjectNull1 = (filter) != (null);
        if (filterJavaLangObjectNull1) {
          // read filter.passwordVisible
          checkedContacts = filter.textVisible;

          // Passes textVisible's current value, Boolean.FALSE and the LiveData itself to
          // LiveDataHelper.setEquality.
          LiveDataHelper.setEquality(checkedContacts.getValue(), Boolean.FALSE, checkedContacts);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // filter != null
        boolean filterJavaLangObjectNull2 = false;
        // filter
        ScreenViewModel filter2 = this.filter;

        filterJavaLangObjectNull2 = (filter2) != (null);
        if (filterJavaLangObjectNull2) {
          filter2.close();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // filter != null
        boolean filter_searchFilterGetValueJavaLangObjectNull = false;
        // filter
        ScreenViewModel filter = this.filter;
        // filter.searchFilter.getValue()
        String filterSearchFilterGetValue = null;

        filter_searchFilterGetValueJavaLangObjectNull = (filter) != (null);
        if (filter_searchFilterGetValueJavaLangObjectNull) {
          // read filter.searchFilter.getValue()
          filter.inputEvent.setValue(new Event((filterSearchFilterGetValue = (String) filter.inputText.getValue()) == null
                  ? "" : filterSearchFilterGetValue));
        }
        break;
      }
    }
  }
  /**
   * True while any dirty bit, including the initial one, has not yet been consumed by
   * executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterChecked((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeFilterSearchFilter((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterChecked(androidx.lifecycle.LiveData FilterChecked, int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFilterSearchFilter(androidx.lifecycle.LiveData FilterSearchFilter, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (176 == variableId) {
        setFilter((ScreenViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setFilter(ScreenViewModel Filter) {
    this.filter = Filter;
    synchronized(this) {
      // Bit 4 alone makes both LiveData blocks in executeBindings run, re-reading textVisible and
      // inputText from the new filter.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 8 before any
   * binding pass.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filter.passwordVisible
      flag 1 (0x2L): filter.searchFilter
      flag 2 (0x4L): filter
      flag 3 (0x8L): initial binding
    flag mapping end*/
}
