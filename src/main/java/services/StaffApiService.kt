/*
 * Asks a web portal for the room and staff tied to a SIP account, with one asynchronous POST.
 * getStaffInfo builds the URL from getBaseUrl, which follows the core's accounts. It sends the
 * call through one shared OkHttp client whose connect, read and write timeouts all equal the
 * constructor's seconds, and hands the parsed answer or an error text to the callbacks. cleanup
 * stops pending calls and drops idle connections.
 */
package services

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log
import org.linphone.ui.main.staff.model.StaffApiResponse

/**
 * The door portal's staff call: the room information and staff of a SIP account, asked of the
 * portal at the default account's domain (https://<domain>/api/external-api/get-staff-info). The
 * answer comes back on OkHttp's thread: a [StaffApiResponse] on success, else a message.
 */
class StaffApiService(timeoutSeconds: Int) {
    companion object {
        private const val TAG = "[Staff API Service]"
        private const val API_BASE_PATH = "/api/external-api"
        private const val DEFAULT_DOMAIN = "www.door-portal.example"
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    /** The default account's domain, else the first account's, else the portal's own host. */
    private fun getBaseUrl(): String {
        // Any exception while reading the core falls back to DEFAULT_DOMAIN instead of failing the
        // request.
        val domain = try {
            val core = coreContext.core
            (core.defaultAccount ?: core.accountList.firstOrNull())?.params?.identityAddress?.domain
        } catch (e: Exception) {
            Log.e("$TAG Can't read the account's domain: ${e.message}")
            null
        }
        return "https://${if (domain.isNullOrEmpty()) DEFAULT_DOMAIN else domain}$API_BASE_PATH"
    }

    fun getStaffInfo(
        sipAccount: String,
        onSuccess: (StaffApiResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        // The account goes in the query string, encoded by OkHttp; the POST body itself is empty.
        val url = "${getBaseUrl()}/get-staff-info".toHttpUrl().newBuilder()
            .addQueryParameter("sipAccount", sipAccount)
            .build()
        Log.i("$TAG POST $url")
        val request = Request.Builder()
            .url(url)
            .post(ByteArray(0).toRequestBody("application/json".toMediaType()))
            .header("Accept", "application/json")
            .build()
        // enqueue returns at once; for each call, either onFailure or onResponse runs once.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("$TAG Request failed: ${e.message}")
                // A null message falls back to the exception's class name, so onError always gets
                // some text.
                onError(e.message ?: e.javaClass.simpleName)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early return after an HTTP
                // error.
                response.use {
                    val body = response.body?.string().orEmpty()
                    if (!response.isSuccessful) {
                        Log.e("$TAG HTTP ${response.code}: $body")
                        // A 404 whose body is {"error":"no such account"} gives "HTTP 404: no such
                        // account"; a body that is not such JSON gives just "HTTP 404".
                        onError("HTTP ${response.code}" + (errorOf(body)?.let { ": $it" } ?: ""))
                        return
                    }
                    val staffInfo = try {
                        // Gson returns null for an empty body and throws on malformed JSON; both
                        // end in onError below.
                        gson.fromJson(body, StaffApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("$TAG Can't parse the answer: ${e.message}")
                        null
                    }
                    if (staffInfo == null) {
                        onError("Empty or invalid answer")
                    } else {
                        Log.i("$TAG Room [${staffInfo.roomNumber}] with [${staffInfo.staffs?.size ?: 0}] staff")
                        onSuccess(staffInfo)
                    }
                }
            }
        })
    }

    /** The "error" text of a JSON error answer, if it is one. */
    private fun errorOf(body: String): String? {
        return try {
            // A body that fails to parse, is not an object, or has a non-string error field yields
            // null.
            JsonParser.parseString(body).asJsonObject.get("error")?.asString
        } catch (e: Exception) {
            null
        }
    }

    /** Cancels the requests still running and closes the idle connections. */
    fun cleanup() {
        // OkHttp reports canceled calls through onFailure, so their onError callbacks can still
        // run after this.
        client.dispatcher.cancelAll()
        client.connectionPool.evictAll()
    }
}
