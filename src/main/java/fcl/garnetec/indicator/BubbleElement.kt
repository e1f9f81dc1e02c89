/*
 * Computes a Chande Momentum Oscillator series from chart candles and draws it as a line, with
 * optional shaded lower and upper levels, a legend value and a title. reloadData feeds the price
 * chosen by the mode setting through a named SeriesCalculator pipeline that ends in the "cmo"
 * series. layoutPoints then turns that series into pixel positions, and drawGrid, drawContent and
 * getLegendItems read them back. The four settings are read by position, so their order as built
 * in defaultSettings is relied on by every getter.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import fcl.garnetec.ChartCommon
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import fcl.garnetec.ValueInfo
import fcl.garnetec.extension.SafeMath
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

/**
 * CMO(Chande Momentum Oscillator)
 * */
class BubbleElement(chartView: ChartView) : BaseSeries(chartView) {
    /**
     * Holds every intermediate series under a string key; "cmo" is the final one read by layout,
     * drawing and legend.
     */
    private val store = SeriesCalculator()
    /**
     * Reused for each grid draw; drawGrid chains range, fill, levels, points and stroke on it.
     */
    private val renderer = CanvasPathRenderer()

    private val primaryColor: Int
        get() = settings[0].getColor()

    private val lineWidth: Float
        get() = settings[0].width

    private val period: Int
        get() = settings[0].value.toInt()

    /**
     * Reads settings[2], the lower level line, not the period setting; layoutPoints converts it to
     * the lowerBound pixel.
     */
    private val scaleFactor: Double
        get() {
            return settings[2].value.toDouble()
        }

    /**
     * The colors come from the two level-line settings (2 and 3) and are passed to fill for its
     * two regions.
     */
    private val secondaryColor: Int
        get() = settings[2].getColor()

    private val tertiaryColor: Int
        get() = settings[3].getColor()

    /**
     * Chooses which candle price selectPrice returns; applySettings limits it to 0..3.
     */
    private val modeIndex: Int
        get() {
            return settings[1].modeIndex
        }

    /**
     * Index 0..3 maps to open, high, low and close; any other index also falls back to close.
     */
    private fun selectPrice(info: ValueInfo): Double {
        return when (modeIndex) {
            0 -> info.open
            1 -> info.high
            2 -> info.low
            3 -> info.close
            else -> info.close
        }
    }

    /**
     * When unchecked, drawGrid passes NaN for this level instead of its pixel.
     */
    private val isLowerEnabled: Boolean
        get() = settings[2].checked

    /**
     * Value of the upper level line (settings[3]); applySettings keeps it within -100..100.
     */
    private val rawUpper: Double
        get() {
            return settings[3].value.toDouble()
        }

    private val isUpperEnabled: Boolean
        get() = settings[3].checked

    /**
     * Pixel positions of the level lines, set by layoutPoints and read by drawGrid; they stay 0
     * until the first layout.
     */
    private var upperBound = 0.0F
    private var lowerBound = 0.0F

    override fun getSettingKey(): String = FenvoZaKey.CMO.key

    override fun getTitle(): String = FenvoZaKey.CMO.title

    /**
     * Clamps are applied after the base call, to the list passed in; the getters read
     * settings[0..3] by position.
     */
    override fun applySettings(settings: List<SettingInfo>) {
        super.applySettings(settings)

        // A period below 1 becomes 1, so rollingSum never gets a zero window; 0 becomes 1 and 14
        // stays 14.
        settings[0].value = Math.max(settings[0].value, 1.0F)
        // Clamped into 0..3 so the mode picks one of the four prices: -1 becomes 0, 5 becomes 3.
        settings[1].modeIndex = Math.min(
            Math.max(
                settings[1].modeIndex,
                0
            ), 3
        )
        // Level values are held to -100..100, the same span the oscillator can reach; 150 becomes
        // 100 and -130 becomes -100.
        settings[2].value = Math.min(
            Math.max(
                settings[2].value, -100.0F
            ), 100.0F
        )
        settings[3].value = Math.min(
            Math.max(
                settings[3].value,
                -100.0F
            ), 100.0F
        )
    }

