/*
 * Forwards each click to ClickActionHandler.onViewClicked, passing the stored handler wrapped in
 * an array, two constant integers and the current time truncated to int.
 */
package o;

import android.view.View;

public final class PageFetcherClickListener implements View.OnClickListener {
    public final ClickActionHandler fetcher;

    public PageFetcherClickListener(ClickActionHandler fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onClick(View view) {
        ClickActionHandler.onViewClicked(new Object[]{this.fetcher}, -773575008, 773575008, (int) System.currentTimeMillis());
    }
}
