/*
 * Implements the shared behaviour of interactive drawing tools on a chart view. Each tool keeps
 * two screen points, currentPoint and targetPoint, and converts them to and from a ToolDrawInfo
 * that stores bar times, bar offsets and price values. startTool loads the points from that info.
 * onTouchEvent then moves the points while the tool is active, clamping them to the content rect
 * or area bounds and optionally snapping them to candle prices, and commit writes them back
 * through prepareValues and saves the info. Several public methods pass their operands, with the
 * tool first, to the static dispatch, which picks an operation from three integers. Subclasses
 * supply drawing, key, label and copy, and all instances share one time-driven set of dash
 * effects.
 */
package garnetec.tool;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartCommon;
import fcl.garnetec.ChartView;
import fcl.garnetec.tool.ToolDrawInfo;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.ChartPaint;

public abstract class ChartTool {
    /**
     * When set, the chart area is looked up at the vertical centre of the chart rect instead of at
     * the touch or target y.
     */
    protected boolean centered;
    protected ChartView chartView;
    protected BaseChart2 area;
    /**
     * True from startTool or placement until commit succeeds; onTouchEvent ignores every event
     * while it is false.
     */
    protected boolean active;
    protected boolean dragging;
    /**
     * Set only by a single-pointer down inside the hit rect of a selectable tool; while it or
     * locked is set, a drag translates both points together instead of moving one.
     */
    private boolean hovered;
    protected boolean locked;
    protected boolean completed;
    protected ToolDrawInfo toolInfo;
    protected final PointF currentPoint = new PointF();
    protected final PointF targetPoint = new PointF();
    /**
     * Price values taken from the info at the last sync; each is reused by prepareValues while its
     * point's y is unchanged, so the stored value is not recomputed from a pixel position.
     */
    private double beginValueCache = Double.NaN;
    protected double endValueCache = Double.NaN;
    /**
     * Raw position of the previous dragging event, used as the origin of the translation delta.
     */
    private final PointF lastTouch = new PointF();
    /**
     * Copy of toolInfo taken by startTool after syncing; the reset case of dispatch puts it back
     * as toolInfo.
     */
    private ToolDrawInfo savedInfo = new ToolDrawInfo();
    /**
     * Two-point mode: placement spreads the points apart, a single pointer moves the nearer point,
     * and a second pointer can move the other one.
     */
    protected boolean horizontal;
    /**
     * When set, raw coordinates pass through the view's adjustX or adjustY before being clamped.
     */
    protected boolean scaled;
    /**
     * Clamps to the area bounds instead of the content rect, and stops onTouchEvent from
     * re-picking the area during a drag.
     */
    protected boolean clipToArea;
    protected boolean emphasized;
    protected boolean selectable;
    protected boolean hasHitArea;
    /**
     * Compares only horizontal distance when choosing which point a single pointer moves.
     */
    protected boolean useAbsDistance;
    private final float textSize;
    /**
     * Snap threshold in pixels, 10 dp: on a density of 3 it is 30 px.
     */
    private final float touchRadius;
    protected final ChartPaint textSetting;

    public ChartTool(ChartView view) {
        this.toolInfo = new ToolDrawInfo();
        this.chartView = view;
        // Label text is 10 dp, converted to pixels for this display.
        this.textSize = ChartCommon.dpToPx(this.chartView.getContext(), 10);
        this.textSetting = new ChartPaint(null, this, this.chartView);
        this.textSetting.setTextSize(this.textSize);
        this.touchRadius = 10 * this.chartView.getResources().getDisplayMetrics().density;
    }


    /**
     * The wrappers below box their arguments into the operand array with the tool first, and unbox
     * or cast the Object that dispatch returns.
     */
    public final boolean hit(float f, float f2) {
        return (Boolean) dispatch(new Object[]{this, Float.valueOf(f), Float.valueOf(f2)}, 1708873504, -1708873504, System.identityHashCode(this));
    }

    public final BaseChart2 getArea() {
        return (BaseChart2) dispatch(new Object[]{this}, 540164622, -540164619, System.identityHashCode(this));
    }

    public final ToolDrawInfo getToolInfo() {
        return (ToolDrawInfo) dispatch(new Object[]{this}, 1729405141, -1729405136, System.identityHashCode(this));
    }

    public final boolean isCompleted() {
        return (Boolean) dispatch(new Object[]{this}, 1254456476, -1254456472, System.identityHashCode(this));
    }

