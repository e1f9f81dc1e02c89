/*
 * Draws a sub chart of an index that starts at 100 and changes only on bars whose volume is lower
 * than the bar before, with an optional exponential average of that index. Setting 0 gives the
 * index line's colour and width, and setting 1 the average period, where 0 turns the average off.
 * Snapshot processing builds one point per entry of valueInfoList, each from the previous point,
 * and realtime processing recomputes only the last point. updateMaxMinValue sets the range,
 * onCalcXY converts values to pixels, and onDraw and onDrawValueText draw from those positions.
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
import fcl.garnetec.SubChart;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

import com.tnkfactory.ad.pub.ui.StringCodec;

public class NVIChart extends AdditionalChart {
	public static final String SETTING_KEY = SubChart.decode("");
	private static final int zeroValue = 0, unitValue = 1;
	/**
	 * One point per entry of valueInfoList at the same index, holding the index, its average and
	 * their pixel y values.
	 */
	private ArrayList<NviPoint> indexPoints = new ArrayList<NviPoint>();
	
	@Override
	public boolean isAvailable() {
		// The index is built from volume, so the chart is unavailable when the DISABLE_VOLUME bit
		// is set in parent.bundleFlag.
		return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0;
	}
	
	@Override
	public String getOriginalSettingKey() {
		return SETTING_KEY;
	}
	
	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_NVI.get();
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		chartCommonPaint.setStyle(Paint.Style.STROKE);
		
		for (int i = this.startIndex; i < this.endIndex; i++) {
			final NviPoint point = indexPoints.get(i);
			final NviPoint pointNext = this.indexPoints.get(i+1);
			// Colour and width are set on every pass because the paint alternates between the
			// index line and the average line.
			chartCommonPaint.setSubChartColor(getProperColor(0));
			chartCommonPaint.setStrokeWidth(settings.get(0).width);
			canvas.drawLine(point.x, point.nviY, pointNext.x, pointNext.nviY, chartCommonPaint);
			// A period of 0 means no average; otherwise average segments start at index period -
			// 1, the first index the code treats as having an average.
			if (settings.get(1).value == 0) continue;
			if (i < settings.get(1).value-1) continue;
			chartCommonPaint.setSubChartColor(getProperColor(1));
			chartCommonPaint.setStrokeWidth(settings.get(1).width);
			canvas.drawLine(point.x, point.emaY, pointNext.x, pointNext.emaY, chartCommonPaint);
		}
	}
	
	@Override
	public void onDrawValueText(Canvas canvas, RectF priceArea) {
		super.onDrawValueText(canvas, priceArea);
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), priceArea, getValueStringWithValue(indexPoints.get(endIndex).nvi), indexPoints.get(endIndex).nviY);
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(1), priceArea, getValueStringWithValue(indexPoints.get(endIndex).ema), indexPoints.get(endIndex).emaY);
	}
	
	@Override
	public void updateMaxMinValue(int beginIndex, int endIndex, float pixelWidth) {
		super.updateMaxMinValue(beginIndex, endIndex, pixelWidth);
		for (int i = startIndex; i <= this.endIndex; i++) {
			maxMin.apply(indexPoints.get(i).nvi);
			if (settings.get(1).value == 0) continue;
			// The average enters the range only where it is drawn, so values before index period -
			// 1 cannot stretch the scale.
			if (i < settings.get(1).value-1) continue;
			maxMin.apply(indexPoints.get(i).ema);
		}
	}
	
	@Override
	public void onCalcXY(RectF priceArea) {
		super.onCalcXY(priceArea);
		
		for (int i = startIndex; i <= this.endIndex; i++) {
			final NviPoint point = this.indexPoints.get(i);
			point.x = chartRect.left + candleWidth * (i - this.startIndex + 0.5f - indexFraction);
			point.nviY = getYPositionByValue(point.nvi);
			// emaY is computed for every visible point, even where the average is not drawn.
			point.emaY = getYPositionByValue(point.ema);
		}
	}
	
	@Override
	public List<CrosshairInfo> getCrosshairInfo(int index) {
		if (index > this.endIndex) return super.getCrosshairInfo(index);
		
		final NviPoint point = indexPoints.get(index);
		final int period = (int)settings.get(1).value;

		ArrayList<CrosshairInfo> list = new ArrayList<>();
		list.add(new CrosshairInfo(getTitle()));
		list.add(new CrosshairInfo(SubChart.decode(""), getValueStringWithValue(point.nvi)));
		// With period 9, indexes 0 to 7 show a fixed text from StringCodec.decode instead of the
		// average.
		if (period != 0) list.add(new CrosshairInfo(ChartWord.EMA.get(), index < period-1 ? StringCodec.decode("") : getValueStringWithValue(point.ema)));
		
		return list;
	}
	
	@Override
	public void onDrawSettingBox(Canvas canvas, float left, float top) {
		labelDrawer.startDraw(canvas, left, top);
		labelDrawer.drawText(ChartWord.TITLE_NVI.get()).drawMultipleChartId(multipleChartId);
		if (settings.get(1).value != 0) labelDrawer.drawText(ChartWord.EMA.get()).drawColor(getProperColor(1)).drawText((int)settings.get(1).value);
		labelDrawer.finishDraw();
	}

	@Override
	public int getUnavailableStartIndex() {
		// The first index with an average is period - 1; with the average off this gives -1.
		return (int)settings.get(1).value-1;
	}

	@Override
	public void onProcessSnapshotData() {
		indexPoints.clear();
		
		int emaPeriod = (int)settings.get(1).value;
		for (int i = 0; i < valueInfoList.size(); i++) {
			final NviPoint point = new NviPoint();
			// The point is added before its values are set, so ChartCommon.ema, which is given the
			// list and index i, can reach it along with the points before it.
			indexPoints.add(point);
			if (i == 0) {
				// The first bar has no previous bar and starts the index at 100.
				point.nvi = 100f;
			}
			else {
				// The index moves only on bars whose volume fell against the previous bar
				final double lastNvi = indexPoints.get(i-1).nvi;
				if (valueInfoList.get(i).volume < valueInfoList.get(i-1).volume) {
					// The previous index grows by the bar's relative close change: previous 100
					// and a close going from 50 to 55 give 100 + 0.1 * 100 = 110.
					point.nvi = lastNvi + ((valueInfoList.get(i).close - valueInfoList.get(i-1).close) / valueInfoList.get(i-1).close) * lastNvi;
				}
				else {
					point.nvi = lastNvi;
				}
			}
			// With the average off, ema is left as the new point holds it.
			if (emaPeriod == 0) continue;
			// ChartCommon.ema is given getters for nvi as the input and ema as the average, and
			// its result is stored in this point's ema.
			point.ema = ChartCommon.ema(indexPoints, indexPoints, i, 0, emaPeriod, p->p.nvi, p->p.ema);
		}
	}
	@Override
	public void onProcessRealtimeData(boolean isNewData, int removeCount) {
		if (isNewData) {
			final NviPoint point = new NviPoint();
			indexPoints.add(point);
		}
		// Oldest points are dropped after any append, so curIndex is the newest point and is read
		// against valueInfoList at the same index.
		if (removeCount > 0) indexPoints.subList(0, removeCount).clear();
		
		final int curIndex = indexPoints.size()-1;
		final NviPoint point = indexPoints.get(curIndex);
		int emaPeriod = (int)settings.get(1).value;

		// Same step as in onProcessSnapshotData, applied only to the newest point; it relies on
		// the previous point's nvi already being current.
		if (curIndex == 0) {
			point.nvi = 100f;
		}
		else {
			final double lastNvi = indexPoints.get(curIndex-1).nvi;
			if (valueInfoList.get(curIndex).volume < valueInfoList.get(curIndex-1).volume) {
				point.nvi = lastNvi + ((valueInfoList.get(curIndex).close - valueInfoList.get(curIndex-1).close) / valueInfoList.get(curIndex-1).close) * lastNvi;
			}
			else {
				point.nvi = lastNvi;
			}
		}
		if (emaPeriod == 0) return;
		point.ema = ChartCommon.ema(indexPoints, indexPoints, curIndex, 0, emaPeriod, p->p.nvi, p->p.ema);
	}
	@Override
	public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
		super.regulateSettingInfo(settingInfoList);
		
		final float minimumPeriodValue = 0;
		// Negative periods are raised to 0, which turns the average off.
		if (settingInfoList.get(1).value < minimumPeriodValue) {
			settingInfoList.get(1).value = minimumPeriodValue;
		}
	}
	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		final List<SettingInfo> defaultSettingInfo= new ArrayList<>();
		// Setting 0's value is not read in this class; only its colour and width style the index
		// line. Setting 1 defaults to an average period of 9.
		defaultSettingInfo.add(new SettingInfo(StringCodec.decode(""), SettingInfo.Type.LINE, 0, Color.rgb(231, 25, 9), 2, false));
		defaultSettingInfo.add(new SettingInfo(ChartWord.MA_PERIOD.get(), SettingInfo.Type.VALUE_LINE, 9, ChartCommon.MA_LINE_COLOR_02, 2, false));
		return defaultSettingInfo;
	}
	public NVIChart(ChartView parent) {
		super(parent);
	}
}
