/*
 * Shows text cut to a set number of lines, ending the last visible line with an ellipsis, a "read
 * more" label and an optional arrow icon. A tap near the label switches to the full text, with a
 * collapse label and icon on an extra last line. setRealText stores the full text and resets to
 * the collapsed state, and updateTruncation re-lays the text to decide whether truncation is
 * needed whenever size, line limit, text size or configuration changes. onDraw paints the labels
 * itself and records where they sit, and onTouchEvent hit-tests against those recorded positions,
 * so taps only work after a draw. Collapsed or expanded is read from whether maxLines equals the
 * collapsed line count.
 */
package com.torlavia.stockplus.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import o.ContextProvider as AppContextProvider
import common.DebugLog
import common.WidgetRes
import common.dpToPx
import kotlin.math.min

/**
 * TextView that shows a limited number of lines with a "read more" label
 * and toggles between the collapsed and the expanded state on tap.
 */
class MoreLessTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * Starts as a copy of the text paint, so labels match the body text until setEllipsisText
     * changes their size and colour.
     */
    private val labelPaint: Paint
    private val lineBounds = Rect()
    /**
     * Text given to setRealText; it is restored or extended on each toggle.
     */
    private var fullText: String? = null

    private var callback: OnMoreLessTextCallback? = null

    private var expandIcon: Bitmap?
    private var collapseIcon: Bitmap?

    private var readMoreText: String = ContextCompat.getString(context, R.string.theme_read_more)
    private val readMoreResId = 0
    /**
     * Line count of the collapsed state; -1 turns off the line-count test in updateTruncation.
     */
    private var collapsedLines = 5
    /**
     * Decided from collapsedLines, not maxLines, so it stays true while expanded and keeps the
     * collapse label tappable.
     */
    private var isTruncated = false
    /**
     * Left x of the tappable label, written by onDraw and read by onTouchEvent.
     */
    private var toggleX = 0f
    private var ellipsisEndX = 0f
    private var readMoreEndX = 0f
    /**
     * Top of the line that holds the label, also written by onDraw.
     */
    private var moreTextTop = 0f
    private var lastVisibleLine = 0
    private var suffix = ""
    private var collapseWidth = 0f
    private var readMoreWidth = 0f
    private var ellipsisWidth = 0f
    private var forceTruncation = false


    fun setOnMoreLessTextCallback(callback:OnMoreLessTextCallback?) {
        this.callback = callback
    }

    /**
     * collapsedLines is set first because assigning maxLines runs updateTruncation, which must see
     * the new count.
     */
    fun setMoreLines(moreLines :Int) {
        this.collapsedLines = moreLines
        maxLines = moreLines
    }

    init {
        labelPaint = Paint(paint)
        suffix = ""
        expandIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_list_open_s)
        collapseIcon = BitmapFactory.decodeResource(resources, R.drawable.icon_list_close_s)
        // The base class's ellipsizing is bypassed here because the overridden setter throws; the
        // ellipsis is drawn by onDraw instead.
        super.setEllipsize(null)
        if (!isInEditMode) {
            if (attrs != null) {
                val ta = context.obtainStyledAttributes(
                    attrs,
                    WidgetRes.Styleable.marginAttrs,
                )
                // Attribute index 0 defaults to true; false drops both icons, and the drawing code
                // then leaves out their width and the 5dp gap.
                var showArrow = ta.getBoolean(0, true)

                if (!showArrow) {
                    expandIcon = null
                    collapseIcon = null
                }
                ta.recycle()
            }
            loadTexts()
        }
    }

    override fun setEllipsize(where: TextUtils.TruncateAt) {
        throw UnsupportedOperationException("setEllipsize() is not supported")
    }

    /**
     * Restyles the labels, then re-measures their widths and re-checks truncation, since both
     * depend on the label paint.
     */
    fun setEllipsisText(resSize: Int, resColor: Int){
        labelPaint.textSize = resources.getDimensionPixelSize(resSize).toFloat()
        labelPaint.color = ContextCompat.getColor(context, resColor)
        loadTexts()
        updateTruncation()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Tap tolerance of 15 density units in pixels, e.g. 45 px at density 3.
        val slop = (AppContextProvider.appContext().resources.displayMetrics.density * 15)
        val x = event.x
        val y = event.y

        DebugLog.Companion.debug("touch x : ${x} || touch y : $y")

        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                // Claiming the down event is what makes the matching up event reach this method.
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (event.action == MotionEvent.ACTION_UP && isTruncated) {
                    // The window spans collapseWidth plus the slop on each side from toggleX, and
                    // anything below moreTextTop minus the slop.
                    if (x >= toggleX - slop
                        && x <= toggleX + collapseWidth + slop
                        && y >= moreTextTop - slop
                    ) {
                        // maxLines equal to collapsedLines means collapsed, so this tap expands.
                        if (maxLines == collapsedLines) {
                            // 더보기 클릭
                            maxLines = Int.MAX_VALUE
                            // The trailing newline makes the layout's last line empty, and the
                            // expanded branch of onDraw puts the collapse label and icon on that
                            // last line.
                            text = "$fullText\n"
                            callback?.expandedCallback()
                            callback?.onAllText()
                        } else {
                            maxLines = collapsedLines
                            text = fullText
                            callback?.collapsedCallback()
                        }
                        invalidate()
                    }
                }
            }
        }
        return false
    }

    /**
     * A new width changes the line breaks, so truncation is recomputed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateTruncation()
    }

    /**
     * Label strings and their measured widths may change with the configuration, so they are
     * reloaded before the truncation check.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        loadTexts()
        updateTruncation()
    }

    override fun setMaxLines(maxlines: Int) {
        super.setMaxLines(maxlines)
        updateTruncation()
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        updateTruncation()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        updateTruncation()
    }

    override fun onDraw(canvas: Canvas) {
        // Expanded branch: the whole layout is drawn, then the collapse label is right-aligned on
        // the last line, left of the icon and its gap.
        if (collapsedLines != maxLines) {
            val layout = layout
            val lineY = layout.lineCount - 1
            val yDiff = layout.getLineDescent(lineY)
            layout.getLineBounds(lineY, lineBounds)
            canvas.save()
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()

            val arrowTopPadding = if (collapseIcon != null) 5f.dpToPx() else 0
            val iconWidth = collapseIcon?.width ?: 0
            val bottom = lineBounds.bottom + paddingTop
            val top = lineBounds.top + paddingTop
            val left =  width - paddingRight - collapseWidth - arrowTopPadding - iconWidth
            toggleX = left
            // Works out to the top of the last line.
            moreTextTop = (bottom - (bottom - top)).toFloat()
            canvas.drawText(
                "접기",
                left ,
                (bottom - yDiff).toFloat(),
                labelPaint
            )

            // The icon sits flush with the right padding edge, vertically centred on the last
            // line.
            var left2 = width - paddingRight - iconWidth
            collapseIcon?.let {
                canvas.drawBitmap(
                    it,
                    left2.toFloat(),
                    (lineBounds.centerY() + paddingTop - it.height / 2).toFloat(),
                    labelPaint
                )
            }
        } else {
            val check = canvas.save()
            if (isTruncated) {
                try {
                    val visibleLine = min(collapsedLines, layout.lineCount).minus(2).takeIf { it >= -1 } ?: -1
                    canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
                    canvas.clipRect(layout.getLineLeft(0), layout.getLineTop(0).toFloat(), (width - paddingLeft - paddingRight).toFloat(), layout.getLineBottom(visibleLine).toFloat())
                    canvas.translate(-paddingLeft.toFloat(), -paddingTop.toFloat())
                } catch (e:IndexOutOfBoundsException) {
                    super.onDraw(canvas)
                    return
                }
            }
            super.onDraw(canvas)
            canvas.restoreToCount(check)
            //draw label
            val check2 = canvas.save()
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            if (isTruncated) {
                val layout = layout
                // The last visible line, e.g. 4 for five collapsed lines.
                val lineIdx = (min(collapsedLines, layout.lineCount) - 1).takeIf { it >= 0 } ?: 0
                //last line
                layout.getLineBounds(lineIdx, lineBounds)
                val yDiff = layout.getLineDescent(lineIdx)
                val lineStart = layout.getLineStart(lineIdx)
                val lineEnd = layout.getLineEnd(lineIdx)
                val availableWidth = width - paddingLeft - paddingRight.toFloat()
                val subText = text.toString().subSequence(lineStart, lineEnd)
                // If that line ends a paragraph, only the text before its newline is measured, so
                // the ellipsis follows the paragraph end.
                var endIdx = TextUtils.lastIndexOf(subText, '\n')
                if (endIdx == -1) {
                    endIdx = lineEnd - lineStart
                }
                val measuredTextFit = FloatArray(1)
                val suffixWidth = paint.measureText(suffix)
                val arrowTopPadding = if (expandIcon != null) 5f.dpToPx() else 0
                val iconWidth = expandIcon?.width ?: 0
                // Counts how much of the line fits in the width left after the ellipsis, label,
                // suffix, gap and icon; e.g. 300 - (10 + 50 + 0 + 15 + 24) = 201 px, and the width
                // of the characters that fit goes into measuredTextFit.
                paint.breakText(
                    subText, 0, endIdx, true,
                    availableWidth - (ellipsisWidth + readMoreWidth + suffixWidth + arrowTopPadding + iconWidth), measuredTextFit
                )
                val endX = measuredTextFit[0]
                val baseline = (lineBounds.bottom - yDiff).toFloat()
                canvas.save()
                // The clip keeps only the last line's band up to endX, so the full layout draws
                // just the part of that line that fits.
                canvas.clipRect(lineBounds.left.toFloat(), lineBounds.top.toFloat(), endX, lineBounds.bottom.toFloat())
                layout.draw(canvas)
                canvas.restore()

                // The label starts right after the ellipsis, e.g. endX 198 plus ellipsisWidth 10
                // puts it at 208.
                toggleX = endX + ellipsisWidth
                moreTextTop = (lineBounds.bottom - (lineBounds.bottom - lineBounds.top)).toFloat()

                // The ellipsis uses the body text paint, while the label and suffix use
                // labelPaint.
                canvas.drawText("\u2026 ", endX, baseline, paint)
                canvas.drawText(readMoreText, toggleX, baseline, labelPaint)
                canvas.drawText(suffix, toggleX + readMoreWidth, baseline, labelPaint)


                expandIcon?.let {
                    canvas.drawBitmap(
                        it,
                        toggleX + readMoreWidth + arrowTopPadding,
                        (lineBounds.centerY() - it.height / 2 -5).toFloat(),
                        labelPaint
                    )
                }

                lastVisibleLine = lineIdx
                ellipsisEndX = endX
                readMoreEndX = (ellipsisWidth + readMoreWidth).toFloat()
            }
            canvas.restoreToCount(check2)
        }
    }

    fun setRealText(realText: String) {
        // Setting the same text again returns early, so an expanded view stays expanded; new text
        // always returns to the collapsed state.
        if (fullText == realText) return
        fullText = realText
        maxLines = collapsedLines
        text = realText
        updateTruncation()
    }

    private fun loadTexts() {
        if (readMoreResId != 0) readMoreText = resources.getString(readMoreResId) else Unit
        readMoreWidth = labelPaint.measureText(readMoreText)
        ellipsisWidth = paint.measureText("\u2026 ")
        collapseWidth = labelPaint.measureText("접기")
    }

    /**
     * Returns early before the first layout pass; onSizeChanged runs it again once a layout
     * exists.
     */
    private fun updateTruncation() {
        val baseLayout = layout ?: return
        val baseText = text
        // A separate layout with the view's paint, width, alignment and spacing; the builder sets
        // no line limit, so lineCount covers the whole text plus suffix.
        val layout: StaticLayout = StaticLayout.Builder.obtain(
            baseText.toString() + suffix,
            0,
            baseText.length + suffix.length,
            baseLayout.paint,
            baseLayout.width,
        )
            .setAlignment(baseLayout.alignment)
            .setLineSpacing(baseLayout.spacingAdd, baseLayout.spacingMultiplier)
            .setIncludePad(true)
            .build()

        val suffixWidth = paint.measureText(suffix)
        val lines = layout.lineCount
        isTruncated =
            ((collapsedLines != - 1 && lines > collapsedLines) || forceTruncation ||
                    (
                            lines == collapsedLines && layout.getLineRight(collapsedLines - 1) > layout.width - ellipsisWidth - suffixWidth
                            ))
        // Fires on every check that finds the text fits, so listeners may get it more than once.
        if (!isTruncated) callback?.onAllText()
    }

    interface OnMoreLessTextCallback {
        /**
         * By default each state callback forwards to its matching hook, so implementers can
         * override either one.
         */
        fun expandedCallback() = onMoreText()
        fun collapsedCallback() = onLessText()

        /** The text was expanded (the same moment as [expandedCallback]). */
        fun onMoreText() {}

        /** The text was collapsed again (the same moment as [collapsedCallback]). */
        fun onLessText() {}

        /** The whole text shows: expanded, or short enough to need no truncation. */
        fun onAllText() {}
    }

    companion object {
        const val DEFAULT_COLLAPSED_LINES = 8
    }
}
