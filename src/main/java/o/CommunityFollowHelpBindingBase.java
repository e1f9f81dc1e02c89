package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CommunityFollowHelpBinding} binds, one field per view with an id.
 */
public abstract class CommunityFollowHelpBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageHelp;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textBaseTime;
    public final android.widget.TextView textTitle;
    public final android.view.View viewRecentDivider;
    public final android.view.View viewSpaceRecentTop;

    protected CommunityFollowHelpBindingBase(Object bindingComponent, View _root, android.widget.ImageView imageHelp, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textBaseTime, android.widget.TextView textTitle, android.view.View viewRecentDivider, android.view.View viewSpaceRecentTop) {
        super(bindingComponent, _root, 0);
        this.imageHelp = imageHelp;
        this.recyclerView = recyclerView;
        this.textBaseTime = textBaseTime;
        this.textTitle = textTitle;
        this.viewRecentDivider = viewRecentDivider;
        this.viewSpaceRecentTop = viewSpaceRecentTop;
    }
}
