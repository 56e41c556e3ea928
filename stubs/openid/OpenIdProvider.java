// Stand-in for the OpenID Connect provider that single sign-on signs in with (AppAuth, in the
// app's SingleSignOnViewModel): the discovery document, the authorization endpoint and the token
// endpoint, over HTTPS on localhost with the stand-ins' certificate.
// - GET /.well-known/openid-configuration: the provider's configuration.
// - GET /authorize (response_type=code, client_id, redirect_uri, state, code_challenge with
//   S256, login_hint): a known user (users file) is sent back to redirect_uri with a one-time
//   code; an unknown or missing user with error=access_denied. There is no login page: the
//   login hint stands for the user who signs in.
// - POST /token: grant_type=authorization_code (code, redirect_uri, client_id, code_verifier) or
//   refresh_token; answers an access token (Bearer, 1 hour) and a refresh token, without id_token.
//
// Run: java OpenIdProvider.java <users.txt> <keystore.p12> <password> [port]
// The port defaults to $OPENID_PORT, else 8443. It listens on 127.0.0.1 only.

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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server's state lives in static fields, shared by the four handler threads.
 */
public class OpenIdProvider {
    /** What an authorization code was given for. */
    record Grant(String user, String clientId, String redirectUri, String codeChallenge) {}

    /**
     * Makes every code and token, so that none can be guessed: 24 random bytes give 32 base64url
     * characters.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Each authorization code is kept here until its first redemption at /token, whether or not
     * that redemption succeeds; a code that is never redeemed stays for the life of the process.
     */
    private static final Map<String, Grant> codes = new ConcurrentHashMap<>();
    /**
     * Maps each refresh token to its user. Nothing ever removes an entry, so every refresh token
     * issued stays usable, and each refresh adds one more.
     */
    private static final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /**
     * Set once in main, before the server starts, and only read after that.
     */
    private static Set<String> users;
    private static String issuer;

    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: OpenIdProvider <users.txt> <keystore.p12> <password> [port]");
            System.exit(2);
        }
        // Each line is trimmed, blank lines and lines starting with # are dropped, and duplicate
        // names collapse into one entry. A login hint must match a line exactly.
        users = Files.readAllLines(Path.of(args[0])).stream().map(String::trim)
            .filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toSet());
        char[] password = args[2].toCharArray();
        // The port comes from the fourth argument, then OPENID_PORT, then 8443; a value that is
        // not a number throws here, before anything listens.
        int port = Integer.parseInt(args.length > 3 ? args[3] : System.getenv().getOrDefault("OPENID_PORT", "8443"));
        // The discovery document builds every endpoint URL from this issuer, so the port in these
        // URLs always matches the port the server binds.
        issuer = "https://localhost:" + port;

        // The one password unlocks both the PKCS12 store and its private key.
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // No trust managers are given, so the server asks no client certificate; a null random
        // source means the default one is used.
        ssl.init(kmf.getKeyManagers(), null, null);

        // Binds the loopback address, so only this machine can connect; a backlog of 0 leaves the
        // queue length to the system.
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/.well-known/openid-configuration", OpenIdProvider::discovery);
        server.createContext("/authorize", OpenIdProvider::authorize);
        server.createContext("/token", OpenIdProvider::token);
        // An empty key set: this provider signs nothing, and the token response never holds an
        // id_token.
        server.createContext("/jwks", exchange -> send(exchange, 200, "{\"keys\":[]}"));
        server.start();
        System.out.println("openid provider listening on " + issuer);
    }

    /**
     * Sends the same document for any method and path under this context.
     */
    private static void discovery(HttpExchange exchange) throws IOException {
        send(exchange, 200, "{\"issuer\":\"" + issuer + "\","
            + "\"authorization_endpoint\":\"" + issuer + "/authorize\","
            + "\"token_endpoint\":\"" + issuer + "/token\","
            + "\"jwks_uri\":\"" + issuer + "/jwks\","
            + "\"response_types_supported\":[\"code\"],"
            + "\"subject_types_supported\":[\"public\"],"
            + "\"id_token_signing_alg_values_supported\":[\"RS256\"],"
            + "\"code_challenge_methods_supported\":[\"S256\"],"
            + "\"grant_types_supported\":[\"authorization_code\",\"refresh_token\"]}");
    }

    /**
     * Makes no login page: the login_hint alone picks the user. The answer is always a 302 to
     * redirect_uri, except for a malformed request.
     */
    private static void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String redirectUri = query.get("redirect_uri");
        String clientId = query.get("client_id");
        // With no redirect_uri, or any response_type other than code, there is no valid place to
        // send an error, so the reply is a 400 JSON body instead of a redirect.
        if (redirectUri == null || clientId == null || !"code".equals(query.get("response_type"))) {
            send(exchange, 400, "{\"error\":\"invalid_request\"}");
            return;
        }
        String state = query.get("state");
        String user = query.get("login_hint");
        String location;
        // For example, login_hint=bob with no line reading bob in the users file redirects to
        // redirect_uri?error=access_denied&error_description=Unknown+user+bob.
        if (user == null || !users.contains(user)) {
            System.out.println("authorize: unknown user [" + user + "]");
            location = redirectUri + "?error=access_denied&error_description=" + encode("Unknown user " + (user == null ? "" : user));
        } else {
            String code = token();
            // The code is bound to the client, the redirect URI and the challenge, which /token
            // then checks. code_challenge_method is not read; the challenge is always checked as
            // S256.
            codes.put(code, new Grant(user, clientId, redirectUri, query.get("code_challenge")));
            System.out.println("authorize: code for [" + user + "]");
            location = redirectUri + "?code=" + code;
        }
        // Both branches have already added "?", so state can be appended with "&".
        if (state != null) location += "&state=" + encode(state);
        exchange.getResponseHeaders().set("Location", location);
        // A length of -1 sends the redirect with no body.
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void token(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"invalid_request\"}");
            return;
        }
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String user;
        if ("authorization_code".equals(form.get("grant_type"))) {
            // The code is removed before any check, so even a failed exchange uses it up. A
            // missing code becomes the key "null", which no generated 32-character code can match.
            Grant grant = codes.remove(String.valueOf(form.get("code")));
            if (grant == null || !grant.clientId().equals(form.get("client_id"))
                    || !grant.redirectUri().equals(form.get("redirect_uri"))
                    || (grant.codeChallenge() != null && !grant.codeChallenge().equals(s256(form.get("code_verifier"))))) {
                send(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
            user = grant.user();
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            // The old refresh token is not removed here, so both the old and the new token keep
            // working afterwards.
            user = refreshTokens.get(String.valueOf(form.get("refresh_token")));
            if (user == null) {
                send(exchange, 400, "{\"error\":\"invalid_grant\"}");
                return;
            }
        } else {
            send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            return;
        }
        // A fresh refresh token is issued on each success. The access token is random and is not
        // stored, so nothing here can check it later; expires_in only tells the client how long to
        // treat it as valid.
        String refreshToken = token();
        refreshTokens.put(refreshToken, user);
        System.out.println("token: issued for [" + user + "]");
        send(exchange, 200, "{\"access_token\":\"" + token() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,"
            + "\"refresh_token\":\"" + refreshToken + "\"}");
    }

    private static String s256(String verifier) {
        // A null verifier gives "", as does a failure to get SHA-256, so either case fails the
        // challenge comparison.
        if (verifier == null) return "";
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shared by codes, refresh tokens and access tokens: 24 random bytes, base64url without
     * padding.
     */
    private static String token() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /**
     * Parses both query strings and form bodies. A null input gives an empty map, a pair with no
     * "=" maps to "", a repeated key keeps its last value, and "+" decodes to a space.
     */
    private static Map<String, String> parse(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null) return values;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // The length is the count of UTF-8 bytes, not of characters, so a non-ASCII body still
        // gets the right Content-Length.
        exchange.sendResponseHeaders(status, body.length);
        // Closing the response stream also ends the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
