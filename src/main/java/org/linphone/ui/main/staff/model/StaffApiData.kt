package org.linphone.ui.main.staff.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing staff data from API response.
 */
data class StaffApiData(
    @SerializedName("company")
    val company: String,

    @SerializedName("jobTitle")
    val jobTitle: String,

    @SerializedName("contactName")
    val contactName: String,

    @SerializedName("sipAccount")
    val sipAccount: String
)
