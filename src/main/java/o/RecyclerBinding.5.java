package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout whose only exposed view is a list.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
