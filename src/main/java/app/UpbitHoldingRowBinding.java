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
 * Binding of the viewholder_favorite_asset_group_upbit_holding layout: one coin row of the Upbit
 * holding group list (icon, side icon, name, title, subtitle, price, rate, volume, profit rate). The
 * row set with setItem is written to the views by executePendingBindings.
 */
public final class UpbitHoldingRowBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View sideIcon;
    @NonNull public final ImageView icon;
    @NonNull public final TextView name;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView price;
    @NonNull public final TextView rate;
    @NonNull public final TextView volume;
    @NonNull public final TextView subRate;

    @Nullable private FavoriteAssetGroupListItem.AssetItem item;
    @Nullable private FavoriteAssetGroupAdapter.Listener listener;
    private boolean pending;

    private UpbitHoldingRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.sideIcon = rootView.findViewById(R.id.side_icon);
        this.icon = rootView.findViewById(R.id.icon);
        this.name = rootView.findViewById(R.id.name);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.price = rootView.findViewById(R.id.price);
        this.rate = rootView.findViewById(R.id.rate);
        this.volume = rootView.findViewById(R.id.volume);
        this.subRate = rootView.findViewById(R.id.sub_rate);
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
        name.setText(state.getName());
        price.setText(state.getPriceText().get());
        rate.setText(state.getChangeRateText().get());
        volume.setText(state.getVolumeTextField().get());
        subRate.setText(state.getProfitRateText().get());
    }

    @NonNull
    public static UpbitHoldingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_upbit_holding, parent, false));
    }

    @NonNull
    public static UpbitHoldingRowBinding bind(@NonNull View rootView) {
        return new UpbitHoldingRowBinding(rootView);
    }
}
