/*
 * Lets the user set up a home-screen stock widget: pick a favorite group, a light, dark or
 * device-setting mode, small or large font and a background transparency, then apply. Each control
 * changes three pieces of view-model state at once: the widget config that gets applied, copies of
 * the preview stock items, and the UI state. A lifecycle-bound collector redraws the controls and
 * preview from that UI state. Other observers show the preview list or an empty message, ask for
 * login through a blocking dialog, and return the finished widget id to the caller as the activity
 * result.
 */
package com.torlavia.stockplus.ui.appwidget

import android.app.WallpaperManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.ui.splash.SplashActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ContextProvider as AppContextHolder
import shared.BaseBindingActivity
import o.StockItemAdapter
import o.DividerLayout
import databinding.ActivityStockplusAppWidgetSettingBinding as StockplusAppWidgetSettingBinding
import common.backgroundColor
import common.observeWith
import common.textColor

/**
 * The layout is bound as a plain ViewDataBinding and cast to the generated binding type wherever
 * its views are needed.
 */
class StockPlusAppWidgetSettingActivity : o.BaseHiltActivityForStockPlusAppWidgetSettingActivity<ViewDataBinding>() {

    private val viewModel by viewModels<StockplusAppWidgetSettingViewModel>()
    private val stockAdapter by lazy { WidgetPreviewAdapter() }

    /**
     * Cast of the base class's binding; it is only valid after the binding for this layout has
     * been created.
     */
    private val settingBinding: StockplusAppWidgetSettingBinding
        get() = binding as StockplusAppWidgetSettingBinding

