/*
 * Contract for turning a model plus target width, height and options into load data. The load data
 * is a required cache key, a list of alternate keys and a fetcher that produces the data. Callers
 * can use handles to filter models before building.
 */
package o;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {
  LoadData<Data> buildLoadData(Model model, int width, int height,
      LoadOptions options);

  boolean handles(Model model);

  final class LoadData<Data> {
    public final CacheKey sourceKey;

    public final List<CacheKey> alternateKeys;

    public final ResourceFetcher<Data> fetcher;

    public LoadData(CacheKey sourceKey, ResourceFetcher<Data> fetcher) {
      // This constructor always supplies an empty, immutable alternate-key list.
      this(sourceKey, Collections.emptyList(), fetcher);
    }

    private LoadData(CacheKey sourceKey,
        List<CacheKey> alternateKeys, ResourceFetcher<Data> fetcher) {
      // Each null argument throws NullPointerException, but the shared message does not say which
      // argument was null.
      if (sourceKey == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.sourceKey = sourceKey;
      if (alternateKeys == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.alternateKeys = alternateKeys;
      if (fetcher == null) {
        throw new NullPointerException("Argument must not be null");
      }
      this.fetcher = fetcher;
    }
  }
}
