/*
 * Wraps OneShotPreDrawListener, which runs the task on the view's next pre-draw and then removes
 * itself.
 */
package viewhooks

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Runs a task once, just before a view is next drawn. */
object PreDrawHooks {
    @JvmStatic
    fun attach(view: View, task: Runnable) {
        OneShotPreDrawListener.add(view, task)
    }
}
