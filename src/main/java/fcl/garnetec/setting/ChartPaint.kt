/*
 * An anti-aliased Paint that sets its color and alpha through a ChartView, which maps a requested
 * alpha to the one drawn using the chart options and an offset. The public setters pack their
 * arguments into an array and pass it, with fixed selector constants, to the companion dispatch,
 * whose sum of the selectors picks one branch. Two companion counters, opState and opIndex, are
 * rewritten on most calls and shared by every instance. Depending on their parity, some paths
 * throw NullPointerException after their work is done, so whether a call throws depends on the
 * calls made before it.
 */
package fcl.garnetec.setting

import android.graphics.Paint
import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import garnetec.tool.ChartTool

/**
 * chartOptions and the caller's offset are passed to chartView.resolveAlpha on the alpha paths.
 */
class ChartPaint(
    private val chartOptions: BaseChart2?,
    private val colorBlender: ChartTool?,
    private val chartView: ChartView
) : Paint(Paint.ANTI_ALIAS_FLAG) {
    /**
     * Both counters stay within 0..127: they start non-negative, only have positive constants
     * added to them, and are reduced mod 128. Because they live in the companion, all ChartPaint
     * instances share them.
     */
    companion object {
        // Scrambled counters; some of their parities make a call throw.
        private var opState: kotlin.Int = 1
        private var opIndex: kotlin.Int = 0

        // Routes the call to a handler chosen by the selector arguments.
        @JvmStatic
        fun dispatch(os: Array<Any?>, takeMask: kotlin.Int, inLength: kotlin.Int, orderInfo: kotlin.Int): Any? { return when (takeMask * -1975 + inLength * 989 + (orderInfo or (takeMask.inv() or inLength).inv()) * 988 + ((takeMask or inLength.inv()).inv() or (takeMask or orderInfo.inv()).inv()) * -1976 + ((inLength.inv() or orderInfo).inv() or (takeMask.inv() or inLength).inv() or (inLength or orderInfo.inv()).inv()) * 988) {
            // Branch 1 gives the color to applyAlpha with offset 0 and updates opState before and
            // after the call.
            1 -> { val target = os[0] as ChartPaint
                val color = (os[1] as Number).toInt()
                opState = (opIndex + 45) % 128
                applyAlpha(target, color)
                opState = (((opIndex or 109) shl 1) - (opIndex xor 109)) % 128
                null
            }
            2 -> setBlendedAlpha(os)
            3 -> { val target = os[0] as ChartPaint
                val color = (os[1] as Number).toInt()
                opState = (opIndex + 123) % 128
                // The alpha is the color's top byte passed through ChartView.adjustAlpha and put
                // back above the RGB bits. Infix operators apply left to right, so the value set
                // is (rgb xor shifted) or (rgb and shifted), which equals rgb or shifted.
                val alpha = ChartView.adjustAlpha(color ushr 24)
                val rgb = color and 0xFFFFFF
                val shifted = alpha shl 24
                target.setColor(rgb xor shifted or (rgb and shifted))
                opIndex = (((opState or 97) shl 1) - (opState xor 97)) % 128
                null
            } else -> dispatchAlpha(os)
        } } 
        /**
         * Does the same as target.applyColor(color, 0), with opIndex updated before and after.
         */
        @JvmStatic
        fun applyAlpha(target: ChartPaint, color: kotlin.Int) { opIndex = (opState + 87) % 128
            target.applyColor(color, 0)
            opIndex = (opState + 45) % 128                 }
        /**
         * Dispatches the color again with offset 0, using the selector that setBlendedColor also
         * uses. It then throws NullPointerException when opState + 17 is odd, since (x and y) + (x
         * or y) equals x + y. The dispatched work is done in either case.
         */
        private fun dispatchAlpha(os: Array<Any?>): Any? { val target = os[0] as ChartPaint?
            val color = (os[1] as Number).toInt()

            opIndex = ((opState and 15) + (opState or 15)) % 128
            dispatch(arrayOf(target, color, 0), -689070839, 689070841, color)
            val check = (opState and 17) + (opState or 17)
            opIndex = check % 128
            if (check % 2 != 0) throw NullPointerException() else return null


                         }

        /**
         * Uses the same selectors as setTransparency but has none of its trailing parity check.
         */
        @JvmStatic
        fun applyTransparency(target: ChartPaint, color: kotlin.Int) { val takeMask: kotlin.Int = -380461870
            val inLength: kotlin.Int = 380461870
            val orderInfo: kotlin.Int = color
            dispatch(arrayOf(target, color), takeMask , inLength, orderInfo);     }
        /**
         * Changes only the alpha channel, setting it to resolveAlpha(color, chartOptions, offset).
         * The later check equals opState + 63, because x xor y plus twice x and y is x + y. An odd
         * check throws after the alpha is already set.
         */
        private fun setBlendedAlpha(os: Array<Any?>): Any? { val target = os[0] as ChartPaint
            val color = (os[1] as Number).toInt()
            val offset = (os[2] as Number).toInt()

            opIndex = (((opState or 29) shl 1) - (opState xor 29)) % 128
            target.setAlpha(target.chartView.resolveAlpha(color, target.chartOptions, offset))
            val check = (opState xor 63) + ((opState and 63) shl 1)
            opIndex = check % 128
            if (check % 2 != 0) throw NullPointerException() else return null
 } 
    }
    fun applyColor(color: Int, offset: Int) {
        val start = (opIndex xor 51) + ((opIndex and 51) shl 1)
        opState = start % 128
        val low: Int
        val high: Int
        // start is opIndex + 51. On an odd start the result is the color's RGB with the resolved
        // top byte as its alpha: for 0x80FF0000 and a resolved alpha of 0x40, low is 0 and high is
        // 0x40FF0000. On an even start, Kotlin masks an Int shift count to five bits, so color shl
        // 65 equals color shl 1.
        if (start % 2 == 0) {
            low = 0xFFFFFF and color
            high = chartView.resolveAlpha(color shl 65, chartOptions, offset) ushr 16
        } else {
            val alphaRaw = chartView.resolveAlpha(color ushr 24, chartOptions, offset)
            val rgb = color and 0xFFFFFF
            val shifted = alphaRaw shl 24
            low = rgb and shifted
            high = rgb xor shifted
        }
        setColor(high or low)
        opIndex = ((opState xor 63) + ((opState and 63) shl 1)) % 128
         }
    fun resetAlpha() {
        // check is opState + 123. An even check picks 64 and an odd one picks 2, and
        // ChartView.adjustAlpha maps that value before setAlpha.
        val check = (opState and 123) + (opState or 123)
        opIndex = check % 128
        val alpha = if (check % 2 == 0) 64 else 2
        val finalAlpha = ChartView.adjustAlpha(alpha)
        setAlpha(finalAlpha)
    }
    fun setTransparency(color: Int) {
        // check is opIndex + 89. The dispatch always runs first, and an even check then throws
        // NullPointerException.
        val check = (opIndex xor 89) + ((opIndex and 89) shl 1)
        opState = check % 128
        val takeMask: kotlin.Int = -380461870
        val inLength: kotlin.Int = 380461870
        val orderInfo: kotlin.Int = color
        dispatch(arrayOf(this, color), takeMask , inLength, orderInfo);
        if (check % 2 == 0) throw NullPointerException()     }
    /**
     * setOpacity, setFillAlpha and setBlendedColor differ only in their selector constants, plus
     * the offset element that setBlendedColor adds. The selector sum in dispatch decides which
     * branch handles each one.
     */
    fun setOpacity(alpha: Int) {
        val takeMask: kotlin.Int = -1788565303
        val inLength: kotlin.Int = 1788565304
        val orderInfo: kotlin.Int = alpha
        dispatch(arrayOf(this, alpha), takeMask , inLength, orderInfo); }
    fun setFillAlpha(fillAlpha: Int) {
        val takeMask: kotlin.Int = -817874329
        val inLength: kotlin.Int = 817874332
        val orderInfo: kotlin.Int = fillAlpha
        dispatch(arrayOf(this, fillAlpha), takeMask , inLength, orderInfo); }
    fun setBlendedColor(color: Int, offset: Int) {
        val takeMask: kotlin.Int = -689070839
        val inLength: kotlin.Int = 689070841
        val orderInfo: kotlin.Int = color
        dispatch(arrayOf(this, color, offset), takeMask , inLength, orderInfo);    }

                                





}
