package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.util.MarketAlarmCrix
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import common.BaseViewModel
import realtime.BlocklistSource
import o.BooleanArraySerializer
import realtime.BreakawayItem
import realtime.ByteReader
import realtime.BytesHolder
import realtime.BytesSource
import o.FenvoZaKey64
import realtime.CollectionStore
import realtime.CustomClearer
import common.DebugLog
import realtime.Decryptor
import realtime.IconHolder
import realtime.IndicatorController
import common.Injected as Inject
import o.IntrinsicSizeModifier
import realtime.KeyMaker
import common.MasterItem
import realtime.PageSummary
import o.PathRelativizer
import realtime.PolicyChecker
import realtime.SecurityChecker
import o.SessionAwareObject
import o.SessionClient
import realtime.SingleLiveEvent
import realtime.StructureHolder
import realtime.TouchPositionSource
import realtime.UnsubscribeNotifier

class DetailViewModel @Inject constructor(
    private val bytesSource: BytesSource,
    private val serializerSource: BooleanArraySerializer,
    private val unsubscribeNotifier: UnsubscribeNotifier,
    private val collectionStore: CollectionStore,
    private val blocklistSource: BlocklistSource,
    private val intrinsicSizeModifier: IntrinsicSizeModifier,
    private val policyChecker: PolicyChecker,
    private val structureHolder: StructureHolder,
    private val indicatorController: IndicatorController,
    private val touchPositionSource: TouchPositionSource,
    private val keyMaker: KeyMaker,
    private val securityChecker: SecurityChecker,
    private val bytesHolder: BytesHolder,
    private val iconHolder: IconHolder,
    internal val decryptor: Decryptor,
    private val getChatGptState: GetChatGptState,
    private val customClearer: CustomClearer,
    private val sessionClient: SessionClient,
    private val relativizer: PathRelativizer,
    private val byteReader: ByteReader,
    private val savedState: SavedStateHandle,
    sessionObject: SessionAwareObject
) : BaseViewModel(sessionObject) {

    private var isAvailable = false

    internal var sessionHandler: SessionHandler? = null

    private var callingJob: Job? = null

    val masterLiveData = MutableLiveData<MasterItem>()
    val masterValue: LiveData<MasterItem> = masterLiveData

    /**
     * The list starts empty rather than null, so observers can read it before the first load.
     */
    val listLiveData = MutableLiveData<ArrayList<MasterItem>>(arrayListOf())
    internal val listValue: LiveData<ArrayList<MasterItem>> = listLiveData

    private val statusFlow = MutableStateFlow(StatusUiState())
    internal val statusState = statusFlow.asStateFlow()

    internal val favoriteLiveData = MutableLiveData<FavoriteGroup?>()
    val favoriteGroupLiveData: LiveData<FavoriteGroup?> = favoriteLiveData
    /**
     * Only a stored id greater than zero counts. If the key is missing, or the id is zero or
     * negative, the result is false.
     */
    private fun hasFavoriteGroup(): Boolean {
        val groupId = savedState.get<Long>("favorite_group")
        return groupId != null && groupId > 0L
    }

    private val chartFlow = MutableStateFlow(ChartUiState())
    internal val chartStateFlow = chartFlow.asStateFlow()

    private val analysisFlow =
        MutableStateFlow<AnalysisResult?>(null)
    internal val analysisStateFlow = analysisFlow.asStateFlow()

    internal val detailFlow = MutableStateFlow(DetailUiState())
    internal val detailStateFlow = detailFlow.asStateFlow()

    private val breakawayLiveData = MutableLiveData<BreakawayItem?>()
    internal val chartLiveData: LiveData<BreakawayItem?> = breakawayLiveData

    val sizeEvent = SingleLiveEvent<Pair<Int, Int>?>()
    internal val serviceStatusEvent = SingleLiveEvent<ServiceStatus>()
    internal val clearEvent = SingleLiveEvent<Unit>()
    internal val resetEvent = SingleLiveEvent<Unit>()
    val selectedIndex = MutableStateFlow<Int>(0)
    internal val bannerEvent = SingleLiveEvent<List<BannerGroupItem>>()

    var isLoaded: Boolean = false

    internal val pageFlow = MutableStateFlow(PageUiState())
    val pageStateFlow = pageFlow.asStateFlow()

    /**
     * This emits only when the isUp or isUpper pair changes. A PageUiState update that leaves both
     * flags alone is suppressed.
     */
    val distinctPageFlow = pageStateFlow.map { page ->
        PageSummary(page.isUp, page.isUpper)
    }.distinctUntilChanged()

    private val symbolFlow = MutableStateFlow(SymbolUiState())
    internal val symbolStateFlow = symbolFlow.asStateFlow()

    /**
     * With no extra buffer, emit suspends until every subscriber has received the value, and
     * tryEmit fails whenever a subscriber is present.
     */
    private val eventsFlow = MutableSharedFlow<ChartEvent>(extraBufferCapacity = 0)
    internal val eventSharedFlow = eventsFlow.asSharedFlow()

    private val actionsFlow = MutableSharedFlow<ActionItem>(extraBufferCapacity = 0)
    val actions = actionsFlow.asSharedFlow()

    enum class ChartAnalysisBreakawayState {
        Idle, Doing, Done
    }

    var analysisState = ChartAnalysisBreakawayState.Idle

    /**
     * This is read once from the saved state when the ViewModel is created. Later writes to the
     * handle do not update this field.
     */
    var contextTitle : String? = savedState["context_title"]

    init {
        blocklistSource.start()

        // Reload the current master whenever the blocklist source signals a change
        viewModelScope.launch {
            // Each blocklist signal reloads whatever master is current. Before any master is set
            // the value is null and the signal is ignored.
            blocklistSource.unitEvents().collect {
                masterValue.value?.let { refreshMaster(it) }
            }
        }
        viewModelScope.launch {
            // collectLatest drops an update still in progress when a newer ChatGPT state arrives,
            // so only the latest state is applied.
            getChatGptState().collectLatest { state ->
                updateChatGptState(state)
            }
        }

        // Registration happens in init and is paired with unregister in onCleared. Without that
        // pairing EventBus would keep this ViewModel reachable after it is cleared.
        EventBus.getDefault().register(this)
    }

    public override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        indicatorController.release()
        structureHolder.release()
    }

    fun refreshMaster(dao: MasterItem) {
        DebugLog.logger.debug("detail = refreshMaster ==> ${dao.toString()}")

        // Clear the per-master state first (banners, availability, session handler, detail info)
        // so the screen never shows the previous master's data while the new one loads.
        bannerEvent.setValue(emptyList())
        isAvailable = false
        sessionHandler = null

        // Cancel the previous load before starting a new one, so results for the old master cannot
        // arrive after the switch. The job launched below is never stored in callingJob, so this
        // only cancels work that other code assigns to it.
        callingJob?.cancel()

        detailFlow.update {
            it.copy(info = null)
        }

        // The loaders run one after another in this coroutine. Each suspending step finishes
        // before the next starts, and refreshStatus always runs last.
        viewModelScope.launch {
            // The master is published before any loader runs, so observers of masterValue, and the
            // blocklist collector in init, see the new item at once.
            masterLiveData.value = dao
            updateCustomInfo(dao)
            loadFavorites(dao)
            loadFavoriteGroups()
            loadChart(dao)
            loadAnalysis(dao)
            loadPages(dao)
            loadDistinctPages(dao)
            loadStatus(dao)
            loadSymbols(dao)
            refreshStatus()
        }
    }

    private val marketAlarms: MutableList<MarketAlarmCrix> = ArrayList()

    private var chartSettingsReady = true

    private val chartSettings = HashMap<String, FenvoZaKey64>()

}
