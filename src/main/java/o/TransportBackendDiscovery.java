package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/list_item_detail_daily_trade that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class TransportBackendDiscovery extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView imageView;
    @Nullable
    public final android.widget.TextView priceText;
    @Nullable
    public final android.widget.TextView quantityText;
    @Nullable
    public final android.view.View container;
    @Nullable
    public final android.widget.TextView timeText;
    @Nullable
    public final o.AssetStatusView assetStatus;
    @Nullable
    public final android.widget.TextView amountText;

    public TransportBackendDiscovery(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.priceText = root.findViewById(R.id.price_text);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.container = root.findViewById(R.id.container);
        this.timeText = root.findViewById(R.id.time_text);
        this.assetStatus = root.findViewById(R.id.asset_status);
        this.amountText = root.findViewById(R.id.amount_text);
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
