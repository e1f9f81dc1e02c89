/*
 * Shows a ranked list in a bottom sheet whose title and items come from
 * BottomSheetPopularViewModel's uiState and are fed into a PopularAdapter. Taps on a row open
 * DetailActivity for that code. Add taps put one code, or every listed code, into the group given
 * by viewModel.groupId through FavoriteAssetManager, or open a group-choice sheet when the code is
 * already in that group; analytics events are logged along the way. The view model is refreshed on
 * every resume and reloaded whenever an update event arrives over EventBus, which the fragment
 * listens to from onCreate to onDestroy.
 */
package com.torlavia.stockplus.feature.favorite

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.Analytics
import common.AssetFinder
import o.BaseBindingFragment
import realtime.DialogProvider
import binding.FragmentBottomSheetPopularBinding
import common.Injected
import realtime.PopularAdapter
import realtime.PopularItemListener
import realtime.PopularListItem
import realtime.displayName

class BottomSheetPopularFragment : BaseBindingFragment<FragmentBottomSheetPopularBinding>() {

    override val layoutId = R.layout.fragment_bottom_sheet_popular

    @Injected
    lateinit var assetFinder: AssetFinder

    private val mainViewModel: MainViewModel by activityViewModels()

    private val viewModel: BottomSheetPopularViewModel by viewModels()

    /**
     * Built lazily on first use in initView, so viewModel.isEditMode is read once at that point
     * and passed to the adapter along with the listener that turns row taps into navigation, group
     * changes and analytics.
     */
    private val adapter by lazy {
        PopularAdapter(isEditMode = viewModel.isEditMode, object : PopularItemListener {
            override fun onItemClick(code: String) {
                requireContext().run {
                    val intent = DetailActivity.createIntent(this, code)
                    // Assigning flags replaces any flags createIntent may have set; with
                    // CLEAR_TOP, an existing DetailActivity in the task is brought forward and the
                    // activities above it are closed, instead of another copy being stacked.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    this@BottomSheetPopularFragment.startActivity(intent)
                }
                // Edit mode logs a fixed event at once; otherwise the event needs the asset's
                // display name, so it is logged inside a coroutine after findAsset returns,
                // carrying null when no asset matches.
                if (viewModel.isEditMode) {
                    Analytics.logEvent(
                        "\ucd5c\uadfc\uc870\ud68c",
                        "\ucd5c\uadfc\uc870\ud68c_\ubc14\ud140\uc2dc\ud2b8_\uc885\ubaa9\ud074\ub9ad"
                    )
                } else {
                    // This is the fragment's lifecycleScope, not the view's, so the logging
                    // coroutine can still finish after the view is destroyed.
                    lifecycleScope.launch {
                        val assetName = assetFinder.findAsset(code)?.displayName
                        Analytics.logEvent(
                            "\uad00\uc2ec\uc885\ubaa9_\uad00\uc2ec\uadf8\ub8f9",
                            "\uac1c\ubcc4 \uc885\ubaa9 \ud074\ub9ad",
                            assetName,
                            code
                        )
                    }
                }
            }

            override fun onAddClick(code: String) {
                // With no groupId nothing is added and no sheet is shown, but the analytics event
                // below is still logged.
                viewModel.groupId?.let { groupId ->
                    val items = FavoriteAssetManager.findAssets(groupId)
                    // Codes are compared case-insensitively, and a null result from findAssets
                    // counts as "not present", so the code is added. Only the add path passes an
                    // onDone that calls reload, so the list can show the new membership.
                    if (items?.any { it.asset.code.equals(code, ignoreCase = true) } == true) {
                        // 이미 관심종목에 있다면, 관심그룹을 선택하는 바텀시트 보여주기
                        FavoriteGroupBottomSheetDialogFragment.newInstance(listOf(code))
                            .show(childFragmentManager, "bottom_sheet_favorite_group")
                    } else {
                        // 없다면, 현재 그룹에 추가하기
                        FavoriteAssetManager.addAssets(groupId, listOf(code), onDone = { _, _ ->  viewModel.reload() })
                    }
                }
                lifecycleScope.launch {
                    val assetName = assetFinder.findAsset(code)?.displayName
                    Analytics.logEvent(
                        "\uad00\uc2ec\uc885\ubaa9_\uad00\uc2ec\uadf8\ub8f9",
                        "\uac1c\ubcc4 \uc885\ubaa9 \uad00\uc2ec\uc885\ubaa9\uc73c\ub85c \ucd94\uac00",
                        assetName,
                        code
                    )
                }
            }

            override fun onAddAllClick() {
                // Only PopularListItem.Asset rows of the current uiState contribute codes, and
                // other row types are skipped. No onDone is passed here, so this method asks for
                // no reload itself.
                viewModel.groupId?.let { groupId ->
                    val allCodes = viewModel.uiState.value.items.filterIsInstance<PopularListItem.Asset>().map { it.code }
                    FavoriteAssetManager.addAssets(groupId, allCodes)
                }
                Analytics.logEvent(
                    "\uad00\uc2ec\uc885\ubaa9_\uad00\uc2ec\uadf8\ub8f9",
                    "\uc778\uae30!\uc885\ubaa9 \uc804\uccb4\ucd94\uac00\ubc84\ud2bc \ud074\ub9ad",
                    null,
                    "\uc778\uae30!\uc885\ubaa9"
                )
            }
        })
    }

