/*
 * Static setters that write the global preferences and the asset finder straight into public
 * fields of a DetailInvestorFragment instance.
 */
package o;

import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment;
import common.AssetFinder;

public final class DetailInvestorFragmentInjector implements Injector<DetailInvestorFragment> {

    public static void injectGlobalPreferences(DetailInvestorFragment instance, app.AppPreferences arg) {
        instance.globalPref = arg;
    }

    public static void injectAssetFinder(DetailInvestorFragment instance, AssetFinder arg) {
        instance.assetFinder = arg;
    }

}
