/*
 * Shows the league reward screen: a titled toolbar, a web view that loads a reward image chosen by
 * screen density, and a button that opens the league rules screen and logs the tap.
 */
package app

import o.ContextProvider

import common.UrlFormatter as ScreenDensityUrl
import android.content.Intent
import android.os.Bundle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.util.setupToolbar
import databinding.ActivityLeagueRewardBinding
import o.LeagueTermActivity as LeagueRuleActivity
import realtime.EventLogger

class LeagueRewardActivity : BaseBindingActivity<ActivityLeagueRewardBinding>() {

    override val layoutRes: Int = R.layout.activity_league_reward

    override fun onBindingCreated(binding: ActivityLeagueRewardBinding, savedInstanceState: Bundle?) = with(binding) {
        setupToolbar(toolbarLayout.toolbar)
        // Falls back to an empty title when ContextProvider gives no context.
        toolbarLayout.titleText.text =
            ContextProvider.context()?.getString(R.string.league_reward_title) ?: ""
        setupTitleView(R.id.toolbar_title_only_title_textview)
        // Overview mode together with a wide viewport scales the loaded image to fit the screen
        // width instead of showing it at its native size.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.isHorizontalScrollBarEnabled = false
        // %s is filled in according to the device's screen density
        webView.loadUrl(ScreenDensityUrl.format("https://static.league.example/league/stock_award%s.png", this@LeagueRewardActivity))
        rulesButton.setOnClickListener {
            startLinkActivity()
            EventLogger.log("실전랭킹_도움말", "시상안내_자세한 리그규정 보러가기 클릭")
        }
        // Ends the with block on Unit, so the expression body gives Unit rather than the value of
        // the last call.
        Unit
    }

    private fun startLinkActivity() {
        startActivity(Intent(this, LeagueRuleActivity::class.java))
    }

    /**
     * Does nothing, since all of the screen's content is set in onBindingCreated.
     */
    override fun observeViewModel() {}
}
