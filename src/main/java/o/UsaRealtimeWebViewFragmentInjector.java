package o;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;

/**
 * Injection entry point for UsaRealtimeWebViewFragment members: the component fills the fields.
 */
public interface UsaRealtimeWebViewFragmentInjector {
    void injectUsaRealtimeWebViewFragment(UsaRealtimeWebViewFragment usaRealtimeWebViewFragment);
}
