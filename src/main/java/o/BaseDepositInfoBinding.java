package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DepositInfoBinding} binds, one field per view with an id.
 */
public abstract class BaseDepositInfoBinding extends ViewDataBinding {
    public final AppCompatTextView textCreditPrice;
    public final AppCompatTextView textDate;
    public final AppCompatTextView textDeposit;
    public final AppCompatTextView textDerivativeDeposit;
    public final AppCompatTextView textUncollected;

    protected BaseDepositInfoBinding(Object bindingComponent, View root, AppCompatTextView textCreditPrice, AppCompatTextView textDate, AppCompatTextView textDeposit, AppCompatTextView textDerivativeDeposit, AppCompatTextView textUncollected) {
        super(bindingComponent, root, 0);
        this.textCreditPrice = textCreditPrice;
        this.textDate = textDate;
        this.textDeposit = textDeposit;
        this.textDerivativeDeposit = textDerivativeDeposit;
        this.textUncollected = textUncollected;
    }
}
