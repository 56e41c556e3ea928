/*
 * Holds the state of a device list screen and drives door unlocks over MQTT. The account username
 * is read on the core thread, and then the API service is started from viewModelScope on the main
 * thread. The loaded devices are split into exact "Building" and "Community" lists and filtered by
 * the inherited search text. An unlock publishes the device's publicSubject payload to its relayId
 * topic, subscribes to its subscriptionSubject and arms a 10-second timeout job. Whichever comes
 * first, a matching reply or the timeout, sets the final status, drops the job and unsubscribes.
 * Observers registered in init, pending jobs and open subscriptions are released in onCleared.
 */
package org.linphone.ui.main.device.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import drawer.DrawerMenuHandler
import org.linphone.LinphoneApplication
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.mqtt.MqttConnectionStatus
import org.linphone.mqtt.MqttManager
import org.linphone.ui.main.device.api.QrTalkieApiService
import org.linphone.ui.main.device.model.DeviceModel

/**
 * Overrides filter() from DrawerMenuHandler and uses its searchBarVisible and currentFilter
 * members, which are not declared here.
 */
class DeviceListViewModel : DrawerMenuHandler() {
    companion object {
        private const val TAG = "[Device List ViewModel]"
    }

    // UI + view model attributes
    val deviceConnectionStatus = MutableLiveData<String>()
    /**
     * Only holds entries whose category equals "Building" exactly, case-sensitive. filter()
     * applies the search text first, but updateDeviceStatus and updateAllDevicesStatus rebuild
     * this list from every device without it.
     */
    val buildingDevices = MutableLiveData<ArrayList<DeviceModel>>()
    val communityDevices = MutableLiveData<ArrayList<DeviceModel>>()
    /**
     * The full, unfiltered list. It is the source for filter(), for matching MQTT reply topics and
     * for every lookup by device id.
     */
    val allDevices = MutableLiveData<ArrayList<DeviceModel>>()

    // Loading state management
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Set only as "list empty and not loading", so an empty message never shows while a request is
     * pending. These two flags, together with the `isLoading.value!!` reads below, rely on init
     * giving isLoading a value first.
     */
    val showBuildingEmpty = MutableLiveData<Boolean>()
    val showCommunityEmpty = MutableLiveData<Boolean>()

    // track pending unlock timeouts per device
    private val unlockTimeouts = mutableMapOf<String, kotlinx.coroutines.Job>()

    // Track which devices are subscribed
    private val subscribedDevices = mutableSetOf<String>()

    /**
     * Obtained through getInstance with the application context. Its connection and subscriptions
     * are not tied to this view model, which is why onCleared has to unsubscribe and detach
     * explicitly.
     */
    private val mqttManager = MqttManager.getInstance(LinphoneApplication.coreContext.context)

    // API service for loading device data
    private val apiService = QrTalkieApiService()

    /**
     * Kept in fields so that the same observer instances can later be passed to removeObserver in
     * onCleared.
     */
    private val mqttStatusObserver = Observer<MqttConnectionStatus> { status ->
        updateConnectionStatus(status)
    }

    /**
     * Destructures each emitted Pair into the topic first and the payload second.
     */
    private val mqttMessageObserver = Observer<Pair<String, String>> { (topic, message) ->
        handleMqttMessage(topic, message)
    }

    /**
     * The LiveData fields get non-null values before loading starts and before observers attach,
     * so find(), filter() and the `!!` reads never see null. observeForever is used because a
     * ViewModel has no lifecycle owner, which makes the removal in onCleared mandatory. No
     * connection is opened here; connectMqtt starts it.
     */
    init {
        Log.i("$TAG ViewModel initialized!")

        // Set initial connect status
        deviceConnectionStatus.value = "Connecting to MQTT..."
        searchBarVisible.value = false

        // Initialize with empty lists to avoid null issues
        buildingDevices.value = arrayListOf()
        communityDevices.value = arrayListOf()
        allDevices.value = arrayListOf()

        // Initialize loading state
        isLoading.value = false
        showBuildingEmpty.value = false
        showCommunityEmpty.value = false

        Log.i("$TAG Initial empty lists set")

        // Load device data from API immediately
        loadDeviceData()

        // Observe MQTT connection status
        mqttManager.connectionStatus.observeForever(mqttStatusObserver)

        // Observe MQTT messages
        mqttManager.messageReceived.observeForever(mqttMessageObserver)

        Log.i("$TAG ViewModel initialization complete - MQTT will connect when fragment is resumed")
    }

