package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of ContractServiceInfoBinding: holds the views and included bindings the layout binds by id and
 * the variables that ContractServiceInfoBinding sets.
 */
public abstract class ContractServiceInfoLayoutBinding extends ViewDataBinding {

    public final LinearLayout contractServiceInfoView;
    public final RecyclerView recyclerView;

    protected ContractServiceInfoHandler handler;

    protected ContractServiceInfoLayoutBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout contractServiceInfoView, RecyclerView recyclerView) {
        super(bindingComponent, rootView, 0);
        this.contractServiceInfoView = contractServiceInfoView;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(ContractServiceInfoHandler handler);
}
