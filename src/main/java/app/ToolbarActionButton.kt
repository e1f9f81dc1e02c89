/*
 * Draws a centered, clickable toolbar row in Compose and builds the icon's content description at
 * run time by running a Feistel pass over an int array. ToolbarAction builds the layout and wires
 * tap and long-press; only when enabled is false does it show the icon whose description comes
 * from decodeBlocks. decodeBlocks first turns keyBlocks into a key schedule through a reflected
 * per-int method, then runs 16 rounds per block, calling further reflected methods that are looked
 * up once and cached in ReflectionHelper.methodCache under fixed int keys. decodeMethodName builds
 * the names for those lookups, and the object's mutable counters are shared by every caller.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.isCompatVectorFromResourcesEnabled
import realtime.ReflectionHelper

/**
 * One shared instance, so every button on screen reads and writes the same counters and key
 * arrays.
 */
object ToolbarActionButton {
    /**
     * Table of byte increments read by decodeMethodName; its size also sets the base byte for the
     * last reflected lookup in decodeBlocks.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val keySize = 130
    private var stateIndexA = 0
    private var stateIndexB = 1

    private var stateA: Int = 0
    private var stateB: Int = 1
    private var keyHash: Int = 1398395437
    /**
     * Source ints for the key schedule; each passes through a reflected method before use, and the
     * rounds read entries 0 through 17, so at least 18 are needed.
     */
    private var keyBlocks: IntArray = intArrayOf()

    // 推进内部计数器
    @JvmStatic
    fun advanceState() {
        // With stateB at 1, next is 84, so stateA becomes 84 and nothing is thrown; an odd sum
        // throws NullPointerException out of the long-press handler.
        val next = stateB + 83
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun ToolbarAction(enabled: Boolean?, scale: ToolbarItem, onClick: () -> Unit) {
        // Runs on every recomposition; with stateB at 1 this sets stateA to 22.
        stateA = (stateB + 21) % 128
        val context = LocalContext.current
        ViewConfiguration.getScrollBarSize()
        ViewConfiguration.getScrollFriction()
        TextUtils.indexOf("", '0', 0, 0)

        Column(
            modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            Gravity.getAbsoluteGravity(0, 0)
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.height(
                    30.dp
                )
            )

            // Remembered so the same interaction source survives recomposition; with indication
            // null, presses show no ripple.
            val bi =
                remember {
                    androidx.compose.foundation.interaction.MutableInteractionSource()
                }
            val onLongClick = {
                advanceState()
            }
            // Keyed on enabled and onClick so a fresh lambda is built when either changes; the
            // caller's onClick runs only when enabled is exactly false, so true or null makes a
            // tap do nothing.
            val onClick = remember(
                enabled, onClick
            ) {
                {
                    if (enabled == false) onClick()
                }
            }
            val combinedClickModifier = Modifier
                .height(40.dp)
                .wrapContentWidth() // 根据内容自适应宽度
                .combinedClickable(
                    interactionSource = bi,
                    indication = null,
                    onLongClick = onLongClick,
                    onClick = onClick
                )
            Row(
                modifier = combinedClickModifier,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                val pid = android.os.Process.myPid()
                isCompatVectorFromResourcesEnabled(scale.displayValue())

                // The spacer, the icon and the stateB update all sit in this branch, so with
                // enabled true or null the row has no content.
                if (enabled == false) {
                    androidx.compose.foundation.layout.Spacer(
                        modifier = androidx.compose.ui.Modifier.width(
                            8.dp
                        )
                    )
                    Icon(
                        painter = painterResource(id = IconResources.Drawables.toolbarIcon),
                        tint = colorResource(id = ColorResources.Colors.iconTint),
                        contentDescription = run<String> {
                            // Recomputed on each recomposition of this branch; the result is read
                            // from slot 0 and interned so equal descriptions share one instance.
                            val decoded = arrayOfNulls<Any>(1)
                            // Linux pids stay below 2^22, so x is 0 and the requested length y is
                            // 9.
                            val x = pid shr 22
                            val y = 9 + x
                            decodeBlocks(y, intArrayOf(), decoded)
                            (decoded[0] as String).intern()
                        }
                    )
                    // If stateA is still 22 from the start of this call, stateB becomes 85, and
                    // the next recomposition then sets stateA to 106.
                    stateB = (stateA + 63) % 128
                }
            }
        }
    }

