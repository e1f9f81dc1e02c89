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
    public final View contentDetailView;
    public final TextView cautiousLabel;
    public final TextView safeLabel;
    public final TextView weakLabel;
    public final AppCompatImageView help;
    public final TextView descriptionTextView;
    public final LinearLayout view4;
    public final TextView trendTextView;
    public final TextView view2;

    protected LeadInvestorDetailViewModel.ShortSellingUiModel uiModel;

    protected BaseLeadInvestorDetailShortSellingBinding(DataBindingComponent bindingComponent, View rootView, ImageView contentView, LinearLayout emptyView, View contentDetailView, TextView cautiousLabel, TextView safeLabel, TextView weakLabel, AppCompatImageView help, TextView descriptionTextView, LinearLayout view4, TextView trendTextView, TextView view2) {
        super(bindingComponent, rootView, 0);
        this.contentView = contentView;
        this.emptyView = emptyView;
        this.contentDetailView = contentDetailView;
        this.cautiousLabel = cautiousLabel;
        this.safeLabel = safeLabel;
        this.weakLabel = weakLabel;
        this.help = help;
        this.descriptionTextView = descriptionTextView;
        this.view4 = view4;
        this.trendTextView = trendTextView;
        this.view2 = view2;
    }

    public abstract void setUiModel(LeadInvestorDetailViewModel.ShortSellingUiModel uiModel);
}
