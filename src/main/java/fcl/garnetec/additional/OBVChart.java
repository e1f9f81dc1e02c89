/*
 * Draws an on-balance volume sub chart: a running total that adds a bar's volume when its close
 * rises, subtracts it when the close falls and keeps it when the close is unchanged, plus an
 * optional signal line that is a simple average of that total. Setting 0 is the signal period,
 * where 0 turns the signal off, and setting 1 gives the total's colour and width.
 * updateMaxMinValue ends with maxMin.div(), and onCalcXY and onDrawValueText divide values by
 * maxMin.scaleUnit, so the range must be updated before those run. The chart is offered only when
 * the parent's bundle flags do not disable volume.
 */
package fcl.garnetec.additional;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.library.ValueTextDrawer;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;

import java.util.ArrayList;
import java.util.List;

public class OBVChart extends AdditionalChart {
	public static final String SETTING_KEY = ValueTextDrawer.xorDecode("");
	private static final int zeroValue = 0, unitValue = 1;
	/**
	 * One point per entry of valueInfoList at the same index, with the bar's close and volume
	 * copied in so the next total can compare closes.
	 */
	private ArrayList<ObvPoint> volumePoints = new ArrayList<ObvPoint>();
	
	@Override
	public boolean isAvailable() {
		return (parent.bundleFlag & SubChartBundle.Flag.DISABLE_VOLUME) == 0;
	}
	
	@Override
	public String getOriginalSettingKey() {
		return SETTING_KEY;
	}
	
	@Override
	public String getOriginalTitle() {
		return ChartWord.TITLE_OBV.get();
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Runs to endIndex - 1 since each segment joins point i to i + 1.
		for (int i = this.startIndex; i <= this.endIndex-1; i++) {
			final ObvPoint point = volumePoints.get(i);
			final ObvPoint pointNext = this.volumePoints.get(i+1);
			
			chartCommonPaint.setSubChartColor(getProperColor(1));
			chartCommonPaint.setStrokeWidth(settings.get(1).width);
			canvas.drawLine(point.x, point.obvY, pointNext.x, pointNext.obvY, chartCommonPaint);
			
			// Signal segments are drawn only for a nonzero period and from index period - 1, the
			// first index with a full average.
			if (settings.get(0).value == 0) continue;
			if (i < settings.get(0).value-1) continue;
			
			chartCommonPaint.setSubChartColor(getProperColor(0));
			chartCommonPaint.setStrokeWidth(settings.get(0).width);
			canvas.drawLine(point.x, point.signalY, pointNext.x, pointNext.signalY, chartCommonPaint);
		}
	}
	
	@Override
	public void onDrawValueText(Canvas canvas, RectF priceArea) {
		super.onDrawValueText(canvas, priceArea);
		// The unit text shows the scale the printed values are divided by.
		valueTextDrawer.drawUnitText(canvas, parent.getChartTheme().priceAreaTextColor, maxMin.scaleUnit, priceArea);
		valueTextDrawer.drawCurrentValue(canvas, getProperColor(1), priceArea, getValueStringWithValue(volumePoints.get(endIndex).obv / maxMin.scaleUnit), volumePoints.get(endIndex).obvY);
		// Signal value text appears only for a positive period.
		if (settings.get(0).value > 0) {
			valueTextDrawer.drawCurrentValue(canvas, getProperColor(0), priceArea, getValueStringWithValue(volumePoints.get(endIndex).signal / maxMin.scaleUnit), volumePoints.get(endIndex).signalY);
		}
	}
	
	@Override
	public void updateMaxMinValue(int beginIndex, int endIndex, float pixelWidth) {
		super.updateMaxMinValue(beginIndex, endIndex, pixelWidth);
		for (int i = startIndex; i <= this.endIndex; i++) {
			maxMin.apply(volumePoints.get(i).obv);
			if (settings.get(0).value == 0) continue;
			if (i < settings.get(0).value-1) continue;
			maxMin.apply(volumePoints.get(i).signal);
		}
		// Called after every visible value is applied; the scaleUnit read later in onCalcXY and
		// onDrawValueText comes from this range.
		maxMin.div();
	}
	
	@Override
	public void onCalcXY(RectF priceArea) {
		super.onCalcXY(priceArea);
		
		final int curRenderValueCount = this.endIndex-this.startIndex+1;
		for (int i = 0; i < curRenderValueCount; i++) {
			ObvPoint point = this.volumePoints.get(this.startIndex+i);
			// i counts from 0 here, so i + 0.5 - indexFraction puts x at the centre of the i-th
			// visible slot, matching startIndex + i in the list.
			point.x = chartRect.left + candleWidth * (i + 0.5f - indexFraction);
			// y is taken from the value divided by scaleUnit, the same scaling the value text
			// uses.
			point.obvY = getYPositionByValue(point.obv/maxMin.scaleUnit);
			point.signalY = getYPositionByValue(point.signal/maxMin.scaleUnit);
		}
	}
	
	@Override
	public List<CrosshairInfo> getCrosshairInfo(int index) {
		if (index > this.endIndex) return super.getCrosshairInfo(index);
		
		final ObvPoint point = volumePoints.get(index);
		final int period = (int)settings.get(0).value;
		
		final ArrayList<CrosshairInfo> infoList = new ArrayList<>();
		infoList.add(new CrosshairInfo(getTitle()));
		// The crosshair shows point.obv as it is, not divided by scaleUnit.
		infoList.add(new CrosshairInfo(ValueTextDrawer.xorDecode(""), getValueStringWithValue(point.obv)));
		if (period != 0) {
			// Before index period - 1 a fixed text replaces the signal value.
			infoList.add(new CrosshairInfo(ValueTextDrawer.xorDecode(""), index < period-1 ? ValueTextDrawer.xorDecode("") : getValueStringWithValue(point.signal)));
		}
		
		return infoList;
	}
	
