/*
 * Shows a paged list of fee items: tapping an item builds a RequestItem and opens a RequestDialog,
 * and confirming that dialog sends the item to the view model through submitRequest. In onStart,
 * results from the view model are delivered on the main thread for as long as the lifecycle scope
 * lasts. Each result opens a ResultDialog, and confirming it clears the list and loads again. A
 * filter checkbox switches the adapter's filter, and updateVisibility chooses between the list and
 * empty layouts, loading more pages while the filter leaves nothing to show.
 */
package app
import com.seltavel.cloud.request.RequestType
import o.RoleInfo

import common.RequestResult

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable as RxObservable
import common.BaseBindingFragment

class FeeInfoDialogFragment : BaseBindingFragment<FragmentFeeInfoBinding>(),
    ResultDialog.Listener {
    /**
     * The adapter is created lazily, so requireContext runs only on first use. Its click handler
     * stops silently when there is no user id, but prompts the user when the account number is
     * missing.
     */
    private val adapter by lazy {
        FeeInfoAdapter(requireContext()) { data ->
            val userId = viewModel.getUserId()
            if (userId.isNullOrEmpty()) return@FeeInfoAdapter
            val accountNumber = viewModel.getAccountNumber()
            if (accountNumber.isNullOrEmpty()) {
                showAccountRequired()
                return@FeeInfoAdapter
            }
            AnalyticsManager.getInstance().logEvent(
                AnalyticsScreen.FEE_INFO,
                AnalyticsCategory.BUTTON,
                AnalyticsAction.ITEM
            )
            // These checks run after the analytics event, so a tap after detach, or on an entry
            // that is not an Item, is still logged but opens no dialog.
            val safeContext = context ?: return@FeeInfoAdapter
            if (data !is FeeInfoPage.Item) return@FeeInfoAdapter
            val request = RequestItem()
            request.requestType = RequestType.FEE_INFO
            request.userId = userId
            val model = viewModel
            // The dispatched call's result is treated as a RoleInfo. A null result leaves roleCode
            // null.
            val roleInfo = CallDispatcher.dispatch(
                arrayOf<Any?>(model), 480776151, -480776133, System.identityHashCode(model)
            ) as RoleInfo?
            request.roleCode = roleInfo?.code
            request.targetId = data.id
            request.targetName = data.name
            request.imageUrl = data.imageUrl
            request.fee = data.fee.toInt()
            request.feeType = data.feeType
            request.sourceItem = data
            request.period = data.period
            // The dialog is kept in a field so onPause can dismiss it. Passing this as the
            // listener routes its confirm to onConfirm below.
            dialog = RequestDialog(safeContext, request, this)
            dialog?.show()
        }
    }
    private var dialog: RequestDialog? = null

    override val layoutResId: Int
        get() = R.layout.fragment_fee_info

    override fun onStart() {
        super.onStart()
        val model = viewModel
        @Suppress("UNCHECKED_CAST")
        val results = CallDispatcher.dispatch(
            arrayOf<Any?>(model), -1188753341, 1188753342, System.identityHashCode(model)
        ) as RxSource<RequestResult>
        // Deliver results on the main thread, disposed with the fragment's lifecycle
        val scheduler = MainSchedulers.mainThread()
        // These steps build the equivalent of observeOn(scheduler): the null and positive checks
        // fail before the operator is created.
        val bufferSize = RxObservable.bufferSize()
        RxChecks.requireNonNull(scheduler, "scheduler is null")
        RxChecks.verifyPositive(bufferSize, "bufferSize")
        var observable: RxObservable<RequestResult> = ObserveOnObservable(results, scheduler, false, bufferSize)
        // When a global assembly hook is installed, it may replace the observable, and the
        // returned one is what gets subscribed.
        val onAssembly = RxHooks.onObservableAssembly
        if (onAssembly != null) {
            @Suppress("UNCHECKED_CAST")
            observable = RxHooks.apply(onAssembly, observable) as RxObservable<RequestResult>
        }
        val scopeProvider = LifecycleScopes.from(this) as DisposeScopeProvider
        val scope = RxCompletable.defer { ScopeCompletables.resolveScope(scopeProvider) }
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        @Suppress("UNCHECKED_CAST")
        val subscribeProxy = RxChecks.requireNonNull(ScopeConverter(scope), "converter is null")
            .apply(observable) as ScopedSubscribeProxy<RequestResult>
        // result!! throws if a null result is emitted. Each emission opens a new ResultDialog, and
        // its confirm resets the list and loads again.
        subscribeProxy.subscribe { result ->
            ResultDialog.show(
                requireContext(),
                result!!,
                object : ResultDialog.Listener {
                    override fun onConfirm(item: DialogItem) {
                        resetList()
                        loadMore()
                    }

                    override fun onCancel(item: DialogItem) {

                    }
                }
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        val viewBinding = binding
        // The filter starts off each time the views are set up, and the adapter receives the same
        // false state so the checkbox and adapter agree.
        viewBinding.filterCheckBox.isChecked = false
        val listAdapter = adapter
        FeeInfoAdapter.dispatch(
            arrayOf<Any?>(listAdapter, false), -270434999, 270435001, System.identityHashCode(listAdapter)
        )
        viewBinding.filterCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.filterCheckBox.setCompoundDrawableTintList(
                    resources.getColorStateList(R.color.filter_check_on, null)
                )
            } else {
                viewBinding.filterCheckBox.setCompoundDrawableTintList(
                    resources.getColorStateList(R.color.filter_check_off, null)
                )
            }
            AnalyticsManager.getInstance().logEvent(
                AnalyticsScreen.FEE_INFO,
                AnalyticsCategory.BUTTON,
                AnalyticsAction.FILTER
            )
            val checkedAdapter = adapter
            // The adapter gets the new filter state before updateVisibility, which reads
            // isFilterOn and filteredCount.
            FeeInfoAdapter.dispatch(
                arrayOf<Any?>(checkedAdapter, isChecked), -270434999, 270435001, System.identityHashCode(checkedAdapter)
            )
            updateVisibility()
        }
        viewBinding.listView.adapter = adapter
        // Keep ancestors from intercepting touches until the gesture ends
        viewBinding.listView.setOnTouchListener { view, event ->
            (view as ViewGroup).requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
            // Returning false still lets the list handle the touch itself.
            false
        }
        viewBinding.listView.setVerticalScrollEndListener { recyclerView ->
            if (viewModel.isLastPage().not()) {
                // Any running fling is stopped before the next page is requested.
                val viewFlinger = recyclerView.viewFlinger
                if (!viewFlinger.overScroller.isFinished) {
                    viewFlinger.overScroller.forceFinished(true)
                }
                loadMore()
            }
        }
        observeData()
    }

    override fun observeData() {
        super.observeData()
        // Each emitted page is appended rather than replacing the list. A null page is ignored,
        // and an empty page only refreshes visibility.
        viewModel.getPageData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.items.isNullOrEmpty().not()) {
                    adapter.addItems(data.items)
                }
                updateVisibility()
            }
        }
    }

    override fun resetList() {
        adapter.clear()
        viewModel.resetPage()
        // runCatching swallows any exception from the binding access, so the adapter and page
        // resets above still take effect.
        runCatching {
            binding.filterCheckBox.visibility = View.GONE
            binding.listLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    override fun requestData() {
        val model = viewModel
        CallDispatcher.dispatch(arrayOf<Any?>(model), -1044325403, 1044325413, System.identityHashCode(model))
    }

    fun updateVisibility() {
        // Example: with the filter on, no matches and more pages left, this calls loadMore. When
        // the next page is emitted, observeData calls this again, which repeats until a match
        // appears or the last page arrives.
        if (adapter.isFilterOn() && adapter.filteredCount() == 0) {
            if (viewModel.isLastPage()) {
                binding.listLayout.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                loadMore()
            }
        } else if (adapter.isFilterOn() && adapter.filteredCount() > 0) {
            binding.listLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        } else if (adapter.totalCount() > 0) {
            binding.listLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.listLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
        // Checkbox visibility uses the unfiltered total, so the filter can still be turned off
        // even when it hides every item.
        if (adapter.totalCount() == 0) {
            binding.filterCheckBox.visibility = View.GONE
        } else {
            binding.filterCheckBox.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // An open request dialog is dismissed so it does not outlive the paused screen.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    override fun onConfirm(event: DialogItem) {
        // The cast assumes the dialog hands back the RequestItem built in the adapter's click
        // handler.
        viewModel.submitRequest(event as RequestItem)
    }

    override fun onCancel(item: DialogItem) {

    }
}
