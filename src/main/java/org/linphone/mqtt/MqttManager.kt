package org.linphone.mqtt

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import org.linphone.LinphoneApplication.Companion.coreContext
import org.linphone.R
import org.linphone.core.Account
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.RegistrationState
import org.linphone.core.tools.Log

/**
 * Manager class for MQTT functionality in the Linphone application.
 * Integrates with the existing Linphone service architecture.
 */
class MqttManager private constructor(private val context: Context) {
    
    companion object {
        private const val TAG = "[MQTT Manager]"
        
        @Volatile
        private var INSTANCE: MqttManager? = null
        
        fun getInstance(context: Context): MqttManager {
            return INSTANCE ?: synchronized(this) {
                // The application context is kept because the singleton outlives any Activity, and
                // holding an Activity context would leak it. The double-checked lock ensures only
                // one instance starts and binds the service.
                INSTANCE ?: MqttManager(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
    
    private var mqttService: MqttClientService? = null
    private var isBound = false
    
    private val _connectionStatus = MutableLiveData<MqttConnectionStatus>(MqttConnectionStatus.DISCONNECTED)
    val connectionStatus: LiveData<MqttConnectionStatus> = _connectionStatus
    
    private val _messageReceived = MutableLiveData<Pair<String, String>>()
    val messageReceived: LiveData<Pair<String, String>> = _messageReceived
    
    private val coreListener = object : CoreListenerStub() {
        override fun onAccountRegistrationStateChanged(
            core: Core,
            account: Account,
            state: RegistrationState?,
            message: String
        ) {
            // When account registration state changes to OK, ensure MQTT is connected
            if (state == RegistrationState.Ok && account == core.defaultAccount) {
                Log.i("$TAG Default account registered successfully, ensuring MQTT connection")
                // This can run for every successful registration refresh of the default account,
                // and each run disconnects and then reconnects with a new client id.
                reconnectWithAccountDomain()
            }
        }
        
        override fun onDefaultAccountChanged(core: Core, account: Account?) {
            Log.i("$TAG Default account changed to domain: ${account?.params?.identityAddress?.domain}, reconnecting to MQTT")
            reconnectWithAccountDomain()
        }
    }
    
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.i("$TAG Service connected")
            val binder = service as MqttClientService.LocalBinder
            mqttService = binder.getService()
            isBound = true
            
            // Observe service connection status
            mqttService?.connectionStatus?.observeForever { status ->
                _connectionStatus.postValue(status)
            }
            
            // Observe service message received
            mqttService?.messageReceived?.observeForever { message ->
                _messageReceived.postValue(message)
            }
            
            // Connect to MQTT broker using account domain (now that service is bound)
            connectToMqtt()
        }
        
        override fun onServiceDisconnected(name: ComponentName?) {
            Log.i("$TAG Service disconnected")
            mqttService = null
            isBound = false
            // onServiceDisconnected only happens when the service process dies unexpectedly. The
            // binding stays registered, and the system reconnects it through onServiceConnected.
            _connectionStatus.postValue(MqttConnectionStatus.DISCONNECTED)
        }
    }
    
    init {
        // Start and bind to the service
        startAndBindService()
        
        // Register core listener if the Core is ready
        try {
            // The listener is only added if the Core is ready when the singleton is built. If the
            // Core is not ready yet, account changes are never observed and the only connect is
            // the one made on binding.
            if (coreContext.isReady()) {
                coreContext.postOnCoreThread {
                    coreContext.core.addListener(coreListener)
                    Log.i("$TAG Core listener registered for account changes")
                }
            }
        } catch (e: Exception) {
            Log.e("$TAG Error registering core listener: ${e.message}")
        }
    }
    
    /**
     * Connect to the MQTT broker derived from the account domain
     */
    fun connectToMqtt(
        brokerHost: String? = null,
        brokerPort: Int? = null
    ) {
        // Run on the Core thread
        coreContext.postOnCoreThread {
            try {
                // This check also covers calls made before onServiceConnected has run, such as a
                // registration event that fires early. In that case the status becomes ERROR
                // instead of queueing the connect, and the connect from onServiceConnected follows
                // later.
                if (!isBound || mqttService == null) {
                    Log.w("$TAG Cannot connect - service not bound")
                    _connectionStatus.postValue(MqttConnectionStatus.ERROR)
                    return@postOnCoreThread
                }
                
                // Always get broker host from account domain
                val actualBrokerHost = getBrokerHostFromAccountDomain()
                // The brokerPort argument overrides 1883, but the brokerHost argument is never
                // read, so the host always comes from the account domain.
                val actualBrokerPort = brokerPort ?: 1883
                
                // Each call creates a new client id from the first 8 hex characters of a random
                // UUID, so every reconnect shows up at the broker as a different client.
                val clientId = "LinphoneAndroid_" + UUID.randomUUID().toString().substring(0, 8)
                
                Log.i("$TAG Connecting to MQTT broker: $actualBrokerHost:$actualBrokerPort with clientId: $clientId")
                mqttService?.connect(actualBrokerHost, actualBrokerPort, clientId)
            } catch (e: Exception) {
                Log.e("$TAG Error connecting to MQTT: ${e.message}")
                _connectionStatus.postValue(MqttConnectionStatus.ERROR)
            }
        }
    }
    
    /**
     * Get account domain from default account
     */
    private fun getAccountDomain(): String {
        return try {
            // The default account is tried first, then the first configured account. If there is
            // no Core, no account, an empty domain or an exception, the fixed fallback host is
            // used.
            if (coreContext.isReady()) {
                // Get default account domain, falling back to the first account
                val account = coreContext.core.defaultAccount
                    ?: coreContext.core.accountList.firstOrNull()
                
                val accountDomain = account?.params?.identityAddress?.domain
                
                if (accountDomain.isNullOrEmpty()) {
                    Log.w("$TAG No account domain found, using default: im.voicelink.example")
                    "im.voicelink.example"
                } else {
                    Log.i("$TAG Using account domain as MQTT broker: $accountDomain")
                    accountDomain
                }
            } else {
                Log.w("$TAG Core not available, using default MQTT broker: im.voicelink.example")
                "im.voicelink.example"
            }
        } catch (e: Exception) {
            Log.e("$TAG Error getting account domain: ${e.message}, using default")
            "im.voicelink.example"
        }
    }
    
    /**
     * Get broker host from account domain by replacing the first domain label with "im"
     */
    private fun getBrokerHostFromAccountDomain(): String {
        return try {
            val accountDomain = getAccountDomain()
            // getAccountDomain never returns an empty string, so this branch acts only as a guard.
            if (accountDomain.isEmpty()) {
                Log.w("$TAG Account domain is empty, using default: im.voicelink.example")
                return "im.voicelink.example"
            }
            
            Log.i("$TAG Original account domain: $accountDomain")
            
            // Replace the first domain label with "im"
            val parts = accountDomain.split(".")
            // Only a domain with at least two labels is rewritten, for example "sip.example.org"
            // becomes "im.example.org", and so does "example.org", which keeps its labels. A
            // single-label domain such as "localhost" is returned unchanged.
            val brokerHost = if (parts.size >= 2) {
                // Take all parts except the first one (all of a two-label domain) and prepend "im"
                val remainingParts = if (parts.size > 2) parts.subList(1, parts.size) else parts
                "im.${remainingParts.joinToString(".")}"
            } else {
                // If domain doesn't have enough parts, use it as is
                accountDomain
            }
            
            Log.i("$TAG Derived MQTT broker host: $brokerHost from domain: $accountDomain")
            brokerHost
        } catch (e: Exception) {
            Log.e("$TAG Error deriving broker host from account domain: ${e.message}, using default")
            "im.voicelink.example"
        }
    }
    
    /**
     * Reconnect to MQTT broker when account domain changes
     */
    private fun reconnectWithAccountDomain() {
        try {
            // Disconnect from current broker if connected
            if (mqttService != null) {
                // disconnect runs right away on the calling thread, while the connect is queued on
                // the Core thread, so the disconnect always happens first.
                mqttService?.disconnect()
            }
            
            // Reconnect; the broker host is derived again from the current account domain
            connectToMqtt()
        } catch (e: Exception) {
            Log.e("$TAG Error reconnecting to MQTT: ${e.message}")
        }
    }
    
    /**
     * Start and bind to the MQTT service
     */
    private fun startAndBindService() {
        try {
            // Start the service to ensure it persists
            val serviceIntent = Intent(context, MqttClientService::class.java)
            // startService keeps the service running after it is unbound, and bindService provides
            // the LocalBinder used in onServiceConnected. Both calls use the same intent so they
            // reach the same service.
            context.startService(serviceIntent)
            
            // Bind to the service for communication
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            
            Log.i("$TAG Starting and binding MQTT service")
        } catch (e: Exception) {
            Log.e("$TAG Error starting MQTT service: ${e.message}")
        }
    }
    
    
    /**
     * Disconnect from MQTT broker
     */
    fun disconnectFromMqtt() {
        try {
            mqttService?.disconnect()
            Log.i("$TAG Disconnected from MQTT")
        } catch (e: Exception) {
            Log.e("$TAG Error disconnecting from MQTT: ${e.message}")
        }
    }
    
    /**
     * Accessor methods for service information
     */
    fun getBrokerHost(): String {
        // These accessors return placeholder values ("unknown", 0) until the service has been
        // bound.
        return mqttService?.getBrokerHost() ?: "unknown"
    }
    
    fun getBrokerPort(): Int {
        return mqttService?.getBrokerPort() ?: 0
    }
    
    fun getBrokerUrl(): String {
        return mqttService?.getBrokerUrl() ?: "unknown"
    }
    
    fun getConnectionStatusString(): String {
        // This reads the last value that was actually delivered, so a status posted with postValue
        // but not yet dispatched is not shown yet.
        return when (_connectionStatus.value) {
            MqttConnectionStatus.CONNECTED -> coreContext.context.getString(R.string.mqtt_connected)
            MqttConnectionStatus.CONNECTING -> coreContext.context.getString(R.string.mqtt_connecting)
            MqttConnectionStatus.DISCONNECTED -> coreContext.context.getString(R.string.mqtt_disconnected)
            MqttConnectionStatus.ERROR -> coreContext.context.getString(R.string.mqtt_error)
            null -> "Unknown"
        }
    }
    
    /**
     * Publish a message to a topic
     */
    fun publish(topic: String, message: String, qos: Int = 0) {
        mqttService?.publish(topic, message, qos)
    }
    
    /**
     * Subscribe to a topic
     */
    fun subscribe(topic: String, qos: Int = 0) {
        mqttService?.subscribe(topic, qos)
    }
    
    /**
     * Unsubscribe from a topic
     */
    fun unsubscribe(topic: String) {
        mqttService?.unsubscribe(topic)
    }
    
    /**
     * Check if connected to MQTT broker
     */
    fun isConnected(): Boolean {
        return mqttService?.isConnected() ?: false
    }
    
    /**
     * Clean up resources
     */
    fun destroy() {
        try {
            // Unregister core listener on Core thread
            if (coreContext.isReady()) {
                // Listener removal is queued on the Core thread, while unbinding happens
                // immediately on the caller's thread.
                coreContext.postOnCoreThread {
                    coreContext.core.removeListener(coreListener)
                    Log.i("$TAG Core listener removed")
                }
            }
            
            // The INSTANCE field is not cleared here, so getInstance keeps returning this
            // destroyed manager, which does not bind again.
            if (isBound) {
                context.unbindService(serviceConnection)
                isBound = false
            }
            Log.i("$TAG MQTT Manager destroyed")
        } catch (e: Exception) {
            Log.e("$TAG Error destroying MQTT Manager: ${e.message}")
        }
    }
}
