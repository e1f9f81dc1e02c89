package realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import common.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ToastHelper

/**
 * The alarm settings of a followed user (a ranker): the ranking alarm (shown only for an
 * investment ranker) and the new posts alarm. Each switch saves the setting through
 * [UserRepository.setUserNotification]; a failure puts the switch back and shows the message.
 */
@AndroidEntryPoint
class RankerAlarmDialog : Hilt_RankerAlarmDialog() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val spUid = args.getString(KEY_RANKING_KEY).orEmpty()
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val rankingSwitch = SwitchCompat(context).apply {
            text = "${getString(R.string.ranker_search_title)} ${getString(R.string.alarm)}"
            isChecked = args.getBoolean(KEY_RANKING_PUSH)
            isVisible = args.getBoolean(KEY_INVESTMENT_RANKER)
        }
        val postsSwitch = SwitchCompat(context).apply {
            text = getString(R.string.alarm)
            isChecked = args.getBoolean(KEY_POSTS_PUSH)
        }
        root.addView(rankingSwitch)
        root.addView(postsSwitch)
        rankingSwitch.setOnClickListener {
            save(spUid, rankingSwitch, ranking = rankingSwitch.isChecked, posts = null)
        }
        postsSwitch.setOnClickListener {
            save(spUid, postsSwitch, ranking = null, posts = postsSwitch.isChecked)
        }
        return root
    }

    private fun save(spUid: String, switch: SwitchCompat, ranking: Boolean?, posts: Boolean?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = userRepository.setUserNotification(spUid, ranking, posts)
            if (result is UserRepository.ActionResult.Failure) {
                switch.isChecked = !switch.isChecked
                if (result.message.isNotEmpty()) ToastHelper.showToast(result.message)
            }
        }
    }

    companion object {
        private const val KEY_RANKING_KEY = "ranking_key"
        private const val KEY_INVESTMENT_RANKER = "is_investment_ranker"
        private const val KEY_RANKING_PUSH = "ranking_push_activated"
        private const val KEY_POSTS_PUSH = "posts_push_activated"

        @JvmStatic
        fun newInstance(
            rankingKey: String,
            isInvestmentRanker: Boolean,
            rankingPushActivated: Boolean,
            postsPushActivated: Boolean,
        ): RankerAlarmDialog = RankerAlarmDialog().apply {
            arguments = bundleOf(
                KEY_RANKING_KEY to rankingKey,
                KEY_INVESTMENT_RANKER to isInvestmentRanker,
                KEY_RANKING_PUSH to rankingPushActivated,
                KEY_POSTS_PUSH to postsPushActivated,
            )
        }
    }
}
