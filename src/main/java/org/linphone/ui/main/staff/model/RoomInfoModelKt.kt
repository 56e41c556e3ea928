@file:JvmName("RoomInfoModelKt")

package org.linphone.ui.main.staff.model

/**
 * Get assignment info string.
 */
fun RoomInfoModel.getAssignmentInfo(): String {
    // When the response has no assignee this reads "Assigned to: room".
    return "Assigned to: $assignedTo"
}

/**
 * Get full room information string.
 */
fun RoomInfoModel.getFullRoomInfo(): String {
    // With the fallbacks, a response missing every location field gives "unknown - unknown -
    // unknown".
    return "$building - $community - $roomNumber"
}
