/*
 * Builds a Compose screen with a title, a row of single-character chips and two bottom buttons,
 * and produces every displayed string at run time rather than holding it as a literal.
 * ScreenContent gets a ScreenViewModel from the hosting activity and asks ScreenViewModel.dispatch
 * for the chip text and the right button label. The left button gets a ShowDialogAction, which
 * opens a ConfirmDialog whose confirm action calls the view model's confirm. Text comes from
 * private decoders: decodeString and decodeChars transform character arrays, and decodeCipherText
 * runs a 16-round Feistel routine over pairs of ints. Each decoder reaches helper methods through
 * reflection, resolving each Method once via ClassResolver and storing it in
 * ClassResolver.methodCache under a fixed int key. Private counters are advanced as (value +
 * constant) % 128, and their parity picks between branches.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import java.lang.reflect.Method
import com.torlavia.stockplus.R

/**
 * Counters and tables live in object-level fields, so every composition of ScreenContent and every
 * decoder call reads and mutates the same shared values.
 */
object WorkContinuation {

    /**
     * Lays out a full-size column: the title at the top, the chips below it, a weighted spacer,
     * then the button row at the bottom. Every string is decoded during composition, so the
     * decoders run again on each recomposition.
     */
    @Composable
    fun ScreenContent() {
        ExpandableListView.getPackedPositionForChild(0, 0)
        TextUtils.getOffsetAfter("", 0)
        ViewConfiguration.getLongPressTimeout()

        ImageFormat.getBitsPerPixel(0)
        TextUtils.getOffsetAfter("", 0)
        AudioTrack.getMaxVolume()
        // Passing the activity as viewModelStoreOwner takes the ViewModel from the activity's
        // store, so the instance outlives this composable and is shared with any other caller
        // using that activity. The cast throws ClassCastException when the composition's context
        // is not an AppCompatActivity.
        val bypassController: ScreenViewModel = viewModel(
            viewModelStoreOwner = LocalContext.current as AppCompatActivity
        )

        TextUtils.indexOf("", '0', 0, 0)
        TextUtils.lastIndexOf("", '0', 0, 0)
        KeyEvent.keyCodeFromString("")
        Column(
            modifier = Modifier.Companion.fillMaxSize(),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.Companion.height(37.dp))

            // decodeString writes its result into slot 0 of this one-element array instead of
            // returning it. The String cast below throws if the slot is left null.
            val title = arrayOfNulls<Any>(1)
            decodeString(
                Color.green(0) + 38411,
                17 - Color.blue(0),
                true,
                TextUtils.getTrimmedLength("") + 29,
                charArrayOf(),
                title
            )
            // intern() returns the JVM's pooled instance for this text, so repeated recompositions
            // hand Text the same string object for equal content.
            Text(
                text = (title[0] as String).intern(),
                style = AppTypo.Title5,
                color = colorResource(R.color.text_color),
                textAlign = TextAlign.Companion.Center,
            )

            Spacer(modifier = Modifier.Companion.height(48.dp))

            // spacedBy with CenterHorizontally puts 12dp between chips and centers the whole
            // group, so a short code stays centered instead of sitting at the left edge.
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
            ) {
                ViewConfiguration.getLongPressTimeout()
                TextUtils.indexOf("", "", 0)
                ViewConfiguration.getFadingEdgeLength()
                // dispatch receives the view model wrapped in an Object array, two int constants
                // and the view model's identity hash. Its result is treated as a nullable String,
                // and null just leaves the row empty.
                val code = ScreenViewModel.dispatch(
                    arrayOf<Any>(bypassController), 1990420244, -1990420237,
                    System.identityHashCode(bypassController)
                ) as String?
                // 문자 하나마다 칩 하나
                if (code != null) {
                    // Each character becomes its own chip. A four-character code gives four 54dp
                    // chips plus three 12dp gaps, 252dp in all. The Row neither wraps nor scrolls,
                    // so its width grows with the code length.
                    for (index in 0 until code.length) {
                        ChipLabel(code[index].toString())
                    }
                    // guardB starts at 1 and nothing in this object reassigns it, so each pass
                    // stores (1 + 93) % 128 = 94 in guardA.
                    val turn = guardB + 93
                    guardA = turn % 128
                }
            }

