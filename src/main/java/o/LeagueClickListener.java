/*
 * Binds one league activity and one content item at construction, so that each click calls
 * LeagueActivity.handleClick with that pair. The clicked view itself is unused.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.community.league.LeagueActivity;

public final class LeagueClickListener implements View.OnClickListener {

    public final LeagueActivity activity;
    public final PolystarContent content;

    public LeagueClickListener(LeagueActivity activity, PolystarContent content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        LeagueActivity.handleClick(this.activity, this.content);
    }
}
