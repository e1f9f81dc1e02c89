/*
 * Adapts AppBarLayout offset callbacks for MainActivity. Each change is forwarded, together with
 * the held data holder and activity, to the static onAppBarOffsetChanged.
 */
package o;

import com.torlavia.stockplus.ui.main.MainActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class MainActivityOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final MainDataHolder dataHolderBuilder;

    public final MainActivity activity;

    public MainActivityOffsetListener(MainDataHolder dataHolderBuilder, MainActivity activity) {
        this.dataHolderBuilder = dataHolderBuilder;
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        MainActivity.onAppBarOffsetChanged(dataHolderBuilder, this.activity, verticalOffset);
    }
}
