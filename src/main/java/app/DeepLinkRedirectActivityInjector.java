/*
 * Puts a ToastHelper into a DeepLinkRedirectActivity's showToast field through one static method,
 * so the activity gets it from outside.
 */
package app;

import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;
import o.ToastHelper;
import o.Injector;

public final class DeepLinkRedirectActivityInjector implements Injector<DeepLinkRedirectActivity> {
    public static void injectShowToast(DeepLinkRedirectActivity deepLinkRedirectActivity, ToastHelper showToast) {
        deepLinkRedirectActivity.showToast = showToast;
    }
}
