/*
 * Shows a dialog that prompts the user to install another app. newInstance stores the icon URL,
 * package name and the optional install link, code and page in the arguments. setupViews reads
 * these back to show the icon and set up both buttons. Cancel only dismisses the dialog. Install
 * opens the given link, or the package's store page when there is no link, and then dismisses.
 * Either button logs an analytics event only when both code and page were supplied.
 */
package app
import common.AnalyticsLogger

import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import com.torlavia.stockplus.R
import binding.DialogThirdPartyAppInstallBinding
import o.BaseBindingDialogFragment

class ThirdPartyAppInstallDialog :
    BaseBindingDialogFragment<DialogThirdPartyAppInstallBinding>() {
    companion object {
        fun newInstance(
            imageUrl: String,
            packageName: String,
            installUrl: String? = null,
            code: String? = null,
            page: String? = null
        ): ThirdPartyAppInstallDialog {
            return ThirdPartyAppInstallDialog().apply {
                arguments = bundleOf(
                    "image_url" to imageUrl,
                    "package_name" to packageName,
                    "install_url" to installUrl,
                    "code" to code,
                    "page" to page
                )
            }
        }
    }

    override fun layoutId() = R.layout.dialog_third_party_app_install

    override fun setupBinding() {
    }

    override fun setupObservers() {
    }


    override fun setupViews() {
        // Missing arguments, a missing image URL or a missing package name throw
        // IllegalArgumentException, so the dialog must be built through newInstance.
        val args =
            arguments ?: throw IllegalArgumentException()
        val imageUrl = args.getString("image_url")
            ?: throw IllegalArgumentException()
        val packageName = args.getString("package_name")
            ?: throw IllegalArgumentException()
        val installUrl = args.getString("install_url")
        binding.iconView.run {
            BindingAdapters.bindImageUrl(this, imageUrl)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            val code = args.getString("code")
            val page = args.getString("page")
            if (code != null && page != null) {
                AnalyticsLogger.log(page, "비상장_설치팝업_버튼클릭", "취소", code)
            }
        }
        binding.installButton.setOnClickListener {
            // Without an install link the store page of the package is opened
            if (installUrl == null) {
                PlayStoreLauncher.openStorePage(packageName, false)
            } else {
                // The link is opened with ACTION_VIEW, and startActivity throws if no activity can
                // handle it.
                requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(installUrl)))
            }
            dismiss()
            val code = args.getString("code")
            val page = args.getString("page")
            if (code != null && page != null) {
                AnalyticsLogger.log(page, "비상장_설치팝업_버튼클릭", "설치", code)
            }
        }
    }
}
