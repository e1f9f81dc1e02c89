package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ProgressBinding binds, one field per view the binding maps.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar2;

    protected LayoutProgressBinding(Object bindingComponent, View root, ProgressBar progressBar2) {
        super(bindingComponent, root, 0);
        this.progressBar2 = progressBar2;
    }
}
