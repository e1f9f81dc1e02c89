package o;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ToolbarContainerBinding binds, one field per view the binding maps.
 */
public abstract class ToolbarContainerLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatTextView title;
    public final Toolbar toolbar;

    protected ToolbarContainerLayoutBinding(Object bindingComponent, View root, FrameLayout container, AppCompatTextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.toolbar = toolbar;
    }
}
