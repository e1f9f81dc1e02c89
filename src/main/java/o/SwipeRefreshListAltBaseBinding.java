package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of SwipeRefreshListBindingAlt: holds the views and included bindings the layout binds by id and
 * the variables that SwipeRefreshListBindingAlt sets.
 */
public abstract class SwipeRefreshListAltBaseBinding extends SwipeRefreshListBaseBinding {
    protected SwipeRefreshListAltBaseBinding(DataBindingComponent bindingComponent, View rootView, FrameLayout rootLayout, StdScalarDeserializer errorLayout, FrameLayout view0, CircularProgressIndicator progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, rootView, rootLayout, errorLayout, view0, progressBar, recyclerView, swipeRefresh);
    }
}
