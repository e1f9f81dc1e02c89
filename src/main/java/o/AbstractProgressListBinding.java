package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that ProgressListBindingImpl binds, one field per view the binding maps.
 */
public abstract class AbstractProgressListBinding extends ViewDataBinding {
    public final FrameLayout frameSticky;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;

    protected AbstractProgressListBinding(Object bindingComponent, View root, FrameLayout frameSticky, CircularProgressIndicator progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.frameSticky = frameSticky;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
