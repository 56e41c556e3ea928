/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on a numeric
 * kind and on an untyped target object set at construction. Each secondary constructor fixes a
 * kind and builds or wraps a matching target. Each method casts target to the one type it needs,
 * so a method works only on an instance built with that target type; any other target makes the
 * cast throw ClassCastException. The kind itself is read only in the single-argument constructor,
 * onApplyInsets and sendReports; everywhere else the target alone decides. The work covered
 * includes copying shortcut metadata, building a memory cache, reading and parsing cached
 * crash-reporting settings, queuing crash handling, swipe-dismiss accessibility, window-inset
 * handling, session directory lookup and profile-installer logging.
 */
package app.wrapper

import accessibility.ViewCommand

import actions.ParticipantsEvent

import android.content.Context
import android.content.pm.ShortcutInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver

import cache.CacheKey
import cache.CacheValue
import cache.MaxSizePercent
import cache.MemoryCacheImpl
import cache.StrongCache
import cache.WeakCache

import callbacks.SharedCallback

import checks.Checks

import com.google.android.material.behavior.SwipeDismissBehavior

import concurrent.FutureListener
import concurrent.SettableFuture

import contacts.ContactModel
import contacts.ModelListener

import continuations.TaskContinuation

import coordinator.ChildLayoutParams

import crash.ApiLevelHelper
import crash.CommonUtils
import crash.CrashController
import crash.CrashEventTask
import crash.TaskAwaiter

import bytes.ByteSequence

import db.DatabaseOwner

import events.EventBus

import futures.BaseFuture
import futures.Failure

import image.CachedImage

import insets.InsetsListener
import insets.WindowInsetsWrapper

import keys.SecretKeyAccessToken

import locus.LocusIdHelper
import locus.LocusIdWrapper

import material.MaterialCallback

import ndk.SessionFileProvider

import parsing.VersionedParser

import people.PersonData

import profile.DiagnosticsListener

import sessions.SessionFiles

import settings.Settings
import settings.SettingsProvider
import settings.SettingsTransform

import shared.SharedState

import sheet.EdgeToEdgeCallback
import sheet.SheetDialog

import shortcut.ShortcutData

import storage.FileStore

import support.ExitInfo
import support.ExitInfoImpl
import support.TaskUtils

import tasks.BaseTask
import tasks.SuccessContinuation
import tasks.SuccessListener
import tasks.TaskResult
import tasks.TaskSource

import text.TextViewHelper

import emoji.EmojiCallbackHandler

import util.DefaultsHelper

import zoom.ZoomAttacher

import java.io.File
import java.io.FileInputStream
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeoutException

import org.json.JSONException
import org.json.JSONObject
import org.linphone.core.Address
import org.linphone.ui.call.fragment.NewCallFragment

/**
 * kind is fixed once built, but target is a var because maxSizePercentage replaces it with a new
 * MaxSizePercent.
 */
