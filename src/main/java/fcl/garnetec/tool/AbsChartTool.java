/*
 * Base class for interactive drawing tools. start places the tool, onTouchEvent moves its points,
 * and complete commits it by converting the pixel points into times and values in drawInfo; cancel
 * abandons it instead. restart and applyDrawInfo work the other way, rebuilding pixel points from
 * a ToolDrawInfo so a saved drawing can be edited. startPoint and endPoint hold the live pixel
 * state, while beginValueOverride and endValueOverride keep stored values exact until a point
 * actually moves vertically. Subclasses set the protected flags to choose behavior, such as two
 * points, horizontal-only distance, clipping, dragging and fixed position, and draw in onDraw.
 */
package fcl.garnetec.tool;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.SubChart;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.SubChartPaint;

public abstract class AbsChartTool
{
	/**
	 * getBodyRect shrinks the box by this fraction on each side, so only its middle half counts.
	 * For example, a 100px wide box is hit only from 25 to 75.
	 */
	private static final float	HIT_INSET_RATIO				= 0.25f;
	
	/**
	 * start places the second point this fraction of the chart size away, or 2.5 times that (half
	 * the chart) when enlarged.
	 */
	private static final float	ANCHOR_OFFSET_RATIO			= 0.2f;
	
	/**
	 * The dash phase advances every 10ms, so the 20 effects cycle every 200ms.
	 */
	private static final long	DASH_PHASE_PERIOD_MS		= 10L;

	protected boolean			instant						= false;

	protected boolean			overlayMode					= false;

	protected boolean			clipToChart					= false;

	protected boolean			horizontalOnly				= false;

	protected boolean			started						= false;

	/**
	 * Set on ACTION_DOWN and cleared on an ACTION_UP with one pointer left. Events outside that
	 * span are ignored.
	 */
	private boolean				touchActive					= false;

	/**
	 * True when a single-finger down lands inside the body of a movable tool. The gesture then
	 * drags both points together instead of reshaping.
	 */
	private boolean				pressedInside				= false;


	protected boolean			enlarged					= false;

	protected boolean			hasSettingPopup				= false;

	protected boolean			fixedPosition				= false;

	protected boolean			movable						= false;

	protected boolean			twoPoint					= false;

	protected boolean			useProcessedTouch			= false;

	protected final PointF		startPoint					= new PointF();

	protected final PointF		endPoint					= new PointF();

	/**
	 * NaN means the value is derived from y at commit time. A number is the stored value kept
	 * while the point's y is unchanged, so the committed value is not recomputed from pixels.
	 */
	protected double			beginValueOverride			= Double.NaN;

	protected double			endValueOverride			= Double.NaN;

	protected ToolDrawInfo		drawInfo					= new ToolDrawInfo();
	

	protected SubChart			currentChart;

	protected final SubChartPaint paint;

	protected ChartView			chartView;

	private final PointF		lastTouchPoint				= new PointF();

	/**
	 * Snapshot taken by restart and put back by cancel.
	 */
	private ToolDrawInfo		savedDrawInfo				= new ToolDrawInfo();

	private final float			textSizePx;

	private final float			snapDistancePx;
	
	private static final float[] DASH_INTERVALS = {12, 8};
	/**
	 * Effect i uses phase i, giving 20 offsets across the 20px dash pattern.
	 */
	private static final DashPathEffect[] DASH_EFFECTS = new DashPathEffect[20];
	// One dash effect per phase step, cycled over time for an animated outline
	static
	{
		for(int i = 0; i < DASH_EFFECTS.length; ++i)
			DASH_EFFECTS[i] = new DashPathEffect(DASH_INTERVALS, i); 
	}
	
