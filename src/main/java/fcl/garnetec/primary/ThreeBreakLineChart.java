/*
 * Turns raw price bars into a three-line-break chart of boxes (BreakLine). Each box sits in
 * breakLines at the same index as the bar that made it in outputArr, so the two lists must grow
 * and shrink together. onProcessSnapshotRaw rebuilds both lists, and onProcessRealtimeRaw then
 * extends or revises their tail as the newest raw bar changes. A box continues the trend whenever
 * the close moves past the last box's end, but the trend reverses only when the close passes the
 * extreme of the last three boxes. onCalcXY turns the visible boxes into rectangles, onDraw paints
 * them, updateMaxMinValue fits the vertical range to them, and lastClose feeds the settings label.
 */
package fcl.garnetec.primary;

import android.graphics.Canvas;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.ChartWord;
import fcl.garnetec.CrosshairInfo;
import fcl.garnetec.ValueInfo;

import java.util.ArrayList;

import yuku.ambilwarna.ChartStringDecoder;

public class ThreeBreakLineChart extends PrimaryChart {
    public static final String SETTING_KEY = CrosshairInfo.decode("");
    /**
     * Close of the newest raw bar, shown in the settings label and refreshed by both raw
     * callbacks.
     */
    private double lastClose;

    @Override
    public String getOriginalTitle() {
        return ChartWord.TITLE_THREE_LINE_BREAK.get();
    }

    @Override
    public String getOriginalSettingKey() {
        return ChartStringDecoder.decode("");
    }

    /**
     * One box per bar in the output list, in the same order; onCalcXY, onDraw and
     * updateMaxMinValue index it with the chart's visible indices, so it must stay as long as the
     * output list.
     */
    private ArrayList<BreakLine> breakLines = new ArrayList<BreakLine>();

    public ThreeBreakLineChart(ChartView parent) {
        super(parent);
        majorChart = true;
    }

