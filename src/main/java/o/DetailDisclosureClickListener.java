/*
 * Click listener that hands every click to the static onDisclosureViewClick handler of the
 * DetailDisclosureActivity it was built with; the clicked View itself is not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public final class DetailDisclosureClickListener implements View.OnClickListener {
    public final DetailDisclosureActivity activity;

    public DetailDisclosureClickListener(DetailDisclosureActivity detailDisclosureActivity) {
        this.activity = detailDisclosureActivity;
    }

    @Override
    public final void onClick(View v) {
        DetailDisclosureActivity.onDisclosureViewClick(this.activity);
    }
}
