package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of ToolbarRecyclerBinding: holds the views and included bindings the layout binds by id and
 * the variables that ToolbarRecyclerBinding sets.
 */
public abstract class ToolbarRecyclerBindingBase extends ViewDataBinding {

    public final NetworkErrorLayout linearLayout;
    public final RecyclerView recyclerView;
    public final TextView textEmpty;
    public final Toolbar toolbarTitleOnly;
    public final TextView toolbarTitleOnlyTitleTextview;

    protected ToolbarRecyclerBindingBase(DataBindingComponent bindingComponent, View rootView, NetworkErrorLayout linearLayout, RecyclerView recyclerView, TextView textEmpty, Toolbar toolbarTitleOnly, TextView toolbarTitleOnlyTitleTextview) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
        this.toolbarTitleOnly = toolbarTitleOnly;
        this.toolbarTitleOnlyTitleTextview = toolbarTitleOnlyTitleTextview;
    }
}