    /**
     * New candle data goes into the store first; reloadData then rebuilds every derived series
     * from it.
     */
    override fun rebuildPoints() {
        store.setValues(values)
        reloadData()
    }

    /**
     * The base layout runs first since bounds, pointWidth, visibleStart and scrollOffset are read
     * below.
     */
    override fun layoutPoints(rect: RectF) {
        super.layoutPoints(rect)
        val cmoData = store.points("cmo")

        // Indices past the end of the "cmo" series are skipped, so a visible range longer than the
        // data leaves those slots unplaced.
        for (i in visibleStart..visibleEnd) {
            if (i < cmoData.size) {
                val data = cmoData[i]
                // Each point sits in the middle of its slot: with pointWidth 10, visibleStart 5, i
                // 7 and scrollOffset 0, x is bounds.left + 25.
                data.setX(bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset))
                data.setY(getPixel(data.value()))
            }
        }

        // Both levels are converted on every layout, even when unchecked, because levels() in
        // drawGrid uses them unconditionally.
        lowerBound = getPixel(scaleFactor)
        upperBound = getPixel(rawUpper)
    }

    /**
     * The store is told the new index range before the pipeline is rerun over it.
     */
    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        store.update(startIndex, endIndex)
        reloadData()
    }

    /**
     * Grid drawing also paints the oscillator: fill regions first, then level lines and points,
     * then the stroked line on top.
     */
    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val cmoBuffer = store.points("cmo")
        val measured = chartMeasure.measure(this)
        var path = renderer.begin(canvas, valuePaint, measured)
        // Restricts the path to the visible index range before any of the series is drawn.
        path = path.range(visibleStart, visibleEnd)
        // Passing NaN for a disabled level leaves that side unfilled; the shading uses the colors
        // of settings 2 and 3.
        path = path.fill(
            cmoBuffer,
            bounds,
            if (isLowerEnabled) lowerBound else Float.NaN,
            if (isUpperEnabled) upperBound else Float.NaN,
            secondaryColor,
            tertiaryColor
        )
            .levels(bounds, lowerBound, upperBound).points(cmoBuffer)
        // The line itself takes the color and width of the period setting.
        path.stroke(primaryColor, lineWidth)
            .draw()
    }

    /**
     * The period is the only value fed into the hash seed.
     */
    override fun hashSeed(): Int = period

    /**
     * 畫指標數值
     * */
    override fun drawContent(canvas: Canvas, rect: RectF) {
        // Shows the value at the last visible index, not at the cursor.
        super.drawContent(canvas, rect)
        val cmoBuffer = store.points("cmo")
        // Nothing is drawn when the series is shorter than the visible range.
        if (visibleEnd >= cmoBuffer.size) return
        val point = cmoBuffer[visibleEnd]
        // The validity flag is passed so the legend can mark points without a computed value.
        legend.drawValue(canvas, primaryColor, rect, formatValue(point.value()), point.isValid())
    }

    /**
     * 畫指標名稱
     * */
    override fun drawCrosshair(canvas: Canvas, width: Float, procedureHeight: Float) {
        // 依價格模式以反射取得名稱
        val modeName: Any? = when (modeIndex) {
            // Each branch resolves a holder class through ReflectLookup, reads one static field
            // from it and passes that to a method named "a"; the result becomes the mode name at
            // the end of the title.
            0 -> {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val groupSign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                // These platform calls feed ReflectLookup.resolveClass; its arguments are used
                // only as they are computed here.
                val code = (36774 - TextUtils.getTrimmedLength("")).toChar()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val holder = (ReflectLookup.resolveClass(groupSign, code,
                    27 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)) as Class<*>)
                    .getField("bG").get(null)
                // The Method is looked up only on a cache miss; later calls in any branch reuse
                // whichever Method was stored first.
                try {
                    var getter = ReflectLookup.methodCache[232372929]
                    if (getter == null) {
                        getter = (ReflectLookup.resolveClass(TextUtils.getTrimmedLength(""),
                            (36822 - AndroidCharacter.getMirror('0').code).toChar(),
                            View.resolveSize(0, 0) + 26) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = getter
                    }
                    (getter as Method).invoke(holder)
                } catch (error: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the cause is
                    // thrown to surface the invoked method's own exception.
                    throw error.cause ?: error
                }
            }
            // Same pattern as mode 0 but with field bH, the name for the high price.
            1 -> {
                val holder = (ReflectLookup.resolveClass(Color.red(0), (-16740442 - Color.rgb(0, 0, 0)).toChar(),
                    25 - TextUtils.indexOf("", '0')) as Class<*>).getField("bH").get(null)
                try {
                    var getter = ReflectLookup.methodCache[232372929]
                    if (getter == null) {
                        getter = (ReflectLookup.resolveClass(View.MeasureSpec.getMode(0),
                            (36774 - Color.alpha(0)).toChar(),
                            25 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = getter
                    }
                    (getter as Method).invoke(holder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Same pattern, reading field bJ for the low price.
            2 -> {
                val holder = (ReflectLookup.resolveClass(View.MeasureSpec.getSize(0),
                    (android.os.Process.getGidForName("") + 36775).toChar(),
                    25 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>).getField("bJ").get(null)
                try {
                    var getter = ReflectLookup.methodCache[232372929]
                    if (getter == null) {
                        getter = (ReflectLookup.resolveClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            (36774 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 26) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = getter
                    }
                    (getter as Method).invoke(holder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            // Same pattern, reading field bN, the close-price name.
            3 -> {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holder = (ReflectLookup.resolveClass(
                    1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (36774 - Color.argb(0, 0, 0, 0)).toChar(),
                    25 - TextUtils.lastIndexOf("", '0')) as Class<*>).getField("bN").get(null)
                try {
                    var getter = ReflectLookup.methodCache[232372929]
                    if (getter == null) {
                        getter = (ReflectLookup.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 36774).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 26) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = getter
                    }
                    (getter as Method).invoke(holder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
            else -> {
                // Any mode outside 0..3 also reads bN, matching selectPrice, which falls back to
                // close.
                val length = PointF.length(0.0F, 0.0F)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holder = (ReflectLookup.resolveClass(
                    if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1,
                    (36775 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 26) as Class<*>).getField("bN").get(null)
                try {
                    var getter = ReflectLookup.methodCache[232372929]
                    if (getter == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        getter = (ReflectLookup.resolveClass(
                            1 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                            (TextUtils.indexOf("", '0', 0, 0) + 36775).toChar(),
                            26 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>).getMethod("a")
                        ReflectLookup.methodCache[232372929] = getter
                    }
                    (getter as Method).invoke(holder)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
            }
        }
        // The title is assembled after the mode name is resolved so it can be appended last.
        val builder = titleDrawer.begin(canvas, width, procedureHeight)
        val titleHolder = (ReflectLookup.resolveClass(ViewConfiguration.getFadingEdgeLength() shr 16,
            (36774 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 26) as Class<*>).getField("L").get(null)
        // The indicator title text is fetched with the same reflective pattern, from field L.
        val titleText = try {
            var getter = ReflectLookup.methodCache[232372929]
            if (getter == null) {
                getter = (ReflectLookup.resolveClass(ViewConfiguration.getScrollBarSize() shr 8,
                    ((android.os.Process.myPid() shr 22) + 36774).toChar(),
                    TextUtils.indexOf("", '0') + 27) as Class<*>).getMethod("a")
                ReflectLookup.methodCache[232372929] = getter
            }
            (getter as Method).invoke(titleHolder)
        } catch (error: Throwable) {
            throw error.cause ?: error
        }
        // The title reads as text, then the period number, then the price-mode name: for period 9
        // and close mode, title, 9, close name.
        val line = builder.append(titleText).color(textColor).appendNumber(period)
        line.append(modeName).draw()
    }

    /**
     * Legend entries follow the cursor and read store.entries, unlike drawContent, which uses
     * points at visibleEnd.
     */
    override fun getLegendItems(cursor: Int): List<LegendItem> {
        // A cursor past the visible end or past the series length falls back to the base legend.
        if (cursor > visibleEnd || cursor >= store.entries("cmo").size) {
            return super.getLegendItems(cursor)
        }
        // Reading here is safe only because the guard above ensured cursor < size.
        val value = store.entries("cmo")[cursor].value()
        // With period 9, cursors 0 through 8 show "-" since the rolling sums have no full window
        // yet.
        return arrayListOf(LegendItem(
            this.label(), if (cursor < period) "-" else formatValue(value), LegendItem.Type.MAIN)
        )
    }

    /**
     * After the base range is set, both extremes of PercentSpreadFunction are added, so the scale
     * spans -100..100 whatever the data.
     */
    override fun setRange(start: Int, end: Int, ratio: Float) {
        super.setRange(start, end, ratio)
        range.expand(100.0)
        range.expand(-100.0)
    }

    /**
     * Builds default settings whose display names are all fetched reflectively.
     */
    companion object factory {
        /**
         * 預設
         * */
        fun defaultSettings(): List<SettingInfo> {
            // 以反射取得各設定項目的名稱
            val red = Color.red(0)
            val periodCode = (View.combineMeasuredStates(0, 0) + 36774).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val periodHolder = (ReflectLookup.resolveClass(red, periodCode,
                (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 25) as Class<*>)
                .getField("aH").get(null)
            // The period name must be a String; the cast in createPeriod throws otherwise.
            val periodName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.resolveClass(View.resolveSize(0, 0),
                        (36773 - TextUtils.indexOf("", '0')).toChar(),
                        TextUtils.lastIndexOf("", '0') + 27) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(periodHolder)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Default period is 9, drawn in this orange-like RGB color.
            val rgb = Color.rgb(240, 127, 62)
            val periodSetting = SettingInfo.createPeriod(periodName as String, 9.0F, rgb)

            val resolveSize = View.resolveSize(0, 0)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val modeHolder = (ReflectLookup.resolveClass(resolveSize,
                (36775 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                26 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>).getField("bI").get(null)
            // Mode title and the four price names below each use their own holder field but the
            // same cached getter.
            val modeTitle = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                    val code = (TextUtils.lastIndexOf("", '0', 0, 0) + 36775).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    getter = (ReflectLookup.resolveClass(degreesSign, code,
                        27 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>)
                        .getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(modeHolder) as String
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            val openHolder = (ReflectLookup.resolveClass(TextUtils.getOffsetBefore("", 0),
                (36774 - (android.os.Process.myTid() shr 22)).toChar(),
                MotionEvent.axisFromString("") + 27) as Class<*>).getField("bG").get(null)
            val openName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    getter = (ReflectLookup.resolveClass(
                        1 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 36774).toChar(),
                        26 - TextUtils.indexOf("", "", 0)) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(openHolder)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            val highHolder = (ReflectLookup.resolveClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                (36774 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>).getField("bH").get(null)
            val highName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val minVolume = AudioTrack.getMinVolume()
                    getter = (ReflectLookup.resolveClass(
                        1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        ((if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 36774).toChar(),
                        26 - (android.os.Process.myTid() shr 22)) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(highHolder)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            val lowHolder = (ReflectLookup.resolveClass(View.MeasureSpec.getSize(0),
                (36774 - (android.os.Process.myPid() shr 22)).toChar(),
                26 - TextUtils.indexOf("", "", 0)) as Class<*>).getField("bJ").get(null)
            val lowName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.resolveClass(View.MeasureSpec.getMode(0),
                        (TextUtils.indexOf("", '0') + 36775).toChar(),
                        26 - View.MeasureSpec.getMode(0)) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(lowHolder)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            val gid = android.os.Process.getGidForName("") + 1
            val maxVolume = AudioTrack.getMaxVolume()
            val closeHolder = (ReflectLookup.resolveClass(gid,
                ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) + 36773).toChar(),
                Drawable.resolveOpacity(0, 0) + 26) as Class<*>).getField("bN").get(null)
            val closeName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.resolveClass(Drawable.resolveOpacity(0, 0),
                        (36774 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        26 - KeyEvent.keyCodeFromString("")) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(closeHolder)
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Names are given in index order open, high, low, close, matching selectPrice's 0..3.
            val modeSetting = SettingInfo.createMode(modeTitle,
                arrayOf(openName as String, highName as String, lowName as String, closeName as String))

            val lowerLineHolder = (ReflectLookup.resolveClass(View.getDefaultSize(0, 0),
                (36774 - TextUtils.indexOf("", "")).toChar(),
                25 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>).getField("aL").get(null)
            val lowerLineName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    getter = (ReflectLookup.resolveClass(
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                        (AndroidCharacter.getMirror('0').code + 36726).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(lowerLineHolder) as String
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Both level lines default to 0.0 and take their colors from ChartCommon.
            val lowerLineSetting = SettingInfo.createLine(lowerLineName, 0.0F, ChartCommon.lowerLineColor)

            val upperLineHolder = (ReflectLookup.resolveClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                (TextUtils.getCapsMode("", 0, 0) + 36774).toChar(),
                26 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>).getField("aK").get(null)
            val upperLineName = try {
                var getter = ReflectLookup.methodCache[232372929]
                if (getter == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    getter = (ReflectLookup.resolveClass(
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                        (36774 - View.combineMeasuredStates(0, 0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 26) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = getter
                }
                (getter as Method).invoke(upperLineHolder) as String
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            // Upper line likewise defaults to 0.0.
            val upperLineSetting = SettingInfo.createLine(upperLineName, 0.0F, ChartCommon.upperLineColor)

            // Order matters: period, mode, lower and upper line must sit at indices 0..3 as the
            // getters expect.
            return listOf(periodSetting, modeSetting, lowerLineSetting, upperLineSetting)
        }
    }

    /**
     * Steps are chained by key: diff feeds up and down, those feed sumUp and sumDown, and both
     * feed cmo.
     */
    private fun reloadData() {
        // The mapped price plus the negated price with offset -1 forms the "diff" series consumed
        // by the transforms.
        store.map("diff") { info: ValueInfo -> selectPrice(info) }
            .addShifted("diff", -1) { info: ValueInfo -> -selectPrice(info) }
            .transform("up", "diff", ClampToZero)
            .transform("down", "diff", NegateFunction)
            .rollingSum("sumUp", "up", period)
            .rollingSum("sumDown", "down", period)
            .combine("cmo", "sumUp", "sumDown", PercentSpreadFunction)
    }

    /**
     * Keeps only gains: a diff of 2.5 stays 2.5, a diff of -1.5 becomes 0.
     */
    private object ClampToZero : (Double) -> Double {
        override fun invoke(value: Double): Double = max(value, 0.0)
    }

    /**
     * Keeps only losses as positive amounts: -1.5 becomes 1.5, 2.5 becomes 0.
     */
    private object NegateFunction : (Double) -> Double {
        override fun invoke(value: Double): Double = -min(value, 0.0)
    }

    /**
     * Both inputs are sums of non-negative values, so the result lies within -100..100.
     */
    private object PercentSpreadFunction : (Double, Double) -> Double {
        override fun invoke(a: Double, b: Double): Double {
            val diff = a - b
            val sum = a + b
            // With sumUp 30 and sumDown 10, the spread 20 over the total 40 is 0.5, returned as
            // 50; equal sums give 0.
            val ratio = SafeMath.divide(diff, sum, 0.0, 0.0)
            return ratio * 100.0
        }
    }
}
