package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.feature.favorite.AssetItemViewState;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Binding of the viewholder_favorite_asset_group_crix_block layout: one coin block of the holding
 * group list (logo, title, subtitle, price, change, profit change). The row set with setItem is
 * written to the views by executePendingBindings.
 */
public final class CrixBlockBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView logo;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView price;
    @NonNull public final TextView changeAmount;
    @NonNull public final TextView changeRate;
    @NonNull public final TextView subChange;
    @NonNull public final TextView subChangeRate;

    @Nullable private FavoriteAssetGroupListItem.AssetItem item;
    @Nullable private FavoriteAssetGroupAdapter.Listener listener;
    private boolean pending;

    private CrixBlockBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.logo = rootView.findViewById(R.id.logo);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.price = rootView.findViewById(R.id.price);
        this.changeAmount = rootView.findViewById(R.id.change_amount);
        this.changeRate = rootView.findViewById(R.id.change_rate);
        this.subChange = rootView.findViewById(R.id.sub_change);
        this.subChangeRate = rootView.findViewById(R.id.sub_change_rate);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public void setListener(@Nullable FavoriteAssetGroupAdapter.Listener listener) {
        this.listener = listener;
    }

    @Nullable
    public FavoriteAssetGroupAdapter.Listener getListener() {
        return listener;
    }

    public void setItem(@Nullable FavoriteAssetGroupListItem.AssetItem item) {
        this.item = item;
        this.pending = true;
    }

    @Nullable
    public FavoriteAssetGroupListItem.AssetItem getItem() {
        return item;
    }

    /** Writes the row's texts from its view state. */
    public void executePendingBindings() {
        if (!pending) {
            return;
        }
        pending = false;
        if (item == null) {
            return;
        }
        AssetItemViewState state = item.getAssetState();
        price.setText(state.getPriceText().get());
        changeAmount.setText(state.getChangePriceText().get());
        changeRate.setText(state.getChangeRateText().get());
        subChange.setText(state.getProfitText().get());
        subChangeRate.setText(state.getProfitRateText().get());
    }

    @NonNull
    public static CrixBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_crix_block, parent, false));
    }

    @NonNull
    public static CrixBlockBinding bind(@NonNull View rootView) {
        return new CrixBlockBinding(rootView);
    }
}
