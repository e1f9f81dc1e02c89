package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SimpleLinearBinding binds, one field per view the binding maps.
 */
public abstract class LinearRootBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LinearRootBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
