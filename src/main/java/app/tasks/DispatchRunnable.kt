/*
 * Runs one of many unrelated actions when invoked, choosing the branch from the integer type and
 * casting the single target object to the type that branch expects. Each branch reads and writes
 * only the target's own state; no state is shared between branches or between instances. Several
 * branches keep themselves going: the edge-scroll and auto-scroll branches repost this same
 * runnable for the next animation frame until their stop condition holds, and the task-runner
 * branch loops until no task is left. A type paired with a target of the wrong class fails with a
 * ClassCastException at the cast.
 */
package app.tasks

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import common.Backend
import common.FadeAnimator
import connection.ConnectionHolder
import connection.ServiceConnection
import eventbus.EventBus
import events.SkipLandingEvent
import fragments.DismissableDialog
import fragments.Refreshable
import fragments.SheetController
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import messaging.LifecycleCallback
import messaging.ObservableCallback
import messaging.RpcChannel
import navigation.NavigationAction
import navigation.NavigationHelper
import org.linphone.core.TransportType
import org.linphone.mediastream.Version
import org.linphone.ui.assistant.AssistantActivity
import org.linphone.ui.call.conference.fragment.ConferenceAddParticipantsFragment
import org.linphone.ui.call.fragment.NewCallFragment
import org.linphone.ui.call.fragment.TransferCallFragment
import org.linphone.ui.main.chat.fragment.ConversationForwardMessageFragment
import org.linphone.ui.main.chat.fragment.StartConversationFragment
import org.linphone.ui.main.fragment.AddParticipantsFragment
import org.linphone.ui.main.settings.fragment.AccountSettingsFragment
import participants.ParticipantsFragment
import permissions.PermissionCompat
import scrolling.AutoScroller
import sheets.SheetCallback
import taskrunner.TaskRunner
import throttle.Throttler
import app.sticky.EdgeScroller
import widgets.AutoCompleteField

/**
 * Runnable that performs one of several actions on [target], selected by [type].
 */
class DispatchRunnable(val type: Int, val target: Any?) : Runnable {

    // The middle argument is not kept.
    constructor(type: Int, ignored: Any?, target: Any?) : this(type, target)

