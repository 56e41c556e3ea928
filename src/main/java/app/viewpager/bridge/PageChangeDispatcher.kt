/*
 * ViewPager2 page-change callback whose kind decides where each event goes. Kind 0 passes scroll
 * position and offset to an f_2 helper, and kinds 1 to 3 update the welcome, file viewer and media
 * viewer screens from the page index given to c. Kind 4 calls b(false) on its target from a and c,
 * and kind 5 relays every event to a list of callbacks in list order. Events a kind does not list
 * are ignored; ViewPager2Bridge creates kind 0 instances.
 */
package app.viewpager.bridge

import android.view.View
import app.config.ConfigReader
import app.core.EventBus
import app.model.CallViewModel
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import org.linphone.core.tools.Log
import org.linphone.ui.fileviewer.FileViewerActivity
import org.linphone.ui.fileviewer.MediaViewerActivity
import org.linphone.ui.welcome.WelcomeActivity
import java.util.ConcurrentModificationException
import z4.f_2

class PageChangeDispatcher(
    val kind: Int,
    val target: Any
) : OnPageChangeCallback() {
    // Composite dispatcher forwarding to a list of callbacks
    constructor() : this(5, ArrayList<OnPageChangeCallback>(3))

    override fun a(i: Int) {
        when (kind) {
            4 -> (target as l1.c_2).b(false)
            5 -> {
                // A callback that adds or removes list entries mid-loop makes the iterator throw
                // ConcurrentModificationException, which is rethrown as IllegalStateException with
                // it as cause.
                try {
                    val callbacks = target as ArrayList<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.a(i)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
                }
            }
        }
    }

    override fun b(i: Int, f: Float, i1: Int) {
        when (kind) {
            // Only position and offset reach the helper; the third argument is dropped.
            0 -> (target as f_2).a(i, f)
            5 -> {
                try {
                    val callbacks = target as ArrayList<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.b(i, f, i1)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
                }
            }
        }
    }

    override fun c(i: Int) {
        when (kind) {
            1 -> {
                Log.i("[Welcome Activity] Current page is [$i]")
                val activity = target as WelcomeActivity
                // Index 2 switches the primary label and hides the secondary button with
                // INVISIBLE, which keeps its layout space; every other index restores both.
                if (i == 2) {
                    activity.binding.primaryButton.text = EventBus.getInstance().context.getString(2131952856)
                    activity.binding.secondaryButton.visibility = View.INVISIBLE
                    return
                }
                activity.binding.primaryButton.text = EventBus.getInstance().context.getString(2131952635)
                activity.binding.secondaryButton.visibility = View.VISIBLE
            }
            2 -> {
                val fileViewerActivity = target as FileViewerActivity
                // The label is 1-based: page index 0 shows "1".
                fileViewerActivity.viewModel.currentPageLabel.setValue("${i + 1}")
            }
            3 -> {
                val mediaViewerActivity = target as MediaViewerActivity
                // A null media list counts as empty, so any index is out of range and nothing is
                // updated.
                val medias = mediaViewerActivity.viewModel.mediaList.value as List<CallViewModel>? ?: emptyList()
                if (i < 0 || i >= medias.size) {
                    return
                }
                val data = medias[i]
                mediaViewerActivity.viewModel.currentLabel.setValue(data.label)
                mediaViewerActivity.viewModel.currentDetails.setValue(data.details)
                // filePath holds data.isProtected; that same flag is published and may be passed
                // to setScreenProtection.
                val filePath = data.isProtected
                mediaViewerActivity.viewModel.currentIsProtected.setValue(filePath)
                // setScreenProtection runs only when ui/enable_secure_mode reads false; its
                // default is true, so an unset key skips the call.
                if (!ConfigReader.getBool("ui", "enable_secure_mode", true)) {
                    mediaViewerActivity.setScreenProtection(filePath)
                }
            }
            4 -> (target as l1.c_2).b(false)
            5 -> {
                // Relays in list order under the same rule: changing the list during dispatch
                // surfaces as IllegalStateException.
                try {
                    val callbacks = target as ArrayList<OnPageChangeCallback>
                    for (callback in callbacks) {
                        callback.c(i)
                    }
                } catch (ex: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex)
                }
            }
        }
    }
}
