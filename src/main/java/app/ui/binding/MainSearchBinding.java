/*
 * Binds the main screen's top bar to a DrawerMenuHandler. Four of the handler's LiveData values
 * drive the contact include, the counterView text, the search text and which of two view groups is
 * shown, while four caller-set values configure an extra action icon. Setters and LiveData
 * callbacks only raise bits in dirtyFlags and request a rebind; executeBindings takes and clears
 * the bits and updates only the views whose masks intersect them. Icon clicks come back through
 * ClickListener objects to _internalCallbackOnClick, which forwards them to the handler, and the
 * included contact binding is kept in step for rebinds, pending checks and lifecycle.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import account.AccountInfo;
import listener.BindingCallback;
import layouts.IncludedLayouts;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import drawer.DrawerMenuHandler;
import adapters.BindingAdapters;

public final class MainSearchBinding extends InputFieldBase implements ClickCallbackHandler {
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Variables are read once into locals, so the whole pass works from one snapshot even if a
    // setter runs meanwhile.
    View.OnClickListener onClickListener = this.extraActionClickListener;
    Drawable drawable = this.extraActionIcon;
    String str2 = this.extraActionDescription;
    Boolean bool = this.extraActionVisible;
    DrawerMenuHandler drawerMenuHandler = this.viewModel;
    // 0x500 covers a new visibility flag (0x100) or a full refresh (0x400). A null or false flag
    // unboxes to false and hides the icon with GONE (8), while true shows it (0).
    long l1 = l & 0x500L;
    int i3;
    if (l1 != 0L) {
      boolean bool2 = safeUnbox(bool);
      if (l1 != 0L)
        if (bool2) {
          l |= 0x1000L;
        } else {
          l |= 0x800L;
        }  
      if (!bool2) {
        i3 = 8;
      } else {
        i3 = 0;
      } 
    } else {
      i3 = 0;
    } 
    AccountInfo accountInfo;
    String str1;
    String str3;
    int n;
    int m;
    // 0x61D joins the refresh and view-model bits with the four LiveData bits, so this block runs
    // whenever any of the handler's values may have changed.
    if ((l & 0x61DL) != 0L) {
      LiveData liveData;
      if ((l & 0x601L) != 0L) {
        if (drawerMenuHandler != null) {
          liveData = drawerMenuHandler.getAccount();
        } else {
          liveData = null;
        } 
        // Registering slot 0 observes this LiveData, so its changes reach onFieldChange as field 0
        // and set bit 0x1. Passing null when no handler is set drops the earlier registration.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          accountInfo = (AccountInfo)liveData.getValue();
        } else {
          accountInfo = null;
        } 
      } else {
        accountInfo = null;
      } 
      if ((l & 0x604L) != 0L) {
        if (drawerMenuHandler != null) {
          liveData = drawerMenuHandler.getTitle();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(2, liveData);
        if (liveData != null) {
          str1 = (String)liveData.getValue();
        } else {
          str1 = null;
        } 
      } else {
        str1 = null;
      } 
      if ((l & 0x608L) != 0L) {
        if (drawerMenuHandler != null) {
          liveData = drawerMenuHandler.getSearchFilter();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(3, liveData);
        if (liveData != null) {
          str3 = (String)liveData.getValue();
        } else {
          str3 = null;
        } 
      } else {
        str3 = null;
      } 
      long l2 = l & 0x610L;
      if (l2 != 0L) {
        if (drawerMenuHandler != null) {
          liveData = drawerMenuHandler.getSearchBarVisible();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(4, liveData);
        boolean bool2 = safeUnbox((liveData != null) ? (Boolean)liveData.getValue() : null);
        if (l2 != 0L) {
          if (bool2) {
            l |= 0x14000L;
          } else {
            l |= 0xA000L;
          } 
        } 
        // Example: a true value gives n = 8 and m = 0, so contentGroup is hidden and emptyGroup is
        // shown; a false or null value reverses this.
        n = bool2 ? 8 : 0;
        m = bool2 ? 0 : 8;
      } else {
        m = 0;
        n = 0;
      } 
    } else {
      str3 = null;
      accountInfo = null;
      str1 = null;
      m = 0;
      n = 0;
    } 
    // The four click listeners and the text watcher are final and never change, so they are
    // attached only on a full refresh.
    if ((l & 0x400L) != 0L) {
      this.contactView.root.setOnClickListener(this.openDrawerListener);
      this.primaryIcon.setOnClickListener(this.closeSearchListener);
      this.secondaryIcon.setOnClickListener(this.clearFilterListener);
      BindingAdapters.setTextWatcher(this.searchInput, this.searchTextWatcher);
      this.endIcon.setOnClickListener(this.openSearchListener);
    } 
    // contactView is an included layout binding, and it gets the account only when the LiveData or
    // the handler changed.
    if ((l & 0x601L) != 0L)
      this.contactView.setContact(accountInfo); 
    if ((l & 0x420L) != 0L)
      this.tertiaryIcon.setOnClickListener(onClickListener); 
    if ((l & 0x440L) != 0L)
      this.tertiaryIcon.setImageDrawable(drawable); 
    if ((l & 0x480L) != 0L && SDK_INT >= 4)
      this.tertiaryIcon.setContentDescription(str2); 
    if ((l & 0x500L) != 0L)
      this.tertiaryIcon.setVisibility(i3); 
    if ((l & 0x610L) != 0L) {
      this.contentGroup.setVisibility(n);
      this.emptyGroup.setVisibility(m);
    } 
    if ((l & 0x608L) != 0L)
      BindingAdapters.setText(this.searchInput, str3); 
    if ((l & 0x604L) != 0L)
      BindingAdapters.setText(this.counterView, str1); 
    // The included binding is flushed at the end of every pass, so its views update together with
    // this layout's views.
    this.contactView.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the include counts too, so a change inside the contact binding alone still
    // reports pending bindings.
    if (this.contactView.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1024 is bit 0x400, the full-refresh bit that every mask in executeBindings includes.
      this.dirtyFlags = 1024L;
    } 
    this.contactView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    boolean bool = false;
    // The first argument is the slot given to updateLiveDataRegistration, and slot n maps to bit 1
    // << n (slot 3 to 0x8, slot 4 to 0x10). A change counts only when the second argument is 0,
    // and returning true asks the caller for a rebind.
    switch (paramInt1) {
      default:
        return false;
      case 4:
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x10L;
            bool = true;
          }  
        return bool;
      case 3:
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x8L;
            bool = true;
          }  
        return bool;
      case 2:
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x4L;
            bool = true;
          }  
        return bool;
      case 1:
        if (paramInt2 == 0)
          synchronized (this) {
            this.dirtyFlags |= 0x2L;
            bool = true;
          }  
        return bool;
      case 0:
        break;
    } 
    if (paramInt2 == 0)
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        bool = true;
      }  
    return bool;
  }
  
  @Override
  public void setExtraActionClickListener(View.OnClickListener paramOnClickListener) {
    this.extraActionClickListener = paramOnClickListener;
    synchronized (this) {
      this.dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(52);
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The include needs the same lifecycle owner so its own LiveData observers follow this
    // screen's lifecycle.
    this.contactView.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Ids map to setters: 52 to the click listener, 54 to the icon, 53 to the label, 48 to the
    // selected flag and 176 to the handler. The return value tells the caller whether this binding
    // accepts the id.
    if (52 == paramInt) {
      setExtraActionClickListener((View.OnClickListener)paramObject);
    } else if (54 == paramInt) {
      setIcon((Drawable)paramObject);
    } else if (53 == paramInt) {
      setLabel((String)paramObject);
    } else if (48 == paramInt) {
      setSelected((Boolean)paramObject);
    } else {
      if (176 == paramInt) {
        setState((DrawerMenuHandler)paramObject);
        return true;
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public final void setSelected(Boolean paramBoolean) {
    // The selected flag is stored as extraActionVisible and drives the tertiary icon's visibility
    // through bit 0x100.
    this.extraActionVisible = paramBoolean;
    synchronized (this) {
      this.dirtyFlags |= 0x100L;
    } 
    notifyPropertyChanged(48);
    requestRebind();
  }
  
  public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final ClickListener clearFilterListener;
  public Drawable extraActionIcon;
  public String extraActionDescription;
  public Boolean extraActionVisible;
  public DrawerMenuHandler viewModel;
  
  public final Group contentGroup;
  
  public final ClickListener closeSearchListener;
  
  public final Group emptyGroup;
  
  public long dirtyFlags;
  
  public final ClickListener openDrawerListener;
  
  public final ClickListener openSearchListener;
  
  public final TextInputEditText searchInput;
  
  public final BindingCallback searchTextWatcher;
  
  static {
    // Of the twelve slots, the include inside the root (index 0) fills slot 9 with the contact
    // binding, and two views found by id fill slots 10 and 11.
    sIncludes.setIncludes(0, new String[] { "contact_avatar" }, new int[] { 9 }, new int[] { 2131558526 });
    sViewsWithIds.put(2131362123, 10);
    sViewsWithIds.put(2131363126, 11);
  }
  
  public MainSearchBinding(View paramView) {
    this(paramView, mapBindings(paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private MainSearchBinding(View paramView, Object[] arrayOfObject) {
    // Slot 9 becomes contactView, and slots 3 to 6, 8 and 11 become the icons, the input layout
    // and the counter view held by InputFieldBase.
    super(null, paramView, (ContactItemCompactBindingImpl)arrayOfObject[9], (ImageView)arrayOfObject[6], (ImageView)arrayOfObject[8], (ImageView)arrayOfObject[5], (TextInputLayout)arrayOfObject[11], (ImageView)arrayOfObject[4], (AppCompatTextView)arrayOfObject[3]);
    this.searchTextWatcher = new BindingCallback(24, this);
    this.dirtyFlags = -1L;
    ContactItemCompactBindingImpl contactItemCompactBindingImpl = this.contactView;
    // Linking the include back to this binding lets it reach the binding that contains it.
    if (contactItemCompactBindingImpl != null)
      contactItemCompactBindingImpl.containingBinding = this; 
    ImageView imageView = this.primaryIcon;
    imageView.setTag(null);
    imageView = this.secondaryIcon;
    imageView.setTag(null);
    imageView = this.tertiaryIcon;
    imageView.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[0];
    constraintLayout.setTag(null);
    Group group = (Group)arrayOfObject[1];
    this.contentGroup = group;
    group.setTag(null);
    group = (Group)arrayOfObject[2];
    this.emptyGroup = group;
    group.setTag(null);
    TextInputEditText textInputEditText = (TextInputEditText)arrayOfObject[7];
    this.searchInput = textInputEditText;
    textInputEditText.setTag(null);
    imageView = this.endIcon;
    imageView.setTag(null);
    AppCompatTextView appCompatTextView = this.counterView;
    appCompatTextView.setTag(null);
    setRootTag(paramView);
    // Callback ids 1 to 4 are the values _internalCallbackOnClick switches on, and these listeners
    // must exist before the full-refresh pass attaches them.
    this.openDrawerListener = new ClickListener(1, 0, this);
    this.closeSearchListener = new ClickListener(3, 0, this);
    this.clearFilterListener = new ClickListener(4, 0, this);
    this.openSearchListener = new ClickListener(2, 0, this);
    invalidateAll();
  }
  
  @Override
  public final void setIcon(Drawable paramDrawable) {
    this.extraActionIcon = paramDrawable;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    } 
    notifyPropertyChanged(54);
    requestRebind();
  }
  
  @Override
  public final void setLabel(String paramString) {
    this.extraActionDescription = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(53);
    requestRebind();
  }
  
  @Override
  public final void setState(DrawerMenuHandler paramDrawerMenuHandler) {
    // Replacing the handler sets 0x200, which is part of every LiveData mask, so the next pass
    // registers the new handler's values.
    this.viewModel = paramDrawerMenuHandler;
    synchronized (this) {
      this.dirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(176);
    requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView) {
    // Id 1 opens the drawer menu, 2 opens the search bar, 3 closes it and 4 clears the filter.
    // With no handler set the click does nothing, and unknown ids are ignored.
    DrawerMenuHandler drawerMenuHandler;
    switch (paramInt) {
      default:
        return;
      case 4:
        drawerMenuHandler = this.viewModel;
        if (drawerMenuHandler != null)
          drawerMenuHandler.clearFilter(); 
        return;
      case 3:
        drawerMenuHandler = this.viewModel;
        if (drawerMenuHandler != null)
          drawerMenuHandler.closeSearchBar(); 
        return;
      case 2:
        drawerMenuHandler = this.viewModel;
        if (drawerMenuHandler != null)
          drawerMenuHandler.openSearchBar(); 
        return;
      case 1:
        break;
    } 
    drawerMenuHandler = this.viewModel;
    if (drawerMenuHandler != null)
      drawerMenuHandler.openDrawerMenu(); 
  }
}
