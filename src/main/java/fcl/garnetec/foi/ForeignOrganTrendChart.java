/*
 * Draws three lines in one sub chart, for the per-candle values stockForeignAccTrans,
 * stockOrganAccTrans and stockIndividualAccTrans, each scaled against its own value range. Three
 * parallel point lists share one index with valueInfoList. onProcessSnapshotData fills them
 * together, and onProcessRealtimeData grows and trims them together. updateMaxMinValue builds a
 * separate ChartMaxMin for each series over the visible candles, onCalcXY positions every point
 * with the matching range, and onDraw joins neighbours series by series in each series' own colour
 * and width. Long.MIN_VALUE marks a missing value, which breaks that line and shows placeholder
 * text in the crosshair.
 */
package fcl.garnetec.foi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartMaxMin;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import com.quarira.transkey.TextDecoder;

public class ForeignOrganTrendChart extends FOIChart {
    /**
     * Positions in the settings list for each series, in the same order that
     * getOriginalDefaultSettingInfo adds the entries.
     */
    private static final int FOREIGN_COLOR_INDEX = 0;
    private static final int ORGAN_COLOR_INDEX = 1;
    private static final int INDIVIDUAL_COLOR_INDEX = 2;

    /**
     * Per-series ranges, rebuilt on every update, so each line is scaled only by its own values
     * and not by the other two.
     */
    private ChartMaxMin foreignMaxMin = new ChartMaxMin ();
    private ChartMaxMin organMaxMin = new ChartMaxMin ();
    private ChartMaxMin individualMaxMin = new ChartMaxMin ();

    /**
     * Indexed like valueInfoList and always cleared, grown and trimmed together, so one index
     * reaches the same candle in all three.
     */
    private ArrayList<TrendPoint> foreignPoints = new ArrayList<> ();
    private ArrayList<TrendPoint> organPoints = new ArrayList<> ();
    private ArrayList<TrendPoint> individualPoints = new ArrayList<> ();

    public static final String SETTING_KEY = StringDecoder.decode("");

