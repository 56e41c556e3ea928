/*
 * Holds an emoji picker view for data binding, together with a ChatMessageModel variable whose
 * abstract setter a subclass implements; the root and binding component go to BindingUtils with
 * the value 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.emoji2.emojipicker.EmojiPickerView;

import chat.ChatMessageModel;
import databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public abstract class EmojiPickerBinding2 extends BindingUtils {
  public abstract void setPickerModel(ChatMessageModel paramChatMessageModel);
  
  public final EmojiPickerView emojiPicker;
  
  public ChatMessageModel pickerModel;
  
  public EmojiPickerBinding2(DataBindingComponent paramDataBindingComponent, View paramView, EmojiPickerView paramEmojiPickerView) {
    super(paramView, paramDataBindingComponent, 0);
    this.emojiPicker = paramEmojiPickerView;
  }
}
