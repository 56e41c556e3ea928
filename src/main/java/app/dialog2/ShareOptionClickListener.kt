/*
 * Handles a click on one share-menu entry. It is bound to its index and to the dialog fragment
 * whose callbacks it reads at click time.
 */
package app.dialog2

import android.view.View

/**
 * An entry of the share menu: index 0 runs the delete callback, 1 the export one and 2 the share
 * one (a null callback is skipped), then the menu closes.
 */
class ShareOptionClickListener(private val fragment: ShareDialogFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.onDeleteCallback?.invoke()
            1 -> fragment.onExportCallback?.invoke()
            else -> fragment.onShareCallback?.invoke()
        }
        // The menu closes after the callback, whether or not one was set.
        fragment.dismiss()
    }
}
