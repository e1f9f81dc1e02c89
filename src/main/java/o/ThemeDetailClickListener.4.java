package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

/**
 * Forwards clicks to the activity's static click handler.
 */
public final class ThemeDetailClickListener implements View.OnClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeDetailActivity.onViewClicked(this.activity);
    }
}
