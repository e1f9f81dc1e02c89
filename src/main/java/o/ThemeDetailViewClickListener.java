/*
 * Click listener bound to one ThemeDetailActivity; each click calls the activity's static
 * onViewClicked with that activity, and the clicked view is not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public final class ThemeDetailViewClickListener implements View.OnClickListener {
    public ThemeDetailViewClickListener(ThemeDetailActivity themeDetailactivity) {
        this.activity = themeDetailactivity;
    }

    public final ThemeDetailActivity activity;

    @Override
    public final void onClick(View view) {
        ThemeDetailActivity.onViewClicked(this.activity);
    }

}
