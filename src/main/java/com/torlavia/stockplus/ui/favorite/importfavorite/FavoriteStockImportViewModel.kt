/*
 * Turns pasted favourites JSON into selectable import rows and saves the checked rows into one
 * favourite group. importJson must run first: it stores the target group id, parses each group
 * (splitting any group of more than 50 stocks into 50-stock pages) and publishes the rows. The
 * toggle and select methods then change the rows' checked flags in place. trySaveGroup sends the
 * checked rows to FavoriteAssetManager.importGroups and shows a progress message. The manager's
 * success or failure arrives later through EventBus, and the two onEventMainThread handlers clear
 * that message and raise the matching events.
 */
package com.torlavia.stockplus.ui.favorite.importfavorite

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.friend.FavoriteStockImportItem
import java.lang.reflect.Method
import o.ContextProvider
import common.Injected as ConstructorAnnotation
import o.DecodeState
import common.ErrorReporter
import org.greenrobot.eventbus.Subscribe
import o.ImportContract
import o.ImportNavigator
import o.ReflectionCache
import common.LiveEvent as SingleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The navigator is told, just before each save, whether the user had no normal groups yet, and is
 * reset to false when a save fails.
 */
class FavoriteStockImportViewModel @ConstructorAnnotation constructor(
    private val navigator: ImportNavigator
) : ViewModel(), ImportContract {
    private var jsonText: String? = null
    /**
     * Set only when importJson gets a non-null text and id; while it is null, trySaveGroup returns
     * without doing anything.
     */
    private var groupId: String? = null
    private val _groups = MutableLiveData<List<FavoriteStockImportItem>>()
    private val _selectionChanged = SingleEvent<Unit>()
    /**
     * Carries the index of the last toggled row, so the screen can redraw that one row instead of
     * the whole list; dispatch code 1667323341 hands this field out.
     */
    val toggledIndex = MutableLiveData<Int>()
    private val _resultEvent = SingleEvent<Unit>()
    private val _progressMessage = MutableLiveData<String>()
    /**
     * Set only when parsing split at least one group into pages.
     */
    private val groupLimitMessage = MutableLiveData<String>()
    private val _errorMessage = MutableLiveData<String>()
    private val _parseErrorEvent = SingleEvent<Unit>()
    /**
     * The one backing list: _groups is given this same instance, so selectAll and deselectAll
     * change objects the observers already hold and only signal _selectionChanged instead of
     * publishing the list again.
     */
    private val items = ArrayList<FavoriteStockImportItem>()

    val groups: MutableLiveData<List<FavoriteStockImportItem>>
        get() = _groups

    val selectionChanged: SingleEvent<Unit>
        get() = _selectionChanged

    val resultEvent: SingleEvent<Unit>
        get() = _resultEvent

    val progressMessage: MutableLiveData<String>
        get() = _progressMessage

    val limitMessage: MutableLiveData<String>
        get() = groupLimitMessage

    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    val parseErrorEvent: SingleEvent<Unit>
        get() = _parseErrorEvent

    // The import screen's names for the events above: a selection change to redraw, the saved
    // import (back to the main screen), a message to toast and the parse failure that closes the
    // screen.
    val dataChangedEvent: SingleEvent<Unit>
        get() = _selectionChanged

    val moveToMainEvent: SingleEvent<Unit>
        get() = _resultEvent

    val toastMessage: MutableLiveData<String>
        get() = _errorMessage

    val finishEvent: SingleEvent<Unit>
        get() = _parseErrorEvent

    init {
        // The bus keeps the view model as a subscriber until onCleared unregisters it, so the two
        // handlers below only run while the view model is alive.
        EventBus.getDefault().register(this)
    }

    public override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * 관심 그룹 변경시 호출되는 메소드
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // A finished import clears the progress text, then fires both the back-to-main event and
        // the close-screen event.
        _progressMessage.value = null
        _resultEvent.value = null
        _parseErrorEvent.value = null
    }

    /**
     * 관심 그룹 변경 에러시 호출되는 메소드
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdateFailedEvent) {
        // On failure the navigator's empty-groups flag is reset and the progress text cleared; the
        // rows and their check marks stay, so the user can save again.
        navigator.setGroupsEmpty(false)
        _progressMessage.value = null
    }

    /** A row tap (the import row binding calls this name): toggles the row. */
    fun onItemClicked(item: FavoriteStockImportItem) = toggleItem(item)

    // The import layout's three action texts (its binding calls these names): select all,
    // deselect all, save to the group.
    fun onPrimaryActionClick() = selectAll()
    fun onSecondaryActionClick() = deselectAll()
    fun onTertiaryActionClick() = trySaveGroup()

    /**
     * 해당 항목을 toggle 시킵니다.
     */
    fun toggleItem(item: FavoriteStockImportItem) {
        // The flag is flipped on the shared row object itself; only its index is published.
        item.isChecked = !item.isChecked
        toggledIndex.value = item.index
    }

    /**
     * 모든 항목들을 선택합니다.
     */
    fun selectAll() {
        // Rows are checked in place, then one change event redraws the whole list.
        for (item in items) {
            item.isChecked = true
        }
        _selectionChanged.value = null
    }

    /**
     * 선택되었던 모든 항목들을 해제합니다.
     */
    fun deselectAll() {
        for (item in items) {
            item.isChecked = false
        }
        _selectionChanged.value = null
    }

    /**
     * 선택된 항목들을 관심 그룹에 저장합니다.
     */
    fun trySaveGroup() {
        // Nothing happens until importJson has stored a group id.
        val targetGroupId = groupId ?: return
        _progressMessage.value = null
        val jsonArray = JSONArray()
        for (item in items) {
            if (item.isChecked) {
                try {
                    val jsonObject = JSONObject()
                    // One-slot out array that decodeString fills with the key under which each
                    // row's title is written; parseGroups reads titles with a key decoded the same
                    // way.
                    val titleKey = arrayOfNulls<Any>(1)
                    decodeString(
                        (19 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                        charArrayOf(),
                        5 - Color.argb(0, 0, 0, 0),
                        titleKey
                    )
                    jsonObject.put((titleKey[0] as String).intern(), item.title)
                    jsonObject.put("stocks", item.stocks)
                    jsonArray.put(jsonObject)
                } catch (e: JSONException) {
                    // A JSON error drops the whole save silently: the progress text was already
                    // cleared above and nothing is sent.
                    return
                }
            }
        }
        // With no row checked, the user gets a message and no import is started.
        if (jsonArray.length() == 0) {
            _errorMessage.value =
                ContextProvider.getContext()?.getString(R.string.message_must_select_one_more_group) ?: ""
            return
        }
        // Computed before importGroups runs, so it reflects the normal groups as they were before
        // this import.
        navigator.setGroupsEmpty(FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal).isEmpty())
        // The call only starts the import; its outcome comes back through the EventBus handlers
        // above, which also clear the progress text set next.
        FavoriteAssetManager.importGroups(targetGroupId, jsonArray.toString())
        _progressMessage.value = ContextProvider.getContext()?.getString(R.string.message_wait) ?: ""
    }

    /**
     * 해당 관심목록을 파싱합니다.
     *
     * @param _jsonText 관심목록의 Json 형식 텍스트 정보입니다.
     * @param _groupId 관심목록을 가져올 그룹의 ID 값입니다.
     */
    fun importJson(_jsonText: String?, _groupId: String?) {
        // A null text changes nothing; a null group id stores the text and returns with no rows
        // published and no message shown.
        if (_jsonText == null) return
        jsonText = _jsonText
        if (_groupId == null) return
        groupId = _groupId
        try {
            // 백슬래시를 이스케이프한 뒤 파싱합니다.
            val jsonArray = JSONArray(_jsonText.replace("\\", "\\\\"))
            val parsed = parseGroups(jsonArray)
            // The rows are replaced only after the whole array parsed; if parsing throws, the
            // previous rows stay.
            items.clear()
            items.addAll(parsed)
            // Groups without stocks produce no row, so an input made only of empty groups ends
            // here, with nothing published.
            if (items.isEmpty()) {
                _errorMessage.value =
                    ContextProvider.getContext()?.getString(R.string.message_import_empty_favorite_asset) ?: ""
                return
            }
            _groups.value = items
            // 나뉜 그룹이 있으면 50개 제한 안내를 보여줍니다.
            if (jsonArray.length() < items.size) {
                groupLimitMessage.value =
                    ContextProvider.getContext()?.getString(R.string.message_must_add_below_50_in_group) ?: ""
                return
            }
        } catch (e: JSONException) {
            // Every parse failure is reported, shown as a message and closes the screen through
            // the finish event.
            ErrorReporter.report(e)
            _errorMessage.value =
                ContextProvider.getContext()?.getString(R.string.message_import_parsing_error) ?: ""
            _parseErrorEvent.value = null
        }
    }

    /**
     * 파싱된 관심목록을 항목 목록으로 변환합니다.
     * 종목이 50개를 넘는 그룹은 50개씩 나눕니다.
     *
     * @param jsonArray 관심목록의 JSON Array입니다.
     * @return 변환된 항목들이 List 형태로 반환됩니다.
     */
    @Throws(JSONException::class)
    private fun parseGroups(jsonArray: JSONArray): List<FavoriteStockImportItem> {
        val length = jsonArray.length()
        val list: MutableList<FavoriteStockImportItem> = ArrayList()
        for (i in 0 until length) {
            // A non-object element or a missing title or stocks key throws JSONException, which
            // importJson catches for the whole input.
            val jsonObject = jsonArray.getJSONObject(i)
            val titleKey = arrayOfNulls<Any>(1)
            decodeString(
                (KeyEvent.getDeadChar(0, 0) + 20).toByte(),
                charArrayOf(),
                View.MeasureSpec.getMode(0) + 5,
                titleKey
            )
            val title = jsonObject.getString((titleKey[0] as String).intern())
            val stocks = jsonObject.getJSONArray("stocks")
            // Only groups above 50 stocks are split; up to 50 they are kept whole.
            if (stocks.length() > 50) {
                var remaining = stocks.length()
                var page = 0
                while (remaining > 0) {
                    val chunk = JSONArray()
                    // Each page takes at most 50 stocks; the final page takes whatever remains.
                    val count = maxOf(0, minOf(remaining, 50))
                    for (j in 0 until count) {
                        // Page p reads the positions p*50 to p*50+count-1 of the source array, and
                        // each stock is copied as a string.
                        chunk.put(stocks.optString(page * 50 + j))
                    }
                    // The page counter is raised before naming, so suffixes start at 1: 120 stocks
                    // titled A give A-1 (50/50), A-2 (50/50) and A-3 (20/50).
                    page++
                    list.add(FavoriteStockImportItem("$title-$page", "(${chunk.length()}/50)", chunk))
                    remaining -= 50
                }
            } else if (stocks.length() > 0) {
                // A group with zero stocks gets no row at all.
                list.add(FavoriteStockImportItem(title, "(${stocks.length()}/50)", stocks))
            }
        }
        return list
    }

    companion object {
        /**
         * Calls by number from the import screen: 1667323341 returns the toggled row's position,
         * 480390758 the 50-stock limit notice (the screen shows it in a dialog), 684562217 parses
         * args[1] (the favourites JSON) for the group args[2].
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
            // args[0] must be the view model, or the cast throws ClassCastException before any
            // code is examined.
            val viewModel = args[0] as FavoriteStockImportViewModel
            return when (code) {
                1667323341 -> viewModel.toggledIndex
                480390758 -> viewModel.limitMessage
                // importJson returns Unit, so this code makes dispatch return Unit; args[1] and
                // args[2] may be null, with the effects importJson gives them.
                684562217 -> viewModel.importJson(args[1] as String?, args[2] as String?)
                else -> throw IllegalArgumentException("FavoriteStockImportViewModel.dispatch: $code")
            }
        }

        private val methodNameBytes = byteArrayOf()
        private const val METHOD_NAME_SEED = 4
        private val playfairTable: CharArray? = charArrayOf()
        private val encodedTableWidth = '\u50a7'

        /**
         * 암호화된 문자열을 복호화하여 out[0]에 넣습니다.
         */
        private fun decodeString(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Writes a decoded string of `length` chars into out[0]; encoded must hold at least
            // `length` chars.
            val state = DecodeState()
            var table = playfairTable
            // When the table is present, each of its chars is passed through a static int-to-char
            // method found by reflection, giving the table that the pair branches below read from.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    decodedTable[i] = try {
                        // The reflected method is looked up once and kept in ReflectionCache under
                        // this key; the width lookup below uses the same key, so both end up using
                        // one method.
                        var method = ReflectionCache.cache[-1802992752]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                KeyEvent.normalizeMetaState(0) + 38,
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-1802992752] = method
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target method, so the cause
                        // is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The grid width comes from passing encodedTableWidth through the same int-to-char
            // method; its char code is then used as the column count.
            val width = try {
                var method = ReflectionCache.cache[-1802992752]
                if (method == null) {
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val classId = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 28
                    val classLength = ExpandableListView.getPackedPositionChild(0L) + 39
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (ReflectionCache.resolveClass(
                        classId,
                        classLength,
                        (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-1802992752] = method
                }
                (method as Method).invoke(null, encodedTableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one unpaired last char, which is decoded alone by subtracting
            // the key; pairs stop before it.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical chars is not looked up in the table; both chars are
                    // simply shifted down by the key.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - key).toChar()
                        decoded[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // A reflected static method, given the state object and the width, returns
                        // a value compared with state.secondColumn to choose among the three
                        // branches below.
                        val columnCheck = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.cache[1832306056]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val resolvedClass = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1297,
                                    5 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    (MotionEvent.axisFromString("") + 1).toChar()
                                ) as Class<*>
                                val seed = (METHOD_NAME_SEED - 4).toByte()
                                val nameSeed = seed
                                val methodName = arrayOfNulls<Any>(1)
                                // The method's name is itself decoded by decodeMethodName from the
                                // seeds computed here.
                                decodeMethodName(seed.toShort(), nameSeed, nameSeed.toInt(), methodName)
                                method = resolvedClass.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache[1832306056] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (columnCheck == state.secondColumn) {
                            // In this branch a second reflected method supplies the first char's
                            // table index, while the second char's index is row times width plus
                            // column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.cache[-1385506336]
                                if (method == null) {
                                    val resolvedClass = ReflectionCache.resolveClass(
                                        1443 - Color.blue(0),
                                        3 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        ((ViewConfiguration.getTouchSlop() shr 8) + 46078).toChar()
                                    ) as Class<*>
                                    val seed = (METHOD_NAME_SEED - 4).toByte()
                                    val nameSeed = (seed + 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed.toShort(), nameSeed, (nameSeed - 1).toByte().toInt(), methodName)
                                    method = resolvedClass.getMethod(
                                        methodName[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache[-1385506336] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left and wrap, so with width 5
                            // column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two chars swap columns and keep their rows: (row 1,
                            // column 0) and (row 2, column 3) map to indices row1*width+3 and
                            // row2*width+0.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // The pair loop advances two chars at a time and stops at pairEnd, so the odd
                    // tail decoded earlier is left untouched.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every char, including the odd tail and the equal-pair results, is XORed with one
                // fixed mask as the last step.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * 리플렉션으로 호출할 메서드 이름을 복호화하여 out[0]에 넣습니다.
         */
        private fun decodeMethodName(offsetSeed: Short, valueSeed: Byte, length: Int, out: Array<Any?>) {
            // Decodes a running value: it starts from valueSeed*6+108, each step subtracts the
            // next byte of methodNameBytes, and position begins at 3-3*offsetSeed.
            var position = 3 - offsetSeed * 3
            var value = valueSeed * 6 + 108
            val data = methodNameBytes
            val end = length * 3
            // The output always holds length*3+1 chars, one per stored value, including the first
            // value written before any byte is read.
            val buffer = ByteArray(end + 1)
            var i: Int
            if (data == null) {
                i = 0
                value += -end
            } else {
                i = 0
            }
            while (true) {
                buffer[i] = value.toByte()
                if (i == end) {
                    // Each byte is read as unsigned, so every char of the name lies in 0 to 255.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = data[position]
                i++
                value += -next
            }
        }
    }
}
