/*
 * Pairs the building and entrance lists of a door info reply; direct construction sets both to
 * empty.
 */
package org.linphone.ui.main.device.model

import com.google.gson.annotations.SerializedName

data class DoorInfoResponse(
    @SerializedName("buildings") val buildings: List<Building> = emptyList(),
    @SerializedName("entrances") val entrances: List<Entrance> = emptyList()
)
