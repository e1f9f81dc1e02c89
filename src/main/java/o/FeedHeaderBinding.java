/*
 * Abstract binding for the favourite asset group feed header. It holds one tab-component view,
 * which is exposed both as the banner field and through getTabs. inflate builds it from the feed
 * header layout without attaching it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TabComponentStyle2AndroidView banner;

    protected FeedHeaderBinding(Object obj, @NonNull View view, @NonNull TabComponentStyle2AndroidView bannerView) {
        super(obj, view, 0);
        this.banner = bannerView;
    }

    /** The feed's news/discussion tabs (the favourite group list's feed header reads them so). */
    @NonNull
    public TabComponentStyle2AndroidView getTabs() {
        return banner;
    }

    @NonNull
    public static FeedHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout parameters and the caller
        // must add the returned root itself.
        return (FeedHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
