/*
 * Forwards each picked emoji to the wrapped listener, passing a fixed 0 as the first argument
 * ahead of the item; it keeps no state of its own.
 */
package emoji;

import androidx.core.util.Consumer;
import androidx.emoji2.emojipicker.EmojiViewItem;

import callback.EmojiPickedCallbackListener;

/** The binding compiler's emoji-picked listener: hands each emoji picked to its binding. */
public final class EmojiPickedCallback implements Consumer<EmojiViewItem> {
    private final EmojiPickedCallbackListener listener;

    public EmojiPickedCallback(EmojiPickedCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(EmojiViewItem item) {
        listener._internalCallbackOnEmojiPicked(0, item);
    }
}
