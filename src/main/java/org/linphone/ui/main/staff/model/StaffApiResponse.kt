package org.linphone.ui.main.staff.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the API response with room and staff data.
 */
data class StaffApiResponse(
    @SerializedName("assignedTo")
    val assignedTo: String?,

    @SerializedName("roomNumber")
    val roomNumber: String?,

    @SerializedName("building")
    val building: String?,

    @SerializedName("community")
    val community: String?,

    @SerializedName("staffs")
    val staffs: List<StaffApiData>?
)
