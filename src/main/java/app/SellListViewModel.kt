package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.SellProfitResponse
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.MembersInfo

/**
 * The sell-profit list: the period asked for (start and end), the range that can be asked for
 * (min and max), the selected tab, and the pages loaded so far (one [SellSummary] per page, the
 * next page asked for with the key the last one sent).
 */
class SellListViewModel : ViewModel() {

    private val startDate = MutableLiveData(Calendar.getInstance().apply { add(Calendar.MONTH, -1) })
    private val endDate = MutableLiveData(Calendar.getInstance())
    private val minDate = MutableLiveData(Calendar.getInstance().apply { add(Calendar.YEAR, -1) })
    private val maxDate = MutableLiveData(Calendar.getInstance())
    private val selectedTab = MutableLiveData(0)
    private val summary = MutableLiveData<SellSummary?>()
    private val needsReload = MutableLiveData(false)

    private var nextKey: MembersInfo? = null
    private var loaded = false
    private var lastPage = false
    private var loading = false

    fun startDate(): MutableLiveData<Calendar> = startDate

    fun endDate(): MutableLiveData<Calendar> = endDate

    /** The earliest start date that can be asked for. */
    fun minDate(): MutableLiveData<Calendar> = minDate

    /** The latest end date that can be asked for. */
    fun maxDate(): MutableLiveData<Calendar> = maxDate

    fun selectedTab(): MutableLiveData<Int> = selectedTab

    fun summary(): LiveData<SellSummary?> = summary

    /** Set when the last load failed, so that the screen loads again when it is shown. */
    fun needsReload(): LiveData<Boolean> = needsReload

    fun isLoaded(): Boolean = loaded

    fun isLastPage(): Boolean = lastPage

    /** Starts the list over from its first page. */
    fun search() {
        nextKey = null
        lastPage = false
        loaded = false
        load()
    }

    fun reload() = search()

    /** Asks for the page after the last one, unless the last page came or a page is on its way. */
    fun loadNextPage() {
        if (!lastPage) load()
    }

    private fun load() {
        if (loading) return
        loading = true
        val key = nextKey
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    fetch(startDate.value, endDate.value, selectedTab.value ?: 0, key)
                }
            }
            loading = false
            result.onSuccess { response ->
                nextKey = response.nextKey
                lastPage = response.nextKey.isNullOrEmpty()
                loaded = true
                needsReload.value = false
                toCalendar(response.maxSearchDate)?.let { minDate.value = it }
                summary.value = SellSummary.of(response)
            }.onFailure {
                needsReload.value = true
            }
        }
    }

    /** The earliest date the server allows, sent as yyyyMMdd (0 when it sends none). */
    private fun toCalendar(date: Int): Calendar? {
        if (date < 10000101) return null
        return Calendar.getInstance().apply {
            clear()
            set(date / 10000, date / 100 % 100 - 1, date % 100)
        }
    }

    /**
     * Sends the sell-profit transaction (FRTRDPR1) for the period, tab and page key. The sender of
     * the app's transactions is reached through the hidden class table, which the tree does not hold.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun fetch(start: Calendar?, end: Calendar?, tab: Int, key: MembersInfo?): SellProfitResponse =
        throw UnsupportedOperationException("app.SellListViewModel.fetch: the transaction sender is not in the tree")
}
