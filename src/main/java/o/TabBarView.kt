/*
 * Hosts an inflated TabLayout whose tabs each show a custom view with a title text and a dot, with
 * the selected title drawn bold in the selected color. Titles come from setTabList or, after
 * createMediator, from a title callback that refreshTabs prefers over the stored list, while dots
 * come from setDotList by position. Every bind replaces the tab view's click handler, so a click
 * on the tab that was already selected goes to the reselect listener and any other click goes to
 * the select listener. selectedTabIndex is shared by the TabLayout callbacks, setSelectedTab,
 * refreshTabs and those click handlers. In edit mode, init fills two sample tabs from companion
 * decoders that build strings from key constants and tables, with helper methods found by
 * reflection and cached.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.reflect.Method
import com.torlavia.stockplus.R

class TabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Assigned once in init from the inflated layout; all tab creation, lookup and selection goes
     * through it.
     */
    private val tabLayout: TabLayout
    /**
     * Used for titles only while onSelectTabCallback is null; createMediator empties it.
     */
    private val tabTitles = mutableListOf<String>()
    /**
     * Dot flags by tab position; a position past the end of this list shows no dot.
     */
    private val tabDots = mutableListOf<Boolean>()
    /**
     * Stays -1 until something selects a tab; getTabAt(-1) returns null, so refreshTabs and
     * updateTabStyle then do nothing for the selection.
     */
    private var selectedTabIndex = -1
    /**
     * When set, refreshTabs asks it for each title instead of reading tabTitles; createMediator
     * sets it and setTabList clears it.
     */
    private var onSelectTabCallback: ((Int) -> String)? = null
    /**
     * Starts as a shared no-op so click handlers can call both listeners without null checks.
     */
    private var selectTabListener: (Int) -> Unit = TabSelectNoOp.instance
    private var reselectTabListener: (Int) -> Unit = TabReselectNoOp.instance

    init {
        // Passing this as the root attaches the layout to this view and returns this, so
        // findViewById searches the inflated children.
        tabLayout = View.inflate(context, R.layout.view_tab_bar, this).findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.setTabRippleColorResource(R.color.tab_ripple)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Recording the position here lets bindTab's click handler compare the index from
                // before its select() call with the one after.
                selectedTabIndex = tab.position
                updateTabStyle(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab.position, false)
            }

            // Reselection is reported by the click handler in bindTab instead.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Layout preview: two tabs, a dot only on the second, the first selected.
        if (isInEditMode) {
            val firstTitle = arrayOfNulls<Any>(1)
            // Arguments are arithmetic over platform ViewConfiguration and Color values; the
            // decoded text comes back in the one-element array.
            decryptString(
                2 - Color.alpha(0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
                257218819 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                475302173 + (ViewConfiguration.getWindowTouchSlop() shr 8),
                firstTitle
            )
            val first = (firstTitle[0] as String).intern()
            val secondTitle = arrayOfNulls<Any>(1)
            decryptChars(
                charArrayOf(),
                (32818 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                charArrayOf(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1695844978,
                charArrayOf(),
                secondTitle
            )
            // tabTitles is still empty here, so the size check in setTabList differs and two tab
            // views are created.
            setTabList(listOf(first, (secondTitle[0] as String).intern()))
            setDotList(listOf(false, true))
            setSelectedTab(0)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnSelectTab(onSelectTab: (Int) -> Unit) {
        selectTabListener = onSelectTab
    }

    fun setOnReselectTab(onReselectTab: (Int) -> Unit) {
        reselectTabListener = onReselectTab
    }

    /**
     * Tab views are rebuilt only when the count changes; with an equal count the existing views
     * are kept and just rebound. Example: going from three titles to three others keeps the views,
     * going from three to two removes all tabs and adds two.
     */
    fun setTabList(tabList: List<String>) {
        if (tabTitles.size != tabList.size) {
            tabLayout.removeAllTabs()
            tabList.indices.forEach { _ ->
                tabLayout.addTab(
                    tabLayout.newTab().setCustomView(
                        R.layout.item_tab
                    )
                )
            }
        }

        tabTitles.clear()
        tabTitles.addAll(tabList)
        // Clearing the callback makes refreshTabs read the new list instead of a pager's titles.
        onSelectTabCallback = null
        refreshTabs()
    }

    /**
     * The mediator creates tabs from the pager's adapter once the caller calls attach() on it;
     * each tab gets the same custom layout used by setTabList.
     */
    fun createMediator(viewPager: ViewPager2, getTitle: (Int) -> String): TabLayoutMediator {
        tabTitles.clear()
        // Later refreshes take the titles from the pager instead of the cleared list.
        onSelectTabCallback = getTitle
        return TabLayoutMediator(tabLayout, viewPager) { tab, index ->
            tab.setCustomView(R.layout.item_tab)
            // The dot flag is read from tabDots as it stands when the mediator builds the tab;
            // later setDotList calls rebind through refreshTabs.
            bindTab(tab, getTitle(index), tabDots.getOrNull(index) ?: false, index)
        }
    }

    /**
     * Replaces all flags and rebinds every existing tab, so a shorter list hides dots on the
     * positions it no longer covers.
     */
    fun setDotList(dotList: List<Boolean>) {
        tabDots.clear()
        tabDots.addAll(dotList)
        refreshTabs()
    }

    /**
     * The index is stored at once, but select() is posted so it runs on a later pass of the
     * message loop, after tabs added in the meantime exist.
     */
    fun setSelectedTab(position: Int) {
        selectedTabIndex = position
        tabLayout.post {
            tabLayout.getTabAt(position)?.select()
        }
        // Styling applies immediately; if the tab does not exist yet, updateTabStyle returns
        // without effect and the posted select() styles it later through onTabSelected.
        updateTabStyle(position, true)
    }

    /**
     * Rebinds every existing tab, then reapplies the selection. Title precedence is callback, then
     * stored list, then an empty title; for example, three tabs with two stored titles and no
     * callback leave the third tab blank.
     */
    private fun refreshTabs() {
        tabLayout.tabCount.let { count ->
            (0 until count).forEach { index ->
                val title = onSelectTabCallback?.invoke(index) ?: tabTitles.getOrNull(index) ?: ""
                tabLayout.getTabAt(index)?.let { tab ->
                    val dot = tabDots.getOrNull(index) ?: false
                    bindTab(tab, title, dot, index)
                }
            }
        }

        // Selecting the tab that is already selected lands in the no-op onTabReselected, so the
        // style is reapplied directly below.
        tabLayout.getTabAt(selectedTabIndex)?.select()
        updateTabStyle(selectedTabIndex, true)
    }

    /**
     * Sets title text and dot visibility on the tab's custom view and installs the click routing;
     * a tab without a custom view only gets the click handler.
     */
    private fun bindTab(tab: TabLayout.Tab, title: String, showDot: Boolean, index: Int) {
        tab.customView?.findViewById<AppCompatTextView>(R.id.tab_title)?.text = title
        tab.customView?.findViewById<View>(R.id.tab_dot)?.visibility = if (showDot) View.VISIBLE else View.GONE

        tab.view.setOnClickListener {
            // Read before select(), which updates the selected index.
            val previousIndex = selectedTabIndex
            tab.select()
            // Example: with tab 1 selected, clicking tab 1 calls the reselect listener with 1,
            // while clicking tab 2 calls the select listener with 2.
            if (previousIndex == index) {
                reselectTabListener(index)
            } else {
                selectTabListener(index)
            }
        }
    }

    /**
     * Returns silently for an index with no tab (including -1) or a tab without a custom view; the
     * title view itself is expected to exist in the tab layout.
     */
    private fun updateTabStyle(index: Int, isSelected: Boolean) {
        val customView = (tabLayout.getTabAt(index) ?: return).customView ?: return
        customView.findViewById<AppCompatTextView>(R.id.tab_title).apply {
            setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            // Colors are resolved on each call from the view's context, so both states always come
            // from the two color resources.
            setTextColor(ContextCompat.getColor(this@TabBarView.context, if (isSelected) R.color.tab_text_selected else R.color.tab_text_unselected))
        }
    }

    /**
     * Constant keys plus mutable tables and key fields shared by the three decoders below; none of
     * the fields is written in this class.
     */
    companion object {
        private const val BYTE_CIPHER_KEY = 0x103f3a52078152f1L
        private const val CHAR_CIPHER_KEY = 0x5216e5ad3d4819f5L
        private const val NAME_SEED = 85

        /**
         * Read only through !! when the byte-table path is not taken.
         */
        private var shortTable: ShortArray? = null
        private val nameTable = byteArrayOf()
        private var decoderKey = -148212320
        private var lengthKey = 125915890
        private var offsetKey = -467000302
        private var byteTable: ByteArray? = byteArrayOf()
        private var charKey = '\u900a'
        private var intKey = 1028135413
        private var longKey = 5915167692817963509L

        // Decodes a string from the byte or short table into out[0].
        private fun decryptString(seed: Int, mask: Byte, appendSeed: Int, shift: Short, offset: Int, out: Array<Any?>) {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            var length: Int
            try {
                // Reflected methods are cached in ReflectionCache.methodCache under fixed integer
                // keys, so class loading and name decoding run only on a cache miss; this key is
                // reused below, so both sites share one method.
                var method = ReflectionCache.methodCache.get(-1723615470)
                if (method == null) {
                    val classSeed = 1301 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val type = ReflectionCache.loadClass(
                        classSeed,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 3,
                        ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1050).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1723615470, method)
                }
                // A result of -1 means the length is not returned directly and must be read from a
                // table.
                length = (method as Method).invoke(null, seed, lengthKeyValue) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the invoked method's own exception instead of the
                // reflection wrapper, falling back to the wrapper when it has no cause.
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = table[index]
                        val decodedValue: Byte
                        try {
                            var method = ReflectionCache.methodCache.get(-1891580838)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    224 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    63 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (686 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-1891580838, method)
                            }
                            decodedValue = (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val sourceTable = byteTable
                    val offsetKeyValue = offsetKey
                    val tableIndex: Int
                    try {
                        var method = ReflectionCache.methodCache.get(-1723615470)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0) + 1301,
                                Color.alpha(0) + 4,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 1050).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1723615470, method)
                        }
                        tableIndex = (method as Method).invoke(null, offset, offsetKeyValue) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and lengthKey are each xored with BYTE_CIPHER_KEY, added and
                    // truncated to a byte, so the length lies in -128..127.
                    length = ((sourceTable!![tableIndex].toLong() xor BYTE_CIPHER_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor BYTE_CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    // Short-table fallback: the index is offset plus the xored offsetKey, and the
                    // sum is truncated to a short.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor BYTE_CIPHER_KEY).toInt()].toLong() xor BYTE_CIPHER_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor BYTE_CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, leaving out[0] with an empty string.
            if (length > 0) {
                // Reading starts near the end of the encoded run and moves downward. Example: if
                // offset plus the xored offsetKey is 10 and the length is 3, start is 11 and the
                // byte-table path sets position to 12 before the reflected call.
                val start = offset + length - 2 + (offsetKey.toLong() xor BYTE_CIPHER_KEY).toInt()
                val extra = if (fromTable) 1 else 0
                state.position = start + extra
                val decoderKeyValue = decoderKey
                val appended: Any?
                try {
                    var method = ReflectionCache.methodCache.get(-1781857480)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            1427 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "") + 4,
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        val nameSeedByte = (NAME_SEED and 0xf).toByte()
                        val nameLength = (nameSeedByte - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeedByte.toInt(), nameLength, nameLength, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-1781857480, method)
                    }
                    // The reflected call receives the shared state, appendSeed, decoderKey and the
                    // builder; its result is cast to StringBuilder and gets state.current appended
                    // as the first character.
                    appended = (method as Method).invoke(null, state, appendSeed, decoderKeyValue, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is encoded relative to the one before it, so previous must
                // track the last appended character.
                state.previous = state.current
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor BYTE_CIPHER_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                val useBytes = table != null
                state.count = 1
                // count starts at 1 because the first character is already in the builder, so the
                // loop adds length - 1 more.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (byteTable!![state.position--].toLong() xor BYTE_CIPHER_KEY).toInt().toByte()
                        // value + shift is truncated to a byte, xored with mask, and added to the
                        // previous character's code; the sum is truncated to a 16-bit char.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor BYTE_CIPHER_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The caller reads the string from out[0].
            out[0] = builder.toString()
        }

        // Decodes a string from the given char arrays into out[0].
        private fun decryptChars(input: CharArray, mask: Char, keyA: CharArray, shift: Int, keyB: CharArray, out: Array<Any?>) {
            // Copies keyA and keyB so the callers' arrays stay unchanged while the working keys
            // are altered below.
            val state = CipherState()
            val leftLength = keyA.size
            val left = CharArray(leftLength)
            val rightLength = keyB.size
            val right = CharArray(rightLength)
            System.arraycopy(keyA, 0, left, 0, leftLength)
            System.arraycopy(keyB, 0, right, 0, rightLength)
            // The copies are tweaked before the loop: the first left entry is xored with mask and
            // the third right entry is raised by shift.
            left[0] = (left[0].code xor mask.code).toChar()
            right[2] = (right[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.index = 0
            // One output character per input character; input and result have the same length.
            while (state.index < inputLength) {
                val keyIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(-1783196429)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 308,
                            -16777205 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(29, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1783196429, method)
                    }
                    // The reflected method sees only the state object, so keyIndex depends on
                    // whatever it holds, including index.
                    keyIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slotIndex: Int
                try {
                    var method = ReflectionCache.methodCache.get(-17302075)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 354,
                            AndroidCharacter.getMirror('0').code - 15,
                            ((KeyEvent.getMaxKeyCode() shr 16) + 36160).toChar()
                        ) as Class<*>
                        val nameSeedByte = (nameTable[2] + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeedByte.toInt(), 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-17302075, method)
                    }
                    slotIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through the first four left entries, so keyA needs at least
                // four entries whenever input is non-empty.
                val scaled = left[state.index % 4].code * 32718
                val keyChar = right[keyIndex]
                try {
                    var method = ReflectionCache.methodCache.get(-770167111)
                    if (method == null) {
                        val classSeed = ImageFormat.getBitsPerPixel(0) + 1054
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            classSeed,
                            28 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (63876 - Color.green(0)).toChar()
                        ) as Class<*>
                        val nameSeedByte = nameTable[2]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeedByte.toInt(), 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSlot = left[slotIndex].code * 32718
                val slotKeyChar = right[keyIndex]
                val mixed: Char
                try {
                    var method = ReflectionCache.methodCache.get(-1542043908)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (Process.myTid() shr 22) + 604,
                            51 - View.MeasureSpec.getSize(0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(38, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1542043908, method)
                    }
                    mixed = (method as Method).invoke(null, scaledSlot, slotKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working keys are rewritten at slotIndex on every step, so each character
                // depends on all the earlier steps.
                right[slotIndex] = mixed
                left[slotIndex] = state.value
                val resultIndex = state.index
                val inputChar = input[state.index]
                // The last three xor terms use fields that do not change inside the loop, so they
                // add the same value at every index; the low 16 bits form the output character.
                result[resultIndex] = (left[slotIndex].code.toLong() xor inputChar.code.toLong() xor
                    (longKey xor CHAR_CIPHER_KEY) xor
                    (intKey.toLong() xor CHAR_CIPHER_KEY).toInt().toLong() xor
                    (charKey.code.toLong() xor CHAR_CIPHER_KEY).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The caller reads the string from out[0].
            out[0] = String(result)
        }

        // Builds a reflective member name from the name table into out[0].
        private fun decodeName(seed: Int, lengthFactor: Byte, offsetFactor: Byte, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            // The first byte of the name is seed + 68; every later byte is the previous one minus
            // a step read from nameTable.
            val first = seed + 68
            // The name has lengthFactor * 4 + 1 bytes; for example, a lengthFactor of 1 gives five
            // bytes.
            val last = lengthFactor * 4
            // Steps are read from nameTable starting at index 4 - offsetFactor * 3.
            var value = 4 - offsetFactor * 3
            val result = ByteArray(last + 1)
            run {
                var step: Int
                var tableIndex: Int
                var position: Int
                if (table == null) {
                    step = last
                    tableIndex = value
                    position = 0
                } else {
                    result[0] = first.toByte()
                    position = 1
                    // With a lengthFactor of 0 the name is the single first byte and nameTable is
                    // not read.
                    if (last == 0) return@run
                    step = table[value].toInt()
                    tableIndex = value
                    value = first
                }
                while (true) {
                    tableIndex++
                    val current = position
                    value += -step
                    // Each byte is truncated to 8 bits, so the running value may pass outside the
                    // byte range without affecting the stored bytes.
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) break
                    step = table!![tableIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one character, so the name has as many
            // characters as the array has bytes.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
