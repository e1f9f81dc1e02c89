package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_detail_crix_daily_trade_item that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderDetailCrixDailyTradeItemBindingImpl extends ViewDataBinding {
    @Nullable
    public final o.AutoSizeTextView autoSizeText;
    @Nullable
    public final android.widget.TextView amountText;
    @Nullable
    public final android.widget.TextView changeText;
    @Nullable
    public final android.widget.ImageView icon;
    @Nullable
    public final android.widget.TextView priceText;
    @Nullable
    public final android.widget.TextView quantityText;
    @Nullable
    public final android.view.View scrollScope;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public ViewholderDetailCrixDailyTradeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.autoSizeText = root.findViewById(R.id.auto_size_text);
        this.amountText = root.findViewById(R.id.amount_text);
        this.changeText = root.findViewById(R.id.change_text);
        this.icon = root.findViewById(R.id.icon);
        this.priceText = root.findViewById(R.id.price_text);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.scrollScope = root.findViewById(R.id.scroll_scope);
        this.timeText = root.findViewById(R.id.time_text);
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
