/*
 * Sets the Connectivity dependency on a ThemeHomeUpdateFragment by writing straight into the
 * fragment's field, replacing any earlier value.
 */
package o;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateFragment;

public final class ThemeHomeUpdateFragmentMembersInjector implements Injector<ThemeHomeUpdateFragment> {
    public static void injectConnectivity(ThemeHomeUpdateFragment themeHomeUpdateFragment, Connectivity connectivity) {
        themeHomeUpdateFragment.connectivity = connectivity;
    }
}
