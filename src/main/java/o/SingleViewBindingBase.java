package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that TextThemeHomeBinding binds, one field per view the binding maps.
 */
public abstract class SingleViewBindingBase extends ViewDataBinding {
    public final TextView textThemeHome;

    protected SingleViewBindingBase(Object bindingComponent, View root, TextView textThemeHome) {
        super(bindingComponent, root, 0);
        this.textThemeHome = textThemeHome;
    }

    /** For a layout of this form whose only bound view is its root: it has no text view. */
    protected SingleViewBindingBase(Object bindingComponent, View root) {
        this(bindingComponent, root, null);
    }
}
