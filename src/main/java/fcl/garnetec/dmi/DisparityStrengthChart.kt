/*
 * Computes each bar's close as a percentage of its moving average over the period setting and
 * shades the full height of a bar's column when that bar's rounded sampleValue lies above the
 * upper threshold or below the lower one. rebuildPoints and onRangeChanged load the shared cache
 * and recompute the series, layoutPoints stores each visible cell's x centre in currentValue, and
 * drawContent later reads those centres, so layout must run before drawing.
 */
package fcl.garnetec.dmi

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import fcl.garnetec.ChartView
import fcl.garnetec.ReflectLookup
import fcl.garnetec.extension.round
import app.garnetec.library.SeriesCalculator
import fcl.garnetec.setting.ChartPaint
import fcl.garnetec.setting.FenvoZaKey
import fcl.garnetec.setting.SettingInfo
import java.lang.reflect.Method
import kotlin.math.max

/**
 * 乖離率強弱
 */
class DisparityStrengthChart(chartView: ChartView): ChartLayerBase(chartView) {
	companion object {
		/**
		 * Returns the period, upper and lower settings in that order, and the getters below read
		 * them by index 0, 1 and 2.
		 */
		fun createSettings(): List<SettingInfo> {
			// 設定名はリフレクションで取得する
			val periodKey = (ReflectLookup.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
				(Drawable.resolveOpacity(0, 0) + 36774).toChar(), 26 - Color.red(0)) as Class<*>).getField("aH").get(null)
			val periodTitle = try {
				// All three blocks share cache key 232372929, so once the first block stores the
				// Method, the later blocks skip loading the class.
				var method = ReflectLookup.methodCache[232372929]
				if (method == null) {
					method = (ReflectLookup.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
						(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 36774).toChar(),
						ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 27) as Class<*>).getMethod("a")
					ReflectLookup.methodCache[232372929] = method
				}
				(method as Method).invoke(periodKey) as String
			} catch (e: Throwable) {
				// Rethrows the underlying cause, so an error thrown inside the invoked method
				// surfaces as itself and not wrapped by reflection.
				throw e.cause ?: e
			}
			// Period setting with a default of 60 bars, read through strengthValue.
			val periodSetting = SettingInfo(periodTitle, SettingInfo.Type.VALUE, 60f, 0, 2f, false)

			val upperKey = (ReflectLookup.loadClass(ViewConfiguration.getKeyRepeatTimeout() shr 16,
				(36773 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
				TextUtils.lastIndexOf("", '0', 0) + 27) as Class<*>).getField("cf").get(null)
			val upperTitle = try {
				var method = ReflectLookup.methodCache[232372929]
				if (method == null) {
					method = (ReflectLookup.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
						(36773 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
						View.combineMeasuredStates(0, 0) + 26) as Class<*>).getMethod("a")
					ReflectLookup.methodCache[232372929] = method
				}
				(method as Method).invoke(upperKey) as String
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Upper threshold setting with a default of 110 percent, paired with a red tone.
			val upperSetting = SettingInfo(upperTitle, SettingInfo.Type.VALUE_COLOR, 110f, Color.rgb(0xd0, 0x2a, 0x55), 0f, false)

			val lowerKey = (ReflectLookup.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
				(36774 - View.resolveSize(0, 0)).toChar(), ImageFormat.getBitsPerPixel(0) + 27) as Class<*>).getField("ch").get(null)
			val lowerTitle = try {
				var method = ReflectLookup.methodCache[232372929]
				if (method == null) {
					method = (ReflectLookup.loadClass(KeyEvent.normalizeMetaState(0),
						(36773 - TextUtils.lastIndexOf("", '0')).toChar(),
						(ViewConfiguration.getWindowTouchSlop() shr 8) + 26) as Class<*>).getMethod("a")
					ReflectLookup.methodCache[232372929] = method
				}
				(method as Method).invoke(lowerKey) as String
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Lower threshold setting with a default of 90 percent, paired with a blue tone.
			val lowerSetting = SettingInfo(lowerTitle, SettingInfo.Type.VALUE_COLOR, 90f, Color.rgb(0x35, 0x2a, 0xbf), 0f, false)

			return arrayListOf(periodSetting, upperSetting, lowerSetting)
		}
	}

