package o;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract data binding base of ProfileTabsBinding: holds the views and included bindings the layout binds by id and
 * the variables that ProfileTabsBinding sets.
 */
public abstract class ProfileTabsBindingBase extends ViewDataBinding {

    public final AppBarLayout appbarLayout;
    public final RecyclerView recyclerView;
    public final TabComponentStyle2AndroidView tabStocks;
    public final android.widget.TextView textNext;
    public final android.widget.TextView textProfileDesc;
    public final android.widget.TextView textProfileTitle;
    public final android.widget.TextView textSkip;

    protected ProfileTabsBindingBase(DataBindingComponent bindingComponent, View rootView, AppBarLayout appbarLayout, RecyclerView recyclerView, TabComponentStyle2AndroidView tabStocks, android.widget.TextView textNext, android.widget.TextView textProfileDesc, android.widget.TextView textProfileTitle, android.widget.TextView textSkip) {
        super(bindingComponent, rootView, 0);
        this.appbarLayout = appbarLayout;
        this.recyclerView = recyclerView;
        this.tabStocks = tabStocks;
        this.textNext = textNext;
        this.textProfileDesc = textProfileDesc;
        this.textProfileTitle = textProfileTitle;
        this.textSkip = textSkip;
    }
}
