/*
 * Shows a bottom sheet of favourite groups whose title and rows come from the view model's
 * uiState. Tapping a row may post a group-select event, then looks up that group's asset codes. If
 * the code the sheet was created with is among them, it opens the detail screen at that stock on
 * the profit tab, runs groupSelectCallback and dismisses. The close button runs closeCallback and
 * dismisses. The code and group_id given to newInstance are read back through the view model's
 * savedStateHandle.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.detail.DetailChildTab
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.ContextProvider as AppContextProvider
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.ListDividerDecoration as ColoredItemDecoration
import common.DimensionUtils
import databinding.DialogBottomSheetFavoriteAverageCalcGroupsBinding as FavoriteAverageCalcGroupsBinding
import common.FavoriteGroupAdapter
import common.FavoriteGroupSelection
import o.TextViewFormatter
import org.greenrobot.eventbus.EventBus

class FavoriteAverageCalcGroupBottomsheetDialogFragment :
    o.Hilt_FavoriteAverageCalcGroupBottomsheetDialogFragment<FavoriteAverageCalcGroupsBinding>() {
    private val viewModel by viewModels<FavoriteAverageCalcGroupViewModel>()

    /**
     * Run only after a row tap has started the detail screen, just before the sheet dismisses; the
     * default does nothing, so callers may leave it unset.
     */
    var groupSelectCallback: (FavoriteGroupSelection) -> Unit = { }
    /**
     * Run only on the close path, never on a row tap.
     */
    var closeCallback: () -> Unit = { }

    /** Sets [closeCallback] (the call form the favourite popup uses). */
    @JvmName("applyCloseCallback")
    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    /** Sets [groupSelectCallback] (the call form the favourite popup uses). */
    @JvmName("applyGroupSelectCallback")
    fun setGroupSelectCallback(callback: (FavoriteGroupSelection) -> Unit) {
        groupSelectCallback = callback
    }

    /**
     * Built lazily on first use, which is setupConfigurer attaching it to the list.
     */
    private val adapter: FavoriteGroupAdapter by lazy {
        FavoriteGroupAdapter(
            onItemClickListener = { group ->
                if (viewModel.savedStateHandle.get<Long>("group_id") != group.groupId) {
                    EventBus.getDefault().post(
                        FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(
                            group.groupId
                        )
                    )
                }
                val codeList: List<String> = FavoriteAssetManager
                    .findGroupById(group.groupId)
                    ?.favoriteAssetList
                    ?.map { it.stock.code }
                    ?: emptyList()

                codeList.indexOf(viewModel.savedStateHandle.get<String>("code") ?: "")
                    .takeIf { it != -1 }
                    ?.let {
                        // Reached only when the current code is in the list; otherwise the tap
                        // does nothing past the event and the sheet stays open. The index opens
                        // the detail list at that stock, e.g. codes [A, B, C] with code B give
                        // position 1.
                        DetailActivity.createListIntent(
                            requireContext(),
                            group.code,
                            codeList,
                            it
                        ).apply {
                            putExtra("favorite_group", group.groupId)
                            putExtra(
                                "tabName",
                                DetailChildTab.PROFIT.tabKey
                            )
                            putExtra(
                                "average_down_calc_visible",
                                true
                            )
                            startActivity(this)
                        }
                        // Called after startActivity and before dismiss, so the callback sees the
                        // detail screen already requested.
                        groupSelectCallback(group)
                        dismiss()
                    }
            }
        )
    }

    override fun getLayoutId() = R.layout.dialog_bottom_sheet_favorite_average_calc_groups

    override fun setupConfigurer() {
        binding.closeButton.setOnClickListener { onCloseClicked() }

        binding.groupList.layoutManager = LinearLayoutManager(requireContext())
        binding.groupList.adapter = adapter

        val dividerColor = ContextCompat.getColor(requireContext(), R.color.line_light)
        // Every row gets a 1dp bottom gap except the last, which gets none.
        binding.groupList.addItemDecoration(ColoredItemDecoration(dividerColor, { outRect, _, position ->
            outRect.bottom = if (position == adapter.itemCount - 1) 0 else DimensionUtils.dpToPx(1f)
        }))
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops when the view's lifecycle is destroyed and starts again if it comes
            // back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each state sets the title first, then submits the rows.
                viewModel.uiState.debounce(0L).collect { uiState ->
                    setTitleText(uiState.groupName)
                    adapter.submitList(uiState.items)
                }
            }
        }
    }

    override fun isScrimVisible() = false

    /**
     * Shared by the close button and handleClick, so both run the callback before dismissing.
     */
    private fun onCloseClicked() {
        closeCallback()
        dismiss()
    }

    private fun setTitleText(groupName: String) {
        // Length of the group name that keeps the title within 80% of the screen width, 0 if it already fits
        val ellipsizeIndex = binding.titleText.run {
            // Limit is 80% of the screen width, e.g. 864 px on a 1080 px screen.
            val maxWidth = AppContextProvider.appContext().resources.displayMetrics.widthPixels * 0.8
            if (maxWidth < paint.measureText(
                    HtmlCompat.fromHtml("<b>$groupName</b>을(를) 선택했어요.", 0).toString()
                )
            ) {
                // Tries dropping i = 0, 1, 2 … characters from the end and takes the first length
                // that fits; a 10-character name that fits after dropping 3 gives 7. If nothing
                // fits, the result is 0.
                groupName.indices.firstOrNull { i ->
                    maxWidth > paint.measureText(
                        HtmlCompat.fromHtml(
                            "<b>${groupName.substring(0, groupName.length - i)}</b>을(를) 선택했어요.",
                            0
                        ).toString()
                    )
                }?.let { groupName.length - it } ?: 0
            } else {
                0
            }
        }
        // Only a kept length that is at least 1 and shorter than the name is shortened; 0 keeps
        // the full name.
        val titleName = if (ellipsizeIndex > 0 && ellipsizeIndex < groupName.length) {
            TextViewFormatter.ellipsize(groupName, ellipsizeIndex, 0)
        } else {
            groupName
        }
        // Trimmed so spaces left at the cut do not appear inside the bold part.
        binding.titleText.text = HtmlCompat.fromHtml(
            "<b>${titleName.trim()}</b>을(를) 선택했어요.",
            0
        )
    }

    companion object {
        /** The close button's click, as [o.FavoriteGroupClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: FavoriteAverageCalcGroupBottomsheetDialogFragment) {
            fragment.onCloseClicked()
        }

        /**
         * A null groupId is stored as null, so every row tap posts the select event.
         */
        fun newInstance(code: String, groupId: Long?) =
            FavoriteAverageCalcGroupBottomsheetDialogFragment().apply {
                arguments = bundleOf("code" to code, "group_id" to groupId)
            }
    }
}
