package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that RecyclerSheetBinding binds, one field per view the binding maps.
 */
public abstract class ListSheetBinding extends ViewDataBinding {
    public final TextView close;
    public final RecyclerView recyclerView;
    public final TextView title;

    protected ListSheetBinding(Object bindingComponent, View root, TextView close, RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
