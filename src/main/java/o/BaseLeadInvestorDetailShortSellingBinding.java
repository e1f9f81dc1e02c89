package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Abstract data binding base of LeadInvestorDetailShortSellingBinding: holds the views and included bindings the layout binds by id and
 * the variables that LeadInvestorDetailShortSellingBinding sets.
 */
public abstract class BaseLeadInvestorDetailShortSellingBinding extends ViewDataBinding {

    public final ImageView contentView;
    public final LinearLayout emptyView;
    public final View cautiousLabel;
    public final TextView safeLabel;
    public final TextView weakLabel;
    public final TextView descriptionTextView;
    public final AppCompatImageView contentDetailView;
    public final TextView trendTextView;
    public final LinearLayout view4;
    public final TextView layoutLeadInvestorDetailShortSellingLabel1;
    public final TextView view2;

    protected LeadInvestorDetailViewModel.ShortSellingUiModel uiModel;

    protected BaseLeadInvestorDetailShortSellingBinding(DataBindingComponent bindingComponent, View rootView, ImageView contentView, LinearLayout emptyView, View cautiousLabel, TextView safeLabel, TextView weakLabel, TextView descriptionTextView, AppCompatImageView contentDetailView, TextView trendTextView, LinearLayout view4, TextView layoutLeadInvestorDetailShortSellingLabel1, TextView view2) {
        super(bindingComponent, rootView, 0);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.cautiousLabel = cautiousLabel;
        this.safeLabel = safeLabel;
        this.weakLabel = weakLabel;
        this.descriptionTextView = descriptionTextView;
        this.contentDetailView = contentDetailView;
        this.trendTextView = trendTextView;
        this.view4 = view4;
        this.layoutLeadInvestorDetailShortSellingLabel1 = layoutLeadInvestorDetailShortSellingLabel1;
        this.view2 = view2;
    }

    public abstract void setUiModel(LeadInvestorDetailViewModel.ShortSellingUiModel uiModel);
}
