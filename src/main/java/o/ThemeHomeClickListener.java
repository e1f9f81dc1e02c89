/*
 * Click listener that ignores the clicked view and passes the ThemeHomeActivity it was built with
 * to the static ThemeHomeActivity.launch.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.ThemeHomeActivity;

public final class ThemeHomeClickListener implements View.OnClickListener {
    public final ThemeHomeActivity themeHomeActivity;

    public ThemeHomeClickListener(ThemeHomeActivity themeHomeActivity) {
        this.themeHomeActivity = themeHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeHomeActivity.launch(themeHomeActivity);
    }
}
