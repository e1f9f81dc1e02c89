/*
 * Shows a chart screen where the user can split the chart into one to four panels and rotate it.
 * Confirm or back captures the root view as a PNG and returns the file path and the current asset
 * key as the activity result. onBindingReady wires the buttons, builds the count popup and
 * restores the saved orientation and count. observeViewModel feeds the view model's asset, chart
 * events and realtime events into the chart layout. setChartCount keeps the button icon, popup
 * selection, chart layout and toggle bar in step, and it reads menuBinding and popupWindow, so it
 * may only run after onBindingReady has set them.
 */
package com.torlavia.stockplus.ui.post.chart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.media.MediaManager
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity
import com.torlavia.stockplus.view.widget.ToggleActions
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import databinding.ActivityCaptureChartBinding
import o.ChartLayoutPopupBinding as ChartCountMenuBinding
import common.BaseBindingActivity as CommonActivity
import common.CrixRealtimeLifecycleSubscriber
import app.AppPreferences as GlobalPreferences
import app.TextPopupWindow as HelpTooltip
import o.Logger
import realtime.AppPreferences as PreferenceProvider
import common.dpToPx
import realtime.registerLifecycle
import realtime.toAssetKey

class CaptureChartActivity : o.HiltBaseBindingActivity<ActivityCaptureChartBinding>() {

    override val layoutId: Int = R.layout.activity_capture_chart

    @Inject
    lateinit var globalPreferences: GlobalPreferences

    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    /**
     * Set only in onBindingReady; setChartCount and onDestroy read it, so both rely on
     * onBindingReady having run first.
     */
    private lateinit var popupWindow: PopupWindow
    private lateinit var menuBinding: ChartCountMenuBinding

    /**
     * Lazy, so the binding is first read on the first update() call, after the binding exists; the
     * chart layout's orientation is captured once, at creation.
     */
    private val toggleActions by lazy { ToggleActionsFactory() }
    internal val viewModel: CaptureChartViewModel by viewModels()

    private fun ToggleActionsFactory() = ToggleActions(
        this,
        binding.chartLayout,
        binding.toggleBar,
        binding.chartLayout.orientation,
    )

