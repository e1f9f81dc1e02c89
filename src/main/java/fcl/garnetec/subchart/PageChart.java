/*
 * Plots one long value per stock entry, read from stockOrganAccTrans, as a line in a sub chart.
 * The points list holds one entry for each entry in stockValues, at the same index. rebuildPoints
 * fills that list from scratch, and updatePoints trims it and refreshes it at the end. On each
 * redraw, updateRange passes the visible values to the range, layoutPoints gives each visible
 * point its screen coordinates, and drawContent joins neighbouring points with line segments.
 * Titles and labels come from a reflective string table.
 */
package fcl.garnetec.subchart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PageChart extends SubChartBase
{
	/**
	 * Index i pairs with stockValues index i. A value of Long.MIN_VALUE marks a missing point,
	 * which is never drawn and shows as "-" in the tooltip.
	 */
	private ArrayList<DataPoint> points;
	
	final class DataPoint
	{
		public long value;
		
		/**
		 * Set only by layoutPoints and only for the visible range, so points outside it keep stale
		 * coordinates.
		 */
		public float x;
		public float y;
	}

	public PageChart(ChartView chartView)
	{
		super(chartView);
		this.points = new ArrayList();
		this.isSubChart = true;
	}

	/**
	 * Returns a single line setting: green, width 2, not flagged. Any reflective failure reaches
	 * the caller unchecked through rethrow.
	 */
	public static List<SettingInfo> createSettings()
	{
		try
		{
			ArrayList<SettingInfo> list = new ArrayList();
			// The line title comes from the reflective string table
			Object holder = ((Class) ReflectLookup.resolveClass(0, (char) 36774, 26)).getField("aJ").get(null);
			String title;
			try
			{
				// The resolved Method is cached under a fixed key, so the lookup runs only on
				// first use.
				Object getter = ReflectLookup.methodCache.get(232372929);
				if (getter == null)
				{
					getter = ((Class) ReflectLookup.resolveClass(0, (char) 36774, 26)).getMethod("a");
					ReflectLookup.methodCache.put(232372929, getter);
				}
				title = (String) ((Method) getter).invoke(holder);
			}
			catch (Throwable e)
			{
				// Method.invoke wraps the called method's own exception, so throwing the cause
				// brings up the real error.
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			list.add(new SettingInfo(title, SettingInfo.Type.LINE, 0, Color.rgb(0, 128, 0),2.0F, false));
			return list;
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	@Override
	public final void rebuildPoints()
	{
		// Clearing first keeps the count of points equal to the count of stockValues after the
		// loop.
		this.points.clear();
		int i = 0;
		for (; i < this.stockValues.size(); i++)
		{
			this.points.add(new DataPoint());
			DataPoint point = this.points.get(i);
			long value = this.stockValues.get(i).stockOrganAccTrans;
			point.value = value;
		}
	}
	
	@Override
	public final void updatePoints(int added, int removed)
	{
		int i = 0;
		// Dropping points from the front shifts every later point down by the same amount, which
		// keeps the pairing by index.
		if (removed > 0)
			this.points.subList(0, removed).clear();
		// At least one pass always runs. With added = 0, j = 1 and only the last point is read
		// again. With added = 3, each pass appends a point and fills it, so the three new points
		// are filled in order.
		int j = Math.max(added, 1);
		for (i = 0; i < j; i++)
		{
			if (added > 0)
				this.points.add(new DataPoint());
			// Each pass refreshes the newest point from the matching stock entry
			int index = this.points.size() - 1;
			DataPoint point = this.points.get(index);
			long value = this.stockValues.get(index).stockOrganAccTrans;
			point.value = value;
		}
	}

	@Override
	public final void updateRange(int startIndex, int endIndex, float scale)
	{
		super.updateRange(startIndex, endIndex, scale);
		// If no visible value exists, 0.0 is passed below so the range still gets a value.
		boolean flag = false;
		for (int i = this.visibleStart; i <= this.visibleEnd; i = 1 + i)
		{		
			// Guards against visibleEnd reaching past the last point.
			if(i < this.points.size())
			{
				if(this.points.get(i).value != Long.MIN_VALUE)
				{
					flag = true;
					PriceRange.dispatch(new Object[] { this.range, (double)this.points.get(i).value }, 952056860, -952056860, System.identityHashCode(this.range));
				}
			}
		}
		if (!flag)
		{
			PriceRange.dispatch(new Object[] { this.range, 0.0 }, 952056860, -952056860, System.identityHashCode(this.range));
		}
	}

	@Override
	public final void layoutPoints(RectF rect)
	{
		super.layoutPoints(rect);
		int i = 0;
		while (i <= this.visibleEnd - this.visibleStart)
		{
			DataPoint point = this.points.get(i + this.visibleStart);
			// For example, with i = 2, pointWidth = 10 and scrollOffset = 0, x = left + 25, the
			// centre of the third slot.
			point.x = this.bounds.left + this.pointWidth * (i + 0.5F - this.scrollOffset);
			point.y = getY(point.value);
			i++;
		}
	}

	@Override
	public final void drawContent(Canvas canvas)
	{
		super.drawContent(canvas);
		int color = this.settings.get(0).getColor();
		ChartPaint.dispatch(new Object[] { this.valuePaint, color }, -1788565303, 1788565304, color);
		this.valuePaint.setStrokeWidth(this.settings.get(0).width);
		// Stops one short of visibleEnd because each segment also reads point i + 1. A missing
		// value on either end skips that segment, which leaves a gap in the line.
		for (int i = this.visibleStart; i <= this.visibleEnd - 1; i++)
		{
			DataPoint first = this.points.get(i);
			DataPoint second = this.points.get(i + 1);
			if((first.value != Long.MIN_VALUE) && (second.value != Long.MIN_VALUE))
				canvas.drawLine(first.x, first.y, second.x, second.y, this.valuePaint);

		}
	}
	
	@Override
	public final void drawWithOffset(Canvas canvas, float x, float y)
	{
		try
		{
			CanvasTextBuilder builder = this.legendWriter.begin(canvas, x, y);
			// The legend label comes from the reflective string table
			Object holder = ((Class) ReflectLookup.resolveClass(0, (char) 36774, 26)).getField("ab").get(null);
			Object label;
			try
			{
				Object getter = ReflectLookup.methodCache.get(232372929);
				if (getter == null)
				{
					getter = ((Class) ReflectLookup.resolveClass(0, (char) 36774, 26)).getMethod("a");
					ReflectLookup.methodCache.put(232372929, getter);
				}
				label = ((Method) getter).invoke(holder);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
					throw cause;
				throw e;
			}
			CanvasTextBuilder styled = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[] { builder, label }, -1356886007, 1356886008, System.identityHashCode(builder))).append(this.titleStyle);
			CanvasTextBuilder.dispatch(new Object[] { styled }, 1257881437, -1257881437, System.identityHashCode(styled));
		}
		catch (Throwable e)
		{
			throw rethrow(e);
		}
	}

	@Override
	public final List<LegendItem> getTooltipItems(int index)
	{
		// An index past the visible end falls back to the base class. Otherwise the point is read
		// at that index directly.
		if (index > this.visibleEnd)
			return super.getTooltipItems(index);
		DataPoint point = this.points.get(index);
		ArrayList items = new ArrayList();
		if (point.value == Long.MIN_VALUE)
			items.add(new LegendItem(getDisplayTitle(), "-", LegendItem.LegendStyle.MAIN));
		else
			items.add(new LegendItem(getDisplayTitle(), formatValue((double)point.value), LegendItem.LegendStyle.MAIN));
		return items;
	}
	
	@Override
	public final String getLegendTitle()
	{
		return FenvoZaKey.ORGANIZATION_HOLDING.getTitle();
	}

	@Override
	public final String getDescription(){ return FenvoZaKey.ORGANIZATION_HOLDING.getKey(); }

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
