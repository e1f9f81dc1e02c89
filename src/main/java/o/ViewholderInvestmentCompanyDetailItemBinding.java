/*
 * Abstract data-binding type for a detail row holding three AppCompatTextViews: a label, a value
 * and a sub-value. inflate builds the view through the library, and the library's mapper supplies
 * the concrete subclass whose constructor fills these fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderInvestmentCompanyDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textLabel;
    @NonNull
    public final AppCompatTextView textSubValue;
    @NonNull
    public final AppCompatTextView textValue;

    /**
     * The parameter order puts value before sub-value, unlike the field declarations, so callers
     * must pass the views in this order.
     */
    protected ViewholderInvestmentCompanyDetailItemBinding(Object obj, View view, AppCompatTextView textLabel, AppCompatTextView textValue, AppCompatTextView textSubValue) {
        // The 0 is the count of observable local fields, so the library registers no change
        // listeners.
        super(obj, view, 0);
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textSubValue = textSubValue;
    }

    @NonNull
    public static ViewholderInvestmentCompanyDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false keeps the view out of root. The root is used only to build layout
        // parameters, and the caller adds the view itself.
        return (ViewholderInvestmentCompanyDetailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_investment_company_detail_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
