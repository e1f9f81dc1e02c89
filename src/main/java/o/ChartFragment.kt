/*
 * Shows a list of chart items from the view model and lets the user open an edit dialog for a
 * tapped item, then submit it back. initViews wires up the adapter, touch and scroll-end handling,
 * and an info tooltip, then starts observing chart data. The observer fills the adapter and
 * reveals either the header or the empty view. refresh clears the adapter and the view model and
 * hides those views, so the next data emission decides again what is shown. Edit results come back
 * through onConfirm, while onStart listens for view model dialog events and refreshes after they
 * are confirmed.
 */
package o

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torlavia.stockplus.R

class ChartFragment : BaseFragment<ChartBinding>(), ItemDialog.Listener {
    /**
     * Built on the first tap of the info button and reused for later taps.
     */
    private var tooltipPopup: PopupWindow? = null
    private var dialog: ItemEditDialog? = null
    /**
     * Lazy so that requireContext is only called on first use in initViews, after the fragment is
     * attached.
     */
    private val adapter: ChartAdapter by lazy {
        ChartAdapter(requireContext(), object : OnItemClickListener {
            override fun onItemClick(item: Any?) {
                val chartCode = viewModel.getChartCode()
                // Without a chart code the form would have no key, so the tap is silently ignored;
                // an empty favorite instead goes to onFavoriteEmpty and logs no event.
                if (chartCode.isNullOrEmpty()) return
                val favorite = viewModel.getFavorite()
                if (favorite.isNullOrEmpty()) {
                    onFavoriteEmpty()
                    return
                }
                Analytics.tracker().logEvent(LogScreen.CHART, LogCategory.CHART_LIST, LogAction.ITEM_CLICK)
                // A detached fragment has no context, so the tap is dropped.
                val context = context ?: return
                // Payloads that are not ChartData.Item open nothing.
                if (item != null && item is ChartData.Item) {
                    // Kept in a field so that onPause can dismiss it; this fragment is its
                    // listener, so confirming it reaches onConfirm below.
                    dialog = ItemEditDialog(
                        context,
                        ItemForm().apply {
                            type = ItemType.DEFAULT
                            key = chartCode
                            // Indirect call on the view model, resolved by Invoker
                            val args = arrayOfNulls<Any>(1)
                            // A null result leaves groupId null on the form.
                            val group = Invoker.call(
                                args, 480776151, -480776133,
                                System.identityHashCode(viewModel.also { args[0] = it })
                            ) as Group?
                            groupId = group?.id
                            name = item.name
                            code = item.code
                            price = item.price
                            count = item.count
                            date = item.date
                            chartItem = item
                            memo = item.memo
                        },
                        this@ChartFragment
                    )
                    dialog?.show()
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chart
    }

    override fun onStart() {
        super.onStart()
        viewModel.dialogEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // The event is force-unwrapped, so a null event throws here.
                ItemDialog.show(requireContext(), it!!, object : ItemDialog.Listener {
                    // Confirming clears the list and data through refresh, then shows the
                    // promotion.
                    override fun onConfirm(form: Form) {
                        refresh()
                        showPromotion()
                    }

                    override fun onCancel(form: Form) {
                    }
                })
            }
    }

    override fun initViews() {
        binding.chartList.run {
            adapter = this@ChartFragment.adapter
            // Blocks parent interception from touch down until ACTION_UP, and returns false so the
            // list still handles the event itself.
            setOnTouchListener { view, motionEvent ->
                (view as ViewGroup).requestDisallowInterceptTouchEvent(motionEvent.action != MotionEvent.ACTION_UP)
                false
            }
            // When the feature is missing, reaching the scroll end stops any running fling
            // immediately and shows the promotion instead.
            setVerticalScrollEndListener { stockInfo ->
                if (!viewModel.hasFeature()) {
                    val scroller = stockInfo.scroller
                    if (!scroller.overScroller.isFinished) {
                        scroller.overScroller.forceFinished(true)
                    }
                    showPromotion()
                }
            }
        }
        binding.infoButton.run {
            ViewUtils.setOnClick(this) {
                if (tooltipPopup == null) {
                    val popupView =
                        View.inflate(
                            this@ChartFragment.context,
                            R.layout.popup_chart_tooltip,
                            null
                        )
                    (popupView.findViewById<TextView>(R.id.tooltip_message)).run {
                        setText(this@ChartFragment.getText(R.string.chart_tooltip))
                    }
                    tooltipPopup = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        isOutsideTouchable = true
                    }
                    // Tapping the popup body dismisses it, as does touching outside, since
                    // isOutsideTouchable is set.
                    ViewUtils.setOnClick(popupView) {
                        tooltipPopup?.dismiss()
                    }
                }
                // Anchored directly below the info button with no offset.
                tooltipPopup?.showAsDropDown(this, 0, 0)
            }
        }
        observeData()
    }

    override fun observeData() {
        super.observeData()
        // Indirect call on the view model, resolved by Invoker
        val args = arrayOfNulls<Any>(1)
        (Invoker.call(args, 686349440, -686349437, System.identityHashCode(viewModel.also { args[0] = it }))
                as MutableLiveData<ChartData?>)
            .observe(viewLifecycleOwner, Observer { chartData ->
                if (chartData == null) return@Observer
                // An empty emission shows the empty view only if the adapter is also empty, so
                // items that are already loaded stay visible.
                if (chartData.items.isEmpty()) {
                    if (adapter.items.size <= 0) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.headerDivider.visibility = View.VISIBLE
                    adapter.setItems(chartData.items)
                    chartData.codes?.let {
                        // The codes are copied into a new ArrayList before being handed to the
                        // adapter.
                        adapter.setCodes(ArrayList(it))
                    }
                }
            })
    }

    override fun refresh() {
        adapter.clear()
        viewModel.clearData()
        // Any exception from these view updates is swallowed, so refresh completes once the
        // adapter and view model are cleared.
        kotlin.runCatching {
            binding.headerLayout.visibility = View.GONE
            binding.headerDivider.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun onLoadMore() {
        // A null hasMoreData value counts as no more data, so nothing loads.
        if (viewModel.canLoadMore() && viewModel.hasMoreData().value == true) {
            viewModel.loadData(1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Prevents the edit dialog from staying open while the fragment is paused.
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onConfirm(form: Form) {
        // The cast throws for any Form that is not an ItemForm.
        viewModel.submit(form as ItemForm)
    }

    override fun onCancel(form: Form) {
    }
}
