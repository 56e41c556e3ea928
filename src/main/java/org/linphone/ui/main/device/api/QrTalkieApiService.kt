/*
 * Fetches door and lock data from an HTTP service hosted at the current SIP account's domain, and
 * turns the door data into device rows for a list view model. Each fetch builds its base URL from
 * the default account, or else the first account, falling back to a fixed host. It runs on the IO
 * dispatcher and sends a POST with an empty JSON body and a sipAccount query parameter through the
 * single OkHttpClient. The OkHttp callback is bridged into the suspension, and every handled
 * failure gives null. getDeviceList chains getDoorInfo, maps buildings and entrances to
 * DeviceModel, then switches to the main dispatcher to hand the list over.
 */
package org.linphone.ui.main.device.api

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.linphone.LinphoneApplication
import org.linphone.core.tools.Log
import org.linphone.ui.main.device.model.DeviceModel
import org.linphone.ui.main.device.model.DoorInfoResponse
import org.linphone.ui.main.device.model.LockInfoResponse
import org.linphone.ui.main.device.model.RelayId
import org.linphone.ui.main.device.viewmodel.DeviceListViewModel

/**
 * Each instance builds one OkHttpClient and one Gson in init, and every request made through it
 * reuses them.
 */
class QrTalkieApiService {
    companion object {
        private const val TAG = "[QrTalkie API Service]"
        /**
         * Used only as the default argument of getDoorInfo; getLockInfo has no default, so its
         * callers must pass an account.
         */
        private const val DEFAULT_SIP_ACCOUNT = "1000005"
        private const val API_BASE_PATH = "/api/external-api"
        /**
         * Each of the three limits below applies to its own phase, so this is not a cap on the
         * whole call.
         */
        private const val TIMEOUT_SECONDS = 30L
    }
    
