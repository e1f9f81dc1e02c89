/*
 * Delegates each click to the static NavigationTarget.handleClick with the target captured in the
 * constructor; the clicked view is not consulted.
 */
package app;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationTarget target;

    public NavigationClickListener(NavigationTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        NavigationTarget.handleClick(this.target);
    }
}
