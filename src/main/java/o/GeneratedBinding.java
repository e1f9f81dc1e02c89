package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LinearLayoutGeneratedBinding: the views it maps from its layout.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
    public final LinearLayout container;

    protected GeneratedBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
