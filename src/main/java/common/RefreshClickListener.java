/*
 * Makes a click on a view trigger the refresh handler of the host given at construction.
 */
package common;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final RefreshHost host;

    public RefreshClickListener(RefreshHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        RefreshHost.refresh(this.host);
    }
}
