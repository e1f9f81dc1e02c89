/*
 * Draws a Compose screen that guides the user through proving a phone number by SMS: three
 * numbered steps, a caption with a clickable link, and a row of two buttons. Every fixed text on
 * the screen is rebuilt at composition or click time by decoders. These decoders read character,
 * byte or short tables held in file-level and companion-level fields. They call helper methods
 * that they look up through ReflectionRegistry, and cachedMethod keeps each lookup in a shared
 * cache keyed by an int. The secondary button opens a dialog whose confirm action calls
 * viewModel.cancel(). The primary button stays enabled until the transaction status is Complete,
 * and it starts an SMS intent that carries the transaction's auth code. The mutable step counters
 * are shared by every decoder call in the file, and the parity of their sums picks between code
 * branches.
 */
package app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.seltavel.cloud.PhoneNumberProofTransaction
import java.lang.reflect.Method
import o.ReflectionRegistry
import o.appClickable
import o.TypoText as AppText

/**
 * Delta table for decodeName: starting from a computed index, each byte is added to the running
 * byte value. decodeGrid also reads its size when it builds a method name.
 */
private val nameKey: ByteArray? = byteArrayOf()
private val nameSeed = 163
/**
 * Shared step counters. decodeMasked and decodeGrid write them modulo 128, so they stay in 0..127,
 * and the parity of their sums picks branches in both functions.
 */
private var cipherStepA = 0
private var cipherStepB = 1
private var guardCounter = 0
private var guardParity = 1
/**
 * Source table that decodeMasked copies a slice from after mapping each char through a looked-up
 * method, when the table is non-null.
 */
private var maskedChars: CharArray? = charArrayOf()
/**
 * Grid table that decodeGrid indexes as row * width + column after mapping each entry through a
 * looked-up method.
 */
private var gridChars: CharArray? = charArrayOf()
/**
 * Passed through the same one-int mapping as the grid table to get the width used for row and
 * column arithmetic in decodeGrid.
 */
private var gridWidth = '\u50af'

/**
 * Screen guiding the phone number proof by SMS.
 */
@Composable
fun PhoneNumberProofScreen() {
    // The view model is scoped to the hosting activity, so this screen shares one instance with
    // anything else that asks the same owner. The cast throws ClassCastException if the
    // composition's context is not an AppCompatActivity.
    val viewModel: PhoneNumberProofViewModel = viewModel(LocalContext.current as AppCompatActivity)
    // The outer column stacks the image and steps on top. A weighted spacer below pushes the
    // caption row and the buttons to the bottom of the screen.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(28.dp))
            Image(
                painter = painterResource(id = R.drawable.guide_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 13.dp)
                    .fillMaxWidth()
                    .height(160.dp),
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.height(40.dp))
            Column(
                modifier = Modifier.padding(horizontal = 13.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
            ) {
                // The first step's text is made of three decoded pieces, and only the middle piece
                // is drawn in the guide_highlight color.
                StepItem(
                    number = 1,
                    text = buildAnnotatedString {
                        // The sign of the scroll friction (1, 0 or -1) is added to 84 to form the
                        // shift byte passed to decodeGrid.
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val introOut = arrayOfNulls<Any>(1)
                        decodeGrid(
                            charArrayOf(),
                            TextUtils.indexOf("", "", 0) + 4,
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 84).toByte(),
                            introOut
                        )
                        // Each decoder writes its result into slot 0 of the one-element array. The
                        // slot is cast to String and interned before it is appended.
                        append((introOut[0] as String).intern())
                        withStyle(SpanStyle(color = colorResource(R.color.guide_highlight))) {
                            val highlightOut = arrayOfNulls<Any>(1)
                            // The flags array controls the per-position mapping in decodeMasked: a
                            // 1 selects one helper method and a 0 selects another.
                            decodeMasked(false, intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1), highlightOut)
                            append((highlightOut[0] as String).intern())
                        }
                        val outroOut = arrayOfNulls<Any>(1)
                        decodeGrid(
                            charArrayOf(),
                            8 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.indexOf("", "", 0, 0) + 32).toByte(),
                            outroOut
                        )
                        append((outroOut[0] as String).intern())
                    }
                )
                StepItem(
                    number = 2,
                    text = buildAnnotatedString {
                        // The second and third steps each hold a single decoded piece with no
                        // extra styling.
                        val stepOut = arrayOfNulls<Any>(1)
                        decodeGrid(
                            charArrayOf(),
                            TextUtils.getOffsetBefore("", 0) + 33,
                            (25 - KeyEvent.getDeadChar(0, 0)).toByte(),
                            stepOut
                        )
                        append((stepOut[0] as String).intern())
                    }
                )
                StepItem(
                    number = 3,
                    text = buildAnnotatedString {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val stepOut = arrayOfNulls<Any>(1)
                        decodeGrid(
                            charArrayOf(),
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 19,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 117).toByte(),
                            stepOut
                        )
                        append((stepOut[0] as String).intern())
                    }
                )
            }
        }
        // Takes all remaining vertical space, so the caption row and the buttons sit at the bottom
        // of the column.
        Spacer(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.padding(horizontal = 13.dp)) {
            val captionColor = colorResource(R.color.guide_caption)
            // The sign of the maximum volume (1, 0 or -1) is added to 50 to form the shift byte
            // for the caption text.
            val maxVolume = AudioTrack.getMaxVolume()
            val captionOut = arrayOfNulls<Any>(1)
            decodeGrid(
                charArrayOf(),
                View.combineMeasuredStates(0, 0) + 17,
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 50).toByte(),
                captionOut
            )
            AppText(
                text = (captionOut[0] as String).intern(),
                typo = AppTypo.CaptionShort,
                color = captionColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            val linkColor = colorResource(R.color.guide_link)
            // Tapping the underlined link text forwards to viewModel.onLinkClick(); this
            // composable has no other handling for it.
            val linkModifier = Modifier.appClickable { viewModel.onLinkClick() }
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val linkOut = arrayOfNulls<Any>(1)
            decodeGrid(
                charArrayOf(),
                7 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                (TextUtils.indexOf("", '0', 0) + 126).toByte(),
                linkOut
            )
            AppText(
                text = (linkOut[0] as String).intern(),
                typo = AppTypo.CaptionShort,
                modifier = linkModifier,
                color = linkColor,
                textDecoration = TextDecoration.Underline
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The buttons get the same activity-scoped view model, so their enabled state and their
        // actions act on the transaction this screen observes.
        ProofButtons(viewModel)
    }
}

