/*
 * Abstract data-binding holder that exposes a layout's header button, RecyclerView,
 * NestedScrollView and empty-state text as final fields; the 0 passed to ViewDataBinding means it
 * tracks no observable local fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollBinding extends ViewDataBinding {
    public final KRButton header;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextView emptyText;
    protected RecyclerScrollBinding(Object obj, View view, KRButton header, RecyclerView recyclerView, NestedScrollView scrollView, TextView emptyText) {
        super(obj, view, 0);
        this.header = header;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }
}
