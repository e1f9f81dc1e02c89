package fcl.garnetec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import fcl.garnetec.indicator.LabelFormatter;
import fcl.garnetec.overlay.AxisOverlay;
import fcl.garnetec.overlay.CustomLineChart;
import fcl.garnetec.overlay.CustomMarkChart;
import fcl.garnetec.primary.CandleChart;
import fcl.garnetec.primary.PrimaryChart;
import fcl.garnetec.setting.ChartGlobalSetting;
import fcl.garnetec.setting.ChartTheme;
import fcl.garnetec.setting.FenvoZaData;
import fcl.garnetec.setting.FenvoZaDelegate;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;
import fcl.garnetec.setting.SubChartBundle;
import fcl.garnetec.setting.view.ChartInteractionHandler;
import fcl.garnetec.setting.view.StandardFenvoZaDialog;
import fcl.garnetec.setting.view.ToolBoxPopup;
import garnetec.tool.ChartTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chart view of the library. It holds the candles (through its {@link ChartCandleDataManager}),
 * the primary chart, the overlays drawn over the price area, the sub charts below it and the
 * drawing tools, lays them out, draws them on the canvas each frame and turns touches into
 * scrolling, zooming, the crosshair and tool editing.
 */
public class ChartView extends FrameLayout {

    public enum TouchMode {
        NORMAL,
        CROSSHAIR,
        TOOL,
        RESCALE
    }

    /** What the view tells its host about the user's actions. */
    public interface ChartActionListener {
        void toolSubmitted(ChartView chartView, String code, String strId, boolean multiClick);

        boolean subChartLabelLongPressed(ChartView chartView, SubChartBundle.ChartInfo item, List<SettingInfo> fragmentInfo);

        void toolRemoved(ChartView chartView, String code, String strId);

        void additionalChartReorderStarted(ChartView chartView, String code, String name);

        void additionalChartReorderCompleted(ChartView chartView, String code, String name);

        void touchModeChanged(ChartView chartView, TouchMode prevTouchMode, TouchMode curTouchMode);

        void crosshairPositionChanged(ChartView chartView, ValueInfo info, double y);

        void chartZoomed(ChartView chartView, GestureType gestureType, float viewportWidth, float currentX);

        void chartGestureCompleted(ChartView chartView, GestureType gestureType);

        void crosshairBoxStateChanged(ChartView chartView, ChartCustomActionLayout.BoxState boxState);

        void toolButtonClicked(ChartView chartView, ChartCommon.ButtonTag buttonTag, double price, String code, String strId);

        void subChartFocusChanged(ChartView chartView, boolean focused, String type, String title, int index);
    }

    /** A listener that ignores everything; hosts override what they need. */
    public static class SimpleChartActionListener implements ChartActionListener {
        @Override public void toolSubmitted(ChartView chartView, String code, String strId, boolean multiClick) {}
        @Override public boolean subChartLabelLongPressed(ChartView chartView, SubChartBundle.ChartInfo item, List<SettingInfo> fragmentInfo) { return false; }
        @Override public void toolRemoved(ChartView chartView, String code, String strId) {}
        @Override public void additionalChartReorderStarted(ChartView chartView, String code, String name) {}
        @Override public void additionalChartReorderCompleted(ChartView chartView, String code, String name) {}
        @Override public void touchModeChanged(ChartView chartView, TouchMode prevTouchMode, TouchMode curTouchMode) {}
        @Override public void crosshairPositionChanged(ChartView chartView, ValueInfo info, double y) {}
        @Override public void chartZoomed(ChartView chartView, GestureType gestureType, float viewportWidth, float currentX) {}
        @Override public void chartGestureCompleted(ChartView chartView, GestureType gestureType) {}
        @Override public void crosshairBoxStateChanged(ChartView chartView, ChartCustomActionLayout.BoxState boxState) {}
        @Override public void toolButtonClicked(ChartView chartView, ChartCommon.ButtonTag buttonTag, double price, String code, String strId) {}
        @Override public void subChartFocusChanged(ChartView chartView, boolean focused, String type, String title, int index) {}
    }

    private static final float DEFAULT_CANDLE_WIDTH_DP = 8f;
    private static final float MIN_CANDLE_WIDTH_DP = 1f;
    private static final float MAX_CANDLE_WIDTH_DP = 60f;
    private static final float DATE_AREA_HEIGHT_DP = 20f;
    private static final float DEFAULT_MAIN_HEIGHT_RATE = 0.7f;

    // ---- state read by the library's charts, tools and listeners ----
    public final Context context;
    public final ChartCandleDataManager candleDataManager = new ChartCandleDataManager();
    public final ChartLayoutSetting layoutSetting = new ChartLayoutSetting();
    public ChartActionListener chartActionListener;
    public ChartInteractionHandler interactionHandler;
    public FenvoZaDelegate settingManager;
    public FenvoZaDelegate settingStore;
    public int bundleFlag = SubChartBundle.Flag.ALL;
    public final ArrayList<FenvoZaKey> defaultChartList = new ArrayList<>();
    public boolean instantFenvoZa = false;
    public int defaultCandleCount = 0;
    public int defaultChartType = -1;
    public int defaultChartInterval = -1;
    public int chartType = -1;
    public int chartInterval = -1;
    public double zoomLevel = 1.0;
    public TouchMode touchMode = TouchMode.NORMAL;
    public float touchX;
    public float touchY;
    public final Point touchPoint = new Point();
    public final RectF clipRect = new RectF();
    public final RectF timeAxisRect = new RectF();
    public float valueAreaWidth;
    public boolean needsRedraw = true;
    public Runnable pending;
    public long flingTime;
    public long gestureTime;
    public float flingVelocity;
    public GestureType lastGesture;
    public final Runnable flingRunnable = this::flingStep;

