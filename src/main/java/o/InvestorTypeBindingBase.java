package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of InvestorTypeBinding: the views it maps from its layout.
 */
public abstract class InvestorTypeBindingBase extends ViewDataBinding {
    public final AppCompatTextView textBank;
    public final AppCompatTextView textEtcCorporation;
    public final AppCompatTextView textEtcFinancial;
    public final AppCompatTextView textEtcForeigners;
    public final AppCompatTextView textFinancialInvestment;
    public final AppCompatTextView textForeigner;
    public final AppCompatTextView textIndividual;
    public final AppCompatTextView textInstitution;
    public final AppCompatTextView textInsurance;
    public final AppCompatTextView textMutualFund;
    public final AppCompatTextView textPensionFund;
    public final AppCompatTextView textPrivateEquityFund;

    protected InvestorTypeBindingBase(Object bindingComponent, View root, AppCompatTextView textBank, AppCompatTextView textEtcCorporation, AppCompatTextView textEtcFinancial, AppCompatTextView textEtcForeigners, AppCompatTextView textFinancialInvestment, AppCompatTextView textForeigner, AppCompatTextView textIndividual, AppCompatTextView textInstitution, AppCompatTextView textInsurance, AppCompatTextView textMutualFund, AppCompatTextView textPensionFund, AppCompatTextView textPrivateEquityFund) {
        super(bindingComponent, root, 0);
        this.textBank = textBank;
        this.textEtcCorporation = textEtcCorporation;
        this.textEtcFinancial = textEtcFinancial;
        this.textEtcForeigners = textEtcForeigners;
        this.textFinancialInvestment = textFinancialInvestment;
        this.textForeigner = textForeigner;
        this.textIndividual = textIndividual;
        this.textInstitution = textInstitution;
        this.textInsurance = textInsurance;
        this.textMutualFund = textMutualFund;
        this.textPensionFund = textPensionFund;
        this.textPrivateEquityFund = textPrivateEquityFund;
    }
}
