/*
 * Shows league participation info as an image in a web view, and each time the screen resumes it
 * picks which call to action to show. onResume hides both the certify button and the SMS
 * permission guide. It then shows the certify button to a logged-out user, or the permission guide
 * to a logged-in user without SMS permission; otherwise both stay hidden. The certify button opens
 * the league join screen. The permission button requests SMS permission, and once it is granted it
 * hides the guide and starts SMS certification through the MMS repository.
 */
package com.torlavia.stockplus.ui.community.league.join

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.community.league.LeagueJoinActivity
import com.torlavia.stockplus.util.setupTitleView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import databinding.ActivityLeagueJoinInfoBinding
import common.BaseBindingActivity
import common.UrlFormatter as ImageUrlFormatter
import common.MmsRepository
import common.requestSmsCertification
import com.torlavia.stockplus.util.setupToolbar
import o.PermissionRequester

/**
 * 리그 참여 정보 화면.
 */
@AndroidEntryPoint
class LeagueJoinInfoActivity :
    o.HiltBaseBindingActivity<ActivityLeagueJoinInfoBinding>() {

    /** SMS 권한 요청 처리를 위한 Requester. */
    private val permissionRequester = PermissionRequester(this)

    /** 레이아웃 리소스 ID. */
    override val layoutId: Int = R.layout.activity_league_join_info

    /** MMS 레포지토리. */
    @Inject
    lateinit var mmsRepository: MmsRepository

    /** 유저 데이터 매니저. */
    @Inject
    lateinit var userDataManager: UserDataManager

    override fun onBindingReady(
        binding: ActivityLeagueJoinInfoBinding,
        savedInstanceState: Bundle?
    ) {
        // The toolbar title is set to the league help title before the title view setup runs.
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleView.text = getString(R.string.league_help_title_league)
        setupTitleView(this, R.id.toolbar_title_only_title_textview)

        // Overview mode with a wide viewport lets the loaded image zoom out to the web view's
        // width instead of showing at full size.
        binding.webView.settings.setLoadWithOverviewMode(true)
        binding.webView.settings.setUseWideViewPort(true)
        // The template and this activity go to ImageUrlFormatter.format, and its result is the
        // address loaded.
        binding.webView.loadUrl(
            ImageUrlFormatter.format("https://static.example/league/LeagueInfo%s.png", this)
        )
    }

    override fun onBindingComplete() {}

    override fun onResume() {
        super.onResume()
        // Both controls are reset first, so a control shown on an earlier resume disappears when
        // its condition no longer holds.
        binding.certifyButton.isVisible = false
        binding.certifyLayout.isVisible = false
        // 로그인 상태가 아니면 인증 버튼 표시
        if (!userDataManager.isLoggedIn()) {
            binding.certifyButton.isVisible = true
            binding.certifyLayout.isVisible = false
            // A new listener is set on every resume and replaces the previous one.
            binding.certifyButton.setOnClickListener(CertifyClickListener())
            // Returning here means a logged-out user never sees the permission guide.
            return
        }
        // SMS 권한이 허용되지 않았을 경우 권한 설정 안내
        if (!PermissionRequester.isGranted(this, AppPermission.Runtime.Sms)) {
            // Only the permission guide shows here; when SMS permission is already granted, this
            // block is skipped and both controls stay hidden from the reset.
            binding.certifyButton.isVisible = false
            binding.certifyLayout.isVisible = true
            binding.permissionButton.setOnClickListener(PermissionClickListener())
        }
    }

    /**
     * 인증 버튼 클릭 이벤트 리스너.
     * 리그 참여 화면으로 이동 처리.
     */
    inner class CertifyClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            startActivity(
                Intent(
                    this@LeagueJoinInfoActivity,
                    LeagueJoinActivity::class.java
                )
            )
        }
    }

    /**
     * 문자 권한 부여 클릭 이벤트 리스너.
     * 권한이 승인되면 권한 안내를 숨기고 [MmsRepository] 처리를 시작.
     */
    inner class PermissionClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            permissionRequester.requestPermission(
                this@LeagueJoinInfoActivity,
                AppPermission.Runtime.Sms,
                false
            ) { _, isGranted ->
                if (isGranted) {
                    // This runs only on a grant; after a denial the guide stays visible, so the
                    // user can tap again.
                    binding.certifyLayout.isVisible = false
                    mmsRepository.requestSmsCertification()
                }
            }
        }
    }

    companion object {
        /** The certify button's click, as [o.LeagueJoinInfoClickListener] hands it on: opens the league join screen. */
        @JvmStatic
        fun onJoinClick(activity: LeagueJoinInfoActivity) {
            // This opens the same destination as CertifyClickListener, with the given activity as
            // the context.
            activity.startActivity(Intent(activity, LeagueJoinActivity::class.java))
        }
    }
}
