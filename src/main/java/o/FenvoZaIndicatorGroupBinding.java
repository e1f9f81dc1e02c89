/*
 * Data binding for the chart-setting indicator group row, exposing its title TextView and a
 * bindable IndicatorGroupModel.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class FenvoZaIndicatorGroupBinding extends ViewDataBinding {
    @Bindable
    protected IndicatorGroupModel viewModel;
    public final TextView indicatorGroupTitle;

    protected FenvoZaIndicatorGroupBinding(Object obj, View view, TextView title) {
        super(obj, view, 0);
        this.indicatorGroupTitle = title;
    }

    /**
     * Inflates the layout without attaching it to the given parent, so the caller decides when to
     * add the row, and uses the default binding component.
     */
    public static FenvoZaIndicatorGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup header) {
        return (FenvoZaIndicatorGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_chart_setting_indicator_group, header, false, DataBindingUtil.getDefaultComponent());
    }
}
