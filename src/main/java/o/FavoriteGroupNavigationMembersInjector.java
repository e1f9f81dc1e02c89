/*
 * Injection helper that writes the given TooltipManager straight into a
 * FavoriteGroupNavigationFragment's globalPref field; it keeps no state of its own.
 */
package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;

public final class FavoriteGroupNavigationMembersInjector implements MembersInjector<FavoriteGroupNavigationFragment> {

    public static void injectGlobalPref(FavoriteGroupNavigationFragment instance, shared.TooltipManager globalPref) {
        instance.globalPref = globalPref;
    }

}
