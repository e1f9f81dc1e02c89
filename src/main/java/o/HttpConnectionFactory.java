/*
 * Opens an HTTP GET connection to a URL string, wrapped for Firebase Performance network
 * monitoring, and hands the connected result back as an HttpResult.
 */
package o;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnectionFactory implements ConnectionFactory {

    @Override
    public final HttpResult open(String url) throws IOException {
        HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument((new URL(url)).openConnection());
        con.setRequestMethod("GET");
        // The request is sent before the result wrapper is built, so the caller receives an
        // already connected result.
        con.connect();
        return new HttpResultImpl(con);
    }
}
