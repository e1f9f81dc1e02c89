package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.status.ServiceStatus
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.util.MarketAlarmCrix
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import common.BaseViewModel
import common.BitmapSource
import realtime.BlocklistSource
import realtime.ByteReadSource
import realtime.BytesHolder
import realtime.BytesSource
import realtime.FenvoZa
import realtime.CustomHolder
import realtime.DetailDecoder
import realtime.DetailItem
import realtime.EndIconHolder
import realtime.EventHolder
import realtime.FeatureHolder
import realtime.IconState
import realtime.ItemChange
import realtime.PolicyHolder
import realtime.ProduceSource
import realtime.Relativizer
import realtime.SerializerSource
import realtime.SerializersHolder
import realtime.SessionSource
import realtime.SizeProvider
import realtime.StructureHolder
import realtime.SurfaceColorProvider
import realtime.TouchPositionHolder

class DetailViewModel(
    private val endIconHolder: EndIconHolder,
    private val bytesHolder: BytesHolder,
    internal val decoder: DetailDecoder,
    private val customHolder: CustomHolder,
    private val savedState: SavedStateHandle,
    private val crbHolder: ByteReadSource
) : BaseViewModel() {

    /**
     * Chart settings keyed by a string; a second put with the same key replaces the earlier
     * setting.
     */
    private val chartSettings = HashMap<String, FenvoZa>()

    /**
     * Null until a job is assigned, so callers must check it before cancelling or joining.
     */
    private var loadJob : Job? = null

    private var refreshJob : Job? = null

    internal var stateJob : Job? = null

    private var collectJob : Job? = null

    internal var ignoreUnknownProperties: PropertyFilter? = null

    /**
     * Three states of leaving the analysis chart, held in breakawayState.
     */
    enum class ChartAnalysisBreakawayState {
        Idle, Doing, Done
    }

    //분석차트 이탈 상태 명시
    lateinit var breakawayState: ChartAnalysisBreakawayState

    /**
     * Being lateinit, reading this before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inputMergerLabel: String

    private var isFirstLoad = false

    var isSeparatorShown: Boolean = false

    var isDeleting: Boolean = false

    private var isAvailable = false

    /**
     * Being lateinit, reading this before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var keyframeIndex: String

    val itemLiveData = MutableLiveData<DetailItem>()
    /**
     * Read-only view of itemLiveData; writes go through the mutable holder.
     */
    val item: LiveData<DetailItem>

    val mutableItemList = MutableLiveData<ArrayList<DetailItem>>()
    internal val itemList: LiveData<ArrayList<DetailItem>>

    private val bytesSource : BytesSource
    private val nullableSerializers: SerializersHolder
    private val themeSurfaceColor: SurfaceColorProvider
    private val sizeModifier: SizeProvider
    private val policyHolder: PolicyHolder
    private val blocklistSource : BlocklistSource
    private val structureHolder: StructureHolder
    private val chatGptState: GetChatGptState
    private val sessionSource: SessionSource
    private val relativizer: Relativizer
    private val serializerSource: SerializerSource
    private val featureHolder: FeatureHolder
    /**
     * Private mutable backing for state, so only this class can change it.
     */
    private val mutableState: MutableStateFlow<DetailState>
    /**
     * Being a StateFlow, it always holds a current value, and a new collector receives that value
     * first.
     */
    internal val state: StateFlow<DetailState>
    private val touchPositionHolder: TouchPositionHolder
    private val mutableShipping1: MutableStateFlow<ShippingState>
    internal val shipping1: StateFlow<ShippingState>
    private val bitmapSource: BitmapSource
    private val produceSource : ProduceSource
    internal val mutableUnshare: MutableStateFlow<UnshareState>
    internal val unshare: StateFlow<UnshareState>
    private val mutableFactory: MutableStateFlow<FactoryState>
    internal val factory: StateFlow<FactoryState>
    internal val mutableCustomInfo: MutableStateFlow<CustomInfoState>
    val customInfo: StateFlow<CustomInfoState>
    val iconFlow: Flow<IconState>
    private val mutableSymbol: MutableStateFlow<SymbolState>
    internal val symbol: StateFlow<SymbolState>
    /**
     * Private mutable backing for events; a SharedFlow keeps no current value, so a collector only
     * receives events emitted after it subscribes unless the flow is set up to replay.
     */
    private val mutableEvents: MutableSharedFlow<DetailEvent>
    internal val events: SharedFlow<DetailEvent>
    /**
     * Private mutable backing for actions; it is a SharedFlow like mutableEvents.
     */
    private val mutableActions: MutableSharedFlow<DetailAction>
    val actions: SharedFlow<DetailAction>

    internal val mutableFavoriteGroup = MutableLiveData<FavoriteGroup>()
    /**
     * The same instance as mutableFavoriteGroup, exposed as read-only LiveData so outside code can
     * observe but not post values.
     */
    val favoriteGroup: LiveData<FavoriteGroup> = mutableFavoriteGroup

    private val mutableLambdaItem = MutableLiveData<ItemChange>()
    internal val lambdaItem : LiveData<ItemChange>

    /**
     * Public and mutable, so any caller can change the count directly.
     */
    val mutableCount : MutableStateFlow<Int>

    val sizePair : EventHolder<Pair<Int, Int>>

    internal val serviceStatus : EventHolder<ServiceStatus>

    internal val unitHolder1 : EventHolder<Unit>
    internal val unitHolder2 : EventHolder<Unit>

    internal val bannerGroups : EventHolder<List<BannerGroupItem>>

    private val alarms : List<MarketAlarmCrix>
}
