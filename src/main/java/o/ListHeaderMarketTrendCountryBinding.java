/*
 * Base binding for the market-trend country header, holding two images, two ConstraintLayout
 * containers, eight text views, two LayoutNodeViews and two MiniChartViews as final fields. The
 * constructor receives those views already mapped and copies each into the field of the same name,
 * while inflateMarketTrendCountryHeader inflates the layout and casts the result to this type. The
 * parameter order is charts first, then images, containers and texts, which differs from the field
 * declaration order, so callers must follow the constructor's order rather than the field list.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.MiniChartView;

public abstract class ListHeaderMarketTrendCountryBinding extends ViewDataBinding {
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final ConstraintLayout containerFirst;
    public final ConstraintLayout containerSecond;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;
    public final LayoutNodeView nodeFirst;
    public final AppCompatTextView textFifth;
    public final AppCompatTextView textSixth;
    public final AppCompatTextView textSeventh;
    public final AppCompatTextView textEighth;
    public final LayoutNodeView nodeSecond;
    public final MiniChartView miniChartFirst;
    public final MiniChartView miniChartSecond;

    /**
     * Many parameters share a type, so arguments in the wrong order still compile but bind the
     * wrong views; the order is the two charts, the two images, the two containers, texts one to
     * four, the first node, texts five to eight, then the second node.
     */
    protected ListHeaderMarketTrendCountryBinding(Object bindingComponent, View root, MiniChartView miniChartFirst, MiniChartView miniChartSecond,
                                                  AppCompatImageView imageFirst, AppCompatImageView imageSecond, ConstraintLayout containerFirst,
                                                  ConstraintLayout containerSecond, AppCompatTextView textFirst, AppCompatTextView textSecond,
                                                  AppCompatTextView textThird, AppCompatTextView textFourth, LayoutNodeView nodeFirst,
                                                  AppCompatTextView textFifth, AppCompatTextView textSixth, AppCompatTextView textSeventh,
                                                  AppCompatTextView textEighth, LayoutNodeView nodeSecond) {
        // A local field count of 0: no observable data is tracked.
        super(bindingComponent, root, 0);
        this.miniChartFirst = miniChartFirst;
        this.miniChartSecond = miniChartSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.nodeFirst = nodeFirst;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.nodeSecond = nodeSecond;
    }

    public static ListHeaderMarketTrendCountryBinding inflateMarketTrendCountryHeader(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so root only provides layout parameters and the caller adds the
        // inflated header to the list.
        return (ListHeaderMarketTrendCountryBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_header_market_trend_country, root, false, DataBindingUtil.getDefaultComponent());
    }
}