    public final boolean isReady() {
        return (Boolean) dispatch(new Object[]{this}, 2006030466, -2006030462, System.identityHashCode(this));
    }

    protected final String formatValue(double d) {
        return (String) dispatch(new Object[]{this, Double.valueOf(d)}, 328825792, -328825784, System.identityHashCode(this));
    }

    private float clampX(float f) {
        return ((Float) dispatch(new Object[]{this, Float.valueOf(f)}, 155785824, -155785823, System.identityHashCode(this))).floatValue();
    }

    private float clampY(float f) {
        // Clamps y into [top, bottom] of the content rect, or of the area bounds when clipToArea
        // is set and an area exists; with top 0 and bottom 500, -20 becomes 0 and 620 becomes 500.
        if (this.scaled) {
            f = this.chartView.adjustY(f);
        }
        RectF bounds = this.chartView.getContentRect();
        if (this.clipToArea && this.area != null) {
            bounds = this.area.getBounds();
        }
        return Math.min(Math.max(f, bounds.top), bounds.bottom);
    }

    private float snapToNearest(float f, float f2) {
        return ((Float) dispatch(new Object[]{this, Float.valueOf(f), Float.valueOf(f2)}, 736318249, -736318247, System.identityHashCode(this))).floatValue();
    }

    public final void refresh() {
        dispatch(new Object[]{this}, 979662086, -979662080, System.identityHashCode(this));
    }

    public final void onPointMove(PointF pointF) {
        dispatch(new Object[]{this, pointF}, -401483546, 401483553, System.identityHashCode(this));
    }

    public abstract void draw(Canvas canvas);

