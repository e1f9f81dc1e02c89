package o;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that hasNegativeIntValue binds, one field per view the binding maps.
 */
public abstract class toStringBuilder extends ViewDataBinding {
    public final RecyclerView findIgnoreUnknownProperties;

    protected toStringBuilder(Object bindingComponent, View root, RecyclerView findIgnoreUnknownProperties) {
        super(bindingComponent, root, 0);
        this.findIgnoreUnknownProperties = findIgnoreUnknownProperties;
    }
}
