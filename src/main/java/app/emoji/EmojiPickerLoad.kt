package app.emoji

import androidx.emoji2.emojipicker.EmojiPickerView

/**
 * A suspending entry point that only calls the picker's b().
 */
suspend fun loadEmojiPicker(view: EmojiPickerView) {
    view.b()
}
