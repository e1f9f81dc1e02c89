/*
 * Assigns the global preferences field on a landscape chart fragment, with no null check on either
 * argument.
 */
package o;

import com.torlavia.stockplus.ui.chart.DetailLandscapeChartFragment;

public final class DetailLandscapeChartFragmentMembersInjector implements Injector<DetailLandscapeChartFragment> {
    public static void injectGlobalPreferences(DetailLandscapeChartFragment detailLandscapeChartFragment, GlobalPreferences globalPreferences) {
        detailLandscapeChartFragment.globalPreferences = globalPreferences;
    }
}
