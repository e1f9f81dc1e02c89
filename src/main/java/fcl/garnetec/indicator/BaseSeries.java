package fcl.garnetec.indicator;

import android.graphics.Canvas;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.overlay.AxisOverlay;
import fcl.garnetec.setting.SettingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the indicator layers drawn in their own area below the price chart. It turns the chart
 * view's calls into the layer's steps:
 * <ul>
 * <li>new bars (prepare) → {@link #rebuildPoints()}</li>
 * <li>the visible window (setVisibleRange) → {@link #setRange(int, int, float)}, where the layer
 * feeds its visible values into {@code range}</li>
 * <li>the area (setBounds) → {@link #layoutPoints(RectF)}, where the layer places its points</li>
 * <li>drawing (drawContent) → {@link #drawContent(Canvas, RectF)}; the title box is the
 * layer's drawCrosshair(Canvas, float, float)</li>
 * <li>settings (setSettings) → {@link #applySettings(List)}, where the layer clamps them</li>
 * <li>the legend at a bar (getPoints) → {@link #getLegendItems(int)}</li>
 * </ul>
 * The key and the title are the layer's {@link #getSettingKey()} and {@link #getTitle()}; the
 * number of leading bars without a value is BaseChart2's hashSeed(). Bars appended or dropped in
 * place go to {@link #onRangeChanged(int, int)}.
 */
public abstract class BaseSeries extends AxisOverlay {

    public BaseSeries(ChartView chartView) {
        super(chartView);
    }

    /** The settings key the layer is stored under. */
    public abstract String getSettingKey();

    /** The layer's title. */
    public abstract String getTitle();

    @Override
    protected final String getChartName() {
        return getSettingKey();
    }

    @Override
    protected final String getChartTitle() {
        return getTitle();
    }

    @Override
    public void onSettingsChanged(List<SettingInfo> settings) {
        applySettings(settings);
    }

    /** The new settings, before they replace the current ones; the layer clamps them in place. */
    public void applySettings(List<SettingInfo> settings) {
    }

    @Override
    public void prepare() {
        rebuildPoints();
    }

    /** The bars were replaced: the layer recomputes its values from {@code values}. */
    public void rebuildPoints() {
    }

    /**
     * Bars changed at the end: {@code removedCount} bars left the front and {@code addedCount}
     * were added (0 when only the last bar changed).
     */
    public void onRangeChanged(int addedCount, int removedCount) {
    }

    @Override
    public void setVisibleRange(int startIndex, int endIndex, float offset) {
        setRange(startIndex, endIndex, offset);
    }

    /** Sets the visible window; an override calls this first, then widens {@code range}. */
    public void setRange(int startIndex, int endIndex, float offset) {
        super.setVisibleRange(startIndex, endIndex, offset);
    }

    @Override
    public void setBounds(RectF rect) {
        super.setBounds(rect);
        layoutPoints(bounds);
    }

    /** Places the visible points in the area; runs after the visible window is set. */
    public void layoutPoints(RectF area) {
    }

    @Override
    public void measure(int width, int height) {
    }

    @Override
    public void drawContent(Canvas canvas, RectF area, int t) {
        drawContent(canvas, area);
    }

    /** Draws the layer's lines and bars. */
    public void drawContent(Canvas canvas, RectF area) {
        super.drawContent(canvas, area, 0);
    }

    @Override
    public List<LegendItem> getPoints(int index) {
        return getLegendItems(index);
    }

    /** The legend rows at bar {@code index}: by default the title alone. */
    public List<LegendItem> getLegendItems(int index) {
        List<LegendItem> items = new ArrayList<>();
        items.add(new LegendItem(getLabel()));
        return items;
    }

    /** Whether the layer's data is there to draw; a layer that needs volumes checks the view. */
    public boolean isVolumeEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return enabled && isVolumeEnabled();
    }
}
