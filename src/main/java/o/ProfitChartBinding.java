/*
 * Declares the views of a profit chart layout and a bindable summary for a generated subclass to
 * bind. The constructor only stores the view references; text updates depend on the subclass's
 * setSummary and its bindings.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;

public abstract class ProfitChartBinding extends ViewDataBinding {
    public final View backgroundView;

    public final ChartLayout profitChart;

    public final View dividerView;

    public final android.widget.TextView titleText;

    public final android.widget.TextView profitPercentText;

    public final android.widget.TextView currentPriceText;

    public final android.widget.TextView profitStandardText;

    public final android.widget.TextView profitCutText;

    public final android.widget.TextView averagePriceCutText;

    public final android.widget.TextView targetPriceText;

    /**
     * Bindable summary that supplies the displayed strings; subclasses assign it in setSummary.
     */
    @Bindable
    protected SummaryTexts summary;

    protected ProfitChartBinding(final Object bindingComponent, final View root, final View backgroundView, final ChartLayout profitChart, final View dividerView, final android.widget.TextView titleText, final android.widget.TextView profitPercentText, final android.widget.TextView currentPriceText, final android.widget.TextView profitStandardText, final android.widget.TextView profitCutText, final android.widget.TextView averagePriceCutText, final android.widget.TextView targetPriceText) {
        // The final argument, 0, tells the base binding that no observable local fields are
        // tracked.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.profitChart = profitChart;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.profitPercentText = profitPercentText;
        this.currentPriceText = currentPriceText;
        this.profitStandardText = profitStandardText;
        this.profitCutText = profitCutText;
        this.averagePriceCutText = averagePriceCutText;
        this.targetPriceText = targetPriceText;
    }

    /**
     * Implementations should store the value and request a rebind so the text views refresh.
     */
    public abstract void setSummary(final SummaryTexts summary);
}
