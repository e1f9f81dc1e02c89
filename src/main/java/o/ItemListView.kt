/*
 * Shows a paged, optionally filtered list of items in a RecyclerView and turns user actions into
 * presenter and store calls. setupViews inflates the binding and wires up the filter toggle, row
 * selection, scroll-to-end paging and the action button. Everything else depends on it having run
 * first, because binding and adapter are lateinit. Each page that arrives through
 * setReservationOrderList is appended to both the full and the filtered list, and the adapter
 * shows one of them depending on the toggle. reset clears that state and schedules a fresh load,
 * while loadMore checks the store and settings before handing each request to ItemTracker.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.math.BigDecimal
import com.torlavia.stockplus.R
import o.ReservationItemAdapter as ItemAdapter

class ItemListView : ListViewBase {
    /**
     * Both fields are assigned only in setupViews; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemListBinding
    private lateinit var adapter: ItemAdapter

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setupViews() {
        // binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_list_view, this, true)
        // recycler view
        adapter = ItemAdapter()
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> applyFilter(isChecked) }
        // Copies the toggle's starting state into the adapter, since the listener above fires only
        // on later changes.
        adapter.isFilterEnabled = binding.toggle.isChecked
        // A position of -1 means no selection. getOrNull makes an out-of-range position skip the
        // fetch instead of throwing.
        adapter.onSelect = { position ->
            presenter?.also {
                AnalyticsHolder.get().trackEvent(
                        it.store.currentUserId(),
                        it.store.sessionId(),
                        AnalyticsEvents.ITEM_SELECTED)
            }
            binding.setHasSelection(position != -1)
            adapter.items.getOrNull(position)?.schedule?.let {
                presenter?.fetchItem(it.available) { item ->
                    if (item.sessionId != presenter?.store?.currentSession()?.sessionId) {
                        presenter?.also { p ->
                            SelectionStore.setSelected(p, arrayListOf(item))
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.setHasSelection(adapter.selectedPosition != -1)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.adapter != null) {
                    // The cast throws if the list is given any other kind of layout manager.
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager)
                            .findLastCompletelyVisibleItemPosition()
                    // Paging starts when the last row is fully visible. lastPosition > 0 rules out
                    // a one-row list and the -1 returned when no row is fully visible. Example:
                    // with 20 items and row 19 fully shown, 19 == 20 - 1, so loadMore runs.
                    if (lastPosition > 0 && lastPosition == recyclerView.adapter!!.itemCount - 1) {
                        loadMore()
                    }
                }
            }
        })
        binding.actionButton.setOnClickListener { selectCurrent() }
    }

    override fun setQuantity(quantity: Int) {

    }

    override fun setOrderPrice(price: BigDecimal) {

    }

    fun reset() {
        // Selection and all three lists are cleared together, so the filtered list never keeps
        // rows that allItems has dropped.
        adapter.selectedPosition = -1
        adapter.selectedItem = null
        adapter.filtered.clear()
        adapter.allItems.clear()
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        binding.setHasSelection(adapter.selectedPosition != -1)
        // Falls back to 0.0 when there is no presenter or no amount.
        adapter.pendingAmount = presenter?.store?.amount()?.toDouble() ?: 0.0
        presenter?.also {
            // store call routed through the generic dispatcher
            ItemStore.dispatch(arrayOf<Any?>(it.store, null), 1827589772, -1827589768,
                    System.identityHashCode(it.store))
            it.store.updateItemStatus(false)
        }
        // Removing the pending runnable first means several resets within 300 ms leave only one
        // delayed load.
        removeCallbacks(loadMoreRunnable)
        if (loadMoreEnabled) {
            postDelayed(loadMoreRunnable, 300)
        }
    }

    override fun loadMore() {
        // Each guard below returns silently, so a declined call leaves the list as it is and
        // nothing retries it.
        if (!loadMoreEnabled) return
        val presenter = presenter ?: return
        // store check routed through the generic dispatcher; true stops loading
        if (ItemStore.dispatch(arrayOf<Any?>(presenter.store), 102339130, -102339128,
                        System.identityHashCode(presenter.store)) as Boolean) return
        val page = presenter.store.nextPage()
        if (!presenter.settings().canLoad()) return
        val location = presenter.settings().title()
        // A null or empty title ends the request, since the title is sent as the location.
        if (TextUtils.isEmpty(location)) return
        presenter.requestContext()
        val requestType = ItemRequests.requestType()
        val token = presenter.settings().token()
        presenter.requestContext()
        // The response goes to a LoadCallback built for this presenter, and the request runs in
        // the presenter's requestScope.
        ItemTracker.track(
                requestType,
                token,
                location,
                page,
                ItemRequests.defaultOptions(),
                ItemPresenter.LoadCallback(presenter),
                presenter.requestScope()
        )
    }

    fun setReservationOrderList(response: ItemsResponse) {
        // Pages are appended, never replaced; only reset empties these lists. filtered keeps items
        // whose location is null or empty. Example: a page of 5 with 2 located items adds 5 to
        // allItems and 3 to filtered.
        adapter.allItems.addAll(response.items)
        adapter.filtered.addAll(
                response.items.filter { it.location.isNullOrEmpty() })

        adapter.submit(if (adapter.isFilterEnabled) adapter.filtered
        else adapter.allItems)
        // With the filter on, fewer than 3 filtered rows fetch another page. Because each page
        // comes back through here, this repeats until 3 are collected or loadMore declines.
        if (binding.toggle.isChecked && adapter.filtered.size < 3) {
            loadMore()
        }
    }

    private fun applyFilter(filterOn: Boolean) {
        adapter.isFilterEnabled = filterOn
        presenter?.also {
            if (filterOn) {
                AnalyticsHolder.get().trackEvent(
                        it.store.currentUserId(),
                        it.store.sessionId(),
                        AnalyticsEvents.FILTER_ENABLED)
                // Uses the same threshold of 3 as setReservationOrderList, so switching the filter
                // on with a short list fetches more.
                if (adapter.filtered.size < 3) {
                    loadMore()
                }
            } else {
                AnalyticsHolder.get().trackEvent(
                        it.store.currentUserId(),
                        it.store.sessionId(),
                        AnalyticsEvents.FILTER_DISABLED)
            }
        }
    }

    /**
     * Builds a SelectionEvent from the selected row and sends it. Nothing happens when there is no
     * presenter or selectedPosition is out of range, such as -1. On success, the presenter applies
     * the returned event.
     */
    private fun selectCurrent() {
        presenter?.also {
            val item = adapter.items.getOrNull(adapter.selectedPosition)
            if (item != null) {
                SelectionEvent().apply {
                    mode = SelectionMode.current
                    token = it.settings().token()
                    val resolver = it.typeResolver()
                    // role lookup through a cached reflective method
                    val role = try {
                        val args = arrayOf<Any?>(it.settings().token())
                        // The method is looked up once and stored under this key; later calls
                        // reuse the cached Method.
                        var method = ReflectionCache.methods[1248838529]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                    38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 150) as Class<*>)
                                    .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                            ReflectionCache.methods[1248838529] = method
                        }
                        (method as Method).invoke(resolver, *args) as RoleInfo?
                    } catch (e: Throwable) {
                        // Rethrows the cause so that an exception raised inside the invoked method
                        // surfaces directly, not wrapped in InvocationTargetException.
                        throw e.cause ?: e
                    }
                    roleName = role?.roleName
                    categories = item.categories
                    scheduleData = item.schedule
                    representative = item.representative.toInt()
                    // Repeats the lookup that produced item, so it refers to the same row.
                    selectedItem = adapter.items.getOrNull(adapter.selectedPosition)
                }.let { event ->
                    EventDispatcher.instance.send(
                            it,
                            it.store.context() as Context,
                            event,
                            object : EventDispatcher.Listener {
                                override fun onSuccess(event: SelectionEventBase) {
                                    it.applySelection(event as SelectionEvent)
                                }

                                override fun onFailure(event: SelectionEventBase) {

                                }

                            }
                    )
                }
            }
        }
    }
    
}
