/*
 * Abstract data binding exposing a LinearLayout, a RecyclerView and a RelativeLayout from a list
 * container layout.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;

    /**
     * The constructor takes the RecyclerView first, an order that differs from the field
     * declarations, so callers must pass views in parameter order.
     */
    protected ListContainerBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }
}
