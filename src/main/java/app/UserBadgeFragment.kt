/*
 * Shows a user's badges in a Compose view, along with rank text and three click actions. Badge
 * state comes from a view model owned by this fragment. The uid and the price come from a
 * dashboard view model shared with the hosting activity. initData loads the badges for that uid,
 * and the Compose content redraws whenever the badge UI state changes.
 */
package app

import common.BaseBindingFragment as BaseFragment

import common.FragmentComposeViewBinding
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.user.badge.UserBadgeViewModel
import com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity

/**
 * 유저 뱃지 화면.
 */
class UserBadgeFragment : BaseFragment<FragmentComposeViewBinding>() {

    /**
     * Scoped to the activity, so the uid and dashboard state are the same instance the activity
     * and its other fragments see.
     */
    private val dashboardViewModel: UserDashboardViewModel by activityViewModels()
    /**
     * Owned by this fragment, so badge state lives only as long as this fragment does.
     */
    private val badgeViewModel: UserBadgeViewModel by viewModels(ownerProducer = { this })

    companion object {
        // Stores the uid under the "sp_uid" argument key.
        fun newInstance(uid: String): UserBadgeFragment {
            return UserBadgeFragment().apply {
                arguments = bundleOf("sp_uid" to uid)
            }
        }

    }

    override val layoutResId: Int
        get() = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.composeView.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_content))
            // Ties disposal of the composition to destruction of the view tree's lifecycle owner
            // rather than to window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StockPlusTheme {
                    // Collection pauses while the lifecycle is below STARTED and resumes with the
                    // latest state.
                    val uiState by badgeViewModel.uiState.collectAsStateWithLifecycle()
                    UserBadgeScreen(
                        badges = uiState.badges,
                        rankText = uiState.rankText,
                        onBadgeClick = { badge ->
                            if (badge.isEnabled) {
                                // The price is read from the dashboard state's current value at
                                // click time, so it reflects whatever the dashboard holds then.
                                startActivity(
                                    UserBadgeEditActivity.newIntent(
                                        requireContext(),
                                        badge.badgeType,
                                        PriceUtils.format(dashboardViewModel.dashboardState.value.price),
                                        dashboardViewModel.uid
                                    )
                                )
                                // Runs right after the edit activity is started.
                                badgeViewModel.updateBadge(badge)
                            } else {
                                // Badges that are not enabled only show a message saying ranks 1
                                // to 3 in the profit-verification ranking earn this badge.
                                MessageUtils.showMessage("수익인증 랭킹 1~3위를 달성하면\n수익왕 배지를 받을 수 있어요.")
                            }
                        },
                        onRankingClick = {
                            startActivity(
                                StockPlusWebViewActivity.createIntent(
                                    requireContext(),
                                    "${Url.TRADE_PRO}/ranking?type=profit"
                                )
                            )
                        },
                        onProfitVerifyClick = {
                            startActivity(
                                CommunityActivity.newPostIntent(
                                    requireContext(),
                                    if (badgeViewModel.isIncomeVerified()) "myHome" else null,
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun initData() {
        loadBadge()
    }

    fun loadBadge() {
        // If no uid is available yet, nothing is loaded and the badge state stays as it was.
        val user = dashboardViewModel.uid ?: return
        badgeViewModel.initBadges(user)
    }
}
