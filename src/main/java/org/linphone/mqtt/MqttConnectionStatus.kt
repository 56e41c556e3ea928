/*
 * Lists the four states a broker connection can be reported in.
 */
package org.linphone.mqtt

/** The state of the connection to the MQTT broker. */
enum class MqttConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    ERROR
}