class EmojiPickedCallback(val kind: Int, var target: Any?) : SharedCallback, SuccessContinuation, StrongCache,
    ViewCommand, InsetsListener, FutureListener, MaterialCallback, SuccessListener, ModelListener,
    DiagnosticsListener, SessionFileProvider {

    /**
     * Starts with a null target, so create fails with "maxSizeBytesFactory == null" unless
     * maxSizePercentage has assigned a factory first.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(emojiCallbackHandler: EmojiCallbackHandler) : this(
        2,
        emojiCallbackHandler
    )

    /**
     * Kind 4 starts with an empty TaskResult; every other kind, for example 3, gets an empty
     * HashSet as its target.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            4 -> TaskResult()
            else -> HashSet<Any>()
        }
    )

    /**
     * Kind 25 points at the settings JSON inside the store's files directory; readCachedSettings
     * later reads exactly this file.
     */
    constructor(fileStore: FileStore) : this(
        25,
        File(fileStore.filesDir, "com.crashlytics.settings.json")
    )

    constructor(textView: TextView) : this(
        9,
        TextViewHelper(textView)
    )

    /**
     * Kind 17 keeps the crash event task, which sendReports reads back in its kind-17 branch to
     * reach the controller.
     */
    constructor(crashEventTask: CrashEventTask, name: String) : this(
        17,
        crashEventTask
    )

    // Copies the platform shortcut into a ShortcutData instance.
    constructor(context: Context, info: ShortcutInfo) : this(24, ShortcutData()) {
        // The primary constructor has already set target to a fresh ShortcutData, so this cast
        // cannot fail here.
        val data = target as ShortcutData
        data.context = context
        data.id = info.id
        info.`package`
        val intents = info.intents
        // The copied array is stored rather than the platform's own array instance.
        data.intents = Arrays.copyOf(intents, intents.size)
        data.activity = info.activity
        data.shortLabel = info.shortLabel
        data.longLabel = info.longLabel
        data.disabledMessage = info.disabledMessage
        info.disabledReason
        data.categories = info.categories
        val extras = info.extras
        var locusId: LocusIdWrapper? = null
        val persons: Array<PersonData?>?
        if (extras != null && extras.containsKey("extraPersonCount")) {
            val count = extras.getInt("extraPersonCount")
            persons = arrayOfNulls(count)
            for (index in 0 until count) {
                // The !! throws NullPointerException if a numbered bundle is absent, for example a
                // count of 3 with only two bundles stored.
                val personBundle = extras.getPersistableBundle("extraPerson_" + (index + 1))!!
                val name = personBundle.getString("name")
                val uri = personBundle.getString("uri")
                val key = personBundle.getString("key")
                val isBot = personBundle.getBoolean("isBot")
                val isImportant = personBundle.getBoolean("isImportant")
                val person = PersonData()
                person.name = name
                // The bundles carry no icon, so every copied person has a null icon.
                person.icon = null
                person.uri = uri
                person.key = key
                person.isBot = isBot
                person.isImportant = isImportant
                persons[index] = person
            }
        } else {
            persons = null
        }
        data.persons = persons
        info.userHandle
        info.lastChangedTimestamp
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            ApiLevelHelper.isCached(info)
        }
        info.isDynamic
        info.isPinned
        info.isDeclaredInManifest
        info.isImmutable
        info.isEnabled
        info.hasKeyFieldsOnly()
        // From API 29 the locus id comes from the platform field, and an empty id is rejected with
        // IllegalArgumentException; below 29 it is read from the extraLocusId string extra with no
        // emptiness check.
        if (sdk >= 29) {
            if (info.locusId != null) {
                val platformLocusId = info.locusId
                Checks.requireNonNull(platformLocusId, "locusId cannot be null")
                val locusIdValue = LocusIdHelper.idOf(platformLocusId)
                if (TextUtils.isEmpty(locusIdValue)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locusId = LocusIdWrapper(locusIdValue)
            }
        } else {
            val legacyExtras = info.extras
            if (legacyExtras != null) {
                val locusIdValue = legacyExtras.getString("extraLocusId")
                if (locusIdValue != null) {
                    locusId = LocusIdWrapper(locusIdValue)
                }
            }
        }
        data.locusId = locusId
        data.rank = info.rank
        // Extras are kept whole, including the person bundles already decoded above.
        data.extras = info.extras
    }

    /**
     * Fails the target future only if it still holds no value: the compare-and-set from null means
     * a second call, or a call after a success, changes nothing and complete is not called again.
     */
    fun setFailure(exception: Exception) {
        val future = target as SettableFuture
        val failure = Failure(exception)
        if (BaseFuture.atomics.compareAndSetValue(future, null, failure)) {
            BaseFuture.complete(future)
        }
    }

    /**
     * Reports no entries, nothing cacheable and a size of zero, so an instance used as a strong
     * cache holds nothing itself.
     */
    override fun findEntry(key: CacheKey): CacheValue? {
        return null
    }

    override fun isCacheable(key: CacheKey): Boolean {
        return false
    }

    override fun getSize(): Long {
        return 0
    }

    /**
     * Entries go straight to the wrapped WeakCache instead of being kept strongly; create relies
     * on this for its zero-size case.
     */
    override fun putRecord(key: CacheKey, image: CachedImage, map: Map<*, *>, size: Long) {
        return (target as WeakCache).put(key, image, map, size)
    }

    /**
     * Invokes the MaxSizePercent factory once for a byte limit. A positive limit gives a
     * SharedState strong cache; zero or a negative limit gives a kind-7 instance of this class,
     * whose putRecord forwards to the weak cache. Both tiers share the same WeakCache instance.
     */
    fun create(): MemoryCacheImpl {
        val weakCache = WeakCache()
        val maxSizeFactory = target as MaxSizePercent?
        checkNotNull(maxSizeFactory) { "maxSizeBytesFactory == null" }

        // The factory may return any Number; it is truncated to Long, so 1234.9 becomes 1234.
        val maxSize: Long = (maxSizeFactory.invoke() as Number).toLong()
        val strongCache: StrongCache = if (maxSize > 0) SharedState(maxSize, weakCache) else EmojiPickedCallback(
            7,
            weakCache
        )

        return MemoryCacheImpl(strongCache, weakCache)
    }

    fun maxSizePercentage(
        percentage: Double,
        context: Context
    ) {
        // Both bounds are inclusive: 0.0 and 1.0 pass, while 1.5 throws IllegalArgumentException
        // before target is replaced.
        require(0.0 <= percentage && percentage <= 1.0) { "percent must be in the range [0.0, 1.0]." }
        target = MaxSizePercent(percentage, context)
    }

    override fun clear() {
    }

    override fun onTrimmed(level: Long) {
    }

    fun flushDatabase() {
        (target as DatabaseOwner).connection.flush()
    }

    fun zoomBy(
        scaleChange: Float,
        pivotX: Float,
        pivotY: Float
    ) {
        // Zooming in is applied only while the current scale is below maxScale, but a scaleChange
        // below 1 is applied at any scale. With scale 3 and maxScale 3, a factor of 1.2 is ignored
        // while 0.8 is applied.
        val attacher = (target as ZoomAttacher)
        if (attacher.scale() < attacher.maxScale
            || scaleChange < 1.0f
        ) {
            attacher.matrix.postScale(scaleChange, scaleChange, pivotX, pivotY)
            // The scale is only posted to the matrix; applyMatrix is what pushes the change out,
            // so it must follow postScale.
            attacher.applyMatrix()
        }
    }

    fun handleUncaughtException(
        settingsProvider: SettingsProvider,
        t: Thread,
        ex: Throwable
    ) {
        val controller = target as CrashController
        // The controller's monitor is held for the whole call, so uncaught exceptions from several
        // threads are handled one after another.
        synchronized(controller) {
            val s: String = "Handling uncaught exception \"" + ex + "\" from thread " + t.name
            // Level 3 is Log.DEBUG, so the message is built always but logged only when debug
            // logging is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", s, null)
            }

            val time: Long = System.currentTimeMillis()
            val worker = controller.workers.common
            val crashEventTask = CrashEventTask(controller, time, ex, t, settingsProvider)
            // The crash task is chained onto the common worker's tail under its lock, so it runs
            // after all work already queued there, and anything queued later waits for it.
            val task: TaskResult = synchronized(worker.lock) {
                worker.tail = worker.tail.continueWithTask(worker.executor, TaskContinuation(11, crashEventTask))
                worker.tail
            }
            try {
                // Blocks the crashing thread until the queued task ends; a timeout and other
                // exceptions are logged instead of rethrown.
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // A missing settings_version throws JSONException. Only version 3 uses VersionedParser;
        // any other version logs an error and falls back to DefaultsHelper. Either way the target
        // supplies the defaults.
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = DefaultsHelper(8)
        } else {
            transform = VersionedParser(8)
        }
        return transform.parse(target as DefaultsHelper, json)
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. Errors are logged, not
     * thrown, and the finally block closes the stream even when parsing fails.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var json: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE, a lower level than the debug check above.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
            } else {
                stream = FileInputStream(file)
                json = JSONObject(CommonUtils.readStream(stream))
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            CommonUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return json
    }

    override fun perform(view: View): Boolean {
        // Runs the dismiss accessibility action: if the behavior allows it, the view slides a full
        // width sideways and turns transparent.
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.swipeDirection
            // Direction 0 in an RTL layout, or direction 1 in an LTR layout, moves the view left
            // by its width; other pairs move it right. For example, width 300 with direction 0 in
            // LTR moves it right by 300.
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun checkModel(model: ContactModel) {
    }

    override fun onApplyInsets(
        v: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        // Kind 13 treats target as a sheet dialog; every other kind treats it as a
        // CoordinatorLayout.
        when (kind) {
            13 -> {
                val dialog = target as SheetDialog
                // The old edge-to-edge callback is removed first, so each new inset pass replaces
                // the callback instead of adding another to the behavior.
                dialog.edgeToEdgeCallback?.let {
                    dialog.behavior.removeBottomSheetCallback(it)
                }
                dialog.edgeToEdgeCallback = EdgeToEdgeCallback(dialog.sheetView, insets)
                dialog.edgeToEdgeCallback?.setWindow(dialog.window)
                dialog.behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback)
                return insets
            }

            else -> {
                val coordinatorLayout = (target as CoordinatorLayout)
                // Insets equal to the last ones skip all work, so repeated dispatch of the same
                // insets does not force a relayout.
                if (!Objects.equals(
                        coordinatorLayout.mLastInsets,
                        insets
                    )
                ) {
                    coordinatorLayout.mLastInsets = insets
                    // The status bar background is drawn only when the top inset is positive, and
                    // drawing is turned off entirely when there is neither that background nor a
                    // view background.
                    coordinatorLayout.mDrawStatusBarBackground = insets.systemWindowInsetTop() > 0
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.mDrawStatusBarBackground && coordinatorLayout.background == null)

                    val impl = insets.impl
                    if (!impl.isConsumed()) {
                        val childCount: Int = coordinatorLayout.childCount
                        for (i in 0 until childCount) {
                            val child: View = coordinatorLayout.getChildAt(i)
                            if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null
                                && impl.isConsumed()
                            ) {
                                break
                            }
                        }
                    }

                    coordinatorLayout.requestLayout()
                }
                // Both branches return the insets unchanged.
                return insets
            }
        }
    }

    override fun onCallAddress(model: ContactModel) {
        // A contact without an address posts nothing; otherwise a participants event naming the
        // target fragment is posted on the shared bus.
        val remoteAddress: Address? = model.address
        if (remoteAddress != null) {
            EventBus.instance()
                .post(ParticipantsEvent(25, target as NewCallFragment, remoteAddress))
        }
    }

    override fun onSuccess(result: Any?) {
        (((target as EmojiPickedCallback).target) as TaskSource).task.setCompleted()
    }

    override fun getOpenSessionsDir(): File? {
        // The open-sessions holder keeps the directory as its primary value and the exit info as
        // its secondary value.
        return (target as SessionFiles).openSessions.primary as File?
    }

    override fun getExitInfo(): ExitInfo? {
        val openSessions = (target as SessionFiles).openSessions
        // Returns null when no open sessions are recorded, rather than reading from a null holder.
        return if (openSessions != null) openSessions.secondary as ExitInfoImpl? else null
    }

    override fun getSessionsDir(): File {
        // The remaining directory getters return fixed paths straight from the SessionFiles
        // target.
        return (target as SessionFiles).sessionsDir
    }


    override fun getInvalidDir(): File {
        return (target as SessionFiles).invalidDir
    }


    override fun getFatalDir(): File {
        return (target as SessionFiles).fatalDir
    }


    override fun getNativeDir(): File {
        return (target as SessionFiles).nativeDir
    }


    override fun getReportsDir(): File {
        return (target as SessionFiles).reportsDir
    }


    override fun onProfileResult(i: Int, any: Any?) {
        // Maps the installer result code to its name; codes outside the list, such as 9, map to an
        // empty message.
        val result: String =
            when (i) {
                1 -> {
                    "RESULT_INSTALL_SUCCESS"
                }

                2 -> {
                    "RESULT_ALREADY_INSTALLED"
                }

                3 -> {
                    "RESULT_UNSUPPORTED_ART_VERSION"
                }

                4 -> {
                    "RESULT_NOT_WRITABLE"
                }

                5 -> {
                    "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                }

                6 -> {
                    "RESULT_BASELINE_PROFILE_NOT_FOUND"
                }

                7 -> {
                    "RESULT_IO_EXCEPTION"
                }

                8 -> {
                    "RESULT_PARSE_EXCEPTION"
                }

                10 -> {
                    "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                }

                11 -> {
                    "RESULT_DELETE_SKIP_FILE_SUCCESS"
                }

                else -> {
                    ""
                }
            }

        when (i) {
            // Codes 6 to 8 (profile not found, I/O and parse failures) are logged as errors with
            // the extra value as the throwable; all others are logged at debug.
            6, 7, 8 -> {
                Log.e(
                    "ProfileInstaller",
                    result,
                    any as Throwable?
                )
            }

            else -> {
                Log.d("ProfileInstaller", result)
            }
        }

        (target as ProfileInstallReceiver).setResultCode(i)
    }


    override fun logDiagnostic(i: Int) {
        // Diagnostic codes outside 1 to 5 log an empty string.
        Log.d("ProfileInstaller", when (i) {
            1 -> {
                "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            }

            2 -> {
                "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            }

            3 -> {
                "DIAGNOSTIC_REF_PROFILE_EXISTS"
            }

            4 -> {
                "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            }

            5 -> {
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            }

            else -> {
                ""
            }
        })
    }

    override fun sendReports(settings: Any?): TaskResult {
        // Kind 17 runs at crash time and returns a task that finishes only when both the pending
        // reports and a fresh send finish. Other kinds run at startup: they start the send,
        // complete unsentReports and return a finished task without waiting.
        return when (kind) {
            17 -> {
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings, cannot send reports at crash time.",
                        null
                    )
                    // Null settings give an already-completed task with a null result, so callers
                    // can still chain on it.
                    TaskUtils.forResult(null)
                } else {
                    val crashEventTask = target as CrashEventTask
                    val pending = CrashController.pendingReportsTask(crashEventTask.controller)
                    val reportManager = crashEventTask.controller
                    val combined: TaskResult = TaskUtils.whenAll(
                        Arrays.asList<BaseTask>(
                            pending, reportManager.reportCoordinator.sendReports(
                                reportManager.workers.common, null
                            )
                        )
                    )
                    combined
                }
            }

            else -> {
                if (settings == null) {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Received null app settings at app startup. Cannot send cached reports",
                        null
                    )
                    TaskUtils.forResult(null)
                } else {
                    val holder = target as SharedState
                    CrashController.pendingReportsTask(holder.secondary as CrashController)
                    val reportManager = holder.secondary as CrashController
                    reportManager.reportCoordinator.sendReports(reportManager.workers.common, null)
                    // Completes unsentReports with null, so anything waiting on it can continue.
                    reportManager.unsentReports.trySetResult(null)
                    TaskUtils.forResult(null)
                }
            }
        }
    }

    companion object {
        /**
         * Volatile so a value written by one thread is seen by others that read it.
         */
        @JvmField
        @Volatile
        var sharedInstance: EmojiPickedCallback? = null

        @JvmStatic
        fun fromKeyBytes(
            bytes: ByteArray,
            access: SecretKeyAccessToken?
        ): EmojiPickedCallback {
            // A null access token throws NullPointerException before the bytes are read; otherwise
            // the bytes become the ByteSequence target of a kind-6 instance.
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return EmojiPickedCallback(6, ByteSequence.copyOf(bytes))
        }
    }
}
