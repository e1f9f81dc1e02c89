/*
 * Shows a closable info dialog that lists supported securities firms, using text passed in the
 * CONTENT argument. newInstance is the way to get that argument set.
 */
package o

import android.os.Bundle
import android.view.View

import com.torlavia.stockplus.R

import kotlin.jvm.JvmStatic
import app.BaseBindingDialog
import binding.DialogContractNotiServiceInfoBinding

class SupportSecuritiesDialog : BaseBindingDialog<DialogContractNotiServiceInfoBinding>() {

    companion object {
        /**
         * Stores content, which may be null, under CONTENT. initViews reads the same key, so both
         * places must change together.
         */
        @JvmStatic
        fun newInstance(content: String?): SupportSecuritiesDialog {
            val fragment =
                SupportSecuritiesDialog()
            val args = Bundle()
            args.putString("CONTENT", content)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener { dismiss() }
        // When content is present, it is wrapped in a fixed prefix and suffix. If the arguments or
        // CONTENT are missing or null, the text view is hidden instead.
        arguments?.getString("CONTENT")?.let {
            binding.contentText.text = "* 지원증권사 : $it(지원증권사 확대 중)"
        } ?: with(binding.contentText) {
            visibility = View.GONE
        }
    }

    override fun initObservers() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_contract_noti_service_info
    }
}