    // The three integers are mixed into the index of the operation to run.
    public static Object dispatch(Object[] objArr, int key, int check, int hash) {
        int notKey = ~key;
        int mask = ~(~check | key);
        // Stays null for operations that only change state, such as the reset and placement cases.
        Object obj = null;
        switch (key * -520 + check * 522 + ~(notKey | check | hash) * 521 + mask * -1042 + (~(check | (~hash | notKey)) | mask) * 521) {
            case 1: {
                ChartTool tool = (ChartTool) objArr[0];
                float x = ((Number) objArr[1]).floatValue();
                if (tool.scaled) {
                    x = tool.chartView.adjustX(x);
                }
                RectF bounds = tool.chartView.getContentRect();
                if (tool.clipToArea && tool.area != null) {
                    bounds = tool.area.getBounds();
                }
                // The right limit is 0.1 px inside the edge, so with bounds.right 800 the largest
                // result is 799.9.
                obj = Math.min(Math.max(x, bounds.left), bounds.right - 0.1f);
                break;
            }

            case 2: {
                // Snaps y to the nearest open, high, low or close price of the candle under x.
                ChartTool tool = (ChartTool) objArr[0];
                float x = ((Number) objArr[1]).floatValue();
                float y = ((Number) objArr[2]).floatValue();
                ValueInfo info = tool.chartView.getValueInfo(x);
                if (info != null) {
                    float openY = tool.chartView.valueToY(info.open);
                    float highY = tool.chartView.valueToY(info.high);
                    float lowY = tool.chartView.valueToY(info.low);
                    float closeY = tool.chartView.valueToY(info.close);
                    float openDist = Math.abs(y - openY);
                    float highDist = Math.abs(y - highY);
                    float lowDist = Math.abs(y - lowY);
                    float closeDist = Math.abs(y - closeY);
                    float minDist = Math.min(openDist, Math.min(highDist, Math.min(lowDist, closeDist)));
                    // Snaps only when the nearest price is within touchRadius, and ties go in the
                    // order open, high, low, close; with y 100, openY 95 and closeY 130, y becomes
                    // 95. Without candle data y is returned unchanged.
                    if (minDist <= tool.touchRadius) {
                        if (minDist == openDist) {
                            y = openY;
                        } else if (minDist == highDist) {
                            y = highY;
                        } else if (minDist == lowDist) {
                            y = lowY;
                        } else if (minDist == closeDist) {
                            y = closeY;
                        }
                    }
                }
                obj = y;
                break;
            }

            case 3:
                obj = ((ChartTool) objArr[0]).area;
                break;

            case 4:
                obj = ((ChartTool) objArr[0]).completed;
                break;

            case 5:
                obj = ((ChartTool) objArr[0]).toolInfo;
                break;

            case 6: {
                ChartTool tool = (ChartTool) objArr[0];
                // Cancels editing: clears both flags and swaps back the snapshot from startTool in
                // place of the edited info.
                tool.active = false;
                tool.dragging = false;
                tool.toolInfo = tool.savedInfo;
                break;
            }

            case 7: {
                ChartTool tool = (ChartTool) objArr[0];
                PointF pointF = (PointF) objArr[1];
                // Places the tool at a point: x is aligned through alignX, and the area comes from
                // the chart rect centre or from the point's y.
                tool.currentPoint.x = tool.chartView.alignX(pointF.x);
                tool.currentPoint.y = pointF.y;
                if (tool.centered) {
                    tool.area = tool.chartView.getChartAt(tool.chartView.getChartRect().centerY());
                } else {
                    tool.area = tool.chartView.getChartAt(pointF.y);
                }
                // In two-point mode the target is offset toward the area centre by 20 % of its
                // size, or 50 % when emphasized; with width 1000 and current x 200 (< centre 500),
                // the target x is 400, or 700 when emphasized.
                if (tool.horizontal && tool.area != null) {
                    RectF bounds = tool.area.getBounds();
                    if (tool.currentPoint.x < bounds.centerX()) {
                        tool.targetPoint.x = tool.currentPoint.x + (bounds.width() * 0.2f * (tool.emphasized ? 2.5f : 1f));
                    } else {
                        tool.targetPoint.x = tool.currentPoint.x - (bounds.width() * 0.2f * (tool.emphasized ? 2.5f : 1f));
                    }
                    if (tool.currentPoint.y < bounds.centerY()) {
                        tool.targetPoint.y = tool.currentPoint.y + (bounds.height() * 0.2f * (tool.emphasized ? 2.5f : 1f));
                    } else {
                        tool.targetPoint.y = tool.currentPoint.y - (bounds.height() * 0.2f * (tool.emphasized ? 2.5f : 1f));
                    }
                } else {
                    tool.targetPoint.x = tool.currentPoint.x;
                    tool.targetPoint.y = tool.currentPoint.y;
                }
                // The info starts from the last stored info and is then stamped with this tool's
                // key and the view's chart type and interval.
                tool.toolInfo.loadFromLastInfo();
                tool.toolInfo.toolKey = tool.getKey();
                tool.toolInfo.chartType = tool.chartView.getChartType();
                tool.toolInfo.chartInterval = tool.chartView.getChartInterval();
                tool.active = true;
                break;
            }

            case 8: {
                ChartTool tool = (ChartTool) objArr[0];
                double value = ((Number) objArr[1]).doubleValue();
                // Without an area there is no formatter, so the result is an empty string.
                if (tool.area != null) {
                    obj = tool.area.formatValue(value);
                } else {
                    obj = "";
                }
                break;
            }

            case 9:
                obj = ((ChartTool) objArr[0]).prepareValues();
                break;

            default: {
                ChartTool tool = (ChartTool) objArr[0];
                float x = ((Number) objArr[1]).floatValue();
                float y = ((Number) objArr[2]).floatValue();
                // Hit testing needs hasHitArea; otherwise the point must lie inside the inner half
                // of the points' bounding box.
                if (!tool.hasHitArea) {
                    obj = false;
                } else {
                    obj = tool.getHitRect().contains(x, y);
                }
                break;
            }
        }
        return obj;
    }


    public final void startTool() {
        // Recomputes both points from toolInfo, always applying the stored bar offsets, before the
        // snapshot is taken, so a reset restores the info this sync started from.
        syncToInfo(false);
        this.active = true;
        this.dragging = false;
        this.hovered = false;
        this.savedInfo = new ToolDrawInfo(this.toolInfo);
    }

