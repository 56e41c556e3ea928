package org.linphone.mqtt

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.linphone.LinphoneApplication
import org.linphone.core.tools.Log
import java.util.concurrent.ConcurrentHashMap

class MqttClientService : Service() {
    inner class LocalBinder : Binder() {
        fun getService(): MqttClientService = this@MqttClientService
    }

    private val binder = LocalBinder()
    private var mqttClient: MqttClient? = null
    private var connectedState = false
    private val subscribedTopics = ConcurrentHashMap<String, Int>()

    // LiveData for connection status and received messages (topic, payload)
    val connectionStatus = MutableLiveData<MqttConnectionStatus>()
    val messageReceived = MutableLiveData<Pair<String, String>>()

    companion object {
        private const val TAG = "[MQTT Client Service]"
        private const val DEFAULT_CLIENT_ID = "LinphoneAndroidClient"
        private const val DEFAULT_BROKER_HOST = "im.broker.example"
        private const val DEFAULT_BROKER_PORT = 1883
    }

    // Store current connection parameters
    private var currentBrokerHost = DEFAULT_BROKER_HOST
    private var currentBrokerPort = DEFAULT_BROKER_PORT

    /**
     * Get the current account domain from linphone settings
     * @return The account domain or an empty string if not available
     */
    private fun getAccountDomain(): String {
        return try {
            val core = if (LinphoneApplication.coreContext.isReady()) {
                LinphoneApplication.coreContext.core
            } else {
                Log.w("$TAG Core not available")
                return ""
            }

            // Get the default account
            var account = core.defaultAccount

            // If no default account, try to get the first account
            if (account == null) {
                val accounts = core.accountList
                if (accounts.isNotEmpty()) {
                    account = accounts[0]
                }
            }

            val domain = account?.params?.identityAddress?.domain
            if (!domain.isNullOrEmpty()) {
                Log.i("$TAG Using account domain: $domain")
                domain
            } else {
                Log.w("$TAG No account domain found")
                ""
            }
        } catch (e: Exception) {
            Log.e("$TAG Error getting account domain: ${e.message}")
            ""
        }
    }

    /**
     * Connect to the MQTT broker
     * @param brokerHost The MQTT broker hostname
     * @param port The MQTT broker port
     * @param clientId Unique client identifier
     */
    fun connect(
        brokerHost: String = DEFAULT_BROKER_HOST,
        port: Int = DEFAULT_BROKER_PORT,
        clientId: String = DEFAULT_CLIENT_ID
    ) {
        try {
            // Store connection parameters
            currentBrokerHost = brokerHost
            currentBrokerPort = port
            Log.i("$TAG Attempting to connect to MQTT broker: $brokerHost:$port")

            // Update connection status
            connectionStatus.postValue(MqttConnectionStatus.CONNECTING)

            // Create MQTT client
            val brokerUrl = "tcp://$brokerHost:$port"
            val persistence: MemoryPersistence = MemoryPersistence()
            mqttClient = MqttClient(brokerUrl, clientId, persistence)

            // Set up connection options
            val options = MqttConnectOptions().apply {
                isCleanSession = true
                connectionTimeout = 30
                keepAliveInterval = 60
                isAutomaticReconnect = true
            }

            // Set up callback for receiving messages
            mqttClient?.setCallback(object : MqttCallbackExtended {
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    connectedState = true
                    connectionStatus.postValue(MqttConnectionStatus.CONNECTED)
                    if (reconnect) {
                        Log.i("$TAG Reconnected to MQTT broker: $serverURI")
                        for ((topic, qos) in subscribedTopics) {
                            try {
                                mqttClient?.subscribe(topic, qos)
                            } catch (e: Exception) {
                                Log.e("$TAG Error subscribing to topic $topic: ${e.message}")
                            }
                        }
                    }
                }

                override fun connectionLost(cause: Throwable?) {
                    Log.w("$TAG Connection lost: ${cause?.message}")
                    connectedState = false
                    connectionStatus.postValue(MqttConnectionStatus.DISCONNECTED)
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    if (topic != null && message != null) {
                        val payload = String(message.payload)
                        Log.d("$TAG Message received on topic: $topic, message: $payload")
                        messageReceived.postValue(Pair(topic, payload))
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                    Log.d("$TAG Message delivery complete")
                }
            })

            // Connect to broker
            val token = mqttClient?.connectWithResult(options)
            token?.apply {
                try {
                    waitForCompletion(10000) // Wait up to 10 seconds
                    if (isComplete && exception == null) {
                        Log.i("$TAG Connected to MQTT broker successfully")
                        connectedState = true
                        connectionStatus.postValue(MqttConnectionStatus.CONNECTED)
                    } else {
                        Log.e("$TAG Connection failed: ${exception?.message}")
                        connectedState = false
                        connectionStatus.postValue(MqttConnectionStatus.ERROR)
                    }
                } catch (e: MqttException) {
                    Log.e("$TAG Connection failed: ${e.message}")
                    connectedState = false
                    connectionStatus.postValue(MqttConnectionStatus.ERROR)
                }
            }
        } catch (e: Exception) {
            Log.e("$TAG Error connecting to MQTT broker: ${e.message}")
            connectionStatus.postValue(MqttConnectionStatus.ERROR)
        }
    }

