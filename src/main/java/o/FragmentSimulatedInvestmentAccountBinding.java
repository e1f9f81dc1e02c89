package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentUserAccountViewModel;

/**
 * Data binding of fragment_simulated_investment_account: the loading bar and the balance, profit,
 * rate and name lines, with the account view model as its variable.
 */
public class FragmentSimulatedInvestmentAccountBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView balanceText;
    public final TextView profitText;
    public final TextView rateText;
    public final TextView nameText;
    @Nullable
    private SimulatedInvestmentUserAccountViewModel viewModel;

    public FragmentSimulatedInvestmentAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.balanceText = root.findViewById(R.id.balance_text);
        this.profitText = root.findViewById(R.id.profit_text);
        this.rateText = root.findViewById(R.id.rate_text);
        this.nameText = root.findViewById(R.id.nameText);
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable SimulatedInvestmentUserAccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public SimulatedInvestmentUserAccountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (app.BR.viewModel == variableId) {
            setViewModel((SimulatedInvestmentUserAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
