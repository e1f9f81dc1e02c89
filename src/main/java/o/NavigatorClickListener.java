/*
 * Sends a click on any view it is attached to into the static NavigationHandler.handleClick for
 * the stored handler, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class NavigatorClickListener implements View.OnClickListener {
    public final NavigationHandler navigator;

    public NavigatorClickListener(NavigationHandler navigator) {
        this.navigator = navigator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavigationHandler.handleClick(this.navigator);
    }
}
