/*
 * Runs the OpenID sign-in for one server and username. initAuthState either refreshes a saved
 * state whose authorization endpoint belongs to that server, or fetches the provider's
 * configuration and emits a browser intent through performToken. The screen passes the browser's
 * result to processAuthIntentResponse. Both paths end in onToken, which saves the state and hands
 * the tokens to the core's credentials, or deletes the saved state on failure. authState is the
 * shared state every step updates, and all network calls go through one connection builder.
 */
package app.sso

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sticky.Event
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import network.SecureConnectionFactory
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Factory
import org.linphone.core.tools.Log

/**
 * Single sign-on for an account whose server asks for a bearer token: the OpenID provider at the
 * server URL is discovered, the user signs in through the browser (authorization code with PKCE),
 * the code is exchanged for tokens, and the access token goes to the account's credentials, after
 * which the account registers again. The authorization state is kept in auth_state.json, so a
 * later sign-in only refreshes the token.
 */
class SingleSignOnViewModel : ViewModel() {
    companion object {
        private const val TAG = "[Single Sign On ViewModel]"
        const val CLIENT_ID = "linphone"
        const val REDIRECT_URI = "org.linphone:/openidcallback"
        /**
         * Resolved inside the app's private files directory.
         */
        private const val AUTH_STATE_FILE = "auth_state.json"
    }

    val performToken = MutableLiveData<Event<Intent>>()
    val performTokenRefresh = MutableLiveData<Event<Boolean>>()
    val showSomethingWentWrongEvent = MutableLiveData<Event<String>>()
    val showRedToastEvent = MutableLiveData<Event<Int>>()

    /**
     * Null until a saved state is loaded or a configuration is fetched. destroyAuthState sets it
     * back to null, after which a refresh or a token hand-over does nothing.
     */
    var authState: AuthState? = null

    private var serverUrl = ""
    private var username = ""

    // HTTPS only, as AppAuth's own connection builder
    private val connectionBuilder = ConnectionBuilder { uri -> SecureConnectionFactory.instance.openConnection(uri) }