    /**
     * Runs on the main thread for every message the shared manager emits, on any topic. A device
     * matches only when its subscriptionSubject equals the topic and its id is still in
     * subscribedDevices. For example, a reply arriving after the 10-second timeout has removed the
     * id is logged and ignored, so it cannot overwrite the Failure status.
     */
    private fun handleMqttMessage(topic: String, message: String) {
        val receivedTimestamp = System.currentTimeMillis()

        Log.i("$TAG ==================== MQTT MESSAGE RECEIVED ====================")
        Log.i("$TAG Received at: $receivedTimestamp")
        Log.i("$TAG MQTT Broker: ${mqttManager.getBrokerUrl()}")
        Log.i("$TAG Topic: $topic")
        Log.i("$TAG Message: $message")
        Log.i("$TAG Message Length: ${message.length} bytes")
        Log.i("$TAG Currently Subscribed Devices: ${subscribedDevices.size}")
        Log.i("$TAG Active Timeouts: ${unlockTimeouts.size}")

        // Find the device that matches this topic AND is subscribed
        val device = allDevices.value?.find {
            it.subscriptionSubject == topic && subscribedDevices.contains(it.id)
        }

        // No match leaves every status, job and subscription untouched.
        if (device == null) {
            Log.w("$TAG ========== NO MATCHING DEVICE FOUND ==========")
            Log.w("$TAG Topic received: $topic")
            Log.w("$TAG Subscribed device IDs: ${subscribedDevices.joinToString(", ")}")
            Log.w("$TAG Searching in ${allDevices.value?.size ?: 0} total devices")
            allDevices.value?.forEach {
                Log.d(
                    "$TAG Device: ${it.name}, Subscription: ${it.subscriptionSubject}, Subscribed: ${subscribedDevices.contains(it.id)}"
                )
            }
            Log.w("$TAG Message ignored - no matching device")
            Log.i(
                "$TAG ==================== MQTT MESSAGE END (NO MATCH) ===================="
            )
            return
        }

        Log.i("$TAG ========== MATCHED DEVICE ==========")
        Log.i("$TAG Device Name: ${device.name}")
        Log.i("$TAG Device ID: ${device.id}")
        Log.i("$TAG Device Category: ${device.category}")
        Log.i("$TAG Device Current Status: ${device.status}")
        Log.i("$TAG ========== PROCESSING RESPONSE ==========")

        try {
            Log.i("$TAG Parsing JSON message...")

            // Parse the MQTT response message
            val gson = Gson()
            // A payload Gson cannot parse throws JsonSyntaxException and goes to the first catch.
            // Any other exception raised while reading the result goes to the generic catch.
            val response = gson.fromJson(message, MqttResponse::class.java)

            Log.i("$TAG ========== PARSED MQTT RESPONSE ==========")
            Log.i("$TAG Replytype: ${response.Replytype}")
            Log.i("$TAG Status: ${response.status}")
            Log.i("$TAG Status (uppercase): ${response.status?.uppercase()}")

            // Check status value and map to appropriate result
            val finalStatus = if (response.status?.uppercase() == "OK") {
                Log.i("$TAG Response status is 'OK' - UNLOCK SUCCESSFUL")
                "Success" // Map "OK" to "Success" for UI
            } else {
                // Any other status means failure
                if (response.status != null) {
                    Log.w("$TAG Response status is '${response.status}' - UNLOCK FAILED")
                } else {
                    Log.w("$TAG Response status is NULL - UNLOCK FAILED")
                }
                "Failure"
            }

            Log.i("$TAG Final result status: $finalStatus")
            Log.i("$TAG Updating device status to: $finalStatus")

            // Update device status
            updateDeviceStatus(device.id, finalStatus)

            // Cancel the timeout for this specific device
            if (unlockTimeouts.containsKey(device.id)) {
                Log.i("$TAG Cancelling timeout timer for device")
                unlockTimeouts[device.id]?.cancel()
                unlockTimeouts.remove(device.id)
                Log.i("$TAG Timeout cleared successfully")
            } else {
                Log.w("$TAG No timeout found for device (may have already expired)")
            }

            // Unsubscribe from the device's subscription topic
            Log.i("$TAG Unsubscribing from topic: $topic")
            // Unsubscribing after a single reply means each unlock waits for exactly one answer. A
            // later unlockDevice subscribes again, because the id has just left subscribedDevices.
            mqttManager.unsubscribe(topic)
            if (subscribedDevices.remove(device.id)) {
                Log.i("$TAG Device removed from subscribed list")
                Log.i("$TAG Remaining subscribed devices: ${subscribedDevices.size}")
            } else {
                Log.w("$TAG Device was not in subscribed list")
            }

            val responseTimeMs = System.currentTimeMillis() - receivedTimestamp
            Log.i("$TAG Message processing completed in ${responseTimeMs}ms")
            Log.i(
                "$TAG ==================== MQTT MESSAGE END (SUCCESS) ===================="
            )

        } catch (e: JsonSyntaxException) {
            Log.e("$TAG ========== JSON PARSE ERROR ==========")
            Log.e("$TAG Error at: ${System.currentTimeMillis()}")
            Log.e("$TAG Device: ${device.name} (${device.id})")
            Log.e("$TAG Error type: JsonSyntaxException")
            Log.e("$TAG Error message: ${e.message}")
            Log.e("$TAG Raw message that failed to parse: $message")
            Log.e("$TAG Message length: ${message.length}")
            Log.e("$TAG ========== END JSON PARSE ERROR ==========")

            // If we can't parse, mark as failure
            Log.i("$TAG Marking device as failure due to JSON error")
            // An unparseable reply still counts as the device's answer: status Failure, then the
            // same cleanup as the success path.
            updateDeviceStatus(device.id, "Failure")

            // Cancel timeout and unsubscribe
            Log.i("$TAG Cleaning up - cancelling timeout and unsubscribing")
            unlockTimeouts[device.id]?.cancel()
            unlockTimeouts.remove(device.id)
            mqttManager.unsubscribe(topic)
            subscribedDevices.remove(device.id)
            Log.i(
                "$TAG ==================== MQTT MESSAGE END (JSON ERROR) ===================="
            )
        } catch (e: Exception) {
            Log.e("$TAG ========== UNEXPECTED ERROR ==========")
            Log.e("$TAG Error at: ${System.currentTimeMillis()}")
            Log.e("$TAG Device: ${device.name} (${device.id})")
            Log.e("$TAG Error type: ${e.javaClass.simpleName}")
            Log.e("$TAG Error message: ${e.message}")
            Log.e("$TAG Stack trace:")
            e.printStackTrace()
            Log.e("$TAG ========== END UNEXPECTED ERROR ==========")

            // On any error, mark as failure
            Log.i("$TAG Marking device as failure due to unexpected error")
            // Same cleanup as the JSON branch, so the device never stays in "Publishing" with a
            // live subscription after a failed reply.
            updateDeviceStatus(device.id, "Failure")

            // Cleanup
            Log.i("$TAG Cleaning up - cancelling timeout and unsubscribing")
            unlockTimeouts[device.id]?.cancel()
            unlockTimeouts.remove(device.id)
            mqttManager.unsubscribe(topic)
            subscribedDevices.remove(device.id)
            Log.i(
                "$TAG ==================== MQTT MESSAGE END (UNEXPECTED ERROR) ===================="
            )
        }
    }

