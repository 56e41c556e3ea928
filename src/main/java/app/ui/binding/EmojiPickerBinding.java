/*
 * Binds a row of five reaction views and an avatar view to a ChatMessageModel in item and a click
 * listener in pickEmojiClickListener. executeBindings reads item.selectedEmojiIndex. The view
 * whose index matches gets one drawable and the other four get another, while the avatar view gets
 * pickEmojiClickListener directly. A click on any of the five views reaches
 * _internalCallbackOnClick, which calls item.react with a string resource chosen by that view.
 * Changes to item, to the listener or to the index LiveData set bits in dirtyFlags and request a
 * rebind, and executeBindings clears them.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallbackHandler;
import callback.ClickListener;
import chat.ChatMessageModel;

public final class EmojiPickerBinding extends EmojiPickerBase
        implements ClickCallbackHandler {
  public final ClickListener clickCallback5;
  public final ClickListener clickCallback3;
  public final ClickListener clickCallback1;
  public final ClickListener clickCallback4;
  public final ClickListener clickCallback2;

  /**
   * Maps one view id to index 7 of the 8-entry array returned by mapBindings.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(2131362468, 7);
  }

  public EmojiPickerBinding(View view) {
    this(view, databinding.BindingUtils.mapBindings(view, 8, null, viewIndexes));
  }

  /**
   * Clears the tags of the mapped views and of the root layout at index 0, then sets the root tag.
   * The five ClickListeners are created before invalidateAll because the first binding pass
   * attaches them.
   */
  private EmojiPickerBinding(View view, Object[] bindings) {
    super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (ImageView) bindings[6],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
    titleView.setTag((Object)null);
    subtitleView.setTag((Object)null);
    ((ConstraintLayout) bindings[0]).setTag((Object)null);
    avatarView.setTag((Object)null);
    timeView.setTag((Object)null);
    statusView.setTag((Object)null);
    durationView.setTag((Object)null);
    setRootTag(view);
    clickCallback5 = new ClickListener(5, 0, this);
    clickCallback3 = new ClickListener(3, 0, this);
    clickCallback1 = new ClickListener(1, 0, this);
    clickCallback4 = new ClickListener(4, 0, this);
    clickCallback2 = new ClickListener(2, 0, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    Integer isEmojiSelectedMe = null;
    boolean emojiSelectedOne = false;
    androidx.lifecycle.LiveData isEmojiSelectedZero = null;
    boolean emojiCount1;
    Drawable javaLangObjectNull = null;
    Drawable javaLangObjectNull1 = null;
    Drawable javaLangObjectNull2 = null;
    long dirtyFlagsLocal = 0;
    boolean emojiSelectedTwo = false;
    boolean emojiCount2 = false;
    boolean emojiSelectedThree = false;
    View.OnClickListener androidViewViewOnClickListenerPickEmojiClickListener = null;
    ChatMessageModel item = null;
    Drawable javaLangObjectNull3 = null;
    Drawable javaLangObjectNull4 = null;
    int emojiCount = 0;

    // Taking the snapshot and clearing it under the lock means a change arriving mid-pass sets a
    // new bit and schedules another pass.
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    item = this.item;
    androidViewViewOnClickListenerPickEmojiClickListener = this.pickEmojiClickListener;
    // Mask 11 is bits 1, 2 and 8: index changed, item replaced, or first pass. Setting only the
    // listener (bit 4) skips this block and leaves the backgrounds as they are.
    long dirtyFlags11L = dirtyFlagsLocal & 11;
    if (dirtyFlags11L != 0) {
      if (item != null) {
        isEmojiSelectedZero = item.selectedEmojiIndex;
      }
      // Local id 0 is the slot onFieldChange routes to onChangeItemEmojiOption.
      updateLiveDataRegistration(0, isEmojiSelectedZero);
      if (isEmojiSelectedZero != null) {
        isEmojiSelectedMe = (Integer) isEmojiSelectedZero.getValue();
      }
      // A null index goes through safeUnbox(Integer) and gives one int; each view is highlighted only when
      // it matches its own index from 0 to 4.
      emojiCount = databinding.BindingUtils.safeUnbox(isEmojiSelectedMe);
      // Each index maps to one view: 0 durationView, 1 subtitleView, 2 titleView, 3 timeView, 4
      // statusView. Example: an index of 2 sets only emojiCount2, so titleView gets the first
      // drawable and the other four get the second. Any value outside 0 to 4 leaves all five on
      // the second drawable.
      emojiSelectedThree = (emojiCount) == 3;
      emojiSelectedOne = (emojiCount) == (1);
      emojiCount1 = (emojiCount) == 4;
      emojiCount2 = (emojiCount) == (2);
      emojiSelectedTwo = (emojiCount) == 0;
      if (dirtyFlags11L != 0) {
        if (emojiSelectedThree) {
          dirtyFlagsLocal |= 128L;
        }
        else {
          dirtyFlagsLocal |= 64L;
        }
      }
      if ((dirtyFlagsLocal & 11) != 0) {
        if (emojiSelectedOne) {
          dirtyFlagsLocal |= 32L;
        }
        else {
          dirtyFlagsLocal |= 16L;
        }
      }
      if ((dirtyFlagsLocal & 11) != 0) {
        if (emojiCount1) {
          dirtyFlagsLocal |= 8192L;
        }
        else {
          dirtyFlagsLocal |= 4096L;
        }
      }
      if ((dirtyFlagsLocal & 11) != 0) {
        if (emojiCount2) {
          dirtyFlagsLocal |= 512L;
        }
        else {
          dirtyFlagsLocal |= 256L;
        }
      }
      if ((dirtyFlagsLocal & 11) != 0) {
        if (emojiSelectedTwo) {
          dirtyFlagsLocal |= 2048L;
        }
        else {
          dirtyFlagsLocal |= 1024L;
        }
      }
      // Each drawable is loaded from the context of the view it will be set on.
      if (emojiSelectedThree) {
        javaLangObjectNull3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(timeView.getContext(), 2131231362);
      }
      else {
        javaLangObjectNull3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(timeView.getContext(), 2131231331);
      }
      if (emojiSelectedOne) {
        javaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleView.getContext(), 2131231362);
      }
      else {
        javaLangObjectNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleView.getContext(), 2131231331);
      }
      if (emojiCount1) {
        javaLangObjectNull1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), 2131231362);
      }
      else {
        javaLangObjectNull1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), 2131231331);
      }
      if (emojiCount2) {
        javaLangObjectNull4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), 2131231362);
      }
      else {
        javaLangObjectNull4 = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.getContext(), 2131231331);
      }
      if (emojiSelectedTwo) {
        javaLangObjectNull2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(durationView.getContext(), 2131231362);
      }
      else {
        javaLangObjectNull2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(durationView.getContext(), 2131231331);
      }
    }
    // Only the first pass attaches the callbacks, and their ids follow the highlight order:
    // durationView (index 0) gets callback 1, subtitleView callback 2, titleView callback 3,
    // timeView callback 4 and statusView callback 5.
    if ((dirtyFlagsLocal & 8) != 0) {
      this.titleView.setOnClickListener(this.clickCallback3);
      this.subtitleView.setOnClickListener(this.clickCallback2);
      this.timeView.setOnClickListener(this.clickCallback4);
      this.statusView.setOnClickListener(this.clickCallback5);
      this.durationView.setOnClickListener(this.clickCallback1);
    }
    // All five backgrounds are applied together, after every drawable has been resolved above.
    if ((dirtyFlagsLocal & 11) != 0) {
      this.titleView.setBackground(javaLangObjectNull4);
      this.subtitleView.setBackground(javaLangObjectNull);
      this.timeView.setBackground(javaLangObjectNull3);
      this.statusView.setBackground(javaLangObjectNull1);
      this.durationView.setBackground(javaLangObjectNull2);
    }
    // Mask 12 is bits 4 and 8, so the avatar view's listener is set on the first pass and after
    // each setPickEmojiClickListener call. The listener is passed through unwrapped, so a null
    // listener is set as is.
    if ((dirtyFlagsLocal & 12) != 0) {
      this.avatarView.setOnClickListener(androidViewViewOnClickListenerPickEmojiClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callBackArg) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        ChatMessageModel item = this.item;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item.react(EmojiPickerBinding.this.durationView.getResources().getString(2131952278));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull1 = false;
        ChatMessageModel item1 = this.item;

        itemJavaLangObjectNull1 = (item1) != (null);
        if (itemJavaLangObjectNull1) {
          item1.react(EmojiPickerBinding.this.subtitleView.getResources().getString(2131952269));
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull2 = false;
        ChatMessageModel item2 = this.item;

        itemJavaLangObjectNull2 = (item2) != (null);
        if (itemJavaLangObjectNull2) {
          item2.react(EmojiPickerBinding.this.titleView.getResources().getString(2131952268));
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull3 = false;
        ChatMessageModel item3 = this.item;

        itemJavaLangObjectNull3 = (item3) != (null);
        if (itemJavaLangObjectNull3) {
          item3.react(EmojiPickerBinding.this.timeView.getResources().getString(2131952276));
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull4 = false;
        ChatMessageModel item4 = this.item;

        itemJavaLangObjectNull4 = (item4) != (null);
        if (itemJavaLangObjectNull4) {
          item4.react(EmojiPickerBinding.this.statusView.getResources().getString(2131952277));
        }
        break;
      }
    }
  }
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
        return onChangeItemEmojiOption((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemEmojiOption(androidx.lifecycle.LiveData ItemEmojiOption, int fieldId) {
    // Only fieldId 0 sets bit 1; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (106 == variableId) {
        setItem((ChatMessageModel) variable);
      }
      else if (125 == variableId) {
        setPickEmojiClickListener((View.OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setItem(ChatMessageModel Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 2 makes executeBindings re-read and re-register selectedEmojiIndex from the new item
      // and redo all five backgrounds.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    requestRebind();
  }

  @Override
  public void setPickEmojiClickListener(View.OnClickListener PickEmojiClickListener) {
    this.pickEmojiClickListener = PickEmojiClickListener;
    synchronized(this) {
      // Bit 4 only re-sets the avatar view's listener.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(125);
    requestRebind();
  }
  /**
   * Starts as all ones; invalidateAll in the constructor replaces it with 8, the initial-binding
   * bit.
   */
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.selectedEmojiIndex
      flag 1 (0x2L): item
      flag 2 (0x4L): pickEmojiClickListener
      flag 3 (0x8L): initial binding
    flag mapping end*/
}
