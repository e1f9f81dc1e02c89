package app;

import com.torlavia.stockplus.ui.deeplink.redirect.DeepLinkRedirectActivity;
import o.ToastHelper;

public final class DeepLinkRedirectActivityInjector implements FieldInjector<DeepLinkRedirectActivity> {
    public static void injectShowToast(DeepLinkRedirectActivity deepLinkRedirectActivity, ToastHelper showToast) {
        deepLinkRedirectActivity.showToast = showToast;
    }
}
