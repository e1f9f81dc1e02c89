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

    public final android.widget.TextView toolbar;
    public final androidx.appcompat.widget.AppCompatImageView back;
    public final LayoutToolbarTitleDropdownBinding toolbarTitleDropdown;
    public final androidx.appcompat.widget.Toolbar view0;

    protected LeadInvestorDetailViewModel.ViewModel viewModel;

    protected LeadInvestorDetailViewModel2(DataBindingComponent bindingComponent, View rootView, android.widget.TextView toolbar, androidx.appcompat.widget.AppCompatImageView back, LayoutToolbarTitleDropdownBinding toolbarTitleDropdown, androidx.appcompat.widget.Toolbar view0) {
        super(bindingComponent, rootView, 0);
        this.toolbar = toolbar;
        this.back = back;
        this.toolbarTitleDropdown = toolbarTitleDropdown;
        this.view0 = view0;
    }

    public abstract void setViewModel(LeadInvestorDetailViewModel.ViewModel viewModel);
}
