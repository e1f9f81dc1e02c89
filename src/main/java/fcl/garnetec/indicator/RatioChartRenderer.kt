/*
 * Computes two percentage ratio series, A and B, from the bar values and draws them as lines.
 * prepare and measure hand data or size to a SeriesCalculator and rebuild the named series.
 * setVisibleRange fits the vertical range to the visible A and B values, and setBounds turns
 * visible cells into pixel positions and stores the reference level's pixel y. drawGrid and
 * drawBackground paint from those positions, while three setting slots, the A period, the B period
 * and a reference value, drive every step.
 */
package fcl.garnetec.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.RectF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import fcl.garnetec.ChartView
import fcl.garnetec.LegendItem
import fcl.garnetec.ReflectLookup
import app.garnetec.library.CanvasPathRenderer
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method

class RatioChartRenderer(chartView: ChartView) : LabelFormatter(chartView) {
    /**
     * Holds the input bars and every named series derived from them; buildSeries writes them and
     * the drawing methods read them by name.
     */
    private val dataStore = SeriesCalculator()
    private val barLayout = CanvasPathRenderer()
    /**
     * Pixel y of the reference value, set in setBounds and passed to CanvasPathRenderer.setArea in
     * drawGrid; stays 0 until setBounds first runs.
     */
    private var scaleFactor = 0f

    override fun getChartTitle(): String {
        return FenvoZaKey.AB_RATIO.title
    }

    override fun getChartName(): String {
        return FenvoZaKey.AB_RATIO.key
    }

    override fun onSettingsChanged(settings: MutableList<SettingInfo>) {
        super.onSettingsChanged(settings)
        // Clamps the two period slots to at least 1.0, so 0.4 becomes 1.0 while 20 stays 20.
        settings[0].value = Math.max(settings[0].value, 1.0f)
        settings[1].value = Math.max(settings[1].value, 1.0f)
    }

    override fun prepare() {
        dataStore.setValues(this.values)
        buildSeries()
    }

    override fun measure(width: Int, height: Int) {
        dataStore.setRange(width, height)
        // Rebuilding here, as prepare does after setValues, keeps the named series in step with
        // both the latest data and the latest size.
        buildSeries()
    }

    /**
     * Each step stores a named series that a later step reads, so order matters: "ho" (high minus
     * open) feeds "a1", "ol" (open minus low) feeds "a2", and "a" is a1 over a2 in percent, so 30
     * and 20 give 150.
     */
    private fun buildSeries() {
        val a1 = dataStore.applyToAll("ho", HighOpenDiffSelector)
            .computeRange("a1", "ho", readFirstValue())
            .applyToAll("ol", RangeSelector)
            .computeRange("a2", "ol", readFirstValue())
            .applyBinary("a", "a1", "a2", RatioPercentSelector)

        // B starts from each bar's high and negated low, each passed through applyWithWindow at
        // offset -1 with NegCloseSelector or CloseSelector, then through computeRange with the B
        // period; "b" is b1 over b2 in percent.
        a1.applyToAll("hc", HighSelector)
            .applyWithWindow("hc", -1, NegCloseSelector)
            .computeRange("b1", "hc", readCount())
            .applyToAll("cl", NegLowSelector)
            .applyWithWindow("cl", -1, CloseSelector)
            .computeRange("b2", "cl", readCount())
            .applyBinary("b", "b1", "b2", SafeRatioPercentSelector)
    }

    /**
     * Truncates the stored float, so 20.7 gives 20.
     */
    private fun readFirstValue(): Int = this.settings[0].value.toInt()

    override fun setVisibleRange(
        start: Int,
        end: Int,
        pi: Float
    ) {
        super.setVisibleRange(start, end, pi)
        // The reference value from slot 2 goes in first, then the visible A and B values, so the
        // range covers all three.
        this.range.applyValue(readThirdValue())
        val list = dataStore.seriesByName("a")
        for (i in this.visibleStart..this.visibleEnd) {
            if (i < list.size) {
                val dVar: SeriesCalculator.SeriesCell = list[i] as SeriesCalculator.SeriesCell
                // A values count only from index period - 1: with period 20, indices 0 to 18 are
                // left out and 19 is the first.
                if (i >= readFirstValue() - 1) {
                    this.range.applyValue(dVar.value)
                }
            }
        }
        val list2 = dataStore.seriesByName("b")
        for (i2 in this.visibleStart..this.visibleEnd) {
            if (i2 < list2.size) {
                val dVar2: SeriesCalculator.SeriesCell =
                    list2[i2] as SeriesCalculator.SeriesCell
                // B values start at index period itself, one later than A: with period 20 the
                // first is 20.
                if (i2 >= readCount()) {
                    this.range.applyValue(dVar2.value)
                }
            }
        }
    }

