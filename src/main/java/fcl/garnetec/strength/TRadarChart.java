/*
 * Marks candles where the tradar value rises or falls against the previous candle with an arrow
 * and the value, and shades candles whose trend flag is 2 behind the chart. onProcessSnapshotData
 * rebuilds the point list from valueInfoList, and onProcessRealtimeData keeps it aligned as
 * candles are appended or dropped from the front. onCalcXY then fills each point's position, color
 * and visibility for the visible range, and onDraw and onDrawBackground read those fields. When
 * isAvailable is false, the snapshot step leaves the list empty.
 */
package fcl.garnetec.strength;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.R;
import fcl.garnetec.extension.ColorConverter;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.view.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.ChartStringDecoder;

public class TRadarChart extends StrengthChart
{
	public static final String SETTING_KEY = StringDecoder.decode("");
	
	private static final float	VALUE_TEXT_SIZE_DP					= 14.0f;
	private static final float	MIN_VALUE_TEXT_SIZE_DP				= 10.0f;
	
	private static final float	ARROW_MARGIN_DP						= 1.0f;
	private static final float	INSET_DP							= 34.0f;
	private static final float	ARROW_WIDTH_DP						= 10.6f;
	
	private Bitmap				upArrowBitmap;
	private Bitmap				downArrowBitmap;
	private Rect				bitmapSrcRect;
	private RectF				bitmapDstRect;
	
	/**
	 * One RadarPoint per valueInfoList entry at the same index, so points.get(i) always describes
	 * candle i.
	 */
	private ArrayList<RadarPoint> points								= new ArrayList<RadarPoint>();

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		
		int alpha = parent.getAlphaForSubChart(255, this);
		chartCommonPaint.setAlpha(alpha);
		valueTextDrawer.minTextSizeDp = MIN_VALUE_TEXT_SIZE_DP;
		valueTextDrawer.textSizeDp = VALUE_TEXT_SIZE_DP;
		valueTextDrawer.limitVertical = false;
		// The arrow width is capped at candleWidth, so it never spans more than one candle. For
		// example, at density 2 the cap is 21.2px, but a 15px candle gives 15px.
		float arrowMargin = parent.getResources().getDisplayMetrics().density * ARROW_MARGIN_DP;		
		float arrowWidth = Math.min(candleWidth, parent.getResources().getDisplayMetrics().density * ARROW_WIDTH_DP);
		
