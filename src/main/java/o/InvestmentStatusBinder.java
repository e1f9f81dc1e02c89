/*
 * Gives the company investment status section its data-binding base class, holding an investee
 * panel and an investor panel. Each panel has a container, a RecyclerView, an empty-state text and
 * a view-more text, and the section also holds an update time text, a PlusTipLayout and
 * viewTreeLayout. The generated subclass supplies these views, and inflate builds that subclass
 * from the section layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvestmentStatusBinder extends ViewDataBinding {

    /**
     * Every view field is final and is assigned once in the constructor from views the subclass
     * has already located.
     */
    public final LinearLayout investeeContainer;
    public final LinearLayout investorContainer;
    public final PlusTipLayout plusTipLayout;
    public final RecyclerView investeeRecycler;
    public final RecyclerView investorRecycler;
    public final AppCompatTextView investeeEmptyText;
    public final AppCompatTextView investeeTitleText;
    public final AppCompatTextView investeeViewMoreText;
    public final AppCompatTextView investorEmptyText;
    public final AppCompatTextView investorViewMoreText;
    public final AppCompatTextView updateAtText;
    public final LinearLayout viewTreeLayout;

    protected InvestmentStatusBinder(Object binding, View root, LinearLayout investeeContainer, LinearLayout investorContainer, PlusTipLayout plusTipLayout, RecyclerView investeeRecycler, RecyclerView investorRecycler, AppCompatTextView investeeEmptyText, AppCompatTextView investeeTitleText, AppCompatTextView investeeViewMoreText, AppCompatTextView investorEmptyText, AppCompatTextView investorViewMoreText, AppCompatTextView updateAtText, LinearLayout viewTreeLayout) {
        // Zero local observable fields, so this binding observes no data objects.
        super(binding, root, 0);
        this.investeeContainer = investeeContainer;
        this.investorContainer = investorContainer;
        this.plusTipLayout = plusTipLayout;
        this.investeeRecycler = investeeRecycler;
        this.investorRecycler = investorRecycler;
        this.investeeEmptyText = investeeEmptyText;
        this.investeeTitleText = investeeTitleText;
        this.investeeViewMoreText = investeeViewMoreText;
        this.investorEmptyText = investorEmptyText;
        this.investorViewMoreText = investorViewMoreText;
        this.updateAtText = updateAtText;
        this.viewTreeLayout = viewTreeLayout;
    }

    /**
     * Inflates without attaching to root, so root only provides layout parameters and the caller
     * must add the returned root view itself.
     */
    public static InvestmentStatusBinder inflate(LayoutInflater inflater, ViewGroup root) {
        return (InvestmentStatusBinder) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_investment_status, root, false, DataBindingUtil.getDefaultComponent());
    }
}
