package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_investor that DataBinderMapperImpl creates:
 * ViewholderDetailInvestorBinding with its views looked up by id. The layout binds no expressions here, so a rebind
 * has nothing to write.
 */
public final class ViewholderDetailInvestorBindingImpl extends ViewholderDetailInvestorBinding {
    public ViewholderDetailInvestorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent,
                root,
                (android.widget.TextView) root.findViewById(R.id.nameText),
                (android.widget.TextView) root.findViewById(R.id.valueText),
                (android.widget.TextView) root.findViewById(R.id.rate_text),
                (android.widget.TextView) root.findViewById(R.id.change_text),
                (android.widget.TextView) root.findViewById(R.id.ratio_text),
                (android.widget.TextView) root.findViewById(R.id.volume_text),
                (android.widget.TextView) root.findViewById(R.id.price_text),
                (android.widget.TextView) root.findViewById(R.id.count_text),
                (android.widget.TextView) root.findViewById(R.id.high_text),
                (android.widget.TextView) root.findViewById(R.id.low_text),
                (android.widget.TextView) root.findViewById(R.id.open_text),
                (android.widget.TextView) root.findViewById(R.id.close_text),
                (android.widget.TextView) root.findViewById(R.id.date_text));
        setRootTag(root);
    }

    @Override
    public void setRepresentative(com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem.Investor value) {
        this.representative = value;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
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
