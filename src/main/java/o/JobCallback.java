/*
 * Reports a Glide engine job's cancellation or finished resource, by cache key.
 */
package o;

import com.bumptech.glide.load.engine.EngineJob;

public interface JobCallback {
    void onJobCancelled(EngineJob<?> engineJob, CacheKey key);

    void onJobFinished(EngineJob<?> engineJob, CacheKey key, CachedResource<?> resource);
}
