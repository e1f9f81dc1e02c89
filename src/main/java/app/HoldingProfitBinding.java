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
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Binding of the viewholder_favorite_asset_group_holding_profit layout: the group's profit row
 * (title, firm logo and label, profit, profit rate, evaluation amount, notice, info icon). Its
 * holder writes every text; the binding keeps the row and the listener it was given.
 */
public final class HoldingProfitBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final TextView title;
    @NonNull public final View infoIcon;
    @NonNull public final ImageView firmLogo;
    @NonNull public final TextView firmLabel;
    @NonNull public final TextView profit;
    @NonNull public final TextView profitRate;
    @NonNull public final TextView evaluation;
    @NonNull public final View notice;

    @Nullable private FavoriteAssetGroupListItem.HoldingProfit item;
    @Nullable private FavoriteAssetGroupAdapter.Listener listener;

    private HoldingProfitBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.infoIcon = rootView.findViewById(R.id.info_icon);
        this.firmLogo = rootView.findViewById(R.id.firm_logo);
        this.firmLabel = rootView.findViewById(R.id.firm_label);
        this.profit = rootView.findViewById(R.id.profit);
        this.profitRate = rootView.findViewById(R.id.profit_rate);
        this.evaluation = rootView.findViewById(R.id.evaluation);
        this.notice = rootView.findViewById(R.id.notice);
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

    public void setItem(@Nullable FavoriteAssetGroupListItem.HoldingProfit item) {
        this.item = item;
    }

    @Nullable
    public FavoriteAssetGroupListItem.HoldingProfit getItem() {
        return item;
    }

    /** Nothing is deferred: the holder writes the views itself after setItem. */
    public void executePendingBindings() {
    }

    @NonNull
    public static HoldingProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_holding_profit, parent, false));
    }

    @NonNull
    public static HoldingProfitBinding bind(@NonNull View rootView) {
        return new HoldingProfitBinding(rootView);
    }
}
