package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;
import o.ScoreItemBinding;

/**
 * Views and variables of the layout that StockDiagnosisBinding binds; StockDiagnosisBinding fills the fields.
 */
public abstract class BaseStockDiagnosisBinding extends ViewDataBinding {
    public final FactorChartBinding chart1;
    public final FactorChartBinding chart2;
    public final FactorChartBinding chart3;
    public final FrameLayout frameFactorRank1;
    public final FrameLayout frameFactorRank2;
    public final FrameLayout frameFactorRank3;
    public final AppCompatImageView imageFactorValueIndicator;
    public final ImageView imageSectorRankIndicator;
    public final KSLineChart lineChart;
    public final LinearLayout linearDiagnosisComments;
    public final LinearLayout linearFactorComment;
    public final LinearLayout linearFactorComment1;
    public final LinearLayout linearFactorComment2;
    public final LinearLayout linearFactorComment3;
    public final ProgressBar progressChart;
    public final StockPlusTopTabLayout tabLayout;
    public final TextView textFactorName1;
    public final TextView textFactorName2;
    public final TextView textFactorName3;
    public final AppCompatTextView textFactorRank1;
    public final AppCompatTextView textFactorRank2;
    public final AppCompatTextView textFactorRank3;
    public final AppCompatTextView textFactorTitle;
    public final TextView textFactorValue;
    public final TextView textFactorValueMax;
    public final TextView textFactorValueMin;
    public final AppCompatTextView textLegendFactorType;
    public final AppCompatTextView textLegendStockName;
    public final ScoreItemBinding textScore1;
    public final ScoreItemBinding textScore2;
    public final ScoreItemBinding textScore3;
    public final ScoreItemBinding textScore4;
    public final ScoreItemBinding textScore5;
    public final TextView textSectorRank;
    public final View viewFactorValueProgress;

    protected BaseStockDiagnosisBinding(Object bindingComponent, View root, FactorChartBinding chart1, FactorChartBinding chart2, FactorChartBinding chart3, FrameLayout frameFactorRank1, FrameLayout frameFactorRank2, FrameLayout frameFactorRank3, AppCompatImageView imageFactorValueIndicator, ImageView imageSectorRankIndicator, KSLineChart lineChart, LinearLayout linearDiagnosisComments, LinearLayout linearFactorComment, LinearLayout linearFactorComment1, LinearLayout linearFactorComment2, LinearLayout linearFactorComment3, ProgressBar progressChart, StockPlusTopTabLayout tabLayout, TextView textFactorName1, TextView textFactorName2, TextView textFactorName3, AppCompatTextView textFactorRank1, AppCompatTextView textFactorRank2, AppCompatTextView textFactorRank3, AppCompatTextView textFactorTitle, TextView textFactorValue, TextView textFactorValueMax, TextView textFactorValueMin, AppCompatTextView textLegendFactorType, AppCompatTextView textLegendStockName, ScoreItemBinding textScore1, ScoreItemBinding textScore2, ScoreItemBinding textScore3, ScoreItemBinding textScore4, ScoreItemBinding textScore5, TextView textSectorRank, View viewFactorValueProgress) {
        super(bindingComponent, root, 0);
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.frameFactorRank1 = frameFactorRank1;
        this.frameFactorRank2 = frameFactorRank2;
        this.frameFactorRank3 = frameFactorRank3;
        this.imageFactorValueIndicator = imageFactorValueIndicator;
        this.imageSectorRankIndicator = imageSectorRankIndicator;
        this.lineChart = lineChart;
        this.linearDiagnosisComments = linearDiagnosisComments;
        this.linearFactorComment = linearFactorComment;
        this.linearFactorComment1 = linearFactorComment1;
        this.linearFactorComment2 = linearFactorComment2;
        this.linearFactorComment3 = linearFactorComment3;
        this.progressChart = progressChart;
        this.tabLayout = tabLayout;
        this.textFactorName1 = textFactorName1;
        this.textFactorName2 = textFactorName2;
        this.textFactorName3 = textFactorName3;
        this.textFactorRank1 = textFactorRank1;
        this.textFactorRank2 = textFactorRank2;
        this.textFactorRank3 = textFactorRank3;
        this.textFactorTitle = textFactorTitle;
        this.textFactorValue = textFactorValue;
        this.textFactorValueMax = textFactorValueMax;
        this.textFactorValueMin = textFactorValueMin;
        this.textLegendFactorType = textLegendFactorType;
        this.textLegendStockName = textLegendStockName;
        this.textScore1 = textScore1;
        this.textScore2 = textScore2;
        this.textScore3 = textScore3;
        this.textScore4 = textScore4;
        this.textScore5 = textScore5;
        this.textSectorRank = textSectorRank;
        this.viewFactorValueProgress = viewFactorValueProgress;
    }
}
