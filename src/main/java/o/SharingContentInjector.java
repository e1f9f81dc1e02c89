/*
 * Gives the redirect activity its sharing content factory by writing the instance straight into
 * the activity's field. Each call replaces whatever value was there before.
 */
package o;

import com.torlavia.stockplus.chromecustomtabs.RedirectActivity;
import com.torlavia.stockplus.model.data.SharingContentFactory;

public final class SharingContentInjector implements Injector<RedirectActivity> {
    public static void injectSharingContent(final RedirectActivity redirectActivity, final SharingContentFactory sharingContentFactory) {
        redirectActivity.sharingContentFactory = sharingContentFactory;
    }
}
