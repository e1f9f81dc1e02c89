/*
 * Abstract data binding for a lead investor detail item, holding four text views and a bindable
 * item from LeadInvestorDetailViewModel. Subclasses implement setViewModel to bind the item to
 * these views.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public abstract class LeadInvestorDetailItemBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatTextView appText;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;
	@Bindable
	protected LeadInvestorDetailViewModel.Item viewModel;

	protected LeadInvestorDetailItemBinding(Object bindingComponent, @NonNull View root, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull AppCompatTextView appText, @NonNull TextView thirdText) {
		// The third argument is the number of observed local fields, which is zero for this
		// binding.
		super(bindingComponent, root, 0);
		// Constructor parameters arrive in the order first, second, app, third, which differs from
		// the field declaration order.
		this.firstText = firstText;
		this.secondText = secondText;
		this.appText = appText;
		this.thirdText = thirdText;
	}

	public abstract void setViewModel(@Nullable LeadInvestorDetailViewModel.Item item);
}
