package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import fcl.garnetec.ChartView;

/**
 * Abstract data binding base of InvestmentLevelBinding: holds the views and included bindings the layout binds by id and
 * the variables that InvestmentLevelBinding sets.
 */
public abstract class InvestmentLevelBindingBase extends ViewDataBinding {

    public final ChartView chart1;
    public final ChartView chart2;
    public final ChartView chartEarning;
    public final FrameLayout frameFactorRank1;
    public final FrameLayout frameFactorRank2;
    public final AppCompatImageView imageSectorRankIndicator;
    public final LinearLayout linearDiagnosisComments;
    public final LinearLayout linearEarningLabel;
    public final LinearLayout linearFactorComment;
    public final ProgressBar progressChart;
    public final StockPlusTopTabLayout tabLayout;
    public final android.widget.TextView textBaseDate;
    public final android.widget.TextView textFactorName1;
    public final android.widget.TextView textFactorName2;
    public final AppCompatTextView textFactorRank1;
    public final AppCompatTextView textFactorRank2;
    public final AppCompatTextView textFactorTitle;
    public final AppCompatTextView textLegendStockName;
    public final AppCompatTextView textProfitSubLegendStockName;
    public final ScoreView textScore1;
    public final ScoreView textScore2;
    public final ScoreView textScore3;
    public final ScoreView textScore4;
    public final ScoreView textScore5;
    public final android.widget.TextView textSectorRank;

    protected InvestmentLevelBindingBase(DataBindingComponent bindingComponent, View rootView, ChartView chart1, ChartView chart2, ChartView chartEarning, FrameLayout frameFactorRank1, FrameLayout frameFactorRank2, AppCompatImageView imageSectorRankIndicator, LinearLayout linearDiagnosisComments, LinearLayout linearEarningLabel, LinearLayout linearFactorComment, ProgressBar progressChart, StockPlusTopTabLayout tabLayout, android.widget.TextView textBaseDate, android.widget.TextView textFactorName1, android.widget.TextView textFactorName2, AppCompatTextView textFactorRank1, AppCompatTextView textFactorRank2, AppCompatTextView textFactorTitle, AppCompatTextView textLegendStockName, AppCompatTextView textProfitSubLegendStockName, ScoreView textScore1, ScoreView textScore2, ScoreView textScore3, ScoreView textScore4, ScoreView textScore5, android.widget.TextView textSectorRank) {
        super(bindingComponent, rootView, 0);
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chartEarning = chartEarning;
        this.frameFactorRank1 = frameFactorRank1;
        this.frameFactorRank2 = frameFactorRank2;
        this.imageSectorRankIndicator = imageSectorRankIndicator;
        this.linearDiagnosisComments = linearDiagnosisComments;
        this.linearEarningLabel = linearEarningLabel;
        this.linearFactorComment = linearFactorComment;
        this.progressChart = progressChart;
        this.tabLayout = tabLayout;
        this.textBaseDate = textBaseDate;
        this.textFactorName1 = textFactorName1;
        this.textFactorName2 = textFactorName2;
        this.textFactorRank1 = textFactorRank1;
        this.textFactorRank2 = textFactorRank2;
        this.textFactorTitle = textFactorTitle;
        this.textLegendStockName = textLegendStockName;
        this.textProfitSubLegendStockName = textProfitSubLegendStockName;
        this.textScore1 = textScore1;
        this.textScore2 = textScore2;
        this.textScore3 = textScore3;
        this.textScore4 = textScore4;
        this.textScore5 = textScore5;
        this.textSectorRank = textSectorRank;
    }
}
