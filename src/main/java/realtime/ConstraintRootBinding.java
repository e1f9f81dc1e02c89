/*
 * Base data-binding class whose only view reference is the root ConstraintLayout; passing 0 to
 * ViewDataBinding means no observable fields are tracked.
 */
package realtime;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ConstraintRootBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root,  0);

        this.rootLayout = rootLayout;
    }

}
