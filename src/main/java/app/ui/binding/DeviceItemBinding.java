/*
 * Binds one device row. A DeviceModel's name and status fill two text views, the status text takes
 * its colour from the keyword it contains, and all four texts get fixed fonts. Setters and
 * invalidateAll only raise bits in dirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits and touches only the views they cover. Bit 0x1 marks a new device and bit
 * 0x4 a full refresh, and only the full refresh applies the fonts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.sticky.ProgressBindingAdapter;
import font.FontFamily;
import org.linphone.ui.main.device.model.DeviceModel;
import adapters.BindingAdapters;

public final class DeviceItemBinding extends DeviceCardBinding {
  @Override
  public final void executeBindings() {
    long l;
    // Copying and zeroing the flags in one synchronized block means a setter that runs during this
    // pass sets bits for the next pass instead of being lost.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    DeviceModel deviceModel = this.device;
    long l1 = l & 0x5L;
    String status = null;
    String name;
    boolean bool1;
    if (l1 != 0L) {
      if (deviceModel != null) {
        name = deviceModel.getName();
        status = deviceModel.getStatus();
      } else {
        name = null;
      } 
      // A null status, whether from a missing device or the model itself, matches no keyword, so
      // every test fails and the last colour in the chain is used.
      if (status != null) {
        bool1 = status.contains("Success");
      } else {
        bool1 = false;
      } 
      // The branch taken is recorded as an extra bit, 0x400 on a match and 0x200 otherwise. Only
      // 0x200 lets the failure test below run, which is how each later keyword is checked only
      // after every earlier one has missed.
      if (l1 != 0L) {
        if (bool1) {
          l |= 0x400L;
        } else {
          l |= 0x200L;
        } 
      } 
    } else {
      name = null;
      bool1 = false;
    } 
    long l2 = l & 0x200L;
    boolean bool2;
    if (l2 != 0L) {
      if (deviceModel != null)
        status = deviceModel.getStatus(); 
      if (status != null) {
        bool2 = status.contains("Failure");
      } else {
        bool2 = false;
      } 
      if (l2 != 0L) {
        if (bool2) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        } 
      } 
    } else {
      bool2 = false;
    } 
    long l3 = l & 0x20L;
    boolean bool3;
    if (l3 != 0L) {
      if (deviceModel != null)
        status = deviceModel.getStatus(); 
      if (status != null) {
        bool3 = status.contains("Publishing");
      } else {
        bool3 = false;
      } 
      if (l3 != 0L) {
        if (bool3) {
          l |= 0x10L;
        } else {
          l |= 0x8L;
        } 
      } 
    } else {
      bool3 = false;
    } 
    long l4 = l & 0x8L;
    // Status text colour: the first matching state (success, failure, publishing, ready) wins
    int n;
    if (l4 != 0L) {
      boolean bool4;
      if (status != null) {
        bool4 = status.contains("Ready");
      } else {
        bool4 = false;
      } 
      if (l4 != 0L)
        l |= bool4 ? 0x100L : 0x80L; 
      if (bool4) {
        n = getColorFromResource(2131099792, this.subtitleView);
      } else {
        n = getColorFromResource(2131100484, this.subtitleView);
      } 
    } else {
      n = 0;
    } 
    // Example: the status "Publishing 2 keys" sets 0x200, 0x20 and 0x10 but not 0x8, so n starts
    // at 0. This block then sets the publishing colour, the failure block leaves n alone because
    // bool2 is false, and j takes n because bool1 is false.
    if ((l & 0x20L) != 0L) {
      if (bool3)
        n = getColorFromResource(2131099686, this.subtitleView); 
    } else {
      n = 0;
    } 
    if ((l & 0x200L) != 0L) {
      if (bool2)
        n = getColorFromResource(2131100505, this.subtitleView); 
    } else {
      n = 0;
    } 
    long l5 = l & 0x5L;
    // On success none of the later bits are set, so n is 0 here and the success colour is chosen
    // directly.
    int j = (l5 != 0L) ? (bool1 ? getColorFromResource(2131099802, this.subtitleView) : n) : 0;
    if (l5 != 0L) {
      BindingAdapters.setText(this.titleView, name);
      BindingAdapters.setText(this.subtitleView, status);
      this.subtitleView.setTextColor(j);
    } 
    // Fonts never depend on the device, so they are set only on a full refresh from invalidateAll
    // or the constructor.
    if ((l & 0x4L) != 0L) {
      FontFamily fontFamily = FontFamily.NotoSansMedium;
      ProgressBindingAdapter.setFont(this.titleView, fontFamily);
      ProgressBindingAdapter.setFont(this.subtitleView, fontFamily);
      fontFamily = FontFamily.NotoSansRegular;
      ProgressBindingAdapter.setFont(this.labelView, fontFamily);
      ProgressBindingAdapter.setFont(this.detailView, fontFamily);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 4 instead of OR-ing still rebinds the device, because executeBindings tests 0x5,
      // which covers both bits.
      this.dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
    // No observable fields are registered, so a field change never asks for a rebind.
    return false;
  }
  
  @Override
  public final void setDevice(DeviceModel paramDeviceModel) {
    this.device = paramDeviceModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(106);
    requestRebind();
  }
  
  @Override
  public void setOnClickListener(View.OnClickListener paramOnClickListener) {
    // The listener is stored without setting a dirty bit, so it causes no rebind; it is bound
    // here, on the root card, rather than in executeBindings.
    this.clickListener = paramOnClickListener;
    getRoot().setOnClickListener(paramOnClickListener);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true only for the two ids it handles, 106 for the device and 114 for the click
    // listener; any other id is reported as not accepted.
    if (106 == paramInt) {
      setDevice((DeviceModel)paramObject);
    } else {
      if (114 == paramInt) {
        setOnClickListener((View.OnClickListener)paramObject);
        return true;
      } 
      return false;
    } 
    return true;
  }
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long dirtyFlags;
  
  public final AppCompatTextView detailView;
  
  public final AppCompatTextView labelView;
  
  static {
    // One view found by id rather than by tag goes into slot 5 of the six slots that mapBindings
    // fills.
    sViewsWithIds.put(2131363429, 5);
  }
  
  public DeviceItemBinding(View paramView) {
    this(paramView, mapBindings(paramView, 6, null, sViewsWithIds));
  }
  
  private DeviceItemBinding(View paramView, Object[] arrayOfObject) {
    // Slots 2, 4 and 5 go to DeviceCardBinding. Slot 0 is the root card, and slots 1 and 3 are the
    // label and detail views kept here.
    super(null, paramView, (AppCompatTextView)arrayOfObject[2], (AppCompatTextView)arrayOfObject[4], (MaterialCardView)arrayOfObject[5]);
    // With every bit set, hasPendingBindings reports true until the first pass. invalidateAll then
    // narrows the flags to 4, and the setTag(null) calls clear the tags that mapBindings read.
    this.dirtyFlags = -1L;
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    MaterialCardView materialCardView = (MaterialCardView)arrayOfObject[0];
    materialCardView.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView)arrayOfObject[1];
    this.labelView = appCompatTextView;
    appCompatTextView.setTag(null);
    appCompatTextView = (AppCompatTextView)arrayOfObject[3];
    this.detailView = appCompatTextView;
    appCompatTextView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
}
