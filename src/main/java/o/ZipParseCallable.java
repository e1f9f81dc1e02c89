/*
 * Wraps parsing of a Lottie animation from a zip stream in a Callable so an executor can run it.
 * call parses synchronously through LottieCompositionFactory under the stored cache key.
 */
package o;

import com.airbnb.lottie.LottieCompositionFactory;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipParseCallable implements Callable {
    public final ZipInputStream zipInputStream;
    public final String         cacheKey;
    public final Context        context;

    public ZipParseCallable(Context context, ZipInputStream zipInputStream, String cacheKey) {
        this.context = context;
        this.zipInputStream = zipInputStream;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() throws Exception {
        // The stream is read on whichever thread runs call, and the factory's result is returned
        // unchanged.
        return LottieCompositionFactory.fromZipStreamSync(this.context, this.zipInputStream, this.cacheKey);
    }
}