	public final void start(PointF startPoint)
	{
		// x goes through getCandleXPositionByTouchX, while y is kept as touched.
		this.startPoint.x = chartView.getCandleXPositionByTouchX(startPoint.x);
		this.startPoint.y = startPoint.y;
		
		// Overlay tools bind to the sub chart at the overlay rect's center, wherever the touch
		// landed.
		if(overlayMode)
			currentChart = chartView.getSubChartByYPosition(chartView.getOverlayChartRect().centerY());
		else
			currentChart = chartView.getSubChartByYPosition(startPoint.y);
		
		// The end point is offset toward the chart center so it starts inside the chart. For
		// example, a start left of center on a 500px chart puts the end 100px to the right, or
		// 250px when enlarged.
		if(twoPoint && currentChart != null)
		{
			final RectF mainChartRect = currentChart.getChartRectForDrawing();
			if(this.startPoint.x < mainChartRect.centerX())
				endPoint.x = this.startPoint.x + mainChartRect.width()*ANCHOR_OFFSET_RATIO*(enlarged ? 2.5f : 1.0f);
			else
				endPoint.x = this.startPoint.x - mainChartRect.width()*ANCHOR_OFFSET_RATIO*(enlarged ? 2.5f : 1.0f);
		
			if(this.startPoint.y < mainChartRect.centerY())
				endPoint.y = this.startPoint.y + mainChartRect.height()*ANCHOR_OFFSET_RATIO*(enlarged ? 2.5f : 1.0f);
			else
				endPoint.y = this.startPoint.y - mainChartRect.height()*ANCHOR_OFFSET_RATIO*(enlarged ? 2.5f : 1.0f);
		}
		else
		{
			endPoint.x = this.startPoint.x;
			endPoint.y = this.startPoint.y;
		}
		
		// drawInfo starts from the last saved settings, then takes this tool's key and the current
		// chart type and interval.
		drawInfo.loadFromLastInfo();
		drawInfo.toolKey = getSettingKey();
		drawInfo.chartType = chartView.getChartType();
		drawInfo.chartInterval = chartView.getChartInterval();
		started = true;
	}
	
