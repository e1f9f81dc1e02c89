/*
 * Abstract binding that exposes the single title text view of the company-detail header layout,
 * which the static inflate creates through the data binding library.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class CompanyDetailHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    protected CompanyDetailHeaderBinding(Object obj, View view, AppCompatTextView textView) {
        super(obj, view, 0);
        this.titleText = textView;
    }

    public static CompanyDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup and casts the generated binding to this type.
        return (CompanyDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_investment_company_detail_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
