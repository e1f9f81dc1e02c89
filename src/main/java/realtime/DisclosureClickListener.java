/*
 * Forwards a click to the static DetailDisclosureActivity.onDisclosureClicked, passing the
 * activity captured when the listener was built; the clicked view is never read, so any view can
 * share this listener.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public final class DisclosureClickListener implements View.OnClickListener {
    public final DetailDisclosureActivity activity;

    public DisclosureClickListener(DetailDisclosureActivity detailDisclosureActivity) {
        this.activity = detailDisclosureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailDisclosureActivity.onDisclosureClicked(this.activity);
    }
}
