/*
 * Hosts a Compose screen for community notification settings inside a view-binding fragment. The
 * content function receives the fragment-scoped screen view model, the activity-shared general
 * settings as a flow, and callbacks. Each callback opens an activity, shows a bottom sheet, or
 * launches a suspend call on the screen view model's scope. On every resume the fragment pushes
 * the current Follow alarm state into the screen view model. A flag kept in that view model makes
 * the auth-key and profile requests run once per view model rather than once per resume.
 */
package com.torlavia.stockplus.ui.notification.community

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.follow.Hashtag
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.NotificationSettingViewModel
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import kotlinx.coroutines.launch
import o.AlarmWakeProvider
import common.GetDetailBoardIntentByAssetComponent as AssetDetailIntentProvider
import common.BaseBindingFragment
import realtime.BsHashtagNotificationSettingFragment
import o.CommunityNotificationHelpBottomSheet as BsNotificationHelpFragment
import realtime.BsUserNotificationSettingFragment
import common.FragmentComposeViewBinding
import common.Injected as Inject
import realtime.NotificationSettingDeviceSettingActivity
import realtime.TagPostListActivity
import realtime.setViewLayoutDirection
import realtime.showEmojiReactions
import common.register

/**
 * 커뮤니티 > 알림 설정
 */
class CommunityNotificationSettingFragment :
    o.HiltBaseBindingFragment<FragmentComposeViewBinding>() {

    /**
     * Read only in onResume; as a lateinit field it must be injected before the first resume or
     * access throws.
     */
    @Inject
    lateinit var alarmWakeProvider: AlarmWakeProvider

    /**
     * Used only by the ASSET hashtag branch to build the asset detail intent.
     */
    @Inject
    lateinit var detailBoardIntentByAssetComponent: AssetDetailIntentProvider

    /**
     * Activity-scoped, so the general settings it holds are shared with the host activity rather
     * than rebuilt per fragment.
     */
    private val notificationSettingViewModel: NotificationSettingViewModel by activityViewModels()
    /**
     * Fragment-scoped, so its state, including the one-time flag, survives view recreation and
     * configuration changes.
     */
    private val communityViewModel: CommunityNotificationSettingViewModel by viewModels()

    override fun layoutResId(): Int {
        return R.layout.fragment_compose_view
    }

    override fun onViewBound() {
        binding.composeView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_content))
        // Ties disposal of the composition to the fragment's view lifecycle, so the composition
        // does not outlive a destroyed view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            setViewLayoutDirection {
                showEmojiReactions(
                    viewModel = communityViewModel,
                    generalSettings = notificationSettingViewModel.settings.asFlow(),
                    onClickCommunity = {
                        startActivity(
                            NotificationSettingDeviceSettingActivity.getIntent(
                                requireContext(),
                                deviceNotificationKind = "community"
                            )
                        )
                    },
                    onInitialize = {
                        communityViewModel.viewModelScope.launch {
                            // Launched on viewModelScope rather than a view or composition scope,
                            // so the work continues after the view is destroyed and stops only
                            // when the view model is cleared.
                            communityViewModel.register()
                        }
                    },
                    onFetch = {
                        communityViewModel.viewModelScope.launch {
                            communityViewModel.fetch()
                        }
                    },
                    onFilterList = { kind ->
                        if (communityViewModel.uiState.value.selectedKind != kind) {
                            // Reselecting the current kind is ignored; for example, with A
                            // selected, tapping A does nothing and tapping B calls
                            // onFilterList(B).
                            communityViewModel.onFilterList(kind)
                        }
                    },
                    onClickSettingHelp = {
                        BsNotificationHelpFragment
                            .newInstance()
                            .show(childFragmentManager, null)
                    },
                    onClickUser = { item ->
                        // 사용자 프로필 화면으로 이동
                        startActivity(
                            UserDashboardActivity.getIntent(
                                context = requireContext(),
                                userKey = item.userKey
                            )
                        )
                    },
                    onClickNotiSetting = {
                        BsUserNotificationSettingFragment
                            .newInstance(
                                userKey = it.targetUserKey,
                                userName = it.name,
                                alarmKinds = it.alarmKinds,
                                isAdEnabled = it.isAdEnabled,
                            )
                            .show(childFragmentManager, null)
                    },
                    onHashtagClick = { item ->
                        when (item.tag.type) {
                            // Only KEYWORD and ASSET tags navigate; any other tag type is a no-op.
                            Hashtag.TagType.KEYWORD -> {
                                startActivity(
                                    TagPostListActivity.getIntent(
                                        requireContext(),
                                        hashTagEngName = item.tag.hashtagKey
                                    )
                                )
                            }

                            Hashtag.TagType.ASSET -> {
                                // Runs in the fragment's lifecycleScope, so the launch is
                                // cancelled if the fragment is destroyed before it starts the
                                // activity.
                                lifecycleScope.launch {
                                    // With no related asset component, the key becomes an empty
                                    // string and the type becomes null, and both are still passed
                                    // on.
                                    val assetKey =
                                        item.tag.relatedAssetComponent?.assetKey ?: ""
                                    val assetMarket = item.tag.relatedAssetComponent?.type

                                    startActivity(
                                        detailBoardIntentByAssetComponent.getIntent(
                                            requireContext(),
                                            assetKey = assetKey,
                                            assetType = assetMarket
                                        )
                                    )
                                }
                            }

                            else -> {}
                        }
                    },
                    onClickHashtagSetting = { item ->
                        BsHashtagNotificationSettingFragment
                            .newInstance(
                                leadToPostPush = item.tag.notificationConfig?.postsPushActivated ?: false
                            ) {
                                // The sheet reports the chosen push setting through the callback,
                                // and the update runs on the view model's scope so it is not tied
                                // to the sheet.
                                communityViewModel.viewModelScope.launch {
                                    communityViewModel.updateHashtagPushSetting(item.tag.hashtagKey, it)
                                }
                            }
                            .show(childFragmentManager, null)
                    })
            }
        }
    }

    /**
     * Runs on every resume, so a change made in the device settings screen opened from
     * onClickCommunity is picked up when the user returns.
     */
    override fun onResume() {
        // isOff is the inverse of isWakeEnabled: a disabled Follow alarm yields isOff = true.
        super.onResume()

        // 앱 설정이 활성화 여부에 따라 viewModels 업데이트
        communityViewModel.setAppAlarmState(isOff = !alarmWakeProvider.isWakeEnabled(AlarmKind.Follow))

        // 최초 진입 시 한 번만 실행
        if (!communityViewModel.isTrackedThroughQuery) {
            // The flag is set before the requests start, so a quick second resume cannot start
            // them again.
            communityViewModel.isTrackedThroughQuery = true

            communityViewModel.getAuthKey()

            communityViewModel.viewModelScope.launch {
                communityViewModel.requestUserProfile()
            }
        }
    }

    /**
     * Nothing to release here, because the composition is disposed by the strategy set in
     * onViewBound.
     */
    override fun onViewDestroyed() {

    }
}