    @Override
    public void onProcessSnapshotRaw(ArrayList<ValueInfo> outputArr, ArrayList<ValueInfo> rawArr) {
        // Both lists are cleared together so their indices stay aligned after a rebuild.
        outputArr.clear();
        breakLines.clear();
        if (rawArr.size() > 0) {
            lastClose = rawArr.get(rawArr.size() - 1).close;
        }
        for (int i = 0; i < rawArr.size(); i++) {
            ValueInfo v = rawArr.get(i);
            // Until a first box exists, the box is seeded from the first bar that shows movement.
            if (breakLines.size() == 0) {
                // A flat bar has no direction, so it seeds a box only once its close differs from
                // the first bar's close; e.g. closes 50 (flat), 50 (flat), 52 give a box 50→52,
                // marked up and tied to the third bar. A flat bar at index 0 never seeds a box.
                if (v.open == v.close) {
                    if (i > 0 && v.close != rawArr.get(0).close) {
                        //第一個休息 再畫 但給+-
                        outputArr.add(v);
                        BreakLine bl = new BreakLine(this);
                        bl.startValue = rawArr.get(0).close;
                        bl.endValue = v.close;
                        bl.up = bl.startValue < bl.endValue;
                        breakLines.add(bl);
                    }
                } else {
                    // A bar with a body seeds a box from its open to its close.
                    outputArr.add(v);
                    BreakLine bl = new BreakLine(this);
                    bl.startValue = v.open;
                    bl.endValue = v.close;
                    bl.up = bl.startValue < bl.endValue;
                    breakLines.add(bl);
                }
            } else {
                // Each later bar is compared with the end of the latest box; an equal close adds
                // nothing to either list.
                double outputValue = breakLines.get(breakLines.size() - 1).endValue;
                if (outputValue != v.close) {
                    boolean up = v.close > outputValue;
                    // The XOR with the negation is true when the move points the same way as the
                    // latest box; e.g. latest box up and a higher close give true ^ false = true.
                    if (breakLines.get(breakLines.size() - 1).up ^ !up) {
                        //同向 照畫
                        outputArr.add(v);
                        BreakLine bl = new BreakLine(this);
                        // A continuation box starts where the latest box ended and keeps its
                        // direction.
                        bl.startValue = breakLines.get(breakLines.size() - 1).endValue;
                        bl.endValue = v.close;
                        bl.up = breakLines.get(breakLines.size() - 1).up;
                        breakLines.add(bl);
                    } else {
                        // On an opposite move, the close must pass the extreme of the last three
                        // boxes (fewer if fewer exist) before a reversal box is added.
                        if (breakLines.get(breakLines.size() - 1).up) {
                            //上緣條件底 最小之最高漲
                            double min = Math.min(breakLines.get(breakLines.size() - 1).startValue, breakLines.get(breakLines.size() - 1).endValue);
                            //上緣條件底 需再多看前一筆
                            if (breakLines.size() >= 2) {
                                min = Math.min(min, breakLines.get(breakLines.size() - 2).startValue);
                                min = Math.min(min, breakLines.get(breakLines.size() - 2).endValue);
                            }
                            //上緣條件底 需再多看前二筆
                            if (breakLines.size() >= 3) {
                                min = Math.min(min, breakLines.get(breakLines.size() - 3).startValue);
                                min = Math.min(min, breakLines.get(breakLines.size() - 3).endValue);
                            }
                            // Example: up boxes 10→12, 12→13, 13→15 give a min of 10; a close of 9
                            // adds a down box 13→9, while a close of 11 leaves both lists
                            // unchanged.
                            if (min > v.close) {
                                //轉向 照畫 但給反的+-
                                outputArr.add(v);
                                BreakLine bl = new BreakLine(this);
                                // The reversal box starts at the latest box's start value, not at
                                // its end.
                                bl.startValue = breakLines.get(breakLines.size() - 1).startValue;
                                bl.endValue = v.close;
                                bl.up = !breakLines.get(breakLines.size() - 1).up;
                                breakLines.add(bl);
                            }
                        } else {
                            //下緣條件頭 最大之最低跌
                            double max = Math.max(breakLines.get(breakLines.size() - 1).startValue, breakLines.get(breakLines.size() - 1).endValue);
                            //下緣條件頭 需再多看前一筆
                            if (breakLines.size() >= 2) {
                                max = Math.max(max, breakLines.get(breakLines.size() - 2).startValue);
                                max = Math.max(max, breakLines.get(breakLines.size() - 2).endValue);
                            }
                            //下緣條件頭 需再多看前二筆
                            if (breakLines.size() >= 3) {
                                max = Math.max(max, breakLines.get(breakLines.size() - 3).startValue);
                                max = Math.max(max, breakLines.get(breakLines.size() - 3).endValue);
                            }
                            // This mirrors the up case: after falling boxes, the close must exceed
                            // the highest value of the last three boxes.
                            if (max < v.close) {
                                //轉向 照畫 但給反的+-
                                outputArr.add(v);
                                BreakLine bl = new BreakLine(this);
                                bl.startValue = breakLines.get(breakLines.size() - 1).startValue;
                                bl.endValue = v.close;
                                bl.up = !breakLines.get(breakLines.size() - 1).up;
                                breakLines.add(bl);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Left empty; the boxes are built from raw bars in the raw callbacks.
     */
    @Override
    public void onProcessSnapshotData() {
    }

    @Override
    public void onProcessRealtimeData(boolean collected, int startId) {
    }

    @Override
    public void onProcessRealtimeRaw(ArrayList<ValueInfo> outputArr, ArrayList<ValueInfo> rawArr, boolean collected, int startId) {
        // Nothing can be extended until a snapshot has produced at least one box.
        if (outputArr.size() == 0) {
            return;
        }

        //如果最新結果時間跟原始的一樣 代表新的不一樣是蓋在最末 收盤但生出新的
        if (outputArr.get(outputArr.size() - 1).timeMs == rawArr.get(rawArr.size() - 1).timeMs) {
            // Matching times mean the newest raw bar is the one already turned into the last box,
            // so that box is revised rather than a new one appended.
            if (breakLines.size() == 1) {
                //第一筆就不用判斷啦直接亂改
                BreakLine bl = breakLines.get(0);
                // A single box has no earlier trend to test against, so its end and direction
                // simply follow the bar's new close.
                bl.endValue = outputArr.get(outputArr.size() - 1).close;
                bl.up = bl.startValue < bl.endValue;
                lastClose = breakLines.get(0).endValue;
                return;
            } else {
                //先刪掉
                outputArr.remove(outputArr.size() - 1);
                // Dropping the last pair lets the updated bar be judged again against the earlier
                // boxes, so it may re-add a box, reverse, or add nothing.
                breakLines.remove(breakLines.size() - 1);
            }
        }
        //新1筆
        ValueInfo v = rawArr.get(rawArr.size() - 1);
        lastClose = v.close;
        // From here the newest raw bar goes through the same continuation and reversal rules as in
        // the snapshot pass.
        double outputValue = breakLines.get(breakLines.size() - 1).endValue;
        if (outputValue != v.close) {
            boolean up = v.close > outputValue;
            if (breakLines.get(breakLines.size() - 1).up ^ !up) {
                //同向 照畫
                outputArr.add(v);
                BreakLine bl = new BreakLine(this);
                bl.startValue = breakLines.get(breakLines.size() - 1).endValue;
                bl.endValue = v.close;
                bl.up = breakLines.get(breakLines.size() - 1).up;
                breakLines.add(bl);
            } else {
                if (breakLines.get(breakLines.size() - 1).up) {
                    //上緣條件底 最小之最高漲
                    double min = Math.min(breakLines.get(breakLines.size() - 1).startValue, breakLines.get(breakLines.size() - 1).endValue);
                    //上緣條件底 需再多看前一筆
                    if (breakLines.size() >= 2) {
                        min = Math.min(min, breakLines.get(breakLines.size() - 2).startValue);
                        min = Math.min(min, breakLines.get(breakLines.size() - 2).endValue);
                    }
                    //上緣條件底 需再多看前二筆
                    if (breakLines.size() >= 3) {
                        min = Math.min(min, breakLines.get(breakLines.size() - 3).startValue);
                        min = Math.min(min, breakLines.get(breakLines.size() - 3).endValue);
                    }
                    if (min > v.close) {
                        //轉向 照畫 但給反的+-
                        outputArr.add(v);
                        BreakLine bl = new BreakLine(this);
                        bl.startValue = breakLines.get(breakLines.size() - 1).startValue;
                        bl.endValue = v.close;
                        bl.up = !breakLines.get(breakLines.size() - 1).up;
                        breakLines.add(bl);
                        return;
                    }
                } else {
                    //下緣條件頭 最大之最低跌
                    double max = Math.max(breakLines.get(breakLines.size() - 1).startValue, breakLines.get(breakLines.size() - 1).endValue);
                    //下緣條件頭 需再多看前一筆
                    if (breakLines.size() >= 2) {
                        max = Math.max(max, breakLines.get(breakLines.size() - 2).startValue);
                        max = Math.max(max, breakLines.get(breakLines.size() - 2).endValue);
                    }
                    //下緣條件頭 需再多看前二筆
                    if (breakLines.size() >= 3) {
                        max = Math.max(max, breakLines.get(breakLines.size() - 3).startValue);
                        max = Math.max(max, breakLines.get(breakLines.size() - 3).endValue);
                    }
                    if (max < v.close) {
                        //轉向 照畫 但給反的+-
                        outputArr.add(v);
                        BreakLine bl = new BreakLine(this);
                        bl.startValue = breakLines.get(breakLines.size() - 1).startValue;
                        bl.endValue = v.close;
                        bl.up = !breakLines.get(breakLines.size() - 1).up;
                        breakLines.add(bl);
                    }
                }
            }
        }
    }

    @Override
    public void onCalcXY(RectF rect) {
        super.onCalcXY(rect);
        for (int i = startIndex; i <= endIndex; i++) {
            BreakLine bl = breakLines.get(i);
            // Up boxes take their top from the end value and their bottom from the start; down
            // boxes swap the two, so the top comes from the larger value.
            if (bl.up) {
                bl.color = parent.getChartTheme().upColor;
                bl.top = getYPositionByValue(bl.endValue);
                bl.bottom = getYPositionByValue(bl.startValue);
            } else {
                bl.color = parent.getChartTheme().downColor;
                bl.bottom = getYPositionByValue(bl.endValue);
                bl.top = getYPositionByValue(bl.startValue);
            }
            // Each box fills one candle slot, shifted left by the scroll fraction; e.g. with
            // candleWidth 10 and indexFraction 0.25, the first visible box spans chartRect.left −
            // 2.5 to chartRect.left + 7.5.
            bl.left = chartRect.left + (candleWidth * (i - startIndex - indexFraction));
            bl.right = chartRect.left + (candleWidth * ((i - startIndex) + 1 - indexFraction));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = startIndex; i <= endIndex; i++) {
            BreakLine bl = breakLines.get(i);
            // Uses the color and rectangle stored by onCalcXY, which must have run for the same
            // visible range.
            chartCommonPaint.setSubChartColor(bl.color);
            canvas.drawRect(bl.left, bl.top, bl.right, bl.bottom, chartCommonPaint);
        }
    }

    @Override
    public void onDrawSettingBox(Canvas canvas, float startX, float startY) {
        super.onDrawSettingBox(canvas, startX, startY);
        // The label shows the chart title followed by lastClose formatted the same way as overlay
        // numbers.
        String close = parent.getOverlayFormattedNumber(lastClose, true);
        labelDrawer
                .startDraw(canvas, startX, startY)
                .drawText(ChartWord.TITLE_THREE_LINE_BREAK.get() + CrosshairInfo.decode("") + close + ChartStringDecoder.decode(""))
                .finishDraw();
    }

    @Override
    public void updateMaxMinValue(int startIndex, int endIndex, float candleWidth) {
        super.updateMaxMinValue(startIndex, endIndex, candleWidth);
        // the visible range comes from the chart's own indices, not the arguments
        for (int i = this.startIndex; i <= this.endIndex; i++) {
            // Both ends are applied, so the range covers the whole of each visible box whatever
            // its direction.
            maxMin.apply(breakLines.get(i).startValue);
            maxMin.apply(breakLines.get(i).endValue);
        }
    }

}