    /**
     * Hides the empty messages and shows the spinner, then reads the default account's identity
     * username on the core thread. Without an account it hops back to the main thread to clear
     * loading and load the fallback list.
     */
    private fun loadDeviceData() {
        // Initially hide empty messages since data is loading
        showBuildingEmpty.value = false
        showCommunityEmpty.value = false

        // Show loading state
        Log.i("$TAG Loading device data from API")
        Log.i("$TAG Current thread: ${Thread.currentThread().name}")
        isLoading.value = true
        Log.i("$TAG Loading spinner shown")
        // Core objects are read on the core thread, so the username must be copied out before any
        // main-thread work.
        LinphoneApplication.coreContext.runOnCoreThread { core ->

            var username = core.defaultAccount?.params?.identityAddress?.username
                ?: run {
                    Log.w("$TAG No default account, device list not requested")
                    LinphoneApplication.coreContext.postOnMainThread {
                        isLoading.value = false
                        loadFallbackData()
                    }
                    return@runOnCoreThread
                }

            // Switches back to the main thread because viewModelScope and the LiveData setters run
            // there. This view model is passed to the service along with the username.
            LinphoneApplication.coreContext.postOnMainThread {
                viewModelScope.launch {
                    apiService.getDeviceList(
                        LinphoneApplication.coreContext.context,
                        username,
                        this@DeviceListViewModel
                    )
                }
            }
        }
    }