    // ---- the charts: the newer area charts ----
    public BaseChart2 primaryChart;
    public final List<AxisOverlay> overlays = new ArrayList<>();
    public final List<LabelFormatter> labelFormatters = new ArrayList<>();
    public final CustomLineChart customLine;
    public final CustomMarkChart customMark;
    public final List<SettingInfo> settings = new ArrayList<>();

    // ---- the charts: the classic price and sub charts ----
    private PrimaryChart mainChart;
    private final List<SubChart> overlayCharts = new ArrayList<>();
    private final List<SubChart> subCharts = new ArrayList<>();
    private int focusedSubChart = -1;

    // ---- tools ----
    public final List<ChartTool> tools = new ArrayList<>();
    public ChartTool activeTool;

    // ---- layout ----
    private final RectF contentRect = new RectF();
    private final RectF chartRect = new RectF();
    private final RectF mainRect = new RectF();
    private final RectF subRect = new RectF();
    private final RectF valueArea = new RectF();
    private final List<RectF> subRects = new ArrayList<>();
    private float mainHeightRate = DEFAULT_MAIN_HEIGHT_RATE;

    // ---- visible range ----
    private float candleWidth;
    private float scrollCandles = 0f;
    private int firstIndex = 0;
    private int lastIndex = -1;
    private float indexFraction = 0f;

