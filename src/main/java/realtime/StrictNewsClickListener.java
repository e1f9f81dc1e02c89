/*
 * Click listener that hands every click to the news fragment's static handler, passing the
 * fragment it was created with and ignoring the clicked view.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public final class StrictNewsClickListener implements View.OnClickListener {
    public final StrictNewsFragment fragment;

    public StrictNewsClickListener(StrictNewsFragment strictNewsFragment) {
        this.fragment = strictNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StrictNewsFragment.handleButtonClick(this.fragment);
    }
}
