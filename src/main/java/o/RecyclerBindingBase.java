package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a layout holding a recycler view and a linear layout, which {@link CallBinding} binds.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;

    protected RecyclerBindingBase(Object bindingComponent, View root, RecyclerView recyclerView, LinearLayout linearLayout) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
    }
}