    /**
     * Disposed in onCleared, so it must not be used after the view model is cleared.
     */
    private val authService = AuthorizationService(
        coreContext.context,
        AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder).build()
    )

    /**
     * A getter, so the path is rebuilt from the context on every read.
     */
    private val authStateFile: File
        get() = File(coreContext.context.filesDir, AUTH_STATE_FILE)

    fun initAuthState(serverUrl: String, username: String) {
        this.serverUrl = serverUrl
        this.username = username
        val saved = loadAuthState()
        // A saved state is reused only if it has a refresh token and its authorization endpoint
        // starts with this server URL. A state saved from another server, or one with no refresh
        // token, goes through discovery and the browser again.
        if (saved?.refreshToken != null && saved.authorizationServiceConfiguration?.authorizationEndpoint?.toString()?.startsWith(serverUrl) == true) {
            Log.i("$TAG Found a saved authorization state, refreshing the token")
            authState = saved
            performRefresh()
            return
        }
        Log.i("$TAG Fetching the OpenID configuration of [$serverUrl]")
        // Discovery uses the same connection builder as the token calls. The callback sets holder
        // values directly, so it must arrive on the main thread.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(serverUrl), { configuration, ex ->
            if (configuration == null) {
                Log.e("$TAG Failed to fetch the configuration: $ex")
                // The error text prefers the provider's description, then the exception's message,
                // and is empty when there is neither.
                showSomethingWentWrongEvent.value = Event(ex?.errorDescription ?: ex?.message.orEmpty())
                return@fetchFromIssuer
            }
            // A fresh state replaces any saved one for this sign-in.
            authState = AuthState(configuration)
            // offline_access asks for a refresh token, which the next initAuthState needs in order
            // to skip the browser.
            val request = AuthorizationRequest.Builder(configuration, CLIENT_ID, ResponseTypeValues.CODE, Uri.parse(REDIRECT_URI))
                .setScopes("openid", "offline_access")
                .setLoginHint(username.ifEmpty { null })
                .build()
            // The screen must launch this intent and pass the result to processAuthIntentResponse.
            performToken.value = Event(authService.getAuthorizationRequestIntent(request))
        }, connectionBuilder)
    }

    /** The browser's answer: a code to exchange for tokens, or the provider's error. */
    fun processAuthIntentResponse(response: AuthorizationResponse?, ex: AuthorizationException?) {
        // The state records the response or the error before the check, so a failed attempt is
        // also kept in authState.
        authState?.update(response, ex)
        if (response == null) {
            Log.e("$TAG Authorization failed: $ex")
            showSomethingWentWrongEvent.value = Event(ex?.errorDescription ?: ex?.error.orEmpty())
            return
        }
        Log.i("$TAG Authorization code received, asking for the token")
        // The exchange request is built from the response, which carries the code and the PKCE
        // verifier of the original request.
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, tokenEx ->
            onToken(tokenResponse, tokenEx)
        }
    }

    private fun performRefresh() {
        // With no state there is nothing to refresh, and no event fires.
        val state = authState ?: return
        authService.performTokenRequest(state.createTokenRefreshRequest()) { tokenResponse, ex ->
            onToken(tokenResponse, ex)
        }
    }

    private fun onToken(response: TokenResponse?, ex: AuthorizationException?) {
        if (response == null) {
            Log.e("$TAG Failed to get a token [$ex], destroying $AUTH_STATE_FILE file")
            showSomethingWentWrongEvent.value = Event(ex?.errorDescription ?: ex?.error.orEmpty())
            // A failed token request deletes the saved file off the main thread and clears
            // authState, so the next initAuthState starts from discovery.
            viewModelScope.launch { destroyAuthState(authStateFile, this@SingleSignOnViewModel) }
            return
        }
        Log.i("$TAG Token received")
        // The new tokens enter the state before saving, so the file holds them.
        authState?.update(response, ex)
        saveAuthState()
        afterTokenRefresh()
    }

    fun saveAuthState() {
        val state = authState ?: return
        try {
            // The whole state is rewritten as JSON each time. A failed write only raises a toast;
            // the in-memory state still works for this session.
            authStateFile.writeText(state.jsonSerializeString())
        } catch (e: Exception) {
            Log.e("$TAG Can't save the authorization state: $e")
            showRedToastEvent.value = Event(R.string.sso_auth_state_not_saved)
        }
    }

    private fun loadAuthState(): AuthState? {
        return try {
            // A missing file gives null. An unreadable or malformed file is logged and also gives
            // null, so the sign-in starts over.
            if (authStateFile.exists()) AuthState.jsonDeserialize(authStateFile.readText()) else null
        } catch (e: Exception) {
            Log.e("$TAG Can't read the authorization state: $e")
            null
        }
    }

    /** Hands the access token to the account's credentials and registers again. */
    fun afterTokenRefresh() {
        val state = authState ?: return
        val accessToken = state.accessToken ?: return
        // The expiry is in milliseconds and the bearer token takes seconds: 3,600,000 ms becomes
        // 3,600. No expiry time gives 0.
        val expiration = (state.accessTokenExpirationTime ?: 0L) / 1000
        val refreshToken = state.refreshToken
        // These are read before moving to the core thread, so the core thread never touches
        // authState.
        val tokenEndpoint = state.authorizationServiceConfiguration?.tokenEndpoint?.toString()
        coreContext.postOnCoreThread {
            val core = coreContext.core
            // Picks the account whose identity user name equals the signed-in username, else the
            // default account; with neither, domain is null.
            val account = core.accountList.find { it.params.identityAddress?.username == username } ?: core.defaultAccount
            val domain = account?.params?.identityAddress?.domain
            // Existing credentials for that user and domain are reused and updated; otherwise new
            // ones are made with no password.
            val authInfo = core.findAuthInfo(null, username, domain)
                ?: Factory.instance().createAuthInfo(username, null, null, null, null, domain)
            Log.i("$TAG Giving the access token to the credentials of [$username@$domain]")
            authInfo.accessToken = Factory.instance().createBearerToken(accessToken, expiration)
            // The refresh token is given 0 as its expiry.
            if (refreshToken != null) authInfo.refreshToken = Factory.instance().createBearerToken(refreshToken, 0)
            authInfo.authorizationServer = serverUrl
            authInfo.tokenEndpointUri = tokenEndpoint
            authInfo.clientId = CLIENT_ID
            // The credentials are added only after every field is set; refreshRegisters then sends
            // the registrations again.
            core.addAuthInfo(authInfo)
            core.refreshRegisters()
            // The event is set back on the main thread, as setValue requires.
            coreContext.postOnMainThread { performTokenRefresh.value = Event(true) }
        }
    }

    override fun onCleared() {
        authService.dispose()
        super.onCleared()
    }
}

/** Forgets the saved authorization state (after a refused token): the next sign-in starts over. */
suspend fun destroyAuthState(file: File, viewModel: SingleSignOnViewModel) {
    // The file is deleted on the IO dispatcher. authState is cleared afterwards on the caller's
    // context, the view model scope here.
    withContext(Dispatchers.IO) {
        if (file.exists()) file.delete()
    }
    viewModel.authState = null
}
