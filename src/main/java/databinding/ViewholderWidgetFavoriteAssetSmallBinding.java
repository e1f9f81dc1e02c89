package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_widget_favorite_asset_small: one field per view with an id. The layout binds no variables.
 */
public class ViewholderWidgetFavoriteAssetSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView accTradeVolume;
    @NonNull
    public final android.widget.ImageView change;
    @NonNull
    public final android.widget.TextView changePrice;
    @NonNull
    public final android.widget.TextView changeRate;
    @NonNull
    public final android.widget.ImageView divider;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView tradePrice;

    public ViewholderWidgetFavoriteAssetSmallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.root = root.findViewById(R.id.root);
        this.accTradeVolume = root.findViewById(R.id.acc_trade_volume);
        this.change = root.findViewById(R.id.change);
        this.changePrice = root.findViewById(R.id.change_price);
        this.changeRate = root.findViewById(R.id.change_rate);
        this.divider = root.findViewById(R.id.divider);
        this.name = root.findViewById(R.id.name);
        this.tradePrice = root.findViewById(R.id.trade_price);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderWidgetFavoriteAssetSmallBinding>inflateInternal(inflater, R.layout.viewholder_widget_favorite_asset_small, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderWidgetFavoriteAssetSmallBinding bind(@NonNull View view) {
        return (ViewholderWidgetFavoriteAssetSmallBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_widget_favorite_asset_small);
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
