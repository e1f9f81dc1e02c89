/*
 * Click listener that forwards every click to ThemeDetailActivity.handleClick with the activity it
 * holds, ignoring which view was clicked; it keeps a strong reference to that activity.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public final class ThemeDetailClickListener implements android.view.View.OnClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeDetailActivity.handleClick(this.activity);
    }
}
