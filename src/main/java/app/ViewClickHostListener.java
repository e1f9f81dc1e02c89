/*
 * Forwards each click to the static ViewClickHost.handleClick with the host held since
 * construction, ignoring which view was clicked.
 */
package app;

import o.ViewClickHost;
import android.view.View;

public final class ViewClickHostListener implements android.view.View.OnClickListener {
    public final ViewClickHost host;

    @Override
    public final void onClick(View view) {
        ViewClickHost.handleClick(this.host);
    }

    public ViewClickHostListener(ViewClickHost dRDomain) {
        this.host = dRDomain;
    }
}
