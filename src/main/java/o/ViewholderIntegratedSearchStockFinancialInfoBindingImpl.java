package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_stock_financial_info that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderIntegratedSearchStockFinancialInfoBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleFinancial;
    @Nullable
    public final o.SelectBoxLayout selectBoxLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textAnnual;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textQuarter;
    @Nullable
    public final android.view.View dividerV1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textSales;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textOpProfit;
    @Nullable
    public final android.view.View dividerH1;
    @Nullable
    public final android.view.View dividerV2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textNetProfit;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textOpMargin;
    @Nullable
    public final android.view.View dividerH2;
    @Nullable
    public final android.view.View dividerV3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textPer;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textPbr;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textCommentBaseDate;

    public ViewholderIntegratedSearchStockFinancialInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.titleFinancial = root.findViewById(R.id.title_financial);
        this.selectBoxLayout = root.findViewById(R.id.select_box_layout);
        this.textAnnual = root.findViewById(R.id.text_annual);
        this.textQuarter = root.findViewById(R.id.text_quarter);
        this.dividerV1 = root.findViewById(R.id.divider_v1);
        this.textSales = root.findViewById(R.id.text_sales);
        this.textOpProfit = root.findViewById(R.id.text_op_profit);
        this.dividerH1 = root.findViewById(R.id.divider_h1);
        this.dividerV2 = root.findViewById(R.id.divider_v2);
        this.textNetProfit = root.findViewById(R.id.text_net_profit);
        this.textOpMargin = root.findViewById(R.id.text_op_margin);
        this.dividerH2 = root.findViewById(R.id.divider_h2);
        this.dividerV3 = root.findViewById(R.id.divider_v3);
        this.textPer = root.findViewById(R.id.text_per);
        this.textPbr = root.findViewById(R.id.text_pbr);
        this.textCommentBaseDate = root.findViewById(R.id.text_comment_base_date);
        setRootTag(root);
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
