package o;

import android.view.View;

/**
 * Click listener that passes its stored accessor and activity to the activity's static search
 * click handler. The clicked view is ignored.
 */
public final class IntegratedSearchAccessorClickListener implements View.OnClickListener {
    public final SearchAccessor accessor;
    public final com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity activity;

    public IntegratedSearchAccessorClickListener(SearchAccessor accessor, com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity integratedSearchActivity) {
        this.accessor = accessor;
        this.activity = integratedSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // The handler is static, so the activity comes from the constructor and not from the view.
        com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity.handleSearchClick(this.accessor, this.activity);
    }
}
