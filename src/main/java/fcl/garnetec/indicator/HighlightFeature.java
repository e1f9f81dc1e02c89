/*
 * Computes and draws a 0 to 100 oscillator from closing prices. For each bar it takes the spread
 * of the last 10 closes and books it as upward or downward by the bar's direction. It then
 * averages both sides over the period in setting 0 and expresses the upward side as a percent.
 * rebuildPoints and onRangeChanged keep point index-aligned with values, and each point reads
 * earlier ones, so points must be computed in index order. setRange passes visible percents to the
 * range, layoutPoints turns them into pixels, and the draw and legend methods read those positions
 * and values.
 */
package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

public final class HighlightFeature extends BaseSeries
{
    /**
     * One entry per bar in values, at the same index; ensurePoint reads earlier entries, so gaps
     * or misalignment would read the wrong bars.
     */
    private ArrayList<Point> point = new ArrayList<>();

    public HighlightFeature(ChartView parentView)
    {
        super(parentView);
    }

    @Override
    public final void rebuildPoints()
    {
        int index = 0;
        this.point.clear();

        while(index < this.values.size())
        {
            this.point.add(new HighlightFeature.Point());
            this.ensurePoint(index);
            index++;
        }
    }

    /**
     * Precondition: point already holds an entry at index, and entries before it are computed,
     * because the averaging below reads point.get(index - offset).
     */
    private void ensurePoint(int index)
    {
        HighlightFeature.Point current = this.point.get(index);
        // Ten closes are needed, so indices 0 to 8 keep zero deviation and signal.
        if(index >= 9)
        {
            // standard deviation of the last 10 closes
            double sum = 0.0D;
            for(int offset = 0; offset < 10; ++offset)
                sum += this.values.get(index - offset).close;

            double mean = sum / 10.0D;

            double squares = 0.0D;
            for(int offset = 0; offset < 10; ++offset)
                squares += Math.pow(this.values.get(index - offset).close, 2.0D);

            // Population spread via mean of squares minus squared mean; e.g. closes alternating 1
            // and 3 give sqrt(5 - 4) = 1.
            double deviation = Math.sqrt(squares / 10.0D - Math.pow(mean, 2.0D));
            // A rise books the spread as deviation and a fall books it as signal; an unchanged
            // close leaves both as they already are, zero for a new Point.
            if(this.values.get(index).close > this.values.get(index - 1).close)
            {
                current.deviation = deviation;
                current.signal = 0.0D;
            }
            else if(this.values.get(index).close < this.values.get(index - 1).close)
            {
                current.deviation = 0.0D;
                current.signal = deviation;
            }
        }

        // The period-long window must start at index 9 or later, so index - period + 1 >= 9, i.e.
        // index >= period + 8; with the default 14 the first average is at index 22.
        if(index >= this.settings.get(0).value + 10.0F - 2.0F)
        {
            double upSum = current.deviation;

            for(int offset = 1; offset < this.settings.get(0).value; ++offset)
                upSum += this.point.get(index - offset).deviation;

            current.mean = upSum / this.settings.get(0).value;

            double downSum = current.signal;

            for(int offset = 1; offset < this.settings.get(0).value; ++offset)
                downSum += this.point.get(index - offset).signal;

            current.rvi = downSum / this.settings.get(0).value;
        }

        // Equals 100 * mean / (mean + rvi); e.g. mean 3, rvi 1 gives 100 - 100 / 4 = 75. A zero
        // rvi, including the warm-up bars, yields 100 and avoids dividing by zero.
        if(current.rvi == 0.0D)
            current.percent = 100.0D;
        else
            current.percent = 100.0D - 100.0D / (current.mean / current.rvi + 1.0D);

    }

    @Override
    public final void onRangeChanged(int addedCount, int removedCount)
    {
        // Dropping leading points keeps the list aligned with values after bars leave the front.
        if(removedCount > 0)
            this.point.subList(0, removedCount).clear();

        // Runs at least once, so with nothing added the last point is recomputed in place;
        // otherwise each added point is appended and computed in order.
        for(int step = 0; step < Math.max(addedCount, 1); ++step)
        {
            if(addedCount > 0)
                this.point.add(new HighlightFeature.Point());
            this.ensurePoint(this.point.size() - 1);
        }
    }

    @Override
    public final void setRange(int start, int end, float factor)
    {
        super.setRange(start, end, factor);

        // Only bars past the warm-up pass their percent, so unfilled leading values do not reach
        // the range.
        for(int index = this.visibleStart; index <= this.visibleEnd; ++index)
            if(index >= this.settings.get(0).value + 10.0F - 2.0F)
                PriceRange.dispatch(new Object[]{this.range, this.point.get(index).percent}, 952056860, -952056860, System.identityHashCode(this.range));

    }

    @Override
    public final void layoutPoints(RectF area)
    {
        super.layoutPoints(area);

        for(int index = this.visibleStart; index <= this.visibleEnd; ++index)
        {
            HighlightFeature.Point current = this.point.get(index);
            // Centers the point in its slot; e.g. third visible bar, pointWidth 10, scrollOffset 0
            // gives left + 25.
            current.x = this.bounds.left + this.pointWidth * ((index - this.visibleStart) + 0.5F - this.scrollOffset);
            current.y = this.getPixel(current.percent);
        }

    }

