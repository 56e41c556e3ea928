/*
 * Binds an emoji picker view to a ChatMessageModel by installing one callback object on the picker
 * and forwarding each picked emoji to the model. The constructor maps the layout's views, clears
 * their tags, creates the callback and calls invalidateAll, whose bit 2 makes the next
 * executeBindings attach the callback. Setting a model only flags bit 1 and requests a rebind. The
 * callback reads the current model at pick time, so changing the model never reattaches anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.emojipicker.EmojiPickerView;

import app.sticky.ProgressBindingAdapter;
import callback.EmojiPickedCallbackListener;
import chat.ChatMessageModel;
import databinding.BindingUtils;
import emoji.EmojiPickedCallback;
import androidx.emoji2.emojipicker.EmojiViewItem;

public final class EmojiPickerBindingImpl extends EmojiPickerBinding2 implements EmojiPickedCallbackListener {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   public final EmojiPickedCallback mEmojiPickedCallback;
   public long mDirtyFlags;

   static {
      // Adds one view id to the map given to mapBindings, keyed to binding slot 2.
      sViewsWithIds.put(2131362577, 2);
   }

   public EmojiPickerBindingImpl(View view) {
      // mapBindings collects 3 slots; slot 0 is cast to the ConstraintLayout root and slot 1 to
      // the EmojiPickerView.
      this(view, BindingUtils.mapBindings(view, 3, null, sViewsWithIds));
   }

   private EmojiPickerBindingImpl(View view, Object[] bindings) {
      super(null, view, (EmojiPickerView)bindings[1]);
      // Starts fully dirty; invalidateAll below then narrows this to bit 2 before the first
      // binding pass.
      this.mDirtyFlags = -1L;
      this.emojiPicker.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.mEmojiPickedCallback = new EmojiPickedCallback(this);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnEmojiPicked(int sourceId, EmojiViewItem emojiData) {
      ChatMessageModel pickerModel = this.pickerModel;
      if (pickerModel != null && emojiData != null) {
         pickerModel.onEmojiSelected(emojiData.getEmoji());
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2, set by invalidateAll, installs the listener; bit 1 from setPickerModel needs
      // no work here because the callback looks up the model itself.
      if ((dirtyFlags & 2L) != 0L) {
         ProgressBindingAdapter.setEmojiPickedListener(this.emojiPicker, this.mEmojiPickedCallback);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Variable id 106 is the picker model; any other id returns false.
      if (106 == variableId) {
         this.setPickerModel((ChatMessageModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setPickerModel(ChatMessageModel pickerModel) {
      this.pickerModel = pickerModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(106);
      this.requestRebind();
   }
}
