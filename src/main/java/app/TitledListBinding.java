/*
 * Abstract binding for a titled list that exposes a divider view, a ListHolder, a RecyclerView and
 * a title TextView. The constructor only stores the views, and it passes zero observed local
 * fields to ViewDataBinding, so changes are picked up only through subclass variables.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitledListBinding extends ViewDataBinding {
    public final View dividerView;
    public final ListHolder listHolder;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;

    protected TitledListBinding(Object _bindingComponent, View _root, View dividerView, ListHolder listHolder, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.listHolder = listHolder;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
