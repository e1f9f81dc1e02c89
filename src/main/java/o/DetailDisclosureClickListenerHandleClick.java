package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

/**
 * Forwards every click to the activity's static handler. The clicked view is ignored, and the
 * activity stays referenced.
 */
public final class DetailDisclosureClickListenerHandleClick implements View.OnClickListener {
    public final DetailDisclosureActivity activity;

    public DetailDisclosureClickListenerHandleClick(DetailDisclosureActivity detailDisclosureActivity) {
        this.activity = detailDisclosureActivity;
    }

    @Override
    public final void onClick(View view) {
        DetailDisclosureActivity.handleClick(this.activity);
    }
}
