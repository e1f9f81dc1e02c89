/*
 * Holds a list layout's container, empty-state text view and RecyclerView as public final fields,
 * set once by the constructor from views that a subclass supplies.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrendsTableBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final android.widget.TextView emptyText;
    public final RecyclerView recyclerView;

    /**
     * The text view comes first in the arguments, ahead of the container.
     */
    protected TrendsTableBinding(Object obj, View view, android.widget.TextView textView, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.emptyText = textView;
        this.container = linearLayoutCompat;
        this.recyclerView = recyclerView;
    }
}
