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

    public final ?((ViewPager2)bindings[3]) descriptionText;
    public final ?((TextView)bindings[4]) toolbar;
    public final ?((TextView)bindings[1]) view102;
    public final ?((ToolbarTitleOnlyDaylightBinding)bindings[2]) view103;

    protected SimulatedInvestmentRegisterViewModel viewModel;

    protected SimulatedInvestmentRegisterLayoutBinding(DataBindingComponent bindingComponent, View root, ?((ViewPager2)bindings[3]) descriptionText, ?((TextView)bindings[4]) toolbar, ?((TextView)bindings[1]) view102, ?((ToolbarTitleOnlyDaylightBinding)bindings[2]) view103) {
        super(bindingComponent, root, 1);
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.view102 = view102;
        this.view103 = view103;
    }

    public abstract void setViewModel(SimulatedInvestmentRegisterViewModel viewModel);
}
