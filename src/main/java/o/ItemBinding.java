/*
 * Abstract data-binding base for a layout with a title, a divider, a RecyclerView and an included
 * RecyclerItemBinding. Subclasses pass in the views and the fields keep the references.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinding extends ViewDataBinding {
    public final View dividerView;
    public final RecyclerItemBinding includedRecyclerItem;
    public final RecyclerView recyclerView;
    public final android.widget.TextView titleView;

    protected ItemBinding(Object bindingComponent, View view, android.widget.TextView titleView, View dividerView, RecyclerView recyclerView, RecyclerItemBinding includedRecyclerItem) {
        // The 1 tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, view, 1);
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.includedRecyclerItem = includedRecyclerItem;
    }
}
