/*
 * Single-method callback that hands the deep-link redirect activity to implementers.
 */
package o;

import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;

public interface DeepLinkRedirectListener {
    void redirect(DeepLinkRedirectActivity deepLinkRedirectActivity);
}
