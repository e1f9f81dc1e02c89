package o;

import android.view.View;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DatetimeRecyclerBindingImpl} binds, one field per view with an id.
 */
public abstract class DatetimeRecyclerBinding extends ViewDataBinding {
    public final TextView datetime;
    public final View divider;
    public final RecyclerView recyclerView;

    protected DatetimeRecyclerBinding(Object bindingComponent, View root, TextView datetime, View divider, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.datetime = datetime;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }
}
