package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ViewholderIntegratedSearchAutoCompleteStockBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderIntegratedSearchAutoCompleteStockBinding sets.
 */
public abstract class AutoCompleteStockBinding extends ViewDataBinding {

    public final TextView subtitle;
    public final TextView textSearchPlus;
    public final AssetStatusView title;

    protected AutoCompleteStockBinding(DataBindingComponent bindingComponent, View rootView, TextView subtitle, TextView textSearchPlus, AssetStatusView title) {
        super(bindingComponent, rootView, 0);
        this.subtitle = subtitle;
        this.textSearchPlus = textSearchPlus;
        this.title = title;
    }
}
