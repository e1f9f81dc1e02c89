package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of the viewholder_favorite_asset_group_feed_filter layout: the feed's filter row of the
 * favourite group list, the news filter chips and sort button, or the board's filter row.
 */
public final class FeedFilterBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View newsFilterContainer;
    @NonNull public final FilterChips newsFilterChips;
    @NonNull public final TextView newsSortButton;
    @NonNull public final BoardFeedFilterView boardFilterView;

    private FeedFilterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.newsFilterContainer = rootView.findViewById(R.id.news_filter_container);
        this.newsFilterChips = rootView.findViewById(R.id.news_filter_chips);
        this.newsSortButton = rootView.findViewById(R.id.news_sort_button);
        this.boardFilterView = rootView.findViewById(R.id.board_filter_view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_feed_filter, parent, false));
    }

    @NonNull
    public static FeedFilterBinding bind(@NonNull View rootView) {
        return new FeedFilterBinding(rootView);
    }
}
