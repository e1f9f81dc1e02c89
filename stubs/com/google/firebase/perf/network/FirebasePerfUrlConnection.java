// Stand-in for Firebase Performance's URL connection hook (not served): the connection is handed
// back unchanged; the request is only logged.
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static URLConnection instrument(URLConnection connection) {
        Log.v("Perf", "request " + connection.getURL());
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return instrument(url.openConnection()).getInputStream();
    }
}
