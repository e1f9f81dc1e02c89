/*
 * Builds a relative momentum index series. Each bar's close is compared with the close period bars
 * earlier, and the rise is stored in su or the fall in sd. These are summed over the last maValue
 * bars to get RS and an RMI value on a 0–100 scale. onProcessSnapshotData rebuilds all entries,
 * while onProcessRealtimeData trims or appends entries and recomputes only the last one with the
 * same rules, so the two paths must stay in step. Drawing covers only complete entries and adds
 * guide lines at 70 and 30. Settings slot 0 is the momentum period, slot 1 the summing window and
 * slot 2 the line style.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.SubChart;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 상대모멘텀 지표
 * RS(Relative Strength) = N일 상승폭의 평균 / N일 하락폭의 평균
 * RMI = 100 - 100 / (1 + RS)
 */
public class RMIChart extends AdditionalChart {

	private static final int PERIOD_INDEX = 0;
	private static final int MA_INDEX = 1;
	private static final int LINE_INDEX = 2;
	/**
	 * Guide-line levels on the 0–100 RMI scale.
	 */
	private static final int OVERBOUGHT_LEVEL = 70;
	private static final int OVERSOLD_LEVEL = 30;

	public static final String SETTING_KEY = SubChart.decode("");

	/**
	 * Colour used for the 70 and 30 guide lines.
	 */
	private static final int GRID_COLOR = Color.rgb(128, 128, 128);

	/**
	 * One entry per candle, index-aligned with valueInfoList.
	 */
	private ArrayList<RMIEntry> points = new ArrayList<>();