	public final void onTouchEvent(MotionEvent event)
	{	
		if(!started)
			return;

		if(event.getAction() == MotionEvent.ACTION_DOWN)
			touchActive = true;
		else if(event.getAction() == MotionEvent.ACTION_UP && event.getPointerCount() == 1)
			touchActive = false;
		if(!touchActive)
			return;
		
		float newStartX = startPoint.x;
		float newStartY = startPoint.y;
		float newEndX = endPoint.x;
		float newEndY = endPoint.y;
		// With one finger on a two-point tool, the nearer point follows the touch, and a tie moves
		// the end. For example, with start at x=0 and end at x=100, a touch at 30 gives distances
		// 30 and 70, so start moves.
		if(twoPoint && event.getPointerCount() == 1)
		{
			// Move whichever point is closer to the touch
			final float newPosX = clampX(event.getX(0));
			final float newPosY = clampY(event.getY(0));
			final double startDist = horizontalOnly ? Math.abs(newPosX - startPoint.x) : Math.sqrt(Math.pow(newPosX - startPoint.x, 2) + Math.pow(newPosY - startPoint.y, 2));
			final double endDist = horizontalOnly ? Math.abs(newPosX - endPoint.x) : Math.sqrt(Math.pow(newPosX - endPoint.x, 2) + Math.pow(newPosY - endPoint.y, 2));
			if(endDist > startDist)
			{
				newStartX = newPosX;
				newStartY = newPosY;
			}
			else
			{
				newEndX = newPosX;
				newEndY = newPosY;
			}
		}
		else
		{
			// Otherwise pointer id 0 drives the end point and id 1 drives the start point, so a
			// one-point tool moves its end point.
			if(event.getPointerId(0) == 0)
			{
				newEndX = clampX(event.getX(0));
				newEndY = clampY(event.getY(0));
			}
			else if(event.getPointerId(0) == 1)
			{
				newStartX = clampX(event.getX(0));
				newStartY = clampY(event.getY(0));
			}
		}
		// A second finger on a two-point tool is mapped by its pointer id the same way.
		if(twoPoint && event.getPointerCount() >= 2)
		{
			if(event.getPointerId(1) == 0)
			{
				newEndX = clampX(event.getX(1));
				newEndY = clampY(event.getY(1));
			}
			else if(event.getPointerId(1) == 1)
			{
				newStartX = clampX(event.getX(1));
				newStartY = clampY(event.getY(1));
			}
		}
		
		// The drag-or-reshape choice is made only on a single-finger down and holds for the rest
		// of the gesture.
		if(movable && event.getAction() == MotionEvent.ACTION_DOWN && event.getPointerCount() == 1)
		{
			if(getBodyRect().contains(event.getX(), event.getY()))
				pressedInside = true;
			else
				pressedInside = false;
		}
		
		// In magnetic mode, each point's y snaps to the nearest open, high, low or close of the
		// candle under its x.
		if(!fixedPosition && !pressedInside)
		{
			if(chartView.layoutSetting.magneticToolMode)
				if(currentChart != null)
				{
					newStartY = snapYToCandle(newStartX, newStartY);
					newEndY = snapYToCandle(newEndX, newEndY);
				}	
		}
		else
		{
			// For fixed or dragged tools the clamped positions are discarded. On down the points
			// stay put; on move both shift by the raw delta since the previous event.
			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
				newStartX = startPoint.x;
				newStartY = startPoint.y;
				newEndX = endPoint.x;
				newEndY = endPoint.y;
			}
			else if(event.getAction() == MotionEvent.ACTION_MOVE)
			{
				newStartX = startPoint.x + event.getX() - lastTouchPoint.x;
				newStartY = startPoint.y + event.getY() - lastTouchPoint.y;
				newEndX = endPoint.x + event.getX() - lastTouchPoint.x;
				newEndY = endPoint.y + event.getY() - lastTouchPoint.y;
			}
		}
		// Updated on every active event, so each move applies only the increment since the last
		// one.
		lastTouchPoint.x = event.getX();
		lastTouchPoint.y = event.getY();
		
		// Without clipping, the tool follows the end point onto whichever sub chart it is over.
		if(!clipToChart)
		{
			if(overlayMode)
				currentChart = chartView.getSubChartByYPosition(chartView.getOverlayChartRect().centerY());
			else
				currentChart = chartView.getSubChartByYPosition(newEndY);
		}
		
		// An override survives only while its point's y has not changed.
		beginValueOverride = startPoint.y == newStartY ? beginValueOverride : Double.NaN;
		endValueOverride = endPoint.y == newEndY ? endValueOverride : Double.NaN;
		
