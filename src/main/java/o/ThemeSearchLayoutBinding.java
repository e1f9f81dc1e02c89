package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of ThemeSearchBinding: holds the views and included bindings the layout binds by id and
 * the variables that ThemeSearchBinding sets.
 */
public abstract class ThemeSearchLayoutBinding extends ViewDataBinding {

    public final NetworkErrorLayout layoutNetworkError;
    public final RecyclerView recyclerview;
    public final android.widget.TextView textThemeSearchNoResult;

    protected ThemeSearchLayoutBinding(DataBindingComponent bindingComponent, View rootView, NetworkErrorLayout layoutNetworkError, RecyclerView recyclerview, android.widget.TextView textThemeSearchNoResult) {
        super(bindingComponent, rootView, 0);
        this.layoutNetworkError = layoutNetworkError;
        this.recyclerview = recyclerview;
        this.textThemeSearchNoResult = textThemeSearchNoResult;
    }
}
