/*
 * Contract for a candle chart data set of CandleEntry values, adding the colors, paint styles,
 * shadow settings and bar spacing used to draw each candle.
 */
package o;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSetContract extends ChartDataSet<CandleEntry> {

    boolean isHighlightEnabled();

    float getShadowWidth();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    int getShadowColor();

    boolean isShadowColorSameAsCandle();

    float getBarSpace();
}
