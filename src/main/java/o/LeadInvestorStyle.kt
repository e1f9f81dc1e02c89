package o

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType

/** The colors of the lead investor screens: each investor type's color and a score's color. */
object LeadInvestorStyle {
    private fun colorRes(type: LeadInvestorType?): Int = when (type) {
        LeadInvestorType.INSTITUTION -> R.color.invest_company
        LeadInvestorType.FOREIGNER -> R.color.invest_foreign
        LeadInvestorType.INDIVIDUAL -> R.color.invest_person
        else -> R.color.text_secondary
    }

    /** The investor type's text color. */
    @JvmStatic
    fun getInvestorColor(type: LeadInvestorType?, context: Context): Int = ContextCompat.getColor(context, colorRes(type))

    /** Tints the investor icon in the type's color (hidden for an unknown type). */
    @JvmStatic
    fun setInvestorIcon(view: ImageView, type: LeadInvestorType?) {
        val known = type != null && type != LeadInvestorType.UNKNOWN && type != LeadInvestorType.ALL
        view.visibility = if (known) android.view.View.VISIBLE else android.view.View.GONE
        if (known) view.setColorFilter(ContextCompat.getColor(view.context, colorRes(type)))
    }

    /** A demand score's color: positive scores the brand color, negative a gray, zero the secondary text color. */
    @JvmStatic
    fun getScoreColor(context: Context, score: Number?): Int {
        val value = score?.toDouble() ?: 0.0
        return ContextCompat.getColor(
            context,
            when {
                value > 0.0 -> R.color.brand
                value < 0.0 -> R.color.gray50
                else -> R.color.text_secondary
            },
        )
    }
}
