package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that PlusFriendListBinding binds, one field per view the binding maps.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final TextView emptyLayout;
    public final LinearLayout followLayout;
    public final ImageView imageFollow;
    public final RelativeLayout loadingLayout;
    public final ProgressBar loadingProgress;
    public final RecyclerView recyclerView;
    public final TextView textPlusFriendUnfollowSubMessage;
    public final Toolbar toolbar;
    public final TextView toolbarTitleOnlyTitleTextview;

    protected ScreenBindingBase(Object bindingComponent, View root, TextView emptyLayout, LinearLayout followLayout, ImageView imageFollow, RelativeLayout loadingLayout, ProgressBar loadingProgress, RecyclerView recyclerView, TextView textPlusFriendUnfollowSubMessage, Toolbar toolbar, TextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.followLayout = followLayout;
        this.imageFollow = imageFollow;
        this.loadingLayout = loadingLayout;
        this.loadingProgress = loadingProgress;
        this.recyclerView = recyclerView;
        this.textPlusFriendUnfollowSubMessage = textPlusFriendUnfollowSubMessage;
        this.toolbar = toolbar;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
    }
}
