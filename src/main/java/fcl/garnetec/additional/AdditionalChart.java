/*
 * Base class for the additional indicator sub-charts. It holds the options that decide how their
 * values become label text, and the link state between charts. getValueStringWithValue formats a
 * given value, while getValueStringByYPosition first converts a screen y to a value. Both apply
 * the same rules: an empty string when labels are off, a rounded integer, a digit count derived
 * from the visible range, or a fixed digit count.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Paint;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.SubChart;

import java.util.ArrayList;

public abstract class AdditionalChart extends SubChart {
    protected boolean drawValueLineText = true;
    protected boolean showValueLineTextAsInteger = false;
    /**
     * When true, the number of decimal places depends on the largest absolute value in maxMin
     * instead of on numberFractionDigit.
     */
    protected boolean variableFractionDigit = false;
    protected int numberFractionDigit = 2;
    public boolean linked;
    /**
     * The getter is final, so subclasses turn linking off through the protected linkable field.
     */
    public final boolean isLinkable() { return linkable; }
    protected boolean linkable = true;
    protected Paint chartHorizontalLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ArrayList<AdditionalChart> linkedChartList = new ArrayList<>();

    public AdditionalChart(ChartView chartView) {
        super(chartView);
        // Every additional chart turns on the inherited drawWhenEqualMaxMin flag.
        this.drawWhenEqualMaxMin = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final String getValueStringWithValue(double value) {
        // When drawValueLineText is off, this returns an empty string instead of a number.
        if (!drawValueLineText) return "";

        if (showValueLineTextAsInteger) {
            return ChartCommon.getFormattedNumber(Math.round(value));
        } else {
            if (variableFractionDigit) {
                double high = Math.abs(maxMin.max);
                double low = Math.abs(maxMin.min);
                double large = Math.max(high, low);
                // Digits are 3 minus log10 of the larger magnitude, truncated, floored at 0 and
                // capped at 8. A largest magnitude of 250 gives 0 digits, 5 gives 2 and 0.05 gives
                // 4. A non-positive magnitude gives 0, which also avoids taking log10 of 0.
                int fractionDigit = (large <= 0) ? 0 : Math.min((int) Math.max(3 - Math.log10(large), 0), 8);
                return ChartCommon.getFormattedNumber(value, fractionDigit);
            } else {
                return ChartCommon.getFormattedNumber(value, numberFractionDigit);
            }
        }
    }

    public final String getValueStringByYPosition(float yPosition) {
        if (!drawValueLineText) return "";

        if (showValueLineTextAsInteger) {
            return ChartCommon.getFormattedNumber(Math.round(getValueByYPosition(yPosition)));
        } else {
            if (variableFractionDigit) {
                double high = Math.abs(maxMin.max);
                double low = Math.abs(maxMin.min);
                double large = Math.max(high, low);
                // Applies the same digit rule as getValueStringWithValue to the value at the given
                // y position.
                int fractionDigit = (large <= 0) ? 0 : Math.min((int) Math.max(3 - Math.log10(large), 0), 8);
                return ChartCommon.getFormattedNumber(getValueByYPosition(yPosition), fractionDigit);
            } else {
                return ChartCommon.getFormattedNumber(getValueByYPosition(yPosition), numberFractionDigit);
            }
        }
    }

    public final int getNumberFractionDigit() { return numberFractionDigit; }
}
