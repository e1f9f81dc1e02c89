/*
 * Draws one bar per candle for the value stockForeignTrans. A positive bar rises from a zero
 * baseline in the theme's up colour, and a negative bar hangs below it in the down colour.
 * onProcessSnapshotData and onProcessRealtimeData keep the bar list aligned with valueInfoList.
 * updateMaxMinValue makes the shared maxMin cover zero and the visible values, onCalcXY fills in
 * each bar's rectangle and colour, and onDraw paints them. Long.MIN_VALUE marks a candle with no
 * value, which is not drawn and shows placeholder text in the crosshair.
 */
package fcl.garnetec.foi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ForeignTransChart extends FOIChart {
    /**
     * Indexed like valueInfoList, so a display index reaches the bar for the same candle.
     */
    private ArrayList<ForeignTransBar> bars = new ArrayList<> ();
    public static final String SETTING_KEY_OLD = StringDecoder.decode("");
    public static final String SETTING_KEY = ValueTextDrawer.xorDecode("");

    public ForeignTransChart( ChartView parent ) {
        super( parent );
        showValueLineTextAsInteger = true;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_FOREIGN_TRANS.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo( int displayIndex ) {
        int index = displayIndex;
        if ( index > endIndex )
            return super.getCrosshairInfo( index );
        // Reached only for indices up to endIndex, which must already have a bar.
        ForeignTransBar foreignTransBar = bars.get( index );

        ArrayList<CrosshairInfo> result = new ArrayList<> ();

        // Long.MIN_VALUE marks a missing value
        if ( foreignTransBar.value == Long.MIN_VALUE ) {
            // A missing value shows a fixed decoded text instead of a formatted number.
            result.add( new CrosshairInfo( getTitle(), ValueTextDrawer.xorDecode(""), CrosshairInfo.Type.MAIN ) );
        } else {
            result.add( new CrosshairInfo( getTitle(), getValueStringWithValue( foreignTransBar.value ), CrosshairInfo.Type.MAIN ) );
        }

        return result;
    }

    @Override
    public void onCalcXY( RectF chartRect ) {
        super.onCalcXY(chartRect);

        int maxIndex = endIndex;
        int minIndex = startIndex;

        // A bar fills its whole candle slot, shifted left by indexFraction. Every bar but the last
        // loses one pixel on the right. With chartRect.left 0, candleWidth 10, indexFraction 0.3
        // and offset 2, left is 17 and right is 27, trimmed to 26.
        for ( int indexOffset = 0; indexOffset < maxIndex - minIndex + 1; indexOffset++ ) {
            ForeignTransBar foreignTransBar = bars.get( startIndex + indexOffset );
            foreignTransBar.left = this.chartRect.left + candleWidth * ( indexOffset + 0 - indexFraction );
            foreignTransBar.right = this.chartRect.left + candleWidth * ( indexOffset + 1 - indexFraction );
            // Leave a one pixel gap between neighbouring bars
            if ( indexOffset < maxIndex - minIndex )
                foreignTransBar.right--;

            // The rectangle spans from the value's y to the zero baseline's y. The value sets the
            // top when positive and the bottom when negative. Long.MIN_VALUE also takes the
            // negative branch, but onDraw skips it.
            if ( foreignTransBar.value > 0 ) {
                foreignTransBar.top = getYPositionByValue( foreignTransBar.value );
                foreignTransBar.bottom = getYPositionByValue( 0.0 );
                foreignTransBar.color = this.parent.getChartTheme().upColor;
            } else if ( foreignTransBar.value < 0 ) {
                foreignTransBar.top = getYPositionByValue( 0.0 );
                foreignTransBar.bottom = getYPositionByValue( foreignTransBar.value );
                foreignTransBar.color = this.parent.getChartTheme().downColor;
            } else {
                // A zero value gives a zero-height bar in dark grey.
                foreignTransBar.top = getYPositionByValue( 0.0 );
                foreignTransBar.bottom = getYPositionByValue( 0.0 );
                foreignTransBar.color = Color.DKGRAY;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for ( int index = startIndex; index <= endIndex; index++ ) {
            ForeignTransBar bar = bars.get( index );
            // The colour is set for every bar, including ones then skipped as missing.
            chartCommonPaint.setSubChartColor( bar.color );

            if ( bar.value != Long.MIN_VALUE ) {
                // Bars too narrow to fill are drawn as a centred line
                if ( bar.right - bar.left <= 2.0f ) {
                    // The width check counts the one-pixel gap. For example, candleWidth 3 leaves
                    // 3 - 1 = 2, so the bar becomes a 2-pixel stroke at the slot centre.
                    chartCommonPaint.setStyle( Paint.Style.STROKE );
                    chartCommonPaint.setStrokeWidth( 2.0f );
                    canvas.drawLine( ( bar.left + bar.right ) / 2, bar.top, ( bar.left + bar.right ) / 2, bar.bottom, chartCommonPaint );
                } else {
                    // The style is reset for each filled bar because an earlier narrow bar may
                    // have left the shared paint in STROKE.
                    chartCommonPaint.setStyle( Paint.Style.FILL );
                    canvas.drawRect( bar.left, bar.top, bar.right, bar.bottom, chartCommonPaint );
                }
            }
        }
    }

    @Override
    public void onDrawSettingBox( Canvas canvas, float settingStartX, float settingStartY ) {
        labelDrawer.startDraw( canvas, settingStartX, settingStartY )
                .drawText( ChartWord.TITLE_FOREIGN_TRANS.get() )
                .drawMultipleChartId( multipleChartId )
                .finishDraw();
    }

    @Override
    public void updateMaxMinValue( int leftIndex, int rightIndex, float space ) {
        super.updateMaxMinValue( leftIndex, rightIndex, space );
        // Zero is always added, so the baseline that onCalcXY uses lies inside the range even when
        // all values share a sign. For example, values 5 to 20 give a range of 0 to 20.
        maxMin.apply( 0.0 );

        for ( int index = startIndex; index <= endIndex; index++ ) {
            // Indices past the loaded bars and missing values are both kept out of the range.
            if ( index < bars.size() && bars.get( index ).value != Long.MIN_VALUE ) {
                maxMin.apply( bars.get( index ).value );
            }
        }
    }

    @Override
    public void onProcessSnapshotData() {
        // Cleared before the availability check, so an unavailable chart has no bars.
        bars.clear();
        if ( !isAvailable() )
            return;

        for ( int valIndex = 0; valIndex < valueInfoList.size(); valIndex++ ) {
            ForeignTransBar bar = new ForeignTransBar( this );
            bar.value = valueInfoList.get( valIndex ).stockForeignTrans;
            bars.add( bar );
        }
    }

    @Override
    public void onProcessRealtimeData( boolean isAddedCounter, int kRemoveCount ) {
        if ( isAddedCounter )
            bars.add( new ForeignTransBar( this ) );
        if ( kRemoveCount > 0 )
            bars.subList(0, kRemoveCount).clear();

        int lastValueIndex = valueInfoList.size() - 1;
        bars.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockForeignTrans;
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    /** One candle's bar: its value (Long.MIN_VALUE when the candle has none), colour and rectangle. */
    static final class ForeignTransBar {
        /**
         * Starts missing, so a bar appended in realtime is not drawn until its value is written.
         */
        long value = Long.MIN_VALUE;
        int color;
        float left;
        float top;
        float right;
        float bottom;

        ForeignTransBar(ForeignTransChart chart) {
        }
    }
}
