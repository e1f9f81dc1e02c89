/*
 * Callable that loads a Lottie composition from a raw resource on behalf of a given animation
 * view, for the caller to run wherever it chooses.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int rawRes;

    public LottieCompositionCallable(LottieAnimationView animationView, int rawRes) {
        this.animationView = animationView;
        this.rawRes = rawRes;
    }

    @Override
    public final Object call() {
        // The flag is read when call runs, not at construction. When it is set, the cached loader
        // is used; otherwise the uncached loader is called with a null key.
        return this.animationView.cacheComposition ? RawCompositionLoader.fromRawResCache(this.animationView.getContext(), this.rawRes) : RawCompositionLoader.fromRawRes(this.animationView.getContext(), this.rawRes, null);
    }
}