    // 以两个 int 为一块做 16 轮 Feistel 解密，结果取前 length 个字符
    private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
        // state carries both block halves and the read index, and is handed to the reflected
        // calls, which can read and change it.
        val state = CipherState()
        val block = CharArray(4)
        // Two chars per int, so each pair of data ints yields four output chars; data needs an
        // even size because each step reads index and index + 1.
        val chars = CharArray(data.size * 2)
        var firstKeys = keyBlocks
        if (firstKeys != null) {
            val size = firstKeys.size
            val transformed = IntArray(size)
            // With stateIndexB at 1 this sets stateIndexA to 120.
            val counter = stateIndexB + 119
            stateIndexA = counter % 128
            for (k in 0 until size) {
                val value = firstKeys[k]
                val result = try {
                    val args = arrayOf<Any?>(value)
                    // On the first call the owner class is loaded, the name is built and the
                    // Method is cached; later calls skip straight to invoke.
                    var method = ReflectionHelper.methodCache.get(-762911441)
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass(
                            1049 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ExpandableListView.getPackedPositionType(0L) + 4,
                            (Color.alpha(0) + 64569).toChar()
                        ) as Class<*>
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing its
                    // cause surfaces the target's own exception; anything without a cause is
                    // rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                transformed[k] = result
            }
            firstKeys = transformed
        }
        // schedule takes its length from the first transformed array, which is as long as
        // keyBlocks.
        val size = firstKeys.size
        val schedule = IntArray(size)
        var secondKeys = keyBlocks
        if (secondKeys != null) {
            val counter = stateIndexB + 87
            stateIndexA = counter % 128
            val size1 = secondKeys.size
            val transformed = IntArray(size1)
            for (k in 0 until size1) {
                val loopCounter = stateIndexB + 117
                stateIndexA = loopCounter % 128
                val value = secondKeys[k]
                val result = try {
                    val args = arrayOf<Any?>(value)
                    // Shares the cache key with the first loop, so this lookup branch runs only
                    // while the cache is still empty.
                    var method = ReflectionHelper.methodCache.get(-762911441)
                    if (method == null) {
                        val first = 1049 - Drawable.resolveOpacity(0, 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionHelper.loadClass(
                            first,
                            packedPositionForChild.sign + 5,
                            (64568 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionHelper.methodCache.put(-762911441, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                transformed[k] = result
            }
            secondKeys = transformed
        }
        // Both transformed arrays have keyBlocks' length, so this copy fills schedule exactly.
        System.arraycopy(secondKeys, 0, schedule, 0, size)
        state.index = 0
        // Nothing else inside this loop changes state.index, so the loop ends only if the
        // reflected call at its end moves the index forward.
        while (state.index < data.size) {
            // Each int is split into high and low 16-bit chars and rejoined; for 0x00010002,
            // block[0] is 1, block[1] is 2 and left is 0x00010002 again.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKeys(schedule)
            // Each round XORs left with schedule[round], mixes it, passes the mixed value to a
            // reflected method that returns the new right half, and moves the old right half into
            // left.
            for (round in 0 until 16) {
                state.left = state.left xor schedule[round]
                val mixed = CipherState.mixHalf(state.left)
                val next = try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method = ReflectionHelper.methodCache.get(-522361418)
                    if (method == null) {
                        val owner = ReflectionHelper.loadClass(
                            287 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            KeyEvent.normalizeMetaState(0) + 21,
                            (View.resolveSizeAndState(0, 0, 0) + 17865).toChar()
                        ) as Class<*>
                        val b: Byte = 3
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(-522361418, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                state.left = state.right
                state.right = next
            }
            // Undoes the last round's swap, then XORs the halves with schedule[16] and
            // schedule[17].
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor schedule[16]
            state.left = state.left xor schedule[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.prepareKeys(schedule)
            // Output position is twice the int index: at index 2 the four chars land in slots 4
            // through 7.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionHelper.methodCache.get(-917877453)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionHelper.loadClass(
                        packedPositionForGroup.sign + 1297,
                        4 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>
                    val b = encodedBytes.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toShort(), b1.toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache.put(-917877453, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // length must be at most chars.size, which is 2 * data.size, or the String constructor
        // throws IndexOutOfBoundsException.
        out[0] = String(chars, 0, length)
    }

    // 由字节表逐项累加生成反射用的方法名
    private fun decodeMethodName(base: Byte, offset: Short, half: Int, out: Array<Any?>) {
        // The result has last + 1 bytes: the start value, then one running sum per table entry
        // read.
        val last = half * 2
        var value = 107 - base
        // Offset 0 starts the table read at index 4, and each step of offset moves the start by 4
        // entries.
        var position = 4 - offset * 4
        val table = encodedBytes
        val bytes = ByteArray(last + 1)
        var index = -1
        if (table == null) {
            value += last
            position++
        }
        // Each pass stores the running value truncated to a byte, then adds the next table entry;
        // when half is 0, last is 0, so the loop stores only 107 - base and returns without
        // reading the table.
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same code, so the name has
                // exactly last + 1 chars.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table[position]
            position++
        }
    }
}