    @Override
    public final void drawGrid(Canvas canvas)
    {
        super.drawGrid(canvas);
        this.valuePaint.setStyle(Paint.Style.STROKE);
        int color = this.settings.get(0).getColor();
        ChartPaint.dispatch(new Object[]{this.valuePaint, color}, -1788565303, 1788565304, color);
        this.valuePaint.setStrokeWidth(this.settings.get(0).width);

        // Stops before visibleEnd so index + 1 stays in the visible range laid out by
        // layoutPoints.
        for(int index = this.visibleStart; index < this.visibleEnd; ++index)
            if(index >= this.settings.get(0).value + 10.0F - 2.0F)
            {
                HighlightFeature.Point from = this.point.get(index);
                HighlightFeature.Point to = this.point.get(index + 1);
                canvas.drawLine(from.x, from.y, to.x, to.y, this.valuePaint);
            }

    }

    @Override
    public final void drawContent(Canvas canvas, RectF area)
    {
        super.drawContent(canvas, area);
        // Labels the last visible bar's percent at that point's laid-out y, so layoutPoints must
        // run first.
        this.legend.drawTextInRect(canvas, this.settings.get(0).getColor(), area, this.formatValue(this.point.get(this.visibleEnd).percent), this.point.get(this.visibleEnd).y);
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float x, float y)
    {
        try
        {
            CanvasTextBuilder builder = this.marker.start(canvas, x, y);
            // text comes from a holder object resolved by reflection
            Object holder = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getField("ah").get(null);
            Object text;
            try
            {
                // The reflected getter is cached under a fixed key so the lookup happens once and
                // later calls reuse it.
                Object getter = ReflectLookup.cache.get(232372929);
                if(getter == null)
                {
                    getter = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, getter);
                }
                text = ((Method) getter).invoke(holder, null);
            }
            catch(Throwable error)
            {
                // Reflection wraps exceptions thrown by the target; rethrowing the cause surfaces
                // the real failure.
                Throwable cause = error.getCause();
                if(cause != null)
                    throw cause;
                throw error;
            }
            CanvasTextBuilder filled = ((CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{builder, text}, -1356886007, 1356886008, System.identityHashCode(builder))).appendTagged(this.tag).appendInt((int)this.settings.get(0).value);
            CanvasTextBuilder.dispatch(new Object[]{filled}, 1257881437, -1257881437, System.identityHashCode(filled));
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final List<LegendItem> getLegendItems(int index)
    {
        // Indices beyond the visible end have no laid-out point here and are left to the base
        // class.
        if(index > this.visibleEnd)
            return super.getLegendItems(index);
        HighlightFeature.Point current = this.point.get(index);
        int period = (int)this.settings.get(0).value;
        ArrayList<LegendItem> items = new ArrayList<>();
        // Shows a dash during the warm-up of period + 8 bars, where percent is not yet averaged.
        items.add(new LegendItem(this.getLabel(), index < period + 10 - 2 ? "-" : this.formatValue(current.percent), LegendItem.LegendStyle.MAIN));
        return items;
    }

    @Override
    public final String getTitle()
    {
        return FenvoZaKey.RVI.getTitle();
    }

    @Override
    public final int hashSeed()
    {
        // Returns the warm-up length, period + 8, which changes with the period setting.
        return (int)this.settings.get(0).value + 10 - 2;
    }

    @Override
    public final void applySettings(List<SettingInfo> list)
    {
        super.applySettings(list);
        // A period below 1 is raised to 1, since ensurePoint divides by it.
        if(list.get(0).value < 1.0F)
            list.get(0).value = 1.0F;

    }

    public static List<SettingInfo> buildSettings()
    {
        try
        {
            ArrayList<SettingInfo> list = new ArrayList<>();
            // title comes from a holder object resolved by reflection
            Object holder = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getField("aH").get(null);
            String title;
            try
            {
                Object getter = ReflectLookup.cache.get(232372929);
                if(getter == null)
                {
                    getter = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a", null);
                    ReflectLookup.cache.put(232372929, getter);
                }
                title = (String)((Method) getter).invoke(holder, null);
            }
            catch(Throwable error)
            {
                Throwable cause = error.getCause();
                if(cause != null)
                    throw cause;
                throw error;
            }
            // One setting: the period, default 14, drawn in red with width 2.
            list.add(new SettingInfo(title, SettingInfo.Type.VALUE_LINE, 14.0F, Color.rgb(231, 25, 9), 2.0F, false));
            return list;
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getSettingKey()
    {
        return FenvoZaKey.RVI.getKey();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Rethrows any throwable, checked or not, without declaring it; the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static final class Point
    {
        public float x;
        public float y;
        /**
         * deviation and signal hold the upward and downward spread of one bar; mean and rvi hold
         * their period averages, and percent the result.
         */
        public double deviation;
        public double signal;
        public double mean;
        public double rvi;
        public double percent;
    }
}
