package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.LayoutToolbarTitleDropdownBinding;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract data binding base of LeadInvestorDetailDropdownBinding: holds the views and included bindings the layout binds by id and
 * the variables that LeadInvestorDetailDropdownBinding sets.
 */
public abstract class LeadInvestorDetailViewModel2 extends ViewDataBinding {

    public final ?((android.widget.TextView) (bindings[4])) toolbar;
    public final ?((androidx.appcompat.widget.AppCompatImageView) (bindings[3])) toolbarTitleDropdown;
    public final ?((LayoutToolbarTitleDropdownBinding) (bindings[2])) view102;
    public final ?((androidx.appcompat.widget.Toolbar) (bindings[0])) view103;

    protected LeadInvestorDetailViewModel.ViewModel viewModel;

    protected LeadInvestorDetailViewModel2(DataBindingComponent bindingComponent, View root, ?((android.widget.TextView) (bindings[4])) toolbar, ?((androidx.appcompat.widget.AppCompatImageView) (bindings[3])) toolbarTitleDropdown, ?((LayoutToolbarTitleDropdownBinding) (bindings[2])) view102, ?((androidx.appcompat.widget.Toolbar) (bindings[0])) view103) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toolbarTitleDropdown = toolbarTitleDropdown;
        this.view102 = view102;
        this.view103 = view103;
    }

    public abstract void setViewModel(LeadInvestorDetailViewModel.ViewModel viewModel);
}
