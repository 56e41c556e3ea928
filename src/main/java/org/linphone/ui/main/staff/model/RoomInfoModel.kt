/*
 * Builds a room model with no null fields from an API response, filling gaps with fixed defaults.
 */
package org.linphone.ui.main.staff.model

/**
 * Model for room information with staff assignments.
 */
data class RoomInfoModel(
    val assignedTo: String,
    val roomNumber: String,
    val building: String,
    val community: String,
    val staffs: List<StaffModel>
) {
    companion object {
        /**
         * Each staff entry becomes a StaffModel, so building the model also interprets every SIP
         * account and looks up its avatar.
         */
        fun fromApiResponse(apiResponse: StaffApiResponse): RoomInfoModel {
            // A null assignedTo becomes "room" and other null text becomes "unknown"; a null
            // staffs list becomes an empty list.
            return RoomInfoModel(
                assignedTo = apiResponse.assignedTo ?: "room",
                roomNumber = apiResponse.roomNumber ?: "unknown",
                building = apiResponse.building ?: "unknown",
                community = apiResponse.community ?: "unknown",
                staffs = apiResponse.staffs?.map { staffData ->
                    StaffModel(
                        company = staffData.company,
                        jobTitle = staffData.jobTitle,
                        contactName = staffData.contactName,
                        sipAccount = staffData.sipAccount
                    )
                } ?: emptyList()
            )
        }
    }
}