            // In the Column scope, weight(1f) takes all the height left after the other children
            // are measured, which pushes the 50dp button row to the bottom edge.
            Spacer(modifier = Modifier.Companion.weight(1f))

            ViewConfiguration.getFadingEdgeLength()
            Process.myTid()
            ViewConfiguration.getEdgeSlop()
            // LocalContext can only be read inside a composable, so the context is captured here
            // and handed to ShowDialogAction for use later, when the click happens.
            val context = LocalContext.current

            // ========== 하단 영역 (버튼 2개) ==========
            Row(
                modifier = Modifier.height(50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SystemClock.uptimeMillis()
                Color.blue(0)
                TextUtils.indexOf("", '0', 0)

                TextUtils.indexOf("", '0', 0)
                ExpandableListView.getPackedPositionChild(0L)
                ViewConfiguration.getKeyRepeatDelay()
                // Weights 1 and 2 split the row, so the left button gets one third of the width
                // and the right button two thirds; on a 360dp row that is 120dp and 240dp.
                Box(modifier = Modifier.weight(1f)) {
                    val label = arrayOfNulls<Any>(1)
                    // The flags array is non-null, so decodeChars runs its per-character
                    // substitution. Both flags are 0, so every character takes the non-flag
                    // branch; reverse is false, so no reversal step runs.
                    decodeChars(intArrayOf(), byteArrayOf(0, 0), false, label)
                    // A new ShowDialogAction is created on every recomposition, so onClick
                    // receives a fresh function object each time, capturing the current context
                    // and view model.
                    AppButton(
                        text = (label[0] as String).intern(),
                        backgroundColor = colorResource(R.color.left_button),
                        onClick = ShowDialogAction(context, bypassController),
                    )
                }

                AudioTrack.getMinVolume()
                Color.rgb(0, 0, 0)
                TextUtils.lastIndexOf("", '0', 0)
                Box(modifier = Modifier.weight(2f)) {
                    // The button is built disabled with an empty onClick, so it only displays the
                    // dispatch result. Calling toString on the nullable result turns null into the
                    // text null.
                    AppButton(
                        text = (ScreenViewModel.dispatch(
                            arrayOf<Any>(bypassController), -283202189, 283202197,
                            System.identityHashCode(bypassController)
                        ) as String?).toString(),
                        backgroundColor = colorResource(R.color.right_button),
                        enabled = false,
                        onClick = {},
                    )
                }
            }
        }
    }

    /**
     * Draws one character as a bold, centered label in a fixed 54dp-wide box. The background comes
     * before padding in the chain, so the 6dp vertical padding sits inside the rounded colored
     * area.
     */
    @Composable
    private fun ChipLabel(
        text: String
    ) {
        Text(
            text = text,
            style = AppTypo.Title1Short,
            color = colorResource(R.color.text_color),
            modifier = Modifier
                .width(54.dp)
                .background(
                    color = colorResource(id = R.color.chip_background),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 6.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Companion.Center
        )
    }

    // 왼쪽 버튼을 누르면 대화상자를 띄웁니다.
    private class ShowDialogAction(
        private val context: Context,
        private val bypassController: ScreenViewModel
    ) : () -> Unit {

        /**
         * actionIndex stays at its initial 0, since this class never assigns it. So entry is 83
         * and exit is 95, and because 95 is odd the check after showDialog does not fire. The
         * dialog is always built and shown before that check runs.
         */
        override fun invoke() {
            val entry = actionIndex + 83
            actionCounter = entry % 128
            showDialog()
            val exit = actionIndex + 95
            actionCounter = exit % 128
            if (exit % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Decodes the title, the message and the confirm label with decodeCipherText, each into
         * its own one-slot array, then builds and shows the dialog. The decoding is repeated on
         * every click rather than cached.
         */
        fun showDialog() {
            val title = arrayOfNulls<Any>(1)
            // The first argument sets how many chars of the decrypted buffer become the string.
            // The int array carries the cipher text as one block of two ints, which decodes to
            // four chars.
            decodeCipherText(
                2 - (ViewConfiguration.getLongPressTimeout() shr 16),
                intArrayOf(-1680753046, -439271673),
                title
            )
            val titleText = (title[0] as String).intern()
            val message = arrayOfNulls<Any>(1)
            decodeCipherText(Process.getGidForName("") + 6, intArrayOf(), message)
            val messageText = (message[0] as String).intern()
            val confirm = arrayOfNulls<Any>(1)
            decodeCipherText(8 - TextUtils.lastIndexOf("", '0'), intArrayOf(), confirm)
            // onConfirm captures the view model, so confirming calls confirm() on the same
            // activity-scoped instance the screen reads. Dismissing does nothing. show receives
            // the context captured during composition.
            ConfirmDialog.create(
                title = titleText,
                message = messageText,
                onDismiss = {},
                onConfirm = { bypassController.confirm() },
                confirmText = (confirm[0] as String).intern(),
            ).show(context)
            // With actionIndex still 0, turn is 103 and actionCounter becomes 103. 103 is odd, so
            // the branch below is not taken.
            val turn = actionIndex + 103
            actionCounter = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Companion fields belong to the class, not to an instance, so every ShowDialogAction
         * shares these cipher counters and the key table.
         */
        companion object {
            /**
             * Difference table read by decodeMethodName. For a one-byte name the loop returns
             * before reading from it.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            private const val nameSeed = 27
            private var cipherIndex = 0
            private var cipherCounter = 1
            private var actionIndex = 0
            private var actionCounter = 1
            /**
             * Key words that decodeCipherText maps through a reflected int function before use.
             * The field itself is never reassigned; only local copies change.
             */
            private var cipherKey: IntArray? = intArrayOf()

            // 두 개의 int를 한 블록으로 16라운드 복호화합니다.
            private fun decodeCipherText(length: Int, blocks: IntArray, out: Array<Any?>) {
                // BlockCipherState carries index, left and right so the reflected helpers receive
                // and can act on the same object this loop uses.
                val state = BlockCipherState()
                val word = CharArray(4)
                // Two chars per int, so two ints give four chars. If length exceeds this size, the
                // String constructor at the end throws.
                val chars = CharArray(blocks.size * 2)
                var key = cipherKey
                // The first pass maps every key word through a reflected static int-to-int method.
                // The mapped array only supplies keyLength below.
                if (key != null) {
                    val mapped = IntArray(key.size)
                    for (index in key.indices) {
                        val entry = key[index]
                        mapped[index] = try {
                            // The Method is looked up once. On a cache miss the code resolves the
                            // owning class, builds the method name and stores the Method under the
                            // same key, so later iterations and later calls skip the lookup.
                            var method = ClassResolver.methodCache[-762911441]
                            if (method == null) {
                                val cls = ClassResolver.resolve(
                                    TextUtils.getTrimmedLength("") + 1049,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                                    (64570 - ViewConfiguration.getGlobalActionKeyTimeout()
                                        .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val next = (seed + 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), next, (next - 2).toShort(), name)
                                // getMethod with Int::class.java matches a public method taking a
                                // primitive int. invoke(null, ...) below requires that method to
                                // be static.
                                method = cls.getMethod(name[0] as String, Int::class.java)
                                ClassResolver.methodCache[-762911441] = method
                            }
                            (method as Method).invoke(null, entry) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps the target's own exception in
                            // InvocationTargetException, so rethrowing the cause shows callers the
                            // original exception. Failures with no cause, such as a missing
                            // method, are rethrown unchanged.
                            throw e.cause ?: e
                        }
                    }
                    // The % 128 keeps cipherIndex in 0..127. From the initial cipherCounter of 1,
                    // it becomes 30.
                    cipherIndex = (cipherCounter + 29) % 128
                    key = mapped
                }
                val keyLength = key!!.size
                val keys = IntArray(keyLength)
                var table = cipherKey
                // The second pass maps the same table again. Both sides of the parity test run the
                // same cached lookup on table[index].
                if (table != null) {
                    val mapped = IntArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val turn = cipherIndex + 99
                        cipherCounter = turn % 128
                        if (turn % 2 == 0) {
                            val entry = table[index]
                            mapped[index] = try {
                                var method = ClassResolver.methodCache[-762911441]
                                if (method == null) {
                                    val cls = ClassResolver.resolve(
                                        (KeyEvent.getMaxKeyCode() shr 16) + 1049,
                                        ExpandableListView.getPackedPositionForGroup(0)
                                            .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 4,
                                        (64569 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val next = (seed + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed.toShort(), next, (next - 2).toShort(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ClassResolver.methodCache[-762911441] = method
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            index %= 1
                        } else {
                            val entry = table[index]
                            mapped[index] = try {
                                var method = ClassResolver.methodCache[-762911441]
                                if (method == null) {
                                    val cls = ClassResolver.resolve(
                                        TextUtils.lastIndexOf("", '0', 0) + 1050,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
                                        (ViewConfiguration.getScrollFriction()
                                            .let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 64568).toChar()
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val next = (seed + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed.toShort(), next, (next - 2).toShort(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.java)
                                    ClassResolver.methodCache[-762911441] = method
                                }
                                (method as Method).invoke(null, entry) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            index++
                        }
                    }
                    table = mapped
                }
                // keys is a private copy sized from the table, so whatever transformKeys does to
                // it never touches cipherKey.
                System.arraycopy(table, 0, keys, 0, keyLength)
                state.index = 0
                // Nothing in this loop increments state.index. Moving to the next block is left to
                // the reflected call at the end of each iteration, which receives state.
                while (state.index < blocks.size) {
                    cipherCounter = (cipherIndex + 67) % 128
                    // Each int is split into its high and low 16 bits; for example, 0x00410042
                    // gives chars 0x0041 and 0x0042.
                    word[0] = (blocks[state.index] shr 16).toChar()
                    word[1] = blocks[state.index].toChar()
                    word[2] = (blocks[state.index + 1] shr 16).toChar()
                    word[3] = blocks[state.index + 1].toChar()
                    // Shifting the high char left by 16 and adding the low char restores the
                    // original int exactly, because each char holds an unsigned 16-bit value.
                    state.left = (word[0].code shl 16) + word[1].code
                    state.right = (word[2].code shl 16) + word[3].code
                    // transformKeys is applied to keys once before the rounds and once after each
                    // block, so every block sees the array as those calls leave it.
                    BlockCipherState.transformKeys(keys)
                    cipherCounter = (cipherIndex + 61) % 128
                    // Sixteen rounds: left is XORed with the round key and passed through
                    // roundFunction. The reflected helper turns that into the new right half, and
                    // the old right becomes the new left.
                    for (round in 0 until 16) {
                        state.left = state.left xor keys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val value = try {
                            // Cache key -522361418 holds a four-parameter method (Object, int,
                            // Object, Object). state is passed for all three Object parameters.
                            var method = ClassResolver.methodCache[-522361418]
                            if (method == null) {
                                val cls = ClassResolver.resolve(
                                    Drawable.resolveOpacity(0, 0) + 287,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 21,
                                    (AndroidCharacter.getMirror('0').code + 17817).toChar()
                                ) as Class<*>
                                val seed: Byte = 0
                                val next = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(seed.toShort(), next, next.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java
                                )
                                ClassResolver.methodCache[-522361418] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        cipherCounter = (cipherIndex + 67) % 128
                    }
                    // Swapping after the loop undoes the last round's exchange. keys[16] and
                    // keys[17] are then XORed into right and left, so the key table must hold at
                    // least 18 words.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    // ushr avoids sign extension in the upper half; for example, a left value of
                    // 0x80000001 gives chars 0x8000 and 0x0001.
                    word[0] = (state.left ushr 16).toChar()
                    word[1] = state.left.toChar()
                    word[2] = (state.right ushr 16).toChar()
                    word[3] = state.right.toChar()
                    BlockCipherState.transformKeys(keys)
                    // Chars are written at state.index * 2, so the pair at ints 0 and 1 fills
                    // chars 0 to 3. This layout needs state.index to step by 2 per block.
                    chars[state.index * 2] = word[0]
                    chars[state.index * 2 + 1] = word[1]
                    chars[state.index * 2 + 2] = word[2]
                    chars[state.index * 2 + 3] = word[3]
                    try {
                        var method = ClassResolver.methodCache[-917877453]
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                1297 - View.resolveSize(0, 0),
                                4 - (KeyEvent.getMaxKeyCode() shr 16),
                                TextUtils.getOffsetBefore("", 0).toChar()
                            ) as Class<*>
                            val seed: Byte = 0
                            val next = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(seed.toShort(), next, (next - 1).toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-917877453] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars become the string, which drops any tail left by the
                // final block.
                out[0] = String(chars, 0, length)
            }

            // 바이트 차분으로 메서드 이름을 만듭니다.
            private fun decodeMethodName(offset: Short, base: Byte, start: Short, out: Array<Any?>) {
                // size is offset * 4 + 1, and every caller passes offset 0. So size is 1, and the
                // loop writes current once and returns before it reads nameBytes.
                val source = nameBytes
                val size = offset * 4 + 1
                // The starting byte is 104 minus base, so callers pick the name's first character
                // through base; this class passes 2, 0 and 1.
                var current = 104 - base
                var position = 4 - start * 3
                val bytes = ByteArray(size)
                var index = 0
                // This branch reseeds current from size and position. nameBytes is a non-null val,
                // so the branch is skipped.
                if (source == null) {
                    current = size + -position
                    position++
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = current.toByte()
                    if (next == size) {
                        // java.lang.String(bytes, 0) is the hibyte constructor: each char is the
                        // byte's unsigned value with a zero high byte, so -1 becomes U+00FF. No
                        // charset decoding takes place.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Each further byte is the previous one minus the next table entry, so the
                    // table stores differences rather than characters.
                    current += -source!![position]
                    position++
                    index = next
                }
            }
        }
    }

    /**
     * Difference table for decodeBytes. Single-character names, which all callers here request,
     * never read it.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private const val encodedLength = 203

    // 불투명 조건에 쓰이는 카운터
    private var opIndex = 0
    private var opCounter = 1
    private var guardA = 0
    private var guardB = 1
    /**
     * Passed unchanged as the second argument to the per-character helper in decodeString. Nothing
     * in this object reassigns it.
     */
    private var magic = 1398395623
    /**
     * Source table for decodeChars. Every char is mapped through a reflected helper first, and
     * spec then slices the mapped copy at the same indices.
     */
    private var decodedChars: CharArray? = charArrayOf()

    // 바이트 차분으로 짧은 이름 문자열을 만듭니다.
    private fun decodeBytes(
        offset: Int,
        count: Short,
        base: Int,
        out: Array<Any?>
    ) {
        // With count 0, scaled and last are both 0, so bytes has length 1 and the loop stores base
        // + 107 and returns on its first pass. Every caller in this object passes count 0.
        val scaled = count * 4
        val source = encodedBytes
        var position = offset + 4
        var current = base + 107
        val bytes = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = -1
        // This branch would add last to the starting byte. encodedBytes is a non-null val, so the
        // branch is skipped.
        if (source == null) {
            current += last
        }
        while (true) {
            index++
            bytes[index] = current.toByte()
            if (index == last) {
                // Same hibyte conversion as in decodeMethodName: each byte maps to one char with
                // no charset involved.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            // position moves before each read, so the first byte read is source[offset + 5].
            position++
            current += source!![position]
        }
    }

    // 문자 테이블의 구간을 잘라 치환·회전·반전·이동을 거쳐 문자열로 만듭니다.
    private fun decodeChars(
        spec: IntArray,
        flags: ByteArray?,
        reverse: Boolean,
        out: Array<Any?>
    ) {
        // DecodeCursor holds the loop index so the reflected helper at the end of each
        // substitution step can receive it. The reversal loop increments it directly.
        val cursor = DecodeCursor()
        // spec holds four ints: start, length, shift and rotation amount. An array shorter than
        // four throws ArrayIndexOutOfBoundsException here.
        val decodeStart = spec[0]
        val decodeLength = spec[1]
        val decodeShift = spec[2]
        val decodeMode = spec[3]

        var table = decodedChars
        if (table != null) {
            val mapped = CharArray(table.size)
            opCounter = (opIndex + 51) % 128
            for (index in table.indices) {
                val ch = table[index]
                mapped[index] = try {
                    var method = ClassResolver.methodCache[239555709]
                    if (method == null) {
                        val cls = ClassResolver.resolve(
                            1443 - KeyEvent.keyCodeFromString(""),
                            4 - TextUtils.indexOf("", ""),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 46078).toChar()
                        ) as Class<*>
                        val seed: Byte = -1
                        val next = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // seed -1 and next 0 give decodeBytes offset -1, count 0 and base 0 or 0xa
                        // = 10, so the method name is one character long.
                        decodeBytes(seed.toInt(), next.toShort(), (next.toInt() or 0xa).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ClassResolver.methodCache[239555709] = method
                    }
                    (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = mapped
        }

        // Copies decodeLength chars from decodeStart. System.arraycopy throws
        // IndexOutOfBoundsException if the slice runs past the end of the table.
        var result = CharArray(decodeLength)
        System.arraycopy(table, decodeStart, result, 0, decodeLength)

        // With flags present, each helper call gets the current char and previous, the last char
        // produced, starting from U+0000. flags needs at least decodeLength entries.
        if (flags != null) {
            val mapped = CharArray(decodeLength)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < decodeLength) {
                // A flag of 1 selects the helper cached under -1437533432. Any other value uses
                // the one cached under 1470903126.
                if (flags[cursor.index].toInt() == 1) {
                    val turn = opIndex + 91
                    opCounter = turn % 128
                    if (turn % 2 == 0) {
                        val position = cursor.index
                        val ch = result[cursor.index]
                        mapped[position] = try {
                            var method = ClassResolver.methodCache[-1437533432]
                            if (method == null) {
                                val cls = ClassResolver.resolve(
                                    Gravity.getAbsoluteGravity(0, 0) + 998,
                                    View.resolveSize(0, 0) + 51,
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 64611).toChar()
                                ) as Class<*>
                                val seed: Byte = -1
                                val next = (seed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(seed.toInt(), next.toShort(), (next.toInt() or 0xd).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ClassResolver.methodCache[-1437533432] = method
                            }
                            (method as Method).invoke(null, ch.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw NullPointerException()
                    }
                    val position = cursor.index
                    val ch = result[cursor.index]
                    mapped[position] = try {
                        var method = ClassResolver.methodCache[-1437533432]
                        if (method == null) {
                            val cls = ClassResolver.resolve(
                                998 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                52 - SystemClock.currentThreadTimeMillis()
                                    .let { if (it < -1L) -1 else if (it == -1L) 0 else 1 },
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64611).toChar()
                            ) as Class<*>
                            val seed: Byte = -1
                            val next = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(seed.toInt(), next.toShort(), (next.toInt() or 0xd).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ClassResolver.methodCache[-1437533432] = method
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = cursor.index
                    val ch = result[cursor.index]
                    mapped[position] = try {
                        var method = ClassResolver.methodCache[1470903126]
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                TextUtils.indexOf("", "", 0) + 1504,
                                19 - TextUtils.indexOf("", ""),
                                (Process.myPid() shr 22).toChar()
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ClassResolver.methodCache[1470903126] = method
                        }
                        (method as Method).invoke(null, ch.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous is read from the output, not the input, so each step is chained to the
                // result just produced.
                previous = mapped[cursor.index]
                // Nothing else in this loop changes cursor.index, so the while condition above
                // depends on this reflected call, which receives the cursor.
                try {
                    var method = ClassResolver.methodCache[1614150256]
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            100 - ViewConfiguration.getScrollFriction()
                                .let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                            TypedValue.complexToFraction(0, 0f, 0f)
                                .let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 54,
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache[1614150256] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = mapped
        }
        // Rotates left by decodeMode. With decodeLength 5 and mode 2, abcde becomes cdeab: chars
        // from position 2 move to the front and the first two move to the end. The mode must not
        // exceed decodeLength.
        if (decodeMode > 0) {
            opCounter = (opIndex + 125) % 128
            val tmp = CharArray(decodeLength)
            System.arraycopy(result, 0, tmp, 0, decodeLength)
            System.arraycopy(tmp, 0, result, (decodeLength - decodeMode), decodeMode)
            System.arraycopy(tmp, decodeMode, result, 0, (decodeLength - decodeMode))
        }
        // Reverses into a new array, so cdeab becomes baedc. This step runs after rotation, and
        // swapping the two steps would give a different string.
        if (reverse) {
            val reversed = CharArray(decodeLength)
            cursor.index = 0
            while (cursor.index < decodeLength) {
                reversed[cursor.index] = result[decodeLength - cursor.index - 1]
                cursor.index++
                opIndex = (opCounter + 41) % 128
            }
            result = reversed
        }
        // Subtracts spec[2] from every char code, so with a shift of 3, U+0064 becomes U+0061.
        // This happens last, after rotation and reversal.
        if (decodeShift > 0) {
            opCounter = (opIndex + 67) % 128
            cursor.index = 0
            while (cursor.index < decodeLength) {
                result[cursor.index] = (result[cursor.index].code - spec[2]).toChar()
                cursor.index++
            }
        }
        // String(result) copies the array, so later changes to result cannot alter the returned
        // text.
        out[0] = String(result)
    }

    // 문자 치환 → 회전 → 반전 순으로 문자열을 복원합니다.
    private fun decodeString(
        base: Int,
        rotation: Int,
        reverse: Boolean,
        length: Int,
        source: CharArray,
        out: Array<Any?>
    ) {
        // CharDecodeState carries index, current and shift. The per-character loop never
        // increments index itself and relies on the reflected call at its end, which receives
        // state.
        val state = CharDecodeState()
        var data = CharArray(length)
        state.index = 0
        // Each source char is offset by base, then passed with magic to a reflected two-int
        // helper, whose char replaces it. source must hold at least length chars.
        while (state.index < length) {
            state.current = source[state.index]
            data[state.index] = (base + state.current.code).toChar()
            val position = state.index
            val ch = data[position]
            val key = magic
            val decoded = try {
                var method = ClassResolver.methodCache[-126473159]
                if (method == null) {
                    val cls = ClassResolver.resolve(
                        Gravity.getAbsoluteGravity(0, 0) + 655,
                        59 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (11421 - ImageFormat.getBitsPerPixel(0)).toChar()
                    ) as Class<*>
                    val seed: Byte = -1
                    val next = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // Offset -1, count 0 and base 0 keep the name that decodeBytes builds to a
                    // single character.
                    decodeBytes(seed.toInt(), next.toShort(), next.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ClassResolver.methodCache[-126473159] = method
                }
                (method as Method).invoke(null, ch.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            data[position] = decoded
            try {
                var method = ClassResolver.methodCache[-582734498]
                if (method == null) {
                    method = (ClassResolver.resolve(
                        1466 - KeyEvent.normalizeMetaState(0),
                        38 - KeyEvent.getDeadChar(0, 0),
                        TextUtils.getOffsetAfter("", 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-582734498] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // 문자 회전
        if (rotation > 0) {
            // Same left rotation as in decodeChars: with length 6 and rotation 2, abcdef becomes
            // cdefab. rotation must not exceed length.
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(data, 0, copy, 0, length)
            System.arraycopy(copy, 0, data, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, data, 0, length - state.shift)
            opIndex = (opCounter + 53) % 128
        }

        // 순서 반전
        if (reverse) {
            opCounter = (opIndex + 107) % 128
            val inverted = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val turn = opIndex + 75
                opCounter = turn % 128
                if (turn % 2 == 0) {
                    inverted[state.index] = data[(length ushr state.index) / 0]
                    try {
                        var method = ClassResolver.methodCache[-582734498]
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                1467 - ViewConfiguration.getZoomControlsTimeout()
                                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                39 - SystemClock.elapsedRealtime()
                                    .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-582734498] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Mirror index: for length 3, the loop reads positions 2, 1 and 0.
                    inverted[state.index] = data[length - state.index - 1]
                    try {
                        var method = ClassResolver.methodCache[-582734498]
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                1466 - View.getDefaultSize(0, 0),
                                38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache[-582734498] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            opCounter = (opIndex + 111) % 128
            data = inverted
        }
        // With rotation 0 and reverse false, the text is just the substituted characters in source
        // order.
        out[0] = String(data)
    }
}
