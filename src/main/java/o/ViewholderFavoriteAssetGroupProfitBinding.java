package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_favorite_asset_group_profit that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderFavoriteAssetGroupProfitBinding extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView changeIcon;
    @Nullable
    public final android.widget.LinearLayout changeLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @Nullable
    public final android.widget.TextView priceText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView profitIcon;
    @Nullable
    public final android.widget.LinearLayout profitLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @Nullable
    public final android.widget.LinearLayout rateLayout;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Nullable
    public final android.widget.TextView unitText;

    public ViewholderFavoriteAssetGroupProfitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.changeIcon = root.findViewById(R.id.change_icon);
        this.changeLayout = root.findViewById(R.id.change_layout);
        this.countText = root.findViewById(R.id.count_text);
        this.dateText = root.findViewById(R.id.date_text);
        this.nameText = root.findViewById(R.id.nameText);
        this.priceText = root.findViewById(R.id.price_text);
        this.profitIcon = root.findViewById(R.id.profit_icon);
        this.profitLayout = root.findViewById(R.id.profit_layout);
        this.rateText = root.findViewById(R.id.rate_text);
        this.rateLayout = root.findViewById(R.id.rate_layout);
        this.titleText = root.findViewById(R.id.titleText);
        this.unitText = root.findViewById(R.id.unit_text);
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
