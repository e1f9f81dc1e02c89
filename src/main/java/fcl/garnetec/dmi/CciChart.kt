/*
 * Draws a CCI strength band: for each visible bar it computes a CCI value and paints a full-height
 * column when that value is above the upper threshold or below the lower one. The settings list
 * holds the period at index 0, the upper threshold and its color at index 1, and the lower
 * threshold and its color at index 2. A range change or new values refills the cache through the
 * same chain of steps. layoutPoints stores each visible cell's x-center in currentValue, which
 * drawContent then reads, so layout has to run before drawing. loadSettings builds the default
 * three-entry list, reading its labels by reflection.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.extension.round
import app.garnetec.library.SeriesCalculator.SeriesCell
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

class CciChart(chartView: ChartView) : ChartLayerBase(chartView) {
    /**
     * The period is the truncated float setting, so 14.7 becomes 14. applySettings keeps it at 1
     * or more.
     */
    private fun fetchSettings(): Int {
        return settings[0].value.toInt()
    }

    override fun getTitle(): String = FenvoZaKey.CCI_STRENGTH.title

    override fun getSettingKey(): String = FenvoZaKey.CCI_STRENGTH.key

    /**
     * Returns the period minus one, so the default period of 14 gives 13.
     */
    override fun hashSeed(): Int {
        return fetchSettings() - 1
    }

    /**
     * Both thresholds are truncated to Int and compared against each rounded CCI value in toLevel.
     */
    private val upperThreshold: Int
        get() = settings[1].value.toInt()
    private val lowerThreshold: Int
        get() = settings[2].value.toInt()

    override fun applySettings(settings: MutableList<SettingInfo>) {
        super.applySettings(settings)
        val first = settings[0]
        // Clamps the period to at least 1, so a 0 or negative entry becomes 1.
        first.value = max(first.value, 1f)

        val second = settings[1]
        // The upper threshold is kept at 1 or more and the lower at -1 or less, so upper always
        // stays above lower and values between them get no color.
        second.value = max(second.value, 1f)

        val third = settings[2]
        third.value = min(third.value, -1f)
    }

    override fun onRangeChanged(startIndex: Int, endIndex: Int) {
        fillCciSeries(startIndex, endIndex)
    }

    private fun fillCciSeries(start: Int, end: Int) {
        // The cache range is set first so that the chain below recomputes over the new index
        // window.
        cache.setRange(start, end)
        buildIndicatorLines()
    }

    // CCI = (typical price - its average) / (0.015 * deviation)
    private fun buildIndicatorLines() {
        // Each step reads series written by earlier steps, so the order matters: tp, then its SMA
        // tpma, then the difference cci_a and the mean deviation cci_b. cci_b is then scaled by
        // 0.015 in place, and finally cci = cci_a / cci_b. Example: tp 110, tpma 100 and deviation
        // 5 give cci_b 0.075 and cci about 133.3.
        cache
            .applyToAll("tp", TypicalPriceFunction)
            .computeSma("tpma", "tp", fetchSettings())
            .applyBinary("cci_a", "tp", "tpma", SubtractFunction)
            .meanDeviation("cci_b", "tp", fetchSettings())
            .applyPairwise("cci_b", "cci_b", ScaleFunction)
            .applyBinary("cci", "cci_a", "cci_b", PairFunction)
    }

    override fun rebuildPoints() {
        // Loads the chart's current values into the cache before rebuilding every series from
        // them.
        cache.setValues(this.values)
        buildIndicatorLines()
    }

    override fun layoutPoints(rect: RectF?) {
        super.layoutPoints(rect)

        val series: MutableList<SeriesCell> = cache.getSeries("cci")

        // Indices past the end of the series are skipped. Example: with bounds.left 0, pointWidth
        // 10, the bar two past visibleStart and scrollOffset 0, the x-center is 0 + 10 * (2 + 0.5)
        // = 25.
        for (idx in visibleStart..visibleEnd) {
            if (idx < series.size) {
                val cell = series[idx]
                cell.currentValue = bounds.left + pointWidth * ((idx - visibleStart) + 0.5f - scrollOffset)
            }
        }
    }

    override fun drawContent(canvas: Canvas, rect: RectF, value: Int) {
        super.drawContent(canvas, rect, value)
        // Only pass 0 paints bars; any other pass draws nothing beyond what super does.
        when (value) {
            0 -> {
                val series: MutableList<SeriesCell> = cache.getSeries("cci")
                for (idx in visibleStart..visibleEnd) {
                    if (idx >= series.size) {
                        continue
                    }

                    val cell = series[idx]
                    // Cells within the thresholds map to null and are skipped, leaving no bar.
                    val color = toLevel(cell) ?: continue

                    // The paint first takes the level color, then the strength-chart alpha from
                    // the chart settings.
                    valuePaint.setOpacity(color)
                    valuePaint.setTransparency(chartView.chartSettings().strengthChartAlpha)

                    // Each bar is pointWidth wide, centered on the x stored by layoutPoints, and
                    // spans the full height of rect.
                    canvas.drawRect(
                        (cell.currentValue - pointWidth / 2),
                        rect.top,
                        (cell.currentValue + pointWidth / 2),
                        rect.bottom,
                        valuePaint
                    )
                }
            }
        }
    }

    override fun drawCrosshair(canvas: Canvas?, top: Float, bottom: Float) {
        // The crosshair label is the layer label followed by the current period.
        marker
            .start(canvas, top, bottom)
            .appendText(getLabel())
            .appendInt(fetchSettings())
            .finish()
    }

    private fun toLevel(cell: SeriesCell): Int? {
        // Both comparisons are strict, so a value equal to a threshold gets no color. For example,
        // 100 against the default upper threshold of 100 returns null.
        val adjusted = cell.value().round(pageCount)
        if (adjusted > this.upperThreshold) {
            return secondColor
        }
        if (adjusted < this.lowerThreshold) {
            return thirdColor
        }
        return null
    }

    /**
     * The colors come from the same entries as the thresholds: index 1 for upper and index 2 for
     * lower.
     */
    private val secondColor: Int
        get() = settings[1].color

    private val thirdColor: Int
        get() = settings[2].color

    companion object {
        /**
         * Produces the defaults: period 14, upper 100 in red and lower -100 in blue. Each label is
         * read from a static field and turned into text by a method "a" cached in
         * ReflectLookup.methodCache.
         */
        fun loadSettings(): MutableList<SettingInfo> {
            val result = arrayOfNulls<SettingInfo>(3)

            // get(null) reads a static field, so no instance is needed.
            val lengthSetting = (ReflectLookup
                .resolveClass(
                    View.getDefaultSize(0, 0),
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 36774).toChar(),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 26
                ) as Class<*>)
                .getField("aH")
                .get(null)

            // The label accessor is looked up once by reflection and cached
            val lengthLabel = try {
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolveClass(
                        TypedValue.complexToFloat(0).compareTo(0f),
                        (36774 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        26 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(lengthSetting) as String
            } catch (e: Throwable) {
                // A Throwable that has a cause is rethrown as that cause, which surfaces the error
                // raised inside the invoked method rather than its wrapper; one without a cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
            result[0] = SettingInfo(lengthLabel, SettingInfo.Type.VALUE, 14f, 0, 2f, false)

            val upperSetting = (ReflectLookup
                .resolveClass(
                    Process.getElapsedCpuTime().compareTo(0L) - 1,
                    (36774 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                    Process.getGidForName("") + 27
                ) as Class<*>)
                .getField("aL")
                .get(null)

            val upperLabel = try {
                // All three lookups share one cache key, so after the first lookup stores the
                // method, this branch is skipped.
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolveClass(
                        Color.red(0),
                        (36774 - Color.green(0)).toChar(),
                        26 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(upperSetting) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The upper default is 100 in red, with type VALUE_COLOR so its color can be edited.
            result[1] = SettingInfo(upperLabel, SettingInfo.Type.VALUE_COLOR, 100f, Color.rgb(255, 0, 0), 0f, false)

            val lowerSetting = (ReflectLookup
                .resolveClass(
                    TextUtils.indexOf("", ""),
                    (36774 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    KeyEvent.normalizeMetaState(0) + 26
                ) as Class<*>)
                .getField("aK")
                .get(null)

            val lowerLabel = try {
                var method = ReflectLookup.methodCache[232372929]
                if (method == null) {
                    method = (ReflectLookup.resolveClass(
                        Color.green(0),
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 36775).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.methodCache[232372929] = method
                }
                (method as Method).invoke(lowerSetting) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The lower default is -100 in blue, mirroring the upper entry.
            result[2] = SettingInfo(lowerLabel, SettingInfo.Type.VALUE_COLOR, -100f, Color.rgb(0, 0, 255), 0f, false)

            // Every slot is filled, so filtering out nulls only changes the type and the list has
            // three entries.
            return result.filterNotNull().toMutableList()
        }
    }
}
