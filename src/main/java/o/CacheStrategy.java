/*
 * Five fixed cache policies answer the same four questions. The enabled methods say whether raw
 * data or transformed resources may be cached at all. The per-fetch methods decide whether one
 * result qualifies. That choice depends on the DataSource it came from and, for resources, on
 * whether disk data is allowed and whether the result was transformed. Each policy is a stateless
 * singleton, so instances can be shared freely.
 */
package o;

public abstract class CacheStrategy {
    /**
     * Turns off every kind of caching, whatever the source.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public final boolean isDataCacheEnabled() {
            return false;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public final boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption) {
            return false;
        }

        @Override
        public final boolean isResourceCacheEnabled() {
            return false;
        }
    };
    /**
     * Caches data only when it came from REMOTE. Caches any resource that was not itself just read
     * from the resource disk cache or memory cache.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public final boolean isDataCacheEnabled() {
            return true;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public final boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption) {
            // For example, a resource decoded from REMOTE yields true, while one served from
            // MEMORY_CACHE yields false because it is already cached.
            return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }

        @Override
        public final boolean isResourceCacheEnabled() {
            return true;
        }
    };
    /**
     * Caches remote data, but stores resources only when they are transformed and were loaded
     * cheaply from local or data-cache sources.
     */
    public static final CacheStrategy ADAPTIVE = new CacheStrategy() {
        @Override
        public final boolean isDataCacheEnabled() {
            return true;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public final boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption) {
            // Worked cases: (false, DATA_DISK_CACHE, TRANSFORMED) gives false; (true,
            // DATA_DISK_CACHE, TRANSFORMED) gives true; (any, LOCAL, TRANSFORMED) gives true;
            // REMOTE, or any result that is not TRANSFORMED, gives false.
            return ((diskDataAllowed && dataSource == DataSource.DATA_DISK_CACHE) || dataSource == DataSource.LOCAL) && transformOption == TransformOption.TRANSFORMED;
        }

        @Override
        public final boolean isResourceCacheEnabled() {
            return true;
        }
    };
    /**
     * Never caches raw data, but applies the same resource rule as ALL.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public final boolean isDataCacheEnabled() {
            return false;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            return false;
        }

        @Override
        public final boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption) {
            return (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }

        @Override
        public final boolean isResourceCacheEnabled() {
            return true;
        }
    };
    /**
     * Caches raw data from any source except DATA_DISK_CACHE and MEMORY_CACHE, and never caches
     * resources.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public final boolean isDataCacheEnabled() {
            return true;
        }

        @Override
        public final boolean isDataCacheable(DataSource dataSource) {
            return (dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) ? false : true;
        }

        @Override
        public final boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption) {
            return false;
        }

        @Override
        public final boolean isResourceCacheEnabled() {
            return false;
        }
    };

    /**
     * Decides for one fetched result, by its origin, whether the raw data qualifies for caching.
     */
    public abstract boolean isDataCacheable(DataSource dataSource);

    /**
     * Decides for one decoded result whether the resource qualifies. diskDataAllowed and
     * transformOption matter only to ADAPTIVE here.
     */
    public abstract boolean isResourceCacheable(boolean diskDataAllowed, DataSource dataSource, TransformOption transformOption);

    public abstract boolean isDataCacheEnabled();

    public abstract boolean isResourceCacheEnabled();
}
