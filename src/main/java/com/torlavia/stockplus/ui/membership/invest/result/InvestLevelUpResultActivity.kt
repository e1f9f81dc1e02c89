/*
 * Shows the outcome of an investment-level check, either a level-up or a kept level, and tracks
 * that the result was seen. The activity reads the "is_me" flag once in onCreate and hands it to
 * the Compose screen. That screen collects the view model's uiState, shows a loading indicator, a
 * success view or a fail view, and shows a bottom button whose action depends on the result.
 * onResume asks the view model to load the level. If the level is not loaded yet, it sets
 * pendingResource, and the screen's LaunchedEffect sends the deferred tracking event once loading
 * ends.
 */
package com.torlavia.stockplus.ui.membership.invest.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncAfterAction
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import o.AmplitudeTracker
import common.AppLinks
import common.AppTheme
import common.AppsflyerTracker
import app.BaseActivity
import common.BottomButton
import common.ClickModifier
import common.Injected
import o.LevelUpFailView
import o.LevelUpSuccessView
import common.LevelTrackingInfo
import common.Loading
import common.UserInfoParams

/**
 * Hilt-enabled screen whose view model, trackers and composable all share the uiState of one view
 * model instance.
 */
class InvestLevelUpResultActivity : o.HiltAppBaseActivity() {

    private val viewModel: InvestLevelUpResultViewModel by viewModels()

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var appsflyerTracker: AppsflyerTracker

    // Set when the result is not loaded yet on resume; the screen tracks it once loading ends.
    private var pendingResource = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as the user's own result, so an intent without "is_me" behaves
        // like createResultIntent.
        val isMe = viewModel.savedStateHandle.get<Boolean>("is_me") ?: true

