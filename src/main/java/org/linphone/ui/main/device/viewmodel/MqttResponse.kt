/*
 * Holds a reply's Replytype and status, both nullable and defaulting to null.
 */
package org.linphone.ui.main.device.viewmodel

data class MqttResponse(
    val Replytype: String? = null,
    val status: String? = null
)
