/*
 * Abstract base binding for the detail-market alarm-state layout, exposing its state container,
 * title switcher, status text and pager as fields. It declares no bindable variables.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DetailMarketAlarmStateBinding extends ViewDataBinding {
    public final LinearLayout stateContainer;
    public final TextSwitcher titleSwitcher;
    public final android.widget.TextView statusText;
    public final ViewPager2 pager;
    
    protected DetailMarketAlarmStateBinding(final Object o, final View view, final LinearLayout stateContainer, final TextSwitcher titleSwitcher, final android.widget.TextView statusText, final ViewPager2 pager) {
        // Passing 0 means the binding tracks no observable fields.
        super(o, view, 0);
        this.stateContainer = stateContainer;
        this.titleSwitcher = titleSwitcher;
        this.statusText = statusText;
        this.pager = pager;
    }
    
    public static DetailMarketAlarmStateBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflates layout_detail_market_alarm_state with the default binding component and
        // attaches it to viewGroup at once (attach flag true).
        return (DetailMarketAlarmStateBinding)ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.layout_detail_market_alarm_state, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
