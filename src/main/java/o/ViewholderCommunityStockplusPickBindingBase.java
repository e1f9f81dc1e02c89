package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that ViewholderCommunityStockplusPickBinding binds, one field per view the binding maps.
 */
public abstract class ViewholderCommunityStockplusPickBindingBase extends ViewDataBinding {
    public final CircleIndicatorView indicator;
    public final ImageView moreArrow;
    public final TextView nickname;
    public final ViewPager2 postPager;
    public final ImageView stockPlusProfile;
    public final View stockplusProfileArea;
    public final TextView updateAt;
    public final PagerContainerView viewPagerContainer;

    protected ViewholderCommunityStockplusPickBindingBase(Object bindingComponent, View root, CircleIndicatorView indicator, ImageView moreArrow, TextView nickname, ViewPager2 postPager, ImageView stockPlusProfile, View stockplusProfileArea, TextView updateAt, PagerContainerView viewPagerContainer) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.moreArrow = moreArrow;
        this.nickname = nickname;
        this.postPager = postPager;
        this.stockPlusProfile = stockPlusProfile;
        this.stockplusProfileArea = stockplusProfileArea;
        this.updateAt = updateAt;
        this.viewPagerContainer = viewPagerContainer;
    }
}
