/*
 * Holds a screen's UI state as Compose snapshot state holders, so composables that read any of
 * them recompose when its value is replaced. Most holders are internal to the module and a few are
 * public. The plain vars at the end, the private display mode and the slot list are ordinary
 * fields and notify no readers. The only behavior is currentDisplayMode, which derives the layout
 * mode from the wide-mode flag.
 */
package o

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel() {
    val selectedItem = mutableStateOf<Any?>(null)
    internal val query = mutableStateOf("")
    internal val title = mutableStateOf("")
    internal val subtitle = mutableStateOf("")
    internal val label = mutableStateOf("")
    internal val description = mutableStateOf("")
    internal val count = mutableStateOf(0)
    internal val pendingItem = mutableStateOf<Any?>(null)
    /**
     * List holders hold read-only Lists, so updates must assign a new list; under the default
     * structural equality policy, assigning an equal list triggers no recomposition.
     */
    internal val items = mutableStateOf<List<Any?>>(emptyList())
    internal val message = mutableStateOf("")
    internal val isEnabled = mutableStateOf(true)
    internal val code = mutableStateOf("")
    internal val name = mutableStateOf("")
    internal val page = mutableStateOf(0)
    internal val note = mutableStateOf("")
    internal val selectedDate = mutableStateOf<Any?>(null)
    internal val favorites = mutableStateOf<List<Any?>>(emptyList())
    internal val keyword = mutableStateOf("")
    internal val unit = mutableStateOf("")
    internal val errorState = mutableStateOf<Any?>(null)
    internal val lastError = mutableStateOf<Any?>(null)
    internal val chartData = mutableStateOf<Any?>(null)
    internal val cursor = mutableStateOf<Any?>(null)
    internal val markers = mutableStateOf<List<Any?>>(emptyList())
    /**
     * mutableIntStateOf stores a primitive int without boxing, unlike the mutableStateOf(0)
     * holders such as count and page.
     */
    internal val scrollIndex = mutableIntStateOf(0)
    internal val isBusy = mutableStateOf(false)
    internal val hasMore = mutableStateOf(false)
    internal val history = mutableStateOf<List<Any?>>(emptyList())
    internal val candles = mutableStateOf<List<Any?>>(emptyList())
    internal val cachedResult = mutableStateOf<Any?>(null)
    internal val source = mutableStateOf("")
    internal val isRefreshing = mutableStateOf(false)
    internal val offset = mutableIntStateOf(0)
    internal val limit = mutableIntStateOf(0)
    internal val period = mutableStateOf("")
    /**
     * This is an ordinary ArrayList, not snapshot state, so composition does not observe slots
     * being added or removed.
     */
    internal val slots = java.util.ArrayList<SubcompositionState.Slot>()
    internal val totalCount = mutableIntStateOf(0)
    val sortOrder = mutableIntStateOf(0)
    internal val isSearching = mutableStateOf(false)
    internal val search = mutableStateOf("")
    val isEditing = mutableStateOf(false)
    internal val pendingUpdate = mutableStateOf<Any?>(null)
    internal val lastSelection = mutableStateOf<Any?>(null)
    internal val isFavoriteOnly = mutableStateOf(false)
    val isChartVisible = mutableStateOf(true)
    val isWideMode = mutableStateOf(false)
    private var displayMode: DisplayMode = DisplayMode.NORMAL

    /**
     * The mode is recomputed on each call from isWideMode, so reading it inside a composable
     * subscribes to that flag; true gives EXPANDED and false gives NORMAL.
     */
    fun currentDisplayMode(): DisplayMode =
        if (isWideMode.value) DisplayMode.EXPANDED else DisplayMode.NORMAL

    val selectedRange = mutableStateOf<Any?>(null)
    val previewImage = mutableStateOf<Any?>(null)
    internal val errorDetail = mutableStateOf<Any?>(null)
    internal val selectedSymbol = mutableStateOf<Any?>(null)
    val highlight = mutableStateOf<Any?>(null)
    val hoveredItem = mutableStateOf<Any?>(null)
    val placeholderText = mutableStateOf("")
    val emptyMessage = mutableStateOf("")
    val footer = mutableStateOf("")
    /**
     * These flags are plain properties; changing them triggers no recomposition, so readers must
     * read them again explicitly.
     */
    var isLoaded = false
    var isExpanded = false
    internal var selectedKey: String? = null
    internal var isDirty = false
}