	public RMIChart(ChartView view) {
		super(view);
	}

	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		ArrayList<SettingInfo> list = new ArrayList<>();
		// The defaults are a momentum period of 5 and a summing window of 14.
		list.add(new SettingInfo(ChartWord.APPLY_PERIOD.get(), SettingInfo.Type.VALUE, 5f, 0, 0f, false));
		list.add(new SettingInfo(ChartWord.MA_PERIOD.get(), SettingInfo.Type.VALUE, 14f, 0, 0f, false));
		list.add(new SettingInfo(CrosshairInfo.decode(""), SettingInfo.Type.LINE, 0f, Color.rgb(0xe7, 0x19, 0x09), 2f, false));
		return list;
	}

	@Override
	public String getOriginalSettingKey() {
		return SubChart.decode("");
	}

	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_RMI.get();
	}

	@Override
	public int getUnavailableStartIndex() {
		// This is the first index with a complete RMI value: with 5 and 14 it is 5 + 14 - 1 = 18.
		return (int) settings.get(PERIOD_INDEX).value + (int) settings.get(MA_INDEX).value - 1;
	}

	@Override
	public void onProcessSnapshotData() {
		points.clear();
		int count = valueInfoList.size();

		// Empty input leaves points empty.
		if (count == 0) return;

		int period = (int) settings.get(PERIOD_INDEX).value;
		int maValue = (int) settings.get(MA_INDEX).value;
		for (int i = 0; i < count; i++) {
			RMIEntry e = new RMIEntry(this);
			points.add(e);

			// su and sd are set only once a bar period steps back exists. Earlier entries keep
			// whatever RMIEntry starts with.
			if (i >= period) {
				ValueInfo ne = valueInfoList.get(i - period);
				ValueInfo pe = valueInfoList.get(i);
				// An unchanged close takes the else branch and stores 0 for both su and sd.
				if (ne.close < pe.close) {
					e.su = pe.close - ne.close;
					e.sd = 0;
				} else {
					e.su = 0;
					e.sd = ne.close - pe.close;
				}
			}

			// The window covers indices i-maValue+1..i, and each must be at least period. With 5
			// and 14, the first complete index is 18, summing indices 5..18.
			if (i >= period - 1 + maValue) {
				double upSum = 0;
				double dnSum = 0;
				for (int j = 0; j < maValue; j++) {
					upSum += points.get(i - j).su;
					dnSum += points.get(i - j).sd;
				}
				// If the window has no rises and no falls, the first complete index gets a neutral
				// RS of 1 and RMI of 50. Later indices carry the previous values forward.
				if (upSum == 0 && dnSum == 0) {
					if (i == period - 1 + maValue) {
						e.rs = 1;
						e.rmi = 50;
					} else {
						e.rs = points.get(i - 1).rs;
						e.rmi = points.get(i - 1).rmi;
					}
				} else if (upSum == 0) {
					// Falls with no rises give RS 0 and RMI 0.
					e.rs = 0;
					e.rmi = 0;
				} else if (dnSum == 0) {
					// 하락폭이 없으면 RS 는 매우 큰 값, RMI 는 최대값으로 둔다
					e.rs = 9.999999E06;
					e.rmi = 100;
				} else {
					// Example: upSum 6 and dnSum 2 give RS 3 and RMI 100 - 100 / 4 = 75.
					e.rs = upSum / dnSum;
					e.rmi = 100 - (100 / (1 + e.rs));
				}
			}
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isAddBar, int removeCount) {
		// The last index of points is also used in valueInfoList, so that list must already
		// reflect the same added and removed bars.
		if (isAddBar) {
			points.add(new RMIEntry(this));
		}
		if (removeCount > 0) {
			points.subList(0, removeCount).clear();
		}
		int count = points.size();
		int period = (int) settings.get(PERIOD_INDEX).value;
		int maValue = (int) settings.get(MA_INDEX).value;
		RMIEntry e = points.get(count - 1);
		if (count - 1 >= period) {
			ValueInfo ne = valueInfoList.get(count - 1 - period);
			ValueInfo pe = valueInfoList.get(count - 1);
			if (ne.close < pe.close) {
				e.su = pe.close - ne.close;
				e.sd = 0;
			} else {
				e.su = 0;
				e.sd = ne.close - pe.close;
			}
		}
		if (count - 1 >= period - 1 + maValue) {
			double upSum = 0;
			double dnSum = 0;
			for (int j = 0; j < maValue; j++) {
				upSum += points.get(count - 1 - j).su;
				dnSum += points.get(count - 1 - j).sd;
			}
			if (upSum == 0 && dnSum == 0) {
				if (count - 1 == period - 1 + maValue) {
					e.rs = 1;
					e.rmi = 50;
				} else {
					// A flat window after the first complete index repeats the previous entry's RS
					// and RMI.
					e.rs = points.get(count - 2).rs;
					e.rmi = points.get(count - 2).rmi;
				}
			} else if (upSum == 0) {
				e.rs = 0;
				e.rmi = 0;
			} else if (dnSum == 0) {
				// 하락폭이 없으면 RS 는 매우 큰 값, RMI 는 최대값으로 둔다
				e.rs = 9.999999E06;
				e.rmi = 100;
			} else {
				e.rs = upSum / dnSum;
				e.rmi = 100 - (100 / (1 + e.rs));
			}
		}
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> infoList) {
		super.regulateSettingInfo(infoList);

		// The momentum period is kept at 1 or more and the window at 2 or more.
		if (infoList.get(PERIOD_INDEX).value < 1) infoList.get(PERIOD_INDEX).value = 1;
		if (infoList.get(MA_INDEX).value < 2) infoList.get(MA_INDEX).value = 2;
	}

	@Override
	public void updateMaxMinValue(int start, int end, float yTopPadding) {
		super.updateMaxMinValue(start, end, yTopPadding);
		// Forcing 80 and 20 into the range makes the scale span at least 20 to 80 however flat the
		// RMI is.
		maxMin.apply(100 - 20);
		maxMin.apply(20);
		for (int i = this.startIndex; i <= this.endIndex; i++) {
			// Entries before the first complete index carry no RMI and are skipped.
			if (i < settings.get(MA_INDEX).value - 1 + settings.get(PERIOD_INDEX).value) continue;
			maxMin.apply(points.get(i).rmi);
		}
	}

	@Override
	public void onCalcXY(RectF chartRect) {
		super.onCalcXY(chartRect);
		// t counts visible slots from 0, which is the same as i - startIndex.
		for (int i = this.startIndex, t = 0; i <= this.endIndex; i++, t++) {
			RMIEntry e = points.get(i);
			e.x = this.chartRect.left + candleWidth * (t + 0.5f - indexFraction);
			e.y = getYPositionByValue(e.rmi);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		chartCommonPaint.setSubChartColor(getProperColor(LINE_INDEX));
		chartCommonPaint.setStrokeWidth(settings.get(LINE_INDEX).width);

		for (int i = this.startIndex, ci, ni; i <= this.endIndex - 1; i++) {
			// Segments that start at an incomplete index are skipped.
			if (i < settings.get(MA_INDEX).value - 1 + settings.get(PERIOD_INDEX).value) continue;

			ci = i;
			ni = i + 1;

			float startY = points.get(ci).y;
			float stopY = points.get(ni).y;

			canvas.drawLine(points.get(ci).x, startY, points.get(ni).x, stopY, chartCommonPaint);
		}

		chartCommonPaint.setSubChartColor(GRID_COLOR);
		chartCommonPaint.setStrokeWidth(3);

		// The overbought line is drawn only when 70 lies below the current range maximum.
		if (OVERBOUGHT_LEVEL < maxMin.max) {
			float y = getYPositionByValue(OVERBOUGHT_LEVEL);
			canvas.drawLine(chartRect.left, y, chartRect.right, y, chartCommonPaint);

			float yOffset;
			// The label normally sits just above the line. If it would cross the top of chartRect,
			// its baseline moves to the top edge minus the (negative) ascent, so the text stays
			// inside the chart.
			if (y - chartTextPaint.descent() + chartTextPaint.ascent() < chartRect.top) {
				y = chartRect.top;
				yOffset = chartTextPaint.ascent();
			} else {
				yOffset = chartTextPaint.descent();
			}
			// The label is right-aligned 5 pixels from the right edge using its measured width.
			canvas.drawText(CrosshairInfo.decode(""), chartRect.right - 5 - chartTextPaint.measureText(SubChart.decode("")), y - yOffset, chartTextPaint);
		}

		// The oversold line is drawn only when 30 lies above the current range minimum, with the
		// same label placement.
		if (OVERSOLD_LEVEL > maxMin.min) {
			float y = getYPositionByValue(OVERSOLD_LEVEL);
			canvas.drawLine(chartRect.left, y, chartRect.right, y, chartCommonPaint);

			float yOffset;
			if (y - chartTextPaint.descent() + chartTextPaint.ascent() < chartRect.top) {
				y = chartRect.top;
				yOffset = chartTextPaint.ascent();
			} else {
				yOffset = chartTextPaint.descent();
			}
			canvas.drawText(CrosshairInfo.decode(""), chartRect.right - 5 - chartTextPaint.measureText(SubChart.decode("")), y - yOffset, chartTextPaint);
		}
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float left, float top) {
		// The label shows the title, the chart id, then the period and window joined by the
		// decoded separator.
		labelDrawer.startDraw(canvas, left, top)
			.drawText(ChartWord.TITLE_RMI.get())
			.drawMultipleChartId(multipleChartId)
			.drawText((int) settings.get(PERIOD_INDEX).value + CrosshairInfo.decode("") + (int) settings.get(MA_INDEX).value)
			.finishDraw();
	}

	@Override
	public void onDrawValueText(Canvas canvas, RectF labelRect) {
		super.onDrawValueText(canvas, labelRect);

		valueTextDrawer.drawCurrentValue(canvas, getProperColor(LINE_INDEX), labelRect, getValueStringWithValue(points.get(endIndex).rmi), points.get(endIndex).y);
	}

	@Override
	public List<CrosshairInfo> getCrosshairInfo(int index) {
		if (index > endIndex) return super.getCrosshairInfo(index);

		RMIEntry e = points.get(index);
		int period = (int) settings.get(PERIOD_INDEX).value;
		int maValue = (int) settings.get(MA_INDEX).value;
		ArrayList<CrosshairInfo> items = new ArrayList<>();

		String title = getTitle();
		// Indices before the first complete one show the decoded text instead of a value.
		String value = index >= period + maValue - 1 ? getValueStringWithValue(e.rmi) : SubChart.decode("");
		items.add(new CrosshairInfo(title, value, CrosshairInfo.Type.MAIN));
		return items;
	}
}
