package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SearchToolbarBinding binds, one field per view the binding maps.
 */
public abstract class AbstractSearchToolbarBinding extends ViewDataBinding {
    public final AppCompatTextView textAiSearch;
    public final android.widget.TextView toolbarTitle;
    public final Toolbar toolbar;

    protected AbstractSearchToolbarBinding(Object bindingComponent, View root, AppCompatTextView textAiSearch, android.widget.TextView toolbarTitle, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.textAiSearch = textAiSearch;
        this.toolbarTitle = toolbarTitle;
        this.toolbar = toolbar;
    }
}
