/*
 * Static setters that place the security check manager, tracker and private data store into a
 * FavoriteGroupModifyFragment's fields. Each one only assigns its argument, so it must run on the
 * instance before those fields are read.
 */
package o;

import common.SecurityCheckManager;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyFragment;
import common.PrivateDataStore;
import common.Tracker;

public final class FavoriteGroupModifyFragment_MembersInjector implements Injector<FavoriteGroupModifyFragment> {

    public static void injectSecurityCheckManager(
            FavoriteGroupModifyFragment instance,
            SecurityCheckManager securityCheckManager
    ) {
        instance.securityCheckManager = securityCheckManager;
    }

    public static void injectTracker(
            FavoriteGroupModifyFragment instance,
            Tracker tracker
    ) {
        instance.tracker = tracker;
    }

    public static void injectPrivateDataStore(
            FavoriteGroupModifyFragment instance,
            PrivateDataStore privateDataStore
    ) {
        instance.privateDataStore = privateDataStore;
    }
}
