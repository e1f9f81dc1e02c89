/*
 * Data-binding class for the community pick view-holder layout. It holds that layout's views
 * together with nested bindings for an included header and footer. The static inflate method
 * builds an instance from the layout resource, using the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CommunityStockplusPickBinding extends ViewDataBinding {
    /**
     * Header and footer are nested bindings for included layouts, so their own views are reached
     * through these objects rather than as fields here.
     */
    public final PickHeaderBinding header;
    public final ImageView icon;

    public final android.widget.TextView title;

    public final ViewPager2 pager;

    public final ImageView image;

    public final View divider;

    public final android.widget.TextView subtitle;

    public final PickFooterBinding footer;

    protected CommunityStockplusPickBinding(Object _bindingComponent, View _root, 
                                        PickHeaderBinding header, 
                                        ImageView icon, 
                                        android.widget.TextView title,
                                        ViewPager2 pager,
                                        ImageView image,
                                        View divider,
                                        android.widget.TextView subtitle,
                                        PickFooterBinding footer
                                        ) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // variables.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.icon = icon;
        this.title = title;
        this.pager = pager;
        this.image = image;
        this.divider = divider;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /**
     * Passes attachToParent as false, so root only supplies layout parameters and the caller must
     * add the returned binding's root view itself.
     */
    public static CommunityStockplusPickBinding inflate
        (LayoutInflater inflater,
         ViewGroup root) {
        return (CommunityStockplusPickBinding) ViewDataBinding.inflateInternal
                (inflater,
                 com.torlavia.stockplus.R.layout.viewholder_community_stockplus_pick,
                 root, 
                 false, 
                 DataBindingUtil.getDefaultComponent());
    }
}