    /** Shows a loaded device list: all of it, by category, and the empty states once loaded. */
    fun updateDeviceList(devices: ArrayList<DeviceModel>) {
        // isLoading has to be cleared before filter(), because filter() derives the empty flags
        // from it. Otherwise a loaded but empty list would keep its empty messages hidden.
        isLoading.value = false
        allDevices.value = devices
        filter()
    }

    /**
     * Builds an empty list, so both category lists end up empty. The empty messages then show only
     * if isLoading is already false, which the no-account path in loadDeviceData ensures before
     * calling here.
     */
    fun loadFallbackData() {
        Log.i("$TAG Loading fallback device data")
        val isConnected = mqttManager.isConnected()

        val devices = ArrayList<DeviceModel>()

        allDevices.value = devices

        // Separate devices by category
        val buildings = ArrayList(devices.filter { it.category == "Building" })
        val community = ArrayList(devices.filter { it.category == "Community" })

        buildingDevices.value = buildings
        communityDevices.value = community

        // Show/hide empty messages based on data availability
        showBuildingEmpty.value = buildings.isEmpty() && !isLoading.value!!
        showCommunityEmpty.value = community.isEmpty() && !isLoading.value!!

        Log.i("$TAG Loaded ${devices.size} fallback devices (${buildings.size} building, ${community.size} community)")
    }

    /**
     * Writes the same status into every current device in place, then copies them into new
     * DeviceModel objects, split by category without the search filter. The LiveData values change
     * only when the posted block runs on the main thread. An empty or null list posts nothing.
     */
    private fun updateAllDevicesStatus(status: String) {
        Log.i("$TAG Updating ALL device statuses to: $status")
        var updatedCount = 0

        allDevices.value?.forEach { device ->
            device.status = status
            updatedCount++
            Log.i("$TAG Updated device ${device.name} status to: $status")
        }

        if (updatedCount > 0) {
            // Create completely new device objects to ensure DiffUtil detects changes
            val newDevices = ArrayList<DeviceModel>()
            allDevices.value?.forEach { oldDevice ->
                val newDevice = DeviceModel(
                    name = oldDevice.name,
                    sipAccount = oldDevice.sipAccount,
                    category = oldDevice.category,
                    status = oldDevice.status, // Use the updated status
                    mqttConnected = oldDevice.mqttConnected,
                    publicSubject = oldDevice.publicSubject,
                    subscriptionSubject = oldDevice.subscriptionSubject,
                    relayId = oldDevice.relayId
                )
                newDevices.add(newDevice)
            }

            val buildings = ArrayList(newDevices.filter { it.category == "Building" })
            val community = ArrayList(newDevices.filter { it.category == "Community" })

            LinphoneApplication.coreContext.postOnMainThread {
                Log.i("$TAG Triggering UI update with completely new device objects")
                // Trigger UI update with completely new data structure
                allDevices.value = newDevices
                buildingDevices.value = buildings
                communityDevices.value = community

                Log.i("$TAG All devices status update completed: $updatedCount devices updated")
                Log.i("$TAG Building devices: ${buildings.size}, Community devices: ${community.size}")
            }
        }
    }

