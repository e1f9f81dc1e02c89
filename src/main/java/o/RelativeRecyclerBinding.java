/*
 * Data-binding base holding a RelativeLayout, a RecyclerView and an included error-layout binding,
 * all passed in by a generated subclass.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayoutBinding errorLayout;

    protected RelativeRecyclerBinding(Object obj, View view, RelativeLayout relativeLayout, RecyclerView recyclerView, ErrorLayoutBinding errorLayoutBinding) {
        // Reserves one local observable field slot, unlike the zero used by the other bindings
        // here.
        super(obj, view, 1);
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.errorLayout = errorLayoutBinding;
    }
}