	override fun getSettingKey(): String = FenvoZaKey.DISPARITY_STRENGTH.key

	override fun getTitle(): String = FenvoZaKey.DISPARITY_STRENGTH.title

	private val strengthValue get() = settings[0].value.toInt()

	private val thresholdValue get() = settings[2].value.toInt()

	private val strengthColor get() = settings[1].color

	private val thresholdColor get() = settings[2].color

	private val upperThreshold get() = settings[1].value.toInt()

	/**
	 * Hands the full value list to the cache and then rebuilds the derived series from it.
	 */
	override fun rebuildPoints() {
		val seriesCalculator = cache
		seriesCalculator.values = values

		computeMovingAverage()
	}

	/**
	 * Narrows the cache to the new range and recomputes, so the average only covers start to end.
	 */
	override fun onRangeChanged(start: Int, end: Int) {
		val seriesCalculator = cache
		seriesCalculator.setRange(start, end)

		computeMovingAverage()
	}

	override fun layoutPoints(bounds: RectF) {
		super.layoutPoints(bounds)

		val seriesCalculator = cache
		val series = seriesCalculator.getSeries("value")

		for (i in visibleStart..visibleEnd) {
			if (i >= series.size) continue
			// This centres each bar in its slot; for example, with left 0, pointWidth 10,
			// visibleStart 5, i 7 and scrollOffset 0, the result is 10 × 2.5 = 25.
			series[i].currentValue = this.bounds.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset)
		}

	}

	override fun drawContent(canvas: Canvas, bounds: RectF, priority: Int) {
		super.drawContent(canvas, bounds, priority)

		// Bars are painted only in the priority 0 pass.
		if (priority != 0) return

		val item = cache
		val series = item.getSeries("value")

		for (i in visibleStart..visibleEnd) {
			if (i >= series.size) continue
			val s = series[i]

			val color = getStrengthColor(s)
			if (color != null) {
				valuePaint.color = color
				ChartPaint.applyTransparency(valuePaint, chartView.options.strengthChartAlpha)
				// The column spans pointWidth around the centre, so a centre of 25 with width 10
				// fills 20 to 30 across the whole height.
				canvas.drawRect(s.currentValue - pointWidth / 2f, bounds.top, pointWidth / 2f + s.currentValue, bounds.bottom, valuePaint)
			}
		}

	}

	override fun drawCrosshair(canvas: Canvas, leftX: Float, rightX: Float) {
		marker.start(canvas, leftX, rightX).appendText(label).appendInt(strengthValue).finish()

	}

	override fun applySettings(newSettings: MutableList<SettingInfo>) {
		super.applySettings(newSettings)

		// Raises any value below 1 to 1 in the list passed in, so a period of 0 cannot reach
		// movingAverage.
		newSettings[0].value = max(newSettings[0].value, 1f)
		newSettings[1].value = max(newSettings[1].value, 1f)
		newSettings[2].value = max(newSettings[2].value, 1f)
	}

	// 終値と移動平均の比率（%）を "value" に求める
	private fun computeMovingAverage() {
		// For example, a close of 105 with an average of 100 gives a value of 105.
		cache.addSeries("close") { it.close }
			.movingAverage("ma", "close", strengthValue)
			.combine("value", "close", "ma") { close, ma -> close / ma * 100.0 }
	}

	/**
	 * 9本 = 0-8
	 */
	override fun hashSeed(): Int = strengthValue - 1

	private fun getStrengthColor(item: SeriesCalculator.SeriesCell): Int? {
		// With the defaults, 112 returns the upper color, 85 returns the lower color and 100
		// returns null, so no bar is drawn for it.
		val percentage = item.sampleValue.round(stepCount)
		return when {
			percentage > upperThreshold -> strengthColor
			percentage < thresholdValue -> thresholdColor
			else -> null
		}
	}

}
