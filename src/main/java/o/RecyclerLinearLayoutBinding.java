/*
 * Data binding base class for a layout with a RecyclerView and a LinearLayout, which it holds as
 * final fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLinearLayoutBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;

    protected RecyclerLinearLayoutBinding(Object bindingComponent, View view, RecyclerView recyclerView, LinearLayout linearLayout) {
        // The 0 is the binding's count of local observed fields, so no observable fields are
        // tracked.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
    }
}
