/*
 * Shows one plus-friend entry's messages and a follow button, feeding the view model's state into
 * the views. onBindingReady sets up the title, the toolbar, a reversed vertical list and the
 * button's click handler. After that, observeViewModel sends each item into the follow notice, the
 * sub-message and the button, and sends each uiState into the loading view, the empty view and the
 * adapter. Taps on the follow button go through toggleNotification, which starts a follow or
 * unfollow coroutine only when viewModel.pendingJob is not active.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.message.PlusFriendMessageViewModel
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.util.setupToolbar
import common.logEvent
import common.observe
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityPlusFriendMessageBinding

class PlusFriendMessageActivity :
    BaseViewBindingActivityForPlusFriendMessageActivity<ActivityPlusFriendMessageBinding>(),
    PlusFriendMessageAdapter.Listener {

    /**
     * Makes sure the screen-entry event is logged only once per activity instance, even though
     * item can emit many times.
     */
    private var screenLogged = false

    private val viewModel: PlusFriendMessageViewModel by viewModels()
    /**
     * The lambda is the adapter's load-more callback. It calls loadMore only while
     * viewModel.canUnshare is true, and launches it in viewModelScope, so the job belongs to the
     * view model and not to the activity.
     */
    private val adapter by lazy {
        PlusFriendMessageAdapter(this) {
            if (viewModel.canUnshare) {
                viewModel.viewModelScope.launch { viewModel.loadMore() }
            }
        }
    }

    override val layoutResId: Int = R.layout.activity_plus_friend_message

    override fun onBindingReady(binding: ActivityPlusFriendMessageBinding, savedInstanceState: Bundle?) {
        binding.titleView.text = "메세지"
        setupTitleView(binding.titleView)
        setupToolbar(binding.toolbar)

        // Uses reverseLayout = true, so the first list item sits at the bottom and later items
        // stack upward.
        binding.messageList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.messageList.adapter = adapter
        binding.followButton.setOnClickListener { toggleNotification() }
    }

    override fun observeViewModel() {
        observe(viewModel.item) { item ->
            binding.followNoticeView.isGone = item.isFollowed
            // The sub-message text depends only on isAlarmSwitchEnabled, not on the follow state.
            if (item.isAlarmSwitchEnabled) {
                binding.unfollowSubMessage.setText(R.string.plus_friend_message_unfollow_sub_message_type_market_trend)
            } else {
                binding.unfollowSubMessage.setText(R.string.plus_friend_message_unfollow_sub_message_type_other)
            }
            if (!screenLogged) {
                screenLogged = true
                logEvent(
                    "플러스친구_메시지",
                    "플러스친구_메시지_화면진입",
                    null,
                    item.name,
                )
            }
            // With the alarm switch disabled, the button is hidden. Its selected state mirrors
            // isFollowed.
            binding.followButton.isGone = !item.isAlarmSwitchEnabled
            binding.followButton.isSelected = item.isFollowed
        }

        with(viewModel.uiState) {
            lifecycleScope.launch {
                // Collects from CREATED until the lifecycle is destroyed, so list updates keep
                // arriving while the activity is stopped.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    debounce(0L).collect {
                        binding.loadingView.visibility = it.isLoading
                        binding.emptyView.visibility = it.isEmpty
                        adapter.submitList(it.messages)
                    }
                }
            }
        }
    }

    /**
     * A null url is ignored. Any other url opens ImageMoreActivity.
     */
    override fun onUrlClicked(url: String?) {
        if (url == null) {
            return
        }
        startActivity(ImageMoreActivity.createIntentForUrl(this, url))
    }

    /**
     * Does nothing while currentItem is null. A followed item logs "notification off" and then
     * unfollows, and an unfollowed item follows. If pendingJob is still active, the tap is
     * dropped, so requests never overlap.
     */
    private fun toggleNotification() {
        viewModel.currentItem.value?.let {
            if (it.isFollowed) {
                AppsFlyerLib.getInstance().logEvent(KSApp.context(), "notification off", HashMap())
                val id = viewModel.plusFriendId
                if (viewModel.pendingJob?.isActive != true) {
                    viewModel.pendingJob = viewModel.viewModelScope.launch {
                        viewModel.unfollow(id)
                    }
                }
            } else {
                val id = viewModel.plusFriendId
                if (viewModel.pendingJob?.isActive != true) {
                    viewModel.pendingJob = viewModel.viewModelScope.launch {
                        viewModel.follow(id)
                    }
                }
            }
        }
    }

    companion object {
        /** The follow button's click (it toggles the notification), as [o.DelegateClickListenerHandleClick] hands it on. */
        @JvmStatic
        fun handleClick(activity: PlusFriendMessageActivity) {
            activity.toggleNotification()
        }


        /**
         * Builds the launch intent and stores the id as the "id" extra.
         */
        fun createIntent(context: Context, id: String): Intent {
            val intent = Intent(context, PlusFriendMessageActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
