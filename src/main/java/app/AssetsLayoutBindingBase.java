package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of the layout that AssetsLayoutBinding binds; AssetsLayoutBinding fills the fields.
 */
public abstract class AssetsLayoutBindingBase extends ViewDataBinding {
    public final FrameLayout frameAssetsContainer;
    public final LinearLayout layoutContents;
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutGroups;
    public final RecyclerView recyclerAssets;
    public final HorizontalScrollView scrolGroups;
    public final android.widget.TextView textEmpty;

    protected AssetsLayoutBindingBase(Object bindingComponent, View root, FrameLayout frameAssetsContainer, LinearLayout layoutContents, ConstraintLayout rootLayout, LinearLayout layoutGroups, RecyclerView recyclerAssets, HorizontalScrollView scrolGroups, android.widget.TextView textEmpty) {
        super(bindingComponent, root, 0);
        this.frameAssetsContainer = frameAssetsContainer;
        this.layoutContents = layoutContents;
        this.rootLayout = rootLayout;
        this.layoutGroups = layoutGroups;
        this.recyclerAssets = recyclerAssets;
        this.scrolGroups = scrolGroups;
        this.textEmpty = textEmpty;
    }
}
