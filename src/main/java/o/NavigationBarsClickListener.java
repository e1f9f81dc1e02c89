/*
 * Forwards a View click to LogInFragment's static handleClick, passing the fragment captured at
 * construction. The clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class NavigationBarsClickListener implements View.OnClickListener {
    public final LogInFragment listener;

    public NavigationBarsClickListener(LogInFragment logInFragment) {
        listener = logInFragment;
    }

    @Override
    public final void onClick(View view) {
        LogInFragment.handleClick(listener);
    }
}
