package com.torlavia.stockplus.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.Root
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.follow.FollowTab
import com.torlavia.stockplus.view.activity.more.profile.ProfileEditActivity
import com.torlavia.stockplus.ui.user.viewmodel.UserDashboardViewModel
import databinding.ActivityUserDashboardBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.FollowUserListActivity
import o.Hilt_UserDashboardActivity

/**
 * A user's dashboard (layout activity_user_dashboard): the viewer's own ("is_me") or another
 * user's, named by "userId" or "sp_uid", the arguments UserDashboardViewModel reads from its
 * SavedStateHandle (the intent's extras).
 */
class UserDashboardActivity : Hilt_UserDashboardActivity<ActivityUserDashboardBinding>() {

    /** Filled by UserDashboardActivityMembersInjector; not private, the injector writes the field. */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    val viewModel: UserDashboardViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_user_dashboard

    override fun onBindingReady(binding: ActivityUserDashboardBinding, savedInstanceState: Bundle?) {
        // The dashboard header (app.Root): its follow counts open the user's follower and following
        // lists, the owner's introduction prompt the profile editor.
        (binding.root as ViewGroup).addView(ComposeView(this).apply {
            setContent {
                Root(
                    model = viewModel,
                    onIntroductionClick = { startActivity(ProfileEditActivity.createIntent(this@UserDashboardActivity)) },
                    onDescriptionClick = viewModel::toggleDescription,
                    onFollowerClick = { openFollowList(FollowTab.FOLLOWER) },
                    onFollowingClick = { openFollowList(FollowTab.FOLLOWING) },
                    // Which screen the level badge opens, the tree does not say.
                    onSelfChange = {},
                    onHiddenBadgeClick = {},
                    onBadgeClick = {},
                )
            }
        })
        viewModel.loadDashboard(showLoading = true, isRefresh = false)
    }

    /** The dashboard user's follower or following list, on [tab]. */
    private fun openFollowList(tab: FollowTab) {
        startActivity(
            FollowUserListActivity.createIntent(
                this, viewModel.userUid, viewModel.uiStateFlow.value.nickname, viewModel.isMe, tab
            )
        )
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.title.isNotEmpty()) {
                        title = state.title
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A refresh asked for while the screen was away runs when it comes back.
        if (viewModel.needsRefresh) {
            viewModel.refreshDashboard()
        }
    }

    companion object {
        private const val EXTRA_IS_ME = "is_me"
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_SP_UID = "sp_uid"

        /** The viewer's own dashboard. */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, UserDashboardActivity::class.java).putExtra(EXTRA_IS_ME, true)

        /** Another user's dashboard by user id. */
        @JvmStatic
        fun createIntent(context: Context, userId: Long): Intent = createIntentByUserId(context, userId)

        @JvmStatic
        fun createIntentByUserId(context: Context, userId: Long): Intent =
            Intent(context, UserDashboardActivity::class.java).putExtra(EXTRA_USER_ID, userId)

        /** Another user's dashboard by the user's encoded uid. */
        @JvmStatic
        fun createIntentBySpUid(context: Context, spUid: String): Intent =
            Intent(context, UserDashboardActivity::class.java).putExtra(EXTRA_SP_UID, spUid)

        @JvmStatic
        fun newIntent(context: Context, userId: Long): Intent = createIntentByUserId(context, userId)

        @JvmStatic
        fun getStartIntent(context: Context, userId: Long): Intent = createIntentByUserId(context, userId)

        @JvmStatic
        fun getStartIntent(context: Context, userIdEnc: String): Intent = createIntentBySpUid(context, userIdEnc)

        @JvmStatic
        fun getIntent(context: Context, userKey: String): Intent = createIntentBySpUid(context, userKey)

        @JvmStatic
        fun startForResult(context: Context, spId: Long): Intent = createIntentByUserId(context, spId)
    }
}