    private fun readThirdValue(): Double = this.settingInfos[2].value.toDouble()

    private fun getFirstColor(): Int = this.settingInfos[0].color

    private fun pickColor(): Int = this.settingInfos[1].color

    private fun readCount(): Int = this.settingInfos[1].value.toInt()

    /**
     * Width of slot 1, used as the B line's stroke width in drawGrid; readBarWidth supplies the A
     * line's.
     */
    private fun readOffset(): Float = this.settingInfos[1].width

    private fun readBarWidth(): Float = this.settingInfos[0].width

    override fun getPoints(index: Int): List<LegendItem> {
        if (index > this.visibleEnd) {
            return super.getPoints(index)
        }

        val doubleValue =
            (dataStore.getSeries("a")[index] as SeriesCalculator.Sample).value.toDouble()

        val doubleValue2 =
            (dataStore.getSeries("b")[index] as SeriesCalculator.Sample).value.toDouble()

        val arrayList = ArrayList<LegendItem>()
        // Rows are the label, then A and B, each shown as "-" below the same cutoff
        // setVisibleRange uses.
        arrayList.add(LegendItem(getLabel()))
        arrayList.add(
            LegendItem(
                "A Ratio",
                if (index < readFirstValue() - 1) "-" else formatValue(doubleValue)
            )
        )

        arrayList.add(
            LegendItem(
                "B Ratio",
                if (index < readCount()) "-" else formatValue(doubleValue2)
            )
        )
        return arrayList
    }

    override fun hashSeed(): Int {
        val readFirstValue = readFirstValue()
        // The larger of the two cutoffs: A period 20 and B period 14 give max(19, 14) = 19.
        return Math.max(readFirstValue - 1, readCount())
    }

    override fun drawBackground(
        canvas: Canvas?,
        rect: RectF?
    ) {
        super.drawBackground(canvas, rect)
        // Takes the cell at visibleEnd from each series, so the values and y positions drawn are
        // those setBounds stored for the last visible bar.
        val dVar: SeriesCalculator.SeriesCell =
            dataStore.seriesByName("a")[this.visibleEnd] as SeriesCalculator.SeriesCell
        val dVar2: SeriesCalculator.SeriesCell =
            dataStore.seriesByName("b")[this.visibleEnd] as SeriesCalculator.SeriesCell

        this.legend.drawValue(
            canvas,
            getFirstColor(),
            rect,
            formatValue(dVar.value),
            dVar.getY()
        )
        this.legend.drawValue(
            canvas,
            pickColor(),
            rect,
            formatValue(dVar2.value),
            dVar2.getY()
        )
    }

    override fun drawCrosshair(canvas: Canvas?, x: Float, y: Float) {
        // The crosshair shows the current periods, not values: with defaults, "A Ratio 20" and "B
        // Ratio 20", each in its line's color.
        this.crosshairLabel.begin(canvas, x, y)
            .setStyle(this.crosshairStyle)
            .setColor(getFirstColor())
            .addText("A Ratio " + readFirstValue())
            .setColor(pickColor())
            .addText("B Ratio " + readCount())
            .draw()
    }

    override fun drawGrid(canvas: Canvas) {
        super.drawGrid(canvas)
        val listA = dataStore.seriesByName("a")
        val listB = dataStore.seriesByName("b")
        val lineStyle = this.styleResolver.resolve(this)
        val spanned = barLayout.begin(canvas, this.linePaint, lineStyle)
            .setSpan(this.visibleStart, this.visibleEnd)
        // Both lines share the visible span and the area built with scaleFactor; A uses slot 0's
        // color and width, B slot 1's.
        CanvasPathRenderer.setArea(spanned, this.bounds, scaleFactor)
            .setPoints(listA)
            .drawLine(getFirstColor(), readBarWidth())
            .setPoints(listB)
            .drawLine(pickColor(), readOffset())
            .finish()
    }

