package app;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding of layout/realtime_content, the content that app.realtime includes: the
 * layout has no views with ids and binds no variables.
 */
public abstract class RealtimeContentBinding extends ViewDataBinding {

    protected RealtimeContentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
