/*
 * Forwards clicks to the static handleClick of the bottom navigation captured at construction,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.widget.LockScreenBottomNavigationView;

public final class LockScreenNavigationClickListener implements View.OnClickListener {
    public final LockScreenBottomNavigationView bottomNavigation;

    public LockScreenNavigationClickListener(LockScreenBottomNavigationView lockScreenBottomNavigationView) {
        this.bottomNavigation = lockScreenBottomNavigationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The View argument is unused, so one instance can serve several views with the same
        // effect.
        LockScreenBottomNavigationView.handleClick(this.bottomNavigation);
    }
}
