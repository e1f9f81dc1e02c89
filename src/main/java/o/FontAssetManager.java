/*
 * Holds the state for loading Typefaces from assets: a cache by font name, a cache by a reusable
 * key pair, a load delegate, an extension that starts empty, and the AssetManager of the host
 * view.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class FontAssetManager {
    public final AssetManager assetManager;
    public final Map<MutableKeyPair<String>, Typeface> fontsByKey;
    public final Map<String, Typeface> fontsByName;
    public FontLoadDelegate delegate;
    public String defaultExtension = "";
    public final MutableKeyPair<String> tempKey = new MutableKeyPair<>();

    public FontAssetManager(Drawable.Callback callback, FontLoadDelegate fontLoadDelegate) {
        this.fontsByKey = new HashMap();
        this.fontsByName = new HashMap();
        this.delegate = fontLoadDelegate;
        if (!(callback instanceof View)) {
            AnimationLogger.warning("LottieDrawable must be inside of a view for images to work.");
            // Any callback that is not a View, including null, ends here with only a warning, so
            // assetManager stays null and any code reading it must handle that.
            this.assetManager = null;
            return;
        }
        this.assetManager = ((View) callback).getContext().getAssets();
    }
}