    /**
     * Dispatch happens once per call; type values 0 through 28 have their own branch, and every
     * other value falls through to the Toolbar branch at the end.
     */
    override fun run() {
        when (type) {
            0 -> {
                // The timeout check and forced release run while holding t.lock, so another thread
                // locking t.lock cannot acquire or release the wake lock in between.
                val t = target as WakeLock
                synchronized(t.lock) {
                    if (t.isHeld()) {
                        Log.e("WakeLock", "${t.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        t.forceRelease()
                        // If the lock is still held after forceRelease, state is set to 1 and
                        // waiters are signalled so they stop waiting on it.
                        if (t.isHeld()) {
                            t.state = 1
                            t.signalWaiters()
                        }
                    }
                }
            }
            1 -> {
                // The callback is read and fired under t.lock; when it is null, nothing happens.
                val t = target as ObservableCallback
                synchronized(t.lock) {
                    val callback = t.callback as LifecycleCallback?
                    callback?.fire()
                }
            }
            2 -> {
                // b0() is called before the adapter is built, and the listener is attached only
                // after setSelection, so the preselection is not reported to itemSelectedListener.
                val t = target as AccountSettingsFragment
                t.b0()
                val adapter = ArrayAdapter(
                    t.V(),
                    2131558592,
                    t.viewModel.transports
                )
                adapter.setDropDownViewResource(2131558608)
                // The current transport name is upper-cased with the default locale before it is
                // looked up in the transports list; if it is null or absent, indexOf gives -1 and
                // that index is passed to setSelection.
                val current = (t.viewModel.transportType.value as TransportType?)?.name?.uppercase(Locale.getDefault())
                t.binding.appBar.biometricSwitch.setAdapter(adapter)
                t.binding.appBar.biometricSwitch.setSelection(t.viewModel.transports.indexOf(current))
                t.binding.appBar.biometricSwitch.onItemSelectedListener = t.itemSelectedListener
            }
            3 -> {
                val t = target as AssistantActivity
                // On SDK 33 and above, POST_NOTIFICATIONS is checked as well, so four permissions
                // are checked instead of three.
                val permissionsList = if (Version.sdkAboveOrEqual(33)) {
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS,
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )
                }
                var granted = true
                // The scan stops at the first permission not granted, so only that one is logged.
                for (permission in permissionsList) {
                    if (PermissionCompat.checkSelfPermission(t, permission) == PackageManager.PERMISSION_GRANTED) {
                        continue
                    } else {
                        org.linphone.core.tools.Log.w("[Assistant Activity] Permission [$permission] hasn't been granted yet!")
                        granted = false
                        break
                    }
                }
                // The full screen intent check only runs once every runtime permission is granted
                if (granted) {
                    // On SDK 34 and above, granted also depends on canUseFullScreenIntent, so
                    // every listed permission can be granted and the result can still be false.
                    if (Version.sdkAboveOrEqual(34)) {
                        val nm = t.getSystemService(NotificationManager::class.java) as NotificationManager
                        granted = nm.canUseFullScreenIntent()
                        if (granted) {
                            org.linphone.core.tools.Log.i("[API 34 Compatibility] Full screen intent permission is granted")
                        } else {
                            org.linphone.core.tools.Log.w("[API 34 Compatibility] Full screen intent permission isn't granted yet!")
                        }
                    }
                    if (granted) {
                        org.linphone.core.tools.Log.i("[Assistant Activity] All permissions have been granted!")
                    }
                }
                // Any missing permission leads to the navigation action; only when everything is
                // granted can the intent extra lead to posting SkipLandingEvent.
                if (!granted) {
                    org.linphone.core.tools.Log.w("[Assistant Activity] Not all required permissions are granted, showing Permissions fragment")
                    val action = NavigationAction(2131361939)
                    NavigationHelper.findNavController(t.binding.assistantNavContainer)
                        .navigate(action)
                } else {
                    if (t.intent.getBooleanExtra("SkipLandingIfAtLeastAnAccount", false)) {
                        org.linphone.core.tools.Log.w("[Assistant Activity] We were asked to leave assistant if at least an account is already configured")
                        EventBus.getInstance().post(
                            SkipLandingEvent(t)
                        )
                    }
                }
            }
            4 -> {
                val t = target as DismissableDialog
                // The listener is called with the dialog held by t.
                t.onDismissListener.onDismiss(t.dialog)
            }
            5 -> {
                (target as Refreshable).refresh()
            }
            6 -> {
                val t = target as SheetController
                t.setExpanded(true)
            }
            7 -> {
                val t = target as SheetCallback
                // pendingSettle is cleared first, so a new settle can be scheduled even if neither
                // branch below runs.
                t.pendingSettle = false
                val sheet = t.sheet as BottomSheetBehavior<*>
                // When sheet.M is non-null and M.h() returns true, t.settle runs; otherwise
                // sheet.K is called only while sheet.L equals STATE_SETTLING; in any other case
                // the call does nothing.
                if (sheet.M != null && sheet.M!!.h()) {
                    t.settle(t.targetState)
                } else if (sheet.L == BottomSheetBehavior.STATE_SETTLING) {
                    sheet.K(t.targetState)
                }
            }
            8 -> {
                val t = target as ConferenceAddParticipantsFragment
                t.b0()
            }
            9 -> {
                val t = target as NewCallFragment
                t.b0()
            }
            10 -> {
                val t = target as TransferCallFragment
                t.b0()
            }
            11 -> {
                val t = target as FadeAnimator
                val state = t.state
                val animator = t.animator
                // Only states 1 and 2 fade out; state 1 cancels its running animation first
                when (state) {
                    // State 1 cancels the running animation before fading; state 2 fades directly.
                    1 ->
                        animator.cancel()
                    2 -> {
                    }
                    else -> {
                        return
                    }
                }
                // State 3 is set before the animation starts, so running this again returns early
                // through the else branch.
                t.state = 3
                // The fade starts from the current animated value, so a half-visible view with
                // value 0.6 goes from 0.6 to 0 over 500 ms and does not jump back to full opacity.
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.duration = 500
                animator.start()
            }
            12 -> {
                val t = target as EdgeScroller
                // Nothing happens when no holder is attached, and in that case the runnable is not
                // reposted.
                if (t.holder != null) {
                    val currentTime = System.currentTimeMillis()
                    val lastTime = t.lastTime
                    // lastTime stays Long.MIN_VALUE while no scroll is running, so deltaTime is 0
                    // on the first frame; after that it counts from the first scrolling frame,
                    // because lastTime is written only once per scroll.
                    val deltaTime = if (lastTime == Long.MIN_VALUE) 0L else currentTime - lastTime
                    val layoutManager = t.recyclerView.layoutManager
                    if (t.tempRect == null) {
                        t.tempRect = Rect()
                    }
                    // n() fills tempRect from the holder's view; the rect is created once and
                    // reused on later frames.
                    layoutManager!!.n(t.holder!!.view, t.tempRect!!)
                    // dx is computed only when o() returns true, otherwise it is 0.
                    val dx: Int = if (layoutManager.o()) {
                        val potentialX = (t.scrollX + t.velocityX).toInt()
                        var result = potentialX - t.tempRect!!.left - t.recyclerView.paddingLeft
                        val velocityX = t.velocityX
                        // A leftward drag already past the left edge keeps its overshoot
                        if (!(velocityX < 0f) || result >= 0) {
                            if (velocityX > 0f) {
                                // With positive velocity the overshoot is measured past the right
                                // edge: potentialX 100, view width 50, tempRect.right 0 and list
                                // width 140 give 10; any result at or below 0 is clamped to 0.
                                result = (potentialX +
                                        t.holder!!.view.width + t.tempRect!!.right
                                        - (t.recyclerView.width - t.recyclerView.paddingRight))
                                if (result <= 0) {
                                    result = 0
                                }
                            } else {
                                result = 0
                            }
                        }
                        result
                    } else {
                        0
                    }
                    // The vertical delta follows the horizontal logic on the top and bottom edges,
                    // and is computed only when p() returns true.
                    val dy: Int = if (layoutManager.p()) {
                        val potentialY = (t.scrollY + t.velocityY).toInt()
                        var result = potentialY - t.tempRect!!.top - t.recyclerView.paddingTop
                        val velocityY = t.velocityY
                        // An upward drag already past the top edge keeps its overshoot
                        if (!(velocityY < 0f) || result >= 0) {
                            if (velocityY > 0f) {
                                result = (potentialY +
                                        t.holder!!.view.height + t.tempRect!!.bottom
                                        - (t.recyclerView.height - t.recyclerView.paddingBottom))
                                if (result <= 0) {
                                    result = 0
                                }
                            } else {
                                result = 0
                            }
                        }
                        result
                    } else {
                        0
                    }
                    var finalDx = dx
                    var finalDy = dy
                    // Only a non-zero delta is passed to computeScrollDelta, together with the
                    // view size along that axis and the elapsed deltaTime.
                    if (finalDx != 0) {
                        finalDx = t.dragCalculator.computeScrollDelta(
                                t.recyclerView,
                                t.holder!!.view.width,
                                finalDx,
                                deltaTime,
                            )
                    }
                    if (finalDy != 0) {
                        finalDy = t.dragCalculator.computeScrollDelta(
                                t.recyclerView,
                                t.holder!!.view.height,
                                finalDy,
                                deltaTime,
                            )
                    }
                    // When neither axis moves, lastTime goes back to Long.MIN_VALUE, so the next
                    // drag restarts its timing at 0.
                    if (finalDx == 0 && finalDy == 0) {
                        t.lastTime = Long.MIN_VALUE
                    } else {
                        if (t.lastTime == Long.MIN_VALUE) {
                            t.lastTime = currentTime
                        }
                        // The list is scrolled first, then the holder is updated for its new
                        // position.
                        t.recyclerView.scrollBy(finalDx, finalDy)
                        val holder = t.holder
                        if (holder != null) {
                            t.updateHolder(holder)
                        }
                        // Any pending post of scrollRunnable is removed before this runnable posts
                        // itself for the next animation frame; this repeats until both deltas come
                        // out zero.
                        t.recyclerView.removeCallbacks(t.scrollRunnable)
                        t.recyclerView.postOnAnimation(this)
                    }
                }
            }
            13 -> {
                val t = target as StaggeredGridLayoutManager
                t.R0()
            }
            14 -> {
                val t = target as ConversationForwardMessageFragment
                t.b0()
            }
            15 -> {
                val t = target as StartConversationFragment
                t.b0()
            }
            16 -> {
                val t = target as TextInputLayout
                // Clicks the trailing icon view, then calls jumpDrawablesToCurrentState so its
                // drawables show the new state at once instead of animating to it.
                val trailingIconView: View = t.j.n
                trailingIconView.performClick()
                trailingIconView.jumpDrawablesToCurrentState()
            }
            17 -> {
                val t = target as RpcChannel
                val timedOut = IOException("TIMEOUT")
                // The channel fails with an IOException carrying "TIMEOUT", and the warning is
                // logged only when fail returns true.
                if (t.fail(timedOut)) Log.w("Rpc", "No response")
            }
            18 -> {
                val t = target as TaskRunner
                while (true) {
                    // awaitTaskToRun is called while synchronized on the runner; a null result
                    // ends the loop and returns from run.
                    val task = synchronized(t) { t.awaitTaskToRun() } ?: return
                    val queue = task.queue!!
                    // Logging is checked once per task; when FINE is off, startNs is -1 and no
                    // durations are computed.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        android.support.v4.media.session.b_2.c(task, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        TaskRunner.runTask(t, task)
                    } catch (error: Throwable) {
                        // Hand the loop over to a fresh thread before the failure propagates
                        try {
                            (t.backend.value as ThreadPoolExecutor).execute(this)
                            throw error
                        } finally {
                            if (loggable) {
                                android.support.v4.media.session.b_2.c(
                                    task,
                                    queue,
                                    "failed a run in " + android.support.v4.media.session.b_2.o(System.nanoTime() - startNs)
                                )
                            }
                        }
                    }
                    // The success message is logged only when runTask returned normally, then the
                    // loop fetches the next task.
                    if (loggable) {
                        android.support.v4.media.session.b_2.c(
                            task,
                            queue,
                            "finished run in " + android.support.v4.media.session.b_2.o(System.nanoTime() - startNs)
                        )
                    }
                }
            }
            19 -> {
                val t = target as ServiceConnection
                t.disconnect()
            }
            20 -> {
                val t = target as Backend
                val logger = (t.value as ServiceConnection).logger
                logger.log("${logger::class.java.name} disconnecting because it was signed out.")
            }
            21 -> {
                target as ConnectionHolder
                throw NullPointerException()
            }
            22 -> {
                throw NullPointerException()
            }
            23 -> {
                val t = target as Throttler
                // pending is cleared before flush.
                t.pending = false
                t.flush()
            }
            24 -> {
                val t = target as AutoScroller
                if (t.running) {
                    val scroller = t.scroller
                    // On the first frame after a reset, the scroller clock restarts at the current
                    // time, stopTime is set to -1 (no stop requested) and velocity to 0.5.
                    if (t.needsReset) {
                        t.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.lastTime = now
                        scroller.velocity = 0.5f
                    }
                    // Scrolling ends once a positive stopTime plus delay has passed, or as soon as
                    // canTargetScroll returns false; running is then false and the runnable is not
                    // reposted.
                    if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime +
                        scroller.delay || !t.canTargetScroll()) {
                        t.running = false
                    } else {
                        val view = t.view
                        // An ACTION_CANCEL event at coordinates 0,0 is sent once to the view, then
                        // recycled, and needsCancel is cleared so it is not sent again.
                        if (t.needsCancel) {
                            t.needsCancel = false
                            val time = SystemClock.uptimeMillis()
                            val cancel = MotionEvent.obtain(
                                time,
                                time,
                                MotionEvent.ACTION_CANCEL,
                                0f,
                                0f,
                                0
                            )
                            view.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // lastTime 0 means the scroller never received a start time, and the step
                        // fails here.
                        if (scroller.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val v = scroller.interpolate(currentTime)
                        val delta = currentTime - scroller.lastTime
                        scroller.lastTime = currentTime
                        // The factor 4v(1-v) is 0 at v of 0 or 1 and 1 at v of 0.5; a 16 ms frame
                        // at v 0.5 with targetVelocity 2 scrolls 32 pixels, and the result is
                        // truncated to an integer.
                        val velocity = (delta * (v * 4.0f + -4.0f * v * v) * scroller.targetVelocity).toInt()
                        t.listView.let {
                            it!!.scrollListBy(velocity)
                        }
                        // Reposting for the next animation frame keeps scrolling until the stop
                        // condition above holds.
                        view.postOnAnimation(this)
                    }
                }
            }
            25 -> {
                val t = target as ParticipantsFragment
                t.b0()
            }
            26 -> {
                val t = target as AddParticipantsFragment
                t.b0()
            }
            27 -> {
                val t = target as AutoCompleteField
                // popup is cleared before drawableStateChanged, so the recomputed drawable state
                // sees no popup.
                t.popup = null
                t.drawableStateChanged()
            }
            28 -> {
                val t = target as SearchView.SearchAutoComplete
                // The soft keyboard is requested only while m is true, and m is then reset, so one
                // request is made each time m is set.
                if (t.m) {
                    val imm = t.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm!!.showSoftInput(t, 0)
                    t.m = false
                }
            }
            else -> {
                // Every type value not matched above lands here, so the target must be a Toolbar.
                val t = target as Toolbar
                val menu = t.c
                // If c is null, or its A is null, nothing is called.
                if (menu != null) {
                    val presenter = menu.A
                    presenter?.k()
                }
            }
        }
    }
}
