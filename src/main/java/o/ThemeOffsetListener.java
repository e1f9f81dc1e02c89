/*
 * App bar offset listener that holds a title color state and the theme detail activity and passes
 * both, with each new vertical offset, to the activity's static handler.
 */
package o;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class ThemeOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final TitleColorState titleColor;
    public final ThemeDetailActivity activity;

    public ThemeOffsetListener(TitleColorState titleColor, ThemeDetailActivity activity) {
        this.titleColor = titleColor;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ThemeDetailActivity.onAppBarOffsetChanged(titleColor, activity, verticalOffset);
    }
}