		for(int i=startIndex ; i<=endIndex ; i++)			
		{
			RadarPoint point = points.get(i);
			if(point.visible == false)
				continue;
			// The color chosen in onCalcXY also encodes direction: upColor means the value rose,
			// and any other color is drawn as a fall.
			if(point.color == parent.getChartTheme().upColor)
			{
				// Up arrow below the candle, value text under the arrow
				bitmapSrcRect.set(0, 0, upArrowBitmap.getWidth(), upArrowBitmap.getHeight());
				// The height keeps the bitmap's aspect ratio at the chosen width: a 40x60 bitmap
				// drawn 20px wide becomes 30px tall.
				bitmapDstRect.set(0, 0, arrowWidth, arrowWidth * upArrowBitmap.getHeight() / upArrowBitmap.getWidth());
				float top = point.y + arrowMargin;
				// This translation centers the bitmap on point.x. The opposite translate right
				// after undoes it, so later points are not shifted.
				canvas.translate(point.x - bitmapDstRect.right / 2, top);
				canvas.drawBitmap(upArrowBitmap, bitmapSrcRect, bitmapDstRect, chartCommonPaint);
				canvas.translate(-point.x + bitmapDstRect.right / 2, -top);
				int colorHigh = ColorConverter.applyAlpha(point.color, alpha);
				valueTextDrawer.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
				valueTextDrawer.innerVerticalGravity = Gravity.TOP;
				valueTextDrawer.setColorNormal(colorHigh);
				valueTextDrawer.setFixedSize(bitmapDstRect.width(), 0);
				// point.y is the candle low here, so the text is anchored one margin below the
				// arrow, which itself sits one margin below the low.
				valueTextDrawer.draw(canvas, point.x, top + bitmapDstRect.bottom + arrowMargin, "" + point.value);
			}
			else					
			{
				// Down arrow above the candle, value text over the arrow
				bitmapSrcRect.set(0, 0, downArrowBitmap.getWidth(), downArrowBitmap.getHeight());
				bitmapDstRect.set(0, 0, arrowWidth, arrowWidth * downArrowBitmap.getHeight() / downArrowBitmap.getWidth());
				// point.y is the candle high here; the arrow's bottom ends one margin above it.
				float top = point.y - arrowMargin - bitmapDstRect.bottom;
				canvas.translate(point.x - bitmapDstRect.right / 2, top);
				canvas.drawBitmap(downArrowBitmap, bitmapSrcRect, bitmapDstRect, chartCommonPaint);
				canvas.translate(-point.x + bitmapDstRect.right / 2, -top);
				int colorHigh = ColorConverter.applyAlpha(point.color, alpha);
				valueTextDrawer.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
				valueTextDrawer.innerVerticalGravity = Gravity.BOTTOM;
				valueTextDrawer.setColorNormal(colorHigh);
				valueTextDrawer.setFixedSize(bitmapDstRect.width(), 0);
				// bitmapDstRect.top is 0, so the anchor is one margin above the arrow, and BOTTOM
				// gravity makes the text extend upward from there.
				valueTextDrawer.draw(canvas, point.x, top + bitmapDstRect.top - arrowMargin, "" + point.value);
			}
		}
	}

	@Override
	public void onCalcXY(RectF contentRect)
	{
		super.onCalcXY(contentRect);
		
		int totalCount = endIndex - startIndex + 1;
		RadarPoint oldPoint = null;
		for (int i = 0; i < totalCount; i++)
		{
			RadarPoint newPoint = points.get(startIndex + i);
			// This centers each point in its candle slot, shifted by the fractional scroll. For
			// example, with i=2, candleWidth 10 and indexFraction 0.3, x is left + 22.
			newPoint.x = chartRect.left + candleWidth * (0.5f + i - indexFraction);
			// The first point in range has no predecessor in this loop, so it is always hidden. A
			// value of -1 hides a point, but that point still becomes the next comparison base.
			if (oldPoint != null && newPoint.value != -1)
			{
				// A rise anchors the point at the candle low in upColor; a fall anchors it at the
				// high in downColor; an equal value hides it.
				if (oldPoint.value < newPoint.value)
				{
					newPoint.y = getYPositionByValue(newPoint.low);
					newPoint.color = parent.getChartTheme().upColor;
					newPoint.visible = true;
				}
				else if (oldPoint.value > newPoint.value)
				{
					newPoint.y = getYPositionByValue(newPoint.high);
					newPoint.color = parent.getChartTheme().downColor;
					newPoint.visible = true;
				}
				else
					newPoint.visible = false;
			}
			else
				newPoint.visible = false;
			oldPoint = newPoint;
		}
	}

	@Override
	public void onDrawBackground(Canvas canvas, RectF destRect, int index)
	{
		super.onDrawBackground(canvas, destRect, index);
		
		// Shading is drawn only in the background pass with index 0.
		if (index != 0)
			return;

		chartCommonPaint.setSubChartColor(0x737373);
		chartCommonPaint.setSubChartAlpha(parent.getChartTheme().strengthChartAlpha);
		for (int i = startIndex; i <= endIndex; i++)
		{
			RadarPoint point = points.get(i);
			// A trend of 2 fills a full-height band, one candleWidth wide, centered on the x that
			// onCalcXY computed.
			if(point.trend == 2)
				canvas.drawRect(point.x - candleWidth / 2, destRect.top, point.x + candleWidth / 2, destRect.bottom, chartCommonPaint);
		}
	}

	@Override
	public void onProcessSnapshotData()
	{
		// The list is cleared before the availability check, so an unavailable chart ends up with
		// no points.
		points.clear();
		if (isAvailable() == false)
			return;
		for (int i = 0; i < valueInfoList.size(); i++)
		{
			RadarPoint point = new RadarPoint(this);
			point.open = valueInfoList.get(i).open;
			point.high = valueInfoList.get(i).high;
			point.low = valueInfoList.get(i).low;
			point.close = valueInfoList.get(i).close;
			point.value = valueInfoList.get(i).tradar;
			point.trend = valueInfoList.get(i).tradarTrend;
	
			points.add(point);
		}
	}

	@Override
	public void onProcessRealtimeData(boolean add, int removeIndex)
	{
		// A new candle appends a point, and removeIndex > 0 drops that many oldest points. This
		// keeps points the same length as valueInfoList, which the lastIndex lookup below relies
		// on. Only the newest point is refreshed.
		if (add)
			points.add(new RadarPoint(this));
		if (removeIndex > 0)
			points.subList(0, removeIndex).clear();
	
		int lastIndex = valueInfoList.size() - 1;
		RadarPoint point = points.get(lastIndex);
		point.open = valueInfoList.get(lastIndex).open;
		point.high = valueInfoList.get(lastIndex).high;
		point.low = valueInfoList.get(lastIndex).low;
		point.close = valueInfoList.get(lastIndex).close;
		point.value = valueInfoList.get(lastIndex).tradar;
		point.trend = valueInfoList.get(lastIndex).tradarTrend;
	}

	@Override
	public List<CrosshairInfo> getCrosshairInfo(int x)
	{
		// Beyond endIndex the superclass answers; otherwise the result is a single entry holding
		// the title with focus info.
		if(x > endIndex)
			return super.getCrosshairInfo(x);
		ArrayList<CrosshairInfo> info = new ArrayList<CrosshairInfo>();
		info.add(new CrosshairInfo(getTitle()));
		info.get(0).focusInfo = new CrosshairInfo.FocusInfo(this);
		return info;
	}

	@Override
	public boolean isAvailable()
	{
		// Requires chart type 12 and the TRADAR bit set in bundleFlag.
		return parent.getChartType() == 12 && (parent.bundleFlag & SubChartBundle.Flag.TRADAR) == SubChartBundle.Flag.TRADAR;
	}

	/**
	 * Both arrow bitmaps are decoded once here, and the two rects are reused for every point in
	 * onDraw.
	 */
	public TRadarChart(ChartView parent)
	{
		super(parent);

		upArrowBitmap = BitmapFactory.decodeResource(parent.getResources(), R.drawable.chart_arrow_up_big);
		downArrowBitmap = BitmapFactory.decodeResource(parent.getResources(), R.drawable.chart_arrow_down_big);
		bitmapSrcRect = new Rect();
		bitmapDstRect = new RectF();
	}

	@Override
	public void onDrawSettingBox(Canvas canvas, float figureSize, float spacSizing)
	{
		// The settings label shows the up arrow, then the down arrow, then the title.
		labelDrawer.startDraw(canvas, figureSize, spacSizing).drawBitmap(upArrowBitmap).drawBitmap(downArrowBitmap).drawText(ChartWord.TITLE_TRADAR.get())
					.finishDraw();
	}

	@Override
	public String getOriginalSettingKey()
	{
		return ChartStringDecoder.decode("");
	}

	@Override
	public float getMaxBottomInset()
	{
		// Reserves the same 34dp (68px at density 2) below and above, room for arrows and text
		// placed beyond candle lows and highs.
		return parent.getResources().getDisplayMetrics().density * INSET_DP;
	}

	@Override
	public float getMaxTopInset()
	{
		return parent.getResources().getDisplayMetrics().density * INSET_DP;
	}

	@Override
	public String getOriginalTitle()
	{
		return ChartWord.TITLE_TRADAR.get();
	}
}
