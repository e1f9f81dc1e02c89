/*
 * Shows league participation info with a join button and a banner strip. setupViews wires the join
 * button to open the league main activity. loadBanners fetches the banners for the
 * ranking-participate slot in a coroutine tied to the fragment's lifecycle, then hands them to the
 * banner view. A failed or null fetch leaves the banner view unchanged.
 */
package com.torlavia.stockplus.ui.community.league.join

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.StockPlusBannerHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BannerRepository
import o.BaseBindingFragment
import realtime.FragmentLeagueJoinInfoBinding
import com.torlavia.stockplus.ui.community.league.LeagueActivity as LeagueMainActivity
import realtime.setBanners

/**
 * 리그 참여하기 정보 화면.
 */
@AndroidEntryPoint
class LeagueJoinInfoFragment: BaseBindingFragment<FragmentLeagueJoinInfoBinding>() {

    /** 레이아웃 리소스 ID. */
    override val layoutId: Int = R.layout.fragment_league_join_info

    /** 배너 레포지토리. */
    @Inject
    lateinit var bannerRepository: BannerRepository

    override fun setupViews() {
        binding.joinButton.setOnClickListener(JoinClickListener())
    }

    override fun loadBanners() {
        // lifecycleScope cancels this fetch when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            // runCatching turns any exception from getBanners into null, so a failure and a null
            // result both end the coroutine before the view is touched.
            val banners = runCatching {
                bannerRepository.getBanners(StockPlusBannerHelper.Params.RANKING_PARTICIPATE.value)
            }.getOrNull() ?: return@launch

            // The same RANKING_PARTICIPATE params used for the request are passed to the view
            // along with the result.
            binding.bannerView.setBanners(StockPlusBannerHelper.Params.RANKING_PARTICIPATE, banners)
        }
    }

    companion object {

        /** The join button's click, as [o.JoinInfoClickListener] hands it on: opens the league main screen. */
        @JvmStatic
        fun onJoinInfoClick(fragment: LeagueJoinInfoFragment) {
            // This opens the same destination as JoinClickListener, using the fragment's host
            // activity as the context.
            fragment.startActivity(Intent(fragment.activity, LeagueMainActivity::class.java))
        }

        /**
         * 새로운 인스턴스를 생성한다.
         *
         * @return [LeagueJoinInfoFragment], 새로 생성된 인스턴스.
         */
        fun newInstance(): LeagueJoinInfoFragment {
            // Arguments are set to an empty Bundle, so arguments is non-null but carries no keys.
            return LeagueJoinInfoFragment()
                .apply { arguments = Bundle() }
        }

    }

    /**
     * 참여하기 클릭 이벤트 리스너.
     * 리그 메인 화면으로 이동.
     */
    inner class JoinClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            // Uses the fragment's current host activity as the Intent context.
            startActivity(
                Intent(
                    activity,
                    LeagueMainActivity::class.java
                )
            )
        }
    }
}
