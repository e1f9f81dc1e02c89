/*
 * Builds the Compose content for one tab of the asset chooser, backed by a view model shared with
 * the host activity. Each recomposition reads the tab from the fragment arguments. On the ALL tab
 * with an empty query it shows the intro state with favorites and items; any other tab, or any
 * typed query, shows the search results for that tab. Item clicks first hide the keyboard and then
 * pass the item to the view model. newInstance stores the tab under "tab" and the type under a key
 * that decodeString builds at runtime through reflectively loaded helpers.
 */
package o

import common.AppTheme

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserItem
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserTab
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserType
import com.torlavia.stockplus.ui.asset.chooser.AssetChooserViewModel

import java.lang.reflect.Method
import o.IntroView as TabList
import o.ResultView as SearchList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.collectLatest

/**
 * 자산 선택 화면의 탭별 목록을 보여주는 Fragment.
 * Activity 범위의 AssetChooserViewModel을 공유한다.
 */
class AssetChooserTabFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every tab fragment of the same activity reads and writes one
     * query, selection and list state.
     */
    private val viewModel: AssetChooserViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle rather than the fragment's, so the
            // composition is released whenever the view is destroyed, even though the fragment
            // itself may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val selectedType = viewModel.selectedType
                    val hasMultiSelect = selectedType.multiSelect

                    // Multi-select adds 50dp of bottom padding to the whole box; without it the
                    // padding is 0dp.
                    val paddingBottom = if (hasMultiSelect) 50.dp else 0.dp

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = paddingBottom),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Read on every recomposition of this box, so the choice between intro and
                        // search always uses the current arguments.
                        val tab = getTab()

                        val query by viewModel.searchQuery.collectAsStateWithLifecycle()

                        // Both conditions are required. For example, the ALL tab with query "a",
                        // or any other tab with an empty query, both go to the search branch.
                        if (tab == AssetChooserTab.ALL && query.isEmpty()) {
                            val uiState by viewModel.introState().collectAsStateWithLifecycle()
                            val scrollState = rememberScrollState()
                            // Keyed on the scroll state, so the collector is started once per
                            // remembered state. snapshotFlow emits only when isScrollInProgress
                            // changes, so the keyboard is hidden once each time a scroll begins.
                            LaunchedEffect(scrollState) {
                                snapshotFlow { scrollState.isScrollInProgress }
                                    .collectLatest { isScrolling ->
                                        if (isScrolling) {
                                            hideKeyboard()
                                        }
                                    }
                            }
                            // The placeholder appears only when favorites and items are both empty
                            // and multi-select is off. With multi-select on, the column is drawn
                            // even when both lists are empty.
                            if (uiState.favorites.isEmpty() && uiState.items.isEmpty() && !hasMultiSelect) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .onTap { hideKeyboard() },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = "종목을 검색해 보세요.",
                                        style = AppTypo.Body1,
                                        color = colorResource(R.color.g50)
                                    )
                                }
                            } else {
                                // Shares the scroll state observed by the effect above, so
                                // scrolling this column is what triggers keyboard hiding.
                                Column(
                                    modifier = Modifier.verticalScroll(scrollState),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    TabList(
                                        uiState,
                                        viewModel.selectedType,
                                        viewModel.listState.items,
                                        ::onClickItem,
                                        { viewModel.retry() }
                                    )
                                    footer()
                                }
                            }
                        } else {
                            // Unlike the query, these results are collected without lifecycle
                            // awareness, and the flow is looked up for the tab read at this
                            // composition.
                            val searchResults by viewModel.resultsFor(tab).collectAsState()
                            // The retry callback calls getTab() again at click time, so the search
                            // runs for the tab in the arguments at that moment.
                            SearchList(
                                query,
                                searchResults,
                                viewModel.listState.items,
                                ::onClickItem,
                                { viewModel.search(getTab()) },
                                ::hideKeyboard
                            )
                        }
                    }
                }
            }
        }

        return composeView
    }

    private fun getTab(): AssetChooserTab {
        // From API 33 the typed overload is used. Older releases use the untyped call with a safe
        // cast, so a value of another type becomes null instead of throwing.
        val tabSerializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(ARG_TAB, AssetChooserTab::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_TAB) as? AssetChooserTab
        }
        // A missing or mistyped argument falls back to ALL. requireArguments still throws if no
        // arguments bundle was set at all.
        val result = tabSerializable
            ?: AssetChooserTab.ALL
        return result
    }

    private fun hideKeyboard() = KeyboardHelper.hideKeyboard(activity)

    /** Room below the intro's last row. */
    @Composable
    private fun footer() {
        Spacer(modifier = Modifier.height(40.dp))
    }

    /**
     * The keyboard is hidden before the view model is told about the selection.
     */
    private fun onClickItem(item: AssetChooserItem) {
        hideKeyboard()
        viewModel.selectItem(item)
    }

    companion object {
        /**
         * Must match the literal "tab" that newInstance uses when writing the bundle.
         */
        private const val ARG_TAB = "tab"

        /**
         * XOR key applied to the salts and to every table entry before use. The salt fields are
         * stored masked and unmasked at each read.
         */
        private const val MASK = 0x103f3a52078152f1L

        private var shortTable: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 17
        private var branchCount0 = 0
        private var branchCount1 = 1
        private var flowCount0 = 0
        private var flowCount1 = 1
        private var appendKey = 690011597
        private var lengthSalt = 125915847
        private var offsetSalt = 835847380
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Creates the fragment and attaches its arguments. The type's bundle key is produced by
         * decodeString from values computed through platform calls at runtime.
         */
        fun newInstance(tab: AssetChooserTab, type: AssetChooserType): AssetChooserTabFragment {
            val fragment = AssetChooserTabFragment()
            val tabEntry = "tab" to tab
            val complex = TypedValue.complexToFloat(0)
            val sign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
            val typeKey = arrayOfNulls<Any>(1)
            decodeString(
                -55 - KeyEvent.getDeadChar(0, 0),
                TextUtils.getCapsMode("", 0, 0).toByte(),
                -782364360 - (Process.myTid() shr 22),
                (2 - sign).toShort(),
                TextUtils.lastIndexOf("", '0', 0, 0) - 911431204,
                typeKey
            )
            // The tab goes under "tab", which getTab reads back. The type goes under the decoded
            // key, interned so that equal keys share one String instance.
            fragment.setArguments(
                bundleOf(
                    tabEntry,
                    (typeKey[0] as String).intern() to type,
                ),
            )
            flowCount1 = (flowCount0 + 93) % 128
            return fragment
        }

        // 인코딩된 문자열을 복원해 out[0]에 넣는다.
        private fun decodeString(
            lengthKey: Int,
            mask: Byte,
            stepKey: Int,
            shift: Short,
            start: Int,
            out: Array<Any?>
        ) {
            // state carries the read index, the previous and current character and a count across
            // the reflective seed call and the loop below. builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSaltValue = lengthSalt
            var length: Int
            try {
                // Reflected methods are cached by integer key. This key is also used at the second
                // lookup below, so once either stores a method, both reuse it without loading a
                // class.
                var method = ReflectiveLoader.methodCache.get(-1723615470)
                if (method == null) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectiveLoader.loadClass(
                        -16775915 - Color.rgb(0, 0, 0),
                        5 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                        (TextUtils.lastIndexOf("", '0') + 1051).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), (second + 1).toByte(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectiveLoader.methodCache.put(-1723615470, method)
                }
                // The reflected method maps lengthKey and the current lengthSalt to a length. A
                // result of -1 means the length must be read from a table instead.
                length = (method as Method).invoke(null, lengthKey, lengthSaltValue) as Int
            } catch (e: Throwable) {
                // Reflection wraps errors raised by the target; rethrowing the cause makes callers
                // see the original exception.
                throw e.cause ?: e
            }
            val decoded = length == -1
            if (decoded) {
                // Each byte is passed through another reflected single-int method into a new
                // array. Only the local reference is replaced; byteTable itself is left unchanged.
                var table = byteTable
                if (table != null) {
                    branchCount0 = (branchCount1 + 109) % 128
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        val value = table[index]
                        val result: Byte
                        try {
                            var method = ReflectiveLoader.methodCache.get(-1891580838)
                            if (method == null) {
                                method = (ReflectiveLoader.loadClass(
                                    Color.blue(0) + 224,
                                    Color.green(0) + 63,
                                    (Color.red(0) + 686).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(-1891580838, method)
                            }
                            result = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = result
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val offsetSaltValue = offsetSalt
                    val position: Int
                    try {
                        var method = ReflectiveLoader.methodCache.get(-1723615470)
                        if (method == null) {
                            val owner = ReflectiveLoader.loadClass(
                                1301 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                4 - Color.red(0),
                                (Color.red(0) + 1050).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second + 1).toByte(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLoader.methodCache.put(-1723615470, method)
                        }
                        position = (method as Method).invoke(null, start, offsetSaltValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length comes from one unmasked table entry plus the unmasked lengthSalt,
                    // truncated to a byte. For example, 120 + 10 wraps to -126, which fails the
                    // length > 0 check and leaves the output empty.
                    length = ((source!![position].toLong() xor MASK).toInt().toByte() +
                        (lengthSalt.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortTable at start plus the
                    // unmasked offsetSalt, and is truncated to a short.
                    length = ((shortTable!![start + (offsetSalt.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthSalt.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Sets the starting index, since the characters are read backwards. For example,
                // start 10, length 4 and an unmasked offsetSalt of 0 give 12; the table-length
                // path adds 1, giving 13, and the loop then reads indices 13, 12 and 11.
                val base = start + length - 2 + (offsetSalt.toLong() xor MASK).toInt()
                val extra: Int
                if (decoded) {
                    branchCount1 = (branchCount0 + 37) % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = base + extra
                val appendKeyValue = appendKey
                val appended: Any?
                try {
                    var method = ReflectiveLoader.methodCache.get(-1781857480)
                    if (method == null) {
                        val owner = ReflectiveLoader.loadClass(
                            1427 - KeyEvent.keyCodeFromString(""),
                            4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first = (nameSeed and 7).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second + 1).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectiveLoader.methodCache.put(-1781857480, method)
                    }
                    // The reflected helper receives state, stepKey, appendKey and builder. Its
                    // returned builder then gets the first character from state.current.
                    appended = (method as Method).invoke(null, state, stepKey, appendKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val copy = ByteArray(table.size)
                    for (index in table.indices) {
                        copy[index] = (table[index].toLong() xor MASK).toInt().toByte()
                    }
                    table = copy
                }
                // This depends only on whether byteTable is non-null. The masked copy built above
                // is not what the loop reads; the loop unmasks byteTable directly.
                val useBytes = table != null
                state.count = 1
                branchCount1 = (branchCount0 + 57) % 128
                // Produces length minus 1 further characters. Each one is the previous character
                // plus ((entry + shift) xor mask). For example, previous 'A' (65), entry plus
                // shift 3 and mask 1 give 65 + 2 = 'C'.
                while (state.count < length) {
                    if (useBytes) {
                        branchCount0 = (branchCount1 + 35) % 128
                        val value = (byteTable!![state.index--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // When length is not positive, the loop is skipped and whatever the builder holds is
            // written out.
            out[0] = builder.toString()
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다.
        private fun decodeName(seed: Byte, offset: Int, size: Byte, out: Array<Any?>) {
            // The output length is size * 3 + 1. The first character is seed * 5 + 68, and each
            // following character adds the next source byte, starting at index offset + 5.
            val source = nameBytes
            var position = offset + 4
            val length = size * 3 + 1
            var value = seed * 5 + 68
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                position++
                val next = written + 1
                // Values are truncated to a byte and then read back as 0..255. For example, a
                // running value of 300 is stored as byte 44 and becomes character 44.
                bytes[written] = value.toByte()
                // The length check comes before the next table read, so with size 0 a single
                // character is produced and nameBytes is never indexed.
                if (next == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += source[position]
                written = next
            }
        }
    }
}