        setContent {
            AppTheme.Theme {
                InvestLevelUpResultScreen(
                    activity = this,
                    isMe = isMe
                )
            }
        }
    }

    /**
     * Runs on every resume, including a return from the asset-sync or web screens, so the
     * result-shown event can fire more than once per activity.
     */
    override fun onResume() {
        super.onResume()
        // With a resource already loaded, tracking happens right away. Otherwise it is deferred to
        // the LaunchedEffect in InvestLevelUpResultScreen, which fires when isLoading turns false.
        if (viewModel.uiState.value.levelResource == null) {
            pendingResource = true
        } else {
            trackResultShown()
        }
        // Called after the check so that the null test sees the state from before this load
        // starts.
        viewModel.loadLevelIfNeeded()
    }

    /**
     * Sends the Amplitude view event, and for the user's own level-up also the Appsflyer
     * level-achieved event with the display name as af_level.
     */
    private fun trackResultShown() {
        val state = viewModel.uiState.value
        // Returns without tracking while no level resource exists, so the call is harmless before
        // loading finishes.
        val resource = state.levelResource ?: return
        val isLevelUp = state.isLevelUp
        val levelKey = resource.key
        // Picks one of two scene names from isLevelUp. The level key from the resource goes into
        // userInfo next to the user id.
        val action = if (isLevelUp) "화면진입_투자레벨결과_레벨업" else "화면진입_투자레벨결과_레벨유지"
        amplitudeTracker.track(
            sceneName = action,
            screenName = "투자레벨_결과",
            properties = mapOf(
                "userInfo" to mapOf(
                    "userId" to viewModel.userId(),
                    "investmentLevel" to levelKey
                )
            )
        )
        val isMe = viewModel.savedStateHandle.get<Boolean>("is_me")
        // A null "is_me" is treated as true, the same default as in onCreate.
        if (isMe == null || isMe) {
            if (state.isLevelUp) {
                appsflyerTracker.logEvent(
                    eventName = "af_level_achieved",
                    eventValues = mapOf("af_level" to resource.displayName)
                )
            }
        }
    }

    /**
     * Runs only when the bottom button shows the share label, which happens when the result is a
     * level-up and isMe is true.
     */
    private fun onLevelUpShareConfirmed() {
        val state = viewModel.uiState.value
        val displayName = state.levelResource?.displayName
        // A null display name is passed through as is when the resource has not loaded.
        val intent = AppLinks.investmentLevelPostIntent(
            context = this,
            levelTitle = displayName,
            id = "investmentLevelResult"
        )
        startActivity(intent)
        val resource = viewModel.uiState.value.levelResource
        amplitudeTracker.track(
            sceneName = "커뮤니티에공유하기_클릭",
            screenName = "투자레벨_결과",
            label = "",
            properties = mapOf(
                "userInfo" to UserInfoParams.of(
                    LevelTrackingInfo(null, resource, false),
                    viewModel.userProvider.user()
                )
            )
        )
        // Closes the result screen after launching the post screen and tracking the click, so back
        // navigation skips this screen.
        finish()
    }

    /**
     * Renders the close bar, a 40dp gap, the weighted content area and the bottom button in one
     * column.
     */
    @Composable
    private fun InvestLevelUpResultScreen(
        activity: InvestLevelUpResultActivity,
        isMe: Boolean
    ) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on isLoading, so the effect reruns only when loading starts or ends, not on other
        // state changes.
        LaunchedEffect(state.isLoading) {
            // Only the user's own result is tracked this way. Clearing pendingResource afterwards
            // stops a later isLoading change from tracking the same result twice.
            if (!state.isLoading && pendingResource && isMe) {
                activity.trackResultShown()
                pendingResource = false
            }
        }

        Column(
            modifier = androidx.compose.ui.Modifier
                .background(colorResource(R.color.bg_content))
                .fillMaxSize()
        ) {
            // Used only for the bottom button. The content branch below uses state.isLevelUp
            // alone, so another user's level-up shows the success view with a "확인" button that
            // just closes the screen.
            val isLevelUp = state.isLevelUp && isMe

            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic28_xl_close),
                    contentDescription = null,
                    modifier = ClickModifier.clickable(
                        modifier = androidx.compose.ui.Modifier.padding(end = 5.dp).size(38.dp),
                        onClick = { activity.finish() }
                    ).wrapContentSize(),
                    tint = colorResource(R.color.btn_appbar)
                )
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(40.dp))

            // weight(1f) gives the content all height left over in the Column, which keeps the
            // bottom button at the bottom in every branch.
            val contentModifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .weight(1f)
            if (state.isLoading) {
                Loading.Indicator(
                    modifier = contentModifier.wrapContentSize()
                )
            } else if (state.isLevelUp) {
                // The success view gets its own scroll state, so long content scrolls inside the
                // weighted area.
                LevelUpSuccessView(
                    modifier = contentModifier.verticalScroll(rememberScrollState()),
                    state = state,
                    onCheckAllLevels = {
                        activity.startActivity(
                            StockPlusWebViewActivity.createIntent(activity, AppLinks.faqUrl())
                        )
                    }
                )
            } else {
                // Offers two actions. One opens the FAQ page with the faqId=2 query appended. The
                // other opens holding-asset sync with InvestmentLevelUp as the after-action,
                // without auto-sync and with an empty referrer.
                LevelUpFailView(
                    modifier = contentModifier.verticalScroll(rememberScrollState()),
                    onWhyNotLevelUp = {
                        activity.startActivity(
                            StockPlusWebViewActivity.createIntent(activity, AppLinks.faqUrl() + "?faqId=2")
                        )
                    },
                    onLinkAssets = {
                        activity.startActivity(
                            HoldingAssetSyncActivity.createIntentWithDefaults(
                                context = activity,
                                referrer = "",
                                autoSync = false,
                                afterAction = HoldingAssetSyncAfterAction.InvestmentLevelUp
                            )
                        )
                    }
                )
            }

            // The label and the action both follow the combined isLevelUp: a level-up shares the
            // result and closes the screen, anything else only closes it.
            BottomButton.Button(
                Modifier.fillMaxWidth(),
                text = if (isLevelUp) stringResource(R.string.investment_level_share_post) else "확인",
                backgroundColor = colorResource(R.color.btn_brand),
                click = {
                    if (isLevelUp) {
                        activity.onLevelUpShareConfirmed()
                    } else {
                        activity.finish()
                    }
                }
            )
        }
    }

    /**
     * Every factory builds an explicit intent for this activity, and its extras reach the view
     * model's savedStateHandle.
     */
    companion object {
        fun createLevelUpIntent(context: Context): Intent {
            return createResultIntent(context, isLevelUp = true)
        }

        /**
         * Always marks the result as the user's own, and records isLevelUp as given.
         */
        fun createResultIntent(context: Context, isLevelUp: Boolean): Intent {
            return Intent(context, InvestLevelUpResultActivity::class.java).apply {
                putExtra("is_me", true)
                putExtra("isLevelUp", isLevelUp)
            }
        }

        /**
         * Sets is_me to false and isLevelUp to true, and passes sp_uid and user_nickname as
         * extras.
         */
        fun createOtherUserIntent(
            context: Context,
            spUid: String,
            userNickname: String
        ): Intent {
            return Intent(context, InvestLevelUpResultActivity::class.java).apply {
                putExtra("is_me", false)
                putExtra("sp_uid", spUid)
                putExtra("user_nickname", userNickname)
                putExtra("isLevelUp", true)
            }
        }
    }
}
