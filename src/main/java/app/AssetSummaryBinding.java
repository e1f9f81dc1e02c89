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
 * Binding of the viewholder_favorite_asset_group_asset_summary layout: one asset row of the
 * favorite group list (name, price, change, sub quote, market info, account sync button). The row
 * set with setItem is written to the views by executePendingBindings.
 */
public final class AssetSummaryBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final View sideBar;
    @NonNull public final TextView name;
    @NonNull public final TextView price;
    @NonNull public final TextView changeAmount;
    @NonNull public final TextView changeRate;
    @NonNull public final TextView subPrice;
    @NonNull public final TextView subRate;
    @NonNull public final TextView subChangeAmount;
    @NonNull public final TextView subChangeRate;
    @NonNull public final ViewGroup marketInfoContainer;
    @NonNull public final ImageView marketIcon;
    @NonNull public final TextView marketInfo;
    @NonNull public final TextView syncButton;
    @NonNull public final View linkedBadge;

    @Nullable private FavoriteAssetGroupListItem.AssetItem item;
    @Nullable private FavoriteAssetGroupAdapter.Listener listener;
    private boolean pending;

    private AssetSummaryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.sideBar = rootView.findViewById(R.id.side_bar);
        this.name = rootView.findViewById(R.id.name);
        this.price = rootView.findViewById(R.id.price);
        this.changeAmount = rootView.findViewById(R.id.change_amount);
        this.changeRate = rootView.findViewById(R.id.change_rate);
        this.subPrice = rootView.findViewById(R.id.sub_price);
        this.subRate = rootView.findViewById(R.id.sub_rate);
        this.subChangeAmount = rootView.findViewById(R.id.sub_change_amount);
        this.subChangeRate = rootView.findViewById(R.id.sub_change_rate);
        this.marketInfoContainer = rootView.findViewById(R.id.market_info_container);
        this.marketIcon = rootView.findViewById(R.id.market_icon);
        this.marketInfo = rootView.findViewById(R.id.market_info);
        this.syncButton = rootView.findViewById(R.id.sync_button);
        this.linkedBadge = rootView.findViewById(R.id.linked_badge);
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

    /** Writes the row's name, price and change texts from its view state. */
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
        changeAmount.setText(state.getChangePriceText().get());
        changeRate.setText(state.getChangeRateText().get());
    }

    @NonNull
    public static AssetSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_asset_summary, parent, false));
    }

    @NonNull
    public static AssetSummaryBinding bind(@NonNull View rootView) {
        return new AssetSummaryBinding(rootView);
    }
}
