/*
 * Relay details that Entrance.parsedRelayId decodes from the JSON in publicSubject.
 */
package org.linphone.ui.main.device.model

import com.google.gson.annotations.SerializedName

data class RelayId(
    @SerializedName("IMEI") val imei: String,
    @SerializedName("SendID") val sendId: String,
    @SerializedName("Sendtype") val sendType: String
)
