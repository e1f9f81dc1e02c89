package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the layout that TimeListBinding binds, one field per view the binding maps.
 */
public abstract class TimeListLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView rvList;
    public final TextView tvTime;
    public final View viewDivision;

    protected TimeListLayoutBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView rvList, TextView tvTime, View viewDivision) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.rvList = rvList;
        this.tvTime = tvTime;
        this.viewDivision = viewDivision;
    }
}
