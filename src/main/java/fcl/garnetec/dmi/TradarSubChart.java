/*
 * Draws a chart layer that marks each rise or fall of the per-bar tradar value with an up or down
 * arrow, prints the value next to the arrow, and shades full-height columns for bars with a given
 * trend. The Bar list mirrors the inherited values list index for index: resetPoints rebuilds it,
 * update trims and appends to it, and both copy data in through the static dispatch router.
 * computePositions must run before drawMarkers and drawContent, because it sets each visible Bar's
 * x, y, colour and arrow flag, which those draw methods only read. Two static counters shared by
 * every instance advance on most calls, and their parity decides several branches.
 */
package fcl.garnetec.dmi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.R;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.extension.ColorUtils;
import app.garnetec.library.CanvasTextBuilder;
import app.garnetec.library.TextRenderer;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SubChartBundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Sub chart that marks changes of the Tradar value with up and down arrows.
 */
public final class TradarSubChart extends ChartLayerBase {
    /**
     * Shared by all instances and, together with flipCounter, updated on most calls; every
     * assignment takes a non-negative sum modulo 128, so both counters stay between 0 and 127.
     */
    private static int stateCounter = 1;
    private static int flipCounter;
    /**
     * Holds one Bar per entry of values at the same index, so index i here describes
     * values.get(i).
     */
    private ArrayList<Bar> points = new ArrayList<>();
    private Bitmap arrowUp;
    private Bitmap arrowDown;
    private Rect srcRect;
    private RectF dstRect;

