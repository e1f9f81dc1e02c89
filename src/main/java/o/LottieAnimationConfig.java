/*
 * Holds a mutable map of string attributes and an enabled flag that starts true; the
 * package-private constructor limits creation to this package.
 */
package o;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class LottieAnimationConfig {
    public final Map<String, String> attributes = new HashMap<>();
    public boolean enabled = true;
    private final LottieAnimationView animationView = null;
    private final LottieDrawable drawable = null;

    LottieAnimationConfig() {}
}