    /**
     * Callers index this list with count - 1 or a row index from 0 to 3, so each list must hold at
     * least four icons.
     */
    private fun chartCountIcons(): List<Int> {
        return when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> ChartAvailable.landscapeChartCountIcons()
            else -> ChartAvailable.portraitChartCountIcons()
        }
    }

    override fun onBindingReady(binding: ActivityCaptureChartBinding, savedInstanceState: Bundle?) {
        // Re-requests landscape only when the saved preference asks for it and the screen is not
        // already landscape, so a landscape start does not request it again.
        if (
            globalPreferences.isCaptureChartLandscape() &&
            resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        binding.composeView.setContent {
            CaptureChartHeader(activity = this@CaptureChartActivity)
        }
        binding.chartCountButton.setOnClickListener {
            // A second tap on the button closes the open popup instead of showing it again.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
                return@setOnClickListener
            }
            // The 8dp gap between the button and the popup. With Gravity.TOP or END, x is an inset
            // from the right edge and y is from the top.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
            val x: Int
            val y: Int
            // 가로 모드에서는 버튼 위, 세로 모드에서는 버튼 아래에 팝업 표시
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                // measure(0, 0) passes UNSPECIFIED specs, so the menu reports its natural height
                // before it is shown. The popup is then placed above the button: a top of 900px, a
                // menu of 400px and a 16px margin give y = 484.
                this.menuBinding.root.measure(0, 0)
                val rect = Rect()
                binding.chartCountButton.getGlobalVisibleRect(rect)
                y = rect.top - this.menuBinding.root.measuredHeight - margin
            } else {
                x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                val rect = Rect()
                binding.chartCountButton.getGlobalVisibleRect(rect)
                // In portrait the popup opens just below the button's visible bottom edge.
                y = rect.bottom + margin
            }
            popupWindow.showAtLocation(binding.root, Gravity.TOP or Gravity.END, x, y)
        }
        binding.fenvoZaButton.setOnClickListener {
            // The settings screen opens only when the current chart has a settingManager;
            // otherwise the tap does nothing.
            if (binding.chartLayout.currentChart().settingManager != null) {
                startActivity(FenvoZaActivity.createIntent(this, binding.chartLayout))
            }
        }
        binding.helpButton?.setOnClickListener {
            HelpTooltip(
                this,
                getString(R.string.future_related_index_help)
            ).showAsDropDown(
                it,
                0,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
            )
        }

        // The popup's own help views are hidden here, because this screen has a separate help
        // tooltip button.
        val menuBinding = ChartCountMenuBinding.inflate(LayoutInflater.from(this))
        menuBinding.helpView.visibility = View.GONE
        menuBinding.helpText.visibility = View.GONE
        this.menuBinding = menuBinding

        popupWindow = PopupWindow().apply {
            width = 162f.dpToPx()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = menuBinding.root
            isOutsideTouchable = true
        }

        // 메뉴 팝업 이미지 세팅
        listOf(
            menuBinding.chartTypeIcon1,
            menuBinding.chartTypeIcon2,
            menuBinding.chartTypeIcon3,
            menuBinding.chartTypeIcon4
        ).forEachIndexed { index, imageView ->
            imageView.setImageResource(chartCountIcons()[index])
        }
        // Row index 0 to 3 becomes count 1 to 4. The count is saved before it is applied, so the
        // next launch restores it through the read at the end of this method.
        listOf(
            menuBinding.chartTypeLayout1,
            menuBinding.chartTypeLayout2,
            menuBinding.chartTypeLayout3,
            menuBinding.chartTypeLayout4
        ).forEachIndexed { index, view ->
            view.setOnClickListener {
                val count = index + 1
                PreferenceProvider.getPreferences().edit {
                    putInt("MULTI_CHART_COUNT", count)
                }
                setChartCount(count)
            }
        }

        // The chart layout observes the activity lifecycle, so its own lifecycle callbacks follow
        // this screen.
        lifecycle.addObserver(binding.chartLayout)

        // Both layout callbacks refresh the toggle bar, so it matches the panels whenever the
        // layout or its first chart changes.
        binding.chartLayout.setLayoutCallback { _, _ ->
            toggleActions.update()
        }
        binding.chartLayout.setInitialChartUpdateCallback { _, _, _ ->
            toggleActions.update()
        }
        binding.chartLayout.chartTooltipEnabled = false

        binding.rotateButton.setOnClickListener {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            requestedOrientation = if (isLandscape) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            // Stores the orientation being switched to, not the current one, so a restart reopens
            // in the chosen orientation.
            globalPreferences.setCaptureChartLandscape(!isLandscape)
        }

        // Back does not finish plainly: it goes through requestCapture, which sets RESULT_OK and
        // finishes.
        onBackPressedDispatcher.addCallback {
            requestCapture()
        }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the status and navigation bars are hidden, and a swipe shows them only
            // for a moment.
            WindowInsetsControllerCompat(window, binding.root).let { controller ->
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.statusBars())
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            }
        }

        // An unset count reads as 0, and coerceAtLeast turns it into 1, giving a single panel.
        val count = PreferenceProvider.getPreferences()
            .getInt("MULTI_CHART_COUNT", 0).coerceAtLeast(1)
        setChartCount(count)
    }

    /**
     * Each collector uses repeatOnLifecycle(CREATED), so it stays active while the activity is
     * stopped and ends only on destroy.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    toggleActions.update()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // distinctUntilChanged means setAsset runs only when the asset itself changes, not
                // on every uiState emission.
                viewModel.uiState.map { state ->
                    state.asset
                }.distinctUntilChanged().collect { asset ->
                    binding.chartLayout.setAsset(asset)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.chartEvent.collect {
                    binding.chartLayout.flipToItem(it)
                }
            }
        }

        // The view model is registered with this activity's lifecycle before the realtime
        // subscription starts.
        registerLifecycle(viewModel, this)

        crixRealtimeLifecycleSubscriber.subscribe(this) { subscriber ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Realtime events go straight to the chart layout for as long as the activity
                    // is at least CREATED.
                    subscriber.events.collect { event ->
                        binding.chartLayout.updateRealtime(event)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The chart is refreshed on every resume, including the first one after creation.
        binding.chartLayout.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The popup is dismissed so its window does not outlive the activity; the menu binding is
        // released after that.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }

        menuBinding.unbind()
    }

    // 차트 분할 개수 세팅
    private fun setChartCount(count: Int) {
        // Icons are zero-based: count 3 shows icons[2]. A count of 0 or less leaves the button
        // icon unchanged.
        if (count > 0) {
            binding.chartCountButton.setImageResource(chartCountIcons()[count - 1])
        }

        // For counts 1 to 4, exactly one row and its icon are marked selected; any other count
        // clears all of them.
        menuBinding.run {
            chartTypeLayout1.isSelected = count == 1
            chartTypeIcon1.isSelected = count == 1
            chartTypeLayout2.isSelected = count == 2
            chartTypeIcon2.isSelected = count == 2
            chartTypeLayout3.isSelected = count == 3
            chartTypeIcon3.isSelected = count == 3
            chartTypeLayout4.isSelected = count == 4
            chartTypeIcon4.isSelected = count == 4
        }

        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        // The chart layout gets the count after the popup closes, and then the toggle bar is
        // updated to match the new panels.
        binding.chartLayout.setCount(count)

        toggleActions.update()
    }

    /** The chart the screen captures, which its resize action refreshes. */
    internal val chartController get() = binding.chartLayout

    /** The nav bar's confirm: captures the chart and returns it, as the header's capture button does. */
    internal fun onClickConfirm() = requestCapture()

    /** The chart layout changed: the toggle buttons follow it, as in the layout callback. */
    internal fun onChartLayoutChanged() = toggleActions.update()

    /**
     * captureView is suspending, so it runs in lifecycleScope and is cancelled if the activity is
     * destroyed first.
     */
    private fun requestCapture() {
        lifecycleScope.launch {
            captureChart()
        }
    }

    private suspend fun captureChart() {
        // On an IOException or a null result, path stays empty, yet the result is still RESULT_OK
        // with that empty path.
        var path = ""
        try {
            path = mediaManager.captureView(
                binding.root,
                MediaManager.Format.PNG,
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The third argument to captureView is 41dp converted to pixels in landscape
                    // and 0 in portrait.
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41f, resources.displayMetrics).toInt()
                } else {
                    0
                }
            ) ?: ""
        } catch (e: IOException) {
            Logger.error(e)
        }
        // asset_key is null when the uiState has no asset.
        val intent = Intent()
            .putExtra("path", path)
            .putExtra(
                "asset_key",
                viewModel.uiState
                    .value.asset?.toAssetKey()
            )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /** A chart count option's click (row [position]), as [shared.CaptureChartClickListener] hands it on. */
        @JvmStatic
        fun onOptionClicked(position: Int, activity: CaptureChartActivity) {
            // Same handling as a direct row click: position 0 saves and applies count 1.
            val count = position + 1
            PreferenceProvider.getPreferences().edit {
                putInt("MULTI_CHART_COUNT", count)
            }
            activity.setChartCount(count)
        }

        /**
         * Builds the launch intent, carrying the given short code under the "shortCode" extra.
         */
        fun createIntent(context: Context, shortCode: String): Intent {
            return Intent(context, CaptureChartActivity::class.java)
                .putExtra("shortCode", shortCode)
        }
    }
}
