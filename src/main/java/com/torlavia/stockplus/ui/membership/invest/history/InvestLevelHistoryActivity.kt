/*
 * Shows the user's investment-level history as a Compose screen driven by
 * InvestLevelHistoryViewModel's state flow. onResume starts the first load, and the UI redraws as
 * the state changes: a progress indicator while loading, the content list once loaded, or the
 * activity closes when the state reports finished. Callbacks from the content open a web page or a
 * community post screen, or ask the view model to reload. A one-shot unshareCollision flag scrolls
 * the list to the top and is then cleared by writing the view model's mutable state directly.
 */
package com.torlavia.stockplus.ui.membership.invest.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import kotlinx.coroutines.flow.update
import o.AmplitudeTracker
import common.AppTheme
import o.BaseActivity
import o.Button
import o.Generator
import o.InvestLevelHistoryContent
import o.InvestLevelUpActivity
import o.InvestmentLevelInfo
import o.InvestmentLevelIntents
import o.Progress
import o.TopBar
import javax.inject.Inject

class InvestLevelHistoryActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so callers need only a context to open this
         * screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, InvestLevelHistoryActivity::class.java)
        }
    }

    /**
     * This is a lateinit field, so it must be injected before onClickCommunityShare reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * viewModels() scopes the view model to this activity, so it and its loaded flag survive
     * configuration changes.
     */
    private val viewModel: InvestLevelHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // Collection runs only while the lifecycle is at least STARTED, so values emitted
                // in the background show up when the screen returns.
                val state = viewModel.state.collectAsStateWithLifecycle()
                val uiState = state.value

                // When the state reports finished, nothing is drawn and the activity closes.
                if (uiState.finished) {
                    finish()
                } else {
                    Column(
                        modifier = Modifier
                            .background(colorResource(id = R.color.bg_content))
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TopBar(
                            title = "투자 레벨 달성 기록",
                            elevation = 0.dp,
                            onClickBack = { finish() },
                            onLongClickBack = {
                                defaultBackLongClickCallback.invoke(this@InvestLevelHistoryActivity)
                            }
                        )

                        // weight(1f) gives this box all the height left between the top bar and
                        // the button, which keeps the button at the bottom.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            if (uiState.loading) {
                                Progress(
                                    modifier = Modifier.align(Alignment.Center),
                                )
                            } else {
                                // The list state is remembered only in the non-loading branch, so
                                // a reload that sets loading drops it, and the rebuilt list starts
                                // at the top.
                                val listState = rememberLazyListState()

                                InvestLevelHistoryContent(
                                    state = uiState,
                                    listState = listState,
                                    onShare = { onClickCommunityShare() },
                                    onDetail = {
                                        startActivity(
                                            StockPlusWebViewActivity.createIntent(
                                                this@InvestLevelHistoryActivity,
                                                InvestmentLevelIntents.historyUrl()
                                            )
                                        )
                                    },
                                    onUpgrade = {
                                        viewModel.reload()
                                    }
                                )

                                // Scroll back to the top once, then clear the flag
                                LaunchedEffect(uiState.unshareCollision) {
                                    // Reads state.value instead of the captured uiState, so the
                                    // check uses the latest value when the effect runs.
                                    if (state.value.unshareCollision) {
                                        listState.scrollToItem(0)
                                        // Clearing the flag changes the effect key, so the effect
                                        // runs once more, and the guard above makes that run do
                                        // nothing.
                                        viewModel.mutableState.update {
                                            it.copy(unshareCollision = false)
                                        }
                                    }
                                }
                            }
                        }

                        Button(
                            text = "나의 투자 레벨 올리기",
                            backgroundColor = colorResource(id = R.color.btn_brand),
                            onClick = {
                                startActivity(InvestLevelUpActivity.createIntent(this@InvestLevelHistoryActivity))
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag limits loading to the first resume; returning from the level-up or web screens
        // does not reload, and only onUpgrade calls reload.
        if (!viewModel.loaded) {
            viewModel.loaded = true
            viewModel.load()
        }
    }

    private fun onClickCommunityShare() {
        // displayName is null if no resource has loaded yet and is passed on unchanged; the last
        // argument is a fixed source tag.
        startActivity(
            InvestmentLevelIntents.investmentLevelPostIntent(
                this@InvestLevelHistoryActivity,
                viewModel.state.value.resource?.displayName,
                "investmentLevelHistory"
            )
        )
        // The event is logged after the post screen starts, with user info built from the current
        // resource and fixed null and false values.
        amplitudeTracker.track(
            "커뮤니티에공유하기_클릭",
            "투자레벨달성기록",
            "",
            mapOf(
                "userInfo" to Generator.createUserInfo(
                    InvestmentLevelInfo(null, viewModel.state.value.resource, false),
                    viewModel.userRepository.userInfo()
                )
            )
        )
    }
}
