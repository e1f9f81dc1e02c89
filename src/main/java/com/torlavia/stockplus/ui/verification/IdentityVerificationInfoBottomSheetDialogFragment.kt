/*
 * Shows a non-draggable bottom sheet explaining brokerage-account identity verification, rendering
 * a Compose screen inside a view-binding layout. newInstance packs the skip text and the caller's
 * From origin into arguments, and onBindInit reads them back to pick the cancel-button label and
 * tag analytics events. Tapping the terms link opens a web page through an activity-result
 * launcher, and an OK result triggers verification before closing. Every close path, whether skip,
 * cancel button, verified result or system cancel, reaches onDismissListener.
 */
package com.torlavia.stockplus.ui.verification

import android.app.Activity
import android.content.DialogInterface

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity

import javax.inject.Inject

import kotlinx.coroutines.launch

import o.AmplitudeTracker
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.FragmentComposeViewBinding
import common.IdentityVerificationInfoScreen
import common.UrlContainer

/**
 *  증권계좌 | 본인인증 안내 Info Dialog
 **/
class IdentityVerificationInfoBottomSheetDialogFragment : o.HiltByTypeBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    @Inject
    lateinit var identityVerificationManager: IdentityVerificationManager

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     *  취소 또는 닫기, 나중에 하기 클릭된 콜백을 받기 위한 listener
     **/
    var onDismissListener: (() -> Unit)? = null

    override fun getLayoutResId(): Int = R.layout.fragment_compose_view

    /**
     * Both arguments come from newInstance, so the sheet must be built through it.
     */
    override fun onBindInit() {
        val skipText = requireArguments().getString(SKIP_TEXT_KEY).orEmpty()

        // valueOf throws IllegalArgumentException when the stored name is missing (becomes "") or
        // matches no constant.
        val from = IdentityVerificationManager.From
            .valueOf(requireArguments().getString(FROM_KEY).orEmpty())

        binding.composeView.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so it
            // does not outlive the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                IdentityVerificationInfoScreen(
                    skipText = skipText,
                    canButtonText = when (from) {
                        // Only the Simulated origin gets the "later" label; every other origin
                        // shows "close".
                        IdentityVerificationManager.From.Simulated -> "나중에 하기"
                        else -> "닫기"
                    },
                    onClickPolicyTerms = {
                        verificationLauncher.launch(
                            StockPlusWebViewActivity.createIntent(
                                requireContext(),
                                UrlContainer.getAccountIdentityVerificationFaqUrl()
                            )
                        )
                        AmplitudeTracker.logEvent(
                            mixPanelApi = amplitudeTracker,
                            action = "배너_클릭",
                            eventBarValue = "증권계좌인증",
                            module = from.eventLabel,
                        )
                    },
                    onClickSkip = {
                        identityVerificationManager.markDoNotShowAgain()
                        dismiss()
                        AmplitudeTracker.logEvent(
                            mixPanelApi = amplitudeTracker,
                            action = "보지않기_클릭",
                            eventBarValue = "증권계좌인증",
                            module = from.eventLabel,
                        )
                    },
                    onClickCanButton = {
                        dismiss()
                        AmplitudeTracker.logEvent(
                            mixPanelApi = amplitudeTracker,
                            action = "닫기_클릭",
                            eventBarValue = "증권계좌인증",
                            module = skipText,
                            label = from.eventLabel,
                        )
                    },
                )
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during fragment construction,
     * before the fragment reaches STARTED as the Activity Result API requires.
     */
    private val verificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // Only RESULT_OK from the web page counts as success; any other result leaves the
                // sheet open.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Runs inside lifecycleScope, so dismiss() is reached only after verify()
                    // returns, and the work is cancelled if the fragment's lifecycle is destroyed
                    // first.
                    identityVerificationManager.verify()
                    dismiss()
                }
            }
        }

    override fun isCornerFamily(): Boolean = true

    override val isSkipCollapsed: Boolean = true

    override fun isDraggable(): Boolean = false

    override fun initObserver() {
    }

    /**
     * Back press or an outside tap takes this path instead of dismiss(), so the listener is also
     * invoked here.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onCancel(dialog)
    }

    /**
     * Every explicit close goes through here, so the skip, cancel and successful-verification
     * paths all notify the listener before the sheet closes.
     */
    override fun dismiss() {
        onDismissListener?.invoke()
        super.dismiss()
    }

    companion object {
        private const val SKIP_TEXT_KEY = "skip_text"
        private const val FROM_KEY = "from"

        fun newInstance(
            skipText: String,
            from: IdentityVerificationManager.From,
        ) = IdentityVerificationInfoBottomSheetDialogFragment()
            .apply {
                // From is stored by its enum name so that onBindInit can restore it with valueOf.
                arguments = bundleOf(
                    SKIP_TEXT_KEY to skipText,
                    FROM_KEY to from.name
                )
            }
    }
}