/**
 * Draws one step as a 24dp circular badge holding the step number in bold, followed by the text
 * vertically centered beside the badge.
 */
@Composable
private fun StepItem(
    number: Int,
    text: AnnotatedString,
) {
    Row {
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(colorResource(R.color.step_badge_background), CircleShape)
        ) {
            AppText(
                text = number.toString(),
                typo = AppTypo.Body2Short,
                color = colorResource(R.color.step_text),
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        AppText(
            text = text,
            typo = AppTypo.Body2,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(R.color.step_text)
        )
    }
}

@Composable
private fun ProofButtons(
    viewModel: PhoneNumberProofViewModel,
) {
    val context = LocalContext.current
    val sendEnabled: Boolean
    // observeAsState recomposes this composable when the status LiveData changes. Any value other
    // than Complete, including a null before the first emission, leaves the send button enabled.
    if (viewModel.status.observeAsState().value != PhoneNumberProofTransaction.Status.Complete) {
        guardCounter = (guardParity + 1) % 128
        sendEnabled = true
    } else {
        sendEnabled = false
    }
    Row(modifier = Modifier.height(50.dp)) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ) {
            // The secondary button's label is the only decoder call that passes reverse = true, so
            // its slice is reversed after the rotation step.
            val labelOut = arrayOfNulls<Any>(1)
            decodeMasked(true, intArrayOf(), byteArrayOf(0, 0), labelOut)
            // The click runs ShowDialogAction, which decodes its texts and shows the dialog only
            // at the moment of the click.
            AppButton(
                text = (labelOut[0] as String).intern(),
                color = colorResource(R.color.button_secondary),
                onClick = ShowDialogAction(context, viewModel)
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
        ) {
            // The send button text is a decoded prefix followed directly by the view model's
            // sendButtonSuffix, with no separator added.
            val suffix = viewModel.sendButtonSuffix
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val prefixOut = arrayOfNulls<Any>(1)
            decodeGrid(
                charArrayOf(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 11,
                ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 107).toByte(),
                prefixOut
            )
            val prefix = (prefixOut[0] as String).intern()
            // The button is disabled once the observed status is Complete. The click builds and
            // launches the SMS intent through SendSmsAction.
            AppButton(
                text = "$prefix$suffix",
                color = colorResource(R.color.button_primary),
                enabled = sendEnabled,
                onClick = SendSmsAction(viewModel, context)
            )
        }
    }
}

