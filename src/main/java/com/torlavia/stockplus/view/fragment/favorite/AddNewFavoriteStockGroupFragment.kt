/*
 * Shows a screen with three actions: create a new favorite stock group, open the investment
 * analysis preview, and start syncing held assets. Each click handler is an extension lambda kept
 * in the companion object. initViews invokes it with the fragment as receiver, so the handler can
 * use startActivity, requireContext and parentFragmentManager directly. Every action, and every
 * time the screen resumes, logs an EventTracker event under the same "관심종목_+" category. The
 * message text is rendered from an HTML string resource.
 */
package com.torlavia.stockplus.view.fragment.favorite

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import ui.GroupNameInputDialog
import o.BaseBindingFragment as BaseFragment
import realtime.DefaultPreferences
import o.EventTracker
import common.FragmentAddNewFavoriteStockGroupBinding
import common.Injected

class AddNewFavoriteStockGroupFragment :
    BaseFragment<FragmentAddNewFavoriteStockGroupBinding>() {

    companion object {

        const val NUMBER_OF_ITEMS = 8

        fun newInstance(): Fragment = AddNewFavoriteStockGroupFragment()

        /**
         * 신규 관심그룹 추가 버튼 클릭
         */
        private val onNewGroupClick: (AddNewFavoriteStockGroupFragment).() -> Unit = {
            val namePrefix = "관심그룹 "

            /**
             * 신규 현재 관심 그룹 수(관심전체 제외) + 1
             */
            val subscriptingNewGroupName =
                namePrefix +
                    kotlin.run {
                        // The suggested name counts only Normal-type groups, so with three such
                        // groups the dialog opens prefilled with "관심그룹 4".
                        FavoriteAssetManager
                            .getGroups(
                                PageGroupInterface.Type.Normal
                            )
                            .size + 1
                    }

            val dlg = GroupNameInputDialog.newInstance(
                "그룹 추가",
                subscriptingNewGroupName,
                12
            ) { dlg, name ->
                FavoriteAssetManager.addGroup(name) {
                    // The dialog is dismissed only from addGroup's completion callback, so it
                    // stays open until the manager reports back.
                    dlg.dismiss()
                }
            }
            dlg.show(this.parentFragmentManager, "new_group")

            EventTracker.track("관심종목_+", "새 관심그룹 추가 클릭")
        }

        /**
         * 투자진단 미리보기 클릭
         */
        private val onPreviewClick: (AddNewFavoriteStockGroupFragment).() -> Unit = {
            EventTracker.track("관심종목_+", "투자진단_미리보기클릭")

            startActivity(
                StockAnalyzeWebviewActivity.createIntentWithGroup(
                    requireContext(),
                    AnalyzeState.PREVIEW,
                    0L
                )
            )
        }

        /**
         * 내보유자산 추가 클릭
         */
        private val onHoldingAddClick: (AddNewFavoriteStockGroupFragment).() -> Unit = {
            startActivity(
                HoldingAssetSyncActivity.newIntent(
                    requireActivity(),
                    "관심종목_+"
                )
            )
            EventTracker
                .track(
                    "관심종목_+",
                    "내 보유자산 추가 클릭"
                )
        }

    }


    @Injected
    lateinit var defaultPref: DefaultPreferences

    override val layoutResId: Int = R.layout.fragment_add_new_favorite_stock_group

    override fun initObservers() {

    }

    override fun initViews() {
        with(requireBinding()) {
            newGroupButton.setOnClickListener {
                // The qualified `this` is needed because inside `with` the implicit receiver is
                // the binding, and these lambdas expect the fragment as receiver.
                this@AddNewFavoriteStockGroupFragment.onNewGroupClick()
            }
            previewLayout.setOnClickListener {
                this@AddNewFavoriteStockGroupFragment.onPreviewClick()
            }
            holdingAddButton.setOnClickListener {
                this@AddNewFavoriteStockGroupFragment.onHoldingAddClick()
            }

            // HtmlCompat turns the resource's markup into styled text; legacy mode separates
            // block-level elements with blank lines.
            messageView.text = HtmlCompat.fromHtml(getString(R.string.empty_holding_group_add_message_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs when the user comes back from the dialog's host or from the
        // activities these handlers start, so the screen-entry event is logged again each time.
        EventTracker
            .track(
                "관심종목_+",
                "화면진입"
            )

        // The preview layout is set visible on every resume, whatever visibility it had before.
        requireBinding().previewLayout.visibility = View.VISIBLE
    }

}
