/*
 * Base for one chart pane inside a ChartView: it holds the value list, the visible index window,
 * the pixel bounds and a PriceRange, and maps between values and y pixels. The constructor sizes
 * text from the view's context and builds the two paints, the legend renderer and the marker.
 * setVisibleRange stores the index window that setBounds then divides the width by to get
 * pointWidth, so the window should be set before the bounds. Settings start from global defaults
 * looked up by chart name, and setSettings reshapes a new list to the current list's length.
 */
package fcl.garnetec;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

import app.garnetec.library.CanvasTextBuilder;
import app.garnetec.library.TextRenderer;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChart2 {

    /**
     * Empty list that values starts as and that reset falls back to.
     */
    private List<ValueInfo> valueList = new ArrayList<ValueInfo>();
    public ChartView chartView;

    public List<ValueInfo> values = valueList;
    public RectF bounds = new RectF();
    /** The same rect as {@link #bounds} (the area the chart draws in), under the name some charts read it by. */
    public final RectF contentRect = bounds;
    public float textSize;
    /**
     * -99999 means no window has been set. If setBounds runs with both indexes still at -99999,
     * the item count is -99999 - (-99999) + 1 = 1, so pointWidth becomes the full width.
     */
    private int startIndex = -99999;
    private int endIndex = -99999;
    public int visibleStart = -99999;
    public int visibleEnd = -99999;
    public float scrollOffset = 0;
    public float pointWidth;
    public ChartPaint valuePaint;
    public ChartPaint labelPaint;
    public final PriceRange range = new PriceRange();
    /** The same range, under the name some charts read it by. */
    public final PriceRange priceRange = range;
    private boolean loaded = false;
    public boolean clipEnabled = false;
    public boolean selectable = false;
    public boolean inverted = false;
    public String tag = null;
    /** Set by overlays the user places by hand (custom marks) rather than by a setting. */
    public boolean isCustomOverlay = false;

    public TextRenderer legend;
    public CanvasTextBuilder marker;
    /**
     * Runs during field initialization, before any subclass constructor body, so getChartName must
     * not depend on subclass fields.
     */
    public List<SettingInfo> settings = ChartGlobalSetting.INSTANCE.getDefaultSettings().get(FenvoZaKey.fromValue(getChartName()));

    public BaseChart2(ChartView chartView) {
        this.chartView = chartView;
        this.textSize = ChartCommon.dpToPx(this.chartView.getContext(), 10f);
        this.valuePaint = new ChartPaint(this, null, this.chartView);
        this.labelPaint = new ChartPaint(this, null, this.chartView);
        this.labelPaint.setTextSize(this.textSize);
        this.legend = new TextRenderer(this.chartView.getContext());
        this.marker = new CanvasTextBuilder(this.chartView.getContext(), this.labelPaint, this.valuePaint);
    }

    /**
     * Drops any list given to setValues and clears the window, the scroll offset and the range,
     * but leaves startIndex, endIndex and pointWidth as they were.
     */
    public void reset() {
        this.values = this.valueList;
        this.visibleStart = -99999;
        this.visibleEnd = -99999;
        this.scrollOffset = 0;
        this.range.reset();
    }

    public void setValues(List<ValueInfo> values) {
        this.values = values;
    }

    public abstract void prepare();

    public abstract void measure(int width, int height);

    public void refresh(int index, boolean realtime) {
    }

    public final List<SettingInfo> getSettings() {
        return this.settings;
    }

    public static List<SettingInfo> createSettingList() {
        return new ArrayList<>();
    }

    /**
     * Edits the passed list in place. If the current list has 5 entries and the new one has 3,
     * entries 3 and 4 are copied from the current list. If the new one has 7, it is trimmed to 5.
     * A null list becomes an empty list and is then filled with every current entry.
     * onSettingsChanged runs before the assignment, so an override can still read the old list
     * through this.settings.
     */
    public final void setSettings(List<SettingInfo> settings) {
        if (settings == null) {
            settings = new ArrayList<>();
        }
        if (this.settings != null && settings.size() < this.settings.size()) {
            for (int i = settings.size(); i < this.settings.size(); i++) {
                settings.add(this.settings.get(i));
            }
        } else if (this.settings != null && settings.size() > this.settings.size()) {
            settings.subList(this.settings.size(), settings.size()).clear();
        }
        this.onSettingsChanged(settings);
        this.settings = settings;
    }

    public void onSettingsChanged(List<SettingInfo> settings) {

    }

    public int getOffset() {
        return 0;
    }

    public boolean isEnabled() {
        return true;
    }

    public float getStep() {
        return 0;
    }

    public float getPadding() {
        return 0;
    }

    public final double toValue(float y) {
        return this.toPrice(y, this.range);
    }

    /**
     * Linear map from the top of bounds (the maximum) to the bottom (the minimum). For a range of
     * 100..200, top 0 and bottom 400, y = 100 gives 200 - 100 * (100 / 400) = 175.
     */
    public double toPrice(float y, PriceRange range) {
        return range.getMaxValue() - (range.getMaxValue() - range.getMinValue()) * ((y - this.bounds.top) / (this.bounds.bottom - this.bounds.top));
    }

    public final float getPixel(double value) {
        return this.toPixel(value, this.range);
    }

    /**
     * Inverse of toPrice. With the same numbers, 175 gives (25 / 100) * 400 + 0 = 100. NaN stays
     * NaN, so gaps pass through unchanged.
     */
    public float toPixel(double value, PriceRange range) {
        if (Double.isNaN(value)) {
            return Float.NaN;
        }
        if (range.getMaxValue() == range.getMinValue() && this.inverted) {
            return this.bounds.centerY();
        }
        return (float) ((range.getMaxValue() - value) / (range.getMaxValue() - range.getMinValue())) * (this.bounds.bottom - this.bounds.top) + this.bounds.top;
    }

    public String formatValue(double value) {
        return "";
    }

    public List<LegendItem> getPoints(int index) {
        List<LegendItem> points = new ArrayList<>();
        return points;
    }

    public int hashSeed() {
        return 0;
    }

    public RectF getBounds() {
        return this.bounds;
    }

    /**
     * The key is the chart name alone, or the name plus "#" and the tag when a tag is set, so
     * tagged copies of one chart get distinct keys.
     */
    public final String getKey() {
        if (this.tag == null) {
            return this.getChartName();
        }
        return this.getChartName() + "#" + this.tag;
    }

    public final String getLabel() {
        if (this.tag == null) {
            return this.getChartTitle();
        }
        return this.getChartTitle() + " (#" + this.tag + ")";
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final boolean getLoaded() {
        return loaded;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final boolean getClipEnabled() {
        return clipEnabled;
    }

    public final boolean getSelectable() {
        return selectable;
    }

    public final RectF getMarkerArea() {
        return this.marker.getBounds();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean canScrollBy(float dx, float dy) {
        return false;
    }

    public void scrollBy(float dx, float dy) {

    }

    /**
     * With 50 values, end 49, a positive offset and getOffset() returning 0, visibleEnd is min(50,
     * 49) = 49, so the extra item is capped at the last index. The range is cleared so it can be
     * recomputed for the new window.
     */
    public void setVisibleRange(int startIndex, int endIndex, float offset) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.visibleStart = startIndex;
        // a positive offset brings one more item into view
        this.visibleEnd = Math.min(endIndex + (offset > 0 ? 1 : 0), this.values.size() - 1 + this.getOffset());
        this.scrollOffset = offset;
        this.range.reset();
    }

    protected abstract String getChartTitle();

    protected abstract String getChartName();

    /**
     * Copies into the existing rect rather than replacing it, so contentRect keeps pointing at the
     * same object. A width of 300 with indexes 10..39 gives 30 items and a pointWidth of 10.
     */
    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
        this.pointWidth = (this.bounds.right - this.bounds.left) / (this.endIndex - this.startIndex + 1);
    }

    /**
     * Resets both paints first so that colors, styles or sizes set by earlier drawing don't carry
     * over. The label color comes from the current chart theme.
     */
    public void drawGrid(Canvas canvas) {
        this.valuePaint.reset();
        this.labelPaint.reset();
        this.valuePaint.setAntiAlias(true);
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setColor(this.chartView.getChartTheme().subChartLabelTextColor);
        this.labelPaint.setTextSize(this.textSize);
    }

    public void drawBackground(Canvas canvas, RectF bounds) {

    }

    public void drawCrosshair(Canvas canvas, float x, float  y) {

    }

    /**
     * Gives subclasses freshly reset anti-aliased paints. Unlike drawGrid, it leaves the label
     * color and text size at the paint's reset state.
     */
    public void drawContent(Canvas canvas, RectF bounds, int t) {
        this.valuePaint.reset();
        this.labelPaint.reset();
        this.valuePaint.setAntiAlias(true);
        this.labelPaint.setAntiAlias(true);
    }


}
