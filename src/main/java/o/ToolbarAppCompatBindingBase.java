package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ToolbarAppCompatBinding binds, one field per view the binding maps.
 */
public abstract class ToolbarAppCompatBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitleOnlyTitleTextview;

    protected ToolbarAppCompatBindingBase(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
    }
}
