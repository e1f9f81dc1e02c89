package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The investment-opinion block of the detail summary's opinion row
 * (DetailSummaryBindingInvestOpinion.investOpinionView): a container for the views its layout
 * places in it.
 */
class InvestOpinionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
