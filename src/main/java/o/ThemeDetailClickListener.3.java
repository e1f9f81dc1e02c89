package o;

import android.view.View;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public final class ThemeDetailClickListener implements View.OnClickListener {
    public final ThemeDetailActivity activity;

    public ThemeDetailClickListener(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Forwards every click, whatever the view, to the activity captured at construction.
        ThemeDetailActivity.handleClick(this.activity);
    }
}
