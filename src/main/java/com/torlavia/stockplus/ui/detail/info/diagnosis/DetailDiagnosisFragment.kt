/*
 * Shows a stock's diagnosis list, with a technical analysis header and items plus fundamental and
 * lead investor rows, and routes taps on those rows to help dialogs, service info dialogs or
 * detail screens. DetailDiagnosisViewModel supplies the items, loading and error streams, which
 * observeViewModel turns into LiveData and pushes into the adapter and the progress and error
 * views. The adapter calls back into this fragment through DetailDiagnosisAdapter.Listener, and
 * each handler shows a dialog or starts an activity and then logs an analytics event. State shared
 * with sibling screens lives in two activity-scoped view models: DetailViewModel holds bottom bar
 * visibility, rows, screen name and the service-info signal, and DetailInfoViewModel holds the
 * tutorial flag.
 */
package com.torlavia.stockplus.ui.detail.info.diagnosis

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.data.repository.TutorialType
import com.torlavia.stockplus.ui.detail.info.DetailInfoViewModel
import com.torlavia.stockplus.ui.detail.info.bottomsheet.DetailServiceInfoDialogFragment
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import o.AmplitudeTracker
import o.ContextProvider as AppContextHolder
import common.BaseBindingFragment as BaseFragment
import common.DetailDiagnosisAdapter
import common.DetailDiagnosisBinding
import common.DiagnosisItemDecoration
import realtime.EventLogger
import app.DetailInfoBottomSheet as IndicatorDialogs
import common.IndicatorInfo
import common.StockDetailItem
import common.observeData
import javax.inject.Inject

/**
 * Registers itself as the adapter's Listener, so every row tap in the list ends up in one of the
 * on...Click overrides below.
 */