    public final void onTouchEvent(MotionEvent ev) {
        if (!this.active) {
            return;
        }
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; an up clears dragging only when it is the
        // last pointer, so lifting one finger of two keeps the drag going.
        if (ev.getAction() == 0) {
            this.dragging = true;
        } else if (ev.getAction() == 1 && ev.getPointerCount() == 1) {
            this.dragging = false;
            this.hovered = false;
        }
        // Returning here also means a final up never moves the points.
        if (!this.dragging) {
            return;
        }
        // Works on local copies so the caches can compare old and new y before the fields are
        // overwritten at the end.
        float currentX = this.currentPoint.x;
        float currentY = this.currentPoint.y;
        float targetX = this.targetPoint.x;
        float targetY = this.targetPoint.y;
        if (this.horizontal && ev.getPointerCount() == 1) {
            // A single pointer moves whichever point lies nearer to it.
            float touchX = clampX(ev.getX(0));
            float touchY = clampY(ev.getY(0));
            double currentDist;
            double targetDist;
            if (!this.useAbsDistance) {
                currentDist = Math.sqrt(Math.pow(touchX - currentX, 2.0d) + Math.pow(touchY - currentY, 2.0d));
                targetDist = Math.sqrt(Math.pow(touchX - targetX, 2.0d) + Math.pow(touchY - targetY, 2.0d));
            } else {
                currentDist = Math.abs(touchX - currentX);
                targetDist = Math.abs(touchX - targetX);
            }
            // Ties move the target; with the touch 10 px from current and 40 px from target,
            // current moves to the touch.
            if (targetDist > currentDist) {
                currentX = touchX;
                currentY = touchY;
            } else {
                targetX = touchX;
                targetY = touchY;
            }
        } else {
            // Outside two-point mode the first pointer's id decides the point: id 0 drives the
            // target and id 1 drives current.
            int pointerId = ev.getPointerId(0);
            if (pointerId == 0) {
                targetX = clampX(ev.getX(0));
                targetY = clampY(ev.getY(0));
            } else if (pointerId == 1) {
                currentX = clampX(ev.getX(0));
                currentY = clampY(ev.getY(0));
            }
        }
        // A second pointer in two-point mode moves the point matching its id, so two fingers can
        // place both ends at once.
        if (this.horizontal && ev.getPointerCount() >= 2) {
            int pointerId = ev.getPointerId(1);
            if (pointerId == 0) {
                targetX = clampX(ev.getX(1));
                targetY = clampY(ev.getY(1));
            } else if (pointerId == 1) {
                currentX = clampX(ev.getX(1));
                currentY = clampY(ev.getY(1));
            }
        }
        // Uses the unclamped raw position, and only on a single-pointer down, so hovering is
        // decided once per gesture.
        if (this.selectable && ev.getAction() == 0 && ev.getPointerCount() == 1) {
            this.hovered = getHitRect().contains(ev.getX(), ev.getY());
        }
        // Free editing: when the view's magnetic mode is on and an area exists, each point is
        // snapped to the candle under its own x.
        if (!locked && !hovered) {
            if (this.chartView.layoutSetting.magneticToolMode && this.area != null) {
                currentY = snapToNearest(currentX, currentY);
                targetY = snapToNearest(targetX, targetY);
            }
        } else if (ev.getAction() == 0) {
            currentX = this.currentPoint.x;
            currentY = this.currentPoint.y;
            targetX = this.targetPoint.x;
            targetY = this.targetPoint.y;
        } else if (ev.getAction() == 2) {
            // Moving the whole tool by the distance dragged since the last event.
            currentX = this.currentPoint.x + ev.getX() - lastTouch.x;
            currentY = this.currentPoint.y + ev.getY() - lastTouch.y;
            targetX = this.targetPoint.x + ev.getX() - lastTouch.x;
            targetY = this.targetPoint.y + ev.getY() - lastTouch.y;
        }
        // Updated on every dragging event, so the first move after a down measures its delta from
        // the down position.
        lastTouch.x = ev.getX();
        lastTouch.y = ev.getY();
        // The area follows the target's y unless clipToArea is set; the centered flag pins the
        // lookup to the chart rect centre.
        if (!clipToArea) {
            if (centered) {
                area = chartView.getChartAt(chartView.getChartRect().centerY());
            } else {
                area = chartView.getChartAt(targetY);
            }
        }
        // A cache is dropped only when its point's y changed, so a purely horizontal move keeps
        // the exact stored price.
        beginValueCache = currentPoint.y == currentY ? beginValueCache : Double.NaN;
        endValueCache = targetPoint.y == targetY ? endValueCache : Double.NaN;
        currentPoint.x = currentX;
        currentPoint.y = currentY;
        targetPoint.x = targetX;
        targetPoint.y = targetY;
    }

    public final boolean commit() {
        // Returns false and leaves the tool active when it was not editing or the values cannot be
        // prepared; only success saves the info.
        if (!this.active) {
            return false;
        }
        if (!prepareValues()) {
            return false;
        }
        this.active = false;
        this.dragging = false;
        this.toolInfo.saveInfo();
        return true;
    }

