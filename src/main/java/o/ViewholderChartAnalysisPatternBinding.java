/*
 * Abstract data binding for a pattern row in chart analysis. It holds the icon, title, subtitle
 * and time views, and two bindable values, a shared header state and the row's pattern item. A
 * generated subclass implements setHeader and setItem to push those values into the views. inflate
 * builds the row layout through the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

import common.ChartAnalysisUiState;
import common.PatternItem;

public abstract class ViewholderChartAnalysisPatternBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView time;

    @Bindable
    protected ChartAnalysisUiState mHeader;

    @Bindable
    protected PatternItem mItem;

    protected ViewholderChartAnalysisPatternBinding(Object _bindingComponent, View _root, ImageView icon2, TextView title2, TextView subtitle2, TextView time2) {
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.time = time2;
    }

    public static ViewholderChartAnalysisPatternBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing false inflates the layout against root for its layout parameters without
        // attaching it, leaving the parent, such as a RecyclerView, to add the view later.
        return (ViewholderChartAnalysisPatternBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_chart_analysis_pattern, root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stores the header state in mHeader; the subclass decides when the views are refreshed from
     * it.
     */
    public abstract void setHeader(ChartAnalysisUiState header);

    /**
     * Stores the row's pattern item in mItem for use in the next binding pass.
     */
    public abstract void setItem(PatternItem Item);
}