    // Routes packed calls; the target is selected from the three keys.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        // Checked bit by bit, this sum equals key1 + key2, and key3 has no effect. For example,
        // refreshPoint passes 493779275 and -493779271, which gives 4.
        int selector = key1 * 367 + key2 * 367 + (key1 | key2) * -366 + (~(notKey2 | key3) | key1) * -366
                + (~(~key1 | key2) | ~(key3 | (notKey2 | key1))) * 366;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // drawContent's keys sum to 5. getChildren's keys sum to 0, so any
                        // selector outside 1 to 5 reaches the legend child builder.
                        result = selector != 5 ? getChildrenImpl(args) : drawContentImpl(args);
                    } else {
                        // Copies prices, tradar and trend from values into the existing Bar at the
                        // same index. points.get throws if that Bar has not been added yet, so
                        // callers append before they refresh.
                        TradarSubChart chart = (TradarSubChart) args[0];
                        int index = ((Number) args[1]).intValue();
                        int counter = flipCounter;
                        // (x | c) * 2 - (x ^ c) equals x + c, so this sets stateCounter to
                        // (flipCounter + 23) % 128.
                        stateCounter = (((counter | 0x17) << 1) - (counter ^ 0x17)) % 128;
                        Bar bar = chart.points.get(index);
                        bar.open = chart.values.get(index).open;
                        bar.high = chart.values.get(index).high;
                        bar.low = chart.values.get(index).low;
                        bar.close = chart.values.get(index).close;
                        bar.tradar = chart.values.get(index).tradar;
                        bar.trend = chart.values.get(index).tradarTrend;
                        int counterAfter = flipCounter;
                        stateCounter = (((counterAfter | 0x49) << 1) - (counterAfter ^ 0x49)) % 128;
                        result = null;
                    }
                } else {
                    TradarSubChart chart = (TradarSubChart) args[0];
                    int counter = flipCounter;
                    // step is counter + 65. Its parity picks density / 34 or density * 34: with
                    // density 2 and an even step the line height is about 0.059.
                    int step = (counter & 0x41) + (counter | 0x41);
                    stateCounter = step % 128;
                    float density = chart.chartView.getResources().getDisplayMetrics().density;
                    result = step % 2 == 0 ? density / 34.0F : density * 34.0F;
                }
            } else {
                TradarSubChart chart = (TradarSubChart) args[0];
                int state = stateCounter;
                // step is stateCounter + 15. An odd step returns density - 34 and an even step
                // returns density * 34; with density 3 and an odd step the padding is -31.
                int step = (state ^ 0xf) + ((state & 0xf) << 1);
                flipCounter = step % 128;
                float density = chart.chartView.getResources().getDisplayMetrics().density;
                float scaled = step % 2 != 0 ? density - 34.0F : density * 34.0F;
                int stateAfter = stateCounter;
                // Sets flipCounter to (stateCounter + 95) % 128 after the value is chosen, so the
                // result does not depend on this write.
                flipCounter = (((stateAfter | 0x5f) << 1) - (stateAfter ^ 0x5f)) % 128;
                result = scaled;
            }
        } else {
            // Selector 1 comes only from drawCrosshair, whose keys sum to 1.
            result = drawCrosshairImpl(args);
        }
        return result;
    }

    public TradarSubChart(ChartView view) {
        super(view);
        // Both arrow bitmaps are decoded once here. The two rectangles are reused by every marker
        // draw, so drawing allocates no rectangles.
        arrowUp = BitmapFactory.decodeResource(view.getResources(), R.drawable.chart_arrow_up_big);
        arrowDown = BitmapFactory.decodeResource(view.getResources(), R.drawable.chart_arrow_down_big);
        srcRect = new Rect();
        dstRect = new RectF();
    }

    @Override
    public final String getKey() {
        int counter = flipCounter;
        // Sets stateCounter to (flipCounter + 43) % 128. The next step is stateCounter + 75, and
        // an odd result throws ArithmeticException even though the key has already been read.
        stateCounter = (((counter | 0x2b) << 1) - (counter ^ 0x2b)) % 128;
        String key = FenvoZaKey.TRADAR.getKey();
        int state = stateCounter;
        int step = (state & 0x4b) + (state | 0x4b);
        flipCounter = step % 128;
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        return key;
    }

    @Override
    public final String getTitle() {
        // Both sides of the comparison below are built from the identity hash and fixed masks.
        // When the left side is greater, the title is read and then a NullPointerException is
        // thrown instead of returning.
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int maskA = ~(notHash | 0xd4c31a86);
        int maskB = ~(hash ^ 0x99deabf0 | hash & 0x99deabf0);
        int leftPart = -(-((maskA ^ maskB | maskA & maskB) * 333));
        int leftSum = (leftPart & 0xad8abb81) + (leftPart | 0xad8abb81);
        int leftExtra = -(-((~(hash & 0xd4c31a86 | hash ^ 0xd4c31a86) | ~(notHash | 0x99deabf0)) * 333));
        int hashAgain = System.identityHashCode(this);
        int notHashAgain = ~hashAgain;
        int rightPart = (0x8214a000 ^ notHashAgain | notHashAgain & 0x8214a000) * -192;
        int rightSum = (rightPart ^ 0xa58f245e) + ((rightPart & 0xa58f245e) << 1);
        int mixed = notHashAgain ^ 0xae15e310 | notHashAgain & 0xae15e310;
        int rightExtra = -(-((~mixed | 0x110200ef) * -384));
        int rightTotal = (rightSum ^ rightExtra) + ((rightExtra & rightSum) << 1);
        int maskC = ~(0xeefdff10 | hashAgain);
        int maskD = ~(mixed ^ 0x9316a0ef | mixed & 0x9316a0ef);
        int maskCD = maskD ^ maskC | maskC & maskD;
        int maskE = ~(hashAgain ^ 0xd3febcef | hashAgain & 0xd3febcef);
        int rightTail = -(-((maskE ^ maskCD | maskE & maskCD) * 192));
        if ((leftSum & leftExtra) + (leftExtra | leftSum) > (rightTotal & rightTail) + (rightTail | rightTotal)) {
            FenvoZaKey.TRADAR.getTitle();
            throw null;
        }
        String title = FenvoZaKey.TRADAR.getTitle();
        int counter = flipCounter;
        // step is flipCounter + 47; an even step throws instead of returning the title.
        int step = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
        stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return title;
    }

    @Override
    public final void resetPoints() {
        int hash = System.identityHashCode(this);
        int notHash = ~hash;
        int maskA = ~(0x8ce7fd6b | notHash);
        int termA = -(-((maskA ^ 0x20080210 | maskA & 0x20080210) * -1188));
        int maskB = ~(hash & 0x73180294 | hash ^ 0x73180294);
        int maskBC = maskB ^ 0x20080210 | maskB & 0x20080210;
        int maskC = ~(notHash | 0x202fff1b);
        int maskD = ~(0x73180294 | notHash);
        int maskDE = maskD ^ 0x8cc00060 | maskD & 0x8cc00060;
        int maskE = ~(notHash ^ 0x202fff1b | notHash & 0x202fff1b);
        int notHashAgain = ~System.identityHashCode(this);
        int maskF = ~(notHashAgain ^ 0xb5c46e71 | notHashAgain & 0xb5c46e71);
        int index;
        // Both branches clear the list; the comparison of two identity-hash-derived sums only
        // picks whether rebuilding starts at index 0 or 1.
        if (((termA | 0x77e1e4a0) << 1) - (termA ^ 0x77e1e4a0) - ~-(-((maskBC ^ maskC | maskBC & maskC) * 594)) - 1
                + (maskDE & maskE | maskE ^ maskDE) * 594 <= 162999164 - ~-(-((0xbdfcee7b ^ notHashAgain | notHashAgain & 0xbdfcee7b) * 184))
                - ~((0x91842200 ^ maskF | maskF & 0x91842200 | 0x838800a) * 184) - 1) {
            points.clear();
            index = 1;
        } else {
            points.clear();
            index = 0;
        }
        // Each pass appends a fresh Bar and then fills it through dispatch selector 4. Starting at
        // 0 with three values, Bars 0, 1 and 2 are created and each is filled as soon as it
        // exists.
        while (index < values.size()) {
            points.add(new Bar());
            dispatch(new Object[]{this, Integer.valueOf(index)}, 493779275, -493779271, index);
            index += 50;
            // The constant equals -49, so after the += 50 above the index rises by exactly one per
            // pass.
            index = (index ^ 0xffffffcf) + ((index & ~0x30) << 1);
            stateCounter = (flipCounter + 81) % 128;
        }
        int step = stateCounter + 61;
        flipCounter = step % 128;
        // step is stateCounter + 61; an odd result throws after the list has already been rebuilt.
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void update(int insertCount, int deleteCount) {
        int state = stateCounter;
        int step = ((state | 0x47) << 1) - (state ^ 0x47);
        flipCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int inserted = 0;
        // Drops the oldest deleteCount Bars so the list stays aligned with values after the same
        // number of entries leave its front. subList throws if deleteCount exceeds the list size.
        if (deleteCount > 0) {
            this.points.subList(0, deleteCount).clear();
        }
        // Runs at least once, so an update with insertCount 0 still refreshes the last Bar from
        // its value; with insertCount 2 it appends two Bars and refreshes each one while it is the
        // last.
        while (inserted < Math.max(insertCount, 1)) {
            int loopState = stateCounter;
            int loopStep = ((loopState | 0x37) << 1) - (loopState ^ 0x37);
            flipCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
                throw null;
            }
            if (insertCount > 0) {
                this.points.add(new Bar());
            }
            Object[] refreshArgs = new Object[2];
            refreshArgs[0] = this;
            // the terms below evaluate to points.size() - 1
            int size = points.size();
            int base = size * -575 + 575;
            int notSize = ~size;
            int sizeBits = ~notSize;
            int sizeScaled = -(-((~(notSize ^ insertCount | notSize & insertCount) | sizeBits) * 576));
            int partial = (base & sizeScaled) + (base | sizeScaled);
            int insertMask = ~insertCount | notSize;
            int notSizeScaled = -(-((notSize | ~(insertMask | ~insertMask)) * 576));
            int partialSum = (partial & notSizeScaled) + (notSizeScaled | partial);
            int sizeTerm = sizeBits * 576;
            int lastIndex = ((partialSum | sizeTerm) << 1) - (partialSum ^ sizeTerm);
            refreshArgs[1] = lastIndex;
            dispatch(refreshArgs, 493779275, -493779271, lastIndex);
            inserted += 90;
            // The constant equals -89, so after the += 90 above the counter rises by one per pass.
            inserted = (inserted ^ 0xffffffa7) + ((inserted & ~0x58) << 1);
            int counter = flipCounter;
            stateCounter = ((counter ^ 7) + ((counter & 7) << 1)) % 128;
        }
        // Leaves flipCounter at (stateCounter + 65) % 128 for the next call.
        flipCounter = (stateCounter + 65) % 128;
    }

    private static Object getChildrenImpl(Object[] args) {
        TradarSubChart chart = (TradarSubChart) args[0];
        int index = ((Number) args[1]).intValue();
        int state = stateCounter;
        // step is stateCounter + 63; an odd step throws before any list is built.
        int step = ((state | 0x3f) << 1) - (state ^ 0x3f);
        flipCounter = step % 128;
        if (step % 2 != 0) {
            int end = chart.visibleEnd;
            throw null;
        }
        // For indices past the visible end, returns the superclass children; the parity checks
        // around that call can throw instead.
        if (index > chart.visibleEnd) {
            int counter = flipCounter;
            int innerStep = (counter ^ 0x1b) + ((counter & 0x1b) << 1);
            stateCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                chart.superGetChildren(index);
                throw null;
            }
            List<LegendItem> list = chart.superGetChildren(index);
            int stateAfter = stateCounter;
            int afterStep = ((stateAfter | 0xf) << 1) - (stateAfter ^ 0xf);
            flipCounter = afterStep % 128;
            if (afterStep % 2 != 0) {
                throw null;
            }
            return list;
        }
        // For any other index, returns a single item carrying the layer label, and that item's row
        // action is bound to this chart.
        ArrayList<LegendItem> list = new ArrayList<>();
        list.add(new LegendItem(chart.getLabel()));
        list.get(0).action = new LegendItem.InfoRowAction(chart);
        int endStep = flipCounter + 95;
        stateCounter = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return list;
    }

    @Override
    public final void computePositions(RectF rect) {
        int state = stateCounter;
        flipCounter = ((state ^ 0x17) + ((state & 0x17) << 1)) % 128;
        super.computePositions(rect);
        // ~-x equals x - 1, so span is visibleEnd - visibleStart.
        int span = visibleEnd - ~-this.visibleStart - 1;
        int hash = System.identityHashCode(this);
        int spanScaled = -(-(span * -215));
        int notSpan = ~span;
        int notSpanOrOne = notSpan ^ 1 | notSpan & 1;
        int notHash = ~hash;
        int countBase = ((spanScaled | 0xd9) << 1) - (spanScaled ^ 0xd9) + ~(hash & 1 | hash ^ 1) * 216
                - ~((notSpanOrOne & notHash | notSpanOrOne ^ notHash) * -216) - 1;
        int countExtra = -(-((span | ~(notHash & 1 | notHash ^ 1)) * 216));
        Bar previous = null;
        int offset = 0;
        // the bound evaluates to the number of visible points
        while (offset < (countBase ^ countExtra) + ((countExtra & countBase) << 1)) {
            int start = this.visibleStart;
            int hashAgain = System.identityHashCode(this);
            int offsetScaled = offset * 628;
            int startScaled = -(-(start * 628));
            int startOrHash = start | hashAgain;
            int notOffset = ~offset;
            int partial = (offsetScaled ^ startScaled) + ((offsetScaled & startScaled) << 1)
                    - ~-(-((startOrHash & notOffset | startOrHash ^ notOffset) * -627)) - 1;
            int startOnly = ~(~start | hashAgain);
            int startTerm = (startOnly ^ offset | startOnly & offset) * -627;
            int partialSum = ((partial | startTerm) << 1) - (startTerm ^ partial);
            int notHashAgain = ~hashAgain;
            int hashOnly = ~(start ^ notHashAgain | start & notHashAgain);
            int neither = ~(hashAgain | offset);
            int hashTerm = (hashOnly ^ neither | hashOnly & neither) * 627;
            // the index evaluates to visibleStart + offset
            Bar current = points.get((partialSum & hashTerm) + (hashTerm | partialSum));
            // Centres the bar in its slot after scrolling: with bounds.left 0, pointWidth 10,
            // offset 2 and scrollOffset 0, x is 25.
            current.x = bounds.left + pointWidth * (offset + 0.5F - scrollOffset);
            // A tradar of -1 gets no arrow, and neither does the first visible point, because it
            // has no previous Bar to compare with.
            if (previous != null && current.tradar != -1) {
                // On a rise the marker sits at the low in the up colour; the arrow flag is false
                // for an even step and true for an odd one.
                if (previous.tradar < current.tradar) {
                    int counter = flipCounter;
                    int step = ((counter | 0x5b) << 1) - (counter ^ 0x5b);
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        current.y = valueToY(current.low);
                        current.color = chartView.getSettings().upColor;
                        current.showArrow = false;
                    } else {
                        current.y = valueToY(current.low);
                        current.color = chartView.getSettings().upColor;
                        current.showArrow = true;
                    }
                    int stateAfter = stateCounter;
                    flipCounter = (((stateAfter | 3) << 1) - (stateAfter ^ 3)) % 128;
                } else if (previous.tradar > current.tradar) {
                    int stateNow = stateCounter;
                    flipCounter = ((stateNow & 0x19) + (stateNow | 0x19)) % 128;
                    current.y = valueToY(current.high);
                    current.color = chartView.getSettings().downColor;
                    current.showArrow = true;
                } else {
                    current.showArrow = false;
                }
            } else {
                current.showArrow = false;
            }
            offset++;
            // previous moves on even when the current Bar has tradar -1, so the next Bar is
            // compared with that value.
            previous = current;
        }
        int stateEnd = stateCounter;
        flipCounter = ((stateEnd & 0x59) + (stateEnd | 0x59)) % 128;
    }

    @Override
    public final void drawMarkers(Canvas canvas) {
        int state = stateCounter;
        flipCounter = ((state ^ 0x75) + ((state & 0x75) << 1)) % 128;
        super.drawMarkers(canvas);
        // The layer alpha applies to both the arrow bitmaps, through valuePaint, and the value
        // text, through applyAlpha.
        int alpha = chartView.getLayerAlpha(this);
        valuePaint.setAlpha(alpha);
        legend.minTextSize = 10.0F;
        legend.textSize = 14.0F;
        legend.clampY = false;
        float gap = chartView.getResources().getDisplayMetrics().density * 1.0F;
        // The arrow is at most 10.6 dp wide and never wider than one bar slot; gap adds 1 dp
        // between bar, arrow and text.
        float arrowWidth = Math.min(pointWidth, chartView.getResources().getDisplayMetrics().density * 10.6F);
        int index = this.visibleStart;
        flipCounter = (stateCounter + 97) % 128;
        while (index <= visibleEnd) {
            int loopState = stateCounter;
            flipCounter = ((loopState ^ 0x7b) + ((loopState & 0x7b) << 1)) % 128;
            Bar bar = this.points.get(index);
            if (bar.showArrow) {
                int step = flipCounter + 17;
                stateCounter = step % 128;
                // An even step throws before anything is drawn for this Bar.
                if (step % 2 == 0) {
                    int color = bar.color;
                    int upColor = chartView.getSettings().upColor;
                    throw null;
                }
                if (bar.color == chartView.getSettings().upColor) {
                    srcRect.set(0, 0, arrowUp.getWidth(), arrowUp.getHeight());
                    // The height keeps the bitmap's aspect ratio: a 40 by 60 bitmap drawn 10 wide
                    // becomes 15 tall.
                    dstRect.set(0.0F, 0.0F, arrowWidth, arrowUp.getHeight() * arrowWidth / arrowUp.getWidth());
                    float top = bar.y + gap;
                    // Shifts the origin so the arrow is centred on bar.x just below the low; the
                    // matching translate after drawing restores the canvas.
                    canvas.translate(bar.x - dstRect.right / 2.0F, top);
                    canvas.drawBitmap(arrowUp, srcRect, dstRect, valuePaint);
                    canvas.translate(-bar.x + dstRect.right / 2.0F, -top);
                    Object[] colorArgs = new Object[2];
                    int textColor = ColorUtils.applyAlpha(bar.color, alpha);
                    legend.gravity = 49;
                    legend.anchor = 48;
                    colorArgs[0] = legend;
                    colorArgs[1] = textColor;
                    // Passes the alpha-adjusted bar colour to the renderer; the next call passes
                    // the arrow width and 0 in the same way.
                    TextRenderer.dispatch(colorArgs, 1702111542, -1702111539, textColor);
                    Object[] widthArgs = new Object[3];
                    TextRenderer renderer = legend;
                    widthArgs[0] = renderer;
                    widthArgs[1] = dstRect.width();
                    widthArgs[2] = 0.0F;
                    TextRenderer.dispatch(widthArgs, 1387931785, -1387931784, System.identityHashCode(renderer));
                    // The tradar value is printed centred under the arrow, gap below its bottom
                    // edge.
                    legend.drawText(canvas, bar.x, top + dstRect.bottom + gap, bar.tradar + "");
                } else {
                    srcRect.set(0, 0, arrowDown.getWidth(), arrowDown.getHeight());
                    dstRect.set(0.0F, 0.0F, arrowWidth, arrowDown.getHeight() * arrowWidth / arrowDown.getWidth());
                    // A down arrow ends gap above the high, so its top is bar.y minus gap minus
                    // the arrow height.
                    float top = bar.y - gap - dstRect.bottom;
                    canvas.translate(bar.x - dstRect.right / 2.0F, top);
                    canvas.drawBitmap(arrowDown, srcRect, dstRect, valuePaint);
                    canvas.translate(-bar.x + dstRect.right / 2.0F, -top);
                    Object[] colorArgs = new Object[2];
                    int textColor = ColorUtils.applyAlpha(bar.color, alpha);
                    legend.gravity = 81;
                    legend.anchor = 80;
                    colorArgs[0] = legend;
                    colorArgs[1] = textColor;
                    TextRenderer.dispatch(colorArgs, 1702111542, -1702111539, textColor);
                    Object[] widthArgs = new Object[3];
                    TextRenderer renderer = legend;
                    widthArgs[0] = renderer;
                    widthArgs[1] = dstRect.width();
                    widthArgs[2] = 0.0F;
                    TextRenderer.dispatch(widthArgs, 1387931785, -1387931784, System.identityHashCode(renderer));
                    // dstRect.top is 0, so the text is anchored gap above the arrow's top edge.
                    legend.drawText(canvas, bar.x, top + dstRect.top - gap, bar.tradar + "");
                    int stateAfter = stateCounter;
                    flipCounter = ((stateAfter ^ 0x45) + ((stateAfter & 0x45) << 1)) % 128;
                }
            }
            // ((i & 1) << 1) + (i ^ 1) equals i + 1, so every visible index from visibleStart to
            // visibleEnd inclusive is visited.
            index = ((index & 1) << 1) + (index ^ 1);
            int stateNext = stateCounter;
            int stepNext = ((stateNext | 3) << 1) - (stateNext ^ 3);
            flipCounter = stepNext % 128;
        }
    }

    private static Object drawCrosshairImpl(Object[] args) {
        try {
            TradarSubChart chart = (TradarSubChart) args[0];
            Canvas canvas = (Canvas) args[1];
            float x = ((Number) args[2]).floatValue();
            float y = ((Number) args[3]).floatValue();
            // step is flipCounter + 61. Both branches draw the same marker, but the even one
            // throws after drawing and the odd one returns normally.
            int step = flipCounter + 61;
            stateCounter = step % 128;
            int parity = step % 2;
            Integer cacheKey = 232372929;
            Throwable error;
            failed:
            {
                if (parity == 0) {
                    Object[] downArgs = new Object[2];
                    Object[] upArgs = new Object[2];
                    // Starts a marker at the touch point and adds the up and then the down bitmap
                    // through CanvasTextBuilder's dispatch; each call returns the builder used by
                    // the next.
                    CanvasTextBuilder builder = chart.marker.start(canvas, x, y);
                    upArgs[0] = builder;
                    upArgs[1] = chart.arrowUp;
                    CanvasTextBuilder withUp = (CanvasTextBuilder) CanvasTextBuilder.dispatch(upArgs, -2024191277, 2024191279,
                            System.identityHashCode(builder));
                    downArgs[0] = withUp;
                    downArgs[1] = chart.arrowDown;
                    CanvasTextBuilder withArrows = (CanvasTextBuilder) CanvasTextBuilder.dispatch(downArgs, -2024191277,
                            2024191279, System.identityHashCode(withUp));
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Reads the static field s of a class that ReflectLookup.resolveClass locates
                    // from computed arguments; that object is the receiver for the method call
                    // below.
                    Object holder = ((Class<?>) ReflectLookup.resolveClass(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36774),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26)).getField("s").get(null);
                    Object value;
                    try {
                        // The looked-up no-argument method a is cached under one fixed key, so the
                        // reflective lookup runs only on the first crosshair draw.
                        Object method = ReflectLookup.methodCache.get(cacheKey);
                        if (method == null) {
                            int classIndex = -1 - MotionEvent.axisFromString("");
                            char classSeed = (char) (36773 - android.os.Process.getGidForName(""));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectLookup.resolveClass(classIndex, classSeed,
                                    27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("a", null);
                            ReflectLookup.methodCache.put(cacheKey, method);
                        }
                        // Any failure of the lookup or the call is carried out of the labelled
                        // block, where its cause is rethrown when present.
                        value = ((Method) method).invoke(holder, null);
                    } catch (Throwable invokeError) {
                        error = invokeError;
                        break failed;
                    }
                    CanvasTextBuilder withValue = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{withArrows, value},
                            -1356886007, 1356886008, System.identityHashCode(withArrows));
                    CanvasTextBuilder.dispatch(new Object[]{withValue}, 1257881437, -1257881437, System.identityHashCode(withValue));
                    throw null;
                }
                Object[] downArgs = new Object[2];
                Object[] upArgs = new Object[2];
                CanvasTextBuilder builder = chart.marker.start(canvas, x, y);
                upArgs[0] = builder;
                upArgs[1] = chart.arrowUp;
                CanvasTextBuilder withUp = (CanvasTextBuilder) CanvasTextBuilder.dispatch(upArgs, -2024191277, 2024191279,
                        System.identityHashCode(builder));
                downArgs[0] = withUp;
                downArgs[1] = chart.arrowDown;
                CanvasTextBuilder withArrows = (CanvasTextBuilder) CanvasTextBuilder.dispatch(downArgs, -2024191277,
                        2024191279, System.identityHashCode(withUp));
                Object holder = ((Class<?>) ReflectLookup.resolveClass(ViewConfiguration.getWindowTouchSlop() >> 8,
                        (char) (36773 - TextUtils.indexOf("", '0', 0)),
                        26 - ExpandableListView.getPackedPositionType(0L))).getField("s").get(null);
                Object value;
                try {
                    Object method = ReflectLookup.methodCache.get(cacheKey);
                    if (method == null) {
                        method = ((Class<?>) ReflectLookup.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) (36773 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.red(0) + 26))
                                .getMethod("a", null);
                        ReflectLookup.methodCache.put(cacheKey, method);
                    }
                    value = ((Method) method).invoke(holder, null);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break failed;
                }
                CanvasTextBuilder withValue = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{withArrows, value},
                        -1356886007, 1356886008, System.identityHashCode(withArrows));
                // Finishes the builder after the reflected value has been added to it.
                CanvasTextBuilder.dispatch(new Object[]{withValue}, 1257881437, -1257881437, System.identityHashCode(withValue));
                int counter = flipCounter;
                stateCounter = ((counter & 0x6f) + (counter | 0x6f)) % 128;
                return null;
            }
            // Reflective calls wrap the thrown exception, so the cause is preferred when there is
            // one; otherwise the original error is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked throwables leave this method unchanged.
            throw rethrow(thrown);
        }
    }

    private static Object drawContentImpl(Object[] args) {
        TradarSubChart chart = (TradarSubChart) args[0];
        Canvas canvas = (Canvas) args[1];
        RectF rect = (RectF) args[2];
        int pixel = ((Number) args[3]).intValue();
        int state = stateCounter;
        int step = ((state | 0x17) << 1) - (state ^ 0x17);
        flipCounter = step % 128;
        if (step % 2 != 0) {
            chart.superDrawContent(canvas, rect, pixel);
            throw null;
        }
        chart.superDrawContent(canvas, rect, pixel);
        // The superclass content is always drawn; trend columns are added only when pixel is 0.
        if (pixel != 0) {
            flipCounter = (stateCounter + 125) % 128;
            return null;
        }
        // Configures valuePaint through ChartPaint's dispatch, then applies the strength-chart
        // alpha from settings before the columns are drawn.
        ChartPaint.dispatch(new Object[]{chart.valuePaint, 7566195}, -1788565303, 1788565304, 7566195);
        chart.valuePaint.setTransparency(chart.chartView.getSettings().strengthChartAlpha);
        for (int index = chart.visibleStart; index <= chart.visibleEnd; index = (index & 1) + (index | 1)) {
            int counter = flipCounter;
            int loopStep = ((counter | 0x71) << 1) - (counter ^ 0x71);
            stateCounter = loopStep % 128;
            Bar bar;
            // The parity of the loop step decides whether Bars with trend 3 or with trend 2 are
            // shaded, and Bars with any other trend are skipped.
            if (loopStep % 2 == 0) {
                bar = chart.points.get(index);
                if (bar.trend != 3) {
                    continue;
                }
            } else {
                bar = chart.points.get(index);
                if (bar.trend != 2) {
                    continue;
                }
            }
            flipCounter = (stateCounter + 41) % 128;
            // Covers the Bar's slot from the top to the bottom of rect: x 100 with pointWidth 8
            // spans 96 to 104.
            canvas.drawRect(bar.x - chart.pointWidth / 2.0F, rect.top, bar.x + chart.pointWidth / 2.0F, rect.bottom,
                    chart.valuePaint);
            int stateAfter = stateCounter;
            flipCounter = (((stateAfter | 0x63) << 1) - (stateAfter ^ 0x63)) % 128;
        }
        int counterEnd = flipCounter;
        stateCounter = ((counterEnd ^ 0xb) + ((counterEnd & 0xb) << 1)) % 128;
        return null;
    }

    @Override
    public final boolean isVisible() {
        int step = stateCounter + 21;
        flipCounter = step % 128;
        // The parity of stateCounter + 21 decides whether chart type 118 or 12 is required.
        if (step % 2 != 0 ? chartView.getChartType() == 118 : chartView.getChartType() == 12) {
            flipCounter = (stateCounter + 95) % 128;
            // The layer is visible only when the bundle flags also include the TRADAR bit.
            if ((chartView.bundleFlag & SubChartBundle.Flag.TRADAR) == SubChartBundle.Flag.TRADAR) {
                int state = stateCounter;
                int shared = state & 0x43;
                flipCounter = ((state ^ 0x43) + (shared << 1)) % 128;
                int innerStep = shared + (state | 0x43);
                flipCounter = innerStep % 128;
                if (innerStep % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void drawContent(Canvas canvas, RectF rect, int pixel) {
        // The keys sum to 5, which routes to drawContentImpl; pixel only fills the unused third
        // key.
        dispatch(new Object[]{this, canvas, rect, Integer.valueOf(pixel)}, 1925639391, -1925639386, pixel);
    }

    @Override
    public final void drawCrosshair(Canvas canvas, float x, float y) {
        // The keys sum to 1, which routes to drawCrosshairImpl.
        dispatch(new Object[]{this, canvas, Float.valueOf(x), Float.valueOf(y)}, 1171759792, -1171759791,
                System.identityHashCode(this));
    }

    @Override
    public final List<LegendItem> getChildren(int index) {
        // The keys sum to 0, so the call reaches the default case, getChildrenImpl.
        return (List<LegendItem>) dispatch(new Object[]{this, Integer.valueOf(index)}, 241352815, -241352815, index);
    }

    @Override
    public final float getPadding() {
        // The keys sum to 2, which picks the density-based padding case.
        return ((Float) dispatch(new Object[]{this}, -956949015, 956949017, System.identityHashCode(this))).floatValue();
    }

    @Override
    public final float getLineHeight() {
        // The keys sum to 3, which picks the density-based line height case.
        return ((Float) dispatch(new Object[]{this}, -1675626338, 1675626341, System.identityHashCode(this))).floatValue();
    }

    private void refreshPoint(int index) {
        // Uses the same keys as the refresh calls in resetPoints and update, so it copies one
        // value into the Bar at index.
        dispatch(new Object[]{this, Integer.valueOf(index)}, 493779275, -493779271, index);
    }

    /**
     * Its generic throws clause lets any Throwable, checked or not, be rethrown from methods that
     * declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds one bar's copied prices, tradar and trend, plus the x, y, colour and arrow flag that
     * computePositions derives for drawing.
     */
    final class Bar {
        public double open;
        public double low;
        public double high;
        public double close;
        public int tradar;
        public float x;
        public boolean showArrow;
        public int trend;
        public int color;
        public float y;
    }

    /**
     * Gives the static implementation methods a way to reach the superclass version, which cannot
     * be called through a plain instance reference from a static context.
     */
    private List<LegendItem> superGetChildren(int index) {
        return super.getChildren(index);
    }

    /**
     * Used by drawContentImpl so the inherited content is drawn before any trend columns are
     * added.
     */
    private void superDrawContent(Canvas canvas, RectF rect, int pixel) {
        super.drawContent(canvas, rect, pixel);
    }
}
