package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.ValueInfo;
import fcl.garnetec.setting.ChartTheme;
import fcl.garnetec.setting.FenvoZaKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lines the app draws over the price area from its own data: polygonal lines through a custom
 * value of each candle (by key, see ValueInfo.customValueMap) or, linked with the main chart,
 * through the candles' closes, and horizontal lines at a price
 * (limits, alarms, today's prices). The trading-trend, mini, theme and earning charts draw with
 * these lines alone.
 */
public class CustomLineChart extends BaseChart2 {

    public enum LineType {
        SOLID,
        SOLID_NO_GRADIENT,
        DOT
    }

    public enum FillType {
        NONE,
        /** The area between the line and the bottom of the chart. */
        PREVIOUS,
        /** The area between the line and the line added before it. */
        PREVIOUS_BETWEEN
    }

    /** Which lines set the shared value range: DEFAULT ones do, MINOR ones don't, INDEPENDENT ones use their own. */
    public enum MaxMinApplyType {
        DEFAULT,
        INDEPENDENT,
        MINOR
    }

    /** A line of this chart. */
    public abstract static class LineInfo {
    }

    /** A line through the custom value [key] of each candle. */
    public static class PolygonalLineInfo extends LineInfo {
        public final int color;
        public final float width;
        public final LineType lineType;
        public final String key;
        public String title;
        public float[] dashIntervals;
        public String variableColorBaseKey;
        public int[] variableColors;
        public FillType fillType = FillType.NONE;
        public boolean linkWithMainChart;
        public boolean linkMainChartRange;
        public boolean hideCrosshairInfo;
        public MaxMinApplyType maxMinApplyType = MaxMinApplyType.DEFAULT;
        public boolean focusable;
        public boolean focused;
        public float customDotRadius;
        public boolean showAsRate;

        public PolygonalLineInfo(int color, float width, String key) {
            this(color, width, LineType.SOLID, key);
        }

        public PolygonalLineInfo(int color, float width, LineType lineType, String key) {
            this.color = color;
            this.width = width;
            this.lineType = lineType;
            this.key = key;
            this.title = key;
        }

        public PolygonalLineInfo addCustomDashPath(float on, float off) {
            this.dashIntervals = new float[]{on, off};
            return this;
        }

        /** Colours the line by its value against the line of baseKey: above, equal, below (, no base). */
        public PolygonalLineInfo addVariableColor(String baseKey, int... colors) {
            this.variableColorBaseKey = baseKey;
            this.variableColors = colors;
            return this;
        }

        public PolygonalLineInfo addFillType(FillType fillType) {
            this.fillType = fillType;
            return this;
        }

        /** Draws the line through the candles' closes in the price chart's range (linkRange: its own values widen that range). */
        public PolygonalLineInfo setLinkWithMainChart(boolean link, boolean linkRange) {
            this.linkWithMainChart = link;
            this.linkMainChartRange = linkRange;
            return this;
        }

        public PolygonalLineInfo setHideCrosshairInfo(boolean hide) {
            this.hideCrosshairInfo = hide;
            return this;
        }

        public PolygonalLineInfo setMaxMinApplyType(MaxMinApplyType type) {
            this.maxMinApplyType = type;
            return this;
        }

        public PolygonalLineInfo addTitle(String title) {
            this.title = title;
            return this;
        }

        public PolygonalLineInfo setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PolygonalLineInfo setFocused(boolean focused) {
            this.focused = focused;
            return this;
        }

        public PolygonalLineInfo setCustomDotRadius(float radius) {
            this.customDotRadius = radius;
            return this;
        }

        /** Shows the values as the change in percent from the first visible value. */
        public PolygonalLineInfo setShowAsRate(boolean showAsRate) {
            this.showAsRate = showAsRate;
            return this;
        }
    }

    /** A horizontal line at a price; lines of one id are cleared together. */
    public static class HorizontalLineInfo extends LineInfo {
        public final int id;
        public final String title;
        public final double price;

        public HorizontalLineInfo(int id, String title, double price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }

        public HorizontalLineInfo(int id, String title, float price) {
            this(id, title, (double) price);
        }
    }

    private final List<PolygonalLineInfo> lines = new ArrayList<>();
    private final List<HorizontalLineInfo> horizontalLines = new ArrayList<>();
    private final List<Integer> maxMinLabelLines = new ArrayList<>();
    private long dimmedBeforeTime = 0L;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double sharedMin;
    private double sharedMax;

    public CustomLineChart(ChartView chartView) {
        super(chartView);
    }

    public void addInfo(LineInfo... infos) {
        for (LineInfo info : infos) {
            if (info instanceof PolygonalLineInfo) {
                this.lines.add((PolygonalLineInfo) info);
            } else if (info instanceof HorizontalLineInfo) {
                this.horizontalLines.add((HorizontalLineInfo) info);
            }
        }
        this.chartView.redraw();
    }

    /** Removes every polygonal line (the horizontal lines stay). */
    public void clearInfo() {
        this.lines.clear();
        this.maxMinLabelLines.clear();
        this.chartView.redraw();
    }

    public void clearHorizontalInfo(int... ids) {
        Iterator<HorizontalLineInfo> iterator = this.horizontalLines.iterator();
        while (iterator.hasNext()) {
            int id = iterator.next().id;
            for (int clear : ids) {
                if (clear == id) {
                    iterator.remove();
                    break;
                }
            }
        }
        this.chartView.redraw();
    }

    /** Marks the highest and lowest visible value of the line at index. */
    public void addMaxMinLabel(int index) {
        this.maxMinLabelLines.add(index);
        this.chartView.redraw();
    }

    public boolean isPolygonalLineFocused(int index) {
        return index >= 0 && index < this.lines.size() && this.lines.get(index).focused;
    }

    /** Draws the candles before the time dimmed (0 or null: none). */
    public void setDimmedArea(Long beforeTimeMs) {
        this.dimmedBeforeTime = beforeTimeMs != null ? beforeTimeMs : 0L;
        this.chartView.redraw();
    }

    @Override
    public boolean isEnabled() {
        return !this.lines.isEmpty() || !this.horizontalLines.isEmpty();
    }

    @Override
    public void prepare() {
    }

    @Override
    public void measure(int width, int height) {
    }

    @Override
    protected String getChartTitle() {
        return FenvoZaKey.CUSTOM_LINE.getTitle();
    }

    @Override
    protected String getChartName() {
        return FenvoZaKey.CUSTOM_LINE.getKey();
    }

    /** The line's value at a candle: its close for a line linked with the main chart, else its custom value. */
    private Double rawValue(PolygonalLineInfo line, int index) {
        ValueInfo info = this.values.get(index);
        return line.linkWithMainChart ? Double.valueOf(info.close) : info.getCustomValueMap().get(line.key);
    }

    private double valueAt(PolygonalLineInfo line, int index) {
        if (index < 0 || index >= this.values.size()) {
            return Double.NaN;
        }
        Double value = rawValue(line, index);
        if (value == null) {
            return Double.NaN;
        }
        if (line.showAsRate) {
            double base = firstVisibleValue(line);
            return Double.isNaN(base) || base == 0.0 ? Double.NaN : (value / base - 1.0) * 100.0;
        }
        return value;
    }

    private double firstVisibleValue(PolygonalLineInfo line) {
        for (int i = Math.max(0, this.visibleStart); i <= Math.min(this.visibleEnd, this.values.size() - 1); i++) {
            Double value = rawValue(line, i);
            if (value != null) {
                return value;
            }
        }
        return Double.NaN;
    }

    private PolygonalLineInfo lineOfKey(String key) {
        for (PolygonalLineInfo line : this.lines) {
            if (line.key.equals(key)) {
                return line;
            }
        }
        return null;
    }

    private double[] rangeOf(PolygonalLineInfo line) {
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        for (int i = Math.max(0, this.visibleStart); i <= Math.min(this.visibleEnd, this.values.size() - 1); i++) {
            double value = valueAt(line, i);
            if (!Double.isNaN(value)) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        return new double[]{min, max};
    }

    private void computeSharedRange() {
        this.sharedMin = Double.POSITIVE_INFINITY;
        this.sharedMax = Double.NEGATIVE_INFINITY;
        for (PolygonalLineInfo line : this.lines) {
            if (line.maxMinApplyType != MaxMinApplyType.DEFAULT) {
                continue;
            }
            double[] range = rangeOf(line);
            this.sharedMin = Math.min(this.sharedMin, range[0]);
            this.sharedMax = Math.max(this.sharedMax, range[1]);
        }
        if (this.sharedMin > this.sharedMax) {
            // Only minor or independent lines: the first of them sets the range.
            for (PolygonalLineInfo line : this.lines) {
                double[] range = rangeOf(line);
                if (range[0] <= range[1]) {
                    this.sharedMin = range[0];
                    this.sharedMax = range[1];
                    break;
                }
            }
        }
        for (HorizontalLineInfo line : this.horizontalLines) {
            if (this.sharedMin <= this.sharedMax && !this.lines.isEmpty()) {
                break;
            }
            this.sharedMin = Math.min(this.sharedMin, line.price);
            this.sharedMax = Math.max(this.sharedMax, line.price);
        }
    }

    private float yOf(double value, double min, double max) {
        if (max <= min) {
            return this.bounds.centerY();
        }
        // A small margin keeps the extremes off the edges.
        float top = this.bounds.top + this.bounds.height() * 0.05f;
        float bottom = this.bounds.bottom - this.bounds.height() * 0.05f;
        return (float) (bottom - (value - min) / (max - min) * (bottom - top));
    }

    private float xOf(int index) {
        return this.chartView.getCandleXPositionByIndex(index - this.chartView.getCurrentStartIndex());
    }

    private double[] rangeFor(PolygonalLineInfo line) {
        if (line.linkWithMainChart && this.chartView.getValueInfoList().size() > 0 && !line.showAsRate) {
            double low = Double.POSITIVE_INFINITY;
            double high = Double.NEGATIVE_INFINITY;
            List<ValueInfo> candles = this.chartView.getValueInfoList();
            for (int i = Math.max(0, this.visibleStart); i <= Math.min(this.visibleEnd, candles.size() - 1); i++) {
                low = Math.min(low, candles.get(i).low);
                high = Math.max(high, candles.get(i).high);
            }
            double[] own = rangeOf(line);
            if (line.linkMainChartRange) {
                low = Math.min(low, own[0]);
                high = Math.max(high, own[1]);
            }
            if (low <= high) {
                return new double[]{low, high};
            }
        }
        if (line.maxMinApplyType == MaxMinApplyType.INDEPENDENT) {
            return rangeOf(line);
        }
        return new double[]{this.sharedMin, this.sharedMax};
    }

    @Override
    public void drawContent(Canvas canvas, RectF area, int t) {
        super.drawContent(canvas, area, t);
        ChartTheme theme = this.chartView.getChartTheme();
        float density = this.chartView.getResources().getDisplayMetrics().density;
        computeSharedRange();
        int first = Math.max(0, this.visibleStart);
        int last = Math.min(this.visibleEnd, this.values.size() - 1);

        if (this.dimmedBeforeTime > 0L && last >= first) {
            int dimEnd = first - 1;
            for (int i = first; i <= last && this.values.get(i).timeMs < this.dimmedBeforeTime; i++) {
                dimEnd = i;
            }
            if (dimEnd >= first) {
                this.fillPaint.setShader(null);
                this.fillPaint.setStyle(Paint.Style.FILL);
                this.fillPaint.setColor(0x14000000);
                canvas.drawRect(this.bounds.left, this.bounds.top, xOf(dimEnd) + this.pointWidth / 2f, this.bounds.bottom, this.fillPaint);
            }
        }

        boolean anyFocused = false;
        for (PolygonalLineInfo line : this.lines) {
            anyFocused |= line.focused;
        }

        PolygonalLineInfo previous = null;
        for (int index = 0; index < this.lines.size(); index++) {
            PolygonalLineInfo line = this.lines.get(index);
            double[] range = rangeFor(line);
            Path path = new Path();
            boolean started = false;
            float lastX = 0f;
            float firstX = 0f;
            for (int i = first; i <= last; i++) {
                double value = valueAt(line, i);
                if (Double.isNaN(value)) {
                    continue;
                }
                float x = xOf(i);
                float y = yOf(value, range[0], range[1]);
                if (!started) {
                    path.moveTo(x, y);
                    firstX = x;
                    started = true;
                } else {
                    path.lineTo(x, y);
                }
                lastX = x;
            }
            if (!started) {
                previous = line;
                continue;
            }

            // fill
            if (line.fillType == FillType.PREVIOUS || (line.fillType == FillType.PREVIOUS_BETWEEN && previous == null)) {
                Path area2 = new Path(path);
                area2.lineTo(lastX, this.bounds.bottom);
                area2.lineTo(firstX, this.bounds.bottom);
                area2.close();
                this.fillPaint.setStyle(Paint.Style.FILL);
                if (line.lineType == LineType.SOLID) {
                    this.fillPaint.setShader(new LinearGradient(0f, this.bounds.top, 0f, this.bounds.bottom,
                            (line.color & 0xffffff) | 0x55000000, line.color & 0xffffff, Shader.TileMode.CLAMP));
                } else {
                    this.fillPaint.setShader(null);
                    this.fillPaint.setColor((line.color & 0xffffff) | 0x33000000);
                }
                canvas.drawPath(area2, this.fillPaint);
                this.fillPaint.setShader(null);
            } else if (line.fillType == FillType.PREVIOUS_BETWEEN) {
                drawBetween(canvas, line, previous, first, last, range);
            }

            // line
            this.linePaint.setStyle(Paint.Style.STROKE);
            this.linePaint.setStrokeWidth(line.focused ? line.width * 1.5f : line.width);
            int color = line.color;
            if (anyFocused && line.focusable && !line.focused) {
                color = (color & 0xffffff) | 0x4d000000;
            }
            this.linePaint.setColor(color);
            if (line.dashIntervals != null) {
                this.linePaint.setPathEffect(new DashPathEffect(line.dashIntervals, 0f));
            } else if (line.lineType == LineType.DOT) {
                this.linePaint.setPathEffect(new DashPathEffect(new float[]{line.width, line.width * 2f}, 0f));
            } else {
                this.linePaint.setPathEffect(null);
            }
            if (line.variableColorBaseKey != null && line.variableColors != null && line.variableColors.length >= 3) {
                drawVariableColored(canvas, line, first, last, range);
            } else {
                canvas.drawPath(path, this.linePaint);
            }
            this.linePaint.setPathEffect(null);

            if (line.focused && line.customDotRadius > 0f) {
                this.fillPaint.setStyle(Paint.Style.FILL);
                this.fillPaint.setColor(line.color);
                for (int i = first; i <= last; i++) {
                    double value = valueAt(line, i);
                    if (!Double.isNaN(value)) {
                        canvas.drawCircle(xOf(i), yOf(value, range[0], range[1]), line.customDotRadius, this.fillPaint);
                    }
                }
            }
            if (this.maxMinLabelLines.contains(index)) {
                drawMaxMin(canvas, line, first, last, range, theme, density);
            }
            previous = line;
        }

        // horizontal lines in the shared range
        this.textPaint.setTextSize(10f * density);
        for (HorizontalLineInfo line : this.horizontalLines) {
            if (this.sharedMin > this.sharedMax) {
                break;
            }
            float y = yOf(line.price, this.sharedMin, this.sharedMax);
            this.linePaint.setStyle(Paint.Style.STROKE);
            this.linePaint.setStrokeWidth(density);
            this.linePaint.setColor(theme.crosshairLineColor);
            this.linePaint.setPathEffect(new DashPathEffect(new float[]{4f * density, 4f * density}, 0f));
            canvas.drawLine(this.bounds.left, y, this.bounds.right, y, this.linePaint);
            this.linePaint.setPathEffect(null);
            this.textPaint.setColor(theme.priceAreaTextColor);
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(line.title, this.bounds.left + 2f * density, y - 2f * density, this.textPaint);
        }
    }

    private void drawBetween(Canvas canvas, PolygonalLineInfo line, PolygonalLineInfo base, int first, int last, double[] range) {
        for (int i = first; i < last; i++) {
            double a0 = valueAt(line, i);
            double a1 = valueAt(line, i + 1);
            double b0 = valueAt(base, i);
            double b1 = valueAt(base, i + 1);
            if (Double.isNaN(a0) || Double.isNaN(a1) || Double.isNaN(b0) || Double.isNaN(b1)) {
                continue;
            }
            Path segment = new Path();
            segment.moveTo(xOf(i), yOf(a0, range[0], range[1]));
            segment.lineTo(xOf(i + 1), yOf(a1, range[0], range[1]));
            segment.lineTo(xOf(i + 1), yOf(b1, range[0], range[1]));
            segment.lineTo(xOf(i), yOf(b0, range[0], range[1]));
            segment.close();
            int color = line.variableColors != null && line.variableColors.length >= 3
                    ? colorAgainst((a0 + a1) / 2, (b0 + b1) / 2, line.variableColors) : line.color;
            this.fillPaint.setShader(null);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setColor((color & 0xffffff) | 0x33000000);
            canvas.drawPath(segment, this.fillPaint);
        }
    }

    private static int colorAgainst(double value, double base, int[] colors) {
        if (value > base) {
            return colors[0];
        }
        if (value < base) {
            return colors[2];
        }
        return colors[1];
    }

    private void drawVariableColored(Canvas canvas, PolygonalLineInfo line, int first, int last, double[] range) {
        PolygonalLineInfo base = lineOfKey(line.variableColorBaseKey);
        for (int i = first; i < last; i++) {
            double a0 = valueAt(line, i);
            double a1 = valueAt(line, i + 1);
            if (Double.isNaN(a0) || Double.isNaN(a1)) {
                continue;
            }
            double b = base != null ? valueAt(base, i + 1) : Double.NaN;
            int color = Double.isNaN(b)
                    ? (line.variableColors.length >= 4 ? line.variableColors[3] : line.color)
                    : colorAgainst(a1, b, line.variableColors);
            this.linePaint.setColor(color);
            canvas.drawLine(xOf(i), yOf(a0, range[0], range[1]), xOf(i + 1), yOf(a1, range[0], range[1]), this.linePaint);
        }
    }

    private void drawMaxMin(Canvas canvas, PolygonalLineInfo line, int first, int last, double[] range, ChartTheme theme, float density) {
        int maxIndex = -1;
        int minIndex = -1;
        for (int i = first; i <= last; i++) {
            double value = valueAt(line, i);
            if (Double.isNaN(value)) {
                continue;
            }
            if (maxIndex < 0 || value > valueAt(line, maxIndex)) {
                maxIndex = i;
            }
            if (minIndex < 0 || value < valueAt(line, minIndex)) {
                minIndex = i;
            }
        }
        if (maxIndex < 0) {
            return;
        }
        this.textPaint.setTextSize(10f * density);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(theme.customLineMaxLabelTextColor);
        canvas.drawText(label(line, valueAt(line, maxIndex)), clampX(xOf(maxIndex)), yOf(valueAt(line, maxIndex), range[0], range[1]) - 4f * density, this.textPaint);
        this.textPaint.setColor(theme.customLineMinLabelTextColor);
        canvas.drawText(label(line, valueAt(line, minIndex)), clampX(xOf(minIndex)), yOf(valueAt(line, minIndex), range[0], range[1]) + 12f * density, this.textPaint);
    }

    private float clampX(float x) {
        float margin = this.bounds.width() * 0.08f;
        return Math.max(this.bounds.left + margin, Math.min(this.bounds.right - margin, x));
    }

    private String label(PolygonalLineInfo line, double value) {
        if (line.showAsRate) {
            return String.format(java.util.Locale.KOREA, "%+.2f%%", value);
        }
        return this.chartView.formatValue(value);
    }

    @Override
    public List<LegendItem> getPoints(int index) {
        List<LegendItem> items = new ArrayList<>();
        for (PolygonalLineInfo line : this.lines) {
            if (line.hideCrosshairInfo) {
                continue;
            }
            double value = valueAt(line, index);
            items.add(new LegendItem(line.title, Double.isNaN(value) ? "-" : label(line, value), LegendItem.LegendStyle.MAIN));
        }
        return items;
    }
}