    override fun initView() {
        with(binding) {
            actionButton.setOnClickListener { showInfoDialog() }
            recyclerView.run {
                // With no item animator, submitted lists replace rows without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@BottomSheetPopularFragment.adapter
            }
            // Both branches set visibility explicitly, so the dividers follow isEditMode whatever
            // the layout's default is.
            if (viewModel.isEditMode) {
                topDivider.isVisible = true
                bottomDivider.isVisible = true
            } else {
                topDivider.isGone = true
                bottomDivider.isGone = true
            }
        }

        // The screen-entry event is logged only when MainViewModel reports the swipe hint as
        // shown.
        if (mainViewModel.isSwipeHintShown) {
            Analytics.logEvent(
                "\uad00\uc2ec\uc885\ubaa9_\uad00\uc2ec\uadf8\ub8f9",
                "\ud654\uba74\uc9c4\uc785",
                "Swipe",
                "\uc778\uae30!\uc885\ubaa9"
            )
        }
    }

    override fun observeData() {
        val uiState = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Collection runs while the view is at least CREATED, so the title and list
                // keep updating while it is stopped, not only while it is visible.
                uiState.debounce(0L).collect {
                    // A debounce of zero lets every state through unchanged, and each state sets
                    // the title and hands its items to the adapter.
                    binding.titleText.text = it.title
                    adapter.submitList(it.items)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistering in onDestroy, so onEvent can fire while
        // the view is gone or the fragment is paused, as long as the instance exists.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        // Runs before super.onResume on each resume, including the first, so the list is refreshed
        // every time the fragment returns to the foreground.
        viewModel.refresh()
        super.onResume()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread. Each FavoriteAssetUpdateSuccessEvent reloads the list,
     * whichever code posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        viewModel.reload()
    }

    private fun showInfoDialog() {
        // Title and message are fixed strings. The dialog is attached to childFragmentManager,
        // which ties it to this fragment.
        DialogProvider.create(
            "\uc778\uae30! \uad00\uc2ec\uc885\ubaa9",
            "\uc778\uae30! \uad00\uc2ec\uc885\ubaa9\uc740 \uc57d 60\ubd84 \uc8fc\uae30\ub85c \uc99d\uad8c\ud50c\ub7ec\uc2a4 \uc720\uc800\ub4e4\uc774 \uad00\uc2ec\uc885\ubaa9\uc73c\ub85c \ub9ce\uc774 \ub4f1\ub85d\ud55c \uc885\ubaa9\uc758 \uc21c\uc704\ub97c \ubcf4\uc5ec\uc90d\ub2c8\ub2e4."
        ).show(childFragmentManager, null)
    }

    companion object {
        /** The action button's click (it shows the info dialog), as [o.BottomSheetClickListenerHandleClick] hands it on. */
        @JvmStatic
        fun handleClick(fragment: BottomSheetPopularFragment) {
            fragment.showInfoDialog()
        }

        /**
         * groupId and recent are stored in the arguments under the keys group_id and recent, which
         * the system restores when it recreates the fragment.
         */
        fun newInstance(groupId: Long, recent: Boolean): BottomSheetPopularFragment {
            return BottomSheetPopularFragment().apply {
                arguments = bundleOf(
                    "group_id" to groupId,
                    "recent" to recent
                )
            }
        }
    }
}
