/*
 * Abstract data-binding base for an account view. It holds a progress bar, four auto-sizing text
 * views and a bindable view model that subclasses receive through setViewModel.
 */
package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import o.AutoSizeTextView;

import com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentUserAccountViewModel;

public abstract class SimulatedInvestmentUserAccountBinding extends ViewDataBinding {
    public final AutoSizeTextView fourthView;
    public final AutoSizeTextView firstView;
    public final AutoSizeTextView secondView;
    public final ProgressBar progressBar;
    @Bindable
    protected SimulatedInvestmentUserAccountViewModel viewModel;
    public final AutoSizeTextView thirdView;

    public abstract void setViewModel(SimulatedInvestmentUserAccountViewModel viewModel);

    /**
     * Views are passed progress bar first, then the four text views in first-to-fourth order,
     * unlike the field declaration order.
     */
    protected SimulatedInvestmentUserAccountBinding(Object bindingComponent, View root, ProgressBar progressBar, AutoSizeTextView firstView, AutoSizeTextView secondView, AutoSizeTextView thirdView, AutoSizeTextView fourthView) {
        // The third argument tells ViewDataBinding to reserve ten local observable-field slots for
        // a subclass to track.
        super(bindingComponent, root, 10);
        this.progressBar = progressBar;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
