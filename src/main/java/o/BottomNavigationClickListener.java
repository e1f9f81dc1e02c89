/*
 * Click listener that sends every click to the static navigation handler of the bottom navigation
 * view it was built with; the clicked view argument is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.widget.LockScreenBottomNavigationView;

public final class BottomNavigationClickListener implements View.OnClickListener {
    public final LockScreenBottomNavigationView view;

    public BottomNavigationClickListener(LockScreenBottomNavigationView lockScreenBottomNavigationView) {
        this.view = lockScreenBottomNavigationView;
    }

    @Override
    public final void onClick(View view) {
        LockScreenBottomNavigationView.onNavigationClick(this.view);
    }
}
