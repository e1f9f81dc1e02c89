/*
 * Abstract binding base for one viewholder layout. It holds five view references that the subclass
 * constructor sets once. inflate builds the concrete binding from that layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MarketTrendCountryTradingTrendsBinding extends ViewDataBinding {

    public final AppBarSection appBar;

    public final LinearLayout mainContainer;

    public final FrameLayout mainFrame;

    public final AppCompatImageView imgUtil;

    public final RecyclerView rowBinder;

    protected MarketTrendCountryTradingTrendsBinding(
            Object localInjector,
            View root,
            AppBarSection appBar,
            LinearLayout mainLayout,
            FrameLayout frame,
            AppCompatImageView imgIcon,
            RecyclerView list) {
        // 0 is the number of observed fields, so this level tracks no field changes.
        super(localInjector, root, 0);

        this.appBar = appBar;
        this.mainContainer = mainLayout;
        this.mainFrame = frame;
        this.imgUtil = imgIcon;
        this.rowBinder = list;
    }

    /**
     * Inflates the layout into a new binding without attaching it to the parent group.
     *
     * @param inflater LayoutInflater reference
     * @param group    Optional parent group
     * @return New binding instance
     */
    public static MarketTrendCountryTradingTrendsBinding inflate(
            LayoutInflater inflater,
            ViewGroup group) {
        // attachToParent is false, so group only supplies layout parameters and the caller must
        // add the root itself. The cast relies on the default component producing a binding of
        // this type for that layout.
        return (MarketTrendCountryTradingTrendsBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        com.torlavia.stockplus.R.layout.viewholder_market_trend_country_trading_trends,
                        group,
                        false,
                        DataBindingUtil.getDefaultComponent());
    }
}
