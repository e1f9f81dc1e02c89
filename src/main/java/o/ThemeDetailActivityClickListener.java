/*
 * Forwards every click to ThemeDetailActivity's static click handler for the activity given at
 * construction; the clicked view is not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public final class ThemeDetailActivityClickListener implements View.OnClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailActivityClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeDetailActivity.handleViewClick(this.activity);
    }
}
