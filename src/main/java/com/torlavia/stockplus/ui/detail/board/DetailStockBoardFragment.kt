/*
 * Shows a stock's discussion board inside a detail screen. It passes the activity-wide board
 * filter into its own board view model, shows that model's URL stream as an embedded web page in a
 * child container, and turns the model's one-off events into child fragments and certification
 * bottom sheets. The detail view model is shared with the host activity, while the board view
 * model belongs to this fragment alone. Bottom-sheet callbacks go back through the board view
 * model instead of changing the board directly. Bus events received while the fragment is attached
 * also trigger board refreshes.
 */
package com.torlavia.stockplus.ui.detail.board

import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.IgnoreActivityShownEvent
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.ui.certification.CertificationExpireBottomSheet
import com.torlavia.stockplus.ui.certification.CertificationGuideBottomSheet
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.AmplitudeTracker
import common.BaseBindingFragment
import o.BrazeAnalytics as BrazeTracker
import realtime.FragmentPostBoardBinding
import realtime.RecordFragmentFactory
import realtime.RouteHolder
import realtime.WebTitles
import common.observe

class DetailStockBoardFragment : o.HiltBaseBindingFragment<FragmentPostBoardBinding>() {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var brazeTracker: BrazeTracker

    /**
     * Scoped to the hosting activity, so the filter observed below is the same instance the rest
     * of the detail screen uses.
     */
    private val detailViewModel: DetailViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it owns both the web URL stream and the event stream collected in
     * observeViewModel.
     */
    private val boardViewModel: DetailStockBoardViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_post_board

    override fun onInitView() {
        brazeTracker.trackEvent("enter_debate", null)
    }

    override fun observeViewModel() {
        observe(detailViewModel.boardFilter) { boardFilter ->
            if (boardFilter != null) {
                boardViewModel.setFilter(boardFilter)
            }
        }

        lifecycleScope.launch {
            // Collecting from CREATED onward keeps the web container in step with the URL even
            // while the fragment is stopped; collection is cancelled when the lifecycle falls
            // below CREATED and restarts if it returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                boardViewModel.webUrlFlow
                    .debounce(0L)
                    .collect { url ->
                        if (url != null) {
                            // The page title is looked up from the URL itself, and the page is
                            // flagged as embedded.
                            val webFragment = StockPlusWebViewFragment.newInstance(
                                url = url,
                                title = WebTitles.titleOf(url),
                                options = WebOptions(
                                    isEmbedded = true
                                )
                            )
                            // replace removes any earlier web fragment in the container, so only
                            // one page is shown at a time. allowStateLoss lets the commit run
                            // after state has been saved, but the change may then be lost on
                            // restore.
                            childFragmentManager.commit(allowStateLoss = true) {
                                replace(R.id.fragment_container_web, webFragment)
                            }
                        } else {
                            // A null URL clears the container; if the container is already empty
                            // the lookup yields null and no transaction is made.
                            childFragmentManager.findFragmentById(R.id.fragment_container_web)
                                ?.let { fragment ->
                                    childFragmentManager.commit(allowStateLoss = true) {
                                        remove(fragment)
                                    }
                                }
                        }
                    }
            }
        }

        lifecycleScope.launch {
            // Events are collected only while STARTED, so no sheet or record fragment is shown
            // from here while the fragment is stopped; collection resumes on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                boardViewModel.events
                    .debounce(0L)
                    .collect {
                        when (it) {
                            is DetailStockBoardViewModel.BoardEvent.ShowRecord -> {
                                // The add runs synchronously. The record fragment gets no
                                // container id and a null tag, so it takes no layout slot and
                                // cannot be found by tag later.
                                childFragmentManager.beginTransaction()
                                    .add(
                                        RecordFragmentFactory.create(
                                            recordId = it.recordId,
                                            recordType = it.recordType,
                                        ),
                                        null,
                                    )
                                    .commitNowAllowingStateLoss()
                            }

                            is DetailStockBoardViewModel.BoardEvent.StockUpdate -> {
                                // Confirming opens a link with no URL, a value toggle refreshes
                                // the board with the chosen holder config and checked state, and a
                                // result opens the URL it returns, each with the same default
                                // route options.
                                CertificationGuideBottomSheet.newInstance(
                                    shortCode = it.shortCode,
                                    holderConfigEntity = it.holderConfig,
                                    holdingStockEntities = it.holdingStocks,
                                    stockEventEntity = it.stockEvent,
                                    type = CertificationGuideBottomSheet.Type.BOARD,
                                    onConfirm = {
                                        boardViewModel.openLink(
                                            openLinkUrl = null,
                                            options = RouteHolder.defaults().withIconSize().build()
                                        )
                                    },
                                    onShowValue = { holderConfig, checked ->
                                        boardViewModel.refreshBoard(holderConfig, checked)
                                    },
                                    onResult = {
                                        boardViewModel.openLink(
                                            openLinkUrl = it,
                                            options = RouteHolder.defaults().withIconSize().build()
                                        )
                                    }
                                ).show(
                                    childFragmentManager, null
                                )
                            }

                            // The board view model emits no connect-account request itself.
                            is DetailStockBoardViewModel.BoardEvent.ShowCertificationConnectAccountBottomSheet -> Unit

                            is DetailStockBoardViewModel.BoardEvent.ShowCertificationExpireBottomSheet -> {
                                CertificationExpireBottomSheet.newInstance(
                                    shortCode = it.shortCode,
                                    favoriteStockListId = it.favoriteStockListId,
                                    holderConfig = it.holderConfig,
                                    holdingStocks = it.holdingStocks as ArrayList<HoldingStockEntity>,
                                    onResult = { accountId, version ->
                                        boardViewModel.assetItemBinding.setHideMessageCertificationExpire(
                                            accountId = accountId,
                                            version = version
                                        )
                                    }
                                ).show(
                                    childFragmentManager, null
                                )
                            }
                        }
                    }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from attach to detach rather than for the view's lifetime, so the
        // subscribers below also run while the view is destroyed but the fragment is still
        // attached. onDetach unregisters, so the bus no longer holds the fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // Only updates flagged for refresh reload the board, and then refreshBoard is called with
        // no arguments.
        if (event.shouldRefresh) {
            boardViewModel.refreshBoard()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: IgnoreActivityShownEvent) {
        // Every such event reloads the board; there is no condition here.
        boardViewModel.refreshBoard()
    }
}
