/*
 * Stores the given Connectivity straight into the fragment's connectivity field, so the fragment
 * then uses whatever instance the caller passes in.
 */
package o;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.ui.theme.home.ThemeHomeViewcountFragment;

public final class ConnectivityInjector implements Injector<ThemeHomeViewcountFragment> {
   public static void injectConnectivity(ThemeHomeViewcountFragment themeHomeViewcountFragment, Connectivity connectivity) {
      themeHomeViewcountFragment.connectivity = connectivity;
   }
}
