package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_capture_chart: one field per view with an id. The layout binds no variables.
 */
public class ActivityCaptureChartBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final o.AutoSizeTextView textStockName;
    @NonNull
    public final android.view.View editQty;
    @NonNull
    public final android.view.View editPrice;
    @NonNull
    public final o.AutoSizeTextView textDatetime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTime;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView buttonCancel;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.widget.TextView buttonConfirm;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.ChartLayout chartLayout;
    @NonNull
    public final com.torlavia.stockplus.ui.chart.ChartLayout chart;
    @NonNull
    public final android.widget.RelativeLayout chartTitleLayout;
    @NonNull
    public final android.view.View toggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView setting;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;

    @NonNull
    public final android.view.View helpButton;

    @NonNull
    public final o.SegmentedToggleView toggleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chartCountButton;

    @NonNull
    public final android.view.View fenvoZaButton;

    @NonNull
    public final android.view.View rotateButton;

    public ActivityCaptureChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.toolbarTitle = root.findViewById(R.id.toolbar_title);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.textStockName = root.findViewById(R.id.text_stock_name);
        this.editQty = root.findViewById(R.id.edit_qty);
        this.editPrice = root.findViewById(R.id.edit_price);
        this.textDatetime = root.findViewById(R.id.text_datetime);
        this.textDate = root.findViewById(R.id.text_date);
        this.textTime = root.findViewById(R.id.text_time);
        this.divider = root.findViewById(R.id.divider);
        this.buttonCancel = root.findViewById(R.id.button_cancel);
        this.divider1 = root.findViewById(R.id.divider_1);
        this.buttonConfirm = root.findViewById(R.id.button_confirm);
        this.divider2 = root.findViewById(R.id.divider_2);
        this.chartLayout = root.findViewById(R.id.chart_layout);
        this.chart = root.findViewById(R.id.chart);
        this.chartTitleLayout = root.findViewById(R.id.chart_title_layout);
        this.toggle = root.findViewById(R.id.toggle);
        this.setting = root.findViewById(R.id.setting);
        this.composeView = root.findViewById(R.id.compose_view);
        this.helpButton = root.findViewById(R.id.help_button);
        this.toggleBar = root.findViewById(R.id.toggle_bar);
        this.chartCountButton = root.findViewById(R.id.chart_count_button);
        this.fenvoZaButton = root.findViewById(R.id.fenvo_za_button);
        this.rotateButton = root.findViewById(R.id.rotate_button);
    }

    @NonNull
    public static ActivityCaptureChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityCaptureChartBinding>inflateInternal(inflater, R.layout.activity_capture_chart, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityCaptureChartBinding bind(@NonNull View view) {
        return (ActivityCaptureChartBinding) ViewDataBinding.bind(null, view, R.layout.activity_capture_chart);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
