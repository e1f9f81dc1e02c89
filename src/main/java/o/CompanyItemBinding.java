/*
 * Gives one company row in the investment status list its data-binding base class, exposing the
 * logo image and the market, name and percent texts that the generated subclass supplies.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyItemBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final AppCompatTextView marketText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView percentText;

    /**
     * Passes zero local observable fields to ViewDataBinding, so this row observes no data
     * objects.
     */
    protected CompanyItemBinding(Object binding, View root, AppCompatImageView logoImage, AppCompatTextView marketText, AppCompatTextView nameText, AppCompatTextView percentText) {
        super(binding, root, 0);
        this.logoImage = logoImage;
        this.marketText = marketText;
        this.nameText = nameText;
        this.percentText = percentText;
    }

    /**
     * Inflates without attaching to root, so root only supplies layout parameters and the caller
     * must add the returned view itself.
     */
    public static CompanyItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (CompanyItemBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_investment_status_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
