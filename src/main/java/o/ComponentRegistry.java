/*
 * Holds mutable image-loading configuration: a class-keyed provider map, executors, caches, a
 * decoder, interceptors and limits.
 */
package o;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;

import java.util.Map;

public final class ComponentRegistry {

    public final Map<Class<?>, ComponentProvider<?, ?>> providers;
    public final TopicsSubscriber.Representative representative;
    public Fetchers.Factory fetcher;
    public SettingsCache.Builder se;
    public ResourcePool pool;
    public CacheStore cache;
    public TaskExecutor sourceExecutor;
    public TaskExecutor diskCacheExecutor;
    public TaskExecutor animationExecutor;
    public Decoder decoder;
    public InterceptorChain interceptors;
    /**
     * The constructor never sets this, so it stays false until assigned.
     */
    public boolean addLastModifiedToFileCacheKey;
    public ConfigApplier applyConfig;
    public int maxParallelism;
    public Glide.isValidPerfMetric colorSaverFactory;

    public java.util.List<Component<Object>> components;
    public AttributeStore scala;

    public ComponentRegistry() {
        // The map field is final, so providers are added to this ArrayMap in place rather than by
        // replacing it.
        this.providers = new ArrayMap<>();
        this.representative = new TopicsSubscriber.Representative();
        // Only the map, representative, parallelism and color saver factory get values here; the
        // other reference fields stay null until assigned.
        this.maxParallelism = 4;
        // The default factory returns a fresh ColorSaver on each call, with no saver supplied or
        // reused.
        this.colorSaverFactory = new Glide.isValidPerfMetric() {
            @Override
            public final ColorSaver isCompatVectorFromResourcesEnabled() {
                return new ColorSaver();
            }
        };
    }

    public static final class ComponentFactory {
    }

    static final class ComponentEntry {
    }
}
