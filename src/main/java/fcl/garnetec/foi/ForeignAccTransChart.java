/*
 * Draws one line of the per-candle value stockForeignAccTrans as a sub chart.
 * onProcessSnapshotData builds one point per valueInfoList entry, and onProcessRealtimeData keeps
 * the list aligned as candles are added or dropped. updateMaxMinValue widens the shared maxMin
 * over the visible candles, onCalcXY stores each visible point's pixel position, and onDraw joins
 * neighbouring points using those positions, so positions must be computed before drawing.
 * Long.MIN_VALUE in a point marks a candle with no value; the range, drawing and crosshair steps
 * skip it or show placeholder text.
 */
package fcl.garnetec.foi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ForeignAccTransChart extends FOIChart {
    private static final int MAIN_COLOR_INDEX = 0;

    /**
     * Indexed the same as valueInfoList, so one display index reaches both a value and its point.
     */
    private ArrayList<AccTransPoint> points = new ArrayList<>();
    public static final String SETTING_KEY_OLD = ValueTextDrawer.xorDecode("");
    public static final String SETTING_KEY = StringDecoder.decode("");

    public ForeignAccTransChart( ChartView parent ) {
        super( parent );
        showValueLineTextAsInteger = true;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_FOREIGN_ACC_TRANS.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo( int displayIndex ) {
        // Indices past endIndex go to the parent class; any other index must already have a point
        // in the list.
        int index = displayIndex;
        if ( index > endIndex )
            return super.getCrosshairInfo( index );

        AccTransPoint p = points.get( index );

        ArrayList<CrosshairInfo> result = new ArrayList<>();

        // Long.MIN_VALUE marks a missing value
        if ( p.value == Long.MIN_VALUE ) {
            // A missing value shows a fixed decoded text instead of a formatted number.
            result.add( new CrosshairInfo( getTitle(), StringDecoder.decode(""), CrosshairInfo.Type.MAIN ) );
        } else {
            result.add( new CrosshairInfo( getTitle(), getValueStringWithValue( p.value ), CrosshairInfo.Type.MAIN ) );
        }

        return result;
    }


    @Override
    public void onDrawSettingBox(Canvas canvas, float settingStartX, float settingStartY) {
        labelDrawer.startDraw( canvas, settingStartX, settingStartY )
                .drawText( ChartWord.TITLE_FOREIGN_ACC_TRANS.get() )
                .drawMultipleChartId( multipleChartId )
                .finishDraw();
    }

    @Override
    public void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        // Colour and width both come from settings entry MAIN_COLOR_INDEX, the single entry
        // getOriginalDefaultSettingInfo supplies.
        chartCommonPaint.setSubChartColor( getProperColor( MAIN_COLOR_INDEX ) );
        chartCommonPaint.setStrokeWidth( settings.get( MAIN_COLOR_INDEX ).width );

        // Each step joins a point to its right neighbour, so the loop stops one short of endIndex.
        // A segment is skipped when either end has no value, which leaves a gap on both sides of a
        // missing candle. For example, startIndex 10 and endIndex 14 give the four segments 10-11,
        // 11-12, 12-13 and 13-14.
        for ( int index = startIndex; index <= endIndex - 1; index++ ) {
            AccTransPoint leftPoint = points.get( index );
            AccTransPoint rightPoint = points.get( index + 1 );

            if ( leftPoint.value != Long.MIN_VALUE &&
                    rightPoint.value != Long.MIN_VALUE )
                canvas.drawLine( leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y, chartCommonPaint );
        }
    }

    @Override
    public void updateMaxMinValue( int leftIndex, int rightIndex, float space ) {
        super.updateMaxMinValue(leftIndex, rightIndex, space);

        // Set to true as soon as any visible point has a value to apply.
        boolean noInvalid = false;

        for ( int index = startIndex; index <= endIndex; index++ ) {
            // Indices past the end of the point list are skipped, so a visible window wider than
            // the loaded data does not fail here.
            if ( index >= points.size() )
                continue;
            if ( points.get( index ).value != Long.MIN_VALUE ) {
                maxMin.apply( points.get( index ).value );
                noInvalid = true;
            }
        }

        // Without any valid value the range still includes zero
        if ( !noInvalid ) {
            maxMin.apply( 0.0 );
        }
    }

    @Override
    public void onCalcXY( RectF chartRect ) {
        super.onCalcXY( chartRect );

        int maxIndex = endIndex;
        int minIndex = startIndex;

        // Walks offsets 0 to endIndex - startIndex. x puts the point at the centre of its candle
        // slot, shifted left by the fractional scroll indexFraction. With chartRect.left 0,
        // candleWidth 10, indexFraction 0.3 and offset 2, x = 10 * (2 + 0.5 - 0.3) = 22.
        for ( int indexOffset = 0; indexOffset < maxIndex - minIndex + 1; indexOffset++ ) {
            AccTransPoint p = points.get( startIndex + indexOffset );
            p.x = this.chartRect.left + candleWidth * ( indexOffset + 0.5f - indexFraction );
            // y is also stored for missing values, but onDraw never draws a segment that touches
            // one.
            p.y = getYPositionByValue( p.value );
        }
    }

    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> result = new ArrayList<>();

        // A single line entry drawn in red; onDraw reads it at MAIN_COLOR_INDEX.
        result.add( new SettingInfo( ValueTextDrawer.xorDecode(""), SettingInfo.Type.LINE, 0, Color.rgb(255, 0, 0), 2, false ) );

        return result;
    }

    @Override
    public void onProcessSnapshotData() {
        // Cleared before the availability check, so an unavailable chart ends with no points
        // rather than stale ones.
        points.clear();
        if ( !isAvailable() )
            return;

        // One point per value keeps each point's index equal to its value's index.
        for ( int valIndex = 0; valIndex < valueInfoList.size(); valIndex++ ) {
            AccTransPoint p = new AccTransPoint( this );
            p.value = valueInfoList.get( valIndex ).stockForeignAccTrans;
            points.add( p );
        }
    }

    @Override
    public void onProcessRealtimeData( boolean isAddedCounter, int kRemoveCount ) {
        // A new point is appended first, then the oldest kRemoveCount are dropped from the front.
        // The list must end with as many points as valueInfoList has entries, because only the
        // last point's value is rewritten. For example, 100 points with one added and one removed
        // leave 100, and index 99 takes the newest value.
        if ( isAddedCounter )
            points.add( new AccTransPoint( this ) );
        if ( kRemoveCount > 0 )
            points.subList(0, kRemoveCount).clear();

        int lastValueIndex = valueInfoList.size() - 1;
        points.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockForeignAccTrans;
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    /** One candle's value of the line (Long.MIN_VALUE when the candle has none) and its position. */
    static final class AccTransPoint {
        long value = Long.MIN_VALUE;
        float x;
        float y;

        AccTransPoint(ForeignAccTransChart chart) {
        }
    }
}