    private val client: OkHttpClient
    private val gson: Gson
    
    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        client = builder.build()
        gson = Gson()
    }
    
    /**
     * Recomputed on every request, so a change of default account takes effect on the next call;
     * any exception while reading the core also falls back to the fixed host.
     */
    private fun getBaseUrl(): String {
        // Try to get the domain from the current account
        return try {
            val coreContext = LinphoneApplication.coreContext
            // If there is no default account, the first listed one is used; an empty list leaves
            // account null and leads to the fallback branch.
            val account = coreContext.core.defaultAccount ?: coreContext.core.accountList.firstOrNull()
            val domain = account?.params?.identityAddress?.domain
            
            if (domain != null && domain.isNotEmpty()) {
                // Use the same domain that the account is using
                val baseUrl = "https://$domain$API_BASE_PATH"
                Log.i("$TAG Using account domain for API: $baseUrl")
                baseUrl
            } else {
                // Fallback to default domain
                val defaultUrl = "https://www.door-portal.example$API_BASE_PATH"
                Log.w("$TAG No account domain found, using default: www.door-portal.example")
                defaultUrl
            }
        } catch (e: Exception) {
            Log.e("$TAG Error getting account domain: ${e.message}, using default")
            "https://www.door-portal.example$API_BASE_PATH"
        }
    }
    
    /**
     * Fetch door information from API
     * @param sipAccount SIP account number (defaults to DEFAULT_SIP_ACCOUNT if not provided)
     */
    suspend fun getDoorInfo(sipAccount: String = DEFAULT_SIP_ACCOUNT): DoorInfoResponse? = withContext(Dispatchers.IO) {
        // Catches failures that happen before the network call, e.g. toHttpUrl throws
        // IllegalArgumentException when the domain does not form a valid URL; in that case the
        // method returns null.
        try {
            // Get account information for logging
            val coreContext = LinphoneApplication.coreContext
            // Repeats getBaseUrl's account choice only for the log lines below; "unknown" stands
            // in when no account or identity exists.
            val account = coreContext.core.defaultAccount ?: coreContext.core.accountList.firstOrNull()
            val accountUri = account?.params?.identityAddress?.asStringUriOnly() ?: "unknown"
            val domain = account?.params?.identityAddress?.domain ?: "unknown"
            
            Log.i("$TAG ========== API Call: getDoorInfo ==========")
            Log.i("$TAG Account: $accountUri")
            Log.i("$TAG Account Domain: $domain")
            Log.i("$TAG SIP Account Parameter: $sipAccount")
            
            // With the default argument and the account domain above, this ends in
            // "/get-door-info?sipAccount=1000005". The value is percent-encoded.
            val url = "${getBaseUrl()}/get-door-info".toHttpUrl().newBuilder().addQueryParameter("sipAccount", sipAccount).build()
            Log.i("$TAG Full API URL: $url")
            
            Log.i("$TAG Request Method: POST")
            Log.i("$TAG Request Headers: Content-Type=application/json, Accept=application/json")
            
            // OkHttp rejects a POST without a body, so an empty body typed as JSON is sent.
            val emptyBody = ByteArray(0).toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url(url)
                .method("POST", emptyBody)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .build()
            
            // Taken before enqueue, so the logged durations include time spent waiting in OkHttp's
            // queue.
            val startTime = System.currentTimeMillis()
            
            // Suspends this IO coroutine until one of the callbacks below resumes it with the
            // parsed object or null.
            suspendCancellableCoroutine<DoorInfoResponse?> { continuation ->
                val call = client.newCall(request)
                
                // Callbacks run on OkHttp's own threads, not on the IO dispatcher thread that
                // enqueued the call.
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val endTime = System.currentTimeMillis()
                        Log.e("$TAG API request failed after ${endTime - startTime}ms: ${e.message}")
                        Log.e("$TAG ========== API Call Failed ==========")
                        e.printStackTrace()
                        continuation.resume(null)
                    }
                    
                    override fun onResponse(call: Call, response: Response) {
                        val endTime = System.currentTimeMillis()
                        val duration = endTime - startTime
                        
                        // use closes the response when the block ends. Because use is inline, each
                        // return inside it exits onResponse.
                        response.use {
                            Log.i("$TAG Response received in ${duration}ms")
                            Log.i("$TAG Response Status Code: ${response.code}")
                            Log.i("$TAG Response Headers: ${response.headers}")
                            
                            // isSuccessful means a code from 200 to 299; any other code resumes
                            // with null, and its body is read only to be logged.
                            if (!response.isSuccessful) {
                                Log.e("$TAG API request failed with code: ${response.code}")
                                val errorBody = response.body?.string() ?: "No error details"
                                Log.e("$TAG Error Response Body: $errorBody")
                                Log.e("$TAG ========== API Call Failed ==========")
                                continuation.resume(null)
                                return
                            }
                            
                            val responseBody = response.body?.string()
                            // Gson returns null for an empty string, so this check stops that null
                            // from reaching the field reads below.
                            if (responseBody == null || responseBody.isEmpty()) {
                                Log.e("$TAG Empty response body")
                                Log.e("$TAG ========== API Call Failed ==========")
                                continuation.resume(null)
                                return
                            }
                            
                            try {
                                Log.i("$TAG Response Body Length: ${responseBody.length} characters")
                                Log.i("$TAG Raw API response: $responseBody")
                                // Malformed JSON throws here. A body of "null", or a missing list
                                // the logging below reads, throws a NullPointerException. All of
                                // these land in the catch and resume with null.
                                val doorInfo = gson.fromJson<DoorInfoResponse>(
                                    responseBody,
                                    DoorInfoResponse::class.java
                                )
                                Log.i("$TAG Parsed response - Buildings: ${doorInfo.buildings.size}, Entrances: ${doorInfo.entrances.size}")
                                
                                // Log details about buildings and entrances
                                doorInfo.buildings.forEachIndexed { index, building ->
                                    Log.i("$TAG Building $index: ${building.buildingName} - ${building.publicSubject}")
                                }
                                doorInfo.entrances.forEachIndexed { index, entrance ->
                                    Log.i("$TAG Entrance $index: ${entrance.entranceName} - ${entrance.publicSubject}")
                                }
                                
                                Log.i("$TAG ========== API Call Success ==========")
                                // Resumes only after every building and entrance has been logged.
                                continuation.resume(doorInfo)
                            } catch (e: Exception) {
                                Log.e("$TAG Failed to parse response: ${e.message}")
                                Log.d("$TAG Response body: $responseBody")
                                Log.e("$TAG ========== API Call Failed ==========")
                                e.printStackTrace()
                                continuation.resume(null)
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Reached only for errors thrown outside the callbacks, for example while building the
            // URL or request.
            Log.e("$TAG Error fetching door info: ${e.message}")
            e.printStackTrace()
            null
        }
    }
    
    /**
     * Fetch lock information from API
     * @param sipAccount SIP account number to check lock assignments for
     */
    suspend fun getLockInfo(sipAccount: String): LockInfoResponse? = withContext(Dispatchers.IO) {
        // Builds the same kind of request as getDoorInfo, but to get-lock-info; it logs the same
        // way and has the same null-on-failure paths.
        try {
            // Get account information for logging
            val coreContext = LinphoneApplication.coreContext
            val account = coreContext.core.defaultAccount ?: coreContext.core.accountList.firstOrNull()
            val accountUri = account?.params?.identityAddress?.asStringUriOnly() ?: "unknown"
            val domain = account?.params?.identityAddress?.domain ?: "unknown"
            
            Log.i("$TAG ========== API Call: getLockInfo ==========")
            Log.i("$TAG Account: $accountUri")
            Log.i("$TAG Account Domain: $domain")
            Log.i("$TAG SIP Account Parameter: $sipAccount")
            
            // sipAccount is percent-encoded into the query, the same as in getDoorInfo.
            val url = "${getBaseUrl()}/get-lock-info".toHttpUrl().newBuilder().addQueryParameter("sipAccount", sipAccount).build()
            Log.i("$TAG Full API URL: $url")
            
            Log.i("$TAG Request Method: POST")
            Log.i("$TAG Request Headers: Content-Type=application/json, Accept=application/json")
            
            val emptyBody = ByteArray(0).toRequestBody("application/json".toMediaType())
            val request = Request.Builder()
                .url(url)
                .method("POST", emptyBody)
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .build()
            
            val startTime = System.currentTimeMillis()
            
            suspendCancellableCoroutine<LockInfoResponse?> { continuation ->
                val call = client.newCall(request)
                
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        val endTime = System.currentTimeMillis()
                        Log.e("$TAG API request failed after ${endTime - startTime}ms: ${e.message}")
                        Log.e("$TAG ========== API Call Failed ==========")
                        e.printStackTrace()
                        continuation.resume(null)
                    }
                    
                    override fun onResponse(call: Call, response: Response) {
                        val endTime = System.currentTimeMillis()
                        val duration = endTime - startTime
                        
                        response.use {
                            Log.i("$TAG Response received in ${duration}ms")
                            Log.i("$TAG Response Status Code: ${response.code}")
                            Log.i("$TAG Response Headers: ${response.headers}")
                            
                            if (!response.isSuccessful) {
                                Log.e("$TAG API request failed with code: ${response.code}")
                                val errorBody = response.body?.string() ?: "No error details"
                                Log.e("$TAG Error Response Body: $errorBody")
                                Log.e("$TAG ========== API Call Failed ==========")
                                continuation.resume(null)
                                return
                            }
                            
                            // string() consumes the body, so it is read once and the same text is
                            // both logged and parsed.
                            val responseBody = response.body?.string()
                            if (responseBody == null || responseBody.isEmpty()) {
                                Log.e("$TAG Lock info API response is blank!")
                                Log.e("$TAG ========== API Call Failed ==========")
                                continuation.resume(null)
                                return
                            }
                            
                            try {
                                Log.i("$TAG Response Body Length: ${responseBody.length} characters")
                                Log.i("$TAG Raw lock info API response: $responseBody")
                                
                                // If assignedTo or publishSubject is missing from the JSON, Gson
                                // leaves it null and the log below prints "null"; this alone does
                                // not fail the parse.
                                val lockInfo = gson.fromJson<LockInfoResponse>(
                                    responseBody,
                                    LockInfoResponse::class.java
                                )
                                
                                Log.i("$TAG Parsed lock info response - AssignedTo: ${lockInfo.assignedTo}, PublishSubject: ${lockInfo.publishSubject}")
                                Log.i("$TAG ========== API Call Success ==========")
                                
                                continuation.resume(lockInfo)
                            } catch (e: Exception) {
                                Log.e("$TAG Failed to parse lock info response: ${e.message}")
                                Log.d("$TAG Response body: $responseBody")
                                Log.e("$TAG ========== API Call Failed ==========")
                                e.printStackTrace()
                                
                                continuation.resume(null)
                            }
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("$TAG Error fetching lock info: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * Loads the account's doors and hands them to the view model on the main thread: buildings
     * become "Building" devices and entrances "Community" devices, each called at the SIP account
     * that its command payload names (SendID). A failed request gives an empty list.
     */
    suspend fun getDeviceList(context: Context, sipAccount: String, viewModel: DeviceListViewModel) {
        // A null result from any failure skips both loops below, so an empty list is still pushed
        // and replaces whatever the view model held.
        val doorInfo = getDoorInfo(sipAccount)
        // Buildings are added first and entrances after, each in the order the response gave them.
        val devices = ArrayList<DeviceModel>()
        doorInfo?.buildings?.forEach {
            devices.add(toDeviceModel(it.buildingName, "Building", it.getParsedRelayId(), it.relayId, it.publicSubject, it.subscriptionSubject))
        }
        doorInfo?.entrances?.forEach {
            devices.add(toDeviceModel(it.entranceName, "Community", it.parsedRelayId, it.relayId, it.publicSubject, it.subscriptionSubject))
        }
        Log.i("$TAG Loaded [${devices.size}] devices for account [$sipAccount]")
        // The network work stays on the caller's context, and only the view model update moves to
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.updateDeviceList(devices)
        }
    }

    /**
     * Maps one building or entrance to a DeviceModel. The parsed command supplies sipAccount
     * through sendId, and a null command or sendId gives an empty string. The raw relayId text is
     * kept unchanged alongside it.
     */
    private fun toDeviceModel(
        name: String,
        category: String,
        command: RelayId?,
        relayId: String?,
        publicSubject: String,
        subscriptionSubject: String
    ): DeviceModel {
        return DeviceModel(
            name = name,
            sipAccount = command?.sendId.orEmpty(),
            category = category,
            publicSubject = publicSubject,
            subscriptionSubject = subscriptionSubject,
            relayId = relayId
        )
    }
}
