/*
 * Draws a trade screen in Compose. It shows a header, up to four menu rows and a trade form that
 * uses the screen's controller. Nothing is drawn while a boolean state fetched through
 * TradeScreen.dispatch is true. Each row is gated by a flag from the view model's menu visibility,
 * and its label comes from decryptString. That helper passes character values through two static
 * methods found by reflection, which share one CipherState, and keeps each Method in
 * CodeLoader.methodCache under a fixed integer key, with decodeMethodName supplying the method
 * names.
 */
package ui

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import java.lang.reflect.Method
import o.CipherState

/**
 * Holds only the TradeScreen it draws; the controller and view model are read from it again on
 * each composition.
 */
internal class TradeScreenContent(
    private val volume: TradeScreen
) {

    @Composable
    fun Content() {
        // Nothing is drawn while this state holds true.
        val hidden = ((TradeScreen.dispatch(
            arrayOf<Any?>(volume),
            1371670708,
            -1371670706,
            System.currentTimeMillis().toInt()
        ) as StateHolder).state as State<*>).value as Boolean
        if (hidden) {
            return
        }
        Column {
            val controller = volume.controller
            // getTradeData may return null, in which case the header gets a null title rather than
            // being skipped.
            val data = controller.getTradeData()
            TradeHeader(
                data?.getTitle(),
                TradeScreen.getHeaderInfo(volume),
                HeaderClickAction(volume)
            )
            Column(
                modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Visibility is fetched again before every row; a null result hides that row. Rows
                // appear in the fixed order detail, settings, history, back.
                val detailState = TradeScreen.getViewModel(volume).getMenuVisibility()
                if (detailState != null && detailState.showDetail) {
                    val orderOfMin = R.drawable.ic_menu_detail
                    val accountName = R.color.menu_primary
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    // The sign of the timeout adds -1, 0 or 1, so the seed is 19123 for a negative
                    // timeout, 19122 for zero and 19121 for a positive one.
                    val seed = 19122 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    val chars = CharArray(0)
                    val objArr = arrayOfNulls<Any?>(1)
                    // The decoded label is written into objArr[0], which must hold a String
                    // afterwards for the cast below.
                    decryptString(seed, chars, objArr)
                    MenuRow(
                        orderOfMin,
                        accountName,
                        (objArr[0] as String).intern(),
                        NavigateToDetailAction(volume)
                    )
                }
                val detailState2 = TradeScreen.getViewModel(volume).getMenuVisibility()
                if (detailState2 != null && detailState2.showSettings) {
                    val orderOfMin2 = R.drawable.ic_menu_settings
                    val accountName2 = R.color.menu_primary
                    // The shift drops the low 16 bits, so any duration below 65536 leaves the seed
                    // at 27799.
                    val seed = 27799 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val chars = CharArray(0)
                    val objArr2 = arrayOfNulls<Any?>(1)
                    decryptString(seed, chars, objArr2)
                    MenuRow(
                        orderOfMin2,
                        accountName2,
                        (objArr2[0] as String).intern(),
                        NavigateToSettingsAction(volume)
                    )
                }
                val detailState3 = TradeScreen.getViewModel(volume).getMenuVisibility()
                if (detailState3 != null && detailState3.showHistory) {
                    val signature2 = R.drawable.ic_menu_arrow
                    val settings = R.color.menu_secondary
                    val seed = 44728 - TextUtils.indexOf("", '0', 0)
                    val chars = CharArray(0)
                    val objArr3 = arrayOfNulls<Any?>(1)
                    decryptString(seed, chars, objArr3)
                    MenuRow(
                        signature2,
                        settings,
                        (objArr3[0] as String).intern(),
                        NavigateToHistoryAction(volume)
                    )
                }
                val detailState4 = TradeScreen.getViewModel(volume).getMenuVisibility()
                if (detailState4 != null && detailState4.showBack) {
                    val signature3 = R.drawable.ic_menu_arrow
                    val settings2 = R.color.menu_secondary
                    val minVolume = AudioTrack.getMinVolume()
                    // As above, the sign of the minimum volume makes the seed 34918, 34919 or
                    // 34920.
                    val seed = 34919 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val chars = CharArray(0)
                    val objArr4 = arrayOfNulls<Any?>(1)
                    decryptString(seed, chars, objArr4)
                    MenuRow(
                        signature3,
                        settings2,
                        (objArr4[0] as String).intern(),
                        NavigateBackAction(volume)
                    )
                }
            }
            // Separates the menu column from the form, which is always shown and always enabled.
            Spacer(Modifier.height(8.dp))
            val controller1 = volume.controller
            TradeForm(
                controller1,
                TradeFormStyle.DEFAULT,
                enabled = true
            )
        }
    }

    private companion object {
        /**
         * Byte table read by decodeMethodName; reads start at index 4 - 2b and move forward one
         * byte per name character.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        private const val KEY = -3992030477397287172L

        // Decodes an obfuscated string through methods of a dynamically loaded class.
        private fun decryptString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // One CipherState carries the seed and the loop index. Both reflected methods receive
            // it twice, so they can read and advance state.index.
            val state = CipherState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before the calls because the second reflected method is
                // what advances state.index; without that call the loop would not end.
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Looks up the Method once per key and stores it after the first successful
                    // load, so later calls skip class loading and name decoding.
                    var method = CodeLoader.methodCache.get(570271308)
                    if (method == null) {
                        val loaded = CodeLoader.loadClass(
                            998 - Drawable.resolveOpacity(0, 0),
                            51 - Drawable.resolveOpacity(0, 0),
                            (TextUtils.indexOf("", '0', 0, 0) + 64612).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any?>(1)
                        decodeMethodName(b, b1.toShort(), b1.toShort(), name)
                        method = loaded.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        CodeLoader.methodCache.put(570271308, method)
                    }
                    // The result must be a boxed Long for the cast to succeed.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method, so the cause is
                    // rethrown to surface the original error; a Throwable without a cause is
                    // rethrown as is.
                    throw e.cause ?: e
                }
                values[position] = value xor (KEY xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = CodeLoader.methodCache.get(801759352)
                    if (method == null) {
                        val loaded = CodeLoader.loadClass(
                            1293 - (android.os.Process.myPid() shr 22),
                            4 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (TextUtils.indexOf("", "", 0) + 22757).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeMethodName(b, b1.toShort(), (b1 - 1).toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CodeLoader.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns each stored value into a char, keeping only its low 16 bits.
            // Before this pass the index is reset and then advanced by the same cached method used
            // above.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = CodeLoader.methodCache.get(801759352)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val loaded = CodeLoader.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1293,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 5,
                            (22757 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        decodeMethodName(b, b1.toShort(), (b1 - 1).toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CodeLoader.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the label from out[0] and interns it.
            out[0] = String(result)
        }

        /**
         * Builds a name of s1 * 2 + 1 bytes. The first byte is s * 4 + 105, and each later byte is
         * the previous one minus the next table byte. For example, s = 0 and s1 = 0 give last = 0,
         * so a single byte of value 105 is produced and the table is never read.
         */
        private fun decodeMethodName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            var value = s * 4 + 105
            var offset = 3 - b * 2
            val source = METHOD_NAME_BYTES
            val last = s1 * 2
            val bytes = ByteArray(last + 1)
            var position = 0
            while (true) {
                // The offset is bumped before the return check, so the first table read is at 4 -
                // 2b rather than 3 - 2b.
                offset++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, which keeps
                    // negative bytes from becoming high chars.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[offset]
                position = next
                value = -delta + value
            }
        }
    }
}