    override fun onBindingReady(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?,
    ) {
        // Wires every listener once. Each setting handler repeats the config, preview-items,
        // UI-state update order so the applied config, preview and controls agree.
        val b = binding as StockplusAppWidgetSettingBinding

        // Set Wallpaper as root layout background
        try {
            // If reading the wallpaper throws SecurityException, the root falls back to the
            // bg_ground color instead.
            val wallpaperManager = WallpaperManager.getInstance(this)
            val wallpaperDrawable = wallpaperManager.drawable
            b.root.background = wallpaperDrawable
        } catch (e: SecurityException) {
            b.root.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_ground))
        }

        b.backButton.setOnClickListener {
            goBack()
        }

        b.recyclerView.apply {
            setLayoutManager(LinearLayoutManager(this@StockPlusAppWidgetSettingActivity, LinearLayoutManager.VERTICAL, false))
            // Each setting change replaces the whole item list, so no item animator runs on those
            // swaps.
            setItemAnimator(null)
            adapter = stockAdapter
        }

        b.favoriteGroupLayout.setOnClickListener {
            showFavoriteGroupSheet()
        }

        b.uiModeLayout.setOnClickListener {
            showUiModeSheet()
        }

        // The tabs only move the segment's selection and do not touch the view model directly.
        b.smallFontTab.setOnClickListener {
            selectSmallFont(b)
        }

        b.largeFontTab.setOnClickListener {
            selectLargeFont(b)
        }

        (b.fontSizeSegment as DividerLayout).setOnChangeSelectedPositionListener { position ->
            val isLargeFont = position == 1
            // Position 1 means large font and any other position means small.
            viewModel.widgetConfig.useLargeFontSize = isLargeFont
            // When the preview list is still null, only the config and UI state change.
            val items = viewModel.stockItems.value
            items?.let { currentItems ->
                viewModel.stockItems.value = currentItems.map { it.copy(fontSize = StockplusAppWidgetSettingViewModel.fontSizeOf(isLargeFont)) }
            }
            viewModel.mutableUiState.update { it.copy(fontSizeIsLarge = isLargeFont) }
        }

        b.alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(view: SeekBar, progress: Int, fromUser: Boolean) {
                // The UI-state collector sets progress from code, which reports fromUser as false,
                // so this guard keeps that write from updating state again.
                if (!fromUser) return

                // Seek bar progress is the transparency, so it is inverted into an opacity
                val opacity = (100 - progress) / 100f

                // With progress 30, opacity is (100 - 30) / 100 = 0.7, and every preview item is
                // copied with it.
                val items = viewModel.stockItems.value
                items?.let { currentItems ->
                    viewModel.stockItems.value = currentItems.map { it.copy(backgroundOpacity = opacity) }
                }

                // The raw progress is stored too, so the collector can put the thumb back in the
                // same place.
                viewModel.mutableUiState.update {
                    it.copy(backgroundOpacity = opacity, backgroundOpacityProgress = progress)
                }
            }

            override fun onStartTrackingTouch(view: SeekBar) = Unit
            override fun onStopTrackingTouch(view: SeekBar) = Unit
        })

        b.applyButton.setOnClickListener(o.AppWidgetSettingClickListener(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_stockplus_app_widget_setting

    /**
     * Collection restarts each time the activity reaches CREATED, and each emission rewrites every
     * bound control from the full state.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .debounce(0L)
                    .collect { uiState ->
                        settingBinding.apply {
                            groupNameText.text = uiState.groupName
                            groupNameText.setTextColor(uiState.uiMode.textColor(this@StockPlusAppWidgetSettingActivity))
                            groupLabel.setTextColor(ContextCompat.getColor(this@StockPlusAppWidgetSettingActivity, R.color.gray50))
                            leadingIcon.imageTintList = android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this@StockPlusAppWidgetSettingActivity, R.color.gray50))
                            trailingIcon.imageTintList = android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this@StockPlusAppWidgetSettingActivity, R.color.gray50))

                            previewContainer.background = ContextCompat.getDrawable(this@StockPlusAppWidgetSettingActivity, if (uiState.uiMode == UiMode.DARK) R.drawable.bg_gray90_radius_12 else R.drawable.bg_white_radius_12)
                            previewContainer.alpha = uiState.backgroundOpacity
                            // At opacity 0 the preview box keeps an alpha of 0.05, so it stays
                            // faintly visible while the container is fully transparent.
                            previewBox.alpha = uiState.backgroundOpacity.coerceAtLeast(0.05f)
                            groupLabel.text = uiState.subTitle
                            previewBox.setBackgroundColor(uiState.uiMode.backgroundColor(this@StockPlusAppWidgetSettingActivity))

                            sizeLabel.text = uiState.groupName

                            // If the context holder returns null, the mode label is set to an
                            // empty string.
                            uiModeText.text = AppContextHolder.getContext()?.getString(
                                when (uiState.uiMode) {
                                    UiMode.LIGHT -> R.string.experiment_light
                                    UiMode.DARK -> R.string.experiment_dark
                                    UiMode.DEVICE_SETTING -> R.string.experiment_device_setting
                                }
                            ) ?: ""

                            (fontSizeSegment as DividerLayout).setSelectedPosition(if (uiState.fontSizeIsLarge) 1 else 0)
                            // Setting progress here is the write the seek bar listener skips
                            // because fromUser is false.
                            alphaSeekBar.progress = uiState.backgroundOpacityProgress
                        }
                    }
            }
        }

        // The dialog cannot be dismissed by back or an outside touch, so the user must cancel,
        // which closes the screen, or launch the app.
        observeWith(viewModel.requireLoginEvent) {
            val dialog = CommonPopupDialogFragment.newInstance(
                AppContextHolder.getContext()?.getString(R.string.si_information_page_usage_intro) ?: "",
                AppContextHolder.getContext()?.getString(R.string.require_stockplus_login) ?: "",
                AppContextHolder.getContext()?.getString(R.string.cancel) ?: "",
                AppContextHolder.getContext()?.getString(R.string.launch_stockplus) ?: "",
            )
            dialog.setOnNegativeClick {
                finish()
            }
            dialog.setOnPositiveClick {
                // The splash screen is started from the dialog before the activity finishes.
                dialog.startActivity(Intent(this@StockPlusAppWidgetSettingActivity, SplashActivity::class.java))
                finish()
            }
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, "app_widget")
        }

        // On an empty list only visibility changes, and the adapter keeps its previous items
        // hidden.
        observeWith(viewModel.displayedStockItems) { items ->
            if (items.isNotEmpty()) {
                settingBinding.recyclerView.visibility = View.VISIBLE
                settingBinding.emptyText.visibility = View.GONE
                stockAdapter.submitList(items)
            } else {
                settingBinding.recyclerView.visibility = View.GONE
                settingBinding.emptyText.visibility = View.VISIBLE
            }
        }

        // Sends the widget id back under the "appWidgetId" extra with RESULT_OK. A null id throws
        // at the !! before any result is set.
        observeWith(viewModel.completedWidgetId) { widgetId ->
            val intent = Intent()
            intent.putExtra("appWidgetId", widgetId!!)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The sheet returns a group id, which is turned into the index of the first matching group in
     * the view model's list.
     */
    private fun showFavoriteGroupSheet() {
        val currentGroupId = viewModel.widgetConfig.favoriteGroupId
        FavoriteGroupBottomSheetDialogFragment.newInstance(
            title = "그룹 선택",
            currentGroupId = currentGroupId,
            isSingleSelect = true,
            isBox = false,
            onItemSelected = { groupId: Long ->
                // Position of the picked group in the view model's group list
                val index = viewModel.favoriteGroups
                    .withIndex()
                    .filter { it.value.id == groupId }
                    .map { it.index }
                    .firstOrNull()
                if (index != null && viewModel.selectedGroupIndex != index) {
                    // Reached only when the id is found and differs from the current selection, so
                    // unknown ids and re-picks do nothing.
                    viewModel.selectFavoriteGroup(index)
                }
            },
        ).show(supportFragmentManager, "favorite_group_bottom_sheet")
    }

    private fun goBack() {
        // Goes through the platform back handling, as a system back press would.
        onBackPressed()
    }

    private fun selectSmallFont(binding: StockplusAppWidgetSettingBinding) {
        (binding.fontSizeSegment as DividerLayout).setSelectedPosition(0)
    }

    private fun selectLargeFont(binding: StockplusAppWidgetSettingBinding) {
        (binding.fontSizeSegment as DividerLayout).setSelectedPosition(1)
    }

    private fun showUiModeSheet() {
        // The sheet opens on the mode currently in the config. Its callback follows the same
        // config, preview-items, UI-state order as the font and opacity handlers.
        val currentUiMode = viewModel.widgetConfig.uiMode
        val fragment = DarkModeSelectorBottomSheetDialogFragment.newInstance(currentUiMode)
        fragment.callback = { mode ->
            viewModel.widgetConfig.uiMode = mode

            val currentItems = viewModel.stockItems.value
            currentItems?.let { items ->
                viewModel.stockItems.value = items.map { it.copy(uiMode = mode) }
            }

            viewModel.mutableUiState.update { it.copy(uiMode = mode) }
        }
        fragment.show(supportFragmentManager, "select_ui_mode")
    }

    private fun applyWidget() {
        // Applying does nothing while no group index is selected.
        val selectedIndex = viewModel.selectedGroupIndex
        if (selectedIndex != null) {
            viewModel.applyWidgetSelection(selectedIndex)
        }
    }

    /**
     * Lets the listener object reach the private applyWidget from outside the class.
     */
    companion object {
        /** The apply button's click, as [o.AppWidgetSettingClickListener] hands it on. */
        @JvmStatic
        fun handleClick(activity: StockPlusAppWidgetSettingActivity) = activity.applyWidget()
    }
}
