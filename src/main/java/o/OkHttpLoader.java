/*
 * Loads http and https URIs through an HttpDownloader, turning a cache-policy bit set into OkHttp
 * cache headers. A failing status or an empty cached body ends in an IOException subtype.
 * Otherwise the open body source is returned, tagged with whether it came from the disk cache or
 * the network. Network downloads of known size are reported to LoadStats through its handler, and
 * the retry and network-availability overrides tell the caller how to react to failures.
 */
package o;

import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class OkHttpLoader extends LoadHandler {
    private final HttpDownloader client;
    private final LoadStats stats;

    OkHttpLoader(HttpDownloader client, LoadStats stats) {
        this.client = client;
        this.stats = stats;
    }

    @Override
    public final boolean canHandle(LoadRequest loadRequest) {
        String scheme = loadRequest.uri.getScheme();
        // The comparison is case-sensitive, and a URI without a scheme is not handled.
        return "http".equals(scheme) || "https".equals(scheme);

    }

    @Override 
    public final LoadHandler.Result load(LoadRequest loadRequest, int cachePolicy)
            throws IOException {
        okhttp3.CacheControl cacheControl = null;
        // Policy 0 adds no cache header at all. Offline-only forces the cache; otherwise, for
        // example, a policy that forbids reading but allows writing yields just no-cache.
        if (cachePolicy != 0) {
            if (CachePolicy.isOfflineOnly(cachePolicy)) {
                cacheControl = okhttp3.CacheControl.FORCE_CACHE;
            } else {
                okhttp3.CacheControl.Builder builder = new okhttp3.CacheControl.Builder();
                if (!CachePolicy.canReadFromCache(cachePolicy)) {
                    builder.noCache();
                }
                if (!CachePolicy.canWriteToCache(cachePolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }
        Request.Builder url = new Request.Builder().url(loadRequest.uri.toString());
        if (cacheControl != null) {
            url.cacheControl(cacheControl);
        }
        Response execute = this.client.load(url.build());
        ResponseBody body = execute.body();
        if (!execute.isSuccessful()) {
            // The body is closed before throwing, since nothing else will consume it; the
            // request's networkPolicy travels with the status code.
            body.close();
            throw new ResponseCodeException(execute.code(), loadRequest.networkPolicy);
        }
        ImageLoader.Source source = execute.cacheResponse() == null ? ImageLoader.Source.NETWORK : ImageLoader.Source.DISK;
        // contentLength is -1 when unknown, so only a known zero counts as empty, and only a
        // positive length is reported as downloaded bytes.
        if (source == ImageLoader.Source.DISK && body.contentLength() == 0) {
            body.close();
            throw new EmptyResponseException("Received response with 0 content-length header.");
        }
        if (source == ImageLoader.Source.NETWORK && body.contentLength() > 0) {
            LoadStats loadStats = this.stats;
            long contentLength = body.contentLength();
            Handler handler = loadStats.handler;
            handler.sendMessage(handler.obtainMessage(4, Long.valueOf(contentLength)));
        }
        // The source stays open; the caller owns it and must close it.
        return new LoadHandler.Result(body.source(), source);
    }

    @Override
    final boolean isNetworkAvailable(NetworkInfo networkInfo) {
        // Missing network info is treated as available.
        return networkInfo == null || networkInfo.isConnected();
    }

    @Override
    final int getRetryCount() {
        return 2;
    }

    @Override
    final boolean supportsRetry() {
        return true;
    }

    static final class EmptyResponseException extends IOException {
        public EmptyResponseException(String str) {
            super(str);
        }
    }

    static final class ResponseCodeException extends IOException {
        final int responseCode;
        final int detail;

        ResponseCodeException(int responseCode, int detail) {
            super("HTTP " + responseCode);
            this.responseCode = responseCode;
            this.detail = detail;
        }
    }
}
