/*
 * Draws an oscillator sub chart whose value at each bar is the close minus the close a set number
 * of bars earlier, shown around a grey zero line. onProcessSnapshotData builds one point per entry
 * of valueInfoList, and onProcessRealtimeData keeps that list in step by appending, trimming and
 * recomputing only the last point. For drawing, updateMaxMinValue widens the value range before
 * onCalcXY turns values into pixel positions, and onDraw and onDrawValueText then read those x and
 * y fields. Setting 0 is the period; indexes below it have no computed value and are skipped when
 * placing and drawing.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public class NCOChart extends AdditionalChart {
	public static final String SETTING_KEY = yuku.ambilwarna.ChartStringDecoder.decode("");
	private static final int zeroValue = 0;
	public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
	public static final int BASE_LINE_WIDTH = 3;
	public static final int BASE_LINE_VALUE = zeroValue;
	/**
	 * Pixel y of the zero line, set in onCalcXY and read in onDraw.
	 */
	private float baseLineY;
	/**
	 * One point per entry of valueInfoList, kept at the same index, holding the value and its
	 * pixel position.
	 */
	private ArrayList<NcoPoint> oscillatorPoints = new ArrayList<NcoPoint>();
	
	@Override
	public String getOriginalSettingKey() {
		return SETTING_KEY;
	}
	
	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_NCO.get();
	}
	
	@Override
	public void updateMaxMinValue(int beginIndex, int endIndex, float pixelWidth) {
		super.updateMaxMinValue(beginIndex, endIndex, pixelWidth);
		// Applying the zero value keeps the base line inside the vertical range even when every
		// visible value is above or below zero.
		maxMin.apply(BASE_LINE_VALUE);
		// Reads the startIndex and endIndex fields rather than the parameters; this.endIndex is
		// needed because the parameter of the same name hides the field. Every visible point is
		// applied, including those before the period.
		for (int i = startIndex; i <= this.endIndex; i++) {
			maxMin.apply(oscillatorPoints.get(i).value);
		}
	}

	@Override
	public void onCalcXY(RectF priceArea) {
		super.onCalcXY(priceArea);
		
		for (int i = startIndex; i <= this.endIndex; i++) {
			// Points before the period get no pixel position, and onDraw skips the same indexes so
			// it never reads them.
			if (i < settings.get(0).value) continue;
			final NcoPoint point = oscillatorPoints.get(i);
			// Centre of the bar's slot, shifted by the fractional scroll: with candleWidth 10, i
			// two past startIndex and indexFraction 0.25, x = left + 10 * 2.25 = left + 22.5.
			point.x = chartRect.left + candleWidth * (i - this.startIndex + 0.5f - indexFraction);
			point.y = getYPositionByValue(point.value);
		}
		
		baseLineY = getYPositionByValue(BASE_LINE_VALUE);
	}
	
	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		final List<SettingInfo> defaultSettingInfo= new ArrayList<>();
		// The only setting: a period of 10 by default, whose colour and width style the oscillator
		// line.
		defaultSettingInfo.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 10, Color.rgb(231, 25, 9), 2, false));
		return defaultSettingInfo;
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float left, float top) {
		labelDrawer.startDraw(canvas, left, top)
			.drawText(ChartWord.TITLE_NCO.get())
			.drawMultipleChartId(multipleChartId)
			.drawText((int)settings.get(0).value)
			.finishDraw();
	}

	@Override
	public int getUnavailableStartIndex() {
		// With period 10, indexes 0 to 9 have no earlier close to compare against, so 10 is the
		// first index with data.
		return (int)settings.get(0).value;
	}

	@Override
	public void onProcessSnapshotData() {
		oscillatorPoints.clear();
		for (int i = 0; i < valueInfoList.size(); i++) {
			final NcoPoint point = new NcoPoint();
			// Change of the close against the close one period earlier
			if (i >= settings.get(0).value) {
				// With period 10 and i 12 the value is close[12] - close[2].
				point.value = valueInfoList.get(i).close - valueInfoList.get(i-(int)settings.get(0).value).close;
			}
			oscillatorPoints.add(point);
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isNewData, int removeCount) {
		if (isNewData) {
			final NcoPoint point = new NcoPoint();
			oscillatorPoints.add(point);
		}
		// Oldest points are dropped after any append, so curIndex below is the newest point and is
		// read against valueInfoList at that same index.
		if (removeCount > 0) oscillatorPoints.subList(0, removeCount).clear();

		final int curIndex = oscillatorPoints.size()-1;
		// Only the newest point is recomputed; before the period there is no earlier close to
		// subtract.
		if (curIndex < settings.get(0).value) return;
		final NcoPoint point = oscillatorPoints.get(curIndex);
		point.value = valueInfoList.get(curIndex).close - valueInfoList.get(curIndex-(int)settings.get(0).value).close;
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
		super.regulateSettingInfo(settingInfoList);
		
		final float minimumPeriodValue = 1f;
		// A period below 1 is raised to 1, since a period of 0 would subtract each close from
		// itself.
		if (settingInfoList.get(0).value < minimumPeriodValue) {
			settingInfoList.get(0).value = minimumPeriodValue;
		}
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		chartCommonPaint.setStyle(Paint.Style.STROKE);
		
		chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
		chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
		canvas.drawLine(chartRect.left, baseLineY, chartRect.right, baseLineY, chartCommonPaint);
		
		chartCommonPaint.setSubChartColor(getProperColor(0));
		chartCommonPaint.setStrokeWidth(settings.get(0).width);
		// Stops one before endIndex because each segment joins point i to i + 1; a segment is
		// skipped when its start point lies before the period.
		for (int i = this.startIndex; i < this.endIndex; i++) {
			if (i < settings.get(0).value) continue;
			final NcoPoint point = oscillatorPoints.get(i);
			final NcoPoint pointNext = oscillatorPoints.get(i+1);
			canvas.drawLine(point.x, point.y, pointNext.x, pointNext.y, chartCommonPaint);
		}
	}
	
	@Override
	public void onDrawValueText(Canvas canvas, RectF priceArea) {
		super.onDrawValueText(canvas, priceArea);
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), priceArea, getValueStringWithValue(oscillatorPoints.get(endIndex).value), oscillatorPoints.get(endIndex).y);
	}
	
	@Override
	public List<CrosshairInfo> getCrosshairInfo(int index) {
		// Indexes past the last visible point are left to the superclass.
		if (index > this.endIndex) return super.getCrosshairInfo(index);
		
		final NcoPoint point = oscillatorPoints.get(index);
		final int period = (int)settings.get(0).value;
		
		ArrayList<CrosshairInfo> list = new ArrayList<>();
		// Before the period, a fixed text from SubChartLabelDrawer.decode is shown in place of a
		// number.
		list.add(new CrosshairInfo(getTitle(), (index < period ? SubChartLabelDrawer.decode("") : getValueStringWithValue(point.value)), CrosshairInfo.Type.MAIN));
		
		return list;
	}

	public NCOChart(ChartView parent) {
		super(parent);
		variableFractionDigit = true;
	}
}
