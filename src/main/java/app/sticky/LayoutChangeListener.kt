/*
 * Reacts to layout changes in one of three ways chosen by kind. Kind 0 reads a visibility flag
 * from the root window insets, reports it once to a callback, then hands further tracking to a
 * window-insets listener on the root view. Kind 1 removes itself once the view is attached to a
 * window. Any other kind passes a visible container to its VisibilityHandler.
 */
package app.sticky

import android.view.View
import org.linphone.core.tools.Log
import coreview.InsetsHelper
import coreview.ViewSupport
import actions.ValueAction
import app.emoji.DispatchListener
import widget.VisibilityHandler
import kotlin.jvm.internal.Ref

// One listener class shared by several callers; kind picks the behaviour and the types of view and target.
class LayoutChangeListener(val kind: Int, val view: Any?, val target: Any?): View.OnLayoutChangeListener {
    /**
     * Builds the default branch: view is the container whose visibility is checked, and target is
     * the handler.
     */
    constructor(target: VisibilityHandler?, view: View?
    ) : this(2, view, target)

    override fun onLayoutChange(
        v: View?,
        left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val callback = target as ValueAction

                // Removing itself first means this branch runs on one layout pass only. Later
                // changes arrive through the insets listener installed below.
                v!!.removeOnLayoutChangeListener(this)
                // Held in a Ref so the same mutable flag object can be shared with the
                // DispatchListener created below.
                val keyboardVisible = Ref.BooleanRef()
                // Visibility of inset type 8 in the root window insets
                keyboardVisible.element =
                    InsetsHelper.getRootInsets(view as View)?.impl?.isVisible(8) == true
                // An IllegalStateException from the callback is logged and swallowed, so the
                // insets listener below is still installed.
                try {
                    callback.invoke(keyboardVisible.element)
                } catch (ise: IllegalStateException) {
                    Log.e(
                        "[Data Binding Utils] Failed to called lambda after keyboard visibility changed: $ise"
                    )
                }

                val rootView = (view as View).rootView
                ViewSupport.setOnApplyWindowInsetsListener(rootView, DispatchListener(18, keyboardVisible, callback))
            }

            // The listener stays registered across layout passes while the view is detached. It
            // removes itself on the first pass after the view is attached.
            1 ->
                if (v!!.isAttachedToWindow) {
                    v.removeOnLayoutChangeListener(this)
                }

            else -> {
                val container = view as View
                // Invisible or gone containers are skipped, so the handler only ever sees visible
                // layouts.
                if (container.visibility == View.VISIBLE) {
                    (target as VisibilityHandler).onVisibleLayout(container)
                }
            }
        }
    }
}
