/*
 * Binds a contacts screen, which includes a top bar and a bottom navigation bar, to a
 * ContactsViewModel and two click listeners. Setters and LiveData change callbacks OR bits into
 * State. executeBindings takes and clears those bits, then reads and registers only the LiveData
 * whose bits are set. From those values it derives visibilities, a text and a drawable, and writes
 * only the views whose mask bits are set. During the pass it ORs further derived bits, from 0x8000
 * upward, into its local copy to steer later steps, and never stores them back. Both included
 * bindings share the lifecycle owner, invalidation and pending checks, and each pass ends by
 * flushing them.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import contacts.ContactsViewModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;
import org.linphone.R;

public final class MainFragmentBinding2 extends CallListBindingBase implements ClickCallbackHandler {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits 0x1 to 0x400 come from local fields 0 to 10, bits 0x800, 0x1000 and 0x2000 from the three
   * setters, and bit 0x4000 from a full refresh. The initial -1 is replaced when the constructor
   * calls invalidateAll.
   */
  public long State = -1L;

  static {
    sIncludes = new IncludedLayouts(17);
    // Two layouts are included inside the view at slot 1 and fill binding slots 10 and 11, which
    // the constructor passes to the base as the two included bindings.
    sIncludes.setIncludes(1,
        new String[]{"main_activity_top_bar", "bottom_nav_bar"},
        new int[]{10, 11},
        new int[]{2131558628,
            2131558446});
    // Views found by id fill slots 12 to 16. These come after the tagged views in slots 0 to 9 and
    // the two includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contacts_empty_image, 12);
    sViewsWithIds.put(R.id.contacts_all_title, 13);
    sViewsWithIds.put(R.id.contacts_list, 14);
    sViewsWithIds.put(R.id.contacts_favourites_anchor, 15);
    sViewsWithIds.put(R.id.contacts_pane_container, 16);
  }

  /**
   * The Group in slot 2, whose visibility follows whether the contacts list is empty.
   */
  public final Group mboundView2;
  /**
   * The only listener with id 1. A full refresh sets it on hideNumpadButton, and a click routes to
   * _internalCallbackOnClick.
   */
  public final ClickListener callback;

  public MainFragmentBinding2(View rootView) {
    this(rootView, BindingUtils.mapBindings(rootView, 17, sIncludes, sViewsWithIds));
  }

  private MainFragmentBinding2(View rootView, Object[] bindings) {
    // The value 11 equals the number of local field ids, 0 through 10, that onFieldChange
    // dispatches.
    super(null, rootView, 11,
        (AppCompatTextView) bindings[5],
        (ContactRowBinding4) bindings[11],
        (RecyclerView) bindings[14],
        (FragmentContainerView) bindings[16],
        (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[3],
        (CircularProgressIndicator) bindings[8],
        (FloatingActionButton) bindings[9],
        (AppCompatTextView) bindings[6],
        (View) bindings[12],
        (AppCompatTextView) bindings[7],
        (SlidingPaneLayout) bindings[0],
        (InputFieldBase) bindings[10]);
    titleText.setTag(null);
    // Records this binding as the container of each included binding, skipping an include that was
    // not mapped.
    if (this.bottomNavBar != null) {
      this.bottomNavBar.containingBinding = this;
    }
    favouritesList.setTag(null);
    hideNumpadButton.setTag(null);
    groupCallLabel.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    mboundView2 = (Group) bindings[2];
    mboundView2.setTag(null);
    fab.setTag(null);
    subtitleText.setTag(null);
    filterButton.setTag(null);
    slidingPane.setTag(null);
    if (mainActivityTopBar != null) {
      mainActivityTopBar.containingBinding = this;
    }
    setRootTag(rootView);
    // listeners
    callback = new ClickListener(1, 0, this);
    // Sets bit 0x4000, which every view mask contains. The first pass therefore writes all views
    // and installs the fixed icon, label and listener.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so their own LiveData follow this screen's lifecycle.
    mainActivityTopBar.setLifecycleOwner(lifecycleOwner);
    bottomNavBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 56, 118 and 176 map to the filter listener, the back listener and the model. Any other
    // id returns false.
    if (56 == variableId) {
      setFilterClickListener((View.OnClickListener) variable);
    } else if (118 == variableId) {
      setBackClickListener((View.OnClickListener) variable);
    } else if (176 == variableId) {
      setGroupCallSubject((ContactsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilterClickListener(@Nullable View.OnClickListener FilterClickListener) {
    this.mFilterClickListener = FilterClickListener;
    synchronized (this) {
      // Bit 0x800 lies only in mask 0x4800, so the next pass rewires only the filter button and
      // the top bar's extra action.
      State |= 0x800L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public final void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
    this.mBackClickListener = BackClickListener;
    synchronized (this) {
      // Bit 0x1000 lies only in mask 0x5000, so only the fab listener is reset.
      State |= 0x1000L;
    }
    notifyPropertyChanged(118);
    requestRebind();
  }

  @Override
  public final void setGroupCallSubject(@Nullable ContactsViewModel GroupCallSubject) {
    this.mGroupCallSubject = GroupCallSubject;
    synchronized (this) {
      // Bit 0x2000 lies in every model-derived mask, for example 0x6081 and 0x6520. A new model
      // therefore makes the pass re-read every LiveData, rewrite every dependent view and hand the
      // model to both includes.
      State |= 0x2000L;
    }
    notifyPropertyChanged(176);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldChangeId, @Nullable Object object) {
    // The local field id chooses the bit. The ids match the updateLiveDataRegistration slots in
    // executeBindings; for example slot 3, the contacts list, sets 0x8. An unknown id returns
    // false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelIsFilterEmpty(object, fieldChangeId);
      }
      case 1: {
        return onChangeTopBar(object, fieldChangeId);
      }
      case 2: {
        return onChangeViewModelCurrentCallIsInConference(object, fieldChangeId);
      }
      case 3: {
        return onChangeViewModelCallList(object, fieldChangeId);
      }
      case 4: {
        return onChangeViewModelShowCallPausedButton(object, fieldChangeId);
      }
      case 5: {
        return onChangeViewModelShowNumPad(object, fieldChangeId);
      }
      case 6: {
        return onChangeViewModelShowCallList(object, fieldChangeId);
      }
      case 7: {
        return onChangeViewModelIsInEditionMode(object, fieldChangeId);
      }
      case 8: {
        return onChangeViewModelIsVideoAvailable(object, fieldChangeId);
      }
      case 9: {
        return onChangeInputField(object, fieldChangeId);
      }
      case 10: {
        return onChangeGroupedCallList(object, fieldChangeId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsFilterEmpty(Object viewModelIsFilterEmpty, int fieldId) {
    // Each handler reacts only to change id 0 and ORs one bit, from 0x1 for field 0 up to 0x400
    // for field 10. A handler does not request a rebind itself.
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTopBar(Object topBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCurrentCallIsInConference(Object viewModelCurrentCallIsInConference,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelCallList(Object viewModelCallList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowCallPausedButton(Object viewModelShowCallPausedButton,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowNumPad(Object viewModelShowNumPad, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowCallList(Object viewModelShowCallList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsInEditionMode(Object viewModelIsInEditionMode, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsVideoAvailable(Object viewModelIsVideoAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInputField(Object mainActivityTopBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeGroupedCallList(Object groupedCallList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        State |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // All pending bits are replaced by 0x4000, and both includes are invalidated as well, so the
      // whole screen rebinds.
      State = 0x4000L;
    }
    mainActivityTopBar.invalidateAll();
    bottomNavBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (State != 0) {
        return true;
      }
    }
    // Work is still pending if either include has bits of its own, even when this binding has
    // none.
    if (mainActivityTopBar.hasPendingBindings()) {
      return true;
    }
    if (bottomNavBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are taken and cleared under the lock. Anything set while this pass runs is kept
      // for the next pass.
      dirtyFlags = State;
      State = 0L;
    }
    // each bit of dirtyFlags marks a value whose bound views must be refreshed
    View.OnClickListener filterClickListener = this.mFilterClickListener;
    View.OnClickListener backClickListener = this.mBackClickListener;
    ContactsViewModel viewModel = this.mGroupCallSubject;
    ArrayList groupedCallListValue = null;
    boolean isFilterEmpty;
    boolean isInConference;
    boolean isCallListEmpty;
    int groupVisibility;
    Boolean showNumPadValue;
    boolean numPadHidden;
    Boolean showCallListValue;
    boolean isVideoAvailable;
    Drawable toggleDrawable;
    androidx.lifecycle.LiveData viewModelShowNumPad;
    // 0x65fd is the union of the masks 0x6081, 0x6014, 0x6088, 0x6420, 0x6040 and 0x6520. When
    // none of those bits is set, every derived value keeps its default.
    if ((0x65fdL & dirtyFlags) != 0L) {
      long filterFlags = dirtyFlags & 0x6081L;
      if (filterFlags != 0L) {
        androidx.lifecycle.LiveData viewModelIsFilterEmpty;
        if (viewModel != null) {
          viewModelIsFilterEmpty = viewModel.isFilterEmpty();
        } else {
          viewModelIsFilterEmpty = null;
        }
        // Registers under local field 0, the id that onFieldChange maps back to bit 0x1. A null is
        // passed when there is no model.
        updateLiveDataRegistration(0, viewModelIsFilterEmpty);
        isFilterEmpty = BindingUtils.safeUnbox(
            viewModelIsFilterEmpty != null ? (Boolean) viewModelIsFilterEmpty.getValue() : null);
        if (filterFlags != 0L) {
          if (isFilterEmpty) {
            // Bit 0x400000 (filter empty) or 0x200000 goes only into the local copy. Bit 0x400000
            // later enables the alternativeEmptyText read that chooses the subtitle.
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }
      } else {
        isFilterEmpty = false;
      }
      long conferenceFlags = dirtyFlags & 0x6014L;
      if (conferenceFlags != 0L) {
        androidx.lifecycle.LiveData viewModelCurrentCallIsInConference;
        if (viewModel != null) {
          viewModelCurrentCallIsInConference = viewModel.fetchInProgress;
        } else {
          viewModelCurrentCallIsInConference = null;
        }
        updateLiveDataRegistration(2, viewModelCurrentCallIsInConference);
        isInConference = BindingUtils.safeUnbox(viewModelCurrentCallIsInConference != null
            ? (Boolean) viewModelCurrentCallIsInConference.getValue() : null);
        if (conferenceFlags != 0L) {
          if (isInConference) {
            // When fetchInProgress is false, bit 0x2000000 makes the pass also read
            // searchInProgress. When it is true, that read is skipped because the label is shown
            // anyway.
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }
      } else {
        isInConference = false;
      }
      if ((dirtyFlags & 0x6088L) != 0L) {
        androidx.lifecycle.LiveData viewModelCallList;
        if (viewModel != null) {
          viewModelCallList = viewModel.contacts;
        } else {
          viewModelCallList = null;
        }
        updateLiveDataRegistration(3, viewModelCallList);
        ArrayList callListValue;
        if (viewModelCallList != null) {
          callListValue = (ArrayList) viewModelCallList.getValue();
        } else {
          callListValue = null;
        }
        if (callListValue != null) {
          // A null list counts as not empty. The group is therefore visible only for a present,
          // empty list: [] gives 0 (VISIBLE), while [a] or null gives 8 (GONE).
          isCallListEmpty = callListValue.isEmpty();
        } else {
          isCallListEmpty = false;
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
          dirtyFlags |= isCallListEmpty ? 0x1000000L : 0x800000L;
        }
        if ((dirtyFlags & 0x6088L) != 0L) {
          if (isCallListEmpty) {
            // Bit 0x100000000 marks an empty list. It enables the alternativeEmptyText read, which
            // decides the filter button's visibility.
            dirtyFlags |= 0x100000000L;
          } else {
            dirtyFlags |= 0x80000000L;
          }
        }
        if ((dirtyFlags & 0x6008L) != 0L && !isCallListEmpty) {
          groupVisibility = 8;
        } else {
          groupVisibility = 0;
        }
      } else {
        isCallListEmpty = false;
        groupVisibility = 0;
      }
      long numPadFlags = dirtyFlags & 0x6420L;
      if (numPadFlags != 0L) {
        if (viewModel != null) {
          viewModelShowNumPad = viewModel.filterActive;
        } else {
          viewModelShowNumPad = null;
        }
        updateLiveDataRegistration(5, viewModelShowNumPad);
        if (viewModelShowNumPad != null) {
          showNumPadValue = (Boolean) viewModelShowNumPad.getValue();
        } else {
          showNumPadValue = null;
        }
        boolean showNumPad = BindingUtils.safeUnbox(showNumPadValue);
        // The numpad counts as hidden when filterActive is false or missing. Bit 0x100000 then
        // enables the suggestions read.
        numPadHidden = !showNumPad;
        if (numPadFlags != 0L) {
          if (!showNumPad) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
      } else {
        viewModelShowNumPad = null;
        showNumPadValue = null;
        numPadHidden = false;
      }
      if ((dirtyFlags & 0x6040L) != 0L) {
        androidx.lifecycle.LiveData viewModelShowCallList;
        if (viewModel != null) {
          viewModelShowCallList = viewModel.filterAvailable;
        } else {
          viewModelShowCallList = null;
        }
        // The raw Boolean, which may be null, is kept as read and later passed to the top bar's
        // setSelected.
        updateLiveDataRegistration(6, viewModelShowCallList);
        if (viewModelShowCallList != null) {
          showCallListValue = (Boolean) viewModelShowCallList.getValue();
        } else {
          showCallListValue = null;
        }
      } else {
        showCallListValue = null;
      }
      long videoFlags = dirtyFlags & 0x6520L;
      if (videoFlags != 0L) {
        androidx.lifecycle.LiveData viewModelIsVideoAvailable;
        if (viewModel != null) {
          viewModelIsVideoAvailable = viewModel.expanded;
        } else {
          viewModelIsVideoAvailable = null;
        }
        updateLiveDataRegistration(8, viewModelIsVideoAvailable);
        isVideoAvailable = BindingUtils.safeUnbox(
            viewModelIsVideoAvailable != null ? (Boolean) viewModelIsVideoAvailable.getValue() : null);
        if (videoFlags != 0L) {
          if (isVideoAvailable) {
            dirtyFlags |= 0x40000L;
          } else {
            dirtyFlags |= 0x20000L;
          }
        }
        if ((dirtyFlags & 0x6100L) != 0L) {
          // When mask 0x6100 is set, expanded picks one of two drawables for hideNumpadButton, and
          // the value is written further down.
          dirtyFlags |= isVideoAvailable ? 0x1000000000L : 0x800000000L;
        }
        toggleDrawable = (dirtyFlags & 0x6100L) != 0L
            ? isVideoAvailable
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hideNumpadButton.getContext(), 2131230991)
                : androidx.appcompat.content.res.AppCompatResources.getDrawable(hideNumpadButton.getContext(), 2131230988)
            : null;
      } else {
        toggleDrawable = null;
        isVideoAvailable = false;
      }
    } else {
      viewModelShowNumPad = null;
      showNumPadValue = null;
      toggleDrawable = null;
      showCallListValue = null;
      isCallListEmpty = false;
      isInConference = false;
      isFilterEmpty = false;
      groupVisibility = 0;
      isVideoAvailable = false;
      numPadHidden = false;
    }
    boolean showCallPausedButton;
    // Only runs when fetchInProgress was read as false, so the label shows if either value is
    // true.
    if ((dirtyFlags & 0x2000000L) != 0L) {
      androidx.lifecycle.LiveData viewModelShowCallPausedButton;
      if (viewModel != null) {
        viewModelShowCallPausedButton = viewModel.searchInProgress;
      } else {
        viewModelShowCallPausedButton = null;
      }
      updateLiveDataRegistration(4, viewModelShowCallPausedButton);
      showCallPausedButton = BindingUtils.safeUnbox(viewModelShowCallPausedButton != null
          ? (Boolean) viewModelShowCallPausedButton.getValue() : null);
    } else {
      showCallPausedButton = false;
    }
    // Re-reads filterActive when expanded is true. Mask 0x6420 lacks 0x100, so a change to
    // expanded alone would otherwise leave numPadHidden at false. Example: State 0x100, expanded
    // true and filterActive false give numPadHidden true, so the toggle shows.
    if ((dirtyFlags & 0x40000L) != 0L) {
      if (viewModel != null) {
        viewModelShowNumPad = viewModel.filterActive;
      }
      updateLiveDataRegistration(5, viewModelShowNumPad);
      boolean showNumPad = BindingUtils.safeUnbox(
          viewModelShowNumPad != null ? (Boolean) viewModelShowNumPad.getValue() : showNumPadValue);
      numPadHidden = !showNumPad;
      if ((dirtyFlags & 0x6420L) != 0L) {
        dirtyFlags |= !showNumPad ? 0x100000L : 0x80000L;
      }
    }
    String filterText;
    int hasGroupedCalls;
    boolean editionModeOff;
    // Runs when the filter is empty or the contacts list is empty. Only those two cases use
    // alternativeEmptyText.
    if ((0x100400000L & dirtyFlags) != 0L) {
      androidx.lifecycle.LiveData viewModelIsInEditionMode;
      if (viewModel != null) {
        viewModelIsInEditionMode = viewModel.alternativeEmptyText;
      } else {
        viewModelIsInEditionMode = null;
      }
      updateLiveDataRegistration(7, viewModelIsInEditionMode);
      boolean isInEditionMode = BindingUtils.safeUnbox(
          viewModelIsInEditionMode != null ? (Boolean) viewModelIsInEditionMode.getValue() : null);
      if ((dirtyFlags & 0x400000L) != 0L) {
        dirtyFlags |= isInEditionMode ? 0x40000000L : 0x20000000L;
      }
      // With an empty filter, the subtitle is one of two strings, chosen by alternativeEmptyText.
      filterText = (dirtyFlags & 0x400000L) != 0L
          ? isInEditionMode ? subtitleText.getResources().getString(2131951951)
              : subtitleText.getResources().getString(2131951956)
          : null;
      // hasGroupedCalls starts at 1 in every branch. The suggestions read below is the only thing
      // that lowers it.
      if ((dirtyFlags & 0x100000000L) != 0L) {
        hasGroupedCalls = 1;
        editionModeOff = !isInEditionMode;
      } else {
        hasGroupedCalls = 1;
        editionModeOff = false;
      }
    } else {
      hasGroupedCalls = 1;
      filterText = null;
      editionModeOff = false;
    }
    long toggleFlags = dirtyFlags & 0x6520L;
    boolean showToggle;
    // The toggle shows only when expanded is true and the numpad is hidden. Bit 0x400000000 then
    // enables the suggestions read.
    if (toggleFlags != 0L) {
      if (isVideoAvailable) {
        showToggle = numPadHidden;
      } else {
        showToggle = false;
      }
      if (toggleFlags != 0L) {
        dirtyFlags |= showToggle ? 0x400000000L : 0x200000000L;
      }
    } else {
      showToggle = false;
    }
    if ((dirtyFlags & 0x6081L) != 0L) {
      // A non-empty filter replaces the subtitle with a third string. An empty filter keeps the
      // string chosen above.
      if (!isFilterEmpty) {
        filterText = subtitleText.getResources().getString(2131952362);
      }
    } else {
      filterText = null;
    }
    long pausedFlags = dirtyFlags & 0x6014L;
    int progressVisibility;
    if (pausedFlags != 0L) {
      // The label is visible (0) when fetchInProgress or searchInProgress is true, and hidden (8)
      // otherwise.
      if (isInConference) {
        showCallPausedButton = true;
      }
      if (pausedFlags != 0L) {
        dirtyFlags |= showCallPausedButton ? 0x10000000000L : 0x8000000000L;
      }
      if (!showCallPausedButton) {
        progressVisibility = 8;
      } else {
        progressVisibility = 0;
      }
    } else {
      progressVisibility = 0;
    }
    long footerFlags = dirtyFlags & 0x6088L;
    int footerVisibility;
    if (footerFlags != 0L) {
      // The filter button is visible only for a present, empty list while alternativeEmptyText is
      // false. For example, [] with false gives 0; [a] gives 8.
      if (!isCallListEmpty) {
        editionModeOff = false;
      }
      if (footerFlags != 0L) {
        dirtyFlags |= editionModeOff ? 0x10000L : 0x8000L;
      }
      if (!editionModeOff) {
        footerVisibility = 8;
      } else {
        footerVisibility = 0;
      }
    } else {
      footerVisibility = 0;
    }
    if ((dirtyFlags & 0x400100000L) != 0L) {
      androidx.lifecycle.LiveData viewModelGroupedCallList;
      if (viewModel != null) {
        viewModelGroupedCallList = viewModel.suggestions;
      } else {
        viewModelGroupedCallList = null;
      }
      updateLiveDataRegistration(10, viewModelGroupedCallList);
      if (viewModelGroupedCallList != null) {
        groupedCallListValue = (ArrayList) viewModelGroupedCallList.getValue();
      }
      // A null or empty suggestions list drops hasGroupedCalls to 0. One or more entries leave it
      // at 1.
      if ((groupedCallListValue != null ? groupedCallListValue.size() : 0) <= 0) {
        hasGroupedCalls = 0;
      }
    } else {
      hasGroupedCalls = 0;
    }
    long headerFlags = dirtyFlags & 0x6420L;
    int headerVisibility;
    if (headerFlags != 0L) {
      int showHeader;
      // The title and the numpad button show only when the numpad is hidden and there is at least
      // one suggestion.
      if (numPadHidden) {
        showHeader = hasGroupedCalls;
      } else {
        showHeader = 0;
      }
      if (headerFlags != 0L) {
        dirtyFlags |= showHeader != 0 ? 0x4000000000L : 0x2000000000L;
      }
      if (showHeader == 0) {
        headerVisibility = 8;
      } else {
        headerVisibility = 0;
      }
    } else {
      headerVisibility = 0;
    }
    long listFlags = dirtyFlags & 0x6520L;
    int listVisibility;
    if (listFlags != 0L) {
      // Zeroing hasGroupedCalls here only works because the header visibility was already computed
      // from it. Moving this block earlier would hide the header whenever the toggle is off.
      if (!showToggle) {
        hasGroupedCalls = 0;
      }
      if (listFlags != 0L) {
        dirtyFlags |= hasGroupedCalls != 0 ? 0x10000000L : 0x8000000L;
      }
      // The favourites list shows only when expanded is true, the numpad is hidden and suggestions
      // are present. For example, true, false and [x] give 0.
      listVisibility = hasGroupedCalls != 0 ? 0 : 8;
    } else {
      listVisibility = 0;
    }
    if ((dirtyFlags & 0x6420L) != 0L) {
      titleText.setVisibility(headerVisibility);
      hideNumpadButton.setVisibility(headerVisibility);
    }
    // A new model or a full refresh hands the model to both includes.
    if ((0x6000L & dirtyFlags) != 0L) {
      bottomNavBar.setViewData(viewModel);
      mainActivityTopBar.setState(viewModel);
    }
    if ((dirtyFlags & 0x6520L) != 0L) {
      favouritesList.setVisibility(listVisibility);
    }
    // This block runs only on a full refresh. The click listener, icon and label never depend on
    // the model.
    if ((0x4000L & dirtyFlags) != 0L) {
      hideNumpadButton.setOnClickListener(callback);
      mainActivityTopBar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231084));
      mainActivityTopBar.setLabel(getRoot().getResources().getString(2131952007));
    }
    if ((dirtyFlags & 0x6100L) != 0L) {
      BindingAdapters.setDrawable(hideNumpadButton, toggleDrawable);
    }
    if ((dirtyFlags & 0x6014L) != 0L) {
      groupCallLabel.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x6008L) != 0L) {
      mboundView2.setVisibility(groupVisibility);
    }
    if ((0x5000L & dirtyFlags) != 0L) {
      fab.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x6081L) != 0L) {
      BindingAdapters.setText(subtitleText, filterText);
    }
    if ((0x4800L & dirtyFlags) != 0L) {
      filterButton.setOnClickListener(filterClickListener);
      mainActivityTopBar.setExtraActionClickListener(filterClickListener);
    }
    if ((dirtyFlags & 0x6088L) != 0L) {
      filterButton.setVisibility(footerVisibility);
    }
    if ((dirtyFlags & 0x6040L) != 0L) {
      mainActivityTopBar.setSelected(showCallListValue);
    }
    // The includes are flushed after this binding's own writes, so they apply the model just
    // handed to them in the same pass.
    mainActivityTopBar.executePendingBindings();
    bottomNavBar.executePendingBindings();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg_0) {
    // localize variables for thread safety
    // groupCallSubject != null
    boolean groupCallSubjectJavaLangObjectNull = false;
    // groupCallSubject
    ContactsViewModel groupCallSubject = this.mGroupCallSubject;

    // Only one listener exists, so sourceId is not checked. The current model is read at click
    // time, and with no model the click does nothing.
    groupCallSubjectJavaLangObjectNull = (groupCallSubject) != (null);
    if (groupCallSubjectJavaLangObjectNull) {


      groupCallSubject.toggleExpanded();
    }
  }

}
