// Stand-in for the door relay devices behind the MQTT broker. The app unlocks a door by publishing
// the door's publicSubject (JSON {IMEI, SendID, Sendtype}) on the door's relayId topic and waits for
// {"Replytype": ..., "status": ...} on the door's subscriptionSubject.
// This program subscribes to the relayId of every relay listed under "relays" in the door portal's
// data file, and answers every door of that relay (its subscriptionSubject) with status "OK" when
// the payload's IMEI and SendID match the relay's record, "ERROR" otherwise. Relays not listed get
// no subscriber, so no answer.
//
// Run: java -cp gson-2.10.1.jar:org.eclipse.paho.client.mqttv3-1.2.5.jar Relay.java <data.json> [broker]
// The broker defaults to $MQTT_BROKER, else tcp://localhost:1883. Prints "relay ready" once subscribed.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Main fills both maps from the data file before it connects, and afterwards they are only read.
 * Paho callbacks hand all work to the single replier thread, so answers and resubscriptions run
 * one at a time in arrival order. Because every connection asks for a clean session, the broker
 * forgets the subscriptions on each reconnect, which is why connectComplete subscribes again.
 */
public class Relay {
    /** relayId topic -> the relay's record ({relayId, IMEI, SendID}). */
    private static final Map<String, JsonObject> relays = new LinkedHashMap<>();
    /** relayId topic -> reply topics of the doors using it. */
    private static final Map<String, Set<String>> replyTopics = new LinkedHashMap<>();
    /** Replies are sent off the client's callback thread. */
    private static final ExecutorService replier = Executors.newSingleThreadExecutor();

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: Relay <data.json> [broker]");
            System.exit(2);
        }
        String broker = args.length > 1 ? args[1] : System.getenv().getOrDefault("MQTT_BROKER", "tcp://localhost:1883");
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        for (JsonElement r : data.getAsJsonArray("relays")) {
            relays.put(text(r.getAsJsonObject(), "relayId"), r.getAsJsonObject());
        }
        // Every door record (building, entrance, lock info) names its relay topic and reply topic.
        for (Map.Entry<String, JsonElement> account : data.getAsJsonObject("accounts").entrySet()) {
            JsonObject entry = account.getValue().getAsJsonObject();
            if (entry.has("doorInfo")) {
                JsonObject doorInfo = entry.getAsJsonObject("doorInfo");
                for (String list : new String[] {"buildings", "entrances"}) {
                    if (doorInfo.has(list)) {
                        doorInfo.getAsJsonArray(list).forEach(d -> addDoor(d.getAsJsonObject()));
                    }
                }
            }
            if (entry.has("lockInfo")) addDoor(entry.getAsJsonObject("lockInfo"));
        }

        MqttClient client = new MqttClient(broker, "relay-stand-in-" + ProcessHandle.current().pid(), new MemoryPersistence());
        client.setCallback(new MqttCallbackExtended() {
            @Override public void connectComplete(boolean reconnect, String serverUri) {
                if (reconnect) replier.execute(() -> subscribe(client));
            }
            @Override public void connectionLost(Throwable cause) {
                System.out.println("connection lost: " + cause);
            }
            @Override public void messageArrived(String topic, MqttMessage message) {
                String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                replier.execute(() -> answer(client, topic, payload));
            }
            @Override public void deliveryComplete(IMqttDeliveryToken token) { }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        client.connect(options);
        subscribe(client);
        System.out.println("relay ready: " + broker + " topics " + relays.keySet());
    }

    private static void addDoor(JsonObject door) {
        String topic = text(door, "relayId");
        String reply = text(door, "subscriptionSubject");
        if (relays.containsKey(topic) && !reply.isEmpty()) {
            replyTopics.computeIfAbsent(topic, t -> new LinkedHashSet<>()).add(reply);
        }
    }

    private static void subscribe(MqttClient client) {
        try {
            for (String topic : relays.keySet()) client.subscribe(topic, 1);
        } catch (MqttException e) {
            System.out.println("subscribe failed: " + e);
        }
    }

    private static void answer(MqttClient client, String topic, String payload) {
        JsonObject record = relays.get(topic);
        String sendType = "";
        boolean ok = false;
        try {
            JsonObject command = JsonParser.parseString(payload.trim()).getAsJsonObject();
            sendType = text(command, "Sendtype");
            ok = text(record, "IMEI").equals(text(command, "IMEI"))
                && text(record, "SendID").equals(text(command, "SendID"));
        } catch (RuntimeException e) {
            // Not a JSON object: answered with the error status.
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Replytype", sendType);
        reply.addProperty("status", ok ? "OK" : "ERROR");
        System.out.println(topic + " <- " + payload + " => " + reply);
        for (String replyTopic : replyTopics.getOrDefault(topic, Set.of())) {
            try {
                client.publish(replyTopic, reply.toString().getBytes(StandardCharsets.UTF_8), 1, false);
            } catch (MqttException e) {
                System.out.println("publish to " + replyTopic + " failed: " + e);
            }
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
