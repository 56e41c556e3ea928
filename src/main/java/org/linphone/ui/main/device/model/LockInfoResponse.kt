/*
 * Maps a lock-info JSON reply by serialized key; its key publishSubject differs from Entrance's
 * publicSubject.
 */
package org.linphone.ui.main.device.model

import com.google.gson.annotations.SerializedName

data class LockInfoResponse(
    @SerializedName("assignedTo") val assignedTo: String,
    @SerializedName("name") val name: String,
    @SerializedName("relayId") val relayId: String? = null,
    @SerializedName("publishSubject") val publishSubject: String,
    @SerializedName("subscriptionSubject") val subscriptionSubject: String
)
