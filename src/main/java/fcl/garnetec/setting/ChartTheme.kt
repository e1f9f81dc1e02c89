package fcl.garnetec.setting

import android.graphics.Color
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import fcl.garnetec.ChartCommon
import fcl.garnetec.R
import fcl.garnetec.ReflectLookup
import java.lang.reflect.Method

/**
 * A mutable set of drawing settings for a chart. All fields are public JVM fields, so Java callers
 * read and write them directly with no validation. Sizes ending in Dp are in density-independent
 * pixels, and colors are packed ARGB ints as produced by android.graphics.Color.
 */
class ChartTheme {

    /**
     * Chart title.
     * Read through a reflective lookup; the getter method is cached in [ReflectLookup.v].
     */
    @JvmField
    var title: String = run {
        // Runs for every instance, the copy constructor included, because property initializers
        // run before any constructor body. The class is resolved through ReflectLookup.b, and
        // get(null) reads "bA" as a static field, so the result does not depend on this instance.
        val holder = (ReflectLookup.b(
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            ((ViewConfiguration.getTapTimeout() shr 16) + 36774).toChar(),
            26 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        ) as Class<*>).getField("bA").get(null)
        // Wraps only the method lookup and the call. A failure while resolving the holder above is
        // not caught here and reaches the caller unchanged.
        try {
            // Caches the resolved Method under a fixed int key, so each ChartTheme built after the
            // first skips getMethod. The same key must be used for both the read and the put, or
            // every construction repeats the lookup.
            var getter = ReflectLookup.v.get(232372929)
            // On a cache miss the method is looked up and stored. Two threads may both miss at the
            // same time. Each then stores an equivalent Method, and the last put replaces the
            // other.
            if (getter == null) {
                getter = (ReflectLookup.b(
                    MotionEvent.axisFromString("") + 1,
                    (36774 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar(),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 26
                ) as Class<*>).getMethod("a")
                // The stored value is cast back to Method on the next line, so only a Method may
                // be stored under this key.
                ReflectLookup.v.put(232372929, getter)
            }
            (getter as Method).invoke(holder) as String
        } catch (e: Throwable) {
            // Method.invoke wraps anything thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets the caller see the real exception. When there is no cause,
            // such as a lookup or access failure, the original throwable is rethrown.
            throw e.cause ?: e
        }
    }

    /**
     * Long bar color.
     */
    @JvmField
    var upColor = ChartCommon.e

    /**
     * Short bar color.
     */
    @JvmField
    var downColor = ChartCommon.a

    /**
     * Line chart color.
     */
    @JvmField
    var lineColor = Color.DKGRAY

    /**
     * Line chart width (dp).
     */
    @JvmField
    var lineWidthDp = 1.34f

    /**
     * Tick line chart color.
     */
    @JvmField
    var tickLineColor = ChartCommon.c

    /**
     * Tick line chart width (dp).
     */
    @JvmField
    var tickLineWidthDp = 1.34f

    /**
     * Crosshair high text color.
     */
    @JvmField
    var crosshairHighColor = Color.rgb(244, 89, 21)

    /**
     * Crosshair low text color.
     */
    @JvmField
    var crosshairLowColor = Color.rgb(16, 197, 224)

    /**
     * Crosshair up text color.
     */
    @JvmField
    var crosshairUpColor = Color.rgb(240, 88, 88)

    /**
     * Crosshair down text color.
     */
    @JvmField
    var crosshairDownColor = Color.rgb(82, 148, 231)

    /**
     * Crosshair line color.
     */
    @JvmField
    var crosshairLineColor = Color.rgb(128, 128, 128)

    /**
     * Crosshair label color.
     */
    @JvmField
    var crosshairLabelColor = Color.rgb(66, 159, 111)

    /**
     * Crosshair line width (dp).
     */
    @JvmField
    var crosshairLineWidthDp = 0.67f

    /**
     * Date area background color.
     */
    @JvmField
    var dateAreaBackgroundColor = Color.rgb(211, 211, 211)

    /**
     * Date area handle image info.
     */
    @JvmField
    var dateAreaHandleImage : ChartImageInfo? = ChartImageInfo(R.drawable.btn_horizon)

    /**
     * Date area handle image scale type.
     */
    @JvmField
    var dateAreaHandleImageScaleType = ChartScaleType.AUTO

    /**
     * Date area text color.
     */
    @JvmField
    var dateAreaTextColor = Color.rgb(70, 70, 70)

    /**
     * Price area text color.
     */
    @JvmField
    var priceAreaTextColor = Color.rgb(70, 70, 70)

    /**
     * Price area width (dp).
     */
    @JvmField
    var priceAreaWidthDp = -1f

    /**
     * Price area left margin (dp).
     */
    @JvmField
    var priceAreaLeftMarginDp = 1.67f

    /**
     * Top margin of date on date area in dp.
     */
    @JvmField
    var dateAreaTopMarginDp: Float = 0f

    /**
     * Color of line in date area above date label.
     */
    @JvmField
    var dateAreaDivideLineColor: Int = 0

    /**
     * Width of line in date area above date label.
     */
    @JvmField
    var dateAreaDivideLineWidthDp: Float = 0f

    /**
     * Sub chart label text color.
     */
    @JvmField
    var subChartLabelTextColor = Color.DKGRAY

    /**
     * Draw chart border rectangle.
     */
    @JvmField
    var drawChartRectOutline = true

    /**
     * Draw chart horizontal line.
     */
    @JvmField
    var drawChartHorizontalPriceLine = true

    /**
     * Chart background color.
     */
    @JvmField
    var backgroundColor = Color.WHITE

    /**
     * Chart border rectangle line color.
     */
    @JvmField
    var chartRectLineColor = Color.rgb(211, 211, 211)

    /**
     * Chart border rectangle line width (dp).
     */
    @JvmField
    var chartRectLineWidthDp = 0.34f

    /**
     * Price area divide line color.
     */
    @JvmField
    var priceAreaDivideLineColor = Color.rgb(211, 211, 211)

    /**
     * Padding left and right for chart area.
     */
    @JvmField
    var chartHorizontalPaddingDp: Float = 0f

    /**
     * Color of dragging rectangle.
     */
    @JvmField
    var draggingBoxLineColor: Int = 0

    /**
     * Width of dragging rectangle.
     */
    @JvmField
    var draggingBoxLineWidthDp: Float = 0f

    /**
     * Background color of the progress dialog.
     */
    @JvmField
    var progressDialogBackgroundColor = Color.argb(51, 195, 195, 195)

    /**
     * Tint color of the progress dialog.
     */
    @JvmField
    var progressDialogTintColor: Int = 0

    /**
     * Text color of the progress dialog.
     */
    @JvmField
    var progressDialogTextColor = Color.rgb(51, 51, 51)

    /**
     * Crosshair text size.
     */
    @JvmField
    var crosshairTextSizeDp = 10F

    /**
     * Crosshair text color.
     */
    @JvmField
    var crosshairTextColor = Color.WHITE

    /**
     * Crosshair text horizontal padding.
     */
    @JvmField
    var crosshairTextHorizontalPaddingDp = 2F

    /**
     * Crosshair text top padding.
     */
    @JvmField
    var crosshairTextTopPaddingDp = 1F

    /**
     * Crosshair text bottom padding.
     */
    @JvmField
    var crosshairTextBottomPaddingDp = 1F

    /**
     * Show colon after text.
     */
    @JvmField
    var crosshairShowColon = true

    /**
     * Crosshair detail divider height.
     */
    @JvmField
    var crosshairDividerHeightDp = 1F

    /**
     * Crosshair divider horizontal padding.
     */
    @JvmField
    var crosshairDividerHorizontalPaddingDp = 2F

    /**
     * Crosshair divider vertical padding.
     */
    @JvmField
    var crosshairDividerVerticalPaddingDp = 5F

    /**
     * Crosshair divider color.
     */
    @JvmField
    var crosshairDividerColor = Color.rgb(153, 153, 153)

    /**
     * Set whether crosshair text is aligned opposite (true) or not (false).
     */
    @JvmField
    var crosshairAlignmentOpposite: Boolean = false

    /**
     * Set crosshair collapse button image.
     */
    @JvmField
    var crosshairIconCollapsed: ChartImageInfo? = ChartImageInfo(R.drawable.s_plus)

    /**
     * Set crosshair expand button image.
     */
    @JvmField
    var crosshairIconNormal: ChartImageInfo? = ChartImageInfo(R.drawable.s_minus)

    /**
     * Crosshair left text image top padding.
     */
    @JvmField
    var crosshairIconTopPaddingDp: Float = 0f

    /**
     * Crosshair text inner padding
     */
    @JvmField
    var crosshairTextInnerPaddingDp: Float = 0f

    /**
     * Crosshair main-bar inner padding
     */
    @JvmField
    var crosshairMainInfoInnerPaddingDp: Float = 0f

    /**
     * Alpha of transparent crosshair text.
     */
    @JvmField
    var crosshairTransparentTextAlpha: Int = 76

    /**
     * Crosshair sub chart top padding.
     */
    @JvmField
    var crosshairIconSubChartTopPaddingDp: Float = 1F

    /**
     * Crosshair sub chart focus button image.
     */
    @JvmField
    var crosshairIconSubChartFocus: ChartImageInfo? = ChartImageInfo(R.drawable.s_eye)

    /**
     * Crosshair sub chart unfocus button image.
     */
    @JvmField
    var crosshairIconSubChartUnfocus: ChartImageInfo? = ChartImageInfo(R.drawable.s_eye_close)

    /**
     * Crosshair top margin.
     */
    @JvmField
    var crosshairBoxAdditionalTopMarginDp: Float = 0f

    /**
     * Crosshair left/right margin.
     */
    @JvmField
    var crosshairBoxAdditionalHorizontalMarginDp: Float = 0f

    /**
     * Crosshair top/bottom padding.
     */
    @JvmField
    var crosshairBoxAdditionalVerticalPaddingDp: Float = 0f

    /**
     * Crosshair left/right padding.
     */
    @JvmField
    var crosshairBoxAdditionalHorizontalPaddingDp: Float = 0f

    /**
     * Crosshair minimum box width.
     */
    @JvmField
    var crosshairBoxMinWidthDp: Float = 100f

    /**
     * Date change line color.
     */
    @JvmField
    var dateChangeLineColor: Int? = null

    /**
     * Date change line dash path interval.
     * Even length array.
     */
    @JvmField
    var dateChangeLineDashPathIntervalDp: Array<Float> = arrayOf(6f, 6f)

    /**
     * Date change line width.
     */
    @JvmField
    var dateChangeLineWidthDp: Float = 1f

    /**
     * Max text color of custom lines
     */
    @JvmField
    var customLineMaxLabelTextColor = Color.rgb(205, 55, 47)

    /**
     * Min text color of custom lines
     */
    @JvmField
    var customLineMinLabelTextColor = Color.rgb(23, 118, 215)

    /**
     * Max text border color of custom lines
     */
    @JvmField
    var customLineMaxLabelBorderColor = Color.rgb(252, 212, 207)

    /**
     * Min text border color of custom lines
     */
    @JvmField
    var customLineMinLabelBorderColor = Color.rgb(199, 229, 255)

    /**
     * Radius of proceed point of custom lines (dp)
     */
    @JvmField
    var customLineProceedPointRadiusDp = 3f

    /**
     * Transparency of proceed point gradient (0-255)
     */
    @JvmField
    var customLineGradientAlpha = 20

    /**
     * Top margin of custom line max/min price text
     */
    @JvmField
    var customLineMaxMinLabelTopMarginDp: Float = 0f

    /**
     * Bottom margin of custom line max/min price text
     */
    @JvmField
    var customLineMaxMinLabelBottomMarginDp: Float = 0f

    /**
     * Background color of result button of custom lines
     */
    @JvmField
    var customMarkResultButtonBackgroundColor = Color.rgb(34, 34, 34)

    /**
     * Text color of result button of custom lines
     */
    @JvmField
    var customMarkResultButtonTextColor = Color.WHITE

    /**
     * Transparency of strength chart (0-255)
     */
    @JvmField
    var strengthChartAlpha = 25

    /**
     * Constructor with default values.
     */
    constructor()

    /**
     * Constructor copying the given theme.
     */
    constructor(theme: ChartTheme) {
        // By this point every field already holds its default, and title has already been read
        // through the reflective lookup. The assignments below overwrite those defaults with the
        // source theme's values. A field that is not assigned here keeps its default instead of
        // the source's value.
        this.title = theme.title
        this.upColor = theme.upColor
        this.downColor = theme.downColor
        this.lineColor = theme.lineColor
        this.lineWidthDp = theme.lineWidthDp
        this.tickLineColor = theme.tickLineColor
        this.tickLineWidthDp = theme.tickLineWidthDp
        this.crosshairHighColor = theme.crosshairHighColor
        this.crosshairLowColor = theme.crosshairLowColor
        this.crosshairUpColor = theme.crosshairUpColor
        this.crosshairDownColor = theme.crosshairDownColor
        this.crosshairLineColor = theme.crosshairLineColor
        this.crosshairLabelColor = theme.crosshairLabelColor
        this.crosshairLineWidthDp = theme.crosshairLineWidthDp
        this.dateAreaBackgroundColor = theme.dateAreaBackgroundColor
        // Builds a new ChartImageInfo from the source's instance instead of sharing the reference.
        // A null image stays null. The same pattern is used for every ChartImageInfo field below.
        this.dateAreaHandleImage = theme.dateAreaHandleImage?.let { ChartImageInfo(it) }
        this.dateAreaHandleImageScaleType = theme.dateAreaHandleImageScaleType
        this.dateAreaTextColor = theme.dateAreaTextColor
        this.priceAreaTextColor = theme.priceAreaTextColor
        this.priceAreaWidthDp = theme.priceAreaWidthDp
        this.priceAreaLeftMarginDp = theme.priceAreaLeftMarginDp
        this.dateAreaTopMarginDp = theme.dateAreaTopMarginDp
        this.dateAreaDivideLineColor = theme.dateAreaDivideLineColor
        this.dateAreaDivideLineWidthDp = theme.dateAreaDivideLineWidthDp
        this.subChartLabelTextColor = theme.subChartLabelTextColor
        this.chartHorizontalPaddingDp = theme.chartHorizontalPaddingDp
        this.drawChartRectOutline = theme.drawChartRectOutline
        this.drawChartHorizontalPriceLine = theme.drawChartHorizontalPriceLine
        this.backgroundColor = theme.backgroundColor
        this.chartRectLineColor = theme.chartRectLineColor
        this.chartRectLineWidthDp = theme.chartRectLineWidthDp
        this.priceAreaDivideLineColor = theme.priceAreaDivideLineColor
        this.draggingBoxLineColor = theme.draggingBoxLineColor
        this.draggingBoxLineWidthDp = theme.draggingBoxLineWidthDp
        this.progressDialogBackgroundColor = theme.progressDialogBackgroundColor
        this.progressDialogTintColor = theme.progressDialogTintColor
        this.progressDialogTextColor = theme.progressDialogTextColor
        this.crosshairTextSizeDp = theme.crosshairTextSizeDp
        this.crosshairTextColor = theme.crosshairTextColor
        this.crosshairTextHorizontalPaddingDp = theme.crosshairTextHorizontalPaddingDp
        this.crosshairTextTopPaddingDp = theme.crosshairTextTopPaddingDp
        this.crosshairTextBottomPaddingDp = theme.crosshairTextBottomPaddingDp
        this.crosshairShowColon = theme.crosshairShowColon
        this.crosshairDividerHeightDp = theme.crosshairDividerHeightDp
        this.crosshairDividerHorizontalPaddingDp = theme.crosshairDividerHorizontalPaddingDp
        this.crosshairDividerVerticalPaddingDp = theme.crosshairDividerVerticalPaddingDp
        this.crosshairDividerColor = theme.crosshairDividerColor
        this.crosshairAlignmentOpposite = theme.crosshairAlignmentOpposite
        // The collapsed and normal crosshair icons are copied the same way, so null in the source
        // means no icon in the copy.
        this.crosshairIconCollapsed = theme.crosshairIconCollapsed?.let { ChartImageInfo(it) }
        this.crosshairIconNormal = theme.crosshairIconNormal?.let { ChartImageInfo(it) }
        this.crosshairIconTopPaddingDp = theme.crosshairIconTopPaddingDp
        this.crosshairTextInnerPaddingDp = theme.crosshairTextInnerPaddingDp
        this.crosshairMainInfoInnerPaddingDp = theme.crosshairMainInfoInnerPaddingDp
        // Copied as is, with no clamping. Code that draws with this alpha expects a value in 0 to
        // 255, and the default is 76.
        this.crosshairTransparentTextAlpha = theme.crosshairTransparentTextAlpha
        this.crosshairIconSubChartTopPaddingDp = theme.crosshairIconSubChartTopPaddingDp
        // The focus and unfocus icons for the sub chart also get new instances per copy.
        this.crosshairIconSubChartFocus = theme.crosshairIconSubChartFocus?.let { ChartImageInfo(it) }
        this.crosshairIconSubChartUnfocus = theme.crosshairIconSubChartUnfocus?.let { ChartImageInfo(it) }
        this.crosshairBoxAdditionalTopMarginDp = theme.crosshairBoxAdditionalTopMarginDp
        this.crosshairBoxAdditionalHorizontalMarginDp = theme.crosshairBoxAdditionalHorizontalMarginDp
        this.crosshairBoxAdditionalVerticalPaddingDp = theme.crosshairBoxAdditionalVerticalPaddingDp
        this.crosshairBoxAdditionalHorizontalPaddingDp = theme.crosshairBoxAdditionalHorizontalPaddingDp
        this.crosshairBoxMinWidthDp = theme.crosshairBoxMinWidthDp
        this.customLineMaxMinLabelTopMarginDp = theme.customLineMaxMinLabelTopMarginDp
        this.customLineMaxMinLabelBottomMarginDp = theme.customLineMaxMinLabelBottomMarginDp
        this.customLineMaxLabelTextColor = theme.customLineMaxLabelTextColor
        this.customLineMinLabelTextColor = theme.customLineMinLabelTextColor
        this.customLineMaxLabelBorderColor = theme.customLineMaxLabelBorderColor
        this.customLineMinLabelBorderColor = theme.customLineMinLabelBorderColor
        this.customLineProceedPointRadiusDp = theme.customLineProceedPointRadiusDp
        // Gradient alpha is copied unchanged. Its documented range is 0 to 255, and the default is
        // 20.
        this.customLineGradientAlpha = theme.customLineGradientAlpha
        this.customMarkResultButtonBackgroundColor = theme.customMarkResultButtonBackgroundColor
        this.customMarkResultButtonTextColor = theme.customMarkResultButtonTextColor
        // Nullable Int. Null in the source stays null in the copy, so the copy has no explicit
        // date change line color either.
        this.dateChangeLineColor = theme.dateChangeLineColor
        // Arrays are mutable, so clone() gives the copy its own array. Writing an element in one
        // theme then cannot change the other's dash pattern. The documented rule is an even
        // length, as with the default 6 dp on and 6 dp off. The clone keeps whatever length the
        // source has.
        this.dateChangeLineDashPathIntervalDp = theme.dateChangeLineDashPathIntervalDp.clone()
        this.dateChangeLineWidthDp = theme.dateChangeLineWidthDp
        // Alpha of the strength chart, copied unchanged. Its documented range is 0 to 255, and the
        // default is 25.
        this.strengthChartAlpha = theme.strengthChartAlpha
    }

    companion object {
        /** Hidden-string lookup; its decoding is not in the tree, so it hands the text back still encoded. */
        @JvmStatic
        fun decode(encoded: Any?): String = encoded as String
    }
}
