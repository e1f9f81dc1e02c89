/*
 * Abstract data binding for the holding group banner row, exposing its image view and two bindable
 * variables: the banner item and a listener. setItem is left to the concrete subclass, while
 * setListener only stores the reference. inflate builds the concrete binding from the banner
 * layout without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HoldingGroupBannerBinding extends ViewDataBinding {
    public final ImageView image;
    @Bindable
    protected HoldingGroupFeed.BannerItem item;

    public abstract void setItem(HoldingGroupFeed.BannerItem item);

    /**
     * What the favourite list's rows report (the holding group pages' adapter listener,
     * app.FavoriteAssetGroupAdapter.Listener).
     */
    @Bindable
    protected Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    /**
     * Takes the single image view; item and listener stay null until their setters run.
     */
    protected HoldingGroupBannerBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.image = imageView;
    }

    public static HoldingGroupBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (HoldingGroupBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_holding_group_banner, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
