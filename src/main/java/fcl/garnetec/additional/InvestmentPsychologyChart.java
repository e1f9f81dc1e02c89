/*
 * Computes, for each bar, the percentage of the last N close-to-close changes that were rises, N
 * being the single period setting; flat and falling changes both count as not rising.
 * onProcessSnapshotData fills one point per bar, onProcessRealtimeData appends or trims and
 * recomputes only the newest point, onCalcXY maps values to pixels and onDraw draws guide lines at
 * 75 and 25 and the line. Each change needs the previous close, so the first bar with a value is
 * index N, and updateMaxMinValue widens the scale to cover 0 to 100.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

import fcl.garnetec.setting.view.StringDecoder;

public class InvestmentPsychologyChart extends AdditionalChart {

	public InvestmentPsychologyChart(ChartView chartView) {
		super(chartView);
	}

	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_INVESTMENT_PSYCHOLOGY.get();
	}

	/** InvestmentPsychology定數 */
	public static final String SETTING_KEY = SubChart.decodeXorString("");
	@Override
	public String getOriginalSettingKey() {
		return SETTING_KEY;
	}

	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		List<SettingInfo> siList = new ArrayList<>();
		siList.add(new SettingInfo(ChartWord.PERIOD.get(), SettingInfo.Type.VALUE_LINE, 10f, Color.rgb(231, 25, 9), 2f, false));
		return siList;
	}

	public static final int BASE_LINE_MAX = 75;
	public static final int BASE_LINE_MIN = 25;
	public static final int BASE_LINE_COLOR = Color.rgb(128, 128, 128);
	public static final int BASE_LINE_WIDTH = 3;
	private float baseLineHighY, baseLineLowY;
	/**
	 * The only setting, the period, sits at this index.
	 */
	private static final int periodIndex = 0;

	/**
	 * One point per bar; bars before index N keep the default value and get no screen position.
	 */
	private ArrayList<InvestmentPsychologyPoint> points = new ArrayList<>();

	@Override
	public int getUnavailableStartIndex() {
		// Bars 0 to N-1 have no value because N changes need N + 1 closes.
		return (int) settings.get(periodIndex).value;
	}

	@Override
	public void onProcessSnapshotData() {
		points.clear();
		for (int i = 0; i < valueInfoList.size(); i++) {
			InvestmentPsychologyPoint psyPoint = new InvestmentPsychologyPoint();
			if (i >= settings.get(periodIndex).value) {
				int upNum = 0;
				for (int j = 0; j < settings.get(periodIndex).value; j++) {
					// Counts only strict rises between bar i-j-1 and bar i-j.
					if (valueInfoList.get(i - j - 1).close < valueInfoList.get(i - j).close) {
						upNum++;
					}
				}
				// Example: N = 10 with 6 rises gives 6 / 10 * 100 = 60; the cast keeps the
				// division from truncating.
				psyPoint.value = (double) upNum / settings.get(periodIndex).value * 100.0;
			}
			points.add(psyPoint);
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isAddTerm, int removeCount) {
		// Appending before trimming leaves the newest bar last; without a new bar the last point
		// is recomputed in place, and during warm-up it keeps its default.
		if (isAddTerm) {
			points.add(new InvestmentPsychologyPoint());
		}
		if (removeCount > 0) {
			points.subList(0, removeCount).clear();
		}
		int pointIndex = points.size() - 1;
		if (pointIndex < settings.get(periodIndex).value) return;

		InvestmentPsychologyPoint psyPoint = points.get(pointIndex);
		int upNum = 0;
		for (int j = 0; j < settings.get(periodIndex).value; j++) {
			if (valueInfoList.get(pointIndex - j - 1).close < valueInfoList.get(pointIndex - j).close) {
				upNum++;
			}
		}
		psyPoint.value = (double) upNum / settings.get(periodIndex).value * 100.0;
	}

	@Override
	public void onCalcXY(RectF chartRect) {
		super.onCalcXY(chartRect);
		for (int i = startIndex; i <= endIndex; i++) {
			if (i < settings.get(periodIndex).value) continue;
			InvestmentPsychologyPoint point = points.get(i);
			point.x = this.chartRect.left + candleWidth * (i - startIndex + 0.5f - indexFraction);
			point.y = getYPositionByValue(point.value);
		}
		baseLineHighY = getYPositionByValue(BASE_LINE_MAX);
		baseLineLowY = getYPositionByValue(BASE_LINE_MIN);
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float toDrawX, float toDrawY) {
		labelDrawer.startDraw(canvas, toDrawX, toDrawY)
				.drawText(ChartWord.TITLE_INVESTMENT_PSYCHOLOGY.get())
				.drawMultipleChartId(multipleChartId)
				.drawText((int) settings.get(periodIndex).value)
				.finishDraw();
	}

	@Override
	public void onDrawValueText(Canvas canvas, RectF valueRect) {
		super.onDrawValueText(canvas, valueRect);
		// Shows the value of the last visible bar beside the value axis, at the y from onCalcXY.
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(periodIndex), valueRect, getValueStringWithValue(points.get(endIndex).value), points.get(endIndex).y);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Baseline
		chartCommonPaint.setStyle(Paint.Style.STROKE);
		chartCommonPaint.setSubChartColor(BASE_LINE_COLOR);
		chartCommonPaint.setStrokeWidth(BASE_LINE_WIDTH);
		// Drawn without a range check because updateMaxMinValue makes the scale cover 0 to 100,
		// which includes 75 and 25.
		canvas.drawLine(chartRect.left, baseLineHighY, chartRect.right, baseLineHighY, chartCommonPaint);
		canvas.drawLine(chartRect.left, baseLineLowY, chartRect.right, baseLineLowY, chartCommonPaint);

		// PSY
		int i = periodIndex;
		chartCommonPaint.setSubChartColor(getProperColor(i));
		chartCommonPaint.setStrokeWidth(settings.get(i).width);
		// Segments join j to j + 1, so the loop ends before endIndex; starting at N keeps both
		// ends computed.
		for (int j = startIndex; j < endIndex; j++) {
			if (j < settings.get(i).value) continue;
			InvestmentPsychologyPoint psyPoint1 = points.get(j);
			InvestmentPsychologyPoint psyPoint2 = points.get(j + 1);
			canvas.drawLine(psyPoint1.x, psyPoint1.y, psyPoint2.x, psyPoint2.y, chartCommonPaint);
		}
	}

	@Override
	public void updateMaxMinValue(int startIndex, int endIndex, float indexFraction) {
		super.updateMaxMinValue(startIndex, endIndex, indexFraction);
		// Widens the scale to at least 0 to 100, the full range a percentage of rises can take.
		maxMin.apply(100.0);
		maxMin.apply(0.0);
	}

	@Override public List<CrosshairInfo> getCrosshairInfo(int focusIndex) {
		if (focusIndex > endIndex) return super.getCrosshairInfo(focusIndex);
		InvestmentPsychologyPoint point = points.get(focusIndex);
		int period = (int) settings.get(periodIndex).value;
		List<CrosshairInfo> ciList = new ArrayList<CrosshairInfo>();
		String title = getTitle();
		// Bars before index N show a fixed placeholder text.
		String value = focusIndex < period ? StringDecoder.decode("") : getValueStringWithValue(point.value);
		ciList.add(new CrosshairInfo(title, value, CrosshairInfo.Type.MAIN));
		return ciList;
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> settings) {
		super.regulateSettingInfo(settings);
		// A period below 1 is raised to 1, so the division by N is never by zero.
		if (settings.get(periodIndex).value < 1) settings.get(periodIndex).value = 1;
	}

}
