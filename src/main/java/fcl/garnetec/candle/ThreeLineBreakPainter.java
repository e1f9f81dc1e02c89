/*
 * Builds and draws a three-line-break chart. copyItems walks the source candles and keeps only
 * those whose close starts a new bar, appending each kept candle to the destination list and a
 * matching Bar to bars, so the two lists share indices. A bar continues the trend when the close
 * moves past the previous bar's close in the same direction. It reverses only when the close
 * breaks beyond the extreme of up to the last three bars. fillWindow applies the same rule to the
 * newest candle, and rebuilds the last bar when that candle keeps the last timestamp. setBounds
 * turns the visible bars into pixel boxes that drawGrid paints, onZoom feeds their prices into the
 * vertical range, and onDraw prints the latest close beside a label.
 */
package fcl.garnetec.candle;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.ReflectLookup;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.FenvoZaKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ThreeLineBreakPainter extends CandleRenderer2 {
    
    public ThreeLineBreakPainter(ChartView chartView) {
        super(chartView);
        usesOwnItems = true;
    }
    
    @Override
    public final String getSettingKey() {
        return FenvoZaKey.THREE_LINE_BREAK.getKey();
    }
    
    @Override
    public final String getTitle() {
        return FenvoZaKey.THREE_LINE_BREAK.getTitle();
    }
    
    /**
     * Parallel to the kept items: bar i describes item i of the list that copyItems or fillWindow
     * appends to, so both lists are always appended or removed together.
     */
    private ArrayList<Bar> bars = new ArrayList<>();
    /**
     * Close of the newest source candle, stored even when that candle creates no bar; onDraw shows
     * it.
     */
    private double lastClose;
    
    @Override
    public final void copyItems(ArrayList<ValueInfo> dst, List<ValueInfo> src) {
        dst.clear();
        bars.clear();
    
        // Guard so an empty source leaves lastClose unchanged instead of reading index -1.
        if (src.size() > 0) {
            lastClose = src.get(src.size() - 1).close;
        }
        
        for (int i = 0; i < src.size(); i++) {
            ValueInfo item = src.get(i);
            // A flat candle (open equal to close) can't start the chart on its own. It starts the
            // first bar only after index 0, spanning from the first candle's close to its own, and
            // only if those two differ. A non-flat candle starts the first bar from its own open
            // and close.
            if(bars.size() == 0){
                if(item.open == item.close){
                    if(i > 0 && item.close != src.get(0).close){
                        dst.add(item);
                        Bar bar = new Bar();
                        bar.open = src.get(0).close;
                        bar.close = item.close;
                        bar.rising = bar.open < bar.close;
                        bars.add(bar);
                    }
                } else {
                    dst.add(item);
                    Bar bar = new Bar();
                    bar.open = item.open;
                    bar.close = item.close;
                    bar.rising = bar.open < bar.close;
                    bars.add(bar);
                }
                continue;
            } else {
                // A close equal to the last bar's close adds nothing, so repeated closes are
                // dropped.
                if(bars.get(bars.size() - 1).close != item.close){
                    boolean lastRising = bars.get(bars.size() - 1).rising;
                    boolean curtRising = item.close > bars.get(bars.size() - 1).close;
                    // Same direction: the new bar starts at the previous bar's close. Example:
                    // with a last bar rising from 12 to 13, a close of 14 gives a rising bar from
                    // 13 to 14.
                    if(lastRising == curtRising){
                        dst.add(item);
                        Bar bar = new Bar();
                        bar.open = bars.get(bars.size() - 1).close;
                        bar.close = item.close;
                        bar.rising = bars.get(bars.size() - 1).rising;
                        bars.add(bar);
                    } else {
                        // Reversal after a rising bar: lastOpen becomes the lowest open or close
                        // among the last one to three bars, and only a close below it makes a bar.
                        // Example: with rising bars 10→12, 12→13 and 13→15, a close of 11 is
                        // ignored because 10 is not above 11. A close of 9 adds a falling bar that
                        // opens at 13, the last bar's open, and closes at 9.
                        if(bars.get(bars.size() - 1).rising){
                            double lastPrice = bars.get(bars.size() - 1).open;
                            double lastOpen = Math.min(lastPrice, bars.get(bars.size() - 1).close);
                            if(bars.size() >= 2){
                                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 2).open);
                                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 2).close);
                            }
                            if(bars.size() >= 3){
                                //最后一根K线的上上一根
                                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 3).open);
                                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 3).close);
                            }
                            if(lastOpen > item.close){
                                dst.add(item);
                                Bar bar = new Bar();
                                bar.open = bars.get(bars.size() - 1).open;
                                bar.close = item.close;
                                bar.rising = !bars.get(bars.size() - 1).rising;
                                bars.add(bar);
                            }
                        } else {
                            // Mirror case after a falling bar: the close must exceed the highest
                            // open or close of the last one to three bars.
                            double lastPrice = bars.get(bars.size() - 1).open;
                            double lastOpen = Math.max(lastPrice, bars.get(bars.size() - 1).close);
                            if(bars.size() >= 2){
                                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 2).open);
                                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 2).close);
                            }
                            if(bars.size() >= 3){
                                //最后一根K线的上上一根
                                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 3).open);
                                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 3).close);
                            }
                            if(lastOpen < item.close){
                                dst.add(item);
                                Bar bar = new Bar();
                                bar.open = bars.get(bars.size() - 1).open;
                                bar.close = item.close;
                                bar.rising = !bars.get(bars.size() - 1).rising;
                                bars.add(bar);
                            }
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void fillWindow(ArrayList<ValueInfo> win, List<ValueInfo> remains, int firstIndex, int lastIndex) {
        // An empty window has no last bar to compare with, so nothing is updated.
        if (win.size() == 0) {
            return;
        }
        
        //当前窗口最后一条数据的时间戳
        final long lastTimeMs = win.get(win.size() - 1).timeMs;
        
        //后台取到的窗口数据的最后一条数据的时间戳
        final long remainsLastTimeMs = remains.get(remains.size() - 1).timeMs;
        // A matching timestamp means the newest candle is a fresh value of the candle already
        // shown last, not a new candle.
        if (lastTimeMs == remainsLastTimeMs) {
            /*
             * 如果列表最后一列数据的时间戳相同，且bars中只有一根line，则认为，
             * 当前最后一列数据是盘中实时数据，需要更新。
             */
            if( (bars.size() == 1) ) {
                //最后一条蜡烛线
                Bar bar = bars.get(0);
                bar.close = remains.get(remains.size() - 1).close;
                bar.rising = bar.open < bar.close;
                lastClose = bar.close;
                return;
            } else {
                //删掉最后一列元素和
                win.remove(win.size() - 1 - lastIndex + lastIndex);
                bars.remove(bars.size() - 1);
            }
        }
        // From here the continuation and reversal rules of copyItems are applied to the newest
        // candle only.
        ValueInfo item = remains.get(remains.size() - 1);
        lastClose = item.close;
        double lastPrice = bars.get(bars.size() - 1).close;
        if (lastPrice == item.close) {
            return;
        }

        boolean lastRising = bars.get(bars.size() - 1).rising;
        boolean curtRising = item.close > lastPrice;
        if (lastRising == curtRising) {
            win.add(item);
            Bar bar = new Bar();
            bar.open = bars.get(bars.size() - 1).close;
            bar.close = item.close;
            bar.rising = bars.get(bars.size() - 1).rising;
            bars.add(bar);
            return;
        }
        
        //上一根阳线
        if(bars.get(bars.size() - 1).rising){
            double lastOpen = Math.min(bars.get(bars.size() - 1).open, lastPrice);
            if(bars.size() >= 2){
                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 2).open);
                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 2).close);
            }
            if(bars.size() >= 3){
                //最后一根K线的上上一根
                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 3).open);
                lastOpen = Math.min(lastOpen, bars.get(bars.size() - 3).close);
            }
            if(lastOpen > item.close){
                win.add(item);
                Bar bar = new Bar();
                bar.open = bars.get(bars.size() - 1).open;
                bar.close = item.close;
                bar.rising = !bars.get(bars.size() - 1).rising;
                bars.add(bar);
            }
        } else { //上一根阴线
            double lastOpen = Math.max(bars.get(bars.size() - 1).open, lastPrice);
            if(bars.size() >= 2){
                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 2).open);
                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 2).close);
            }
            if(bars.size() >= 3){
                //最后一根K线的上上一根
                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 3).open);
                lastOpen = Math.max(lastOpen, bars.get(bars.size() - 3).close);
            }
            if(lastOpen < item.close){
                win.add(item);
                Bar bar = new Bar();
                bar.open = bars.get(bars.size() - 1).open;
                bar.close = item.close;
                bar.rising = !bars.get(bars.size() - 1).rising;
                bars.add(bar);
            }
        }
    }
    /**
     * One chart bar. Its open, close and direction come from copyItems or fillWindow, while
     * setBounds fills the pixel box and color for visible bars.
     */
    final class Bar {
        public float top;
        public float bottom;
        public float left;
        public float right;
        public double open;
        public double close;
        public boolean rising;
        public int color;
    }
    @Override
    public final void setBounds(RectF bounds) {
        super.setBounds(bounds);
        // In either direction top gets the bar's higher price and bottom the lower one, because a
        // rising bar closes above its open and a falling bar closes below it.
        for (int i = firstIndex; i <= lastIndex; i++) {
            Bar bar = bars.get(i);
            if (bar.rising) {
                bar.color = measure.settings().upColor;
                bar.top = valueToPixel(bar.close);
                bar.bottom = valueToPixel(bar.open);
            } else {
                bar.color = measure.settings().downColor;
                bar.bottom = valueToPixel(bar.close);
                bar.top = valueToPixel(bar.open);
            }
            // Each bar is one scale wide, shifted left by offset slots. Example: scale 10,
            // firstIndex 5, offset 0.5 and i = 7 give left = clipRect.left + 15 and right =
            // clipRect.left + 25.
            bar.left = clipRect.left + scale * (i - firstIndex - offset);
            bar.right = clipRect.left + scale * (i - firstIndex + 1 - offset);
        }
    }
    @Override
    public final void drawGrid(Canvas canvas) {
        super.drawGrid(canvas);
        // Relies on setBounds having run for the same firstIndex..lastIndex range; otherwise the
        // box and color are still their default zeros.
        for (int i = firstIndex; i <= lastIndex; i++) {
            Bar bar = bars.get(i);
            paint.setColor(bar.color);
            canvas.drawRect(bar.left, bar.top, bar.right, bar.bottom, paint);
        }
    }
    @Override
    public final void onDraw(Canvas canvas, float width, float progress) {
        super.onDraw(canvas, width, progress);
        // The formatted value is lastClose, the newest source close, which can differ from the
        // last bar's close.
        String value = measure.format(lastClose, true);
        CanvasTextBuilder builder = textBuilder.start(canvas, width, progress);
        StringBuilder text = new StringBuilder();
        String label;
        try {
            // The label's source object and accessor are resolved reflectively; the accessor is cached.
            Object holder = ((Class) ReflectLookup.findClass(ViewConfiguration.getTouchSlop() >> 8,
                    (char) (TextUtils.indexOf("", '0') + 36775), 26 - KeyEvent.getDeadChar(0, 0)))
                    .getField("e").get(null);
            try {
                Object accessor = ReflectLookup.cache.get(232372929);
                // The Method is looked up only on a draw that misses the cache; later draws reuse
                // the stored one.
                if (accessor == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int sign = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                    char key = (char) (36774 - (ViewConfiguration.getEdgeSlop() >> 16));
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    accessor = ((Class) ReflectLookup.findClass(sign, key,
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26))
                            .getMethod("a", (Class<?>[]) null);
                    ReflectLookup.cache.put(232372929, accessor);
                }
                label = (String) ((Method) accessor).invoke(holder, (Object[]) null);
            } catch (Throwable e) {
                // A failed invocation is unwrapped to its cause when one exists, such as the
                // exception thrown inside the invoked method, and every failure is rethrown
                // unchecked through sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        
        // The drawn text is the label followed by the formatted close in brackets, as in "label
        // [value]".
        builder.append(text.append(label)
                .append(" [")
                .append(value)
                .append("]")
                .toString())
                .end();
    }

    @Override
    public final void onZoom(int windowScale, int minWindowSize, float focusX) {
        super.onZoom(windowScale, minWindowSize, focusX);
        // After the base zoom, the open and close of each visible bar are dispatched so the price
        // range also covers the bar bodies.
        int i = firstIndex;
        for (; i <= lastIndex; i++) {
            Bar bar = bars.get(i);
            priceRange.dispatch(bar.open);
            priceRange.dispatch(bar.close);
        }
    }

    // Intentionally does nothing for this chart type.
    @Override
    public final void onRangeChanged(int from, int to) {
    }

    // Intentionally does nothing for this chart type.
    @Override
    public final void reset() {
    }

    /**
     * Casting to the erased type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only lets callers write throw sneakyThrow(...); the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
