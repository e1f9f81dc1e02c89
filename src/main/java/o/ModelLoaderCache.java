/*
 * Memoizes the loader list that a LoaderFactory builds for each model class, so each class is
 * built once and later lookups return the same read-only list. Both public methods lock the same
 * instance, so one thread's lookup and cache insert cannot interleave with another's. The list
 * pool passed to the public constructor only reaches the factory.
 */
package o;

import androidx.core.util.Pools;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelLoaderCache {
    public final CacheHolder cacheHolder = new CacheHolder();
    public final LoaderFactory loaderRegistry;

    private ModelLoaderCache(LoaderFactory loaderRegistry) {
        this.loaderRegistry = loaderRegistry;
    }

    public ModelLoaderCache(Pools.Pool<List<Throwable>> listPool) {
        this(new LoaderFactory(listPool));
    }

    /**
     * Passes straight to the factory with no caching, but holds the same lock as getLoaders.
     */
    public final synchronized List<Class<?>> getDataClasses(Class<?> cls) {
        return this.loaderRegistry.getDataClasses(cls);
    }

    @SuppressWarnings("unchecked")
    public final synchronized <A> List<ModelLoader<A, ?>> getLoaders(Class<A> modelClass) {
        CacheHolder.CachedLoaders<A> cached = (CacheHolder.CachedLoaders<A>) this.cacheHolder.cache.get(modelClass);
        List<ModelLoader<A, ?>> loaders = cached == null ? null : cached.loaders;
        // A cached empty list is non-null, so a class with no loaders is still built only once.
        if (loaders == null) {
            loaders = Collections.unmodifiableList(this.loaderRegistry.build(modelClass));
            // If put returns an older entry, the class was already stored; this is treated as an
            // error rather than silently overwritten.
            if (this.cacheHolder.cache.put(modelClass, new CacheHolder.CachedLoaders<>(loaders)) != null) {
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }
        return loaders;
    }

    public static final class CacheHolder {
        public final Map<Class<?>, CachedLoaders<?>> cache = new HashMap();

        CacheHolder() {
        }

        static final class CachedLoaders<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public CachedLoaders(List<ModelLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }
    }
}
