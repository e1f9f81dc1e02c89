/*
 * Supplies the key from PostDetailViewModel_HiltModules.KeyModule.provide, both as an instance
 * method for InstanceProvider and as a static method; each throws NullPointerException instead of
 * returning null, so callers never receive a null key.
 */
package o;

import com.torlavia.stockplus.ui.post.PostDetailViewModel_HiltModules;

public final class NonNullStringProvider implements InstanceProvider {
    @Override
    public final Object get() {
        String key = PostDetailViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    public static String provide() {
        String key = PostDetailViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
