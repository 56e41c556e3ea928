/*
 * Describes one entrance deserialized by Gson, whose publicSubject text itself holds a JSON object
 * with relay details.
 */
package org.linphone.ui.main.device.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Entrance(
    @SerializedName("entranceName") val entranceName: String,
    @SerializedName("relayId") val relayId: String? = null,
    @SerializedName("publicSubject") val publicSubject: String,
    @SerializedName("subscriptionSubject") val subscriptionSubject: String
) {
    /**
     * Re-parsed with a new Gson on each access; any parse failure gives null.
     */
    val parsedRelayId: RelayId?
        get() = try {
            Gson().fromJson(publicSubject.trim(), RelayId::class.java)
        } catch (_: Exception) {
            null
        }
}
