package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_lock_screen_asset that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderLockScreenAssetBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView assetIcon;
    @Nullable
    public final android.view.View assetRow;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView assetSymbol;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView assetName;
    @Nullable
    public final android.widget.ImageView favoriteIcon;
    @Nullable
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final android.widget.ImageView arrowIcon;
    @Nullable
    public final android.widget.ImageView lockIcon;
    @Nullable
    public final o.AutoSizeTextView priceText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView priceLabel;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView changeText;
    @Nullable
    public final android.widget.TextView marketText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView rateText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public ViewholderLockScreenAssetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.assetIcon = root.findViewById(R.id.asset_icon);
        this.assetRow = root.findViewById(R.id.asset_row);
        this.assetSymbol = root.findViewById(R.id.asset_symbol);
        this.assetName = root.findViewById(R.id.asset_name);
        this.favoriteIcon = root.findViewById(R.id.favorite_icon);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
        this.lockIcon = root.findViewById(R.id.lock_icon);
        this.priceText = root.findViewById(R.id.price_text);
        this.priceLabel = root.findViewById(R.id.price_label);
        this.changeText = root.findViewById(R.id.change_text);
        this.marketText = root.findViewById(R.id.market_text);
        this.rateText = root.findViewById(R.id.rate_text);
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
