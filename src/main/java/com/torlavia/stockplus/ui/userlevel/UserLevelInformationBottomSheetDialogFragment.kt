/*
 * Shows membership tiers in a bottom sheet, and lets the user pick a tier or start a membership
 * verification. Tier card clicks pass the chosen level to a fragment-scoped view model. Each
 * `UiState` it emits redraws the tier row, benefits, requirements and footer together. The verify
 * button opens a web screen for a result. When that screen returns `RESULT_OK`, this fragment's
 * view model refreshes, and so does the level view model shared with the host activity.
 */
package com.torlavia.stockplus.ui.userlevel

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.response.MembershipBenefits
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel.Benefit as RowText
import com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel.UiState
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import java.util.Locale
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.Hilt_UserLevelInformationBottomSheetDialogFragment as BaseBottomSheetDialogFragment
import binding.LayoutUserLevelInfoBenefitBinding as BenefitSectionBinding
import binding.LayoutUserLevelInfoVerificationBinding as FooterBinding
import common.Injected
import binding.LayoutUserLevelInfoRequirementBinding as RequirementSectionBinding
import realtime.ResourceProvider
import o.ContextProvider
import binding.LayoutUserLevelInfoGraphBinding as TierSectionBinding
import o.ToastHelper
import binding.DialogBottomSheetUserLevelInformationBinding as UserLevelInformationBinding
import o.WebTypeConstants

class UserLevelInformationBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<UserLevelInformationBinding>(){

    /**
     * Set by injection before use, so it must not be read before the fragment is attached.
     */
    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Scoped to this fragment, so its `uiState` is the single source for every section bound
     * below.
     */
    private val viewModel by viewModels<UserLevelInformationViewModel>()
    /**
     * Scoped to the host activity, so reloading it here also updates any other screen sharing that
     * activity's view model.
     */
    private val userLevelViewModel by activityViewModels<UserLevelViewModel>()

    override fun layoutId() = R.layout.dialog_bottom_sheet_user_level_information
    override val draggable = false
    override val isHideable = false

    /**
     * Each handler ignores the clicked view and only reports a fixed level, or starts
     * verification.
     */
    override fun bindListeners() {
        binding.tiers.platinumCard.setOnClickListener(::selectPlatinum)
        binding.tiers.goldCard.setOnClickListener(::selectGold)
        binding.tiers.silverCard.setOnClickListener(::selectSilver)
        binding.tiers.familyCard.setOnClickListener(::selectFamily)
        binding.footer.verifyButton.setOnClickListener(::verifyMembership)
    }

