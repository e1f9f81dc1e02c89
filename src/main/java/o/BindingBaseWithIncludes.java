/*
 * Base for view bindings that expose a content layout and a status view, both passed in by
 * subclasses and held as final public fields for callers to use directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBaseWithIncludes extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final StatusView statusView;

    protected BindingBaseWithIncludes(Object bindingComponent,
                                      View root,
                                      LinearLayout contentLayout,
                                      StatusView statusView) {

        // The third argument is the count of local observable fields; zero means this base watches
        // no observable data.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.statusView = statusView;
    }
}
