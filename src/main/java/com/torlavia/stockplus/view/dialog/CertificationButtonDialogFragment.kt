/*
 * Shows a dialog saying a user is certified as a shareholder, built from a nickname, image URL,
 * user id and profit entry passed in the fragment arguments. newInstance writes these values under
 * the companion's keys, and onViewReady reads them back through parseArguments. The dialog
 * dismisses itself when the arguments or the profit entry are absent. Otherwise it looks up the
 * profit's owner details through assetFinder in lifecycleScope, then fills the message, the user
 * card and the profit text. The close button goes through o.CertificationButtonClickListener to
 * handleButtonClick and dismissFragment.
 */
package com.torlavia.stockplus.view.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.ProfitEntity
import kotlinx.coroutines.launch
import realtime.AssetRepository
import realtime.BindingDialogFragment
import binding.FragmentCertificationDialogBinding
import common.Injected
import o.ProfitClickListener
import o.ProfitInfoBinder as ProfitTextFormatter
import o.StockPlusApi as StockApiService
import o.UserCardHelper
import java.io.Serializable

class CertificationButtonDialogFragment : o.HiltRealtimeBindingDialogFragment<FragmentCertificationDialogBinding>() {

    @Injected
    lateinit var assetFinder: AssetRepository

    @Injected
    lateinit var stockApiService: StockApiService

    override fun onViewReady() {
        // A missing bundle dismisses the dialog at once; dismissAllowingStateLoss does not throw
        // if state has already been saved.
        val arguments = (arguments ?: return dismissAllowingStateLoss()).parseArguments()

        if (arguments.profit == null) return dismissAllowingStateLoss()

        binding.closeButton.setOnClickListener(o.CertificationButtonClickListener(this))

        lifecycleScope.launch {
            // The lookup runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
            // A null report dismisses the dialog rather than showing a partial message.
            val report =
                assetFinder.fetchUserInfo(arguments.profit.key) ?: return@launch dismissAllowingStateLoss()

            // With nickname "A" and a null ownerName, the text is "A", then the first phrase, then
            // an empty owner name, then the closing phrase.
            binding.nicknameText.text = buildString {
                append(arguments.nickname)
                append("님은 ").append(report.ownerName ?: "")
                append("의 주주로 인증된 상태입니다.")
            }

            // The cast throws ClassCastException if profileSection is any other type; the helper's
            // binding supplies the profit views.
            val target = binding.profileSection as o.SearchViewAnimationHelper
            UserCardHelper.bindUserCard(target, arguments.nickname, arguments.imageUrl, arguments.userId)

            val profit = arguments.profit
            if (profit == null) {
                target.binding.profitText.visibility = View.GONE
            } else {
                // The icon is hidden, then the text is formatted from the profit and made
                // clickable with the same card and profit.
                target.binding.profitIcon.visibility = View.GONE

                ProfitTextFormatter.bindProfitInfo(target.binding.profitText, profit)
                target.binding.profitText.setOnClickListener(
                    ProfitClickListener(
                        target,
                        profit
                    )
                )
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_certification_dialog

    /**
     * Nothing is set here; the close listener is attached in onViewReady after the arguments
     * check.
     */
    override fun setUpListeners() {}

    companion object {
        @JvmStatic
        fun newInstance(
            nickname: String,
            imageUrl: String?,
            userId: Long,
            profit: ProfitEntity?
        ): CertificationButtonDialogFragment {
            return CertificationButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(NICKNAME_KEY, nickname)
                    putString(IMAGE_URL_KEY, imageUrl)
                    putLong(USER_ID_KEY, userId)
                    // The cast requires the entity to be Serializable, while a null profit stays
                    // null.
                    putSerializable(PROFIT_KEY, profit as Serializable?)
                }
            }
        }

        @JvmStatic
        fun dismissFragment(fragment: CertificationButtonDialogFragment) {
            fragment.dismiss()
        }

        /** The close button's click (it dismisses the dialog), as [o.CertificationButtonClickListener] hands it on. */
        @JvmStatic
        fun handleButtonClick(fragment: CertificationButtonDialogFragment) {
            dismissFragment(fragment)
        }

        private fun Bundle.parseArguments(): Arguments {
            // A missing nickname becomes "", a missing user id becomes 0, and a missing image URL
            // stays null.
            val nickname = getString(NICKNAME_KEY, "")
            val imageUrl = getString(IMAGE_URL_KEY)
            val userId = getLong(USER_ID_KEY)
            // as? gives null when the entry is absent or of another type, and onViewReady then
            // dismisses the dialog.
            val profit = getSerializable(PROFIT_KEY) as? ProfitEntity

            return Arguments(
                nickname = nickname,
                imageUrl = imageUrl,
                userId = userId,
                profit = profit
            )
        }

        /**
         * These keys must match between newInstance and parseArguments.
         */
        private const val NICKNAME_KEY = "nickname"
        private const val IMAGE_URL_KEY = "image_url"
        private const val USER_ID_KEY = "user_id"
        private const val PROFIT_KEY = "profit"

        private data class Arguments(
            val nickname: String,
            val imageUrl: String?,
            val userId: Long,
            val profit: ProfitEntity?
        )
    }
}
