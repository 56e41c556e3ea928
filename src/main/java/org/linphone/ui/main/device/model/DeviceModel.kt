/*
 * Holds one device and starts calls to it. call() first publishes the device's MQTT payload and
 * then, if the SIP account resolved to an address, posts a call to the core thread. The address
 * and avatar are computed once at construction in declaration order, so avatarModel sees the
 * resolved address and the init block runs last.
 */
package org.linphone.ui.main.device.model

import avatars.ContactAvatarModel
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.core.tools.Log
import org.linphone.mqtt.MqttManager

data class DeviceModel(
    val name: String,
    val sipAccount: String,
    val category: String,
    var status: String = "Success/failure",
    val mqttConnected: Boolean = false,
    val publicSubject: String = "",
    val subscriptionSubject: String = "",
    val relayId: String? = null
) {
    /**
     * Publishes publicSubject as the payload to the topic named by relayId. Both must be
     * non-empty, and publish errors are logged rather than thrown.
     */
    private fun sendMqttCommand() {
        if (publicSubject.isNotEmpty() && relayId != null && relayId.isNotEmpty()) {
            try {
                val mqttManager = MqttManager.getInstance(coreContext.context)
                Log.i("[Device Model] Sending MQTT command to topic [$relayId]: $publicSubject")
                mqttManager.publish(relayId, publicSubject)
            } catch (e: Exception) {
                Log.e("[Device Model] Error sending MQTT command: ${e.message}")
            }
        } else {
            Log.w("[Device Model] Cannot send MQTT command - missing topic or relayId information")
        }
    }
    
    fun call() {
        Log.i("[Device Model] Call button clicked for device [$name] with SIP account [$sipAccount]")
        sendMqttCommand()
        // The MQTT command has already been sent at this point, so it goes out even when the SIP
        // account gave no address.
        if (address != null) {
            Log.i("[Device Model] Address is valid: [${address.asStringUriOnly()}]")
            // Core calls run on the core thread, so the call is posted rather than run on the
            // caller's thread.
            coreContext.postOnCoreThread {
                Log.i("[Device Model] Starting audio call to [${address.asStringUriOnly()}]")
                coreContext.answerCallIfAlreadyInCall(address)
            }
        } else {
            Log.e("[Device Model] Cannot call device [$name] - address is null for SIP account [$sipAccount]")
        }
    }

    val id = sipAccount
    val displayName: String = name
    /**
     * This is null both when interpretUrl returns null and when it throws.
     */
    val address = try {
        val address = coreContext.core.interpretUrl(sipAccount, false)
        Log.i("[Device Model] SIP account [$sipAccount] interpreted as [${address?.asStringUriOnly()}]")
        address
    } catch (e: Exception) {
        Log.e("[Device Model] Failed to interpret SIP account [$sipAccount]: ${e.message}")
        null
    }
    
    /**
     * With no address, a new friend carrying the device name is wrapped in a ContactAvatarModel.
     */
    val avatarModel = with(address) {
        if (this != null) {
            coreContext.contactsManager.getContactAvatarModelForAddress(this)
        } else {
            val friend = coreContext.core.createFriend()
            friend.name = name
            ContactAvatarModel(null, friend)
        }
    }
    
    /**
     * Inside with, name refers to the friend's name. The device name is written only when the
     * friend has none, so an existing contact name is kept.
     */
    init {
        with(avatarModel.friend) {
            if (name.isNullOrEmpty()) {
                name = this@DeviceModel.name
            }
        }
    }
}
