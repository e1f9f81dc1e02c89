/*
 * Abstract data-binding holder for a layout with a title text view, a divider view and a recycler
 * view, which a generated subclass fills in through the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BoardListBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final android.widget.TextView titleView;

    protected BoardListBinding(Object obj, View view, android.widget.TextView textView, View view2, RecyclerView recyclerView) {
        // Passing 0 tells the base binding that this layout tracks no observable fields.
        super(obj, view, 0);
        this.titleView = textView;
        this.divider = view2;
        this.recyclerView = recyclerView;
    }
}
