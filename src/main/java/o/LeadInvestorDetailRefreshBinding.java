package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;
import app.ContentView;

public abstract class LeadInvestorDetailRefreshBinding extends ViewDataBinding {

	public final ContentView contentView;
	@Bindable
	protected LeadInvestorDetailViewModel.Details details;
	public final SwipeRefreshView swipeRefresh;

	protected LeadInvestorDetailRefreshBinding(Object bindingComponent, View root, SwipeRefreshView swipeRefresh, ContentView contentView) {
		// No observable fields are tracked; details is pushed in through setDetails.
		super(bindingComponent, root, 0);
		this.swipeRefresh = swipeRefresh;
		this.contentView = contentView;
	}

	public abstract void setDetails(LeadInvestorDetailViewModel.Details details);
}
