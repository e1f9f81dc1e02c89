/*
 * Hosts the market notification settings screen in a Compose view inside a binding fragment.
 * initViewDataBinding sets the background and content, passing a fragment-scoped view model, the
 * activity-shared alarmKind LiveData converted to a Flow, and three callbacks. onResume pushes the
 * provider's wake state for AlarmKind.Market into the view model each time the fragment resumes.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import o.AlarmWakeProvider
import common.AppTheme
import common.BaseBindingFragment
import common.FragmentComposeViewBinding
import common.Injected
import common.MarketNotificationSettingScreen

class MarketNotificationSettingFragment : o.HiltBaseBindingFragment<FragmentComposeViewBinding>() {

    /**
     * Read in onResume; lateinit means access before injection throws.
     */
    @Injected
    lateinit var alarmProvider: AlarmWakeProvider

    /**
     * activityViewModels shares one instance with other fragments of the same activity, while
     * viewModels below is scoped to this fragment alone.
     */
    private val notificationSettingViewModel by activityViewModels<NotificationSettingViewModel>()
    private val marketSettingViewModel by viewModels<MarketNotificationSettingViewModel>()

    override fun layoutResId(): Int {
        return R.layout.fragment_compose_view
    }

    override fun initViewDataBinding() {
        with(binding) {
            composeView.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.bg_ground)
            )
            composeView.apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it does
                // not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        MarketNotificationSettingScreen(
                            viewModel = marketSettingViewModel,
                            notificationSettingStateFlow = notificationSettingViewModel.alarmKind.asFlow(),
                            onBackPressed = DecryptedIntentAction(this@MarketNotificationSettingFragment),
                            onEmptyClicked = {
                                marketSettingViewModel.onSignalClicked(it)
                                startActivity(PlusFriendDetailActivity.createHomeIntent(requireContext(), it.plusFriendServiceId))
                            },
                            onToggleClicked = { marketSettingViewModel.onSignalToggled(it) }
                        )
                    }
                }
            }
        }
    }

    override fun initObservers() {}

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the view model reflects the provider's current value each time
        // the screen returns to the foreground.
        marketSettingViewModel.setAllEnabled(alarmProvider.isWakeEnabled(AlarmKind.Market))
    }
}