    /**
     * Registered as a property initializer, which places registration before the fragment is
     * started, as the result API requires.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs in the view model's own scope, so the refresh continues even if this sheet's
            // views are gone by the time it runs.
            viewModel.viewModelScope.launch {
                viewModel.refreshLevelInformation()
            }

            // Reloads the activity-level state as well, so the host screen reflects a newly
            // verified level.
            userLevelViewModel.viewModelScope.launch {
                userLevelViewModel.reloadUserLevel()
            }
        }
    }

    override fun setupViews() {
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below `CREATED` and restarted when
            // it returns there.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emission rebinds all four sections from the same state, so no section can
                // show a different level from the others.
                viewModel.uiState.debounce(0L).collect { state ->

                    binding.tiers.bindTiers(state)
                    binding.benefits.bindBenefits(state)
                    binding.requirements.bindRequirements(state)
                    binding.footer.bindFooter(state)

                }
            }
        }
    }

    /**
     * Highlights only the tier that matches `state.level`, in its own color, and marks its label
     * as selected.
     */
    private fun TierSectionBinding.bindTiers(state: UiState) {
        // Resets every icon to the neutral color first. The same views are rebound on each
        // emission, so without this a tier selected earlier would keep its tint.
        for (it in listOf(platinumIcon, goldIcon, silverIcon, familyIcon)) {
            it.setColorFilter(ContextCompat.getColor(requireContext(), R.color.g30))
        }
        when (state.level) {
            UserLevel.Platinum -> {
                platinumIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.member_platinum))
            }
            UserLevel.Gold -> {
                goldIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.member_gold))
            }
            UserLevel.Silver -> {
                silverIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.member_silver))
            }
            UserLevel.Family -> {
                familyIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.member_family))
            }
        }

        platinumLabel.isSelected = state.level == UserLevel.Platinum
        goldLabel.isSelected = state.level == UserLevel.Gold
        silverLabel.isSelected = state.level == UserLevel.Silver
        familyLabel.isSelected = state.level == UserLevel.Family

        // The labels are reassigned on every bind, even though they do not depend on the state.
        platinumLabel.text = UserLevel.Platinum.displayName
        goldLabel.text = UserLevel.Gold.displayName
        silverLabel.text = UserLevel.Silver.displayName
        familyLabel.text = UserLevel.Family.displayName
    }

    private fun selectSilver(view: View) {
        viewModel.onLevelSelected(UserLevel.Silver)
    }

    private fun selectGold(view: View) {
        viewModel.onLevelSelected(UserLevel.Gold)
    }

    private fun selectFamily(view: View) {
        viewModel.onLevelSelected(UserLevel.Family)
    }

    private fun selectPlatinum(view: View) {
        viewModel.onLevelSelected(UserLevel.Platinum)
    }

    /**
     * The click starts verification only when `isChecked` is true in the current state. Otherwise
     * it shows the already-completed toast and does nothing else.
     */
    private fun verifyMembership(view: View) {
        if (viewModel.uiState.value.isChecked) {
            loginLauncher.launch(
                StockPlusWebViewActivity.createIntent(
                    requireContext(),
                    WebTypeConstants.VERIFICATION
                )
            )
            // The page detail is the level's display name lowercased in the default locale, for
            // example "Gold" becomes "gold".
            with(amplitudeTracker) {
                logEvent(
                    "\uc778\uc99d\ud558\uae30_\ud074\ub9ad",
                    "\ud68c\uc6d0\ub4f1\uae09\uc548\ub0b4",
                    pageDetail = viewModel.uiState.value.level.displayName.lowercase(Locale.getDefault())
                )
            }
        } else {
            ToastHelper.showToast(R.string.verification_already_completed)
        }
    }

    /**
     * Keeps the sheet at its wrapped height, not full screen.
     */
    override fun isFullHeight(): Boolean =
        false

    companion object {
        fun newInstance(benefits: MembershipBenefits) =
            UserLevelInformationBottomSheetDialogFragment().apply {
                // The benefits object is stored under the key "benefits". Nothing in this class
                // reads it back, so any reader must use that exact key.
                arguments = Bundle().apply { putParcelable("benefits", benefits) }
            }
    }

    /**
     * The footer is hidden or shown from state, and `submitButton` is enabled only while
     * `isChecked` holds.
     */
    private fun FooterBinding.bindFooter(state: UiState) {
        root.isVisible = state.isFooterVisible
        submitButton.isEnabled = state.isChecked
    }

    // Both views are shown only when the row has a title and a value
    private fun bindRow(
        title: TextView,
        value: TextView,
        row: RowText?,
    ) {
        // A null row, or a row missing either text, hides both views. For example, a benefit with
        // a title but a null subtitle shows nothing, while its texts are still set.
        val textVisible = row?.title != null && row?.subtitle != null
        title.isVisible = textVisible
        value.isVisible = textVisible

        title.text = row?.title
        value.text = row?.subtitle
    }

    private fun BenefitSectionBinding.bindBenefits(state: UiState) {

        // The level's resolved color int and display name are format arguments. Line breaks,
        // including CRLF, become `<br>` because HTML parsing would otherwise collapse them. If
        // `ResourceProvider.context()` returns null, the title becomes an empty string.
        val title = (ResourceProvider.context()?.getString(
            R.string.user_level_info_benefit_title,
            ContextCompat.getColor(requireContext(), state.level.colorResId),
            state.level.displayName
        ) ?: "").replace("(\\r)?\\n".toRegex(), "<br>")
        // The legacy HTML mode lets the formatted resource carry markup such as the level color
        // into the title.
        this.title.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        bindRow(benefit1Title, benefit1Value, state.benefit1)
        bindRow(benefit2Title, benefit2Value, state.benefit2)
        bindRow(benefit3Title, benefit3Value, state.benefit3)
        bindRow(benefit4Title, benefit4Value, state.benefit4)

    }

    private fun RequirementSectionBinding.bindRequirements(state: UiState) {
        val title =
            (ResourceProvider.context()?.getString(
                R.string.user_level_info_requirement_title,
                ContextCompat.getColor(requireContext(), state.level.colorResId),
                state.level.displayName,
            ) ?: "").replace("(\\r)?\\n".toRegex(), "<br>")

        this.requirementTitle.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A mission count of zero shows the sign-up text. Any other count is formatted into the
        // count string, for example 3 missions fills the placeholder with 3.
        this.requirementCount.text = if (state.level.requireMissionCount == 0) {
            ResourceProvider.context()?.getString(R.string.user_level_requirement_sign_up) ?: ""
        } else {
            ResourceProvider.context()?.getString(
                R.string.user_level_requirement_count,
                state.level.requireMissionCount
            ) ?: ""
        }

        // Three requirement rows are bound, each hidden independently when its mission text is
        // incomplete.
        bindRow(requirement1Title, requirement1Value, state.mission1)
        bindRow(requirement2Title, requirement2Value, state.mission2)
        bindRow(requirement3Title, requirement3Value, state.mission3)
    }

}
