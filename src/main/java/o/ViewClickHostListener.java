/*
 * Click listener that forwards each click to ViewClickHost's static onViewClicked with the stored
 * host, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ViewClickHostListener implements View.OnClickListener {
    public final ViewClickHost host;

    public ViewClickHostListener(ViewClickHost viewClickHost) {
        this.host = viewClickHost;
    }

    @Override
    public final void onClick(View view) {
        ViewClickHost.onViewClicked(this.host);
    }
}
