package o;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TitleInfoToolbarBindingImpl binds, one field per view the binding maps.
 */
public abstract class TitleInfoToolbarBinding extends ViewDataBinding {
    public final android.widget.TextView info;
    public final android.widget.TextView title;
    public final Toolbar toolbar;

    protected TitleInfoToolbarBinding(Object bindingComponent, View root, android.widget.TextView info, android.widget.TextView title, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.info = info;
        this.title = title;
        this.toolbar = toolbar;
    }
}
