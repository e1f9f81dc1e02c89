/*
 * Shows a bottom sheet that opens expanded and without a scrim, with a sample amount card and an
 * optional round company logo, and offers close, later and connect-account buttons. newInstance
 * packs the arguments, and initView reads the short code plus the view model's userProfile and
 * stockInfo. Close and later both dismiss the sheet and log an event. Connect logs, then starts
 * HoldingAssetSyncActivity through activityLauncher, whose callback dismisses the sheet only when
 * that activity returns RESULT_OK.
 */
package app

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.ui.certification.CertificationBottomSheetFragmentViewModel
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import realtime.BaseBottomSheetFragment
import o.CategoryEventLogger as EventLogger
import binding.FragmentCertificationEmptyConnectAccountFragmentBinding as BottomSheetFragmentEmptyConnectAccountFragmentBinding

class EmptyConnectAccountBottomSheetFragment : BaseBottomSheetFragment<BottomSheetFragmentEmptyConnectAccountFragmentBinding>() {

    override val isExpandedOnStart: Boolean
        get() = true

    override val layoutResId: Int
        get() = R.layout.fragment_certification_empty_connect_account_fragment

    companion object {

        /**
         * The "short_code" key must match the one initView reads. bundleOf accepts holderConfig
         * only if its type is one a Bundle can hold, such as Parcelable or Serializable.
         */
        fun newInstance(shortCode: String, holderConfig: HolderConfigEntity): EmptyConnectAccountBottomSheetFragment {
            return EmptyConnectAccountBottomSheetFragment().apply {
                arguments = bundleOf(
                    "short_code" to shortCode,
                    "holder_config" to holderConfig
                )
            }
        }

        // 닫기
        private fun onCloseClick(companionFragment: EmptyConnectAccountBottomSheetFragment, category: String) {
            // The event is logged after dismissing, under the action string the caller passes, so
            // close and later log separately.
            companionFragment.dismiss()
            EventLogger.logEvent(eventCategory = "\uc8fc\uc8fc\uc778\uc99d", eventAction = category)
        }

        // 계좌연동하기
        private fun onConnectAccountClick(companionFragment: EmptyConnectAccountBottomSheetFragment) {
            EventLogger.logEvent(eventCategory = "\uc8fc\uc8fc\uc778\uc99d", eventAction = "\ubc14\ud140\uc2dc\ud2b8_\uacc4\uc88c\uc5f0\ub3d9_\uacc4\uc88c\uc5f0\ub3d9\ud558\uae30")
            // Reading value creates the fragment-scoped view model on first use. stockInfo may be
            // null.
            val country = companionFragment.viewModelLazy.value.stockInfo
            // A null stockInfo makes the country fall back to "KOREA".
            val intent = HoldingAssetSyncActivity.getIntent(context = companionFragment.requireContext(), category = "\uc8fc\uc8fc\uc778\uc99d", country = country?.exchangeCountryCode ?: "KOREA")
            // activityLauncher is registered while the fragment is constructed, so it can be used
            // here from a click.
            companionFragment.activityLauncher.launch(intent)
        }
    }

    override fun initView() = binding.run {

        EventLogger.logEvent(eventCategory = "\uc8fc\uc8fc\uc778\uc99d", eventAction = "\ubc14\ud140\uc2dc\ud2b8_\uacc4\uc88c\uc5f0\ub3d9_\uc9c4\uc785")

        // The profile image comes from the view model, and the amount and rate are fixed values.
        amount.setProfileImageUrl(viewModelLazy.value.userProfile.profileImageUrl())
        amount.setAmount(1E7)
        amount.setProfitRate(29.99)

        // A missing argument becomes "", so no logo is loaded and the view keeps its layout
        // default.
        val shortCode = arguments?.getString("short_code").orEmpty()
        if (shortCode.isNotEmpty()) {
            Glide.with(thumbnailImageView)
                .load(
                    CompanyLogoUrl.create(
                        shortCode = shortCode,
                        isKorea = viewModelLazy.value.stockInfo?.exchangeCountry == ExchangeCountry.KOREA
                    )
                )
                .placeholder(R.drawable.image_company_logo_default)
                .circleCrop()
                .transform(
                    BorderTransformation(
                        strokeWidth = 1.0F.toPx(),
                        strokeColor = ContextCompat.getColor(requireContext(), R.color.line_thumb)
                    )
                )
                .into(thumbnailImageView)
        }

    }

    override fun initListener() = binding.run {

        closeButton.setOnClickListener { onCloseClick(this@EmptyConnectAccountBottomSheetFragment, "\ubc14\ud140\uc2dc\ud2b8_\uacc4\uc88c\uc5f0\ub3d9_X\uc120\ud0dd") }
        laterButton.setOnClickListener { onCloseClick(this@EmptyConnectAccountBottomSheetFragment, "\ubc14\ud140\uc2dc\ud2b8_\uacc4\uc88c\uc5f0\ub3d9_\ub2e4\uc74c\uc5d0\ud558\uae30") }
        connectButton.setOnClickListener { onConnectAccountClick(this@EmptyConnectAccountBottomSheetFragment) }

    }

    override val isScrimVisible: Boolean
        get() = false

    private val viewModelLazy: Lazy<CertificationBottomSheetFragmentViewModel> = viewModels()
    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) dismiss()
    }

}