    public ForeignOrganTrendChart( ChartView parent ) {
        super( parent );
        // Each line has its own scale, so no single axis text could match all three.
        drawValueLineText = false;
    }

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_FOI_TREND.get();
    }

    @Override
    public List<CrosshairInfo> getCrosshairInfo( int displayIndex ) {
        int index = displayIndex;
        // Indices past endIndex go to the parent class; any other index must exist in all three
        // lists.
        if ( index > endIndex )
            return super.getCrosshairInfo( index );

        ArrayList<CrosshairInfo> list = new ArrayList<>();
        // The first entry carries only the chart title. One entry per series follows, always in
        // the order foreign, organ, individual.
        list.add( new CrosshairInfo( getTitle() ) );

        // Long.MIN_VALUE marks a missing value
        TrendPoint fp = foreignPoints.get( index );
        if ( fp.value == Long.MIN_VALUE )
            list.add( new CrosshairInfo( ChartWord.FOREIGN.get(), TextDecoder.decode("") ) );
        else
            list.add( new CrosshairInfo( ChartWord.FOREIGN.get(), ChartCommon.getFormattedNumber( fp.value ) ) );

        // A missing value shows a fixed decoded text in place of the formatted number, as for the
        // foreign line above.
        TrendPoint op = organPoints.get( index );
        if ( op.value == Long.MIN_VALUE )
            list.add( new CrosshairInfo( ChartWord.ORGAN.get(), StringDecoder.decode("") ) );
        else
            list.add( new CrosshairInfo( ChartWord.ORGAN.get(), ChartCommon.getFormattedNumber( op.value ) ) );

        TrendPoint ip = individualPoints.get( index );
        if ( ip.value == Long.MIN_VALUE )
            list.add( new CrosshairInfo( ChartWord.INDIV.get(), TextDecoder.decode("") ) );
        else
            list.add( new CrosshairInfo( ChartWord.INDIV.get(), ChartCommon.getFormattedNumber( ip.value ) ) );

        return list;
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float settingStartX, float settingStartY) {
        // The legend pairs each series' colour swatch with its name, in the same order as the
        // colour indices.
        labelDrawer.startDraw( canvas, settingStartX, settingStartY )
                .drawMultipleChartId( multipleChartId )
                .drawColor( getProperColor( FOREIGN_COLOR_INDEX ) )
                .drawText( ChartWord.FOREIGN.get() )
                .drawColor( getProperColor( ORGAN_COLOR_INDEX ) )
                .drawText( ChartWord.ORGAN.get() )
                .drawColor( getProperColor( INDIVIDUAL_COLOR_INDEX ) )
                .drawText( ChartWord.INDIV.get() )
                .finishDraw();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Anti-aliasing is switched on once and stays on for all three passes below.
        chartCommonPaint.setAntiAlias( true );

        // The paint is shared by the three series, so each pass sets its own colour and width
        // before drawing.
        chartCommonPaint.setSubChartColor( getProperColor( FOREIGN_COLOR_INDEX ) );
        chartCommonPaint.setStrokeWidth( settings.get( FOREIGN_COLOR_INDEX ).width );

        // Each segment joins a point to its right neighbour, so the loop ends at endIndex - 1. A
        // segment is skipped when either end is missing. The same pattern repeats for the other
        // two series.
        for ( int index = startIndex; index <= endIndex - 1; index++ ) {
            TrendPoint leftPoint = foreignPoints.get( index );
            TrendPoint rightPoint = foreignPoints.get( index + 1 );

            if ( leftPoint.value != Long.MIN_VALUE &&
                    rightPoint.value != Long.MIN_VALUE )
                canvas.drawLine( leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y, chartCommonPaint );
        }

        chartCommonPaint.setSubChartColor( getProperColor( ORGAN_COLOR_INDEX ) );
        chartCommonPaint.setStrokeWidth( settings.get( ORGAN_COLOR_INDEX ).width );

        for ( int index = startIndex; index <= endIndex - 1; index++ ) {
            TrendPoint leftPoint = organPoints.get( index );
            TrendPoint rightPoint = organPoints.get( index + 1 );

            if ( leftPoint.value != Long.MIN_VALUE &&
                    rightPoint.value != Long.MIN_VALUE )
                canvas.drawLine( leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y, chartCommonPaint );
        }

        chartCommonPaint.setSubChartColor( getProperColor( INDIVIDUAL_COLOR_INDEX ) );
        chartCommonPaint.setStrokeWidth( settings.get( INDIVIDUAL_COLOR_INDEX ).width );

        for ( int index = startIndex; index <= endIndex - 1; index++ ) {
            TrendPoint leftPoint = individualPoints.get( index );
            TrendPoint rightPoint = individualPoints.get( index + 1 );

            if ( leftPoint.value != Long.MIN_VALUE &&
                    rightPoint.value != Long.MIN_VALUE )
                canvas.drawLine( leftPoint.x, leftPoint.y, rightPoint.x, rightPoint.y, chartCommonPaint );
        }
    }

    @Override
    public void updateMaxMinValue( int leftIndex, int rightIndex, float space ) {
        super.updateMaxMinValue(leftIndex, rightIndex, space);

        // Reset before the scan so that values from an earlier visible window do not carry into
        // the new ranges. A series with no value in the window is left as reset.
        foreignMaxMin.reset ();
        organMaxMin.reset();
        individualMaxMin.reset();

        // Each series is scaled by its own range
        for ( int index = startIndex; index <= endIndex; index++ ) {
            // Each list is bounds-checked on its own, so indices past the loaded data are skipped
            // for every series.
            if ( index < foreignPoints.size() && foreignPoints.get( index ).value != Long.MIN_VALUE )
                foreignMaxMin.apply( foreignPoints.get( index ).value );

            if ( index < organPoints.size() && organPoints.get( index ).value != Long.MIN_VALUE )
                organMaxMin.apply( organPoints.get( index ).value );

            if ( index < individualPoints.size() && individualPoints.get( index ).value != Long.MIN_VALUE )
                individualMaxMin.apply( individualPoints.get( index ).value );
        }
    }

    @Override
    public void onCalcXY( RectF chartRect ) {
        super.onCalcXY(chartRect);

        int maxIndex = endIndex;
        int minIndex = startIndex;

        // All three points of a candle share the same x, centred in its slot and shifted by
        // indexFraction. Only y differs between them. With chartRect.left 0, candleWidth 10,
        // indexFraction 0.3 and offset 2, each x is 10 * (2 + 0.5 - 0.3) = 22.
        for ( int indexOffset = 0; indexOffset < maxIndex - minIndex + 1; indexOffset++ ) {
            TrendPoint fp = foreignPoints.get( startIndex + indexOffset );
            fp.x = this.chartRect.left + candleWidth * ( indexOffset + 0.5f - indexFraction );
            // This overload is passed a series' own range rather than the shared maxMin, which
            // updateMaxMinValue does not fill with these values.
            fp.y = getYPositionByValue( fp.value, foreignMaxMin );

            TrendPoint op = organPoints.get( startIndex + indexOffset );
            op.x = this.chartRect.left + candleWidth * ( indexOffset + 0.5f - indexFraction );
            op.y = getYPositionByValue( op.value, organMaxMin );

            TrendPoint ip = individualPoints.get( startIndex + indexOffset );
            ip.x = this.chartRect.left + candleWidth * ( indexOffset + 0.5f - indexFraction );
            ip.y = getYPositionByValue( ip.value, individualMaxMin );
        }
    }

    /**
     * Entry order has to match FOREIGN_COLOR_INDEX, ORGAN_COLOR_INDEX and INDIVIDUAL_COLOR_INDEX,
     * because onDraw reads settings at those positions. The colours are red, green and blue.
     */
    public static List<SettingInfo> getOriginalDefaultSettingInfo() {
        ArrayList<SettingInfo> result = new ArrayList<>();

        result.add( new SettingInfo( ChartWord.FOREIGN.get(), SettingInfo.Type.LINE, 0, Color.rgb(255, 0, 0), 2, false ) );
        result.add( new SettingInfo( ChartWord.ORGAN.get(), SettingInfo.Type.LINE, 0, Color.rgb(0, 128, 0), 2, false ) );
        result.add( new SettingInfo( ChartWord.INDIV.get(), SettingInfo.Type.LINE, 0, Color.rgb(0, 0, 255), 2, false ) );

        return result;
    }

    @Override
    public void onProcessSnapshotData() {
        // All three lists are cleared before the availability check, so an unavailable chart keeps
        // no stale points.
        foreignPoints.clear();
        organPoints.clear();
        individualPoints.clear();
        if ( !isAvailable() )
            return ;

        // Each candle adds exactly one point to each list, so all three lengths end equal to
        // valueInfoList.size().
        for ( int valIndex = 0; valIndex < valueInfoList.size(); valIndex++ ) {
            TrendPoint p = new TrendPoint( this );
            p.value = valueInfoList.get( valIndex ).stockForeignAccTrans;
            foreignPoints.add( p );

            p = new TrendPoint ( this );
            p.value = valueInfoList.get( valIndex ).stockOrganAccTrans;
            organPoints.add( p );

            p = new TrendPoint ( this );
            p.value = valueInfoList.get( valIndex ).stockIndividualAccTrans;
            individualPoints.add( p );
        }
    }

    @Override
    public void onProcessRealtimeData( boolean isAddedCounter, int kRemoveCount ) {
        // All three lists change by the same amounts, so they stay the same length as each other
        // and as valueInfoList.
        if ( isAddedCounter ) {
            foreignPoints.add( new TrendPoint( this ) );
            organPoints.add( new TrendPoint( this ) );
            individualPoints.add( new TrendPoint( this ) );
        }

        if ( kRemoveCount > 0 ) {
            foreignPoints.subList(0, kRemoveCount).clear();
            organPoints.subList(0, kRemoveCount).clear();
            individualPoints.subList(0, kRemoveCount).clear();
        }

        // Only the newest candle's three values are rewritten; earlier points keep the values they
        // already hold. For example, with 250 entries in valueInfoList, index 249 in each list
        // takes the new values.
        int lastValueIndex = valueInfoList.size() - 1;
        foreignPoints.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockForeignAccTrans;
        organPoints.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockOrganAccTrans;
        individualPoints.get( lastValueIndex ).value = valueInfoList.get( lastValueIndex ).stockIndividualAccTrans;
    }

    @Override
    public String getOriginalSettingKey() {
        return StringDecoder.decode("");
    }

    /** One candle's value of the line (Long.MIN_VALUE when the candle has none) and its position. */
    static final class TrendPoint {
        /**
         * Starts missing, so a point appended in realtime stays out of ranges and drawing until
         * its value is written.
         */
        long value = Long.MIN_VALUE;
        float x;
        float y;

        TrendPoint(ForeignOrganTrendChart chart) {
        }
    }
}
