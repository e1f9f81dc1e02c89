/*
 * Declares the typed holder for a category row inflated from the favorite average-calculation item
 * layout. Its fields expose the row's icon, root container, right-hand info block and four text
 * views. The static inflater builds a concrete subclass through the data binding runtime without
 * attaching it to a parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final ImageView imageIcon;
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutRightInfo;
    public final TextView textAveragePrice;
    public final TextView textGroupName;
    public final TextView textProfitRate;
    public final TextView textStockCount;

    /**
     * Stores each view in its matching field, since the subclass resolves the views and passes
     * them here. The zero tells the base class that no observable fields are tracked.
     */
    protected CategoryItemBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.imageIcon = imageView;
        this.rootLayout = constraintLayout;
        this.layoutRightInfo = linearLayout;
        this.textAveragePrice = textView;
        this.textGroupName = textView2;
        this.textProfitRate = textView3;
        this.textStockCount = textView4;
    }

    public static CategoryItemBinding inflateFromLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (CategoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_favorite_average_calc_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
