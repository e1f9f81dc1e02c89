package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

/**
 * Base for the lead investor detail item binding. Subclasses decide how the item in viewModel is
 * stored and applied.
 */
public abstract class LeadInvestorDetailTextsBinding extends ViewDataBinding {
	public final FrameLayout container;
	public final TextView firstText;
	public final TextView secondText;
	public final ConstraintLayout rootLayout;
	@Bindable
	protected LeadInvestorDetailViewModel.Item viewModel;
	protected LeadInvestorDetailTextsBinding(Object bindingComponent, View view, FrameLayout container, TextView firstText, TextView secondText, ConstraintLayout layout) {
		// The 0 means no local fields are observed, so there are no field slots for onFieldChange
		// to track.
		super(bindingComponent, view, 0);
		this.container = container;
		this.firstText = firstText;
		this.secondText = secondText;
		this.rootLayout = layout;
	}
	public abstract void setViewModel(LeadInvestorDetailViewModel.Item viewModel);
}
