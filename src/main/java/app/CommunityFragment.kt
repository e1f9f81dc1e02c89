/*
 * Shows the community page in a child web fragment and reacts to events from the activity-scoped
 * MainViewModel. setupViews places the web fragment in the container under a fixed tag.
 * observeViewModel collects UI events while the fragment is at least CREATED, and tab events while
 * it is RESUMED. Selecting the community tab reloads the page after 50 ms; reselecting it turns
 * refreshing on.
 */
package app

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.ui.community.league.LeagueActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.MainViewModel.UiEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import binding.FragmentCommunityBinding
import o.PostNavigation
import common.BaseBindingFragment as BaseFragment

class CommunityFragment : BaseFragment<FragmentCommunityBinding>() {

    /**
     * Scoped to the host activity, so the event flows are shared with the activity and its other
     * fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private fun handleEvent(event: UiEvent) {
        if (event.handled) return
        // Set before the when, so even an unmatched event is marked handled, and any later
        // delivery of the same event object stops at the check above.
        event.handled = true

        when (event) {
            is UiEvent.OpenLeague -> {
                startActivity(LeagueActivity.createIntent(requireContext(), event.leagueId))
            }

            else -> {
                // 처리하지 않는 이벤트는 무시
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_community

    override fun setupViews() {
        val webFragment = StockPlusWebViewFragment.newInstance(
            url = PostNavigation.communityTabUrl(),
            options = WebOptions(
                refreshable = true,
            )
        )

        childFragmentManager.beginTransaction().apply {
            // The tag is how both tab handlers find this child later.
            replace(R.id.container_fragment, webFragment, FRAGMENT_WEB_TAG)
        }.commit()
    }

    override fun observeViewModel() {
        val uiEvents = mainViewModel.uiEvents
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below CREATED and restarts if it
            // reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiEvents.debounce(0L).collect { event -> handleEvent(event) }
            }
        }
        val tabEvents = mainViewModel.tabEvent
        lifecycleScope.launch {
            // Below RESUMED this collector is cancelled, so tab events arriving then are not
            // handled here.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                tabEvents.debounce(0L).collect { event ->
                    when (event) {
                        is MainViewModel.TabEvent.OnSelectTab -> {
                            if (event.tab == MainViewModel.Tab.COMMUNITY) {
                                // Launched in lifecycleScope rather than this block, so the
                                // delayed reload still runs if the fragment pauses within the 50
                                // ms; the safe cast makes it a no-op when no web fragment has the
                                // tag.
                                lifecycleScope.launch {
                                    // 잠시 기다린 뒤 웹 화면을 다시 불러온다
                                    delay(50L)
                                    (childFragmentManager.findFragmentByTag(FRAGMENT_WEB_TAG) as? StockPlusWebViewFragment)?.reloadPage()
                                }
                            }
                        }

                        is MainViewModel.TabEvent.OnReselectTab -> {
                            // Reselecting only re-enables refreshing; it does not reload the page.
                            if (event.tab == MainViewModel.Tab.COMMUNITY) {
                                (childFragmentManager.findFragmentByTag(FRAGMENT_WEB_TAG) as? StockPlusWebViewFragment)
                                    ?.setRefreshable(true)
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        private const val FRAGMENT_WEB_TAG = "community_web"

        fun newInstance(): CommunityFragment = CommunityFragment()
    }
}
