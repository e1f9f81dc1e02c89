package realtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that RealtimeItemBindingImpl binds; RealtimeItemBindingImpl fills the fields.
 */
public abstract class RealtimeItemBinding extends ViewDataBinding {
    public final TextView arrowTextView;
    public final LinearLayout actionLayout;
    protected RealtimeItemHandler handler;
    protected RealtimeItem item;

    protected RealtimeItemBinding(Object bindingComponent, View root, TextView arrowTextView, LinearLayout actionLayout) {
        super(bindingComponent, root, 0);
        this.arrowTextView = arrowTextView;
        this.actionLayout = actionLayout;
    }
}
