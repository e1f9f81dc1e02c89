package app;

/**
 * The panel CacheClickListener forwards its clicks to, with the item of the clicked row: the
 * listener calls {@link #handleCacheClick(CachePanel, CacheItem)}, which runs
 * {@link #onCacheClick(CacheItem)}.
 */
public interface CachePanel {
    void onCacheClick(CacheItem item);

    static void handleCacheClick(CachePanel panel, CacheItem item) {
        panel.onCacheClick(item);
    }
}