    /**
     * Disconnect from the MQTT broker
     */
    fun disconnect() {
        try {
            Log.i("$TAG Disconnecting from MQTT broker")
            subscribedTopics.clear()
            if (mqttClient?.isConnected == true) {
                mqttClient?.disconnect()
                Log.i("$TAG Disconnected successfully")
            }
            connectedState = false
            connectionStatus.postValue(MqttConnectionStatus.DISCONNECTED)
        } catch (e: Exception) {
            Log.e("$TAG Error disconnecting: ${e.message}")
            connectedState = false
            connectionStatus.postValue(MqttConnectionStatus.DISCONNECTED)
        }
    }

    fun getBrokerHost(): String {
        return try {
            val accountDomain = getAccountDomain()
            if (accountDomain.isEmpty()) {
                Log.w("$TAG Account domain is empty, using stored broker host: $currentBrokerHost")
                return currentBrokerHost
            }

            Log.i("$TAG Original account domain: $accountDomain")
            // Map account domain to MQTT broker host
            // Keep the org part from original domain and change subdomain to "im"
            // e.g., sip.domain.example -> im.domain.example, domain.example -> im.domain.example
            val parts = accountDomain.split(".")
            val mqttHost = if (parts.size >= 2) {
                // Replace first part (subdomain) with "im", or put "im" before a two-label domain
                val newParts = mutableListOf("im")
                newParts.addAll(if (parts.size > 2) parts.subList(1, parts.size) else parts)
                newParts.joinToString(".")
            } else {
                // If domain is too short, just use the account domain as is
                accountDomain
            }
            Log.i("$TAG Derived MQTT broker host: $mqttHost from domain: $accountDomain")
            mqttHost
        } catch (e: Exception) {
            Log.e("$TAG Error deriving broker host from account domain: ${e.message}, using stored: $currentBrokerHost")
            currentBrokerHost
        }
    }

    /**
     * Get the current broker port
     * @return The broker port being used
     */
    fun getBrokerPort(): Int {
        return currentBrokerPort
    }

    /**
     * Get the full broker URL
     * @return The full broker URL (tcp://host:port)
     */
    fun getBrokerUrl(): String {
        return "tcp://${getBrokerHost()}:$currentBrokerPort"
    }

    /**
     * Check if connected to the MQTT broker
     * @return true if connected and online, false otherwise
     */
    fun isConnected(): Boolean {
        return connectedState && mqttClient?.isConnected == true
    }

    /**
     * Publish a message to a topic
     * @param topic The topic to publish to
     * @param message The message to publish
     * @param qos Quality of Service (0, 1, or 2)
     */
    fun publish(topic: String, message: String, qos: Int = 0) {
        try {
            if (isConnected()) {
                val mqttMessage = MqttMessage(message.toByteArray()).apply {
                    this.qos = qos
                }
                mqttClient?.publish(topic, mqttMessage)
                Log.i("$TAG Published message to topic: $topic")
            } else {
                Log.w("$TAG Cannot publish - not connected to MQTT broker")
            }
        } catch (e: Exception) {
            Log.e("$TAG Error publishing to topic $topic: ${e.message}")
        }
    }

    /**
     * Subscribe to a topic
     * @param topic The topic to subscribe to
     * @param qos Quality of Service (0, 1, or 2)
     */
    fun subscribe(topic: String, qos: Int = 0) {
        try {
            if (isConnected()) {
                mqttClient?.subscribe(topic, qos)
                subscribedTopics[topic] = qos
                Log.i("$TAG Subscribed to topic: $topic with QoS: $qos")
            } else {
                Log.w("$TAG Cannot subscribe - not connected to MQTT broker")
            }
        } catch (e: Exception) {
            Log.e("$TAG Error subscribing to topic $topic: ${e.message}")
        }
    }

    /**
     * Unsubscribe from a topic
     * @param topic The topic to unsubscribe from
     */
    fun unsubscribe(topic: String) {
        try {
            if (isConnected()) {
                mqttClient?.unsubscribe(topic)
                subscribedTopics.remove(topic)
                Log.i("$TAG Unsubscribed from topic: $topic")
            } else {
                Log.w("$TAG Cannot unsubscribe - not connected to MQTT broker")
            }
        } catch (e: Exception) {
            Log.e("$TAG Error unsubscribing from topic $topic: ${e.message}")
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("$TAG Service created")
        connectionStatus.value = MqttConnectionStatus.DISCONNECTED
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("$TAG Service destroyed")
        disconnect()
    }
}
