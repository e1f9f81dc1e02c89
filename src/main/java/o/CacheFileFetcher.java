/*
 * Finds cached source data on disk and starts loading it. For each key in turn, it builds a
 * DataCacheKey with the helper's signature and looks it up in the disk cache. On a hit, it asks
 * the registry for model loaders that accept the cached File. The first loader whose fetcher's
 * data class has a load path is started, with this object as its callback. onDataReady and
 * onLoadFailed then report to the ready callback with the key that hit, tagged DATA_DISK_CACHE.
 * The cursor fields sourceIndex, modelLoaders and listIndex persist across startNext calls, so
 * each call resumes where the last one stopped.
 */
package o;

import java.io.File;
import java.util.List;

final class CacheFileFetcher implements DataFetcherGenerator, DataFetchers.DataCallback<Object> {


    CacheFileFetcher(List<Key> keys, DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback fetcherReadyCallback) {
        this.keys = keys;
        helper = decodeHelper;
        callback = fetcherReadyCallback;
    }


    CacheFileFetcher(DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback fetcherReadyCallback) {
        this(decodeHelper.getCacheKeys(), decodeHelper,  fetcherReadyCallback);
    }


    /**
     * Starts at -1 so the first pre-increment in startNext reads key 0.
     */
    private int sourceIndex = -1;
    private final List<Key> keys;
    private final DecodeHelper <?>  helper;
    private final DataFetcherGenerator.FetcherReadyCallback callback;
    private Key sourceKey;

    private File cacheFile;

    private int listIndex;
    private List<ModelLoader<File, ?>>  modelLoaders;

    /**
     * Volatile so that cancel, if called from another thread, sees the latest value written by
     * startNext.
     */
    private volatile ModelLoader.LoadData< ?> loadData;


    @Override
    public final boolean startNext() {
        while (true)
            if (modelLoaders != null && listIndex < modelLoaders.size()) {
                loadData = null;
                boolean started = false;
                while (!started && listIndex < modelLoaders.size()) {
                    loadData = (ModelLoader.LoadData) ((ModelLoader) modelLoaders.get(listIndex++)).buildLoadData(cacheFile,
                            helper.width,
                            helper.height, helper.options);
                    if (loadData != null) {
                        DecodeHelper<?> helper1 = helper;
                        Class<?> dataClass = ((ModelLoader.LoadData) loadData).fetcher.getDataClass();
                        LoadPath<?>  loadPath = helper1.glide.registry.get().getLoadPath(dataClass,
                                helper1.resourceClass,
                                helper1.transcodeClass);
                        // A loader is used only if the registry can turn its data class into the
                        // requested resource and transcode classes; otherwise the next loader is
                        // tried.
                        if (loadPath != null) {
                            ((ModelLoader.LoadData) loadData).fetcher.loadData(helper.priority, (DataFetchers.DataCallback)
                                    this);
                            started = true;
                        }
                    }
                }

                // If no loader started, listIndex now equals the list size, so the next call skips
                // ahead to the next key.
                return started;
            } else if (++sourceIndex < keys.size()) {
                Key sourceKey = (Key) keys.get(sourceIndex);
                DataCacheKey cacheWriteOperation = new DataCacheKey(sourceKey, helper.signature);
                // On a miss, cacheFile is still overwritten with null and the loop moves on to the
                // next key.
                File file = helper.diskCacheProvider.getDiskCache().get(cacheWriteOperation);
                cacheFile = file;
                if (file != null) {
                    // Recorded only on a hit, so the callbacks report the key whose cached file is
                    // being loaded.
                    this.sourceKey = sourceKey;
                    modelLoaders = helper.glide.registry.get().getModelLoaders(file);
                    listIndex = 0;
                }
                continue;
            } else {
                break;
            }
        return false;
    }

    @Override
    public final void cancel() {
        // Read once into a local so the null check and the cancel act on the same value.
        ModelLoader.LoadData<?> localData = loadData;
        if (localData != null) {
            ((ModelLoader.LoadData) localData).fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, ((ModelLoader.LoadData) loadData).fetcher,
                DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, ((ModelLoader.LoadData) loadData).fetcher,
                DataSource.DATA_DISK_CACHE);
    }
}