    public final void bindArea(BaseChart2 baseChart, ToolDrawInfo toolInfo) {
        // A null chart keeps the current area, but the info is always replaced; an active tool
        // re-syncs its points, letting changed times override the stored offsets.
        if (baseChart != null) {
            this.area = baseChart;
        }
        this.toolInfo = toolInfo;
        if (this.active) {
            syncToInfo(true);
        }
    }

    public final void setArea(BaseChart2 baseChart) {
        this.area = baseChart;
    }

    public final void nudge() {
        // Shifts by 10 % of the area size toward its centre: in two-point mode both points move,
        // decided by their midpoint, and otherwise only the target moves; with width 1000 and
        // midpoint x 300, both x values gain 100.
        if (this.active) {
            if (this.area == null) {
                return;
            }
            RectF bounds = this.area.getBounds();
            float nudgeX = 0.1f * bounds.width();
            float nudgeY = 0.1f * bounds.height();
            if (this.horizontal) {
                if ((this.currentPoint.x + this.targetPoint.x) / 2.0f < bounds.centerX()) {
                    this.currentPoint.x += nudgeX;
                    this.targetPoint.x += nudgeX;
                } else {
                    this.currentPoint.x -= nudgeX;
                    this.targetPoint.x -= nudgeX;
                }
                if ((this.currentPoint.y + this.targetPoint.y) / 2.0f < bounds.centerY()) {
                    this.currentPoint.y += nudgeY;
                    this.targetPoint.y += nudgeY;
                    return;
                }
                this.currentPoint.y -= nudgeY;
                this.targetPoint.y -= nudgeY;
                return;
            }
            if (this.targetPoint.x < bounds.centerX()) {
                this.targetPoint.x += nudgeX;
            } else {
                this.targetPoint.x -= nudgeX;
            }
            if (this.targetPoint.y < bounds.centerY()) {
                this.targetPoint.y += nudgeY;
                return;
            }
            this.targetPoint.y -= nudgeY;
        }
    }

    private boolean prepareValues() {
        // A completed tool keeps its stored info and reports success without recomputing.
        if (this.completed) {
            return true;
        }
        boolean valid;
        ValueInfo currentInfo;
        ValueInfo endInfo;
        int currentLeadingIndex;
        int endLeadingIndex;

        if (area == null) {
            return false;
        }

        // Fails without an area, or in two-point mode when both points coincide.
        if (!this.horizontal || !this.currentPoint.equals(this.targetPoint)) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            return false;
        }

        currentInfo = chartView.getValueInfo(currentPoint.x);
        endInfo = chartView.getValueInfo(targetPoint.x);
        currentLeadingIndex = chartView.getLeadingIndex(currentPoint.x);
        endLeadingIndex = chartView.getLeadingIndex(targetPoint.x);
        // With no candle under x but a positive leading index, the last info is used; otherwise
        // the info stays null and the stored time is left as it was.
        currentInfo = currentInfo == null ? (currentLeadingIndex > 0 ? chartView.getLastInfo() : null) : currentInfo;
        endInfo = (endInfo != null || endLeadingIndex <= 0) ? endInfo : chartView.getLastInfo();
        toolInfo.parentKey = area.getKey();
        toolInfo.chartInterval = chartView.getChartInterval();

        // A NaN cache means the point's y moved or was never synced, so the value is read from the
        // pixel through the area.
        toolInfo.beginValue = Double.isNaN(beginValueCache) ? area.toValue(currentPoint.y) : beginValueCache;
        toolInfo.endValue = Double.isNaN(endValueCache) ? area.toValue(targetPoint.y) : endValueCache;

        if (currentInfo != null) {
            toolInfo.beginTimeMs = currentInfo.timeMs;
        }
        if (endInfo != null) {
            toolInfo.endTimeMs = endInfo.timeMs;
        }
        toolInfo.beginLeadingIndex = currentLeadingIndex;
        toolInfo.endLeadingIndex = endLeadingIndex;

