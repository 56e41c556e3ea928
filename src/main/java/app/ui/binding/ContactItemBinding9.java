/*
 * Binds one contact row from a ContactActionsViewModel (variable 106). Its contact's displayName
 * LiveData fills the label, and the contact model goes to an included avatar binding. Setters,
 * LiveData callbacks and invalidateAll only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and updates just the views they cover. Clicks on the
 * contact layout or the avatar icon both call the view model's onClick with the model itself, and
 * do nothing while it is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.ClickCallbackHandler;
import callback.ClickListener;
import avatars.ContactAvatarModel;
import contacts.ContactActionsViewModel;
import databinding.BindingUtils;
import layouts.IncludedLayouts;

public final class ContactItemBinding9 extends BaseBinding4
    implements ClickCallbackHandler {

  public static final IncludedLayouts sIncludes;
  public final ClickListener contactClickListener;
  public final ClickListener avatarClickListener;
  /**
   * Pending work bits: 0x1 and 0x2 come from LiveData slots 0 and 1, 0x4 from a new view model and
   * 0x8 from invalidateAll. The initial -1 lasts only until the constructor's invalidateAll sets
   * 8.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new IncludedLayouts(4);
    // The root (slot 0) includes the contact_avatar_medium layout, and its binding fills slot 3 of
    // the mapped array, which the constructor casts to ContactDetailBinding3.
    sIncludes.setIncludes(0, new String[] {"contact_avatar_medium"},
        new int[] {3}, new int[] {2131558529});
  }

  public ContactItemBinding9(View root) {
    this(root, BindingUtils.mapBindings(root, 4, sIncludes, null));
  }

  private ContactItemBinding9(View root, Object[] bindings) {
    super(null, root, (ContactDetailBinding3) bindings[3],
        (AppCompatTextView) bindings[2], (ImageView) bindings[1]);
    BindingUtils contactBinding = (ContactDetailBinding3) valueView;
    if (contactBinding != null) {
      contactBinding.containingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AppCompatTextView) labelView).setTag(null);
    ((ImageView) iconView).setTag(null);
    setRootTag(root);
    contactClickListener = new ClickListener(1, 0, this);
    avatarClickListener = new ClickListener(2, 0, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only fieldId 0 on local slots 0 or 1 marks a bit and returns true; any other slot or field
    // id reports no change.
    switch (localFieldId) {
      case 0: {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ContactDetailBinding3) valueView).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 106 is accepted; for any other id the false return tells the caller this
    // binding has no such variable.
    if (106 == variableId) {
      this.editText = (ContactActionsViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(106);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 8 rather than OR-ing drops partial bits, because 0x8 alone passes all three
      // masks executeBindings tests (0xe, 0x8 and 0xc).
      mDirtyFlags = 8;
    }
    ((ContactDetailBinding3) valueView).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if ( ((ContactDetailBinding3) valueView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for a later
    // pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactActionsViewModel editText = (ContactActionsViewModel) this.editText;
    long nameDirtyFlags = dirtyFlags & 0xeL;
    String editTextCallInfoNameDataGetValue2 = null;
    LiveData editTextCallInfoNameDataGetValue1 = null;
    ContactAvatarModel editTextCallInfo = null;

    if (nameDirtyFlags != 0) {
      // read editText.callInfo
      editTextCallInfo = ((editText != null) ? editText.contact : null);
      // read editText.callInfo.nameData
      editTextCallInfoNameDataGetValue1 = ((editTextCallInfo != null) ? editTextCallInfo.displayName : null);
      // Registers the current displayName LiveData under slot 1, so its later changes come back
      // through onFieldChange as bit 0x2.
      updateLiveDataRegistration(1, editTextCallInfoNameDataGetValue1);
      // read editText.callInfo.nameData.getValue()
      editTextCallInfoNameDataGetValue2 = ((editTextCallInfoNameDataGetValue1 != null) ? (String) editTextCallInfoNameDataGetValue1.getValue() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ((ContactDetailBinding3) valueView).contactLayout.setOnClickListener(contactClickListener);
      ((ImageView) iconView).setOnClickListener(avatarClickListener);
    }
    // Example: a displayName change alone gives flags 0x2. That passes 0xe, so the label is reset,
    // but 0x2 & 0xc is 0, so the avatar binding keeps its current contact.
    if ((dirtyFlags & 0xcL) != 0) {
      ((ContactDetailBinding3) valueView).setContact(editTextCallInfo);
    }
    if (nameDirtyFlags != 0) {
      BindingAdapters.setText((AppCompatTextView) labelView, editTextCallInfoNameDataGetValue2);
    }
    ((ContactDetailBinding3) valueView).executePendingBindings();
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // editText
        ContactActionsViewModel editText = (ContactActionsViewModel) this.editText;

        if (editText != null) {
          // editText.clickAction(editText)
          editText.onClick.invoke(editText);
        }
        break;
      }
      case 2: {
        // editText
        ContactActionsViewModel callback = (ContactActionsViewModel) this.editText;

        if (callback != null) {
          // editText.clickAction(editText)
          callback.onClick.invoke(callback);
        }
        break;
      }
    }
  }
}