	@Override
	public void onDrawSettingBox(Canvas canvas, float left, float top) {
		labelDrawer.startDraw(canvas, left, top);
		labelDrawer.drawColor(getProperColor(1)).drawText(ChartWord.TITLE_OBV.get()).drawMultipleChartId(multipleChartId);
		if (settings.get(0).value > 0) labelDrawer.drawColor(getProperColor(0)).drawText(ChartWord.SIGNAL.get() + ValueTextDrawer.xorDecode("") + (int)settings.get(0).value);
		labelDrawer.finishDraw();
	}

	@Override
	public int getUnavailableStartIndex() {
		// With period 10, indexes 0 to 8 have no signal, so 9 is returned; a period of 0 gives -1.
		return (int)settings.get(0).value-1;
	}

	@Override
	public void onProcessSnapshotData() {
		volumePoints.clear();
		
		int size = this.valueInfoList.size();
		// With no bars the list stays empty and the signal pass never runs.
		if (size == 0) return;

		ObvPoint lastPoint = null;
		for (int i = 0; i < size; i++) {
			final ObvPoint point = new ObvPoint(this);
			point.close = valueInfoList.get(i).close;
			point.volume = valueInfoList.get(i).volume;
			// The first bar starts the total at 0. Example: total 1000, close going from 10 to 9
			// with volume 300 gives 1000 - 300 = 700.
			if (lastPoint == null) point.obv = 0;
			else if (lastPoint.close > point.close) point.obv = lastPoint.obv - point.volume;
			else if (lastPoint.close < point.close) point.obv = lastPoint.obv + point.volume;
			else point.obv = lastPoint.obv;
			volumePoints.add(point);
			lastPoint = point;
		}
		
		int emaPeriod = (int)settings.get(0).value;
		if (emaPeriod == 0) return;

		// Signal line: simple average of the OBV over the period
		for (int i = emaPeriod-1; i < size; i++) {
			// With period 3 and i 4 the signal is (obv[2] + obv[3] + obv[4]) / 3; indexes before
			// period - 1 keep the signal a new point starts with.
			final ObvPoint curPoint = volumePoints.get(i);
			double temp = 0;
			for (int j = 0; j < emaPeriod; j++) {
				final ObvPoint withDrawPoint = volumePoints.get(i-j);
				temp += withDrawPoint.obv;
			}
			curPoint.signal = temp/emaPeriod;
		}
	}

	@Override
	public void onProcessRealtimeData(boolean isNewData, int removeCount) {
		// lastPoint stays null only when the newest point is also the first, which starts the
		// total at 0.
		ObvPoint lastPoint = null;
		if (isNewData){
			final ObvPoint point = new ObvPoint(this);
			volumePoints.add(point);
		}
		// Oldest points are dropped after any append, so curIndex is the newest point and is read
		// against valueInfoList at the same index.
		if (removeCount > 0) volumePoints.subList(0, removeCount).clear();

		final int curIndex = volumePoints.size()-1;
		if (curIndex != 0) lastPoint = volumePoints.get(curIndex-1);
		final ObvPoint point = volumePoints.get(curIndex);
		point.close = valueInfoList.get(curIndex).close;
		point.volume = valueInfoList.get(curIndex).volume;
		if (lastPoint == null) point.obv = 0;
		else if (lastPoint.close > point.close) point.obv = lastPoint.obv - point.volume;
		else if (lastPoint.close < point.close) point.obv = lastPoint.obv + point.volume;
		else point.obv = lastPoint.obv;

		final int emaPeriod = (int)settings.get(0).value;
		if (emaPeriod == 0) return;
		// Before index period - 1 there are not enough totals to average, so the signal is left as
		// it was.
		if (curIndex < emaPeriod-1) return;
		double temp = 0;
		// The whole window is summed again on each update rather than carried over, so each tick
		// costs one step per bar of the period.
		for (int j = 0; j < emaPeriod; j++) {
			final ObvPoint withDrawPoint = volumePoints.get(curIndex-j);
			temp += withDrawPoint.obv;
		}
		point.signal = temp/emaPeriod;
	}

	@Override
	public void regulateSettingInfo(List<SettingInfo> settingInfoList) {
		super.regulateSettingInfo(settingInfoList);
		
		final float minimumPeriodValue = 0;
		// Negative periods become 0, which turns the signal off.
		if (settingInfoList.get(0).value < minimumPeriodValue) {
			settingInfoList.get(0).value = minimumPeriodValue;
		}
	}
	
	public static List<SettingInfo> getOriginalDefaultSettingInfo() {
		final List<SettingInfo> defaultSettingInfo= new ArrayList<>();
		// Setting 0 defaults to a signal period of 10; setting 1 starts at 0, and in this class
		// only its colour and width are used, for the total line.
		defaultSettingInfo.add(new SettingInfo(ChartWord.SIGNAL.get(), SettingInfo.Type.VALUE_LINE, 10, Color.rgb(55, 55, 55), -2960170, 2, false));
		defaultSettingInfo.add(new SettingInfo(ValueTextDrawer.xorDecode(""), SettingInfo.Type.LINE, 0, Color.rgb(188, 188, 33), 2, false));
		return defaultSettingInfo;
	}
	
	public OBVChart(ChartView parent) {
		super(parent);
		numberFractionDigit = 0;
		linkable = false;
	}
}
