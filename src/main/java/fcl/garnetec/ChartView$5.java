/*
 * Turns touch gestures on the chart into view actions by reading and writing the owning
 * ChartView's fields directly. The fling and single-tap callbacks pack their arguments into an
 * Object array and go through dispatchGesture, which picks handleFling or handleSingleTap. Double
 * tap and long press are handled inline. Each handler's behaviour depends on the view's touchMode
 * and on touch coordinates the view has already stored, not on positions in the MotionEvent. A
 * long press looks first for charts with editable settings under the finger, and only then for
 * drawing tools.
 */
package fcl.garnetec;

import android.app.Activity;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import fcl.garnetec.indicator.LabelFormatter;
import fcl.garnetec.overlay.AxisOverlay;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.view.DropDownPopup;
import garnetec.tool.ChartTool;

import java.util.ArrayList;
import java.util.List;

final class ChartView$5 extends GestureDetector.SimpleOnGestureListener {
    // Routes to the fling handler or to the single-tap handler depending on the given codes.
    public static Object dispatchGesture(Object[] objArr, int factoryCode, int primaryCode, int secondaryCode) {
        // The handler is chosen only from the three ints: the weighted sum below is compared with
        // 1, giving handleSingleTap when it equals 1 and handleFling otherwise. objArr is passed
        // on unchanged, so each handler expects the listener at index 0 and a MotionEvent at index
        // 1, and handleFling also reads indexes 2 to 4.
        int invertedFactory = ~factoryCode;
        int invertedSecondary = ~secondaryCode;
        int neitherFactoryNorPrimary = ~(factoryCode | primaryCode);
        int mixedCode = ~primaryCode | invertedFactory;
        return factoryCode * -716 + primaryCode * 1435 + (invertedFactory | primaryCode) * -1434
                + (~(invertedSecondary | primaryCode) | neitherFactoryNorPrimary | ~(mixedCode | secondaryCode)) * 717
                + (~(primaryCode | secondaryCode) | (~(mixedCode | invertedSecondary) | neitherFactoryNorPrimary)) * 717 != 1
                ? handleFling(objArr) : handleSingleTap(objArr);
    }

    ChartView$5(ChartView chartView) {
        this.chartView = chartView;
    }

    /**
     * Stamps both fling and gesture times, stores the horizontal velocity with its sign flipped
     * and bounded to the range -5000 to 5000, and returns false, which onFling passes on. Example:
     * 7200 becomes -7200 and is raised to -5000, while -300 becomes 300 and is kept.
     */
    private static Object handleFling(Object[] objArr) {
        ChartView$5 chartView$5 = (ChartView$5) objArr[0];
        MotionEvent motionEvent = (MotionEvent) objArr[1];
        MotionEvent motionEvent2 = (MotionEvent) objArr[2];
        float floatValue = ((Number) objArr[3]).floatValue();
        Number velocityY = (Number) objArr[4];
        chartView$5.chartView.flingTime = System.currentTimeMillis();
        chartView$5.chartView.gestureTime = System.currentTimeMillis();
        chartView$5.chartView.flingVelocity = -floatValue;
        if (chartView$5.chartView.flingVelocity > 5000.0f) {
            chartView$5.chartView.flingVelocity = 5000.0f;
        } else if (chartView$5.chartView.flingVelocity < -5000.0f) {
            chartView$5.chartView.flingVelocity = -5000.0f;
        }
        // The gesture is reported before lastGesture is changed, and flingRunnable is posted only
        // after the velocity and times are in place.
        chartView$5.chartView.pending = null;
        chartView$5.chartView.onGesture(GestureType.FLING);
        chartView$5.chartView.lastGesture = GestureType.FLING;
        chartView$5.chartView.post(chartView$5.chartView.flingRunnable);
        return false;
    }


