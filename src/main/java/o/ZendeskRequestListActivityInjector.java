package o;

import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;

/**
 * Injection entry point for ZendeskRequestListActivity members: the component fills the fields.
 */
public interface ZendeskRequestListActivityInjector {
    void injectZendeskRequestListActivity(ZendeskRequestListActivity zendeskRequestListActivity);
}
