package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the stock search list: its title, host text, current text and result list.
 */
public abstract class StockSearchBindingBase extends ViewDataBinding {
    public final TextView current;
    public final RecyclerView recyclerView;
    public final TextView textHost;
    public final TextView title;

    protected StockSearchBindingBase(Object bindingComponent, View root, TextView current,
            RecyclerView recyclerView, TextView textHost, TextView title) {
        super(bindingComponent, root, 0);
        this.current = current;
        this.recyclerView = recyclerView;
        this.textHost = textHost;
        this.title = title;
    }
}
