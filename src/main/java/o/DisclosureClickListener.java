/*
 * Click listener that, when the view it is set on is clicked, opens the disclosure through the
 * activity it holds.
 */
package o;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public final class DisclosureClickListener implements android.view.View.OnClickListener {

    public final DetailDisclosureActivity activity;

    public DisclosureClickListener(DetailDisclosureActivity $receiver) {
        this.activity = $receiver;
    }

    @Override
    public final void onClick(android.view.View it) {
        // The clicked view is ignored; only the stored activity is passed on.
        DetailDisclosureActivity.openDisclosure(this.activity);
    }
}
