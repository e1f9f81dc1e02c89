/*
 * Hosts a Compose screen with three ways to extend a favorites list: creating a new group, opening
 * holding-asset sync for Korea, and opening an analysis preview. onCreateView builds a ComposeView
 * themed by AppTheme and hands LoadMoreBinding three callbacks. Each callback is remembered with
 * the fragment as key, so recomposition reuses the same lambda. Each callback logs an
 * AnalyticsTracker event under one shared event name and then shows a dialog or starts an
 * activity; the preview callback logs first, the other two log afterwards. onResume logs a
 * screen-entry event each time the fragment resumes.
 */
package o

import common.AppTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity

class AddNewFavoriteStockGroupFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment {
            return AddNewFavoriteStockGroupFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The color is set on the host view itself, so any area the composed content leaves
            // uncovered still shows bg_ground.
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ground))

            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                AppTheme {
                    LoadMoreBinding(showCreateGroup = remember(this@AddNewFavoriteStockGroupFragment) {
                        {
                            // The suggested name ends in the count of Normal groups plus one, so
                            // with 3 existing groups it ends in 4. CreateGroupConfirmAction
                            // handles the confirmed title.
                            GroupCreateDialog.newInstance(
                                title = "그룹 추가",
                                initialText = "관심그룹 ${FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal).size + 1}",
                                maxSize = 12,
                                action = CreateGroupConfirmAction
                            ).show(parentFragmentManager, "new_group")

                            AnalyticsTracker.logEvent(
                                name = "관심종목_+",
                                desc = "새 관심그룹 추가 클릭",
                            )
                        }
                    }, openHolding = remember(this@AddNewFavoriteStockGroupFragment) {
                        {
                            startActivity(
                                HoldingAssetSyncActivity.createKoreaIntent(
                                    context = requireActivity(),
                                    from = "관심종목_+"
                                )
                            )

                            AnalyticsTracker.logEvent(
                                name = "관심종목_+",
                                desc = "내 보유자산 추가 클릭",
                            )
                        }
                    }, openPreview = remember(this@AddNewFavoriteStockGroupFragment) {
                        {
                            AnalyticsTracker.logEvent(
                                name = "관심종목_+",
                                desc = "투자진단_미리보기클릭",
                            )

                            // PREVIEW is paired with a group value of 0L, so the preview opens
                            // without a real group.
                            val intent = StockAnalyzeWebviewActivity.createIntentWithGroup(
                                requireContext(),
                                AnalyzeState.PREVIEW,
                                0L
                            )

                            startActivity(intent)
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logEvent(
            name = "관심종목_+",
            desc = "화면진입"
        )
    }
}
