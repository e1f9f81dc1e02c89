/*
 * Shows the detail of one disclosure. A web fragment loads the disclosure's page by the view
 * model's disclosure id, and header views show the title, date, change rate and instrument name
 * from the view model's state. Button clicks go to private handlers that call the view model and
 * log analytics events. The view model answers with one-off effects (message, share, stock detail,
 * finish), which handleEffect turns into Android actions. The view model's subscription is started
 * in onResume and is switched off and cleared in every onPause.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import javax.inject.Inject
import databinding.ActivityDetailDisclosureBinding
import o.AnalyticsTracker
import common.BaseBindingActivity
import realtime.MessageHelper
import realtime.TrackerQualifier
import realtime.WebUrl
import realtime.changeArrowRes
import realtime.changeColorRes
import realtime.setStartEndDrawables

class DetailDisclosureActivity : o.HiltBaseBindingActivity<ActivityDetailDisclosureBinding>() {
    /**
     * The static helpers forward to the same private handlers as the listeners set in initView, so
     * both paths act the same.
     */
    companion object {
        /** The back icon's long click, as [o.DetailDisclosureLongClickListener] hands it on. */
        @JvmStatic
        fun handleLongClick(activity: DetailDisclosureActivity): Boolean =
            defaultBackLongClickCallback(activity)

        /** The back icon's click, as [o.DetailDisclosureClickListenerHandleClick] hands it on. */
        @JvmStatic
        fun handleClick(activity: DetailDisclosureActivity) = activity.onBackClick()

        /** The title code button's click, as [o.DetailDisclosureClickListener] hands it on. */
        @JvmStatic
        fun onDisclosureViewClick(activity: DetailDisclosureActivity) = activity.onStockClick()

        /** The share button's click, as [o.DisclosureClickListener] hands it on. */
        @JvmStatic
        fun openDisclosure(activity: DetailDisclosureActivity) = activity.onShareClick()

        const val MIN_PERIOD_FOR_RELOAD = 8

        /**
         * The id goes under the extra key "disclosure_detail_id" as a Long, so whatever reads this
         * intent must use the same key and type.
         */
        fun newIntent(context: Context, disclosureDetailId: Long) =
            Intent(context, DetailDisclosureActivity::class.java).putExtra(
                "disclosure_detail_id",
                disclosureDetailId
            )
    }

    /**
     * Every handler that logs an event reads this lateinit field, so it must be injected before
     * any click or effect is handled, or the access throws.
     */
    @Inject
    @TrackerQualifier
    lateinit var amplitudeTracker: AnalyticsTracker

    private val viewModel by viewModels<DetailDisclosureViewModel>()

    /**
     * Built lazily, so viewModel.disclosureId is first read when initView adds the fragment. The
     * id is appended straight after the base URL, so an id of 42 makes the URL end in 42.
     */
    private val webViewFragment by lazy {
        StockPlusWebViewFragment.newInstance(
            webUrl = "${WebUrl.disclosureDetailUrl()}${viewModel.disclosureId}",
            options = WebOptions(
                showBottomBorder = true
            )
        )
    }

    override fun layoutResId(): Int {
        return R.layout.activity_detail_disclosure
    }

    /**
     * Wires each button to its handler. The scrap button has no static forwarding helper and is
     * handled only here.
     */
    override fun initView(binding: ActivityDetailDisclosureBinding, savedInstanceState: Bundle?) {
        with(binding) {
            ivBack.setOnLongClickListener { defaultBackLongClickCallback(this@DetailDisclosureActivity) }

            ivBack.setOnClickListener { onBackClick() }

            btnTitleCode.setOnClickListener { onStockClick() }

            btnShareDisclosure.setOnClickListener { onShareClick() }

            btnScrapDisclosure.setOnClickListener { onScrapClick() }
        }

        // The fragment is added only on a fresh start; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.web_view_container, webViewFragment)
            }
        }

    }

    override fun onResume() {
        super.onResume()

        viewModel.subscribe()
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume: each pause turns the subscription manager off and empties it, and
        // the next resume calls subscribe again.
        viewModel.subscriptionManager.setEnabled(false)

        viewModel.subscriptionManager.clear()
    }

    /**
     * Both collectors start once the activity reaches CREATED and are cancelled when it is
     * destroyed, so effects and state keep being handled while the activity is paused or stopped.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effect.debounce(0L).collect {
                    handleEffect(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect {
                    renderState(it)
                }
            }
        }

    }

    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onShareClick() {
        // The event is logged at click time, whether or not a Share effect comes back from the
        // view model.
        viewModel.shareDisclosure()
        amplitudeTracker.logEvent(
            type = "공유하기_클릭",
            screen = "공시상세",
            contentId = viewModel.disclosureId.toString()
        )
    }

    private fun onScrapClick() {
        // The scrap button's selected look changes only when a new state reaches renderState, not
        // here.
        viewModel.scrapDisclosure()
        amplitudeTracker.logEvent(
            type = "스크랩_클릭",
            screen = "공시상세",
            contentId = viewModel.disclosureId.toString()
        )
    }

    private fun onStockClick() {
        viewModel.openStockDetail()
    }

    /**
     * ShowMessage turns its string resource id into text before showing it. Share wraps a
     * plain-text ACTION_SEND in a chooser with a fixed title.
     */
    private fun handleEffect(effect: DetailDisclosureViewModel.Effect) {
        when (effect) {
            is DetailDisclosureViewModel.Effect.ShowMessage -> {
                val message = getString(effect.messageResId)
                MessageHelper.show(message)
            }
            is DetailDisclosureViewModel.Effect.Share -> {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, effect.text)
                }
                startActivity(Intent.createChooser(shareIntent, "공유"))
            }
            is DetailDisclosureViewModel.Effect.OpenStockDetail -> {
                // The instrument code is read from the state current when the effect is handled,
                // not from the effect itself, so it must already be in uiState. The event is
                // logged after the launch.
                startActivity(
                    DetailActivity.createIntent(
                        this@DetailDisclosureActivity,
                        viewModel.uiState.value.instCode
                    )
                )
                amplitudeTracker.logEvent(
                    type = "종목_클릭",
                    screen = "공시상세",
                    category = "국내주식",
                    contentId = viewModel.disclosureId.toString()
                )
            }
            is DetailDisclosureViewModel.Effect.Finish -> finish()
        }
    }

    /**
     * One tint, chosen from the price change, colors the date, the change-rate text, its arrow
     * drawable and the instrument name, so all four always match. The scrap button's selected
     * state follows isScrapped.
     */
    private fun renderState(state: DetailDisclosureViewModel.UiState) {
        val context = this
        binding.apply {
            btnScrapDisclosure.isSelected = state.isScrapped

            val change = state.change
            val tintColor = ContextCompat.getColor(context, changeColorRes(change))

            tvDisclosureTitle.text = state.title
            tvDisclosureDate.text = state.dateText
            tvDisclosureDate.setTextColor(tintColor)
            tvChangeRate.text = state.changeRateText
            tvChangeRate.setTextColor(tintColor)
            TextViewCompat.setCompoundDrawableTintList(tvChangeRate, ColorStateList.valueOf(tintColor))

            with(tvChangeRate) {
                // A change with no arrow resource is passed on as 0.
                setStartEndDrawables(changeArrowRes(change) ?: 0)
            }
            tvTitleCode.text = state.instName
            tvTitleCode.setTextColor(tintColor)
        }
    }
}
