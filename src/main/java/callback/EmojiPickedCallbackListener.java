/*
 * A binding receives the picked emoji item along with the picker's source id.
 */
package callback;

import androidx.emoji2.emojipicker.EmojiViewItem;

/** A binding that hears of the emoji picked in its emoji picker. */
public interface EmojiPickedCallbackListener {
    void _internalCallbackOnEmojiPicked(int sourceId, EmojiViewItem item);
}
