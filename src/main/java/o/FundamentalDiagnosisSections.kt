package o

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.getFundamentalScoreColor
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailViewModel.DiagnosisResult
import common.dpToPx

/*
 * The sections that the value and sector diagnosis tabs of the fundamental detail screen share,
 * filled from one DiagnosisResult of FundamentalDetailViewModel: the score line with its five
 * grade labels, one small bar chart per factor, and the factors' comment rows.
 */

/** A factor's bar chart: the bars are drawn only, not selected. */
internal fun Fragment.applyTabStyle(chart: BarChart) {
    chart.setOnChartValueSelectedListener(null)
    chart.isClickable = false
}

/**
 * The score line ("top n% · rank / count"), the icon and the line moved onto the grade's fifth of
 * the width, the grade's label selected, and the diagnosis comments as rows of [containerView].
 */
internal fun Fragment.bindScoreSection(
    scoreState: DiagnosisResult,
    titleView: TextView,
    iconView: ImageView,
    labelViews: List<View>,
    containerView: ViewGroup,
) {
    val percent = decimal(scoreState.percentileInSector * 100.0, 0)
    titleView.text = getString(
        R.string.fundamental_detail_score_rank,
        "$percent%",
        decimal(scoreState.rankInSector, 0),
        decimal(scoreState.sizeOfSector, 0),
    )
    val scoreType = scoreState.scoreType
    val selectedIndex = scoreType?.index?.coerceAtLeast(0) ?: 0
    // The centre of one of five equal slots: index 0 gives 0.1, index 4 gives 0.9.
    val translateRatio = (selectedIndex * 20 + 10f) / 100f
    ViewBindingAdapters.bindTranslateXPercent(titleView, translateRatio)
    ViewBindingAdapters.bindTranslateXPercent(iconView, translateRatio)
    iconView.setColorFilter(scoreType?.getFundamentalScoreColor(requireContext()) ?: 0)
    labelViews.forEachIndexed { index, view -> view.isSelected = index == selectedIndex }

    containerView.removeAllViews()
    scoreState.diagnosisComments.forEachIndexed { index, text ->
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        if (index > 0) params.topMargin = 9.3f.dpToPx()
        containerView.addView(commentRow(containerView, text, null), params)
    }
}

/**
 * One bar chart per factor of [scoreState] (its value beside the sector benchmark), the factor's
 * name in [textViews] and its rank in [labelViews]; slots beyond the factors are hidden.
 * [isForNews] is the sector tab, whose bars put the value first and whose ranks are within the
 * sector (all but the sector-leading-strength factor).
 */
internal fun Fragment.bindTabGroups(
    scoreState: DiagnosisResult,
    tabViews: List<BarChart>,
    frameViews: List<View>,
    textViews: List<TextView>,
    labelViews: List<TextView>,
    isForNews: Boolean,
) {
    val context = requireContext()
    tabViews.forEachIndexed { index, chart ->
        val metric = scoreState.factorMetrics.getOrNull(index)
        val slot = (frameViews.getOrNull(index) ?: chart.parent as? View)
        if (metric == null) {
            slot?.visibility = View.GONE
            return@forEachIndexed
        }
        slot?.visibility = View.VISIBLE
        val value = BarDataSet(listOf(BarEntry(0f, metric.value, metric.value)), metric.readableName)
        value.color = ContextCompat.getColor(context, R.color.brand)
        val sets = ArrayList<BarDataSet>()
        metric.benchmarkValue?.let { benchmark ->
            val compare = BarDataSet(listOf(BarEntry(0f, benchmark, benchmark)), null)
            compare.color = ContextCompat.getColor(context, R.color.g40)
            sets.add(compare)
        }
        if (isForNews) sets.add(0, value) else sets.add(value)
        chart.setData(BarData(sets))
        textViews.getOrNull(index)?.text = metric.readableName
        frameViews.getOrNull(index)?.isEnabled = metric.factorType.isComparable
        labelViews.getOrNull(index)?.text =
            if (isForNews && metric.factorType.key != FactorsType.SECTOR_LEADING_STRENGTH) {
                getString(R.string.fundamental_detail_rank_sector, decimal(metric.rank, 0))
            } else {
                getString(R.string.fundamental_detail_rank_total, decimal(metric.rank, 0))
            }
    }
}

/**
 * Each factor's comments as rows of the layout at its index; the comments of no factor go to the
 * last layout.
 */
internal fun Fragment.bindLayoutGroup(scoreState: DiagnosisResult, layouts: List<ViewGroup>) {
    layouts.forEach { it.removeAllViews() }
    scoreState.factorMetrics.forEachIndexed { index, metric ->
        val layout = layouts.getOrNull(index) ?: return@forEachIndexed
        metric.comments.forEach { addCommentRow(layout, it) }
    }
    val last = layouts.lastOrNull() ?: return
    scoreState.comments.forEach { addCommentRow(last, it) }
}

/** All comments of [scoreState] (the factors' first, then the others) as rows of [layout]. */
internal fun Fragment.bindRankFooter(scoreState: DiagnosisResult, layout: ViewGroup) {
    layout.removeAllViews()
    (scoreState.factorMetrics.flatMap { it.comments } + scoreState.comments).forEach { addCommentRow(layout, it) }
}

private fun Fragment.addCommentRow(container: ViewGroup, item: DiagnosisResult.CommentItem) {
    val params = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    params.topMargin = 14f.dpToPx()
    container.addView(commentRow(container, item.content, item), params)
}

/** A comment row: its text, led by the comment type's icon in the type's tint when there is one. */
private fun Fragment.commentRow(parent: ViewGroup, text: String, item: DiagnosisResult.CommentItem?): View {
    val row = LayoutInflater.from(parent.context)
        .inflate(R.layout.viewholder_fundamental_detail_factor_comment, parent, false)
    val textView = row.findViewById<TextView>(R.id.textView)
    textView.text = text
    if (item != null) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.type.typeIconResId, 0, 0, 0)
        textView.compoundDrawableTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), item.type.tintColorResId))
    }
    return row
}

private fun decimal(value: Number, digits: Int): String = common.formatDecimal(value, digits)
