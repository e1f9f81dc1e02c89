package realtime;

import com.torlavia.stockplus.ui.event.EventWebViewActivity;

/**
 * Injection entry point for EventWebViewActivity members: the component fills the fields.
 */
public interface EventWebViewActivityInjector {
    void injectEventWebViewActivity(EventWebViewActivity eventWebViewActivity);
}
