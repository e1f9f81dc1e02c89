package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.designsystem.table.ScrollableTableLayout;

/**
 * Abstract data binding base of TableScreenBinding: holds the views and included bindings the layout binds by id and
 * the variables that TableScreenBinding sets.
 */
public abstract class TableBaseBinding extends ViewDataBinding {

    public final NetworkErrorLayout networkErrorLayout;
    public final ScrollableTableLayout tableLayout;
    public final AppCompatTextView textToolbar;

    protected TableBaseBinding(DataBindingComponent bindingComponent, View rootView, NetworkErrorLayout networkErrorLayout, ScrollableTableLayout tableLayout, AppCompatTextView textToolbar) {
        super(bindingComponent, rootView, 0);
        this.networkErrorLayout = networkErrorLayout;
        this.tableLayout = tableLayout;
        this.textToolbar = textToolbar;
    }
}
