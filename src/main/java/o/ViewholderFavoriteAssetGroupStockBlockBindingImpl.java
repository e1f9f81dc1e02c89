package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_favorite_asset_group_stock_block that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderFavoriteAssetGroupStockBlockBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView flag;
    @Nullable
    public final android.widget.TextView textAssetExtra;
    @Nullable
    public final android.widget.TextView tvTooltip;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageAccountLogo;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textAccountInfo;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProfitEvaluation;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProfitPrice;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textProfitRate;

    public ViewholderFavoriteAssetGroupStockBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.flag = root.findViewById(R.id.flag);
        this.textAssetExtra = root.findViewById(R.id.text_asset_extra);
        this.tvTooltip = root.findViewById(R.id.tv_tooltip);
        this.imageAccountLogo = root.findViewById(R.id.image_account_logo);
        this.textAccountInfo = root.findViewById(R.id.text_account_info);
        this.textProfitEvaluation = root.findViewById(R.id.text_profit_evaluation);
        this.textProfitPrice = root.findViewById(R.id.text_profit_price);
        this.textProfitRate = root.findViewById(R.id.text_profit_rate);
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
