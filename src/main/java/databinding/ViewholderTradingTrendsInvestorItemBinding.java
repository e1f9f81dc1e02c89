package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_trading_trends_investor_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderTradingTrendsInvestorItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textIndividual;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textForeigner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textInstitution;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFinancialInvestment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textInsurance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textMutualFund;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEtcFinancial;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPensionFund;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrivateEquityFund;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEtcCorporation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textEtcForeigners;

    public ViewholderTradingTrendsInvestorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textIndividual = root.findViewById(R.id.text_individual);
        this.textForeigner = root.findViewById(R.id.text_foreigner);
        this.textInstitution = root.findViewById(R.id.text_institution);
        this.textFinancialInvestment = root.findViewById(R.id.text_financial_investment);
        this.textInsurance = root.findViewById(R.id.text_insurance);
        this.textMutualFund = root.findViewById(R.id.text_mutual_fund);
        this.textBank = root.findViewById(R.id.text_bank);
        this.textEtcFinancial = root.findViewById(R.id.text_etc_financial);
        this.textPensionFund = root.findViewById(R.id.text_pension_fund);
        this.textPrivateEquityFund = root.findViewById(R.id.text_private_equity_fund);
        this.textEtcCorporation = root.findViewById(R.id.text_etc_corporation);
        this.textEtcForeigners = root.findViewById(R.id.text_etc_foreigners);
    }

    @NonNull
    public static ViewholderTradingTrendsInvestorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderTradingTrendsInvestorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderTradingTrendsInvestorItemBinding>inflateInternal(inflater, R.layout.viewholder_trading_trends_investor_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderTradingTrendsInvestorItemBinding bind(@NonNull View view) {
        return (ViewholderTradingTrendsInvestorItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_trading_trends_investor_item);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
