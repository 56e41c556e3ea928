/*
 * Opens HttpURLConnection objects for https Uris only, with fixed connect and read timeouts and
 * with automatic redirects turned off.
 */
package network;

import net.openid.appauth.Preconditions;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public final class SecureConnectionFactory {

    public static final SecureConnectionFactory instance = new SecureConnectionFactory();
    public static final int connectTimeoutMillis;
    public static final int readTimeoutMillis;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The timeouts are 15 seconds, which gives 15000 ms to connect, and 10 seconds, which
        // gives 10000 ms between reads.
        connectTimeoutMillis = (int) timeUnit.toMillis(15L);
        readTimeoutMillis = (int) timeUnit.toMillis(10L);
    }

    public final HttpURLConnection openConnection(Uri uri) throws IOException {
        Preconditions.checkNotNull(uri, "url must not be null");
        // The scheme comparison is case-sensitive, so "HTTPS" is rejected, and a null scheme is
        // also rejected because "https".equals(null) is false.
        Preconditions.checkArgument("https".equals(uri.getScheme()), "only https connections are permitted");
        // openConnection does not contact the server yet; the caller still sets the method and
        // headers and then connects.
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        httpURLConnection.setConnectTimeout(connectTimeoutMillis);
        httpURLConnection.setReadTimeout(readTimeoutMillis);
        // Redirects are not followed, so a 3xx response reaches the caller instead of leading
        // silently to another URL, including an http one.
        httpURLConnection.setInstanceFollowRedirects(false);
        return httpURLConnection;
    }
}
