/*
 * Gson model for one building entry that maps JSON keys to fields. getParsedRelayId reads
 * publicSubject as a JSON RelayId.
 */
package org.linphone.ui.main.device.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Building(
    @SerializedName("buildingName") val buildingName: String,
    @SerializedName("relayId") val relayId: String? = null,
    @SerializedName("publicSubject") val publicSubject: String,
    @SerializedName("subscriptionSubject") val subscriptionSubject: String
) {
    /**
     * Any parse failure yields null instead of throwing.
     */
    fun getParsedRelayId(): RelayId? {
        return try {
            Gson().fromJson(publicSubject.trim(), RelayId::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