    /**
     * Every branch returns true, so the tap is always consumed. Zooming happens only in NORMAL
     * mode with doubleTapMoveEnabled, and the two rectangles are tested separately, so a point
     * inside both zooms both.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.chartView.touchMode != ChartView.TouchMode.NORMAL) {
            return true;
        }
        if (!this.chartView.layoutSetting.doubleTapMoveEnabled) {
            return true;
        }
        if (this.chartView.getMainRect().contains(this.chartView.touchX, this.chartView.touchY)) {
            this.chartView.zoomMain();
        }
        if (this.chartView.getSubRect().contains(this.chartView.touchX, this.chartView.touchY)) {
            this.chartView.zoomSub();
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The identity hash of this listener is the third code. Both events and both velocities
        // are boxed for the handler.
        return ((Boolean) dispatchGesture(new Object[]{this, motionEvent, motionEvent2, f, f2}, 929125629, -929125629, System.identityHashCode(this))).booleanValue();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return ((Boolean) dispatchGesture(new Object[]{this, motionEvent}, -1544817103, 1544817104, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Uses the stored touchX/touchY and always returns true. Touch modes without a case here, such
     * as RESCALE, do nothing.
     */
    private static Object handleSingleTap(Object[] objArr) {
        ChartView$5 chartView$5 = (ChartView$5) objArr[0];
        MotionEvent motionEvent = (MotionEvent) objArr[1];
        switch (chartView$5.chartView.touchMode) {
            case NORMAL:
                // Taps inside the draw area are ignored. A tap outside both the main and sub
                // rectangles calls scrollBy with the point converted by toValue and toPixel.
                if (!chartView$5.chartView.isInDrawArea((float) chartView$5.chartView.touchX, (float) chartView$5.chartView.touchY)) {
                    RectF mainRect = chartView$5.chartView.getMainRect();
                    RectF subRect = chartView$5.chartView.getSubRect();
                    if (mainRect.contains((float) chartView$5.chartView.touchX, (float) chartView$5.chartView.touchY) || subRect.contains((float) chartView$5.chartView.touchX, (float) chartView$5.chartView.touchY)) {
                        // When single-tap moving is off, the tap scrolls only if double-tap moving
                        // is off too. Otherwise the tap is left alone here.
                        if (!chartView$5.chartView.layoutSetting.singleTapMoveEnabled) {
                            if (!chartView$5.chartView.layoutSetting.doubleTapMoveEnabled) {
                                chartView$5.chartView.scrollBy(chartView$5.chartView.toValue(chartView$5.chartView.touchX), chartView$5.chartView.toPixel(chartView$5.chartView.touchY));
                                break;
                            } else {
                                break;
                            }
                        } else {
                            // The move step is -1 for a tap in the main rectangle and 1 otherwise,
                            // which here means the sub rectangle. It is followed by updateView and
                            // then redraw.
                            float f = !mainRect.contains((float) chartView$5.chartView.touchX, (float) chartView$5.chartView.touchY) ? 1.0f : -1.0f;
                            chartView$5.chartView.onGesture(GestureType.SINGLE_TAP);
                            chartView$5.chartView.moveBy(f, GestureType.SINGLE_TAP, true);
                            chartView$5.chartView.updateView();
                            chartView$5.chartView.redraw();
                            break;
                        }
                    } else {
                        chartView$5.chartView.scrollBy(chartView$5.chartView.toValue(chartView$5.chartView.touchX), chartView$5.chartView.toPixel(chartView$5.chartView.touchY));
                        break;
                    }
                }
                break;
            case TOOL:
                // The active tool and the tap point go to ChartTool.dispatch. A true result calls
                // editTool; any other result closes the crosshair and the tool.
                if (((Boolean) ChartTool.dispatch(new Object[]{chartView$5.chartView.activeTool, Float.valueOf(chartView$5.chartView.touchX), Float.valueOf(chartView$5.chartView.touchY)}, 1708873504, -1708873504, System.identityHashCode(chartView$5.chartView.activeTool))).booleanValue()) {
                    chartView$5.chartView.editTool();
                    break;
                } else {
                    chartView$5.chartView.closeCrosshairAndTool();
                    break;
                }
            case CROSSHAIR:
                chartView$5.chartView.closeCrosshairAndTool();
                break;
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        // Works only in NORMAL or RESCALE mode. Drawing tools are examined only when no chart
        // candidate survives the filtering below.
        if (this.chartView.touchMode == ChartView.TouchMode.NORMAL || this.chartView.touchMode == ChartView.TouchMode.RESCALE) {
            this.chartView.onGesture(GestureType.LONG_PRESS);
            RectF rectF = new RectF();
            ArrayList arrayList2 = new ArrayList();
            // A clipping primary chart is the sole chart candidate; otherwise every overlay
            // passing both enabled checks is one. Their marker areas are merged into one
            // rectangle, which starts empty, so the first non-empty union sets it.
            if (this.chartView.primaryChart.getClipEnabled()) {
                arrayList2.add(this.chartView.primaryChart);
                rectF.union(this.chartView.primaryChart.getMarkerArea());
            } else {
                for (AxisOverlay axisOverlay : this.chartView.overlays) {
                    if (axisOverlay.isEnabled3() && axisOverlay.isEnabled()) {
                        arrayList2.add(axisOverlay);
                        rectF.union(axisOverlay.getMarkerArea());
                    }
                }
            }
            // If the touch point lies outside the merged area cut to clipRect, all these
            // candidates are dropped together.
            rectF.intersect(this.chartView.clipRect);
            if (!rectF.contains((float) this.chartView.touchPoint.x, (float) this.chartView.touchPoint.y)) {
                arrayList2.clear();
            }
            RectF rectF2 = new RectF();
            for (LabelFormatter labelFormatter : this.chartView.labelFormatters) {
                // Only formatters whose visible flag is false are tested. The hit area joins the
                // formatter's marker area with its children's, and a hit adds the formatter and
                // then all its children. These survive even when the candidates above were
                // cleared.
                if (!labelFormatter.visible) {
                    rectF2.set(labelFormatter.getMarkerArea());
                    for (LabelFormatter labelFormatter2 : labelFormatter.children) {
                        rectF2.union(labelFormatter2.getMarkerArea());
                    }
                    if (rectF2.contains((float) this.chartView.touchPoint.x, (float) this.chartView.touchPoint.y)) {
                        arrayList2.add(labelFormatter);
                        arrayList2.addAll(labelFormatter.children);
                    }
                }
            }
            candidates:
            if (arrayList2.size() > 0) {
                // Settings are loaded once and each candidate, cast to BaseChart2, is matched to a
                // ChartInfo by key. From here on arrayList2 and arrayList3 stay index-aligned. A
                // key with no ChartInfo ends the long press with IllegalStateException.
                SubChartBundle subChartBundle = new SubChartBundle(SubChartBundle.Flag.ALL, this.chartView.settingStore.loadSetting());
                ArrayList arrayList3 = new ArrayList();
                for (Object chartObject : arrayList2) {
                    BaseChart2 baseChart2 = (BaseChart2) chartObject;
                    SubChartBundle.ChartInfo chartInfoFindChartInfo = subChartBundle.findChartInfo(baseChart2.getKey());
                    if (chartInfoFindChartInfo == null) {
                        throw new IllegalStateException("ChartInfo of SettingKey does not exist : key=" + baseChart2.getKey());
                    }
                    arrayList3.add(chartInfoFindChartInfo);
                }
                // Candidates whose defaultSetting is empty are removed from both lists together,
                // and stepping i back rechecks the element that slides into slot i. Example: [A
                // empty, B empty, C] removes A and then B at slot 0, and keeps C.
                for (int i = 0; i < arrayList3.size(); i++) {
                    if (((SubChartBundle.ChartInfo) arrayList3.get(i)).defaultSetting.size() == 0) {
                        arrayList2.remove(i);
                        arrayList3.remove(i);
                        i--;
                    }
                }
                // If nothing is left, leaving the labeled block skips the popup and falls through
                // to the tool search.
                if (arrayList2.isEmpty()) {
                    break candidates;
                }
                if (arrayList2.size() == 1) {
                    this.chartView.applySetting((BaseChart2) arrayList2.get(0), (SubChartBundle.ChartInfo) arrayList3.get(0));
                    return;
                }
                // Several candidates need an Activity obtained from the view's context. If none
                // comes back, the long press ends without trying tools.
                Activity activity = (Activity) ChartCommon.dispatch(new Object[]{this.chartView.context}, 874512771, -874512771, (int) System.currentTimeMillis());
                if (activity == null) {
                    return;
                }
                this.chartView.dismissAllChartPopup();
                // Other chart popups are dismissed first. The new popup becomes
                // interactionHandler, and choosing an entry applies that chart's setting.
                this.chartView.interactionHandler = new DropDownPopup(activity, this.chartView, arrayList2, arrayList3, new DropDownPopup.OnSelectListener() {
                    @Override // fcl.garnetec.setting.view.DropDownPopup.OnSelectListener
                    public final void onClick(BaseChart2 baseChart22, SubChartBundle.ChartInfo chartInfo) {
                        ChartView$5.this.chartView.applySetting(baseChart22, chartInfo);
                    }
                });
                this.chartView.interactionHandler.onViewEvent(this.chartView, Math.round((float) this.chartView.toValue((float) this.chartView.touchPoint.x)), Math.round((float) this.chartView.toPixel((float) this.chartView.touchPoint.y)) - this.chartView.getHeight());
                return;
            }
            // Reached when no chart candidate remains. Tools whose containsPoint accepts the touch
            // point are collected in list order.
            ArrayList arrayList4 = new ArrayList();
            for (ChartTool chartTool : this.chartView.tools) {
                if (chartTool.containsPoint((float) this.chartView.touchPoint.x, (float) this.chartView.touchPoint.y)) {
                    arrayList4.add(chartTool);
                }
            }
            // A single hit attaches that tool. Several hits go to showPopup, with x and y
            // truncated to ints and the view height subtracted from y. No hit clears the
            // selection.
            if (arrayList4.size() == 1) {
                this.chartView.attachTool((ChartTool) arrayList4.get(0));
                return;
            } else if (arrayList4.size() > 1) {
                this.chartView.showPopup(arrayList4, this.chartView, (int) this.chartView.toValue((float) this.chartView.touchPoint.x), (int) ((-this.chartView.getHeight()) + this.chartView.toPixel((float) this.chartView.touchPoint.y)));
                return;
            } else {
                this.chartView.clearSelection();
                return;
            }
        }
    }

    private ChartView chartView;
}
