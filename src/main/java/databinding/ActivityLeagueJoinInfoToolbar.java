package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.torlavia.stockplus.R;

/**
 * The toolbar included in layout/activity_league_join_info: the toolbar itself and its title view.
 */
public final class ActivityLeagueJoinInfoToolbar {
    @NonNull
    public final View root;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ActivityLeagueJoinInfoToolbar(@NonNull View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar_title_only);
        this.titleView = root.findViewById(R.id.toolbar_title_only_title_textview);
    }
}
