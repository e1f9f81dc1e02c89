package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarTitleOnlyDaylightBinding;
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel;

/**
 * Abstract data binding base of SimulatedInvestmentRegisterBinding: holds the views and included bindings the layout binds by id and
 * the variables that SimulatedInvestmentRegisterBinding sets.
 */
public abstract class SimulatedInvestmentRegisterLayoutBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    public final TextView descriptionText;
    public final TextView view1;
    public final ToolbarTitleOnlyDaylightBinding toolbar;

    protected SimulatedInvestmentRegisterViewModel viewModel;

    protected SimulatedInvestmentRegisterLayoutBinding(DataBindingComponent bindingComponent, View rootView, ViewPager2 pager, TextView descriptionText, TextView view1, ToolbarTitleOnlyDaylightBinding toolbar) {
        super(bindingComponent, rootView, 1);
        this.pager = pager;
        this.descriptionText = descriptionText;
        this.view1 = view1;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(SimulatedInvestmentRegisterViewModel viewModel);
}
