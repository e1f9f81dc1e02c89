/*
 * Draws one bar per candle for the value stockOrganTrans around a zero baseline. Positive bars use
 * the theme's up colour, negative bars the down colour, and zero bars dark grey. The bar list is
 * rebuilt on snapshots and adjusted on realtime updates, so it always shares its index with
 * valueInfoList. Each frame runs updateMaxMinValue to set the shared range including zero,
 * onCalcXY to fill each visible bar's rectangle and colour, and onDraw to paint them. A value of
 * Long.MIN_VALUE marks a candle with no data, which is left undrawn.
 */
package fcl.garnetec.foi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.library.LibraryKeyLookup;

import java.util.ArrayList;
import java.util.List;

public class OrganTransChart extends FOIChart {
    /**
     * One bar per valueInfoList entry, at the same index.
     */
    private ArrayList<OrganTransBar> bars = new ArrayList<> ();
    public static final String SETTING_KEY_OLD = SubChart.decodeXorString("");
    public static final String SETTING_KEY = LibraryKeyLookup.decode("");

    public OrganTransChart( ChartView parent ) {
        super( parent );
        showValueLineTextAsInteger = true;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_ORGAN_TRANS.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo( int displayIndex ) {
        int index = displayIndex;
        if ( index > endIndex )
            return super.getCrosshairInfo( index );
        // Only indices up to endIndex reach this point, and they must already have a bar.
        OrganTransBar organTransBar = bars.get( index );

        ArrayList<CrosshairInfo> result = new ArrayList<> ();

        // Long.MIN_VALUE marks a missing value
        if ( organTransBar.value == Long.MIN_VALUE ) {
            // A missing value shows a fixed decoded text in place of a formatted number.
            result.add( new CrosshairInfo( getTitle(), LibraryKeyLookup.decode(""), CrosshairInfo.Type.MAIN ) );
        } else {
            result.add( new CrosshairInfo( getTitle(), getValueStringWithValue( organTransBar.value ), CrosshairInfo.Type.MAIN ) );
        }

        return result;
    }

    @Override
    public void onCalcXY( RectF chartRect ) {
        super.onCalcXY(chartRect);

        int maxIndex = endIndex;
        int minIndex = startIndex;

        // Each bar spans its candle slot minus the scroll fraction. For example, chartRect.left 0,
        // candleWidth 8, indexFraction 0.5 and offset 1 give left 4 and right 12. The right edge
        // drops to 11 unless this is the last visible bar.
        for ( int indexOffset = 0; indexOffset < maxIndex - minIndex + 1; indexOffset++ ) {
            OrganTransBar organTransBar = bars.get( startIndex + indexOffset );
            organTransBar.left = this.chartRect.left + candleWidth * ( indexOffset + 0 - indexFraction );
            organTransBar.right = this.chartRect.left + candleWidth * ( indexOffset + 1 - indexFraction );
            // Leave a one pixel gap between neighbouring bars
            if ( indexOffset < maxIndex - minIndex )
                organTransBar.right--;

            // The rectangle runs between the value's y and the zero baseline's y, with the value
            // on top when positive and at the bottom when negative. Long.MIN_VALUE lands in the
            // negative branch, but onDraw skips it.
            if ( organTransBar.value > 0 ) {
                organTransBar.top = getYPositionByValue( organTransBar.value );
                organTransBar.bottom = getYPositionByValue( 0.0 );
                organTransBar.color = this.parent.getChartTheme().upColor;
            } else if ( organTransBar.value < 0 ) {
                organTransBar.top = getYPositionByValue( 0.0 );
                organTransBar.bottom = getYPositionByValue( organTransBar.value );
                organTransBar.color = this.parent.getChartTheme().downColor;
            } else {
                // A zero value gives a zero-height bar in dark grey.
                organTransBar.top = getYPositionByValue( 0.0 );
                organTransBar.bottom = getYPositionByValue( 0.0 );
                organTransBar.color = Color.DKGRAY;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for ( int index = startIndex; index <= endIndex; index++ ) {
            OrganTransBar bar = bars.get( index );
            // The colour is set before the missing check, so it also happens for bars that are not
            // drawn.
            chartCommonPaint.setSubChartColor( bar.color );

            if ( bar.value != Long.MIN_VALUE ) {
                // Bars too narrow to fill are drawn as a centred line
                if ( bar.right - bar.left <= 2.0f ) {
                    // Bars 2 pixels wide or less after the gap are drawn as a 2-pixel stroke
                    // through the slot centre.
                    chartCommonPaint.setStyle( Paint.Style.STROKE );
                    chartCommonPaint.setStrokeWidth( 2.0f );
                    canvas.drawLine( ( bar.left + bar.right ) / 2, bar.top, ( bar.left + bar.right ) / 2, bar.bottom, chartCommonPaint );
                } else {
                    // FILL is set again for each wide bar because a narrow bar may have switched
                    // the shared paint to STROKE.
                    chartCommonPaint.setStyle( Paint.Style.FILL );
                    canvas.drawRect( bar.left, bar.top, bar.right, bar.bottom, chartCommonPaint );
                }
            }
        }
    }

    @Override
    public void onDrawSettingBox( Canvas canvas, float settingStartX, float settingStartY ) {
        labelDrawer.startDraw( canvas, settingStartX, settingStartY )
                .drawText( ChartWord.TITLE_ORGAN_TRANS.get() )
                .drawMultipleChartId( multipleChartId )
                .finishDraw();
    }

    @Override
    public void updateMaxMinValue( int leftIndex, int rightIndex, float space ) {
        super.updateMaxMinValue( leftIndex, rightIndex, space );
        // Adding zero keeps the baseline inside the range even when all visible values share a
        // sign. For example, values -30 to -4 give a range of -30 to 0.
        maxMin.apply( 0.0 );

        for ( int index = startIndex; index <= endIndex; index++ ) {
            // Missing values and indices past the loaded bars do not affect the range.
            if ( index < bars.size() && bars.get( index ).value != Long.MIN_VALUE ) {
                maxMin.apply( bars.get( index ).value );
            }
        }
    }

    @Override
    public void onProcessSnapshotData() {
        // Cleared before the availability check, so an unavailable chart keeps no bars.
        bars.clear();
        if ( !isAvailable() )
            return;

        for ( int valIndex = 0; valIndex < valueInfoList.size(); valIndex++ ) {
            OrganTransBar bar = new OrganTransBar( this );
            bar.value = valueInfoList.get( valIndex ).stockOrganTrans;
            bars.add( bar );
        }
    }

    @Override
    public void onProcessRealtimeData( boolean isAddedCounter, int kRemoveCount ) {
        if ( isAddedCounter )
            bars.add( new OrganTransBar( this ) );
        if ( kRemoveCount > 0 )
            bars.subList(0, kRemoveCount).clear();

        int lastValueIndex = valueInfoList.size() - 1;
        bars.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockOrganTrans;
    }

    @Override
    public String getOriginalSettingKey() {
        return SubChart.decodeXorString("");
    }

    /** One candle's bar: its value (Long.MIN_VALUE when the candle has none), colour and rectangle. */
    static final class OrganTransBar {
        /**
         * Starts missing, so a freshly appended bar is skipped until its value arrives.
         */
        long value = Long.MIN_VALUE;
        int color;
        float left;
        float top;
        float right;
        float bottom;

        OrganTransBar(OrganTransChart chart) {
        }
    }
}
