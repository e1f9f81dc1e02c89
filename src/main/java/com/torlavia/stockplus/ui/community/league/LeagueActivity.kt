package com.torlavia.stockplus.ui.community.league

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import databinding.ActivityLeagueBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.GlobalPref
import o.MenuPopup

/**
 * The investment league screen (layout activity_league): the leagues' rankings that
 * LeagueViewModel loads, opened from the community tab for one league.
 */
class LeagueActivity : MenuPopup<ActivityLeagueBinding>() {

    /** Filled by LeagueActivityMembersInjector, which writes the fields directly. */
    @Inject
    lateinit var globalPref: GlobalPref

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    val viewModel: LeagueViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.activity_league

    override fun onBindingReady(binding: ActivityLeagueBinding, savedInstanceState: Bundle?) = Unit

    override fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (!state.isLoading && !state.isError) {
                        viewModel.selectedLeagueName()?.let { title = it }
                    }
                }
            }
        }
    }

    companion object {
        private const val EXTRA_LEAGUE_ID = "leagueId"

        @JvmStatic
        fun createIntent(context: Context, leagueId: Long): Intent =
            Intent(context, LeagueActivity::class.java).putExtra(EXTRA_LEAGUE_ID, leagueId)
    }
}
