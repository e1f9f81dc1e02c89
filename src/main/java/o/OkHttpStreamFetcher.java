/*
 * Loads an image URL's bytes over OkHttp for a resource loader. load builds a request with the
 * URL's headers and enqueues it asynchronously through FirebasePerfOkHttpClient. The Callback
 * methods then hand either a stream or a failure to the stored callback. A successful body is
 * wrapped in a LengthCheckedInputStream sized by the reported content length. cleanup releases the
 * stream and body once the consumer is done, and cancel may abort the call in flight.
 */
package o;

import com.bumptech.glide.load.HttpException;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements ResourceFetcher<InputStream>,
        Callback {
    private final ImageUrl urlProvider;
    private final Call.Factory client;
    private InputStream stream;
    private ResponseBody responseBody;
    private ResourceFetcher.ResultCallback<? super InputStream> callback;
    private volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, ImageUrl url) {
        this.client = client;
        urlProvider = url;
    }

    @Override
    public final void load(LoadPriority priority,
                           ResourceFetcher.ResultCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(urlProvider.toUrlString());
        for (Map.Entry<String, String> headerEntry : urlProvider.headers.asMap().entrySet()) {
            String key = headerEntry.getKey();
            requestBuilder.addHeader(key, headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // The callback is stored before enqueueing because onResponse or onFailure may run on an
        // OkHttp thread as soon as the call is enqueued.
        this.callback = callback;

        call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, this);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        responseBody = response.body();
        // isSuccessful covers 2xx codes. For example, a 404 takes the else branch and is reported
        // as HttpException(message, 404).
        if (response.isSuccessful()) {
            Object body = responseBody;

            if (body == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                body = (ResponseBody) body;
            }

            // OkHttp reports -1 here when the length is unknown, and that value is passed on to
            // LengthCheckedInputStream as is.
            long contentLength = ((ResponseBody) body).contentLength();
            stream = new LengthCheckedInputStream(
                    responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            callback.onLoadFailed(new HttpException(
                    response.message(), response.code()));
        }
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void cleanup() {
        try {
            // The stream is closed before the body, and an IOException on close is swallowed so
            // that the body still gets closed.
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        // Clearing the callback releases the reference to the consumer after the fetch ends.
        callback = null;
    }

    @Override
    public final void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same Call.
        // Calling cancel before load does nothing.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }
    }


    @Override
    public final DataOrigin getDataOrigin() {
        // Reported as REMOTE because the bytes come from a network call.
        return DataOrigin.REMOTE;
    }
}
