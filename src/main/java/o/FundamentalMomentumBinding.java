package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

/**
 * Binding of layout/fragment_fundamental_detail_momentum (the sector tab of the fundamental detail
 * screen): the stock and sector titles, the sector score section, the three factor bar charts with
 * their names and ranks, the comment rows and the momentum chart. The layout binds no variables.
 */
public class FundamentalMomentumBinding extends ViewDataBinding {
    @NonNull public final BarChart rankItem1;
    @NonNull public final BarChart rankItem2;
    @NonNull public final BarChart rankItem3;
    @NonNull public final KSLineChart momentumChart;
    @NonNull public final View sectorGuideButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView chartTitleText;
    @NonNull public final TextView sectorNameText;
    @NonNull public final TextView chartSectorNameText;
    @NonNull public final TextView rankTitleText;
    @NonNull public final ImageView rankIcon;
    @NonNull public final TextView rankRow1;
    @NonNull public final TextView rankRow2;
    @NonNull public final TextView rankRow3;
    @NonNull public final TextView rankRow4;
    @NonNull public final TextView rankRow5;
    @NonNull public final LinearLayout rankRowContainer;
    @NonNull public final FrameLayout rankFrame1;
    @NonNull public final FrameLayout rankFrame2;
    @NonNull public final FrameLayout rankFrame3;
    @NonNull public final TextView rankNameText1;
    @NonNull public final TextView rankNameText2;
    @NonNull public final TextView rankNameText3;
    @NonNull public final TextView rankValueText1;
    @NonNull public final TextView rankValueText2;
    @NonNull public final TextView rankValueText3;
    @NonNull public final LinearLayout rankFooterLayout;
    @NonNull public final ProgressBar progressBar;

    public FundamentalMomentumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rankItem1 = root.findViewById(R.id.rank_item1);
        this.rankItem2 = root.findViewById(R.id.rank_item2);
        this.rankItem3 = root.findViewById(R.id.rank_item3);
        this.momentumChart = root.findViewById(R.id.momentum_chart);
        this.sectorGuideButton = root.findViewById(R.id.sector_guide_button);
        this.titleText = root.findViewById(R.id.title_text);
        this.chartTitleText = root.findViewById(R.id.chart_title_text);
        this.sectorNameText = root.findViewById(R.id.sector_name_text);
        this.chartSectorNameText = root.findViewById(R.id.chart_sector_name_text);
        this.rankTitleText = root.findViewById(R.id.rank_title_text);
        this.rankIcon = root.findViewById(R.id.rank_icon);
        this.rankRow1 = root.findViewById(R.id.rank_row1);
        this.rankRow2 = root.findViewById(R.id.rank_row2);
        this.rankRow3 = root.findViewById(R.id.rank_row3);
        this.rankRow4 = root.findViewById(R.id.rank_row4);
        this.rankRow5 = root.findViewById(R.id.rank_row5);
        this.rankRowContainer = root.findViewById(R.id.rank_row_container);
        this.rankFrame1 = root.findViewById(R.id.rank_frame1);
        this.rankFrame2 = root.findViewById(R.id.rank_frame2);
        this.rankFrame3 = root.findViewById(R.id.rank_frame3);
        this.rankNameText1 = root.findViewById(R.id.rank_name_text1);
        this.rankNameText2 = root.findViewById(R.id.rank_name_text2);
        this.rankNameText3 = root.findViewById(R.id.rank_name_text3);
        this.rankValueText1 = root.findViewById(R.id.rank_value_text1);
        this.rankValueText2 = root.findViewById(R.id.rank_value_text2);
        this.rankValueText3 = root.findViewById(R.id.rank_value_text3);
        this.rankFooterLayout = root.findViewById(R.id.rank_footer_layout);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    @NonNull
    public static FundamentalMomentumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FundamentalMomentumBinding>inflateInternal(inflater, R.layout.fragment_fundamental_detail_momentum, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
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
