/*
 * Sets the picker's m flag to true and then calls its b().
 */
package app.emoji

import androidx.emoji2.emojipicker.EmojiPickerView

suspend fun refreshEmojiPicker(view: EmojiPickerView) {
    view.m = true
    view.b()
}