class DetailDiagnosisFragment : BaseFragment<DetailDiagnosisBinding>(), DetailDiagnosisAdapter.Listener {
    /**
     * Injected field; it is read only in onTechHeaderClick, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    companion object {
        /**
         * Builds the fragment with its arguments in a Bundle. This class never reads them back, so
         * any code that reads them must use these exact key spellings. Null relatedList or
         * relatedTitle are stored as null entries rather than left out.
         */
        fun newInstance(
            shortCode: String,
            relatedList: String?,
            relatedTitle: String?,
        ): DetailDiagnosisFragment {
            return DetailDiagnosisFragment().apply {
                arguments = bundleOf(
                    "shortCode" to shortCode,
                    "related_list" to relatedList,
                    "related_title" to relatedTitle,
                )
            }
        }
    }

    /**
     * Fragment-scoped, so each instance of this fragment gets its own list state, retry and expand
     * toggle.
     */
    private val viewModel by viewModels<DetailDiagnosisViewModel>()

    /**
     * Activity-scoped, so the bottom bar flag, rows, screenName and onServiceInfoShown calls are
     * shared with the other fragments of the detail activity.
     */
    private val detailViewModel by activityViewModels<DetailViewModel>()

    private val infoViewModel by activityViewModels<DetailInfoViewModel>()

    /**
     * Created on first use and held as a field, so the same adapter and its submitted list outlive
     * a recreated view.
     */
    private val adapter by lazy {
        DetailDiagnosisAdapter(this)
    }

    /**
     * Top gap in pixels above header-type rows: 10 dp times display density, truncated by toInt.
     * For example, density 2.625 gives 26.25, which is drawn as 26 px.
     */
    private val headerOffset: Float by lazy {
        AppContextHolder.getContext().resources.displayMetrics.density * 10f
    }

    /**
     * Top gap above each technical item: 1 dp, so density 2.625 gives 2.625, truncated to 2 px,
     * which acts as a thin divider line.
     */
    private val itemOffset: Float by lazy {
        AppContextHolder.getContext().resources.displayMetrics.density * 1f
    }

    override fun onViewCreated() {
        with(binding.recyclerView) {
            // Fixed size means adapter changes do not re-measure the RecyclerView itself.
            setHasFixedSize(true)
            adapter = this@DetailDiagnosisFragment.adapter
            // Two callbacks drive the decoration: the first sets each row's top offset by view
            // type and the second picks the paint color for that gap.
            addItemDecoration(
                DiagnosisItemDecoration(
                    { outRect, _, position ->
                        when (this@DetailDiagnosisFragment.adapter.getItemViewType(position)
                            .let { DetailDiagnosisListItem.ViewType.entries[it] }
                        ) {
                            // The three section starts (TechHeader, Fundamental, LeadInvestor) get
                            // the larger 10 dp gap, and TechItem rows get the 1 dp gap.
                            DetailDiagnosisListItem.ViewType.TechHeader -> {
                                outRect.top = headerOffset.toInt()
                            }

                            DetailDiagnosisListItem.ViewType.TechItem -> {
                                outRect.top = itemOffset.toInt()
                            }

                            DetailDiagnosisListItem.ViewType.Fundamental -> {
                                outRect.top = headerOffset.toInt()
                            }

                            DetailDiagnosisListItem.ViewType.LeadInvestor -> {
                                outRect.top = headerOffset.toInt()
                            }

                            else -> outRect.top = 0
                        }
                    },
                    { paint, position ->
                        if (position >= 0) {
                            paint.color = when (this@DetailDiagnosisFragment.adapter.getItemViewType(position)
                                .let { DetailDiagnosisListItem.ViewType.entries[it] }
                            ) {
                                // Section gaps are painted in bg_ground, while the 1 dp gaps
                                // between technical items use line_light so they read as divider
                                // lines.
                                DetailDiagnosisListItem.ViewType.TechHeader -> ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_ground,
                                )

                                DetailDiagnosisListItem.ViewType.TechItem -> ContextCompat.getColor(
                                    requireContext(),
                                    R.color.line_light,
                                )

                                DetailDiagnosisListItem.ViewType.Fundamental -> ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_ground,
                                )

                                DetailDiagnosisListItem.ViewType.LeadInvestor -> ContextCompat.getColor(
                                    requireContext(),
                                    R.color.bg_ground,
                                )

                                else -> 0
                            }
                        }
                    },
                )
            )
            // A positive dy sets the shared bottom bar flag to true and a negative dy sets it to
            // false. A zero dy, as on a layout pass, leaves the flag as it was.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> detailViewModel.setBottomBarVisible(true)
                        dy < 0 -> detailViewModel.setBottomBarVisible(false)
                    }
                }
            })
        }
        // The error layout's retry action asks the view model to reload. The error flow below then
        // hides the layout once the reload clears the error.
        binding.networkErrorLayout.setOnNetworkErrorLayoutListener {
            viewModel.retry()
        }
    }

    override fun observeViewModel() {
        // asLiveData ties collection of each flow to the view lifecycle that observeData uses.
        // submitList lets the adapter apply changes rather than rebind the whole list.
        observeData(viewModel.items.asLiveData()) {
            adapter.submitList(it)
        }
        observeData(viewModel.loading.asLiveData()) {
            binding.progressIndicator.isVisible = it
        }
        // The error flag only toggles the error layout. The list keeps whatever items it last
        // received.
        observeData(viewModel.error.asLiveData()) {
            binding.networkErrorLayout.isVisible = it
        }
    }

    /**
     * Runs on every resume, so the fundamental tutorial is marked as shown and the shared tutorial
     * flag is cleared each time this tab becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        with(infoViewModel) {
            tutorialRepository.markTutorialShown(TutorialType.StockDetailFundamentalDOT)
            isTutorialVisible.value = false
        }
    }

    // Shows the help dialog that explains the technical indicators
    override fun onTechHeaderClick() {
        // Falls back to an empty title when the holder returns null; otherwise the title comes
        // from the popup_title_technical_analysis string resource.
        val title = if (AppContextHolder.getContext() == null) {
            ""
        } else {
            AppContextHolder.getContext().getString(R.string.popup_title_technical_analysis)
        }
        // The dialog list is one description entry, a divider, then nine IndicatorInfo.indicator
        // entries, each a title with a single-paragraph body. It is shown in childFragmentManager
        // so it is tied to this fragment's lifecycle.
        IndicatorDialogs.newInstance(
            title,
            listOf(
                IndicatorInfo.description("\uc99d\uad8c\ud50c\ub7ec\uc2a4\ub294 \ud22c\uc790\uc790\ub4e4\uc774 \ub9ce\uc774 \uc4f0\ub294 \uae30\uc220\uc801 \uc9c0\ud45c\ub4e4\uc744 \ubd84\uc11d\ud558\uc5ec \ud22c\uc790\uc2e0\ud638\ub97c \ub9cc\ub4ed\ub2c8\ub2e4.\n\n\uae30\uc220\uc801 \uc9c0\ud45c\ub294 \uac01\uac01\uc758 \uc7a5\ub2e8\uc810\uc774 \uc788\uc73c\ubbc0\ub85c \ud558\ub098\uc758 \uc9c0\ud45c\ub9cc \ucc38\uace0\ud558\ub294 \uac83\uc740 \uc704\ud5d8\ud560 \uc218 \uc788\uc9c0\ub9cc \ub2e4\uc218\uc758 \uc9c0\ud45c\ub97c \ub3d9\uc2dc\uc5d0 \uace0\ub824\ud558\uc5ec \ub9e4\uc218/\ub9e4\ub3c4 \uc2e0\ud638\uc758 \ud1b5\uacc4\ub97c \uc0ac\uc6a9\ud55c\ub2e4\uba74 \uc8fc\uac00 \uc608\uce21\uc5d0 \ub300\ud55c \uc815\ud655\ub3c4\uac00 \ud5a5\uc0c1\ub429\ub2c8\ub2e4.\n\n\uc99d\uad8c\ud50c\ub7ec\uc2a4 \uae30\uc220\uc801 \uc9c0\ud45c \ubd84\uc11d\uc740 \ud22c\uc790\uc790\ub4e4\uc774 \ub110\ub9ac \uc0ac\uc6a9\ud558\ub294 \uc544\ub798 10\uac1c\uc758 \uc9c0\ud45c\ub97c \ub3d9\uc2dc\uc5d0 \uace0\ub824\ud558\uba70, \uc885\ubaa9\uc758 \uc2e4\uc2dc\uac04 \uac00\uaca9\uc744 \ubc18\uc601\ud558\uc5ec \uc2e0\ud638\ub97c \uc0b0\ucd9c\ud569\ub2c8\ub2e4."),
                IndicatorDialogs.Item.Divider,
                IndicatorInfo.indicator(
                    "\uc774\ud3c9\uc120",
                    listOf("\uc774\ub3d9\ud3c9\uade0\uc120\uc740 \uc8fc\uac00\uc758 \ud2b9\uc815\uae30\uac04 \ud3c9\uade0\uac12\uc785\ub2c8\ub2e4. \uc9e7\uc740 \uc774\ud3c9\uc120\uacfc \uae34 \uc774\ud3c9\uc120\uc758 \uad00\uacc4\ub97c \ud1b5\ud574\uc11c \uc8fc\uac00\uc758 \ucd94\uc138\ub97c \ud30c\uc545\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ud3c9\uc120\uc758 \ubc30\uc5f4\uc5ec\ubd80\uc640 \ub3cc\ud30c\uc5ec\ubd80\ub97c \ud1b5\ud574\uc11c \uc8fc\uac00\uc758 \ud5a5\ud6c4 \ud589\ubcf4\ub97c \ud30c\uc545\ud569\ub2c8\ub2e4. (\ub2e8\uae30 5\uc77c, \uc7a5\uae30 20\uc77c), (\ub2e8\uae30 20\uc77c, \uc7a5\uae30 60\uc77c) \ub450\uac1c\uc758 \uc30d\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "MACD",
                    listOf("\uc81c\ub7f4\ub4dc \uc560\ud3a0(Gerald Appel)\uc5d0 \uc758\ud574 \uac1c\ubc1c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub2e8\uae30, \uc7a5\uae30 \ub450\uac1c\uc758 \uc774\ud3c9\uc120\uc744 \ud65c\uc6a9\ud55c \uc6b4\ub3d9\ub7c9 \uc9c0\ud45c\ub85c\uc11c \ucd94\uc138\uc758 \ubc29\ud5a5\uacfc \uc8fc\uac00\uc758 \uc6c0\uc9c1\uc784\uc744 \ubd84\uc11d\ud558\ub294\ub370 \uc8fc\ub85c \uc0ac\uc6a9\ub429\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "\uc2a4\ud1a0\uce90\uc2a4\ud2f1",
                    listOf("\uc8e0\uc9c0 \ub808\uc778(George Lane)\uc5d0 \uc758\ud574 \uac1c\ubc1c\ub41c \uc2a4\ud1a0\uce90\uc2a4\ud2f1\uc740 \ucd5c\uadfc\uc758 \uc885\uac00\uc640 \uc77c\uc815 \uae30\uac04 \ub3d9\uc548\uc758 \uace0\uac00\uc640 \uc800\uac00 \uc0ac\uc774\uc758 \uad00\uacc4\ub97c \ud1b5\ud574\uc11c \uc8fc\uac00\uc758 \uc0c1\ud0dc\ub97c \ud30c\uc545\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "RSI",
                    listOf("\uc6f0\ub808\uc2a4 \uc640\uc77c\ub354(J.Welles Wilder, Jr)\uac00 \uac1c\ubc1c\ud55c RSI\ub294 \ud604\uc7ac \uc8fc\uac00\uc758 \uac00\uaca9 \ucd94\uc138\uac00 \uc5bc\ub9c8\ub098 \uac15\ud55c\uc9c0\ub97c \ub098\ud0c0\ub0b4\ub294 \uc9c0\ud45c\uc785\ub2c8\ub2e4. RSI\ub294 0\uacfc 100\uc0ac\uc774\uc758 \uac12\uc744 \uac16\ub294\ub370 RSI\uac00 70\uc774\uc0c1\uc774\ub77c\uba74 \uacfc\ub9e4\uc218\ub85c, \ubc18\ub300\ub85c 30\uc774\ud558\uba74 \uacfc\ub9e4\ub3c4\ub85c \ud30c\uc545\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "\ubcfc\ub9b0\uc800 \ubc34\ub4dc",
                    listOf("\ubcfc\ub9b0\uc800 \ubc34\ub4dc\ub294 \uc774\ub3d9\ud3c9\uade0\uc120\uc744 \uc911\uc2ec\uc73c\ub85c \ud45c\uc900\ud3b8\ucc28\ub97c \ud65c\uc6a9\ud558\uc5ec \uc704\uc544\ub798\ub85c \ubc34\ub4dc\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4. \uc99d\uad8c\ud50c\ub7ec\uc2a4\ub294 \ud45c\uc900\ud3b8\ucc28 2\ub97c \uae30\uc900\uc73c\ub85c \ubc34\ub4dc\ub97c \ub9cc\ub4e4\uba70, \uc8fc\uac00\uac00 \ubc34\ub4dc \ub0b4\uc5d0 \uc704\uce58\ud560 \ud655\ub960\uc740 \ud1b5\uacc4\uc801\uc73c\ub85c 95.44%\uc785\ub2c8\ub2e4. \uc774\ub7f0 \uad00\uc810\uc73c\ub85c \uc8fc\uac00\uac00 \uc704 \ubc34\ub4dc\ub97c \ub3cc\ud30c\ud55c\uba74 \uacfc\ub9e4\uc218 \uc0c1\ud0dc\ub97c, \ud558\ub2e8 \ubc34\ub4dc\ub97c \ub3cc\ud30c\ud55c\ub2e4\uba74 \uacfc\ub9e4\ub3c4 \uc0c1\ud0dc\ub85c \ud310\ub2e8\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "\uc5d4\ubca8\ub85c\ud504",
                    listOf("\uc5d4\ubca8\ub85c\ud504\ub294 \ubcfc\ub9b0\uc800 \ubc34\ub4dc\uc640 \uc720\uc0ac\ud558\uc9c0\ub9cc \ud45c\uc900\ud3b8\ucc28\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uace0 \uc774\ub3d9\ud3c9\uade0\uc120\uc758 \uc77c\ubd80\ubd84\uc744 \uc704 \uc544\ub798\ub85c \ubcf4\uc815\ud558\uc5ec \ubc34\ub4dc\ub97c \uad6c\uc131\ud569\ub2c8\ub2e4. \uc5d4\ubca8\ub85c\ud504\uc758 \uc0c1\ud558\ub2e8 \ubc34\ub4dc\ub294 \uc8fc\uac00\uc758 \uc800\ud56d\uc120\uacfc \uc9c0\uc9c0\uc120\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "CCI",
                    listOf("\ub3c4\ub110\ub4dc \ub7a8\ubc84\ud2b8(Donald R. Lambert)\uc5d0 \uc758\ud574 \uac1c\ubc1c\ub41c CCI\ub294 \ud604\uc7ac \uac00\uaca9\uacfc \uc774\ub3d9\ud3c9\uade0\uc744 \ube44\uad50\ud558\ub294 \uc9c0\ud45c\uc785\ub2c8\ub2e4. CCI\uac00 \ub192\ub2e4\ub294 \uac83\uc740 \uc8fc\uac00\uac00 \uc774\ub3d9\ud3c9\uade0\uc120\uc5d0 \ube44\ud574\uc11c \ub192\ub2e4\ub294 \uac83\uc744 \uc758\ubbf8\ud569\ub2c8\ub2e4. CCI\uac00 +100 \uc774\uc0c1\uc774\uba74 \uacfc\ub9e4\uc218 \uc0c1\ud0dc, -100 \uc774\ud558\uba74 \uacfc\ub9e4\ub3c4 \uc0c1\ud0dc\ub85c \ud30c\uc545\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "DMI(Directional Movement Index)",
                    listOf("DMI\ub294 \uc8fc\uac00\uc758 \uc0c1\uc2b9 \ud639\uc740 \ud558\ub77d\ud558\ub294 \ud3ed\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc8fc\uac00\uc758 \ucd94\uc138\ub97c \ud30c\uc545\ud558\ub294 \uc9c0\ud45c\uc785\ub2c8\ub2e4. \uc0c1\uc2b9\ud3ed\uc744 \ub098\ud0c0\ub0b4\ub294 \uc9c0\ud45c\uc778 +DI\uc640 \ud558\ub77d\ud3ed\uc744 \ub098\ud0c0\ub0b4\ub294 \uc9c0\ud45c\uc778 -DI\ub85c \uad6c\uc131\ub418\ub294\ub370 \uc774 \ub458\uc758 \uad00\uacc4\ub97c \ubd84\uc11d\ud558\uc5ec \ud604\uc7ac \uc8fc\uac00\uc758 \ucd94\uc138\ub97c \ud30c\uc545\ud569\ub2c8\ub2e4. \ub3d9\uc2dc\uc5d0 ADX(Average Directional Movement Index)\ub97c \ud65c\uc6a9\ud558\uc5ec \ucd94\uc138\uc758 \uc9c0\uc18d\uc5ec\ubd80\ub97c \ud568\uaed8 \ud30c\uc545\ud569\ub2c8\ub2e4."),
                ),
                IndicatorInfo.indicator(
                    "OBV(On Balance Volume)",
                    listOf("\uc8e0\uc149 \uadf8\ub79c\ube4c(Joseph Granville)\uc5d0 \uc758\ud574 \uac1c\ubc1c\ub41c OBV\ub294 \uc8fc\uac00\uc758 \uac70\ub798\ub7c9\uc744 \ub3d9\uc2dc\uc5d0 \uace0\ub824\ud558\uc5ec \ud604\uc7ac \ucd94\uc138\ub97c \ud30c\uc545\ud558\uace0\uc790 \ud558\ub294 \uc9c0\ud45c\uc785\ub2c8\ub2e4. \uac70\ub798\ub7c9\uc740 \uc8fc\uac00\uc5d0 \uc120\ud589\ud55c\ub2e4\ub294 \uc810\uc744 \uace0\ub824\ud55c \uc9c0\ud45c\uc785\ub2c8\ub2e4."),
                ),
            ),
        ).show(childFragmentManager, null)
        // Logged after show is requested, so the event fires whether or not the dialog ends up
        // displayed.
        amplitudeTracker.logEvent(
            "도움말_클릭",
            "종목상세",
            AmplitudeTracker.EventProperties("종목정보_분석탭", "기술적 분석(?)"),
        )
    }

    // Expands or collapses the technical analysis items
    override fun onTechExpandClick(item: DetailDiagnosisListItem.TechHeaderClick) {
        // The view model flips expansion and re-emits items. The item passed in carries the state
        // checked below, so the detail event is logged only when isExpanded is true on it.
        viewModel.toggleTechnicalAnalysis(item)
        if (item.isExpanded) {
            EventLogger.log("종목상세_종목정보_종목탭", "기술적분석_상세펼치기", null, viewModel.screenName)
        }
    }

    /**
     * Picks one of three outcomes: with no info, the fundamental info dialog; with info but no
     * subscription, the service info dialog; with a subscription, the fundamental detail screen.
     */
    override fun onFundamentalClick(item: DetailDiagnosisListItem.Fundamental) {
        if (!item.hasInfo) {
            IndicatorInfo.fundamentalInfoDialog().show(childFragmentManager, null)
        } else {
            if (!item.isSubscribed) {
                DetailServiceInfoDialogFragment.newInstance(
                    DetailServiceInfoDialogFragment.ServiceType.FUNDAMENTAL
                ).show(childFragmentManager, null)
                // Called on both the service-info and detail-screen paths, but not on the no-info
                // path.
                detailViewModel.onServiceInfoShown()
            } else {
                // If the stock is not a StockDetailItem, the handler returns before navigating and
                // before the selection event below is logged.
                val stock = viewModel.stock as? StockDetailItem ?: return
                // Passes the row codes as one string: codes A and B become "[A, B]", and null or
                // empty rows become "[]".
                val data = detailViewModel.rows.value.orEmpty().map { it.code }.toString()
                val screenName = detailViewModel.screenName
                startActivity(
                    FundamentalDetailActivity.createIntent(requireContext(), stock.symbol, screenName, data)
                )
                detailViewModel.onServiceInfoShown()
            }
        }
        // Reached on the no-info, service-info and successful navigation paths, but not after the
        // early return above.
        EventLogger.log("종목상세_종목정보_종목탭", "인공지능종목진단_선택", viewModel.screenName)
    }

    /**
     * Has the same three outcomes as onFundamentalClick, except that it shows the lead investor
     * dialogs and passes the whole stock, not just its symbol, to LeadInvestorDetailActivity.
     */
    override fun onLeadInvestorClick(item: DetailDiagnosisListItem.LeadInvestor) {
        if (!item.hasInfo) {
            IndicatorInfo.leadInvestorInfoDialog().show(childFragmentManager, null)
        } else {
            if (!item.isSubscribed) {
                DetailServiceInfoDialogFragment.newInstance(
                    DetailServiceInfoDialogFragment.ServiceType.LEAD_INVESTOR
                ).show(childFragmentManager, null)
                detailViewModel.onServiceInfoShown()
            } else {
                // If the stock is not a StockDetailItem, the handler returns, so neither
                // navigation nor the event below happens.
                val stock = viewModel.stock as? StockDetailItem ?: return
                // Built the same way as in onFundamentalClick, so rows with codes A and B become
                // "[A, B]".
                val data = detailViewModel.rows.value.orEmpty().map { it.code }.toString()
                val screenName = detailViewModel.screenName
                startActivity(
                    LeadInvestorDetailActivity.createIntent(requireContext(), stock, screenName, data)
                )
                detailViewModel.onServiceInfoShown()
            }
        }
        // Reached on the no-info, service-info and successful navigation paths, but not after the
        // early return above.
        EventLogger.log("종목상세_종목정보_종목탭", "인공지능수급진단_선택", null, viewModel.screenName)
    }

    /**
     * The layout inflated into DetailDiagnosisBinding. It must contain recyclerView,
     * networkErrorLayout and progressIndicator, since the code above uses all three.
     */
    override fun layoutId(): Int = R.layout.fragment_detail_diagnosis
}
