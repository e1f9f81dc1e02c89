package o;

import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;

/**
 * Injection entry point for DeepLinkRedirectActivity members: the component fills the fields.
 */
public interface DeepLinkRedirectInjector {
    void inject(DeepLinkRedirectActivity deepLinkRedirectActivity);
}
