/*
 * Shows one screen where the user views and changes a marketing alarm agreement, driven by the
 * view model's state and event flows. Compose observes uiState: Loading shows a centred spinner,
 * Loaded renders the content and forwards agreement changes, and Finished closes the activity.
 * Each change runs updateMarketingAgreement in the view model's scope and keeps its Job on the
 * view model, so a change made while one is still running is dropped. A lifecycle-bound collector
 * turns SuccessChangeAgree events into a formatted toast.
 */
package realtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.more.alarm.marketing.MarketingAlarmSettingViewModel
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.AppTheme
import o.BaseActivity
import o.CircularLoading

class MarketingAlarmSettingActivity : BaseActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras, since the screen loads its own state through
         * the view model.
         */
        fun createIntent(context: Context): Intent {

            return Intent(context, MarketingAlarmSettingActivity::class.java)
        }
    }

    /**
     * Scoped to this activity, so uiState, events and the stored job outlive configuration
     * changes.
     */
    private val viewModel: MarketingAlarmSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContent {

            AppTheme {

                Scaffold(
                    topBar = {

                        TopAppBar(
                            title = "마케팅 알림설정",
                            elevation = 0.dp,
                            showBackButton = true,
                            onClick = {

                                finish()
                            },
                            onLongClick = {

                                defaultBackLongClickCallback.invoke(this@MarketingAlarmSettingActivity)
                            }
                        )
                    }
                ) { contentPadding ->

                    Box(
                        modifier = Modifier
                            .padding(contentPadding)
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Each new uiState value recomposes this Box and re-runs the when below.
                        val uiState by viewModel.uiState.collectAsState()

                        when (val currentState = uiState) {

                            MarketingAlarmSettingViewModel.UiState.Loading -> CircularLoading(
                                modifier = Modifier.align(Alignment.Center)
                            )

                            is MarketingAlarmSettingViewModel.UiState.Loaded -> MarketingAlarmContent(
                                state = currentState,
                                onAgreementChange = { agreement ->

                                    // Ignore changes while a previous update is still running
                                    val job = viewModel.job

                                    if (job == null || !job.isActive) {

                                        // The Job is stored before the update completes, so the
                                        // isActive check above sees it right away. A second change
                                        // made during the update is discarded, not queued.
                                        // viewModelScope keeps the update running if the activity
                                        // is recreated.
                                        viewModel.job = viewModel.viewModelScope.launch {

                                            viewModel.updateMarketingAgreement(agreement)
                                        }
                                    }
                                }
                            )

                            // Reaching Finished closes the screen from inside composition rather
                            // than through an event.
                            MarketingAlarmSettingViewModel.UiState.Finished -> finish()

                            else -> Unit
                        }
                    }
                }
            }
        }

        // The same flow is used each time the repeatOnLifecycle block below restarts.
        val events = viewModel.events

        lifecycleScope.launch {

            // With CREATED, collection stays active from creation until the activity is destroyed,
            // including while it is in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                events
                    .debounce(0L)
                    .collect { event ->

                        when (event) {

                            is MarketingAlarmSettingViewModel.Event.SuccessChangeAgree -> {

                                // The template gets three arguments in this order: the term title,
                                // one of two option labels picked by agreed, and the update date.
                                val message = getString(
                                    R.string.terms_agreement_toast,
                                    event.term,
                                    if (event.agreed) "동의" else "거부",
                                    event.date
                                )

                                message.toast()
                            }

                            else -> Unit
                        }
                    }
            }
        }
    }
}

/** The toast's names for a changed agreement: the term's title, the chosen option and its date. */
private val MarketingAlarmSettingViewModel.Event.SuccessChangeAgree.term: String get() = title
private val MarketingAlarmSettingViewModel.Event.SuccessChangeAgree.agreed: Boolean get() = agree
private val MarketingAlarmSettingViewModel.Event.SuccessChangeAgree.date: String get() = updatedAt
