package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.torlavia.stockplus.R;

/**
 * A toolbar included in a screen layout (activity_league_join_info, activity_league_join): the toolbar
 * itself and its title view.
 */
public final class ToolbarTitleViews {
    @NonNull
    public final View root;
    public final Toolbar toolbar;
    public final TextView titleView;

    public ToolbarTitleViews(@NonNull View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar_title_only);
        this.titleView = root.findViewById(R.id.toolbar_title_only_title_textview);
    }
}
