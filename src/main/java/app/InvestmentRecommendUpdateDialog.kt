/*
 * Help dialog with a close button and a line telling when recommendations were last updated. The
 * text after the label is taken from the dialog's tag.
 */
package app

import binding.DialogInvestmentRecommendUpdateAtHelpBinding as InvestmentRecommendUpdateBinding
import app.BaseBindingDialog as BindingDialog
import com.torlavia.stockplus.R

class InvestmentRecommendUpdateDialog : BindingDialog<InvestmentRecommendUpdateBinding>() {
    override val layoutId: Int
        get() = R.layout.dialog_investment_recommend_update_at_help

    override fun setUpViews() {
        binding.closeButton.setOnClickListener { dismiss() }
        binding.updatedAtText.text = "최근 업데이트  $tag"
    }

    override fun onDismissed() {}
}
