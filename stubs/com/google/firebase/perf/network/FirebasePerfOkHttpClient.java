// Stand-in for Firebase Performance's OkHttp hook (not served): runs the call through OkHttp and
// logs how long it took.
package com.google.firebase.perf.network;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        long start = SystemClock.elapsedRealtime();
        Response response = call.execute();
        Log.v("Perf", call.request().url() + " -> " + response.code() + " in "
                + (SystemClock.elapsedRealtime() - start) + " ms");
        return response;
    }

    public static void enqueue(Call call, Callback callback) {
        Log.v("Perf", "enqueue " + call.request().url());
        call.enqueue(callback);
    }
}
