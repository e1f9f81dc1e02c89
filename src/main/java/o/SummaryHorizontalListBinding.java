package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that RecyclerTextBinding binds, one field per view the binding maps.
 */
public abstract class SummaryHorizontalListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final android.widget.TextView textTitle;

    protected SummaryHorizontalListBinding(Object bindingComponent, View root, RecyclerView recyclerView, android.widget.TextView textTitle) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }
}