    private String themeKey = ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT;
    private ChartTheme chartTheme;
    public final ChartCustomActionLayout actionLayout;
    private boolean dataEnded;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastMoveX;
    private final boolean[] flags = new boolean[32];
    private final boolean[] overlayEnabled = new boolean[32];

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        this.candleWidth = DEFAULT_CANDLE_WIDTH_DP * density;
        this.valueAreaWidth = 60f * density;
        this.textPaint.setTextSize(10f * density);
        this.gestureDetector = new GestureDetector(context, new ChartView$5(this));
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX());
                return true;
            }
        });
        this.actionLayout = new ChartCustomActionLayout(context, this);
        this.actionLayout.actionListener = new ChartView$3(this);
        addView(this.actionLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.customLine = new CustomLineChart(this);
        this.customMark = new CustomMarkChart(this);
        this.mainChart = new CandleChart(this, false);
        this.defaultChartList.add(FenvoZaKey.MOVING_AVERAGE);
        this.defaultChartList.add(FenvoZaKey.VOLUME);
        this.candleDataManager.setOnDataChanged((type, interval) -> {
            onDataChanged();
            return kotlin.Unit.INSTANCE;
        });
    }

    // =============================================================================================
    // Settings, theme and data
    // =============================================================================================

    public void setDelegate(ChartCandleDataManager.DataDelegate delegate) {
        this.candleDataManager.setDelegate(delegate);
    }

    public void setChartActionListener(ChartActionListener listener) {
        this.chartActionListener = listener;
    }

    public FenvoZaDelegate getSettingManager() {
        return this.settingManager;
    }

    public void setSettingManager(FenvoZaDelegate settingManager) {
        this.settingManager = settingManager;
        this.settingStore = settingManager;
    }

    public void setThemeKey(String key) {
        this.themeKey = key;
        this.chartTheme = null;
        redraw();
    }

    /** The theme of the current key for the current light or dark mode. */
    public ChartTheme getChartTheme() {
        if (this.chartTheme == null) {
            ChartTheme theme = (ChartGlobalSetting.INSTANCE.getDarkMode()
                    ? ChartGlobalSetting.INSTANCE.getDarkThemePalette() : ChartGlobalSetting.INSTANCE.getThemePalette()).get(this.themeKey);
            if (theme == null) {
                theme = ChartGlobalSetting.INSTANCE.getThemePalette().get(ChartGlobalSetting.THEME_PALETTE_KEY_DEFAULT);
            }
            this.chartTheme = theme != null ? theme : new ChartTheme();
        }
        return this.chartTheme;
    }

    // The library's charts read the theme under these names too.
    public ChartTheme getChartStyle() { return getChartTheme(); }
    public ChartTheme getStyle() { return getChartTheme(); }
    public ChartTheme getSettings() { return getChartTheme(); }
    public ChartTheme chartSettings() { return getChartTheme(); }
    public ChartTheme getDisplaySettings() { return getChartTheme(); }
    public ChartTheme getChartOptions() { return getChartTheme(); }
    public ChartTheme getChartConfig() { return getChartTheme(); }
    public ChartTheme getOptions() { return getChartTheme(); }
    public ChartTheme getColorSetting() { return getChartTheme(); }
    public ChartTheme colorSetting() { return getChartTheme(); }
    public ChartTheme hashSeed() { return getChartTheme(); }
    public ChartTheme getFenvoZa() { return getChartTheme(); }

    public int getChartType() {
        return this.chartType;
    }

    public int getChartInterval() {
        return this.chartInterval;
    }

    /** The candles of the shown type and interval. */
    public List<ValueInfo> getValueInfoList() {
        return this.candleDataManager.getValueList();
    }

    public void refreshChart() {
        int type = this.chartType;
        int interval = this.chartInterval;
        if (type == -1 && this.settingManager != null) {
            type = this.settingManager.loadChartType();
            interval = this.settingManager.loadChartInterval();
        }
        if (type == -1) {
            type = this.defaultChartType;
            interval = this.defaultChartInterval;
        }
        refreshChart(type, interval);
    }

    public void refreshChart(boolean reset) {
        refreshChart(this.chartType, this.chartInterval, reset);
    }

    public void refreshChart(int type, int interval) {
        refreshChart(type, interval, false);
    }

    /** Shows the candles of the type and interval; reset drops all candles held first. */
    public void refreshChart(int type, int interval, boolean reset) {
        if (reset) {
            this.candleDataManager.clear();
            this.tools.clear();
            this.activeTool = null;
        }
        boolean changed = type != this.chartType || interval != this.chartInterval;
        this.chartType = type;
        this.chartInterval = interval;
        if (changed && this.settingManager != null && type != -1) {
            this.settingManager.saveChartTypeAndInterval(type, interval);
        }
        this.scrollCandles = 0f;
        this.dataEnded = false;
        this.candleDataManager.select(type, interval);
        onDataChanged();
    }

    /** Re-reads the stored setting (or keeps it, when not syncing) and lays the charts out again. */
    public void refreshLayout(boolean syncSettingFirst) {
        if (syncSettingFirst && this.settingManager != null) {
            FenvoZaData data = this.settingManager.loadSetting();
            if (data != null && data.mainChartHeightRate > 0f && data.mainChartHeightRate < 1f) {
                this.mainHeightRate = data.mainChartHeightRate;
            }
        }
        this.chartTheme = null;
        requestLayout();
        redraw();
    }

    public void updateView() {
        onDataChanged();
    }

    public void notifyDataChanged() {
        onDataChanged();
    }

    public void notifyDataEnded() {
        notifyDataEnded(false);
    }

    /** No more data before the oldest candle (error: because a request failed). */
    public void notifyDataEnded(boolean error) {
        this.dataEnded = true;
        this.candleDataManager.notifyDataEnded(this.chartType, this.chartInterval, error);
    }

    private void onDataChanged() {
        List<ValueInfo> values = getValueInfoList();
        if (this.mainChart != null) {
            this.mainChart.onStartChart(values);
            this.mainChart.onProcessSnapshotData();
        }
        for (SubChart chart : allSubCharts()) {
            if (chart == this.mainChart) {
                continue;
            }
            chart.onStartChart(values);
            chart.onProcessSnapshotData();
        }
        for (BaseChart2 chart : allAreaCharts()) {
            chart.setValues(values);
            chart.prepare();
        }
        redraw();
    }

    /** Applies the settings of one sub chart key and redraws. */
    public void setSubFenvoZa(String key, List<SettingInfo> settings, boolean save) {
        for (SubChart chart : allSubCharts()) {
            if (key.equals(chart.getSettingKey())) {
                chart.applySettingInfo(new ArrayList<>(settings));
            }
        }
        for (BaseChart2 chart : allAreaCharts()) {
            if (key.equals(chart.getKey())) {
                chart.setSettings(new ArrayList<>(settings));
            }
        }
        if (save && this.settingManager != null) {
            FenvoZaData data = this.settingManager.loadSetting();
            data.currentSettings.put(key, new ArrayList<>(settings));
            this.settingManager.saveSetting(data);
        }
        onDataChanged();
    }

    /** Applies the chosen chart's settings (from a long press on it). */
    public void applySetting(BaseChart2 chart, SubChartBundle.ChartInfo chartInfo) {
        if (this.chartActionListener != null
                && this.chartActionListener.subChartLabelLongPressed(this, chartInfo, chart.getSettings())) {
            return;
        }
        setSubFenvoZa(chart.getKey(), chart.getSettings(), true);
    }

    public void setFlag(int flag, boolean enabled) {
        if (flag >= 0 && flag < this.flags.length) {
            this.flags[flag] = enabled;
        }
        redraw();
    }

    /** Turns a chart mode (transparent candle, log scale, comparison) on or off for every chart. */
    public void setOverlayEnabled(int mode, boolean enabled) {
        if (mode >= 0 && mode < this.overlayEnabled.length) {
            this.overlayEnabled[mode] = enabled;
        }
        for (SubChart chart : allSubCharts()) {
            chart.onChartModeChanged(mode, enabled);
        }
        redraw();
    }

    public void requestChartMode(int mode, boolean enabled) {
        setOverlayEnabled(mode, enabled);
    }

    public String getPrimaryFenvoZaKey() {
        return this.mainChart != null ? this.mainChart.getSettingKey() : "";
    }

    // ---- chart lists ----

    public void setPrimaryChart(PrimaryChart chart) {
        this.mainChart = chart;
        onDataChanged();
    }

    public void setPrimaryChart(BaseChart2 chart) {
        this.primaryChart = chart;
        onDataChanged();
    }

    public void addOverlayChart(SubChart chart) {
        chart.setAdded(true);
        this.overlayCharts.add(chart);
        onDataChanged();
    }

    public void addSubChart(SubChart chart) {
        chart.setAdded(true);
        this.subCharts.add(chart);
        requestLayout();
        onDataChanged();
    }

    public void removeSubChart(SubChart chart) {
        chart.setAdded(false);
        this.subCharts.remove(chart);
        this.overlayCharts.remove(chart);
        requestLayout();
        redraw();
    }

    private List<SubChart> allSubCharts() {
        List<SubChart> list = new ArrayList<>();
        if (this.mainChart != null) {
            list.add(this.mainChart);
        }
        list.addAll(this.overlayCharts);
        list.addAll(this.subCharts);
        return list;
    }

    private List<BaseChart2> allAreaCharts() {
        List<BaseChart2> list = new ArrayList<>();
        if (this.primaryChart != null) {
            list.add(this.primaryChart);
        }
        list.addAll(this.overlays);
        list.addAll(this.labelFormatters);
        list.add(this.customLine);
        list.add(this.customMark);
        return list;
    }

    public void setSubChartFocus(int index) {
        selectSubChart(index);
    }

    public void selectSubChart(int index) {
        int old = this.focusedSubChart;
        this.focusedSubChart = index;
        if (old != index && this.chartActionListener != null && index >= 0 && index < this.subCharts.size()) {
            SubChart chart = this.subCharts.get(index);
            this.chartActionListener.subChartFocusChanged(this, true, chart.getSettingKey(), chart.getTitle(), index);
        }
        redraw();
    }

    public String subChartName(int index) {
        return index >= 0 && index < this.subCharts.size() ? this.subCharts.get(index).getTitle() : null;
    }

    public String getSubFenvoZaName(int index) {
        return index >= 0 && index < this.subCharts.size() ? this.subCharts.get(index).getSettingKey() : null;
    }

    /** Position of the chart among the sub charts (or -1). */
    public int indexOfSeries(Object chart) {
        return chart instanceof SubChart ? this.subCharts.indexOf(chart) : allAreaCharts().indexOf(chart);
    }

    public int seriesIndex(Object chart) {
        return indexOfSeries(chart);
    }

    /** Sub charts other than the focused one are drawn fainter. */
    public int getAlphaForSubChart(int alpha, Object chart) {
        int index = indexOfSeries(chart);
        if (this.focusedSubChart < 0 || index < 0 || index == this.focusedSubChart) {
            return alpha;
        }
        return alpha * getChartTheme().strengthChartAlpha / 255;
    }

    public int getLayerAlpha(Object chart) {
        return getAlphaForSubChart(255, chart);
    }

    public int colorFor(Object chart) {
        return getChartTheme().lineColor;
    }

    /**
     * The alpha a chart draws with: the given alpha (or a colour's alpha), made fainter for a sub
     * chart that is not focused.
     */
    public int resolveAlpha(int alphaOrColor, Object target, int offset) {
        int alpha = (alphaOrColor & ~0xff) != 0 ? alphaOrColor >>> 24 : alphaOrColor;
        return adjustAlpha(getAlphaForSubChart(alpha, target));
    }

    /** An alpha kept within 0..255. */
    public static int adjustAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    // ---- number formatting ----

    /** Formats a price of the price area with the layout's fraction digits. */
    public String getOverlayFormattedNumber(double value, boolean grouping) {
        int digits = this.layoutSetting.overlayNumberFractionDigit;
        if (this.layoutSetting.variableOverlayNumberFractionListener != null) {
            digits = this.layoutSetting.variableOverlayNumberFractionListener.getNumberFractionDigit(digits, value);
        }
        java.text.NumberFormat format = java.text.NumberFormat.getNumberInstance(java.util.Locale.KOREA);
        format.setGroupingUsed(grouping);
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        String text = format.format(value);
        return this.layoutSetting.overlayValueSuffix != null ? text + this.layoutSetting.overlayValueSuffix : text;
    }

    public String formatValue(double value, boolean grouping) {
        return getOverlayFormattedNumber(value, grouping);
    }

    public String formatValue(double value) {
        return getOverlayFormattedNumber(value, true);
    }

    public String formatAxisValue(double value) {
        return getOverlayFormattedNumber(value, true);
    }

    // =============================================================================================
    // Layout
    // =============================================================================================

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutAreas();
    }

    private void layoutAreas() {
        float density = getResources().getDisplayMetrics().density;
        this.contentRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float valueWidth = this.layoutSetting.hideValueLayout ? 0f : this.valueAreaWidth;
        float dateHeight = this.layoutSetting.hideDateLayout ? 0f : DATE_AREA_HEIGHT_DP * density;
        this.chartRect.set(this.contentRect.left, this.contentRect.top, this.contentRect.right - valueWidth, this.contentRect.bottom - dateHeight);
        this.valueArea.set(this.chartRect.right, this.contentRect.top, this.contentRect.right, this.chartRect.bottom);
        this.timeAxisRect.set(this.contentRect.left, this.chartRect.bottom, this.chartRect.right, this.contentRect.bottom);
        float mainHeight = this.subCharts.isEmpty() ? this.chartRect.height() : this.chartRect.height() * this.mainHeightRate;
        this.mainRect.set(this.chartRect.left, this.chartRect.top, this.chartRect.right, this.chartRect.top + mainHeight);
        this.subRect.set(this.chartRect.left, this.mainRect.bottom, this.chartRect.right, this.chartRect.bottom);
        this.subRects.clear();
        int count = this.subCharts.size();
        for (int i = 0; i < count; i++) {
            float top = this.subRect.top + this.subRect.height() * i / count;
            float bottom = this.subRect.top + this.subRect.height() * (i + 1) / count;
            this.subRects.add(new RectF(this.subRect.left, top, this.subRect.right, bottom));
        }
        this.clipRect.set(this.chartRect);
    }

    public RectF getMainRect() { return this.mainRect; }
    public RectF getSubRect() { return this.subRect; }
    public RectF getContentRect() { return this.chartRect; }
    public RectF getEntireChartRect() { return this.chartRect; }
    public RectF getChartBounds() { return this.chartRect; }
    public RectF getChartRect() { return this.mainRect; }
    public RectF getOverlayChartRect() { return this.mainRect; }
    public RectF getDateRect() { return this.timeAxisRect; }
    public RectF getDateLayout() { return this.timeAxisRect; }
    public RectF getValueArea() { return this.valueArea; }
    public RectF getEntirePriceAreaRect() { return this.valueArea; }

    public boolean isInDrawArea(float x, float y) {
        for (ChartTool tool : this.tools) {
            if (tool.containsPoint(x, y)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a chart of the key (a stored chart key) is on this view. */
    public boolean isVisible(String key) {
        for (SubChart chart : allSubCharts()) {
            if (key.equals(chart.getSettingKey())) {
                return true;
            }
        }
        for (BaseChart2 chart : allAreaCharts()) {
            if (key.equals(chart.getKey())) {
                return chart.isEnabled();
            }
        }
        return false;
    }

    /** The area chart whose bounds hold y (the primary chart for the price area). */
    public BaseChart2 getChartAt(float y) {
        for (BaseChart2 chart : allAreaCharts()) {
            if (chart.getBounds().top <= y && y <= chart.getBounds().bottom) {
                return chart;
            }
        }
        return this.primaryChart;
    }

    /** The classic chart drawn at y: the price chart in the price area, else that sub chart. */
    public SubChart getSubChartByYPosition(float y) {
        if (y <= this.mainRect.bottom) {
            return this.mainChart;
        }
        for (int i = 0; i < this.subRects.size(); i++) {
            if (y <= this.subRects.get(i).bottom) {
                return this.subCharts.get(i);
            }
        }
        return this.mainChart;
    }

    // =============================================================================================
    // Visible range and coordinates
    // =============================================================================================

    private int leadingCount() {
        return this.layoutSetting.reverseLeadingIndicatorCount;
    }

    private void updateVisibleRange() {
        int size = getValueInfoList().size();
        float width = Math.max(1f, this.chartRect.width());
        float visible;
        if (this.layoutSetting.showAllCandle) {
            visible = Math.max(1, size + leadingCount());
            this.candleWidth = width / visible;
            this.scrollCandles = 0f;
        } else {
            int minCount = Math.max(this.layoutSetting.getMinInfoCount(), this.layoutSetting.forceMinInfoCount);
            visible = Math.max(Math.min(minCount, Math.max(1, size)), width / this.candleWidth);
            this.candleWidth = width / visible;
        }
        float maxScroll = Math.max(0f, size + leadingCount() - visible);
        this.scrollCandles = Math.max(0f, Math.min(this.scrollCandles, maxScroll));
        float lastPos = size - 1 + leadingCount() - this.scrollCandles;
        float firstPos = lastPos - visible + 1;
        if (firstPos < 0f) {
            firstPos = 0f;
        }
        this.firstIndex = (int) Math.floor(firstPos);
        this.indexFraction = firstPos - this.firstIndex;
        this.lastIndex = this.firstIndex + (int) Math.ceil(visible) - 1;
        this.zoomLevel = this.candleWidth / (DEFAULT_CANDLE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public int getCurrentStartIndex() {
        return this.firstIndex;
    }

    /** The index of the last candle on screen. */
    public int getCurrentEndIndex() {
        return this.lastIndex;
    }

    /** x of the centre of the candle at the index counted from the first visible one. */
    public float getCandleXPositionByIndex(float relativeIndex) {
        return this.chartRect.left + (relativeIndex - this.indexFraction + 0.5f) * this.candleWidth;
    }

    public float indexToX(float relativeIndex) {
        return getCandleXPositionByIndex(relativeIndex);
    }

    /** Index (in the whole list) of the candle under x; may lie past the data for leading slots. */
    public int getCandleIndexByX(float x) {
        return this.firstIndex + (int) Math.floor((x - this.chartRect.left) / this.candleWidth + this.indexFraction);
    }

    public int indexAt(float x) {
        return getCandleIndexByX(x);
    }

    /** x snapped to the centre of the candle under it. */
    public float getCandleXPositionByTouchX(float x) {
        return getCandleXPositionByIndex(getCandleIndexByX(x) - this.firstIndex);
    }

    public float snapX(float x) { return getCandleXPositionByTouchX(x); }
    public float alignX(float x) { return getCandleXPositionByTouchX(x); }

    /** Touch x kept inside the chart area (and on a candle with the magnetic tool mode). */
    public float getProcessedTouchX(float x) {
        float clamped = Math.max(this.chartRect.left, Math.min(this.chartRect.right, x));
        return this.layoutSetting.magneticToolMode ? getCandleXPositionByTouchX(clamped) : clamped;
    }

    public float getProcessedTouchY(float y) {
        return Math.max(this.chartRect.top, Math.min(this.chartRect.bottom, y));
    }

    public float adjustX(float x) { return getProcessedTouchX(x); }
    public float adjustY(float y) { return getProcessedTouchY(y); }

    /** Touch position to view position (both are relative to this view). */
    public float toValue(float x) {
        return x;
    }

    public float toPixel(float y) {
        return y;
    }

    /** The candle under x, or null past either end of the data. */
    public ValueInfo getValueInfoByXPosition(float x) {
        int index = getCandleIndexByX(x);
        List<ValueInfo> values = getValueInfoList();
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }

    public ValueInfo getValueInfo(float x) { return getValueInfoByXPosition(x); }
    public ValueInfo valueInfoAt(float x) { return getValueInfoByXPosition(x); }

    /** How many leading (future) slots lie between the last candle and x; 0 over the data. */
    public int getLeadingIndicatorIndexByX(float x) {
        int over = getCandleIndexByX(x) - (getValueInfoList().size() - 1);
        return Math.max(0, over);
    }

    public int getLeadingIndex(float x) { return getLeadingIndicatorIndexByX(x); }

    public ValueInfo getLastInfo() {
        List<ValueInfo> values = getValueInfoList();
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    public int getIndexOfValueInfo(ValueInfo info) {
        return getValueInfoList().indexOf(info);
    }

    public int indexOf(ValueInfo info) { return getIndexOfValueInfo(info); }

    /** Index of the last candle at or before the time in the list (the shown candles when null). */
    public int getValueInfoIndexByTime(List<ValueInfo> list, long timeMs) {
        List<ValueInfo> values = list != null ? list : getValueInfoList();
        int found = -1;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).timeMs <= timeMs) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    public int getIndexOfTime(List<ValueInfo> list, long timeMs) { return getValueInfoIndexByTime(list, timeMs); }

    public int findIndex(String printTime, long timeMs) {
        if (timeMs > 0L) {
            return getValueInfoIndexByTime(null, timeMs);
        }
        List<ValueInfo> values = getValueInfoList();
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).dateString.equals(printTime)) {
                return i;
            }
        }
        return -1;
    }

    /** y of a price in the price area. */
    public float getOverlayYPositionByValue(double value) {
        return this.mainChart != null ? this.mainChart.getYPositionByValue(value) : this.mainRect.centerY();
    }

    public float valueToY(double value) { return getOverlayYPositionByValue(value); }

    /** Price at y in the price area. */
    public double getValueByYPosition(float y) {
        return this.mainChart != null ? this.mainChart.getValueByYPosition(y) : 0.0;
    }

    public double getValueAt(float y) { return getValueByYPosition(y); }

    /** Shows the candles from startIndex to endIndex. */
    public void setChartIndex(int startIndex, int endIndex) {
        int size = getValueInfoList().size();
        int count = Math.max(1, endIndex - startIndex + 1);
        this.candleWidth = Math.max(1f, this.chartRect.width()) / count;
        this.scrollCandles = Math.max(0f, size - 1 + leadingCount() - endIndex);
        redraw();
    }

    // =============================================================================================
    // Drawing
    // =============================================================================================

    public void redraw() {
        this.needsRedraw = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.chartRect.isEmpty()) {
            layoutAreas();
        }
        ChartTheme theme = getChartTheme();
        canvas.drawColor(theme.backgroundColor);
        updateVisibleRange();
        float density = getResources().getDisplayMetrics().density;

        if (!this.layoutSetting.primaryInvisible && this.mainChart != null) {
            drawSubChart(canvas, this.mainChart, this.mainRect, theme);
        }
        for (SubChart chart : this.overlayCharts) {
            drawSubChart(canvas, chart, this.mainRect, theme);
        }
        for (int i = 0; i < this.subCharts.size() && i < this.subRects.size(); i++) {
            drawSubChart(canvas, this.subCharts.get(i), this.subRects.get(i), theme);
        }
        for (BaseChart2 chart : allAreaCharts()) {
            if (chart == this.primaryChart && this.layoutSetting.primaryInvisible) {
                continue;
            }
            drawAreaChart(canvas, chart, this.mainRect);
        }

        // The outline of the chart area and the divider of the price area.
        if (theme.drawChartRectOutline) {
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setColor(theme.chartRectLineColor);
            this.gridPaint.setStrokeWidth(theme.chartRectLineWidthDp * density);
            canvas.drawRect(this.chartRect, this.gridPaint);
        }
        if (!this.layoutSetting.hideDateLayout) {
            drawDates(canvas, theme);
        }

        canvas.save();
        canvas.clipRect(this.chartRect);
        for (ChartTool tool : this.tools) {
            tool.draw(canvas);
        }
        canvas.restore();
        for (ChartTool tool : this.tools) {
            tool.drawLabel(canvas);
        }

        if (this.touchMode == TouchMode.CROSSHAIR) {
            drawCrosshair(canvas, theme, density);
        }
        this.needsRedraw = false;
    }

    private void drawSubChart(Canvas canvas, SubChart chart, RectF rect, ChartTheme theme) {
        if (!chart.isAvailable()) {
            return;
        }
        chart.updateMaxMinValue(this.firstIndex, this.lastIndex, this.indexFraction);
        chart.onCalcXY(rect);
        chart.onDrawBackground(canvas, rect, theme.backgroundColor);
        canvas.save();
        canvas.clipRect(rect);
        chart.onDraw(canvas);
        canvas.restore();
        if (!this.layoutSetting.hideValueLayout) {
            chart.onDrawValueText(canvas, new RectF(this.valueArea.left, rect.top, this.valueArea.right, rect.bottom));
        }
        if (!this.layoutSetting.hideSubChartLabel) {
            chart.onDrawSettingBox(canvas, rect.left, rect.top);
        }
    }

    private void drawAreaChart(Canvas canvas, BaseChart2 chart, RectF rect) {
        if (!chart.isEnabled()) {
            return;
        }
        chart.setVisibleRange(this.firstIndex, this.lastIndex, this.indexFraction);
        chart.setBounds(rect);
        chart.measure((int) rect.width(), (int) rect.height());
        chart.drawBackground(canvas, rect);
        chart.drawGrid(canvas);
        canvas.save();
        canvas.clipRect(rect);
        chart.drawContent(canvas, rect, 0);
        canvas.restore();
    }

    private void drawDates(Canvas canvas, ChartTheme theme) {
        List<ValueInfo> values = getValueInfoList();
        if (values.isEmpty()) {
            return;
        }
        this.textPaint.setColor(theme.dateAreaTextColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        java.text.DateFormat format = this.candleDataManager.timeSetting.dateFormatter(this.chartType);
        int count = Math.max(1, (int) this.layoutSetting.minimumDateLineCount);
        int span = Math.max(1, (this.lastIndex - this.firstIndex + 1) / count);
        float baseline = this.timeAxisRect.centerY() - (this.textPaint.ascent() + this.textPaint.descent()) / 2f;
        for (int i = this.firstIndex; i <= Math.min(this.lastIndex, values.size() - 1); i += span) {
            float x = getCandleXPositionByIndex(i - this.firstIndex);
            canvas.drawText(format.format(new java.util.Date(values.get(i).timeMs)), x, baseline, this.textPaint);
        }
    }

    private void drawCrosshair(Canvas canvas, ChartTheme theme, float density) {
        float x = getCandleXPositionByTouchX(this.touchX);
        float y = getProcessedTouchY(this.touchY);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setColor(theme.crosshairLineColor);
        this.gridPaint.setStrokeWidth(theme.crosshairLineWidthDp * density);
        if (!this.layoutSetting.hideCrosshairVerticalLine) {
            canvas.drawLine(x, this.chartRect.top, x, this.chartRect.bottom, this.gridPaint);
        }
        canvas.drawLine(this.chartRect.left, y, this.chartRect.right, y, this.gridPaint);
        for (SubChart chart : allSubCharts()) {
            chart.onCrosshair(x, y);
        }
        for (BaseChart2 chart : allAreaCharts()) {
            chart.drawCrosshair(canvas, x, y);
        }
        if (y <= this.mainRect.bottom && !this.layoutSetting.hideValueLayout) {
            this.textPaint.setColor(theme.crosshairTextColor);
            this.textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(formatValue(getValueByYPosition(y)), this.valueArea.left + 2f * density, y, this.textPaint);
        }
    }

    // =============================================================================================
    // Touch
    // =============================================================================================

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        this.touchX = event.getX();
        this.touchY = event.getY();
        this.touchPoint.set((int) event.getX(), (int) event.getY());
        if (this.touchMode == TouchMode.TOOL && this.activeTool != null) {
            this.activeTool.onTouchEvent(event);
            redraw();
        }
        for (BaseChart2 chart : allAreaCharts()) {
            if (chart.onTouchEvent(event)) {
                redraw();
                return true;
            }
        }
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastMoveX = event.getX();
                removeCallbacks(this.flingRunnable);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.scaleDetector.isInProgress()) {
                    break;
                }
                if (this.touchMode == TouchMode.CROSSHAIR) {
                    notifyCrosshair();
                    redraw();
                } else if (this.touchMode == TouchMode.NORMAL) {
                    float dx = event.getX() - this.lastMoveX;
                    this.lastMoveX = event.getX();
                    scrollByPixels(dx);
                    onGesture(GestureType.PANNING);
                    this.lastGesture = GestureType.PANNING;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (this.lastGesture != null && this.chartActionListener != null && this.lastGesture != GestureType.FLING) {
                    this.chartActionListener.chartGestureCompleted(this, this.lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Tells the listener about a gesture as it starts. */
    public void onGesture(GestureType type) {
        this.gestureTime = System.currentTimeMillis();
        if (this.chartActionListener != null) {
            this.chartActionListener.chartZoomed(this, type, this.chartRect.width(), this.touchX);
        }
    }

    private void notifyCrosshair() {
        int index = getCandleIndexByX(this.touchX);
        List<LegendItem> rows = new ArrayList<>();
        for (SubChart chart : allSubCharts()) {
            for (CrosshairInfo info : chart.getCrosshairInfo(index)) {
                rows.add(new LegendItem(info.title, info.value,
                        info.type == CrosshairInfo.Type.MAIN ? LegendItem.LegendStyle.MAIN : LegendItem.LegendStyle.SUB));
            }
        }
        for (BaseChart2 chart : allAreaCharts()) {
            rows.addAll(chart.getPoints(index));
        }
        this.actionLayout.infoView.setItems(rows, null);
        if (this.chartActionListener != null) {
            this.chartActionListener.crosshairPositionChanged(this, getValueInfoByXPosition(this.touchX), getValueByYPosition(getProcessedTouchY(this.touchY)));
        }
    }

    private void scrollByPixels(float dx) {
        this.scrollCandles += this.layoutSetting.scrollByCandle ? Math.round(dx / this.candleWidth) : dx / this.candleWidth;
        int size = getValueInfoList().size();
        if (this.scrollCandles > size - (this.lastIndex - this.firstIndex + 1) && !this.dataEnded) {
            this.candleDataManager.requestMore(this.chartType, this.chartInterval);
        }
        redraw();
    }

    /** Scrolls the chart so the candle under x comes to the middle. */
    public void scrollBy(float x, float y) {
        float centre = this.chartRect.centerX();
        scrollByPixels(centre - x);
    }

    /** Moves the chart by a page (direction -1 back, 1 forward). */
    public void moveBy(float direction, GestureType type, boolean animate) {
        float page = (this.lastIndex - this.firstIndex + 1) / 2f;
        this.scrollCandles -= direction * page;
        this.lastGesture = type;
        redraw();
    }

    private void flingStep() {
        if (Math.abs(this.flingVelocity) < 50f) {
            this.flingVelocity = 0f;
            if (this.chartActionListener != null) {
                this.chartActionListener.chartGestureCompleted(this, GestureType.FLING);
            }
            return;
        }
        scrollByPixels(-this.flingVelocity / 60f);
        this.flingVelocity *= 0.9f;
        postOnAnimation(this.flingRunnable);
    }

    private void zoomBy(float factor, float focusX) {
        float density = getResources().getDisplayMetrics().density;
        float width = this.candleWidth * factor;
        this.candleWidth = Math.max(MIN_CANDLE_WIDTH_DP * density, Math.min(MAX_CANDLE_WIDTH_DP * density, width));
        onGesture(GestureType.PINCH);
        this.lastGesture = GestureType.PINCH;
        redraw();
    }

    public void zoomMain() {
        zoomBy(1.5f, this.touchX);
        this.lastGesture = GestureType.DOUBLE_TAP;
    }

    public void zoomSub() {
        zoomBy(1f / 1.5f, this.touchX);
        this.lastGesture = GestureType.DOUBLE_TAP;
    }

    private void setTouchMode(TouchMode mode) {
        TouchMode old = this.touchMode;
        this.touchMode = mode;
        boolean boxShown = mode == TouchMode.CROSSHAIR && this.actionLayout.crosshairBoxState != ChartCustomActionLayout.BoxState.HIDE;
        this.actionLayout.infoView.setVisibility(boxShown ? View.VISIBLE : View.GONE);
        if (old != mode && this.chartActionListener != null) {
            this.chartActionListener.touchModeChanged(this, old, mode);
        }
        redraw();
    }

    /** Shows the crosshair at the last touch. */
    public void openCrosshair() {
        setTouchMode(TouchMode.CROSSHAIR);
        notifyCrosshair();
    }

    public void closeCrosshairAndTool() {
        if (this.activeTool != null) {
            this.activeTool.commit();
            this.activeTool = null;
        }
        setTouchMode(TouchMode.NORMAL);
    }

    /** Shows, folds or hides the crosshair box; the layout tells the listener (through ChartView$3). */
    public void changeCrosshairBoxState(ChartCustomActionLayout.BoxState state) {
        this.actionLayout.changeCrosshairBoxState(state);
        redraw();
    }

    public void forceCrosshairBoxStateToNormal() {
        this.actionLayout.changeCrosshairBoxStateSilently(ChartCustomActionLayout.BoxState.NORMAL);
    }

    // =============================================================================================
    // Tools and popups
    // =============================================================================================

    /** Adds a new drawing tool and makes it the one being drawn. */
    public void addTool(ChartTool tool) {
        this.tools.add(tool);
        attachTool(tool);
        tool.startTool();
    }

    /** Makes an existing tool the active one for editing. */
    public void attachTool(ChartTool tool) {
        this.activeTool = tool;
        setTouchMode(TouchMode.TOOL);
    }

    public void clearSelection() {
        this.activeTool = null;
        setTouchMode(TouchMode.NORMAL);
    }

    public void undoOne() {
        if (this.tools.isEmpty()) {
            return;
        }
        ChartTool tool = this.tools.remove(this.tools.size() - 1);
        if (tool == this.activeTool) {
            this.activeTool = null;
            setTouchMode(TouchMode.NORMAL);
        }
        toolsChanged(tool);
    }

    public void undoAll() {
        List<ChartTool> removed = new ArrayList<>(this.tools);
        this.tools.clear();
        this.activeTool = null;
        setTouchMode(TouchMode.NORMAL);
        for (ChartTool tool : removed) {
            toolsChanged(tool);
        }
    }

    public void deleteTool() {
        if (this.activeTool == null) {
            return;
        }
        ChartTool tool = this.activeTool;
        this.tools.remove(tool);
        this.activeTool = null;
        setTouchMode(TouchMode.NORMAL);
        toolsChanged(tool);
    }

    private void toolsChanged(ChartTool removed) {
        saveTools();
        if (removed != null && this.chartActionListener != null) {
            this.chartActionListener.toolRemoved(this, removed.getKey(), removed.getLabel());
        }
        redraw();
    }

    private void saveTools() {
        if (this.settingManager == null) {
            return;
        }
        List<fcl.garnetec.tool.ToolDrawInfo> infos = new ArrayList<>();
        for (ChartTool tool : this.tools) {
            infos.add(tool.getToolInfo());
        }
        this.settingManager.saveTool(infos);
    }

    /** Opens the setting dialog of the active tool. */
    public void editTool() {
        if (this.activeTool == null) {
            return;
        }
        dismissAllChartPopup();
        if (this.chartActionListener != null) {
            this.chartActionListener.toolSubmitted(this, this.activeTool.getKey(), this.activeTool.getLabel(), false);
        }
    }

    /** Shows the tool box (list null) or the list of tools to pick from at the anchor. */
    public void showPopup(List<ChartTool> list, View anchor, int x, int y) {
        dismissAllChartPopup();
        this.interactionHandler = new ToolBoxPopup(this.context, list != null ? list : new ArrayList<>(this.tools), new ChartView$2(this));
        this.interactionHandler.onViewEvent(anchor, x, y);
    }

    public void dismissAllChartPopup() {
        if (this.interactionHandler != null && this.interactionHandler.isEnabled()) {
            this.interactionHandler.onConfirm();
        }
        this.interactionHandler = null;
    }

    /** Opens the chart setting dialog. */
    public void showSettingDialog() {
        new StandardFenvoZaDialog(this.context, this).show();
    }

    // ---- capture ----

    private Bitmap capture() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private File writeCapture(File dir) {
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        File file = new File(dir, "chart_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            capture().compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the chart as an image into the app's cache. */
    public File copyChart() {
        return writeCapture(new File(this.context.getCacheDir(), "chart"));
    }

    /** Writes the chart as an image into the app's pictures folder. */
    public File saveChart() {
        return writeCapture(this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }
}