		startPoint.x = newStartX;
		startPoint.y = newStartY;
		endPoint.x = newEndX;
		endPoint.y = newEndY;
	}
	
	/**
	 * Nudges the tool by a tenth of the chart size toward the center. For example, on a 400px wide
	 * chart with the midpoint left of center, both points move 40px right. A one-point tool moves
	 * only its end point.
	 */
	public final void oscillate()
	{
		if(!started)
			return;
		final SubChart chart = currentChart;
		if(chart == null)
			return;
		final float OSCILLATE_RATIO = 0.1f;
		final RectF mainChartRect = chart.getChartRectForDrawing();
		if(twoPoint)
		{
			if(((startPoint.x + endPoint.x) / 2.0f) < mainChartRect.centerX())
			{
				startPoint.x += mainChartRect.width()*OSCILLATE_RATIO;
				endPoint.x += mainChartRect.width()*OSCILLATE_RATIO;
			}
			else
			{
				startPoint.x -= mainChartRect.width()*OSCILLATE_RATIO;
				endPoint.x -= mainChartRect.width()*OSCILLATE_RATIO;
			}
		
			if(((startPoint.y + endPoint.y) / 2.0f) < mainChartRect.centerY())
			{
				startPoint.y += mainChartRect.height()*OSCILLATE_RATIO;
				endPoint.y += mainChartRect.height()*OSCILLATE_RATIO;
			}
			else
			{
				startPoint.y -= mainChartRect.height()*OSCILLATE_RATIO;
				endPoint.y -= mainChartRect.height()*OSCILLATE_RATIO;
			}
		}
		else
			{
				if(endPoint.x < mainChartRect.centerX())
					endPoint.x += mainChartRect.width()*OSCILLATE_RATIO;
				else
					endPoint.x -= mainChartRect.width()*OSCILLATE_RATIO;
	
				if(endPoint.y < mainChartRect.centerY())
					endPoint.y += mainChartRect.height()*OSCILLATE_RATIO;
				else
					endPoint.y -= mainChartRect.height()*OSCILLATE_RATIO;
			}
	}
	
	public final boolean complete()
	{
		if(!started)
			return false;
		// If no chart is bound, or a two-point tool has equal points, this returns false and the
		// tool stays started.
		if(!updateDrawInfo())
			return false;
		started = false;
		touchActive = false;
		drawInfo.saveInfo();
		
		return true;
	}
	
	public final void cancel()
	{
		started = false;
		touchActive = false;
		// Restores the snapshot from the last restart. Before any restart, this is a fresh
		// ToolDrawInfo.
		drawInfo = savedDrawInfo;
	}
	
	public final void restart()
	{
		// Uses the original times and leading indexes, not the editing times, and the copy below
		// is what cancel returns to.
		restorePoints(false);
		started = true;
		touchActive = false;
		pressedInside = false;
		savedDrawInfo = new ToolDrawInfo(drawInfo);
	}
	/**
	 * Replaces drawInfo. If the tool is started, the points are rebuilt from the editing times.
	 */
	public final void applyDrawInfo(SubChart parent, ToolDrawInfo info)
	{
		if(parent != null)
			currentChart = parent;
		drawInfo = info;
		if(started == true)
			restorePoints(true);
	} 
	
	public abstract void onDraw(Canvas canvas);

	public void onDrawLabel(Canvas canvas)
	{
	}

	public final boolean isInstantTool()
	{
		return instant;
	}
	
	public final boolean checkAvailable()
	{
		return updateDrawInfo();
	}
	
	public final ToolDrawInfo getDrawInfo()
	{
		return drawInfo;
	}

	public boolean checkContainsPoint(float x, float y)
	{
		return false;
	}
	
	public final boolean isNeedShowSettingPopup(float x, float y)
	{
		if(!hasSettingPopup)
			return false;
		// The popup opens only for a tap inside the inner body, not anywhere in the bounding box.
		return getBodyRect().contains(x, y);
	}

	public abstract String getTitle();
	
	public abstract String getSettingKey();
	
	public abstract AbsChartTool copiedTool();
	
	public final SubChart getCurrentChart()
	{
		return currentChart;
	}

	public AbsChartTool(ChartView parent)
	{
		chartView = parent;
		// Both the label text size and the snap radius are 10dp.
		textSizePx = ChartCommon.dipToPixels(parent.getContext(), 10);
		paint = new SubChartPaint(null, this, chartView);
		paint.setTextSize(textSizePx);
		snapDistancePx = 10 * parent.getResources().getDisplayMetrics().density;
	}
	
	/**
	 * Returns the y of the closest of open, high, low and close when it lies within
	 * snapDistancePx, with ties taken in that order. For example, with a 20px radius, y=105, high
	 * at 100 and close at 112, it returns 100. It returns y unchanged when nothing is close enough
	 * or no candle is at x.
	 */
	private float snapYToCandle(float x, float y)
	{
		final ValueInfo info = chartView.getValueInfoByXPosition(x);
		if(info != null)
		{
			final float splitOpenY = chartView.getOverlayYPositionByValue(info.open);
			final float splitHighY = chartView.getOverlayYPositionByValue(info.high);
			final float splitLowY = chartView.getOverlayYPositionByValue(info.low);
			final float splitCloseY = chartView.getOverlayYPositionByValue(info.close);
			final float distOpen = Math.abs(y - splitOpenY);
			final float distHigh = Math.abs(y - splitHighY);
			final float distLow = Math.abs(y - splitLowY);
			final float distClose = Math.abs(y - splitCloseY);
			final float distMin = Math.min(distOpen, Math.min(distHigh, Math.min(distLow, distClose)));
			if(distMin <= snapDistancePx)
			{
				if(distMin == distOpen)
					return splitOpenY;
				else if(distMin == distHigh)
					return splitHighY;
				else if(distMin == distLow)
					return splitLowY;
				else if(distMin == distClose)
					return splitCloseY;
			}
		}
		return y;
	}
	
	private boolean updateDrawInfo()
	{
		
		// Instant tools commit without recording any position.
		if(instant)
			return true;
		
		if(currentChart == null)
			return false;
		if(twoPoint && startPoint.equals(endPoint))
			return false;
		
		ValueInfo leftInfoCandle;
		ValueInfo rightInfoCandle;
		final int leftInfoIndex;
		final int rightInfoIndex;
		
		leftInfoCandle = chartView.getValueInfoByXPosition(startPoint.x);
		rightInfoCandle = chartView.getValueInfoByXPosition(endPoint.x);
		leftInfoIndex = chartView.getLeadingIndicatorIndexByX(startPoint.x);
		rightInfoIndex = chartView.getLeadingIndicatorIndexByX(endPoint.x);
		
		// Past the last candle no candle is found, so the time comes from the last candle and the
		// leading index records how far beyond it the point lies.
		if(leftInfoCandle == null && leftInfoIndex > 0)
			leftInfoCandle = chartView.getLastInfo();
		if(rightInfoCandle == null && rightInfoIndex > 0)
			rightInfoCandle = chartView.getLastInfo();

		drawInfo.parentKey = currentChart.getSettingKey();
		
		drawInfo.chartInterval = chartView.getChartInterval();
		
		// An override keeps the exact stored value; otherwise the value is read from the pixel y.
		drawInfo.beginValue = Double.isNaN(beginValueOverride) ? currentChart.getValueByYPosition(startPoint.y) : beginValueOverride;
		drawInfo.endValue = Double.isNaN(endValueOverride) ? currentChart.getValueByYPosition(endPoint.y) : endValueOverride;
		if(leftInfoCandle != null)
			drawInfo.beginTimeMs = leftInfoCandle.timeMs;
		if(rightInfoCandle != null)
			drawInfo.endTimeMs = rightInfoCandle.timeMs;	
		drawInfo.beginLeadingIndex = leftInfoIndex;
		drawInfo.endLeadingIndex = rightInfoIndex;				
		// Editing times start equal to the committed times.
		drawInfo.beginTimeMsForEditing = drawInfo.beginTimeMs;
		drawInfo.endTimeMsForEditing = drawInfo.endTimeMs;
		drawInfo.dateFormatForEditing = chartView.candleDataManager.timeSetting.dateFormatter(drawInfo.chartType);
		return true;
	}
	
	/**
	 * Converts stored times, leading indexes and values back into pixels relative to the current
	 * start index. The stored values then become overrides so an unmoved point commits them
	 * unchanged.
	 */
	private void restorePoints(boolean edit)
	{
		final float startPixelLeft = chartView.getCurrentStartIndex();
		float leftX;
		float rightX;
		// In edit mode an editing time places the point directly, without adding a leading index.
		if(edit && drawInfo.beginTimeMsForEditing > 0)
		{
			int index = chartView.getValueInfoIndexByTime(null, drawInfo.beginTimeMsForEditing);
			leftX = chartView.getCandleXPositionByIndex(index - startPixelLeft);
		}
		else 
		{
			int index = chartView.getValueInfoIndexByTime(null, drawInfo.beginTimeMs);
			int indexLeading;
			// Rescale the leading index when the chart interval changed since drawing
			if(drawInfo.chartInterval == 0  || chartView.getChartInterval() == 0 || drawInfo.chartInterval == chartView.getChartInterval())
				indexLeading = drawInfo.beginLeadingIndex;
			else
				indexLeading = Math.round(drawInfo.beginLeadingIndex * (float)drawInfo.chartInterval / chartView.getChartInterval());
			leftX = chartView.getCandleXPositionByIndex(index + indexLeading - startPixelLeft);
		}

		if(edit && drawInfo.endTimeMsForEditing > 0) 
		{
			int index = chartView.getValueInfoIndexByTime(null, drawInfo.endTimeMsForEditing);
			rightX = chartView.getCandleXPositionByIndex(index - startPixelLeft);
		}
		else
		{
			int index = chartView.getValueInfoIndexByTime(null, drawInfo.endTimeMs);
			int indexLeading;
			if(drawInfo.chartInterval == 0 || chartView.getChartInterval() == 0 || drawInfo.chartInterval == chartView.getChartInterval())
				indexLeading = drawInfo.endLeadingIndex;
			else
				indexLeading = Math.round(drawInfo.endLeadingIndex * (float)drawInfo.chartInterval / chartView.getChartInterval());
			rightX = chartView.getCandleXPositionByIndex(index + indexLeading - startPixelLeft);
		}
		
		// Without a bound chart, both y positions default to 0.
		float topY = 0 ;
		float bottomY = 0 ;
		if(currentChart != null)
		{
			topY = currentChart.getYPositionByValue(drawInfo.beginValue);
			bottomY = currentChart.getYPositionByValue(drawInfo.endValue);
		}
		
		startPoint.x = leftX;
		startPoint.y = topY;
		endPoint.x = rightX;
		endPoint.y = bottomY;
		
		beginValueOverride = drawInfo.beginValue;
		endValueOverride = drawInfo.endValue;
	}
	
	protected String formatValue(double val)
	{
		String ret = "";
		if(currentChart != null)
			ret = currentChart.getValueStringWithValue(val);
		return ret;
	}
	
	private float clampY(float y)
	{
		if(useProcessedTouch)
			y = chartView.getProcessedTouchY(y);
		RectF r = chartView.getEntireChartRect();
		if(clipToChart)
			if(currentChart != null)
				r = currentChart.getChartRectForDrawing();
		// Clamps into the whole chart, or into the current sub chart when clipToChart is set and a
		// chart is bound.
		return Math.min(Math.max(y, r.top), r.bottom);
	}
	private float clampX(float x)
	{
		if(useProcessedTouch)
			x = chartView.getProcessedTouchX(x);
		RectF r = chartView.getEntireChartRect();
		if(clipToChart)
			if(currentChart != null)
				r = currentChart.getChartRectForDrawing();
		// x stays 0.1px left of the right edge.
		return Math.min(Math.max(x, r.left), r.right - 0.1f);
	}
	
	protected final DashPathEffect getDashEffect()
	{
		final long time = System.currentTimeMillis();
		final long phasePeriod = DASH_PHASE_PERIOD_MS;
		// The index is the elapsed 10ms steps modulo 20. For example, time 1234 gives 123 % 20 =
		// 3.
		return DASH_EFFECTS[(int)((time / phasePeriod) % DASH_EFFECTS.length)];
	}
	
	private final RectF getBodyRect()
	{
		// A new rect is built from the two points on every call, so it always matches their
		// current positions.
		final RectF r = new RectF(Math.min(startPoint.x, endPoint.x), Math.min(startPoint.y, endPoint.y), Math.max(startPoint.x, endPoint.x),
					Math.max(startPoint.y, endPoint.y));
		r.inset(r.width() * HIT_INSET_RATIO, r.height() * HIT_INSET_RATIO);
		return r;
	}

}
