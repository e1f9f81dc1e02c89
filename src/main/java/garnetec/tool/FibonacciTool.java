package garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.ToolSettingKey;
import fcl.garnetec.tool.ToolDrawInfo;

/**
 * Level lines between two points: the range split in three or four equal parts, the Fibonacci
 * retracement levels, or vertical Fibonacci time zones counted in candles from the begin.
 */
public final class FibonacciTool extends ChartTool {

    public enum FibonacciKind {
        DIVIDE_3(ToolSettingKey.DIVIDE_3, new float[]{0f, 1f / 3f, 2f / 3f, 1f}),
        DIVIDE_4(ToolSettingKey.DIVIDE_4, new float[]{0f, 0.25f, 0.5f, 0.75f, 1f}),
        FIBONACCI_RETRACEMENTS(ToolSettingKey.FIBONACCI_RETRACEMENT, new float[]{0f, 0.236f, 0.382f, 0.5f, 0.618f, 0.786f, 1f}),
        FIBONACCI_TIME_ZONES(ToolSettingKey.FIBONACCI_TIMEZONE, new float[]{0f, 1f, 2f, 3f, 5f, 8f, 13f, 21f, 34f, 55f, 89f});

        final ToolSettingKey settingKey;
        final float[] levels;

        FibonacciKind(ToolSettingKey settingKey, float[] levels) {
            this.settingKey = settingKey;
            this.levels = levels;
        }
    }

    private final FibonacciKind kind;
    private final ChartPaint paint;

    public FibonacciTool(ChartView chartView, FibonacciKind kind) {
        super(chartView);
        this.kind = kind;
        this.paint = new ChartPaint(null, this, chartView);
        this.horizontal = true;
        this.selectable = true;
        this.hasHitArea = true;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = this.chartView.getContentRect();
        this.paint.setColor(this.toolInfo.lineColor);
        this.paint.setStrokeWidth(this.toolInfo.lineWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setPathEffect(this.active ? getDashEffect() : null);
        float x1 = this.currentPoint.x;
        float y1 = this.currentPoint.y;
        float x2 = this.targetPoint.x;
        float y2 = this.targetPoint.y;
        if (this.kind == FibonacciKind.FIBONACCI_TIME_ZONES) {
            // One candle is the distance between the begin and the end point.
            float step = x2 - x1;
            for (float level : this.kind.levels) {
                float x = x1 + step * level;
                if (x < bounds.left || x > bounds.right) {
                    continue;
                }
                canvas.drawLine(x, bounds.top, x, bounds.bottom, this.paint);
            }
        } else {
            float left = Math.min(x1, x2);
            float right = Math.max(x1, x2);
            canvas.drawLine(x1, y1, x2, y2, this.paint);
            for (float level : this.kind.levels) {
                float y = y2 + (y1 - y2) * level;
                canvas.drawLine(left, y, right, y, this.paint);
                canvas.drawText(String.format(java.util.Locale.KOREA, "%.1f%%", level * 100f), right, y, this.textSetting);
            }
        }
        this.paint.setPathEffect(null);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        float slop = 10f * this.chartView.getResources().getDisplayMetrics().density;
        RectF rect = new RectF(Math.min(this.currentPoint.x, this.targetPoint.x), Math.min(this.currentPoint.y, this.targetPoint.y),
                Math.max(this.currentPoint.x, this.targetPoint.x), Math.max(this.currentPoint.y, this.targetPoint.y));
        rect.inset(-slop, -slop);
        return rect.contains(x, y);
    }

    @Override
    public String getKey() {
        return this.kind.settingKey.getKey();
    }

    @Override
    public String getLabel() {
        return this.kind.settingKey.getTitle();
    }

    @Override
    public ChartTool copy() {
        FibonacciTool copy = new FibonacciTool(this.chartView, this.kind);
        copy.bindArea(this.area, new ToolDrawInfo(this.toolInfo));
        return copy;
    }
}
