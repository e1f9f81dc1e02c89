package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

/**
 * Click listener that hands its search entry to IntegratedSearchActivity.onEntryClicked.
 */
public final
class IntegratedSearchEntryClickListener implements View.OnClickListener {

    public final IntegratedSearchActivity activity;

    public final SearchEntry item;


    public IntegratedSearchEntryClickListener(
            final IntegratedSearchActivity activity,
            final SearchEntry item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        IntegratedSearchActivity.onEntryClicked(this.activity, this.item);
    }
}
