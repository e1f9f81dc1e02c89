/*
 * Holds typed references to the views of the inflated asset-list menu layout: the frame, top and
 * bottom rows, constraint container, list, horizontal scroller and title. Callers can use these
 * references instead of looking the views up. Because the class is abstract, a concrete subclass
 * supplies the views through the protected constructor. inflate is the entry point that produces
 * that instance.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding layout_detail_asset_list_menu
 */
public abstract class DetailAssetListMenuBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final LinearLayout topLayout;

    public final ConstraintLayout constraintLayout;

    public final LinearLayout bottomLayout;

    public final RecyclerView recyclerView;

    public final HorizontalScrollView scrollView;

    public final TextView titleText;

    protected DetailAssetListMenuBinding(Object obj, View view,
                                         FrameLayout frameLayout,
                                         LinearLayout topLayout,
                                         ConstraintLayout constraintLayout,
                                         LinearLayout bottomLayout,
                                         RecyclerView recyclerView,
                                         HorizontalScrollView scrollView,
                                         TextView titleText) {
        // The zero tells the base binding that this layout observes no bindable fields, so no
        // field listeners are registered.
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.constraintLayout = constraintLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public static DetailAssetListMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflated root is attached to viewGroup at once because attachToParent is true, so
        // callers must not add the returned root to viewGroup again; the default binding component
        // is used.
        return (DetailAssetListMenuBinding)
                ViewDataBinding.inflateInternal(layoutInflater,
                        com.torlavia.stockplus.R.layout.layout_detail_asset_list_menu, viewGroup, true,
                        DataBindingUtil.getDefaultComponent());
    }
}
