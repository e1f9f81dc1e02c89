package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of RecyclerTooltipBinding: holds the views and included bindings the layout binds by id and
 * the variables that RecyclerTooltipBinding sets.
 */
public abstract class AbstractRecyclerTooltipBinding extends ViewDataBinding {

    public final LinearLayout titleView;
    public final RecyclerView layout;
    public final TextView tooltipView;
    public final TextView tooltip;
    public final View topDivider;

    protected ActionHandler handler;

    protected AbstractRecyclerTooltipBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout titleView, RecyclerView layout, TextView tooltipView, TextView tooltip, View topDivider) {
        super(bindingComponent, rootView, 0);
        this.titleView = titleView;
        this.layout = layout;
        this.tooltipView = tooltipView;
        this.tooltip = tooltip;
        this.topDivider = topDivider;
    }

    public abstract void setHandler(ActionHandler value);
}
