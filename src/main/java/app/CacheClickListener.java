/*
 * Click listener that forwards every tap to the static CachePanel.handleCacheClick, passing the
 * panel and item captured at construction and ignoring the clicked view.
 */
package app;

import android.view.View;

public final class CacheClickListener implements View.OnClickListener {
    public final CachePanel cache;
    public final CacheItem target;

    public CacheClickListener(CachePanel cache,
                                   CacheItem target) {
        this.cache = cache;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        CachePanel.handleCacheClick(cache,target);
    }
}