    /**
     * The when is exhaustive over the four connection states, each mapped to a string resource. It
     * replaces any text written earlier by connectMqtt or disconnectMqtt.
     */
    private fun updateConnectionStatus(status: MqttConnectionStatus) {
        val statusText = when (status) {
            MqttConnectionStatus.CONNECTED -> LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_connected)
            MqttConnectionStatus.CONNECTING -> LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_connecting)
            MqttConnectionStatus.DISCONNECTED -> LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_disconnected)
            MqttConnectionStatus.ERROR -> LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_error)
        }
        deviceConnectionStatus.value = statusText
        Log.i("$TAG MQTT connection status updated to: $statusText")
    }

    /**
     * Mutates the matching device in place, then copies every device into a new DeviceModel so
     * observers receive new instances. The category lists are regenerated without currentFilter,
     * and the values are applied through postOnMainThread, so they change after this call returns.
     * For example, with A (Building) and B (Community), updating B to "Success" posts [A', B'],
     * buildings [A'] and community [B']. An unknown id changes nothing and only logs.
     */
    fun updateDeviceStatus(deviceId: String, newStatus: String) {
        val startTime = System.currentTimeMillis()
        Log.i("$TAG ========== UPDATE DEVICE STATUS START ==========")
        Log.i("$TAG Device ID: $deviceId")
        Log.i("$TAG New Status: $newStatus")
        Log.i("$TAG Current thread: ${Thread.currentThread().name}")
        Log.i("$TAG Total devices in list: ${allDevices.value?.size ?: 0}")

        var deviceName = ""
        var oldStatus = ""

        // Only the first device with this id is updated. The copies below read each old object's
        // status, so they carry the new value.
        allDevices.value?.find { it.id == deviceId }?.let { device ->
            deviceName = device.name
            oldStatus = device.status
            device.status = newStatus

            Log.i("$TAG Device found: ${device.name}")
            Log.i("$TAG Old status: $oldStatus")
            Log.i("$TAG New status: $newStatus")
            Log.i("$TAG Category: ${device.category}")

            Log.i("$TAG Creating new device objects for UI update...")
            // Force UI to recognize the change by creating completely new device objects
            val newDevices = ArrayList<DeviceModel>()
            allDevices.value?.forEach { oldDevice ->
                val newDevice = DeviceModel(
                    name = oldDevice.name,
                    sipAccount = oldDevice.sipAccount,
                    category = oldDevice.category,
                    status = oldDevice.status, // Use the updated status
                    mqttConnected = oldDevice.mqttConnected,
                    publicSubject = oldDevice.publicSubject,
                    subscriptionSubject = oldDevice.subscriptionSubject,
                    relayId = oldDevice.relayId
                )
                newDevices.add(newDevice)
            }
            Log.i("$TAG Created ${newDevices.size} new device objects")

            // Regenerate filtered lists from the NEW devices list
            val newBuildings = ArrayList(newDevices.filter { it.category == "Building" })
            val newCommunity = ArrayList(newDevices.filter { it.category == "Community" })
            Log.i("$TAG Category breakdown:")
            Log.i("$TAG   - Buildings: ${newBuildings.size}")
            Log.i("$TAG   - Community: ${newCommunity.size}")

            // Post LiveData updates on the main thread
            LinphoneApplication.coreContext.postOnMainThread {
                Log.i("$TAG Posting UI update to main thread...")
                allDevices.value = newDevices
                buildingDevices.value = newBuildings
                communityDevices.value = newCommunity

                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime
                Log.i("$TAG UI update completed")
                Log.i("$TAG Device '$deviceName' status changed: $oldStatus -> $newStatus")
                Log.i("$TAG Update duration: ${duration}ms")
                Log.i("$TAG ========== UPDATE DEVICE STATUS END (SUCCESS) ==========")
            }
        } ?: run {
            Log.w("$TAG ========== DEVICE NOT FOUND ==========")
            Log.w("$TAG Device with ID '$deviceId' not found in device lists")
            Log.w("$TAG Available device IDs:")
            allDevices.value?.forEach { device ->
                Log.w("$TAG   - ${device.id} (${device.name})")
            }
            Log.w("$TAG ========== UPDATE DEVICE STATUS END (NOT FOUND) ==========")
        }
    }

    /**
     * The "connecting" text is shown immediately. The connection-status observer replaces it once
     * the manager reports a state.
     */
    fun connectMqtt() {
        Log.i("$TAG ========== CONNECTING TO MQTT SERVER ==========")
        Log.i("$TAG MQTT Broker URL: ${mqttManager.getBrokerUrl()}")
        Log.i("$TAG MQTT Broker Host: ${mqttManager.getBrokerHost()}")
        Log.i("$TAG MQTT Broker Port: ${mqttManager.getBrokerPort()}")
        deviceConnectionStatus.value = LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_connecting)
        mqttManager.connectToMqtt()
        Log.i("$TAG ========== MQTT CONNECTION INITIATED ==========")
    }

    /**
     * Sets the "disconnected" text itself, before the manager reports anything.
     */
    fun disconnectMqtt() {
        Log.i("$TAG Disconnecting from MQTT server")
        deviceConnectionStatus.value = LinphoneApplication.coreContext.context.getString(R.string.device_mqtt_disconnected)
        mqttManager.disconnectFromMqtt()
    }

    /**
     * Matches a case-insensitive substring in name, sipAccount, category or status. Only an empty
     * string disables filtering, so whitespace still filters. For example, "build" keeps a device
     * whose category is "Building", while the split below compares category exactly.
     */
    override fun filter() {
        val devices = allDevices.value ?: arrayListOf()

        // Apply search filter
        val filteredDevices = if (currentFilter.isEmpty()) {
            devices
        } else {
            devices.filter { device ->
                device.name.contains(currentFilter, ignoreCase = true) ||
                        device.sipAccount.contains(currentFilter, ignoreCase = true) ||
                        device.category.contains(currentFilter, ignoreCase = true) ||
                        device.status.contains(currentFilter, ignoreCase = true)
            }
        }

        // Separate filtered devices by category
        val buildings = ArrayList(filteredDevices.filter { it.category == "Building" })
        val community = ArrayList(filteredDevices.filter { it.category == "Community" })

        buildingDevices.value = buildings
        communityDevices.value = community

        // Update empty message visibility based on filtered results
        showBuildingEmpty.value = buildings.isEmpty() && !isLoading.value!!
        showCommunityEmpty.value = community.isEmpty() && !isLoading.value!!
    }

    /**
     * Pending timeout jobs are cancelled so none runs its status update after clearing. A
     * subscribed id is unsubscribed only if its device can still be found in allDevices. The
     * observers are removed last so no message reaches a cleared instance.
     */
    override fun onCleared() {
        super.onCleared()

        // Cancel all timeouts
        unlockTimeouts.values.forEach { it.cancel() }
        unlockTimeouts.clear()

        // Unsubscribe from all subscribed topics
        subscribedDevices.forEach { deviceId ->
            allDevices.value?.find { it.id == deviceId }?.let { device ->
                Log.i("$TAG Cleaning up subscription for device: ${device.name}")
                mqttManager.unsubscribe(device.subscriptionSubject)
            }
        }
        subscribedDevices.clear()

        mqttManager.connectionStatus.removeObserver(mqttStatusObserver)
        mqttManager.messageReceived.removeObserver(mqttMessageObserver)
        Log.i("$TAG ViewModel cleared")
    }

    // Reload device data from the API
    fun refreshDeviceData() {
        Log.i("$TAG Refresh button clicked - reloading API data")
        // Reset empty message visibility when refreshing
        showBuildingEmpty.value = false
        showCommunityEmpty.value = false
        loadDeviceData()
    }

    // Manually reconnect to MQTT
    fun refreshMqttConnection() {
        Log.i("$TAG Manually refreshing MQTT connection")
        // Does not change deviceConnectionStatus; the shown text follows only what the status
        // observer reports.
        mqttManager.connectToMqtt()
    }

    /**
     * Checks, in order, that MQTT is connected, that relayId is non-empty and that
     * subscriptionSubject is non-empty. Each failed check sets the Failure status and returns
     * before anything is subscribed, armed or published. Only after all three pass does the status
     * move to "Publishing".
     */
    fun unlockDevice(device: DeviceModel) {
        val unlockStartTime = System.currentTimeMillis()
        Log.i("$TAG ==================== UNLOCK DEVICE START ====================")
        Log.i("$TAG Timestamp: $unlockStartTime")
        Log.i("$TAG Device Name: ${device.name}")
        Log.i("$TAG Public Topic: ${device.relayId}")
        Log.i("$TAG Subscription Topic: ${device.subscriptionSubject}")
        Log.i("$TAG MQTT Connected: ${mqttManager.isConnected()}")
        Log.i("$TAG MQTT Broker URL: ${mqttManager.getBrokerUrl()}")
        Log.i("$TAG MQTT Broker Host: ${mqttManager.getBrokerHost()}")
        Log.i("$TAG MQTT Broker Port: ${mqttManager.getBrokerPort()}")
        Log.i("$TAG Currently Subscribed Devices Count: ${subscribedDevices.size}")
        Log.i("$TAG Active Unlock Timeouts Count: ${unlockTimeouts.size}")

        // Check MQTT connection first
        if (!mqttManager.isConnected()) {
            Log.e("$TAG MQTT NOT CONNECTED! Cannot unlock device.")
            Log.e(
                "$TAG MQTT Connection Status: ${mqttManager.getConnectionStatusString()}"
            )
            updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_failure))
            Log.i(
                "$TAG ==================== UNLOCK DEVICE END (MQTT NOT CONNECTED) ===================="
            )
            return
        }

        // Validate public topic
        if (device.relayId.isNullOrEmpty()) {
            Log.e("$TAG Public topic is EMPTY! Cannot unlock device.")
            updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_failure))
            Log.i(
                "$TAG ==================== UNLOCK DEVICE END (INVALID TOPIC) ===================="
            )
            return
        }

        // Validate subscription topic
        if (device.subscriptionSubject.isEmpty()) {
            Log.e("$TAG Subscription topic is EMPTY! Cannot unlock device.")
            updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_failure))
            Log.i(
                "$TAG ==================== UNLOCK DEVICE END (INVALID TOPIC) ===================="
            )
            return
        }

        // Proceed with unlock
        try {
            Log.i("$TAG All validations passed - proceeding with unlock")

            // Check if already waiting for a response
            if (unlockTimeouts.containsKey(device.id)) {
                Log.i(
                    "$TAG Cancelling existing timeout for device: ${device.id}"
                )
                unlockTimeouts[device.id]?.cancel()
                unlockTimeouts.remove(device.id)
            }

            // Update device status to "Publishing" - in progress state
            Log.i("$TAG Setting device status to: Publishing")
            updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_publishing))

            // Subscribe to device-specific response topic if not already subscribed
            if (!subscribedDevices.contains(device.id)) {
                Log.i(
                    "$TAG Device ${device.id} not yet subscribed"
                )
                Log.i("$TAG Subscribing to topic: ${device.subscriptionSubject}")
                mqttManager.subscribe(device.subscriptionSubject)
                subscribedDevices.add(device.id)
                Log.i(
                    "$TAG Successfully subscribed. Current subscribed devices: ${subscribedDevices.size}"
                )
            } else {
                Log.i(
                    "$TAG Device ${device.id} already subscribed to topic"
                )
            }

            // Start 10-second timeout for this specific device
            Log.i("$TAG Starting 10-second timeout timer")
            // Runs on viewModelScope, so it is cancelled with the view model. delay is
            // cancellable, so cancel() from the reply handler stops it before any update. For
            // example, a publish at t=0 with a reply at t=3s cancels the job; with no reply, at
            // t=10s the status becomes Failure and the topic is unsubscribed.
            val job = viewModelScope.launch {
                delay(10000) // 10 seconds
                val timeoutTimestamp = System.currentTimeMillis()
                Log.w("$TAG ========== UNLOCK TIMEOUT ==========")
                Log.w(
                    "$TAG Device: ${device.name} (${device.id})"
                )
                Log.w(
                    "$TAG Timeout at: $timeoutTimestamp"
                )
                Log.w(
                    "$TAG Time elapsed: ${timeoutTimestamp - unlockStartTime}ms"
                )
                Log.w(
                    "$TAG No response received from device within 10 seconds"
                )
                Log.w(
                    "$TAG Marking device status as failure"
                )
                updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_failure))

                // Unsubscribe from this device's topic
                Log.i(
                    "$TAG Unsubscribing from topic: ${device.subscriptionSubject}"
                )
                mqttManager.unsubscribe(device.subscriptionSubject)
                subscribedDevices.remove(device.id)
                unlockTimeouts.remove(device.id)
                Log.i(
                    "$TAG ========== UNLOCK TIMEOUT END ==========="
                )
            }
            // The job is stored under the id so that handleMqttMessage can cancel it when the
            // reply arrives.
            unlockTimeouts[device.id] = job
            Log.i(
                "$TAG Timeout job registered for device: ${device.id}"
            )

            // Send JSON message from device model to the public topic
            val jsonMessage = device.publicSubject
            Log.i("$TAG ========== PUBLISHING MQTT MESSAGE ==========")
            Log.i("$TAG Topic: ${device.relayId}")
            Log.i("$TAG Message: $jsonMessage")
            Log.i(
                "$TAG Message Length: ${jsonMessage?.length ?: 0} bytes"
            )

            val publishTimestamp = System.currentTimeMillis()
            // The publish happens only after the subscription and the timeout are in place, so a
            // fast reply can already be matched to this device.
            mqttManager.publish(device.relayId, jsonMessage)

            Log.i(
                "$TAG MQTT message published successfully"
            )
            Log.i(
                "$TAG Publish time: $publishTimestamp"
            )
            Log.i(
                "$TAG Time since unlock start: ${publishTimestamp - unlockStartTime}ms"
            )
            Log.i("$TAG ========== MQTT MESSAGE PUBLISHED ==========")
            Log.i(
                "$TAG Waiting for response on topic: ${device.subscriptionSubject}"
            )

            Log.i(
                "$TAG Unlock command sent successfully to ${device.name}"
            )
            Log.i(
                "$TAG ==================== UNLOCK DEVICE END (COMMAND SENT) ===================="
            )

        } catch (e: Exception) {
            val errorTimestamp = System.currentTimeMillis()
            Log.e("$TAG ========== UNLOCK ERROR ==========")
            Log.e("$TAG Device: ${device.name} (${device.id})")
            Log.e("$TAG Error at: $errorTimestamp")
            Log.e(
                "$TAG Time since start: ${errorTimestamp - unlockStartTime}ms"
            )
            Log.e("$TAG Error message: ${e.message}")
            Log.e("$TAG Error type: ${e.javaClass.simpleName}")
            e.printStackTrace()
            Log.e("$TAG ========== END UNLOCK ERROR ==========")

            // On error, mark as failure
            updateDeviceStatus(device.id, LinphoneApplication.coreContext.context.getString(R.string.status_failure))

            // Clean up subscription if it was added
            if (subscribedDevices.contains(device.id)) {
                Log.i(
                    "$TAG Cleaning up after error - Unsubscribing from: ${device.subscriptionSubject}"
                )
                mqttManager.unsubscribe(device.subscriptionSubject)
                subscribedDevices.remove(device.id)
            }
            Log.i(
                "$TAG ==================== UNLOCK DEVICE END (ERROR) ===================="
            )
        }
    }

    /**
     * Read from the manager on every access rather than through LiveData, so the UI is not
     * notified when it changes.
     */
    val isMqttConnected: Boolean
        get() = mqttManager.isConnected()
}
