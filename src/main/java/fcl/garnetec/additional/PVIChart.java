/*
 * Builds a positive volume index (PVI) series from the candle list, plus an optional EMA of it,
 * and draws both as line series. onProcessSnapshotData rebuilds every entry. onProcessRealtimeData
 * keeps points index-aligned with valueInfoList by appending at the end or trimming from the
 * front, then recomputes only the last entry. updateMaxMinValue, onCalcXY and onDraw all read the
 * visible range startIndex..endIndex of points. Settings slot 0 styles the PVI line, and slot 1
 * holds the EMA period and style, where a period of zero turns the EMA off.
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
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

import fcl.garnetec.setting.view.StringDecoder;

/**
 * PVI(Positive Volume Index) 지표
 * 거래량이 전일보다 늘어난 경우에만 PVI = 전일 PVI + (종가 - 전일 종가) / 전일 종가 * 전일 PVI
 * 그 외에는 전일 PVI 를 그대로 유지한다.
 */
public class PVIChart extends AdditionalChart {

	/**
	 * Positions in settings, matching the order of getOriginalDefaultSettingInfo.
	 */
	private static final int PVI_INDEX = 0;
	private static final int EMA_INDEX = 1;

	public static final String SETTING_KEY = StringDecoder.decode("");

	/**
	 * One entry per candle, at the same index as in valueInfoList.
	 */
	private ArrayList<PVIEntry> points = new ArrayList<>();

	public PVIChart(ChartView view) {
		super(view);
	}

