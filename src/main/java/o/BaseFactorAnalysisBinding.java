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

/**
 * Abstract data binding base of FactorAnalysisBinding: holds the views and included bindings the layout binds by id and
 * the variables that FactorAnalysisBinding sets.
 */
public abstract class BaseFactorAnalysisBinding extends ViewDataBinding {

    public final FactorChart linearLayout;
    public final FactorChart chart2;
    public final FactorChart chart3;
    public final EarningChart chartEarning;
    public final FrameLayout frameFactorRank1;
    public final FrameLayout frameFactorRank2;
    public final FrameLayout frameFactorRank3;
    public final AppCompatImageView imageSectorRankIndicator;
    public final LinearLayout linearDiagnosisComments;
    public final LinearLayout linearEarningLabel;
    public final LinearLayout linearFactorComment1;
    public final LinearLayout linearFactorComment2;
    public final LinearLayout linearFactorComment3;
    public final ProgressBar progressChart;
    public final StockPlusTopTabLayout tabLayout;
    public final android.widget.TextView textBaseDate;
    public final android.widget.TextView textFactorName1;
    public final android.widget.TextView textFactorName2;
    public final android.widget.TextView textFactorName3;
    public final AppCompatTextView textFactorRank1;
    public final AppCompatTextView textFactorRank2;
    public final AppCompatTextView textFactorRank3;
    public final AppCompatTextView textFactorTitle;
    public final AppCompatTextView textLegendStockName;
    public final AppCompatTextView textProfitSubLegendStockName;
    public final ScoreView textScore1;
    public final ScoreView textScore2;
    public final ScoreView textScore3;
    public final ScoreView textScore4;
    public final ScoreView textScore5;
    public final android.widget.TextView textSectorRank;

    protected BaseFactorAnalysisBinding(DataBindingComponent bindingComponent, View rootView, FactorChart linearLayout, FactorChart chart2, FactorChart chart3, EarningChart chartEarning, FrameLayout frameFactorRank1, FrameLayout frameFactorRank2, FrameLayout frameFactorRank3, AppCompatImageView imageSectorRankIndicator, LinearLayout linearDiagnosisComments, LinearLayout linearEarningLabel, LinearLayout linearFactorComment1, LinearLayout linearFactorComment2, LinearLayout linearFactorComment3, ProgressBar progressChart, StockPlusTopTabLayout tabLayout, android.widget.TextView textBaseDate, android.widget.TextView textFactorName1, android.widget.TextView textFactorName2, android.widget.TextView textFactorName3, AppCompatTextView textFactorRank1, AppCompatTextView textFactorRank2, AppCompatTextView textFactorRank3, AppCompatTextView textFactorTitle, AppCompatTextView textLegendStockName, AppCompatTextView textProfitSubLegendStockName, ScoreView textScore1, ScoreView textScore2, ScoreView textScore3, ScoreView textScore4, ScoreView textScore5, android.widget.TextView textSectorRank) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.chartEarning = chartEarning;
        this.frameFactorRank1 = frameFactorRank1;
        this.frameFactorRank2 = frameFactorRank2;
        this.frameFactorRank3 = frameFactorRank3;
        this.imageSectorRankIndicator = imageSectorRankIndicator;
        this.linearDiagnosisComments = linearDiagnosisComments;
        this.linearEarningLabel = linearEarningLabel;
        this.linearFactorComment1 = linearFactorComment1;
        this.linearFactorComment2 = linearFactorComment2;
        this.linearFactorComment3 = linearFactorComment3;
        this.progressChart = progressChart;
        this.tabLayout = tabLayout;
        this.textBaseDate = textBaseDate;
        this.textFactorName1 = textFactorName1;
        this.textFactorName2 = textFactorName2;
        this.textFactorName3 = textFactorName3;
        this.textFactorRank1 = textFactorRank1;
        this.textFactorRank2 = textFactorRank2;
        this.textFactorRank3 = textFactorRank3;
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
