package shared

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.plusfriend.detail.ListItem
import databinding.ViewholderPlusFriendDetailHeaderBinding

/**
 * The plus friend detail list's first row: the friend's avatar, name and description, and its
 * follow, notification, message, call center and home buttons (clicks go to the adapter's
 * listener with the row's current [State]).
 */
class PlusFriendHeader(
    private val binding: ViewholderPlusFriendDetailHeaderBinding,
    private val listener: PlusFriendDetailAdapter.Listener,
) : RecyclerView.ViewHolder(binding.root) {

    /** What the header shows of the friend: following it turns its notifications on. */
    data class State(val isFollowed: Boolean) {
        val isNotificationOn: Boolean get() = isFollowed
    }

    private var state = State(isFollowed = false)

    init {
        binding.followButton.setOnClickListener { listener.onFollowClick(state) }
        binding.notificationButton.setOnClickListener { listener.onNotificationClick(state) }
        binding.messageButton.setOnClickListener { listener.onMessageClick() }
        binding.callCenterButton.setOnClickListener { listener.onCallCenterClick() }
        binding.homeButton.setOnClickListener { listener.onHomeClick() }
    }

    fun bind(item: ListItem.FriendHeader) {
        state = State(isFollowed = item.isFollowed)
        val context = itemView.context

        Glide.with(binding.thumbnail)
            .load(item.avatarUrl)
            .placeholder(R.drawable.default_placeholder_circle_s)
            .error(R.drawable.default_placeholder_circle_s)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.thumbnail)
        binding.nameText.text = item.name
        binding.descriptionText.text = item.description
        binding.descriptionText.isVisible = item.description.isNotEmpty()

        binding.followButton.isSelected = item.isFollowed
        binding.followButton.text = context.getString(
            if (item.isFollowed) R.string.plus_friend_detail_following else R.string.plus_friend_detail_follow
        )
        binding.notificationButton.isSelected = state.isNotificationOn
        binding.notificationButton.setImageResource(
            if (state.isNotificationOn) R.drawable.ic28_xl_alarm_fill else R.drawable.ic28_xl_alarm
        )
        // The home button leads to the friend's own page, so it shows only when the friend has one.
        binding.homeButton.visibility = if (item.friendUrl.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyText.isVisible = item.isPostsEmpty
    }
}
