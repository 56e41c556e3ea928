/*
 * Runs the whole app under Robolectric in one test. It optionally starts the core with a settings
 * file, starts MainActivity and navigates to a destination. It then plays semicolon-separated
 * steps; after each one it lets the looper settle, follows newly started activities and draws a
 * frame. Afterwards it prints the visible texts of the top activity, dialog and popup, plus the
 * requested permissions, clipboard and toasts, and saves a PNG of the last frame. Views are found
 * by id name, text or clickable description, searching the popup, then the dialog, then the
 * activity.
 */
package org.linphone

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.Call
import org.linphone.core.FriendDevice
import org.linphone.core.SecurityLevel
import org.linphone.ui.main.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * The README's start command: starts the app through LinphoneApplication and MainActivity, opens
 * the screen named by -Dscreen (a navigation destination id), performs the steps of -Dactions
 * ("tap:<id name, text or a button's description>", "longtap:<id name or text>", "type:<id name>=<text>" (a list of fields: its last one), "wait:<ms>",
 * "recording:<file name>=<seconds>" (a recording as a recorded call leaves it), as the far side of a call
 * "incoming:<sip address>" (a call arrives), "answer" (the called party answers), "hangup" (the other
 * party hangs up), "zrtp" (the other party's client negotiates ZRTP), "sas:right" / "sas:wrong" (tap
 * the SAS choice that the other party reads aloud, or another), "conference:<conference address>=<participant
 * address>,..." (a call arrives from a conference those participants joined), "leave:<participant address>"
 * (that participant leaves it), "message:<sip address>=<text>" (a text message arrives from that address), "image:<sip
 * address>=<file>,..." (a message carrying those files arrives from that address; this start command copies them among the app's files first), "read:<sip address>" (that address
 * reads the messages sent to it), "pick:<file>" (the picker or camera that the app opened answers with that file), "save:<file>" (the user picks
 * [file] as the place to save to in the file picker that the app opened), "device:<contact's SIP address>=<device name>[,verified]" for a device of a
 * contact's that the engine learnt, "grant:" to grant the permissions
 * the screen asked for, "browser:" to sign in on the page single sign-on opened, "sms:<phone number>" to type the
 * code the account server sent there, separated by ";") on the activity shown on top (the welcome pages and
 * the assistant that a start without an account opens, with -Dsettings=<settings file>), then prints
 * the texts on screen (and those of a popup menu or dialog shown over it, whose views the steps find first, the
 * permissions the app last asked for, the clipboard's text and the toasts shown) and writes a screenshot to -Dscreenshot (default target/screenshot.png).
 * Not part of the test run: surefire excludes it unless asked for with -Dtest=AppRun.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppRun {
    /**
     * Kept apart from the top activity because navigation and the final finish check use it even
     * while another activity is in front.
     */
    private lateinit var mainActivity: MainActivity

    // The activities started over the main activity (welcome pages, assistant), the last on top
    private val started = mutableListOf<android.app.Activity>()

    /** The activity the user sees: the last started one that is still there, else the main one. */
    private val activity: android.app.Activity
        get() {
            // Finishing activities are dropped on each read, so a closed welcome or assistant page
            // hands the top back to the one below it, or to Host's current activity.
            started.removeAll { it.isFinishing }
            return started.lastOrNull() ?: Host.currentActivity
        }

    /** Shows the activities the app started, as Android does. */
    private fun followStartedActivities() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        // Takes pending started intents in order until none is left.
        while (true) {
            // The call activity, and MainActivity that it brings in front, are Host's to follow
            val next = org.robolectric.Shadows.shadowOf(application).peekNextStartedActivity() ?: break
            // These two are only peeked, not taken, so they stay queued and the loop stops at
            // them.
            if (next.component?.className == org.linphone.ui.call.CallActivity::class.java.name) break
            if (next.component?.className == MainActivity::class.java.name && Host.callActivityController != null) break
            // Taking the intent removes it from the queue, so each one is handled once.
            val intent = org.robolectric.Shadows.shadowOf(application).nextStartedActivity ?: break
            // The app's own activities; the sign-in page is the browser's part (the "browser" step);
            // what another app would show (a share, a calendar event) is printed
            val className = intent.component?.className
            // An intent with no component is implicit: it is printed and dropped.
            if (className == null) {
                printStarted(intent)
                continue
            }
            // Explicit intents for other packages are dropped without printing.
            if (!className.startsWith("org.linphone.")) continue
            @Suppress("UNCHECKED_CAST")
            val kind = Class.forName(className) as Class<android.app.Activity>
            // setup drives the activity through create, start and resume with the intent it was
            // started with. The next intent is handled only after a second of settling.
            started.add(org.robolectric.Robolectric.buildActivity(kind, intent).setup().get())
            Host.settle(1000)
        }
    }

    /** A started activity of another app: its action, data and extras (a chooser's: those of the intent it offers). */
    @Suppress("DEPRECATION")
    private fun printStarted(started: android.content.Intent) {
        val intent = started.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT) ?: started
        val extras = intent.extras?.let { bundle -> bundle.keySet().sorted().joinToString { "$it=${bundle.get(it)}" } }
        // Extras are sorted by key and newlines are escaped, so each activity prints on one line,
        // for example "Started activity: android.intent.action.SEND type=text/plain extras:
        // android.intent.extra.TEXT=hi".
        println("Started activity: ${intent.action}${intent.data?.let { " data=$it" } ?: ""}${intent.type?.let { " type=$it" } ?: ""}${extras?.let { " extras: $it" } ?: ""}".replace("\n", "\\n"))
    }

    /** The user grants what the shown activity last asked for, and the answer reaches it. */
    private fun grantRequestedPermissions() {
        // Does nothing when the top activity never asked.
        val request = org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission ?: return
        // The permissions are granted to the application before the result is delivered, so checks
        // made in the callback see them as granted.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED }
        )
    }

    /**
     * The picker (or camera) the app opened answers with [file]: a picker hands its address back,
     * the camera writes it where the app asked.
     */
    private fun answerPicker(file: File) {
        // Fails the step before touching any request when the file doesn't exist.
        require(file.isFile) { "No file [$file]" }
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // Takes the next pending startActivityForResult request; with none pending, the step
        // fails.
        val intent = requireNotNull(shadow.nextStartedActivityForResult) { "No picker open" }.intent
        val data = if (intent.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) {
            @Suppress("DEPRECATION")
            val output = intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
            // Copies the file's bytes into the URI the app supplied, through the activity's
            // content resolver.
            activity.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) }
            null
        } else {
            android.content.Intent().setData(android.net.Uri.fromFile(file.absoluteFile))
        }
        // RESULT_OK is delivered for the same intent the app started, so it reaches the app's
        // result handling for that request.
        shadow.receiveResult(intent, android.app.Activity.RESULT_OK, data)
    }

    /** The far side: the user reads the code the account server sent to this number and types it. */
    private fun typeSmsCode(phoneNumber: String) {
        // The code is looked up as the last one sent to that number; with none sent, the step
        // fails.
        val code = requireNotNull(org.linphone.core.AccountManagerServices.lastSmsCodeSentTo(phoneNumber)) { "No SMS sent to [$phoneNumber]" }
        // Each digit goes into its own field, sms_code_1 for the first, with 100 ms of settling
        // after each. For example, "4821" fills four fields.
        for ((i, digit) in code.withIndex()) {
            (find("sms_code_${i + 1}") as EditText).setText(digit.toString())
            Host.settle(100)
        }
    }

    @Test
    fun run() {
        // -Dsettings: a settings file to start the core on instead of the shipped one
        System.getProperty("settings")?.takeIf { it.isNotBlank() }?.let { Host.startCoreWith(File(it).readText()) }
        Host.installBrowser()
        mainActivity = Host.startMainActivity()
        Host.settle(3000)
        // Runs before the screen step, so that step resolves ids against whichever activity the
        // app opened at start.
        followStartedActivities()
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { screen ->
            val id = activity.resources.getIdentifier(screen, "id", activity.packageName)
            // An unknown name resolves to 0 and stops the run.
            require(id != 0) { "No screen named [$screen]" }
            // Always navigates MainActivity's controller, even when another activity is shown on
            // top.
            Navigation.findNavController(mainActivity, R.id.fragment_container).navigate(id)
            Host.settle(1000)
        }
        System.getProperty("actions")?.split(";")?.map { it.trim() }?.filter { it.isNotEmpty() }?.forEach { step ->
            val kind = step.substringBefore(":")
            val argument = step.substringAfter(":")
            // An unknown kind throws and stops the run. "wait" takes milliseconds. "recording"
            // without '=' lasts 5 seconds, so "recording:a.wav" gives 5000 ms. "read" fails when
            // no conversation with that address exists yet.
            when (kind) {
                "tap" -> tap(requireNotNull(find(argument)) { "Nothing to tap for [$argument]" })
                "type" -> editText(find(argument.substringBefore("="))).setText(argument.substringAfter("="))
                "wait" -> Host.settle(argument.toLong())
                "incoming" -> requireNotNull(LinphoneApplication.coreContext.core.receiveCall(argument)) { "No SIP address: [$argument]" }
                "answer" -> farSideCall().remoteAccept()
                "message" -> requireNotNull(LinphoneApplication.coreContext.core.receiveMessage(argument.substringBefore("="), argument.substringAfter("="))) { "No SIP address: [$argument]" }
                "image" -> requireNotNull(LinphoneApplication.coreContext.core.receiveFileMessage(argument.substringBefore("="), *argument.substringAfter("=").split(",").map { downloaded(File(it)) }.toTypedArray())) { "No SIP address: [$argument]" }
                "hangup" -> farSideCall().remoteTerminate()
                "zrtp" -> farSideCall().remoteEnableZrtp()
                "conference" -> requireNotNull(LinphoneApplication.coreContext.core.receiveConferenceCall(argument.substringBefore("="), *argument.substringAfter("=").split(",").toTypedArray())) { "No SIP address in [$argument]" }
                "leave" -> requireNotNull(farSideCall().conference) { "No conference" }.remoteRemoveParticipant(argument)
                "sas" -> tapSasChoice(argument == "right")
                "device" -> addDevice(argument.substringBefore("="), argument.substringAfter("="))
                "grant" -> grantRequestedPermissions()
                "browser" -> Host.waitUntil { Host.playBrowser(activity) }
                "sms" -> typeSmsCode(argument)
                "save" -> pickSaveTarget(File(argument))
                "pick" -> answerPicker(File(argument))
                "read" -> requireNotNull(LinphoneApplication.coreContext.core.searchChatRoom(requireNotNull(org.linphone.core.Factory.instance().createAddress(argument)) { "No SIP address: [$argument]" })) { "No conversation with [$argument]" }.remoteMarkAsRead()
                "longtap" -> longClickable(requireNotNull(find(argument)) { "Nothing to long-tap for [$argument]" }).performLongClick()
                // A recording of its own, as a recorded call leaves it: "recording:<file name>=<seconds>".
                "recording" -> Host.writeRecording(argument.substringBefore("="), argument.substringAfter("=", "5").toInt() * 1000)
                else -> throw IllegalArgumentException("Unknown step [$step]")
            }
            // Runs after every step of whatever kind, so the next step's view lookup sees the
            // settled screen and any activity the step opened.
            Host.settle(1000)
            followStartedActivities()
            drawFrame()
        }
        val root = activity.window.decorView
        // Draws once more, so the screenshot shows the final state, even when no step was given.
        val bitmap = drawFrame()
        // A finished MainActivity is only noted; the texts and screenshot still come from the
        // activity reported on top.
        if (mainActivity.isFinishing) println("The app has ended (MainActivity finished)")
        println("==== Screen texts ====")
        printTexts(root)
        // Dialog and popup texts print after the screen's own, under separate headings.
        shownDialog()?.let {
            println("==== Dialog texts ====")
            printTexts(it.window!!.decorView)
        }
        shownPopup()?.let {
            println("==== Popup menu texts ====")
            printTexts(it.contentView)
        }
        // Only the top activity's last request is printed, not every request made during the run.
        org.robolectric.Shadows.shadowOf(activity).lastRequestedPermission?.let {
            println("==== Permissions asked ====")
            it.requestedPermissions.forEach(::println)
        }
        // Only the clip's first item is printed.
        activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.let {
            println("==== Clipboard ====")
            println(it.getItemAt(0).text)
        }
        // Lists every toast shown during the run, not only the latest.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.takeIf { it.isNotEmpty() }?.let { toasts ->
            println("==== Toasts shown ====")
            // the toast's text is kept by its shadow only
            toasts.forEach { println(org.robolectric.util.ReflectionHelpers.getField<String>(org.robolectric.shadow.api.Shadow.extract(it), "text")) }
        }
        println("======================")
        val file = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        // Creates missing parent folders first, so a new path works.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot written to ${file.absolutePath}")
    }

    /** A received file as the engine keeps it once downloaded: a copy among the app's files; its path. */
    private fun downloaded(file: File): String {
        val folder = org.robolectric.RuntimeEnvironment.getApplication().filesDir
        // A file already directly in filesDir is used in place. Any other file is copied there
        // under its own name, replacing an earlier copy: photos/a.png becomes a.png in filesDir.
        if (file.absoluteFile.parentFile == folder) return file.absolutePath
        return file.copyTo(File(folder, file.name), overwrite = true).absolutePath
    }

    /** The user picks [target] in the file picker the shown activity opened to save a file (ACTION_CREATE_DOCUMENT). */
    private fun pickSaveTarget(target: File) {
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        val request = requireNotNull(shadow.nextStartedActivityForResult) { "No file picker shown" }
        // Only a save picker is accepted; any other pending request fails the step instead of
        // being answered.
        require(request.intent.action == android.content.Intent.ACTION_CREATE_DOCUMENT) { "No save picker shown: [${request.intent}]" }
        // Creates the target's folders so the app can write to the file URI it gets back.
        target.absoluteFile.parentFile?.mkdirs()
        val answer = android.content.Intent().setData(android.net.Uri.fromFile(target.absoluteFile))
        shadow.receiveResult(request.intent, android.app.Activity.RESULT_OK, answer)
    }

    /** The call the far side acts on: the current one, else the last one. */
    /** Taps the SAS dialog's choice that the other party reads aloud ([right]) or another one. */
    private fun tapSasChoice(right: Boolean) {
        // The spoken token and the offered choices are both read from the far side's call.
        val said = farSideCall().remoteAuthenticationToken
        // For "right", picks the first offered token equal to the spoken one; otherwise picks the
        // first different one. When no token qualifies, first throws and stops the run.
        val choice = farSideCall().remoteAuthenticationTokens.first { (it == said) == right }
        tap(requireNotNull(find(choice)) { "No SAS choice [$choice] shown" })
    }

    private fun farSideCall(): Call {
        val core = LinphoneApplication.coreContext.core
        // Throws when the core has no call at all, which stops the run.
        return requireNotNull(core.currentCall ?: core.calls.lastOrNull()) { "No call" }
    }

    /** Draws the screen as a frame does, which also ends what slides in, such as the drawer menu. */
    private fun drawFrame(): Bitmap {
        val root = activity.window.decorView
        // Uses the decor view's laid-out size, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** The far side: the contact having [address] shows up with a device called [device]. */
    private fun addDevice(address: String, device: String) {
        // The name is the text before the first comma, and only a trailing ",verified" marks the
        // device verified; any other suffix gives Unsafe. For example, "Phone,verified" adds a
        // verified device named Phone.
        val name = device.substringBefore(",")
        val level = if (device.endsWith(",verified")) SecurityLevel.EndToEndEncryptedAndVerified else SecurityLevel.Unsafe
        // Posted to the core thread, so the contact lookup, and its failure when no contact has
        // that address, happen there rather than in this step's own call.
        LinphoneApplication.coreContext.postOnCoreThread {
            val core = LinphoneApplication.coreContext.core
            val friend = requireNotNull(core.findFriend(core.interpretUrl(address, false))) { "No contact with address [$address]" }
            friend.addDevice(FriendDevice(name, core.interpretUrl(address, false), level))
        }
    }

    private fun find(nameOrText: String): View? {
        // An id name that doesn't exist resolves to 0, and then only the text and description
        // tests apply.
        val id = activity.resources.getIdentifier(nameOrText, "id", activity.packageName)
        // Searches in the order popup, dialog, activity, and within each root depth-first with
        // parents before children; the first match wins. A view matches by id, by exact text, or,
        // when clickable, by content description.
        val roots = listOfNotNull(shownPopup()?.contentView, shownDialog()?.window?.decorView, activity.window.decorView)
        return roots.flatMap { visibleViews(it) }.firstOrNull {
            (id != 0 && it.id == id) || (it is TextView && it.text.toString() == nameOrText) ||
                (it.isClickable && it.contentDescription?.toString() == nameOrText)
        }
    }

    /** A dialog shown over the activity (a long-press menu, for example), searched and printed first. */
    private fun shownDialog(): android.app.Dialog? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** A popup window shown over the activity (a popup or long-press menu), searched and printed first. */
    private fun shownPopup(): android.widget.PopupWindow? =
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }

    /**
     * The field that typing into [view] fills: itself, the EditText of a TextInputLayout, or the last
     * field of a list of fields (the contact editor's empty address or number field, for example).
     */
    private fun editText(view: View?): EditText = (view as? TextInputLayout)?.editText
        ?: view as? EditText ?: visibleViews(view as ViewGroup).filterIsInstance<EditText>().last()

    /** Taps [view]: a row of a list (a picker's) as the list takes it, else its nearest clickable parent. */
    private fun tap(view: View) {
        // A row inside an AbsListView is clicked through the list, so the list's item-click
        // listener receives it with the row's position and adapter id.
        val list = view.parent as? android.widget.AbsListView
        if (list != null) {
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.adapter.getItemId(position))
        } else {
            clickable(view).performClick()
        }
    }

    /** The view a finger on [view] taps: itself or its nearest clickable parent. */
    private fun clickable(view: View): View {
        var current: View = view
        // Walks up until it reaches a clickable view or the top of the hierarchy. When nothing is
        // clickable, the topmost view reached is returned and clicked.
        while (!current.isClickable && current.parent is View) current = current.parent as View
        return current
    }

    /** The view a long press on [view] reaches: itself or its nearest long-clickable parent. */
    private fun longClickable(view: View): View {
        var current: View = view
        // Same walk as clickable, testing long-clickability instead.
        while (!current.isLongClickable && current.parent is View) current = current.parent as View
        return current
    }

    private fun visibleViews(view: View): List<View> {
        // A view that isn't shown, because it or an ancestor is hidden or it is detached, is
        // dropped together with its whole subtree.
        if (!view.isShown) return emptyList()
        val views = mutableListOf(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) views.addAll(visibleViews(view.getChildAt(i)))
        }
        return views
    }

    private fun printTexts(root: View) {
        for (view in visibleViews(root)) {
            // Text views with non-blank text print that text. Other clickable views print their
            // description in brackets, for example "[Back]", so icon buttons appear as well.
            if (view is TextView && view.text.isNotBlank()) {
                println(view.text)
            } else if (view.isClickable && !view.contentDescription.isNullOrBlank()) {
                println("[${view.contentDescription}]")
            }
        }
    }
}
