package shared

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.quotation.Change

/*
 * The colors of the fundamental scores and grades: the two best steps take the brand color, the
 * middle step the secondary text color, the two worst a gray; unknown is the tertiary text color.
 */

private fun stepColor(step: Int, context: Context): Int = ContextCompat.getColor(
    context,
    when (step) {
        3, 4 -> R.color.brand
        2 -> R.color.text_secondary
        0, 1 -> R.color.gray50
        else -> R.color.text_tertiary
    },
)

/** The color of a total score (0..100): 80 and above best, below 40 worst. */
fun fundamentalScoreColor(score: Int, context: Context): Int = stepColor(
    when {
        score < 0 -> -1
        score >= 80 -> 4
        score >= 60 -> 3
        score >= 40 -> 2
        score >= 20 -> 1
        else -> 0
    },
    context,
)

fun financialStatusColor(type: FinancialStatusScoreType, context: Context): Int = stepColor(
    when (type) {
        FinancialStatusScoreType.EXCELLENT -> 4
        FinancialStatusScoreType.GOOD -> 3
        FinancialStatusScoreType.NORMAL -> 2
        FinancialStatusScoreType.LOW -> 1
        FinancialStatusScoreType.POOR -> 0
        else -> -1
    },
    context,
)

fun valueScoreColor(type: ValueScoreType, context: Context): Int = stepColor(
    when (type) {
        ValueScoreType.EXCELLENT -> 4
        ValueScoreType.GOOD -> 3
        ValueScoreType.NORMAL -> 2
        ValueScoreType.LOW -> 1
        ValueScoreType.POOR -> 0
        else -> -1
    },
    context,
)

fun sectorScoreColor(type: SectorScoreType, context: Context): Int = stepColor(
    when (type) {
        SectorScoreType.EXCELLENT -> 4
        SectorScoreType.GOOD -> 3
        SectorScoreType.NORMAL -> 2
        SectorScoreType.LOW -> 1
        SectorScoreType.POOR -> 0
        else -> -1
    },
    context,
)

/**
 * The color of a grade given by its shown name ("매우우수", "저평가", ...) or a letter (A best
 * to E worst).
 */
fun gradeColor(grade: String, context: Context): Int {
    val name = grade.replace(" ", "")
    val step = when {
        name.isEmpty() -> -1
        name == "매우우수" || name == "매우저평가" || name.equals("A", true) -> 4
        name == "우수" || name == "저평가" || name.equals("B", true) -> 3
        name == "평범" || name.equals("C", true) -> 2
        name == "저조" || name == "고평가" || name.equals("D", true) -> 1
        name == "매우저조" || name == "높은고평가" || name.equals("E", true) -> 0
        else -> -1
    }
    return stepColor(step, context)
}

/** Puts the rise/fall arrow of [change] at the start of the text (none when unchanged). */
fun setChangeIcon(view: TextView, change: Change) {
    val res = when (change) {
        Change.RISE, Change.UPPER_LIMIT -> R.drawable.ic12_s_arrow_up_fill
        Change.FALL, Change.LOWER_LIMIT -> R.drawable.ic12_s_arrow_down_fill
        else -> 0
    }
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
}
