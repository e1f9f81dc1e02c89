package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ToolbarTitleTextBinding binds, one field per view the binding maps.
 */
public abstract class ToolbarTitleTextBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView toolbarTitleOnlyTitleTextview;

    protected ToolbarTitleTextBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
    }
}
