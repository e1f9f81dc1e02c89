package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link CommunityHelpBinding} binds, one field per view with an id.
 */
public abstract class CommunityHelpLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageHelp;
    public final android.widget.TextView lastUpdateTime;
    public final RecyclerView recyclerview;
    public final android.widget.TextView textTitle;

    protected CommunityHelpLayoutBinding(Object bindingComponent, View root, AppCompatImageView imageHelp, android.widget.TextView lastUpdateTime, RecyclerView recyclerview, android.widget.TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageHelp = imageHelp;
        this.lastUpdateTime = lastUpdateTime;
        this.recyclerview = recyclerview;
        this.textTitle = textTitle;
    }
}
