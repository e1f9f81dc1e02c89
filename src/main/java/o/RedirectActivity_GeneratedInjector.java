package o;

import com.torlavia.stockplus.chromecustomtabs.RedirectActivity;

/**
 * Injection entry point for RedirectActivity members: the component fills the fields.
 */
public interface RedirectActivity_GeneratedInjector {
    void injectRedirectActivity(RedirectActivity redirectActivity);
}
