package garnetec.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.ToolSettingKey;
import fcl.garnetec.tool.ToolDrawInfo;

/**
 * A drawing tool between two points (the begin and the end): a line, a line extended past the
 * end, a triangle, an oval, a rectangle, or a text box at the begin.
 */
public final class ShapeTool extends ChartTool {

    public enum ShapeType {
        LINE(ToolSettingKey.LINE),
        TREND_LINE(ToolSettingKey.TREND_LINE),
        TRIANGLE(ToolSettingKey.TRIANGLE),
        OVAL(ToolSettingKey.OVAL),
        RECTANGLE(ToolSettingKey.RECTANGLE),
        TEXT(ToolSettingKey.TEXT);

        final ToolSettingKey settingKey;

        ShapeType(ToolSettingKey settingKey) {
            this.settingKey = settingKey;
        }
    }

    private final ShapeType shapeType;
    private final ChartPaint paint;

    public ShapeTool(ChartView chartView, ShapeType shapeType) {
        super(chartView);
        this.shapeType = shapeType;
        this.paint = new ChartPaint(null, this, chartView);
        // Two independent points; the text box is placed by its begin point alone.
        this.horizontal = true;
        this.selectable = true;
        this.hasHitArea = true;
        this.completed = shapeType == ShapeType.TEXT;
    }

    @Override
    public void draw(Canvas canvas) {
        float x1 = this.currentPoint.x;
        float y1 = this.currentPoint.y;
        float x2 = this.targetPoint.x;
        float y2 = this.targetPoint.y;
        this.paint.setColor(this.toolInfo.lineColor);
        this.paint.setStrokeWidth(this.toolInfo.lineWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setPathEffect(this.active ? getDashEffect() : null);
        switch (this.shapeType) {
            case LINE:
                canvas.drawLine(x1, y1, x2, y2, this.paint);
                break;
            case TREND_LINE: {
                // Extended past the end to the edge of the chart.
                RectF bounds = this.chartView.getContentRect();
                float dx = x2 - x1;
                float dy = y2 - y1;
                float endX = x2;
                float endY = y2;
                if (dx != 0f) {
                    endX = dx > 0f ? bounds.right : bounds.left;
                    endY = y1 + dy * (endX - x1) / dx;
                } else if (dy != 0f) {
                    endY = dy > 0f ? bounds.bottom : bounds.top;
                }
                canvas.drawLine(x1, y1, endX, endY, this.paint);
                break;
            }
            case TRIANGLE: {
                Path path = new Path();
                path.moveTo((x1 + x2) / 2f, y1);
                path.lineTo(x2, y2);
                path.lineTo(x1, y2);
                path.close();
                drawFilled(canvas, path);
                break;
            }
            case OVAL: {
                Path path = new Path();
                path.addOval(new RectF(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)), Path.Direction.CW);
                drawFilled(canvas, path);
                break;
            }
            case RECTANGLE: {
                Path path = new Path();
                path.addRect(new RectF(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)), Path.Direction.CW);
                drawFilled(canvas, path);
                break;
            }
            case TEXT: {
                String text = this.toolInfo.text != null ? this.toolInfo.text : "";
                this.textSetting.setColor(this.toolInfo.textColor);
                this.textSetting.setTextSize(this.toolInfo.textSizeDp * this.chartView.getResources().getDisplayMetrics().density);
                canvas.drawText(text, x1, y1, this.textSetting);
                break;
            }
        }
        this.paint.setPathEffect(null);
    }

    private void drawFilled(Canvas canvas, Path path) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor((this.toolInfo.fillColor & 0xffffff) | 0x33000000);
        canvas.drawPath(path, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(this.toolInfo.lineColor);
        canvas.drawPath(path, this.paint);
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
        return this.shapeType.settingKey.getKey();
    }

    @Override
    public String getLabel() {
        return this.shapeType.settingKey.getTitle();
    }

    @Override
    public ChartTool copy() {
        ShapeTool copy = new ShapeTool(this.chartView, this.shapeType);
        copy.bindArea(this.area, new ToolDrawInfo(this.toolInfo));
        return copy;
    }
}
