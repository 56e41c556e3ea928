package app.tagged

import app.dialog.StringUtils
import app.dialog2.IndexedFunction
import app.emoji.TextJoiner
import app.sticky.CallbackImpl
import chat.ChatMessageModel
import core.EventBus

import B0.i_2

import kotlin.lazy

import E3.h_2

import Q3.u0

import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.y_2

import h2.g_2

import j.C_2
import j.t_2

import j0.F_2
import j0.T_2
import j0.Z_2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService

import l2.p_2

import n3.q_2

import o.B_2

import o5.l

import org.json.JSONException
import org.json.JSONObject
import org.linphone.core.Config
import org.linphone.core.Friend
import org.linphone.ui.main.MainActivity

import w3.m_2
import w3.n_2

/**
 * Multi-purpose holder whose behaviour depends on [tag];
 * [primary] and [secondary] hold the state of the selected role.
 */
class AppContext(
    @JvmField
    val tag: Int,

    @JvmField
    var primary: Any?,

    @JvmField
    var secondary: Any?
) : CallbackImpl,
    X1.b_2,
    B2.b_2,
    B2.e_2 {

    constructor(i: Int, flag: Boolean) : this(i, null, null)

    /**
     * The argument order is swapped here: the first value becomes secondary and the second becomes
     * primary.
     */
    constructor(
        secondaryValue: Any?,
        primaryValue: Any?,
        i: Int,
        flag: Boolean
    ) : this(i, primaryValue, secondaryValue)

    /**
     * Tags 20 and 24 get their own defaults. Every other tag gets synchronized weak maps, so their
     * keys can be garbage-collected while they are still registered.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            20 -> {
                primary = SparseIntArray()
                secondary = i2.d_2.c
            }

            24 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }

            else -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
        }
    }

    constructor(
        context: Context,
        i: Int
    ) : this(i, null, null) {
        when (i) {
            22 -> {
                primary = context
            }

            else -> {
                // Later lookups in getStringResourceByName resolve names against the resource
                // package stored in secondary.
                p_2.e(context)
                primary = context.resources
                secondary = context.resources
                    .getResourcePackageName(
                        2131951872
                    )
            }
        }
    }

    /**
     * Two descriptors are accepted. A plain IMessenger is stored in primary and the compat form in
     * secondary, so exactly one of the two is non-null. Any other descriptor throws
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(6, null, null) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: " + interfaceDescriptor
                )
                throw RemoteException()
            }
            secondary = g_2(binder)
            primary = null
        }
    }

    /**
     * The maps are copied, so later registrations do not change the source.
     */
    constructor(source: n_2) : this(
        24,
        HashMap(source.a),
        HashMap(source.b),
    )

    constructor(any: Any?) : this(
        18,
        ArrayList<Any?>(),
        any,
    )

    constructor(googleApiManager: n2.b_2, options: g4.d_2) : this(
        11,
        googleApiManager,
        "ClientTelemetry.API",
    )

    constructor(
        service: b.e_2?,
        callback: s.a_2?,
        componentName: ComponentName?
    ) : this(
        23,
        callback,
        componentName,
    )

    constructor(app: h_2?) : this(
        21,
        null,
        app,
    )

    constructor(locationResult: b1.a_2) : this(
        0,
        locationResult,
        i_2(
            locationResult,
            29,
            0.toByte()
        ),
    )

    constructor(googleApiClient: ExecutorService) : this(
        4,
        googleApiClient,
        H.f_2(0),
    )

    constructor(glideBuilder: MainActivity) : this(
        5,
        glideBuilder,
        null,
    ) {
        val initializer = IndexedFunction(14, this)
        secondary = lazy(initializer)
    }

    /**
     * This must run before the owner reaches STARTED, and it may run only once. If the Bundle
     * lacks the registry key, the restored state is set to null, but the registry is still marked
     * as restored.
     */
    fun restoreState(bundle: Bundle?) {
        val registry = primary as b1.a_2
        if (!(registry.e)) {
            registry.a()
        }
        val owner: LifecycleOwner = registry.a

        // Check if the owner is at least STARTED
        if (owner.lifecycle.currentState.compareTo(
                androidx.lifecycle.Lifecycle.State.STARTED
            ) >= 0
        ) {
            throw IllegalStateException("performRestore cannot be called when owner is ${owner.lifecycle.currentState}")
        }
        check(!registry.g) {
            "SavedStateRegistry was already restored."
        }

        // Retrieve the saved bundle using the key
        val bundle1 = bundle?.takeIf {
            it.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
        }?.let {
            it.getBundle(
                "androidx.lifecycle.BundlableSavedStateRegistry.key"
            ) ?: run {
                l.G(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key"
                )
                throw NullPointerException()
            }
        }

        // Set the retrieved bundle to the restored saved state
        registry.f = bundle1
        registry.g = true
    }

    /**
     * Restored state that no provider has consumed is carried forward and merged with fresh output
     * from each provider. The providers are read under registry.c. The key is written only when
     * there is something to save, so an empty result leaves the Bundle untouched.
     */
    fun saveState(bundle: Bundle) {
        val registry = primary as b1.a_2
        val bundle1 = u0.d(
            *arrayOf<kotlin.Pair<*, *>>()
        )
        registry.f?.let {
            bundle1.putAll(it)
        }
        synchronized(registry.c) {
            registry.d.entries.forEach {
                E.a_2.B(
                    bundle1,
                    it.key as String,
                    (it.value as a1.d_2).a()
                )
            }
        }
        if (!bundle1.isEmpty) {
            E.a_2.B(
                bundle,
                "androidx.lifecycle.BundlableSavedStateRegistry.key",
                bundle1
            )
        }
    }

    fun initSavedState() {
        (primary as b1.a_2).a()
    }

    fun readPersistedInstallation(): l4.b_2 {
        val outputStream = ByteArrayOutputStream()
        // The file is read in 16 KiB chunks into memory before parsing.
        val buffer = ByteArray(16384)
        // A missing, unreadable or malformed file is treated as an empty object. Every field then
        // falls back to its default: null for strings and 0 for numbers.
        val jsonObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { inputStream ->
                while (true) {
                    val read = inputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    outputStream.write(buffer, 0, read)
                }
                JSONObject(outputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = jsonObject.optString("Fid", null)
        val statusIndex = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        // The stored Status is used as an index into K.f_2.c(5). A missing Status reads as index
        // 0, and an index outside that array throws.
        val registrationStatus = K.f_2.c(5)[statusIndex]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return l4.b_2(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError,
        )
    }


    /**
     * Lazily resolves and caches the installation file in primary, using double-checked locking on
     * this instance so that concurrent callers build the path only once. The file name includes
     * the value of d() on the app held in secondary, so each app gets its own file.
     */
    fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as h_2
                    app.a()
                    val filesDir = app.a.filesDir
                    primary = File(
                        filesDir,
                        "PersistedInstallation." + (secondary as h_2).d() + ".json"
                    )
                }
            }
        }
        return primary as File
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(primitiveConstructor: w3.l) {
        val key = m_2(
            primitiveConstructor.a,
            x3.h_2::class.java
        )
        val constructors = primary as HashMap<Any, Any?>
        if (constructors.containsKey(key)) {
            val existing = constructors[key] as w3.l
            // Equality is checked in both directions so that an equals() that is not symmetric
            // cannot let a different constructor through. Registering an equal object again does
            // nothing, while registering a non-equal one for the same key throws.
            if (existing != primitiveConstructor || primitiveConstructor != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key
                )
            }
        } else {
            constructors[key] = primitiveConstructor
        }
    }


    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: p3.m_2?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val primitiveClass = wrapper.b()
        val wrappers = secondary as HashMap<Any, Any?>
        // This follows the same rule as registerPrimitiveConstructor: an equal wrapper for an
        // existing class is a no-op, and a different one is rejected.
        if (wrappers.containsKey(primitiveClass)) {
            val existing = wrappers[primitiveClass] as p3.m_2
            if (existing != wrapper || wrapper != existing) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + primitiveClass
                )
            }
        } else {
            wrappers[primitiveClass] = wrapper
        }
    }

    /**
     * Stores "name=value"; for example, addEntry(3, "size") adds "size=3".
     */
    fun addEntry(value: Any?, string: String) {
        (primary as ArrayList<Any?>).add(
            TextJoiner.join(
                string,
                "=",
                value.toString()
            )
        )
    }

    /**
     * The loop stops when read returns -1 at the end of the asset. Passing overrideIfExists = true
     * replaces an existing file.
     */
    fun copyAssetIfMissing(
        assetName: String,
        path: String,
        overrideIfExists: Boolean,
    ) {
        val file = File(path)
        val context = primary as Context

        if (file.exists() && !overrideIfExists) {
            Log.i(
                context.getString(
                    2131951679
                ),
                "[Preferences] File $path already exists"
            )
            return
        } else {
            Log.i(
                context.getString(
                    2131951679
                ),
                "[Preferences] Overriding $path by $assetName asset"
            )
        }
        val fileOutputStream = FileOutputStream(file)
        val inputStream: InputStream = context.assets.open(assetName)
        val arrayOfByte = ByteArray(1024)
        var read = inputStream.read(arrayOfByte)
        while (read > 0) {
            fileOutputStream.write(arrayOfByte, 0, read)
            read = inputStream.read(arrayOfByte)
        }
        inputStream.close()
        fileOutputStream.flush()
        fileOutputStream.close()
    }

    fun notifyListeners(
        throwable: Boolean,
        status: Status,
    ) {
        // Each map is copied while holding its own lock, and the loops then run on the copies.
        // Listeners can therefore add or remove entries while the loops are running.
        val clone = synchronized(primary as Map<*, *>) {
            HashMap(primary as Map<Any?, Any?>)
        }
        val clone2 = synchronized(secondary as Map<*, *>) {
            HashMap(secondary as Map<Any?, Any?>)
        }

        for ((key, value) in clone) {
            if (throwable || value as Boolean) {
                key!!.javaClass
                throw ClassCastException()
            }
        }

        // When throwable is true every listener is notified; otherwise only listeners whose map
        // value is true are notified.
        for ((key, value) in clone2) {
            if (throwable || value as Boolean) {
                with(receiver = key as B2.k) { b(j2.b_2(status)) }
            }
        }
    }

    override fun onSpanClicked(text: String) {
        // A friend without a ref key produces an empty string, and in that case the click is only
        // logged.
        val contactRefKey: String = (primary as Friend).refKey ?: ""
        org.linphone.core.tools.Log.i(
            "[Message Model] Clicked on ["
                    + text
                    + "] span, matching friend ref key is ["
                    + contactRefKey
                    + "]"
        )
        if (contactRefKey.isNotEmpty()) {
            (secondary as ChatMessageModel).refKeyClickListener.invoke(
                contactRefKey
            )
        }
    }

    /**
     * If the root view is not a ViewGroup, nothing is added.
     */
    fun addOverlayToRoot() {
        (primary as MainActivity)
            .findViewById<ViewGroup>(android.R.id.content)
            .rootView
            .let {
                (it as? ViewGroup)?.addView(
                    (secondary as k).value as ViewGroup?
                )
            }
    }

    /**
     * The lock is released before its channel is closed. An IO error here is logged and otherwise
     * ignored.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e(
                "CrossProcessLock",
                "encountered error while releasing, ignoring",
                e,
            )
        }
    }

    fun getStringResourceByName(
        assetsGmsTaskApiResult: String?
    ): String? {
        val resources = primary as Resources
        val string = secondary as String
        val identifier =
            resources.getIdentifier(assetsGmsTaskApiResult, "string", string)

        // getIdentifier returns 0 when no string resource with that name exists in the package, so
        // an unknown name yields null instead of throwing.
        return if (identifier == 0) {
            null
        } else {
            resources.getString(identifier)
        }
    }

    fun dispatchEvent(outcome: c0.g_2) {
        val code = outcome.b
        val executor =
            (secondary as Z0.g_2)
        val callback = primary as r4.c_2
        // A code of 0 delivers outcome.a to the callback. Any other code is passed on as it is,
        // and both paths run on the executor in secondary.
        if (code == 0) {
            executor.execute(
                q_2(
                    14,
                    callback,
                    outcome.a
                )
            )
        } else {
            executor.execute(
                c0.a_2(
                    code,
                    0,
                    callback
                )
            )
        }
    }

    fun getNewContactsFriendList(): String {
        return getConfig()
            .getString(
                "app",
                "friend_list_to_store_newly_created_contacts",
                "Linphone address-book",
            )!!
    }

    fun getDefaultDomain(): String {
        return getConfig()
            .getString(
                "app",
                "default_domain",
                "sip.linphone.org",
            )!!
    }

    fun getThemeMainColor(): String {
        return getConfig()
            .getString(
                "ui",
                "theme_main_color",
                "orange",
            )!!
    }

    /**
     * A Config held in secondary takes precedence over the core's config.
     */
    fun getConfig(): Config {
        return secondary as Config? ?: EventBus.getCoreContext().getCore().config
    }

    fun getAuthStatePath(): String? {
        return StringUtils.concat(
            (primary as Context).filesDir.absolutePath,
            "/auth_state.json",
        )
    }

    fun getDefaultValuesPath(): String? {
        return StringUtils.concat(
            (primary as Context).filesDir.absolutePath,
            "/assistant_linphone_default_values",
        )
    }

    fun getDeviceName(): String? {
        return a5.i_2.e0(
            getConfig()
                .getString(
                    "app",
                    "device",
                    ""
                )
                ?: ""
        ).toString()
    }

    fun isChatFeatureDisabled(): Boolean {
        return getConfig()
            .getBool(
                "ui",
                "disable_chat_feature",
                false,
            )
    }

    fun onPrepareActionMode2(
        mode: n.a_2,
        menuBuilder: o.l,
    ): Boolean {
        val delegate = secondary as C_2
        val viewGroup = delegate.H
        val animatorMap = T_2.a
        F_2.c(viewGroup)

        val wrapper = primary as y_2
        val actionMode = wrapper.j(mode)
        val menus = wrapper.l as H.k
        // One Menu wrapper is cached per menuBuilder, so repeated prepares reuse the same wrapper
        // instead of allocating a new one.
        var menu = menus.get(menuBuilder) as Menu?
        if (menu == null) {
            menu = B_2(
                wrapper.j as Context,
                menuBuilder,
            )
            menus.put(menuBuilder, menu)
        }

        return (wrapper.e as ActionMode.Callback)
            .onPrepareActionMode(
                actionMode,
                menu
            )
    }

    fun onDestroyActionMode2(mode: n.a_2) {
        val wrapper = primary as y_2
        val actionMode = wrapper.j(mode)
        (wrapper.e as ActionMode.Callback)
            .onDestroyActionMode(actionMode)

        val delegate = secondary as C_2
        if (delegate.D != null) {
            delegate.s.getDecorView()
                .removeCallbacks(delegate.E)
        }

        // Any animation that is still running is cancelled before the fade to alpha 0 starts, so
        // the two animations never run on the same view.
        if (delegate.C != null) {
            var viewPropertyAnimatorCompat: Z_2? =
                delegate.F
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.c()
            }
            val fadeOut = T_2.b(delegate.C)
            fadeOut.b(0.0f)
            viewPropertyAnimatorCompat = fadeOut
            delegate.F = viewPropertyAnimatorCompat
            viewPropertyAnimatorCompat
                .setListener(
                    t_2(
                        2,
                        this,
                    )
                )
        }

        delegate.B = null
        val viewGroup = delegate.H
        val animatorMap = T_2.a
        F_2.c(viewGroup)
        delegate.K()
    }

    fun getRootContainer(): ViewGroup {
        return (secondary as k).value as ViewGroup
    }

    override fun get(): Any? {
        val clock = g4.d_2(13)
        val uptimeClock = b3.e_2()
        val config = c2.a_2.f
        val store = (primary as W1.e_2).get()
        return c2.h_2(
            clock,
            uptimeClock,
            config,
            store as c2.j_2,
            secondary as B4.a_2,
        )
    }

    /**
     * When the task completes, the key in primary is removed from the map held in the secondary of
     * the other AppContext in secondary.
     */
    override fun onComplete(task: B2.j_2) {
        ((secondary as AppContext).secondary as MutableMap<Any?, Any?>).remove(primary as B2.k)
    }

    override fun c(task: B2.j_2): Any? {
        val client = primary as h2.b_2
        var task2 = task
        // If the task succeeded and its Bundle result contains "google.messenger", the request is
        // sent again through the client using the Bundle in secondary. In every other case the
        // original task is returned unchanged.
        if (task2.e()) {
            val result = task2.c() as Bundle?
            if (result?.containsKey("google.messenger") == true) {
                task2 = client
                    .a(secondary as Bundle)
                    .g(h2.h_2.j, h2.d_2.k)
            }
        }
        return task2
    }

    fun setContactsFilter(str: String) {
        getConfig()
            .setString("ui", "contacts_filter", str)
    }

    fun getContactsFilter(): String {
        return getConfig()
            .getString(
                "ui",
                "contacts_filter",
                "",
            )!!
    }

    fun isSipAddressHidden(): Boolean {
        return getConfig()
            .getBool("ui", "hide_sip_addresses", false)
    }

    fun isOnlyUsernameDisplayed(): Boolean {
        return getConfig()
            .getBool(
                "ui",
                "only_display_sip_uri_username",
                false,
            )
    }

    fun isServiceKeptAlive(): Boolean {
        return getConfig()
            .getBool("app", "keep_service_alive", false)
    }

    fun writeInstallation(registration: l4.b_2) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", registration.a)
            // The value stored under Status is the index that readPersistedInstallation later uses
            // with K.f_2.c(5).
            jsonObject.put("Status", K.f_2.b(registration.b))
            jsonObject.put("AuthToken", registration.c)
            jsonObject.put("RefreshToken", registration.d)
            jsonObject.put(
                "TokenCreationEpochInSecs",
                registration.f
            )
            jsonObject.put(
                "ExpiresInSecs",
                registration.e
            )
            jsonObject.put("FisError", registration.g)
            val createTempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                (secondary as h_2).let {
                    it.a()
                    it.a.filesDir
                }
            )
            val fileOutputStream =
                FileOutputStream(
                    createTempFile
                )
            fileOutputStream.write(jsonObject.toString().toByteArray(Charsets.UTF_8))
            fileOutputStream.close()
            // The JSON is written to a temp file in the same directory and then renamed over the
            // real file, so a reader never sees a half-written installation file. On a JSON or IO
            // failure the method returns quietly, and the previous file, if any, stays as it was.
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    override fun toString(): String {
        return when (tag) {
            // Renders the simple class name of secondary followed by the entries from addEntry.
            // For example, the entries "a=1" and "b=2" on a Foo give "Foo{a=1, b=2}". With no
            // entries, lastIndex is -1, the loop does not run, and the result is "Foo{}".
            18 -> {
                val stringBuilder = StringBuilder(100)
                stringBuilder.append(secondary!!.javaClass.simpleName)
                stringBuilder.append('{')
                val lastIndex: Int = (primary as java.util.ArrayList<Any?>).lastIndex
                for (i in 0..lastIndex) {
                    stringBuilder.append((primary as java.util.ArrayList<Any?>)[i] as String?)
                    if (i < lastIndex) {
                        stringBuilder.append(", ")
                    }
                }
                stringBuilder.append('}')
                stringBuilder.toString()
            }

            10 ->
                ("Bounds{lower=" + (primary as X.c_2?) + " upper=" + (secondary as X.c_2?) + "}")

            else ->
                super.toString()
        }
    }

    /**
     * Takes an exclusive lock on "generatefid.lock" in filesDir, which serialises work across
     * processes. FileChannel.lock() blocks until the lock is free. On any failure the error is
     * logged, whatever was already acquired is released, and null is returned.
     */
    companion object {
        @JvmStatic
        fun acquireProcessLock(context: Context): AppContext? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            var error: Throwable? = null

            try {
                val randomAccessFile =
                    RandomAccessFile(
                        File(
                            context.filesDir,
                            "generatefid.lock"
                        ),
                        "rw"
                    )
                fileChannel = randomAccessFile.channel
            } catch (e: IOException) {
                error = e
            } catch (e: Error) {
                error = e
            } catch (e: OverlappingFileLockException) {
                error = e
            }
            if (error == null) {
                try {
                    fileLock = fileChannel!!.lock()
                } catch (e: IOException) {
                    error = e
                } catch (e: Error) {
                    error = e
                } catch (e: OverlappingFileLockException) {
                    error = e
                }
            }
            if (error == null) {
                try {
                    return AppContext(
                        13,
                        fileChannel,
                        fileLock,
                    )
                } catch (e: IOException) {
                    error = e
                } catch (e: Error) {
                    error = e
                } catch (e: OverlappingFileLockException) {
                    error = e
                }
            }
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                error,
            )
            if (fileLock != null) {
                try {
                    fileLock.release()
                } catch (e: IOException) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }
    }
}
