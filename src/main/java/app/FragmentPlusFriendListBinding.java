package app;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * The plus friend list tab's view of layout/fragment_plus_friend_list (its binding is
 * PlusFriendListBinding): the list's heading, the search input and the scroll view around the
 * list, besides the views the screen binding maps.
 */
public abstract class FragmentPlusFriendListBinding extends o.ScreenBindingBase {
    public final TextView emptyText;
    public final EditText searchInput;
    public final NestedScrollView scrollView;

    protected FragmentPlusFriendListBinding(Object bindingComponent, View root, TextView emptyLayout, LinearLayout followLayout,
            ImageView imageFollow, RelativeLayout loadingLayout, ProgressBar loadingProgress, RecyclerView recyclerView,
            TextView textPlusFriendUnfollowSubMessage, Toolbar toolbar, TextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, root, emptyLayout, followLayout, imageFollow, loadingLayout, loadingProgress, recyclerView,
                textPlusFriendUnfollowSubMessage, toolbar, toolbarTitleOnlyTitleTextview);
        this.emptyText = root.findViewById(R.id.empty_text);
        this.searchInput = root.findViewById(R.id.search_input);
        this.scrollView = root.findViewById(R.id.scroll_view);
    }
}
