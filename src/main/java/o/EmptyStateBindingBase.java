package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link EmptyStateBinding} binds, one field per view with an id.
 */
public abstract class EmptyStateBindingBase extends ViewDataBinding {
    public final LinearLayout containerEmpty;
    public final RecyclerView recyclerView;
    public final TextView textEmptyButton;
    public final TextView textEmptyMessage;

    protected EmptyStateBindingBase(Object bindingComponent, View root, LinearLayout containerEmpty, RecyclerView recyclerView, TextView textEmptyButton, TextView textEmptyMessage) {
        super(bindingComponent, root, 0);
        this.containerEmpty = containerEmpty;
        this.recyclerView = recyclerView;
        this.textEmptyButton = textEmptyButton;
        this.textEmptyMessage = textEmptyMessage;
    }
}
