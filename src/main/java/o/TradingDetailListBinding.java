package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding base of ChartToolSettingBottomSheetDialogFragmentBinding: holds the views and included bindings the layout binds by id and
 * the variables that ChartToolSettingBottomSheetDialogFragmentBinding sets.
 */
public abstract class TradingDetailListBinding extends ViewDataBinding {

    public final ListHeaderTradingDetailBinding listHeader;
    public final RecyclerView recyclerview;

    protected TradingDetailListBinding(DataBindingComponent bindingComponent, View rootView, ListHeaderTradingDetailBinding listHeader, RecyclerView recyclerview) {
        super(bindingComponent, rootView, 0);
        this.listHeader = listHeader;
        this.recyclerview = recyclerview;
    }
}
