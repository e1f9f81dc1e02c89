/*
 * Long-click listener that forwards each long press to the static handleLongClick of a
 * DetailDisclosureActivity.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity;

public final class DetailDisclosureLongClickListener implements View.OnLongClickListener {

    public final DetailDisclosureActivity activity;

    public DetailDisclosureLongClickListener(DetailDisclosureActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned boolean tells Android whether the long press was consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return DetailDisclosureActivity.handleLongClick(activity);
    }
}
