/*
 * Navigation destination listener that hands every destination change to
 * NavigationHelper.handleDestinationChanged, along with the change type and helper captured at
 * construction. The arguments Bundle supplied by NavController is not passed on.
 */
package o;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class NavigationChangedListener implements NavController.OnDestinationChangedListener {
    public final SessionStateChangedEventChangeType changeType;
    public final NavigationHelper helper;

    public NavigationChangedListener(SessionStateChangedEventChangeType changeType, NavigationHelper helper) {
        this.changeType = changeType;
        this.helper = helper;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        NavigationHelper.handleDestinationChanged(this.changeType, this.helper, navController, navDestination);
    }
}