	/**
	 * The defaults are the PVI line style and an EMA period of 9.
	 */
	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		ArrayList<SettingInfo> list = new ArrayList<>();
		list.add(new SettingInfo(StringDecoder.decode(""), SettingInfo.Type.LINE, 0f, Color.rgb(0xe7, 0x19, 0x09), 2f, false));
		list.add(new SettingInfo(ChartWord.MA_PERIOD.get(), SettingInfo.Type.VALUE_LINE, 9f, ChartCommon.MA_LINE_COLOR_02, 2f, false));
		return list;
	}

	@Override
	public String getOriginalSettingKey() {
		return StringDecoder.decode("");
	}

	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_PVI.get();
	}

	@Override
	public int getUnavailableStartIndex() {
		// The EMA period is reported as the count of leading bars that have no full EMA value.
		return (int) settings.get(EMA_INDEX).value;
	}

	@Override
	public boolean isAvailable() {
		// PVI needs volume, so the chart is offered only while the parent bundle does not carry
		// DISABLE_VOLUME.
		return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0;
	}

	@Override
	public void onProcessSnapshotData() {
		points.clear();

		int maValue = (int) settings.get(EMA_INDEX).value;
		for (int i = 0; i < valueInfoList.size(); i++) {
			PVIEntry e = new PVIEntry();
			points.add(e);
			// The first bar seeds the index at 100. With previous PVI 100, a close moving from 50
			// to 55 on higher volume gives 100 + (5 / 50) * 100 = 110, while equal or lower volume
			// keeps 110.
			if (i == 0) {
				e.pvi = 100;
			} else {
				double prevPvi = points.get(i - 1).pvi;
				// The comparison is strictly greater, so unchanged volume carries the previous PVI
				// forward.
				if (valueInfoList.get(i).volume > valueInfoList.get(i - 1).volume) {
					e.pvi = prevPvi + ((valueInfoList.get(i).close - valueInfoList.get(i - 1).close) / valueInfoList.get(i - 1).close) * prevPvi;
				} else {
					e.pvi = prevPvi;
				}
			}
			if (maValue != 0) {
				// The EMA for index i reads pvi and the earlier ema values from points, so it must
				// run inside the same loop after entry i's pvi is set.
				e.ema = ChartCommon.ema(points, points, i, 0, maValue, p -> p.pvi, p -> p.ema);
			}
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isAddBar, int removeCount) {
		// A new bar appends an entry and removed bars are dropped from the front, so the indices
		// keep matching valueInfoList. At least one entry must remain afterwards.
		if (isAddBar) {
			points.add(new PVIEntry());
		}
		if (removeCount > 0) {
			points.subList(0, removeCount).clear();
		}
		int count = points.size();
		PVIEntry ce = points.get(count - 1);
		int maValue = (int) settings.get(EMA_INDEX).value;
		// If only one bar is left, it is reseeded at 100, as in the snapshot pass.
		if (count - 1 == 0) {
			ce.pvi = 100;
		} else {
			double prevPvi = points.get(count - 2).pvi;
			if (valueInfoList.get(count - 1).volume > valueInfoList.get(count - 2).volume) {
				ce.pvi = prevPvi + ((valueInfoList.get(count - 1).close - valueInfoList.get(count - 2).close) / valueInfoList.get(count - 2).close) * prevPvi;
			} else {
				ce.pvi = prevPvi;
			}
		}
		if (maValue != 0) {
			ce.ema = ChartCommon.ema(points, points, count - 1, 0, maValue, p -> p.pvi, p -> p.ema);
		}
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> infoList) {
		super.regulateSettingInfo(infoList);

		// A negative EMA period is clamped to 0, which disables the EMA.
		if (infoList.get(EMA_INDEX).value < 0) infoList.get(EMA_INDEX).value = 0;
	}

	@Override
	public void updateMaxMinValue(int start, int end, float yTopPadding) {
		super.updateMaxMinValue(start, end, yTopPadding);

		for (int i = this.startIndex; i <= this.endIndex; i++) {
			maxMin.apply(points.get(i).pvi);
			// EMA values enter the range only from index period-1 onward, for example from index 8
			// with period 9, matching what onDraw draws.
			if (settings.get(EMA_INDEX).value != 0 && i >= settings.get(EMA_INDEX).value - 1) {
				maxMin.apply(points.get(i).ema);
			}
		}
	}

	@Override
	public void onCalcXY(RectF chartRect) {
		super.onCalcXY(chartRect);
		for (int i = this.startIndex; i <= this.endIndex; i++) {
			PVIEntry e = points.get(i);
			// Each point sits at the centre of its candle slot, counted from startIndex and
			// shifted by indexFraction.
			e.x = this.chartRect.left + candleWidth * (i - this.startIndex + 0.5f - indexFraction);
			e.y = getYPositionByValue(e.pvi);
			// emaY is computed even when the EMA is off; onDraw simply never uses it then.
			e.emaY = getYPositionByValue(e.ema);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		chartCommonPaint.setStyle(Paint.Style.STROKE);

		// Each pass draws the segment from point i to point i+1. Stopping before endIndex keeps ni
		// within the visible range.
		for (int i = this.startIndex, ci, ni; i < this.endIndex; i = ni) {
			ci = i;
			ni = i + 1;

			PVIEntry ce = points.get(ci);
			PVIEntry ne = points.get(ni);

			chartCommonPaint.setSubChartColor(getProperColor(PVI_INDEX));
			chartCommonPaint.setStrokeWidth(settings.get(PVI_INDEX).width);
			canvas.drawLine(ce.x, ce.y, ne.x, ne.y, chartCommonPaint);

			// An EMA segment starts only at indices that have an EMA value, so with period 9 the
			// first one runs from index 8 to index 9.
			if (settings.get(EMA_INDEX).value != 0 && i >= settings.get(EMA_INDEX).value - 1) {
				chartCommonPaint.setSubChartColor(getProperColor(EMA_INDEX));
				chartCommonPaint.setStrokeWidth(settings.get(EMA_INDEX).width);
				canvas.drawLine(ce.x, ce.emaY, ne.x, ne.emaY, chartCommonPaint);
			}
		}
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float left, float top) {
		labelDrawer.startDraw(canvas, left, top)
			.drawText(ChartWord.TITLE_PVI.get())
			.drawMultipleChartId(multipleChartId);
		// The EMA label and its period appear only when the period is nonzero.
		if (settings.get(EMA_INDEX).value != 0) {
			labelDrawer.drawText(ChartWord.EMA.get()).drawColor(getProperColor(EMA_INDEX)).drawText((int) settings.get(EMA_INDEX).value);
		}
		labelDrawer.finishDraw();
	}

	@Override
	public void onDrawValueText(Canvas canvas, RectF labelRect) {
		super.onDrawValueText(canvas, labelRect);

		valueTextDrawer.drawCurrentValue(canvas, getProperColor(PVI_INDEX), labelRect, getValueStringWithValue(points.get(endIndex).pvi), points.get(endIndex).y);
		// The EMA value label is drawn at endIndex whatever the period setting.
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(EMA_INDEX), labelRect, getValueStringWithValue(points.get(endIndex).ema), points.get(endIndex).emaY);
	}

	@Override
	public List<CrosshairInfo> getCrosshairInfo(int index) {
		// Indices past endIndex are handed to the base class.
		if (index > endIndex) return super.getCrosshairInfo(index);

		PVIEntry e = points.get(index);
		int maValue = (int) settings.get(EMA_INDEX).value;

		ArrayList<CrosshairInfo> infoList = new ArrayList<>();
		infoList.add(new CrosshairInfo(getTitle()));
		infoList.add(new CrosshairInfo(StringDecoder.decode(""), getValueStringWithValue(e.pvi)));
		if (maValue != 0) {
			String title = ChartWord.EMA.get();
			// Indices below the EMA period show the decoded text instead of an EMA value.
			String value = index < maValue ? StringDecoder.decode("") : getValueStringWithValue(e.ema);
			infoList.add(new CrosshairInfo(title, value));
		}
		return infoList;
	}
}
