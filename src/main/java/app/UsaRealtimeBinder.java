/*
 * Single-method hook that receives the realtime web-view fragment.
 */
package app;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;

public interface UsaRealtimeBinder {
    void bind(UsaRealtimeWebViewFragment usaRealtimeWebViewFragment);
}
