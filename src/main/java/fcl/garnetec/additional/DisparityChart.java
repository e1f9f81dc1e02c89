/*
 * Computes disparity lines: for each bar and each of up to five configured periods, the close as a
 * percentage of the simple moving average of the closes over that many bars ending at the bar, so
 * 100 means the close equals its average. onProcessSnapshotData rebuilds points from valueInfoList
 * with one entry per bar, while onProcessRealtimeData appends or trims points and recomputes only
 * the newest one. updateMaxMinValue folds the visible values into maxMin, onCalcXY turns values
 * into pixel positions, and onDraw reads those positions to draw grey guide lines at 110 and 90
 * plus one line per period. A period of 0 disables that line.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.SubChartLabelDrawer;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>Disparity</b> (乖離率)
 *
 */
public class DisparityChart extends AdditionalChart {

	/**
	 * Number of disparity lines; every loop indexes settings from 0 to 4, so the settings list
	 * must hold at least five entries, as getOriginalDefaultSettingInfo supplies.
	 */
	private static final int settingCount = 5;
	/**
	 * values[j] holds the disparity for setting j and ys[j] its screen y; bars inside a period's
	 * warm-up keep their defaults.
	 */
	private ArrayList<DisparityPoint> points = new ArrayList<>();

	public DisparityChart(ChartView chartView) {
		super(chartView);
	}

	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_DISPARITY.get();
	}

	/** Disparity定數 */
	public static final String SETTING_KEY = CrosshairInfo.decodeString("");
	@Override
	public String getOriginalSettingKey() {
		return SubChartLabelDrawer.decodeString("");
	}

	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		List<SettingInfo> siList = new ArrayList<>();
		// Default periods are 5, 10, 20 and 60 bars, each drawn 2 wide; the fifth slot starts at
		// period 0 and so is disabled until set.
		siList.add(new SettingInfo(CrosshairInfo.decodeString(""), SettingInfo.Type.VALUE_LINE, 5f, ChartCommon.MA_LINE_COLOR_01, 2f, false));
		siList.add(new SettingInfo(SubChartLabelDrawer.decodeString(""), SettingInfo.Type.VALUE_LINE, 10f, ChartCommon.MA_LINE_COLOR_02, 2f, false));
		siList.add(new SettingInfo(CrosshairInfo.decodeString(""), SettingInfo.Type.VALUE_LINE, 20f, ChartCommon.MA_LINE_COLOR_03, 2f, false));
		siList.add(new SettingInfo(SubChartLabelDrawer.decodeString(""), SettingInfo.Type.VALUE_LINE, 60f, ChartCommon.MA_LINE_COLOR_04, 2f, false));
		siList.add(new SettingInfo(CrosshairInfo.decodeString(""), SettingInfo.Type.VALUE_LINE, 0f, ChartCommon.MA_LINE_COLOR_05, 2f, false));
		return siList;
	}

	/**
	 * Guide levels in percent: 110 is a close ten percent above its average, 90 ten percent below.
	 */
	public static final int BASE_LINE_HIGH = 110;
	public static final int BASE_LINE_LOW = 90;
	public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
	public static final int BASE_LINE_WIDTH = 3;
	private float baseLineHighY, baseLineLowY;

	@Override
	public void onProcessSnapshotData() {
		points.clear();
		int valueSize = valueInfoList.size();
		if (valueSize == 0) return;
		// First pass: avgs[i][j] is the moving average for setting i at bar j; cells before the
		// warm-up stay 0 and are never read, because the second pass applies the same index test.
		double[][] avgs = new double[settingCount][valueSize];
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value == 0) continue;
			for (int j = 0; j < valueSize; j++) {
				// A period of n needs n bars ending at j, so bars 0 to n-2 are skipped; period 5
				// starts at j = 4.
				if (j < settings.get(i).value - 1) continue;
				double tempSum = valueInfoList.get(j).close;
				for (int k = 1; k < settings.get(i).value; k++) {
					tempSum += valueInfoList.get(j - k).close;
				}
				// Example: period 5 with closes 10, 11, 12, 13, 14 at bars 0 to 4 gives sum 60 and
				// average 12 at bar 4.
				avgs[i][j] = tempSum / settings.get(i).value;
			}
		}
		for (int i = 0; i < valueInfoList.size(); i++) {
			DisparityPoint dp = new DisparityPoint();
			for (int j = 0; j < settingCount; j++) {
				if (settings.get(j).value == 0) continue;
				if (i >= settings.get(j).value - 1) {
					// Continuing the example, bar 4 gets 14 / 12 * 100 ≈ 116.67, above the 110
					// guide line.
					dp.values[j] = valueInfoList.get(i).close / avgs[j][i] * 100.0;
				}
			}
			points.add(dp);
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isAddTerm, int removeCount) {
		// Appending before trimming leaves the newest bar last; without a new bar the last point,
		// the bar still forming, is recomputed in place.
		if (isAddTerm) {
			points.add(new DisparityPoint());
		}
		if (removeCount > 0) {
			// The reads below at pointIndex rely on points and valueInfoList having the same
			// length after this trim.
			points.subList(0, removeCount).clear();
		}
		// Only the newest point is recalculated, with the same window rule and formula as the
		// snapshot pass; earlier points keep their values.
		int pointIndex = points.size() - 1;
		DisparityPoint dp = points.get(pointIndex);
		for (int j = 0; j < settingCount; j++) {
			if (settings.get(j).value == 0) continue;
			if (pointIndex >= settings.get(j).value - 1) {
				double tempSum = valueInfoList.get(pointIndex).close;
				for (int k = 1; k < settings.get(j).value; k++) {
					tempSum += valueInfoList.get(pointIndex - k).close;
				}
				double avg = tempSum / settings.get(j).value;
				dp.values[j] = valueInfoList.get(pointIndex).close / avg * 100.0;
			}
		}
	}

	@Override
	public List<CrosshairInfo> getCrosshairInfo(int focusIndex) {
		// Indexes past the drawn range go to the superclass; otherwise the result is a title row
		// followed by one row per enabled period, labelled with a prefix plus the period as a
		// whole number.
		if (focusIndex > endIndex) return super.getCrosshairInfo(focusIndex);
		DisparityPoint dp = points.get(focusIndex);
		List<CrosshairInfo> ciList = new ArrayList<>();
		ciList.add(new CrosshairInfo(getTitle()));
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value == 0) continue;
			String keyString = SubChartLabelDrawer.decodeString("") + (int) settings.get(i).value;
			// Bars inside a period's warm-up show a fixed placeholder instead of the unset zero.
			String valueString = focusIndex < settings.get(i).value - 1 ? CrosshairInfo.decodeString("") : getValueStringWithValue(dp.values[i]);
			ciList.add(new CrosshairInfo(keyString, valueString));
		}
		return ciList;
	}

	@Override
	public void onCalcXY(RectF chartRect) {
		super.onCalcXY(chartRect);
		for (int i = startIndex; i <= endIndex; i++) {
			for (int j = 0; j < settingCount; j++) {
				if (settings.get(j).value == 0) continue;
				if (i < settings.get(j).value - 1) continue;
				DisparityPoint dp = points.get(i);
				// Centres the bar in its candle slot, shifted by the fractional scroll; left 0,
				// candleWidth 10, i two past startIndex and indexFraction 0.25 give 10 * 2.25 =
				// 22.5.
				dp.x = this.chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
				dp.ys[j] = getYPositionByValue(dp.values[j]);
			}
		}
		// Computed even when the levels lie off the scale; onDraw decides whether to draw them.
		baseLineHighY = getYPositionByValue(BASE_LINE_HIGH);
		baseLineLowY = getYPositionByValue(BASE_LINE_LOW);
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float toDrawX, float toDrawY) {
		labelDrawer.startDraw(canvas, toDrawX, toDrawY)
				.drawText(ChartWord.TITLE_DISPARITY.get())
				.drawMultipleChartId(multipleChartId);
		int validSettingCount = settingCount;
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value == 0) {
				validSettingCount--;
			}
		}
		// If the prefixed labels fit before the chart's right edge, each enabled period is drawn
		// with its colour and prefix; otherwise one caption is drawn and the periods follow as
		// bare numbers.
		if (!labelDrawer.isOverflow(SubChartLabelDrawer.decodeString(""), validSettingCount, validSettingCount, chartRect.right)) {
			for (int i = 0; i < settingCount; i++) {
				if (settings.get(i).value == 0) continue;
				labelDrawer.drawColor(getProperColor(i))
						.drawText(SubChartLabelDrawer.decodeString("") + (int) settings.get(i).value);
			}
		} else {
			labelDrawer.drawText(CrosshairInfo.decodeString(""));
			for (int i = 0; i < settingCount; i++) {
				if (settings.get(i).value == 0) continue;
				labelDrawer.drawColor(getProperColor(i))
						.drawText("" + (int) settings.get(i).value);
			}
		}
		labelDrawer.finishDraw();
	}

	@Override
	public int getUnavailableStartIndex() {
		// Returns the largest period minus one, the first bar at which every line has a value;
		// defaults 5, 10, 20, 60 and 0 give 59, and starting at 0 keeps it non-negative.
		int maxIndex = 0;
		for (int i = 0; i < settingCount; i++) {
			maxIndex = Math.max(maxIndex, (int) settings.get(i).value - 1);
		}
		return maxIndex;
	}

	@Override
	public void updateMaxMinValue(int startIndex, int endIndex, float indexFraction) {
		super.updateMaxMinValue(startIndex, endIndex, indexFraction);
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value == 0) continue;
			// Uses the window the superclass call stored; skipping warm-up bars keeps their unset
			// zeros from stretching the scale down to 0.
			for (int j = this.startIndex; j <= this.endIndex; j++) {
				if (j < settings.get(i).value - 1) continue;
				int pointIndex = j;
				maxMin.apply(points.get(pointIndex).values[i]);
			}
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Baseline
		chartCommonPaint.setStyle(Paint.Style.STROKE);
		chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
		chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
		// A guide line is drawn only when its level lies between the current min and max, so its y
		// falls on the plotted scale.
		if (BASE_LINE_HIGH >= maxMin.min && BASE_LINE_HIGH <= maxMin.max) {
			canvas.drawLine(chartRect.left, baseLineHighY, chartRect.right, baseLineHighY, chartCommonPaint);
		}
		if (BASE_LINE_LOW >= maxMin.min && BASE_LINE_LOW <= maxMin.max) {
			canvas.drawLine(chartRect.left, baseLineLowY, chartRect.right, baseLineLowY, chartCommonPaint);
		}

		// Disparity lines
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value == 0) continue;
			chartCommonPaint.setSubChartColor(getProperColor(i));
			chartCommonPaint.setStrokeWidth(settings.get(i).width);
			// Each segment joins bar j to j + 1, so the loop stops before endIndex; starting at
			// the period's first valid bar means both ends have values and positions.
			for (int j = startIndex; j < endIndex; j++) {
				if (j < settings.get(i).value - 1) continue;
				DisparityPoint dp1 = points.get(j);
				DisparityPoint dp2 = points.get(j + 1);
				canvas.drawLine(dp1.x, dp1.ys[i], dp2.x, dp2.ys[i], chartCommonPaint);
			}
		}
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> settings) {
		// The parameter shadows the field; a negative period becomes 0, which disables its line
		// instead of giving a negative window.
		super.regulateSettingInfo(settings);
		for (int i = 0; i < settingCount; i++) {
			if (settings.get(i).value < 0) settings.get(i).value = 0;
		}
	}

}