        // Clearing both flags makes the next sync apply the stored offsets again.
        toolInfo.beginTimeChanged = false;
        toolInfo.endTimeChanged = false;
        return true;
    }

    private void syncToInfo(boolean allowOverrideHit) {
        int beginTargetIndex;
        int endTargetIndex;
        float clampCurrentY;
        float clampTargetY;
        float beginIndex = this.chartView.getCurrentStartIndex();
        // With override allowed and a changed time, the point goes to that time's index and the
        // stored bar offset is ignored.
        if (allowOverrideHit && this.toolInfo.beginTimeChanged) {
            beginTargetIndex = this.chartView.getIndexOfTime(null, this.toolInfo.beginTimeMs);
        } else {
            beginTargetIndex = this.chartView.getIndexOfTime(null, this.toolInfo.beginTimeMs);
            // When both intervals are known and differ, the offset is rescaled: an offset of 3 at
            // interval 60 becomes round(3 × 60 / 20) = 9 at interval 20.
            if (this.toolInfo.chartInterval == 0 || this.chartView.getChartInterval() == 0 || this.toolInfo.chartInterval == this.chartView.getChartInterval()) {
                beginTargetIndex += this.toolInfo.beginLeadingIndex;
            } else {
                beginTargetIndex += Math.round((float) this.toolInfo.beginLeadingIndex * this.toolInfo.chartInterval / this.chartView.getChartInterval());
            }
        }
        // The index is made relative to the view's start index before being turned into an x.
        float clampCurrentX = this.chartView.indexToX(beginTargetIndex - beginIndex);
        if (allowOverrideHit && this.toolInfo.endTimeChanged) {
            endTargetIndex = this.chartView.getIndexOfTime(null, this.toolInfo.endTimeMs);
        } else {
            endTargetIndex = this.chartView.getIndexOfTime(null, this.toolInfo.endTimeMs);
            if (this.toolInfo.chartInterval == 0 || this.chartView.getChartInterval() == 0 || this.toolInfo.chartInterval == this.chartView.getChartInterval()) {
                endTargetIndex += this.toolInfo.endLeadingIndex;
            } else {
                endTargetIndex += Math.round((float) this.toolInfo.endLeadingIndex * this.toolInfo.chartInterval / this.chartView.getChartInterval());
            }
        }
        float clampTargetX = this.chartView.indexToX(endTargetIndex - beginIndex);
        // Without an area, both y values fall back to 0.
        if (this.area != null) {
            clampCurrentY = this.area.getPixel(this.toolInfo.beginValue);
            clampTargetY = this.area.getPixel(this.toolInfo.endValue);
        } else {
            clampCurrentY = 0f;
            clampTargetY = 0f;
        }
        this.currentPoint.x = clampCurrentX;
        this.currentPoint.y = clampCurrentY;
        this.targetPoint.x = clampTargetX;
        this.targetPoint.y = clampTargetY;
        // Seeding the caches lets prepareValues return these exact values while the y values stay
        // untouched.
        this.beginValueCache = this.toolInfo.beginValue;
        this.endValueCache = this.toolInfo.endValue;
    }

    /**
     * Default label drawing does nothing; subclasses may override it.
     */
    public void drawLabel(Canvas canvas) {
    }

    /**
     * The default never reports a contained point.
     */
    public boolean containsPoint(float x, float y) {
        return false;
    }

    private RectF getHitRect() {
        RectF rect = new RectF(Math.min(this.currentPoint.x, this.targetPoint.x), Math.min(this.currentPoint.y, this.targetPoint.y), Math.max(this.currentPoint.x, this.targetPoint.x), Math.max(this.currentPoint.y, this.targetPoint.y));
        // Insetting by a quarter of each size keeps the middle half: a 100 × 40 box becomes a
        // centred 50 × 20 box.
        rect.inset(rect.width() * 0.25f, rect.height() * 0.25f);
        return rect;
    }

    public abstract String getKey();

    public abstract String getLabel();

    public abstract ChartTool copy();

    // Picks a dash phase from the clock so that dashed lines appear to move.
    protected static DashPathEffect getDashEffect() {
        // At 10 ms per frame the 20 phases repeat every 200 ms.
        long frame = System.currentTimeMillis() / 10;
        return dashEffects[(int) (frame % dashEffects.length)];
    }

    private static final float[] dashIntervals;
    private static final DashPathEffect[] dashEffects;

    static {
        // A 12 px dash and an 8 px gap give a 20 px period, so phases 0 to 19 cover one full
        // cycle.
        dashIntervals = new float[]{12f, 8f};
        dashEffects = new DashPathEffect[20];
        for (int i = 0; i < dashEffects.length; i++) {
            dashEffects[i] = new DashPathEffect(dashIntervals, i);
        }
    }
}
