package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract data binding base of LeadInvestorDetailSectionBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that LeadInvestorDetailSectionBindingImpl sets.
 */
public abstract class LeadInvestorDetailBindingBase extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView valueText;
    public final TextView view1;

    protected LeadInvestorDetailViewModel.DetailItem viewModel;

    protected LeadInvestorDetailBindingBase(DataBindingComponent bindingComponent, View rootView, TextView titleText, TextView subtitleText, AppCompatTextView valueText, TextView view1) {
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.view1 = view1;
    }

    public abstract void setViewModel(LeadInvestorDetailViewModel.DetailItem item);
}
