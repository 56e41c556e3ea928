/*
 * Starts loading emoji data in a coroutine of the given scope and calls the picker's b() while
 * that runs. It then waits for the load with join and finishes picker setup on the main
 * dispatcher.
 */
package app.emoji

import android.content.Context
import androidx.emoji2.emojipicker.EmojiPickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun initEmojiPickerCoroutine(
    coroutineScope: CoroutineScope,
    context: Context,
    view: EmojiPickerView
) {
    val s = coroutineScope
        .launch {
            EmojiDataLoader
                .load(context)
        }
    view.b()
    s.join()
    withContext(Dispatchers.Main) {
        finishEmojiPickerInit(view)
    }
}
