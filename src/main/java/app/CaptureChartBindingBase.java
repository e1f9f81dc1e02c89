package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.chart.ChartLayout;
import com.google.android.material.tabs.TabLayout;
import o.AutoSizeTextView;

/**
 * Views and variables of the layout that CaptureChartBinding binds; CaptureChartBinding fills the fields.
 */
public abstract class CaptureChartBindingBase extends ViewDataBinding {
    public final TextView buttonCancel;
    public final TextView buttonConfirm;
    public final ChartLayout chart;
    public final LinearLayout chartLayout;
    public final RelativeLayout chartTitleLayout;
    public final View divider;
    public final View divider1;
    public final View divider2;
    public final FormEditText editPrice;
    public final FormEditText editQty;
    public final AppCompatImageView setting;
    public final TabLayout tabLayout;
    public final AppCompatTextView textDate;
    public final AutoSizeTextView textDatetime;
    public final AutoSizeTextView textStockName;
    public final AppCompatTextView textTime;
    public final ToggleView toggle;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    protected CaptureChartBindingBase(Object bindingComponent, View root, TextView buttonCancel, TextView buttonConfirm, ChartLayout chart, LinearLayout chartLayout, RelativeLayout chartTitleLayout, View divider, View divider1, View divider2, FormEditText editPrice, FormEditText editQty, AppCompatImageView setting, TabLayout tabLayout, AppCompatTextView textDate, AutoSizeTextView textDatetime, AutoSizeTextView textStockName, AppCompatTextView textTime, ToggleView toggle, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.chart = chart;
        this.chartLayout = chartLayout;
        this.chartTitleLayout = chartTitleLayout;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.editPrice = editPrice;
        this.editQty = editQty;
        this.setting = setting;
        this.tabLayout = tabLayout;
        this.textDate = textDate;
        this.textDatetime = textDatetime;
        this.textStockName = textStockName;
        this.textTime = textTime;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
