// Stand-in for the door portal's HTTPS API (https://<account domain>/api/external-api/...), called by
// QrTalkieApiService (get-door-info, get-lock-info) and by the staff list (get-staff-info).
// It answers from a JSON data file keyed by SIP account (accounts.<n>.doorInfo / lockInfo /
// staffInfo); an unknown account, or one without that entry, gets HTTP 404 with a JSON error.
//
// Run: java -cp gson-2.10.1.jar DoorPortal.java <data.json> <keystore.p12> <password> [port]
// The port defaults to $DOOR_PORTAL_PORT, else 443. It listens on 127.0.0.1 only.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class DoorPortal {
    private static final String BASE = "/api/external-api/";
    /** URL path end -> key of the account's entry in the data file. */
    private static final Map<String, String> ENDPOINTS = Map.of(
        "get-door-info", "doorInfo",
        "get-lock-info", "lockInfo",
        "get-staff-info", "staffInfo");

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: DoorPortal <data.json> <keystore.p12> <password> [port]");
            System.exit(2);
        }
        JsonObject accounts = JsonParser.parseString(Files.readString(Path.of(args[0])))
            .getAsJsonObject().getAsJsonObject("accounts");
        char[] password = args[2].toCharArray();
        String portText = args.length > 3 ? args[3] : System.getenv().getOrDefault("DOOR_PORTAL_PORT", "443");
        int port = Integer.parseInt(portText);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(
            new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext(BASE, exchange -> {
            try {
                handle(exchange, accounts);
            } catch (RuntimeException e) {
                send(exchange, 500, error("internal error: " + e));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("door portal listening on https://localhost:" + port + BASE);
    }

    private static void handle(HttpExchange exchange, JsonObject accounts) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String key = ENDPOINTS.get(path.substring(BASE.length()));
        String account = queryParam(exchange.getRequestURI().getRawQuery(), "sipAccount");
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (key == null) {
            send(exchange, 404, error("no such endpoint: " + path));
        } else if (!exchange.getRequestMethod().equals("POST")) {
            exchange.getResponseHeaders().set("Allow", "POST");
            send(exchange, 405, error("use POST"));
        } else if (account == null || account.isEmpty()) {
            send(exchange, 400, error("missing sipAccount"));
        } else {
            JsonElement entry = accounts.get(account);
            JsonElement answer = entry != null && entry.isJsonObject() ? entry.getAsJsonObject().get(key) : null;
            if (answer == null) {
                send(exchange, 404, error("no " + key + " for sipAccount " + account));
            } else {
                send(exchange, 200, answer.toString());
            }
        }
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (k.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
