package realtime

import android.view.View
import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity
import databinding.ActivityLeagueJoinBinding

/** The league join screen's next button: moves on a page, or joins on the last one. */
class NextButtonClickListener(
    private val activity: LeagueJoinActivity,
    private val binding: ActivityLeagueJoinBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        LeagueJoinActivity.onNextClicked(activity, binding)
    }
}
