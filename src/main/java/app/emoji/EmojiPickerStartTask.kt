/*
 * A LoadCallback that does nothing on start. On run it sets the shared EmojiPickerView.s flag,
 * loads emoji data on the IO dispatcher in the view's k_2 scope, and then switches to the main
 * dispatcher to load recent emojis.
 */
package app.emoji

import android.content.Context
import androidx.emoji2.emojipicker.EmojiPickerView
import app.loading.LoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EmojiPickerStartTask(val view: EmojiPickerView, val context: Context) : LoadCallback() {
    override fun onStart() {
    }

    override fun onRun() {
        EmojiPickerView.s = true
        view.k_2.launch(Dispatchers.IO) {
            EmojiDataLoader
                .load(context)
            withContext(Dispatchers.Main) {
                loadRecentEmojis(view)
            }
        }
    }
}
