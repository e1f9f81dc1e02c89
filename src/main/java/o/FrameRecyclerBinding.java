/*
 * An abstract data-binding holder for a layout with a FrameLayout and a RecyclerView, both fixed
 * in the constructor. The 0 passed to super means no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;

    protected FrameRecyclerBinding(Object obj, View view, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
    }
}
