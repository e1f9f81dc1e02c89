package com.torlavia.stockplus.ui.leadinvestor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

/**
 * The demand scores of the last days as columns, oldest first: each column's height is its score
 * out of [MAX_SCORE] (the demand score scale), the latest in the brand colour.
 */
class DemandScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val scores = ArrayList<Int>()
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11f * density
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.g60)
    }

    fun setScoreList(scoreList: List<Int>) {
        scores.clear()
        scores.addAll(scoreList)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (scores.isEmpty()) return
        val max = MAX_SCORE.toFloat()
        val slot = width.toFloat() / scores.size
        val labelHeight = textPaint.textSize * 1.5f
        val chartHeight = height - labelHeight
        scores.forEachIndexed { i, score ->
            val isLatest = i == scores.size - 1
            paint.color = ContextCompat.getColor(context, if (isLatest) R.color.brand else R.color.g40)
            val columnHeight = chartHeight * score.coerceIn(0, max.toInt()) / max
            val left = slot * i + slot * 0.3f
            canvas.drawRect(left, chartHeight - columnHeight, left + slot * 0.4f, chartHeight, paint)
            canvas.drawText(score.toString(), slot * (i + 0.5f), height - textPaint.textSize * 0.3f, textPaint)
        }
    }

    private companion object {
        /** The top of the demand score scale (a score of 5 fills a column). */
        const val MAX_SCORE = 5
    }
}
