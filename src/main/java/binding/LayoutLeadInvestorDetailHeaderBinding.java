package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/layout_lead_investor_detail_header: one field per view with an id. The layout binds no variables.
 */
public class LayoutLeadInvestorDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutStock;

    @NonNull
    public final android.widget.TextView tvStockName;

    @NonNull
    public final android.widget.TextView tvStockCode;

    public LayoutLeadInvestorDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.layoutStock = root.findViewById(R.id.layout_stock);
        this.tvStockName = root.findViewById(R.id.tv_stock_name);
        this.tvStockCode = root.findViewById(R.id.tv_stock_code);
    }

    @Nullable
    protected app.StockMaster mStock;

    /** Shows [stock]'s name and code; a null stock empties them. */
    public void setStock(@Nullable app.StockMaster stock) {
        this.mStock = stock;
        tvStockName.setText(stock == null ? "" : stock.getName());
        tvStockCode.setText(stock == null ? "" : stock.getShortCode());
    }

    @NonNull
    public static LayoutLeadInvestorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeadInvestorDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutLeadInvestorDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_lead_investor_detail_header, root, attachToRoot, null);
    }

    @NonNull
    public static LayoutLeadInvestorDetailHeaderBinding bind(@NonNull View view) {
        return (LayoutLeadInvestorDetailHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_lead_investor_detail_header);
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