// Looks up a reflective method once and keeps it in the shared cache.
private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
    // On the first call for a key, the lookup lambda runs and its Method is stored. Later calls
    // with the same key return the stored Method without running any lambda. So when two call
    // sites share a key, whichever lambda runs first decides the method both of them use.
    var method = ReflectionRegistry.methodCache.get(key)
    if (method == null) {
        method = lookup()
        ReflectionRegistry.methodCache.put(key, method)
    }
    return method as Method
}

// Decodes an obfuscated string from the masked character table.
private fun decodeMasked(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
    // The cursor is passed as both arguments to the step method below. That method, not this loop,
    // moves cursor.index forward.
    val cursor = MaskCursor()
    // params holds, in order: the slice offset into the source table, the slice length, a value
    // subtracted from every char, and a left-rotation count.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = maskedChars
    // Each table char is mapped into a fresh array, and the mapped copy replaces source only
    // inside this call. maskedChars itself is never changed here.
    if (source != null) {
        cipherStepA = (cipherStepB + 37) % 128
        val size = source.size
        val unmasked = CharArray(size)
        var index = 0
        while (index < size) {
            val step = cipherStepB + 23
            cipherStepA = step % 128
            // The parity picks between two lookup lambdas. Both are stored under cache key
            // 239555709, so after the first call both branches invoke the same method.
            if (step % 2 != 0) {
                val c = source[index]
                unmasked[index] = try {
                    val args = arrayOf<Any?>(c.code)
                    cachedMethod(239555709) {
                        val type = ReflectionRegistry.loadClass(
                            1442 - TextUtils.lastIndexOf("", '0'),
                            3 - TextUtils.indexOf("", '0', 0),
                            (TextUtils.indexOf("", "", 0, 0) + 46078).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, one, (one - 1).toByte().toShort(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps a target method's exception in one whose cause is
                    // the original. Rethrowing the cause lets the real error surface, and e itself
                    // is rethrown when it has no cause.
                    throw e.cause ?: e
                }
            } else {
                val c = source[index]
                unmasked[index] = try {
                    val args = arrayOf<Any?>(c.code)
                    cachedMethod(239555709) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionRegistry.loadClass(
                            1443 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (46078 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, one, (one - 1).toByte().toShort(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    }.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
        }
        source = unmasked
    }
    var chars = CharArray(length)
    // Copies length chars starting at offset. If offset + length runs past the source, arraycopy
    // throws IndexOutOfBoundsException.
    System.arraycopy(source, offset, chars, 0, length)
    // Each position is mapped together with the char decoded just before it, so every output
    // depends on the whole prefix. The starting previous value is 1 or 0 depending on the parity
    // of cipherStepA + 63.
    if (flags != null) {
        val step = cipherStepA + 63
        cipherStepB = step % 128
        val decoded: CharArray
        var previous: Char
        if (step % 2 == 0) {
            decoded = CharArray(length)
            cursor.index = 0
            previous = '\u0001'
        } else {
            decoded = CharArray(length)
            cursor.index = 0
            previous = '\u0000'
        }
        while (cursor.index < length) {
            // A flag of exactly 1 selects method -1437533432, and any other flag value selects
            // 1470903126. Both take the current char code and the previous decoded char code.
            if (flags[cursor.index].toInt() == 1) {
                val position = cursor.index
                val current = chars[cursor.index]
                decoded[position] = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    cachedMethod(-1437533432) {
                        val type = ReflectionRegistry.loadClass(
                            998 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 51,
                            (64611 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, same, same.toShort(), name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val position = cursor.index
                val current = chars[cursor.index]
                decoded[position] = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    cachedMethod(1470903126) {
                        val base = KeyEvent.keyCodeFromString("") + 1504
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        (ReflectionRegistry.loadClass(
                            base,
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 18,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Carries the just-decoded char forward as the previous value for the next position in
            // the chain.
            previous = decoded[cursor.index]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Nothing else in this loop changes cursor.index, so loop progress depends
                // entirely on this call updating the cursor it is given.
                cachedMethod(1614150256) {
                    (ReflectionRegistry.loadClass(
                        Color.alpha(0) + 99,
                        54 - (android.os.Process.myPid() shr 22),
                        (-1 - MotionEvent.axisFromString("")).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = decoded
    }
    var next = 0
    // Rotates the slice left by rotation places. For example, "abcde" with rotation 2 gives split
    // 3: "ab" is moved to positions 3 and 4 and "cde" to positions 0 to 2, which yields "cdeab".
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Writes the chars in reverse order into a new array, so "cdeab" becomes "baedc". cursor.index
    // serves as the loop counter here.
    if (reverse) {
        val reversed = CharArray(length)
        while (true) {
            cursor.index = next
            if (cursor.index >= length) {
                break
            }
            cipherStepA = (cipherStepB + 1) % 128
            reversed[cursor.index] = chars[length - cursor.index - 1]
            next = cursor.index + 1
        }
        chars = reversed
    }
    // Subtracts params[2] from every char code. For example, with a value of 3, 'd' (100) becomes
    // 'a' (97).
    if (shift > 0) {
        cipherStepA = (cipherStepB + 49) % 128
        cursor.index = 0
        cipherStepB = (cipherStepA + 81) % 128
        while (cursor.index < length) {
            chars[cursor.index] = chars[cursor.index] - params[2]
            cursor.index++
        }
    }
    val result = String(chars)
    val step = cipherStepA + 69
    cipherStepB = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    // The result is stored only after all steps finish. If any step throws, out[0] stays null.
    out[0] = result
}

// Decodes an obfuscated string through the character grid.
private fun decodeGrid(input: CharArray, length: Int, shift: Byte, out: Array<Any?>) {
    // The cursor carries the current pair index, the two chars of the pair and their row and
    // column fields, which the pair-mapping calls below read and write.
    val cursor = GridCursor()
    var table = gridChars
    // When gridChars is present, every entry is mapped through method -1802992752 into a new local
    // table. Both parity branches allocate the same size.
    if (table != null) {
        val step = cipherStepB + 81
        cipherStepA = step % 128
        val size: Int
        val decoded: CharArray
        if (step % 2 != 0) {
            size = table.size
            decoded = CharArray(size)
        } else {
            size = table.size
            decoded = CharArray(size)
        }
        for (i in 0 until size) {
            val c = table[i]
            decoded[i] = try {
                val args = arrayOf<Any?>(c.code)
                cachedMethod(-1802992752) {
                    (ReflectionRegistry.loadClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 27,
                        (KeyEvent.getMaxKeyCode() shr 16) + 38,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                }.invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        table = decoded
    }
    // The width comes from gridWidth mapped under the same cache key -1802992752 as the table
    // entries. So this lambda runs only when no earlier call has filled that key.
    val width: Char = try {
        val args = arrayOf<Any?>(gridWidth.code)
        cachedMethod(-1802992752) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            (ReflectionRegistry.loadClass(
                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 26,
                (ViewConfiguration.getLongPressTimeout() shr 16) + 38,
                ExpandableListView.getPackedPositionType(0L).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
        }.invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val decoded = CharArray(length)
    val end: Int
    // For an odd length, in the branch where end is length - 1, the last char is handled alone by
    // subtracting shift, leaving an even count for pair processing. Length 5 gives end 4: position
    // 4 is shifted, and pairs (0,1) and (2,3) go through the grid.
    if (length % 2 != 0) {
        val step = cipherStepA + 17
        cipherStepB = step % 128
        if (step % 2 == 0) {
            end = length + 121
            decoded[end] = input[end] + shift.toInt()
        } else {
            end = length - 1
            decoded[end] = input[end] - shift.toInt()
        }
    } else {
        end = length
    }
    // Pairs are processed only when at least two chars are left before end, and cursor.index
    // advances by 2 each pass.
    if (end > 1) {
        val step = cipherStepA + 107
        cipherStepB = step % 128
        if (step % 2 == 0) {
            cursor.index = 1
        } else {
            cursor.index = 0
        }
        while (cursor.index < end) {
            cursor.first = input[cursor.index]
            cursor.second = input[cursor.index + 1]
            // Two identical chars skip the grid lookup entirely, and each is shifted down by shift
            // on its own.
            if (cursor.first == cursor.second) {
                decoded[cursor.index] = cursor.first - shift.toInt()
                decoded[cursor.index + 1] = cursor.second - shift.toInt()
            } else {
                // The method receives the cursor repeatedly along with the width. After it
                // returns, the cursor's row and column fields are read below to choose one of
                // three index formulas.
                val lookup: Int = try {
                    val args = arrayOf<Any?>(
                        cursor, cursor, width.code, cursor, cursor, width.code,
                        cursor, cursor, width.code, cursor, cursor, width.code, cursor
                    )
                    cachedMethod(1832306056) {
                        val type = ReflectionRegistry.loadClass(
                            1296 - TextUtils.lastIndexOf("", '0', 0, 0),
                            4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val keyLength = nameKey!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toByte(), keyLength, (keyLength - 4).toByte().toShort(), name)
                        type.getMethod(
                            name[0] as String,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // When the returned int equals secondColumn, a second method supplies the first
                // index. The second index is then taken directly from secondRow and secondColumn.
                if (lookup == cursor.secondColumn) {
                    cipherStepA = (cipherStepB + 35) % 128
                    val firstIndex: Int = try {
                        val args = arrayOf<Any?>(
                            cursor, cursor, width.code, width.code, cursor, cursor,
                            width.code, width.code, cursor, width.code, cursor
                        )
                        cachedMethod(-1385506336) {
                            val base = 1443 - Color.argb(0, 0, 0, 0)
                            val count = (ViewConfiguration.getFadingEdgeLength() shr 16) + 4
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionRegistry.loadClass(
                                base,
                                count,
                                (46079 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val two = (zero + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, two, (two - 2).toByte().toShort(), name)
                            type.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        }.invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                    decoded[cursor.index] = table!![firstIndex]
                    decoded[cursor.index + 1] = table[secondIndex]
                } else if (cursor.firstRow == cursor.secondRow) {
                    // Same row: both columns move one place left and wrap around at the edge. With
                    // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                    cursor.firstColumn = (cursor.firstColumn + width.code - 1) % width.code
                    cursor.secondColumn = (cursor.secondColumn + width.code - 1) % width.code
                    val firstIndex = cursor.firstRow * width.code + cursor.firstColumn
                    val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                    decoded[cursor.index] = table!![firstIndex]
                    decoded[cursor.index + 1] = table[secondIndex]
                } else {
                    // Otherwise the two columns are swapped. With width 5, first (1,3) and second
                    // (2,0) read table indices 1 * 5 + 0 = 5 and 2 * 5 + 3 = 13.
                    val firstIndex = cursor.firstRow * width.code + cursor.secondColumn
                    val secondIndex = cursor.secondRow * width.code + cursor.firstColumn
                    decoded[cursor.index] = table!![firstIndex]
                    decoded[cursor.index + 1] = table[secondIndex]
                }
            }
            cursor.index += 2
        }
    }
    // The final pass XORs every position up to length with 0x359a, after the pair mapping and
    // including the lone trailing char.
    var i = 0
    while (i < length) {
        cipherStepA = (cipherStepB + 5) % 128
        val next = cipherStepA
        decoded[i] = (decoded[i].code xor 0x359a).toChar()
        i++
        cipherStepB = (next + 121) % 128
    }
    out[0] = String(decoded)
}

// Builds the name of a reflectively resolved method.
private fun decodeName(first: Byte, second: Byte, count: Short, out: Array<Any?>) {
    // The running index starts at first * 2 + 4, and the output has count * 4 + 1 bytes. Each
    // later byte is the previous value plus the next table delta.
    var index = first * 2 + 4
    val last = count * 4
    val table = nameKey
    // The starting byte value is 120 - second * 3 before any deltas are added.
    var value = 120 - second * 3
    val bytes = ByteArray(last + 1)
    var position: Int
    if (table == null) {
        value = index++ + value
        position = 0
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        val nextPosition = position + 1
        // When count is 0, the last position is 0, so only the starting value is written and the
        // table is never read.
        if (position == last) {
            // The java.lang.String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
            // char whose low 8 bits are the byte, with no charset decoding.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        val delta = table!![index]
        index++
        value += delta
        position = nextPosition
    }
}

/**
 * Click handler for the secondary button, usable directly as a Compose onClick because it
 * implements () -> Unit.
 */
private class ShowDialogAction(
    private val context: Context,
    private val viewModel: PhoneNumberProofViewModel,
) : () -> Unit {

    /**
     * Updates the companion counters around the call to showDialog, and the dialog is shown before
     * the parity check.
     */
    override fun invoke() {
        dialogInvokeParity = (dialogInvokeCounter + 77) % 128
        showDialog()
        val next = dialogInvokeParity + 17
        dialogInvokeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Decodes the title, message and confirm label separately, each with its own argument set, and
     * then builds and shows the dialog.
     */
    fun showDialog() {
        val titleOut = arrayOfNulls<Any>(1)
        decodeDialogText(
            -17767 - ExpandableListView.getPackedPositionGroup(0L),
            Color.alpha(0).toByte(),
            2060809071 - Color.green(0),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1526893691,
            titleOut
        )
        val title = (titleOut[0] as String).intern()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val messageOut = arrayOfNulls<Any>(1)
        decodeDialogText(
            -17767 - View.MeasureSpec.getSize(0),
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            2060809071 - (ViewConfiguration.getTapTimeout() shr 16),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
            -1526893689 - KeyEvent.normalizeMetaState(0),
            messageOut
        )
        val message = (messageOut[0] as String).intern()
        val confirmOut = arrayOfNulls<Any>(1)
        decodeDialogText(
            -17768 - ExpandableListView.getPackedPositionChild(0L),
            TextUtils.getOffsetBefore("", 0).toByte(),
            Color.rgb(0, 0, 0) + 2077586287,
            Drawable.resolveOpacity(0, 0).toShort(),
            android.os.Process.getGidForName("") - 1526893683,
            confirmOut
        )
        // Dismissing does nothing. Confirming calls viewModel.cancel(), and the confirm button
        // shows the third decoded text.
        AppDialog.newInstance(
            title = title,
            message = message,
            onDismiss = {},
            onConfirm = { viewModel.cancel() },
            confirmText = (confirmOut[0] as String).intern()
        ).show(context)
        dialogInvokeParity = (dialogInvokeCounter + 81) % 128
    }

    companion object {
        /**
         * Optional byte table. When it is null, decodeDialogText reads lengths and char deltas
         * from shortTable instead.
         */
        private var dialogMaskBytes: ByteArray? = null
        private val dialogNameKey: ByteArray? = byteArrayOf()
        private val dialogNameSeed = 55
        private var dialogStepA = 0
        private var dialogStepB = 1
        private var dialogInvokeCounter = 0
        private var dialogInvokeParity = 1
        /**
         * These keys are XORed with the same 64-bit mask before they are used as lengths or
         * offsets. builderKey is passed unmasked to the first-char method.
         */
        private var builderKey = -2102785912
        private var lengthKey = 125900695
        private var indexKey = 1552146058
        private var shortTable: ShortArray = shortArrayOf()

        // Decodes an obfuscated dialog text.
        private fun decodeDialogText(lengthSeed: Int, mask: Byte, charSeed: Int, offset: Short, position: Int, out: Array<Any?>) {
            // The cursor holds the read position, the current and previous chars and the count of
            // chars produced, and it is passed to the first-char method.
            val cursor = TextCursor()
            val builder = StringBuilder()
            val key = lengthKey
            // A two-int method combines lengthSeed with lengthKey. A result of -1 means the length
            // must be read from the tables instead.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                cachedMethod(-1723615470) {
                    val base = 1301 - (KeyEvent.getMaxKeyCode() shr 16)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ReflectionRegistry.loadClass(
                        base,
                        5 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        (1050 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val same = zero
                    val name = arrayOfNulls<Any>(1)
                    decodeDialogName(zero.toShort(), same, same, name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // unset is 1 when the length came from the tables. It also sets the start-position
            // adjustment below.
            val unset = if (length == -1) 1 else 0
            if (unset != 0) {
                var bytes = dialogMaskBytes
                // Maps each byte through method -1891580838. The mapped copy only decides which
                // branch follows at the next null check, while later reads use dialogMaskBytes
                // directly.
                if (bytes != null) {
                    val step = dialogStepA + 59
                    dialogStepB = step % 128
                    val size: Int
                    val decoded: ByteArray
                    if (step % 2 == 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (i in 0 until size) {
                        val b1 = bytes[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            cachedMethod(-1891580838) {
                                val base = 224 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                val count = TextUtils.lastIndexOf("", '0') + 64
                                val pointLength = PointF.length(0.0f, 0.0f)
                                (ReflectionRegistry.loadClass(
                                    base,
                                    count,
                                    (686 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = dialogMaskBytes
                    val indexSeed = indexKey
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(position, indexSeed)
                        // This lambda shares cache key -1723615470 with the length call above, so
                        // the same cached method turns position and indexKey into a table index.
                        cachedMethod(-1723615470) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionRegistry.loadClass(
                                1302 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1051).toChar()
                            ) as Class<*>
                            val zero: Byte = 0
                            val same = zero
                            val name = arrayOfNulls<Any>(1)
                            decodeDialogName(zero.toShort(), same, same, name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After each XOR, toInt().toByte() keeps only the low 8 bits. So the table
                    // entry adds a signed byte, and the sum is truncated to a byte again, giving a
                    // length in -128..127.
                    length = ((table!![tableIndex].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the entry is read from shortTable at position plus the
                    // masked indexKey, and the arithmetic is truncated to 16 bits instead.
                    length = ((shortTable[position + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out receives an empty string.
            if (length > 0) {
                val step = dialogStepA + 27
                dialogStepB = step % 128
                val base: Int
                val adjust: Int
                if (step % 2 == 0) {
                    // The two parity branches compute the start position differently. In both,
                    // adjust works out to equal unset: 1 when the length came from the tables, and
                    // 0 otherwise.
                    base = ((position - length) ushr 4) / (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()
                    adjust = if ((unset xor 1) != 0) 0 else 1
                } else {
                    base = position + length - 2 + (indexKey.toLong() xor 0x103f3a52078152f1L).toInt()
                    adjust = if (unset == 0) 0 else 1
                }
                cursor.position = base + adjust
                val seedKey = builderKey
                // This method receives the cursor, charSeed, builderKey and the builder. Its
                // return value is cast to StringBuilder, and cursor.current is appended to it as
                // the first char.
                val target: Any? = try {
                    val args = arrayOf<Any?>(cursor, charSeed, seedKey, builder)
                    cachedMethod(-1781857480) {
                        val axis = 1426 - MotionEvent.axisFromString("")
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionRegistry.loadClass(
                            axis,
                            4 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeDialogName(zero.toShort(), same, (same + 1).toByte(), name)
                        type.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                    }.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var bytes = dialogMaskBytes
                // The XORed copy only feeds hasBytes. The reads in the loop below use
                // dialogMaskBytes itself.
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                cursor.count = 1
                // Each further char is the previous char plus ((table value + offset) xor mask),
                // and the position steps backwards through the table. For example, previous 'a'
                // (97) plus 3 with mask 0 gives 'd' (100).
                while (cursor.count < length) {
                    val loopStep = dialogStepB + 23
                    dialogStepA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val failure = 15 / 0
                        if (hasBytes == 0) {
                            // shortTable values are kept to 16 bits, and byte-table values at 860
                            // and 867 are kept to 8 bits, before mask is applied.
                            val value = (shortTable[cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                            cursor.current = (cursor.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (dialogMaskBytes!![cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            cursor.current = (cursor.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (hasBytes == 0) {
                        val value = (shortTable[cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (dialogMaskBytes!![cursor.position--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                    dialogStepA = (dialogStepB + 15) % 128
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved method.
        private fun decodeDialogName(count: Short, first: Byte, second: Byte, out: Array<Any?>) {
            val last = count * 3
            val table = dialogNameKey
            // The running index starts at first * 2 + 4 and moves forward by one delta per byte
            // after the first.
            var value = second * 5 + 68
            var index = first * 2 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![index]
                index++
                position = nextPosition
                value += delta
            }
        }
    }
}

/**
 * Click handler for the send button. It builds an SMS intent from the view model's transaction and
 * starts it with the given context.
 */
private class SendSmsAction(
    private val viewModel: PhoneNumberProofViewModel,
    private val context: Context,
) : () -> Unit {

    /**
     * Updates the companion counters around the call to sendSms.
     */
    override fun invoke() {
        smsInvokeCounter = (smsInvokeParity + 97) % 128
        sendSms()
        val next = smsInvokeParity + 11
        smsInvokeCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun sendSms() {
        val step = smsInvokeParity + 83
        smsInvokeCounter = step % 128
        if (step % 2 != 0) {
            viewModel.transaction
            throw NullPointerException()
        }
        // When there is no transaction, authCode is null, and the string template below then
        // inserts the text "null" in its place.
        val transaction = viewModel.transaction
        val authCode: String?
        if (transaction != null) {
            authCode = transaction.authCode
            smsInvokeCounter = (smsInvokeParity + 91) % 128
        } else {
            authCode = null
        }
        val prefixOut = arrayOfNulls<Any>(1)
        decodeSmsText(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeSmsText(
            (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 1,
            charArrayOf(),
            suffixOut
        )
        // The joined text is passed to String.format as the format string, so any '%' in the
        // prefix, auth code or suffix is read as a format specifier.
        val body = String.format("$prefix$authCode${(suffixOut[0] as String).intern()}")
        val actionOut = arrayOfNulls<Any>(1)
        decodeSmsText(-TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), actionOut)
        // Both the intent action and the URI scheme at 958 are decoded strings. The feedback
        // number from the transaction becomes the scheme-specific part of the URI.
        val intent = Intent((actionOut[0] as String).intern())
        val feedbackNumber = viewModel.transaction?.feedbackNumber
        val schemeOut = arrayOfNulls<Any>(1)
        decodeSmsText(1 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), schemeOut)
        val dataIntent = intent.setData(Uri.fromParts((schemeOut[0] as String).intern(), feedbackNumber, null))
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val extraOut = arrayOfNulls<Any>(1)
        decodeSmsText(
            -(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            charArrayOf(),
            extraOut
        )
        // The message body is attached under a decoded extra key, so the receiving app gets the
        // auth code text.
        val smsIntent = dataIntent.putExtra((extraOut[0] as String).intern(), body)
        // Only a missing handling activity is caught, and it is reported with a short toast. Any
        // other exception from startActivity propagates.
        try {
            context.startActivity(smsIntent)
        } catch (e: ActivityNotFoundException) {
            val errorOut = arrayOfNulls<Any>(1)
            decodeSmsText((ViewConfiguration.getEdgeSlop() shr 16) + 1, charArrayOf(), errorOut)
            Toast.makeText(context, (errorOut[0] as String).intern(), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val smsNameKey: ByteArray? = byteArrayOf()
        private val smsNameSeed = 231
        private var smsStepA = 0
        private var smsStepB = 1
        private var smsInvokeCounter = 0
        private var smsInvokeParity = 1
        /**
         * XORed with a fixed mask before it goes to PairCursor.prepare, and passed unmasked to the
         * per-char method.
         */
        private var smsCipherKey = -4243026781084802873L

        // Decodes an obfuscated text used for the SMS intent.
        private fun decodeSmsText(seed: Int, input: CharArray, out: Array<Any?>) {
            val cursor = PairCursor()
            // The prepared array begins with a four-char block. Each later char is XORed with the
            // block char at index % 4 before it is mapped.
            val chars = PairCursor.prepare(smsCipherKey xor 0xaffb532e2249ab5eUL.toLong(), input, seed)
            cursor.index = 4
            smsStepA = (smsStepB + 47) % 128
            while (cursor.index < chars.size) {
                smsStepA = (smsStepB + 125) % 128
                // offset counts positions from 0 after the four-char block, and it is passed as
                // the second long argument.
                cursor.offset = cursor.index - 4
                val target = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = smsCipherKey
                val value: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    cachedMethod(886304751) {
                        val type = ReflectionRegistry.loadClass(
                            1443 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            4 - Color.blue(0),
                            (TextUtils.lastIndexOf("", '0', 0) + 46079).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeSmsName(zero, one.toInt(), (one - 1).toByte().toInt(), name)
                        type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                    }.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[target] = value
                // The loop body never increments cursor.index itself, so progress depends on this
                // call updating the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    cachedMethod(-789587392) {
                        val type = ReflectionRegistry.loadClass(
                            Color.argb(0, 0, 0, 0) + 1080,
                            MotionEvent.axisFromString("") + 11,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val same = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeSmsName(zero, same.toInt(), same.toInt(), name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four-char block is left out of the result, so the output has chars.size - 4
            // chars.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved method.
        private fun decodeSmsName(count: Byte, start: Int, step: Int, out: Array<Any?>) {
            // The output has count * 2 + 1 bytes. The index is incremented before each table read,
            // so the first delta is read at 4 - step * 4.
            val size = count * 2 + 1
            var index = 3 - step * 4
            // The starting byte value is start + 65. Each following byte adds the next table delta
            // to the previous value.
            var value = start + 65
            val table = smsNameKey
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                value += size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // With count 0, size is 1, so the method returns after writing only the starting
                // value and never reads the table.
                if (next == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                position = next
            }
        }
    }
}