    /**
     * Places each visible cell of both series, x at its slot centre and y at the pixel of its
     * value; drawGrid and drawBackground draw from these coordinates and from scaleFactor.
     */
    override fun setBounds(rect: RectF?) {
        super.setBounds(rect)
        val list = dataStore.seriesByName("a")
        for (i in this.visibleStart..this.visibleEnd) {
            if (i < list.size) {
                val dVar: SeriesCalculator.SeriesCell = list[i] as SeriesCalculator.SeriesCell
                // x is the centre of the bar's slot. With left 0, pointWidth 10, offset 2 and
                // scrollOffset 0, x = 25.
                dVar.setX(this.bounds.left + this.itemWidth * ((i - this.visibleStart) + 0.5f - this.scrollOffset))
                dVar.setY(getPixel(dVar.value))
            }
        }
        val list2 = dataStore.seriesByName("b")
        for (i2 in this.visibleStart..this.visibleEnd) {
            if (i2 < list2.size) {
                val dVar2: SeriesCalculator.SeriesCell =
                    list2[i2] as SeriesCalculator.SeriesCell
                dVar2.setX(this.bounds.left + this.itemWidth * ((i2 - this.visibleStart) + 0.5f - this.scrollOffset))
                dVar2.setY(getPixel(dVar2.value))
            }
        }
        // Vertical position of the reference level taken from the third setting
        scaleFactor = getPixel(readThirdValue())
    }

    /**
     * Builds the default settings: both periods 20, the reference value 100, and fixed colors for
     * A and B.
     */
    companion object SettingsFactory {
        /**
         * The list order fixes the this.settings indices: 0 is the A period, 1 the B period, 2 the
         * reference value.
         */
        fun createSettings(): List<SettingInfo> {
            val colorA = Color.rgb(166, 170, 169)
            val colorB = Color.rgb(119, 63, 155)

            // Setting titles are read reflectively through a cached getter
            val maxVolume = AudioTrack.getMaxVolume()
            // The class comes from ReflectLookup.loadClass with three computed arguments; its
            // static field aH holds the object whose title getter is invoked.
            val holderA = (ReflectLookup.loadClass(
                Gravity.getAbsoluteGravity(0, 0),
                (View.getDefaultSize(0, 0) + 36774).toChar(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 25
            ) as Class<*>).getField("aH").get(null)
            val nameA = try {
                // All three lookups share cache key 232372929, so the first to run stores getter a
                // and the other two reuse it.
                var getter = ReflectLookup.cache[232372929]
                if (getter == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    getter = (ReflectLookup.loadClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                        (36774 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 27
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = getter
                }
                (getter as Method).invoke(holderA) as String?
            } catch (e: Throwable) {
                // Method.invoke wraps errors raised inside the getter; the cause is rethrown when
                // present, else the throwable itself.
                throw e.cause ?: e
            }

            val length = PointF.length(0.0f, 0.0f)
            val holderB = (ReflectLookup.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0),
                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 36774).toChar(),
                25 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>).getField("aH").get(null)
            val nameB = try {
                var getter = ReflectLookup.cache[232372929]
                if (getter == null) {
                    val maxVolumeB = AudioTrack.getMaxVolume()
                    getter = (ReflectLookup.loadClass(
                        Gravity.getAbsoluteGravity(0, 0),
                        (View.resolveSizeAndState(0, 0, 0) + 36774).toChar(),
                        (if (maxVolumeB > 0.0f) 1 else if (maxVolumeB == 0.0f) 0 else -1) + 25
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = getter
                }
                (getter as Method).invoke(holderB) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The reference value's title comes from static field bl of a class found the same
            // way.
            val holderCount = (ReflectLookup.loadClass(
                KeyEvent.getMaxKeyCode() shr 16,
                (36774 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                26 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>).getField("bl").get(null)
            val countName = try {
                var getter = ReflectLookup.cache[232372929]
                if (getter == null) {
                    getter = (ReflectLookup.loadClass(
                        -1 - MotionEvent.axisFromString(""),
                        (36774 - View.MeasureSpec.getMode(0)).toChar(),
                        26 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod("a")
                    ReflectLookup.cache[232372929] = getter
                }
                (getter as Method).invoke(holderCount) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // A null A or B title still yields text, since String.plus writes null as "null"; the
            // third title goes through !!, which throws if it is null.
            return listOf(
                SettingInfo.lineSetting("A ".plus(nameA), 20f, colorA),
                SettingInfo.lineSetting("B ".plus(nameB), 20f, colorB),
                SettingInfo.valueSetting(countName!!, 100f)
            )
        }
    }
}
