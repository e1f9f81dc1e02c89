/*
 * Shows a filter screen with five fixed rating bars and returns the caller's result.
 * onBindingCreated sets up the title, the bars and the apply button. observeViewModel binds the
 * view model, finishes with RESULT_OK and the intent the view model emits, and rebinds on each
 * refresh event. In the companion, createIntent builds the launching intent, and decodeString
 * produces the key of its type extra at runtime. decodeString reaches helper routines through
 * reflection, caches each Method in ReflectionCache.methodCache, and uses decodeChunk to build one
 * of their names.
 */
package app
import app.BaseViewModelBindingActivity as BaseBindingActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel
import java.lang.reflect.Method
import o.DecodeState

class AIFinderFilterActivity : BaseBindingActivity<ActivityAiFinderFilterBinding, AIFinderFilterViewModel>() {
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes. The
     * same instance is bound and observed in observeViewModel.
     */
    private val viewModel: AIFinderFilterViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_ai_finder_filter

    override fun onBindingCreated(binding: ActivityAiFinderFilterBinding, savedInstanceState: Bundle?) {
        setupTitleView(this, binding.titleView)
        // Each bar gets a fixed value from five down to one that matches its name. None of these
        // values are read back in this file.
        binding.ratingGroup.ratingBarFive.rating = 5
        binding.ratingGroup.ratingBarFour.rating = 4
        binding.ratingGroup.ratingBarThree.rating = 3
        binding.ratingGroup.ratingBarTwo.rating = 2
        binding.ratingGroup.ratingBarOne.rating = 1
        // Apply sets no result itself and takes the same path as the back key. The returned data
        // comes only from the resultIntent observer in observeViewModel.
        binding.applyButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun observeViewModel() {
        dataBinding.apply {
            // Binding happens before the observers are registered, so the layout already holds the
            // view model when the first event arrives.
            bindViewModel(viewModel)
        }
        viewModel.apply {
            // Each emitted intent becomes the activity's result data with RESULT_OK, and the
            // screen then closes.
            observe(resultIntent()) {

                setResult(Activity.RESULT_OK, it)
                finish()
            }
            // A refresh event runs bindViewModel again with the same instance rather than a new
            // one.
            observe(refreshEvent()) {
                dataBinding.bindViewModel(viewModel)
            }
        }
    }

    companion object {
        const val FILTER_COUNT = 8
        /**
         * decodeString passes this char's code through a reflected routine to get replacement.
         * replacement serves as the row width in every table index it computes.
         */
        private var decodeKey: Char = '\u50a7'
        /**
         * When this is non-null, decodeString maps every entry through a reflected int-to-char
         * routine and uses the mapped copy for lookups. The field itself is never reassigned.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * decodeChunk reads these bytes as deltas that it adds to a running sum.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyOffset: Int = 89
        /**
         * callCounter and callStep are written as (callIndex or callOffset plus a constant) % 128.
         * For non-negative inputs that keeps them in 0..127.
         */
        private var callCounter: Int = 0
        private var callIndex: Int = 1
        private var callOffset: Int = 0
        private var callStep: Int = 1

        // Builds a method name from the byte table, one running sum per character.
        private fun decodeChunk(key: Short, length: Int, offset: Int, out: Array<Any?>) {
            // cipherOffset is the first index read from encodedBytes. For example, key 0 starts at
            // index 4.
            val cipherOffset = 4 - key * 3
            var sum = 108 + length * 6
            // The buffer holds 1 - 2 * offset bytes, and bufEnd is its last slot. With offset 0
            // the buffer has exactly one byte.
            val buf = ByteArray(1 - offset * 2)
            val bufEnd = -offset * 2
            val stream = encodedBytes

            var cipherIndex = cipherOffset
            var base = sum
            if (stream == null) {
                base = sum + bufEnd
                cipherIndex = cipherOffset + 1
            }
            var sumVal = base
            var bufIdx = 0
            // Each step stores the current sum and stops once the last slot is filled. Otherwise
            // it adds the next delta, so byte i equals the start value plus the first i deltas.
            // With offset 0 the loop writes one byte and reads no delta.
            while (true) {
                buf[bufIdx] = sumVal.toByte()
                val next = bufIdx + 1
                if (bufIdx == bufEnd) {
                    break
                }
                sumVal += stream[cipherIndex]
                cipherIndex += 1
                bufIdx = next
            }
            // ISO-8859-1 maps every byte to exactly one char, so the name is as long as the
            // buffer.
            out[0] = String(buf, charset("ISO-8859-1"))
        }

        // Decodes character pairs against the substitution table, using routines looked up by reflection.
        private fun decodeString(key: Byte, first: CharArray, second: Int, out: Array<Any?>) {
            // elems holds the current pair, its index, and the row and offset fields that the
            // reflected routines fill in. It is passed several times in each argument array so
            // those routines can read and update it.
            val elems = DecodeState()
            var table = encodedChars
            if (table != null) {
                callCounter = (callIndex + 21) % 128
                val decoded = CharArray(table.size)
                // Mapping builds a new array, and the decoded copy replaces table only inside this
                // call.
                for (i in table.indices) {
                    decoded[i] = try {
                        val args = arrayOf<Any?>(table[i].code)
                        // The Method is looked up once and cached under a fixed key. The
                        // replacement lookup below uses the same key, so both share one entry.
                        var method = ReflectionCache.methodCache[-1802992752]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 27,
                                38 - TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.normalizeMetaState(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1802992752] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (error: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the routine's own exception, and any other
                        // error is rethrown as it is.
                        throw error.cause ?: error
                    }
                }
                table = decoded
            }

            val replacement: Char = try {
                val args = arrayOf<Any?>(decodeKey.code)
                var method = ReflectionCache.methodCache[-1802992752]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        27 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        38 - ExpandableListView.getPackedPositionGroup(0L),
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1802992752] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (error: Throwable) {
                throw error.cause ?: error
            }

            // bangArr is the output and has `second` chars.
            val bangArr = CharArray(second)
            val zipLen: Int
            // With an odd length the last char has no partner and is only shifted down by key. For
            // example, second = 5 gives pairs at 0-1 and 2-3 and a single char at 4.
            if (second % 2 != 0) {
                zipLen = second - 1
                bangArr[zipLen] = (first[zipLen].code - key).toChar()
            } else {
                zipLen = second
            }

            if (zipLen > 1) {
                elems.index = 0
                while (elems.index < zipLen) {
                    elems.first = first[elems.index]
                    elems.second = first[elems.index + 1]
                    // A pair of identical chars skips the table and is shifted down by key, the
                    // same way as an unpaired char.
                    if (elems.first == elems.second) {
                        bangArr[elems.index] = (first[elems.index].code - key).toChar()
                        bangArr[elems.index + 1] = (elems.second.code - key).toChar()
                    } else {
                        // The reflected routine gets elems and the width. Its result, compared
                        // with colOffset, picks one of three index rules below.
                        val rowIndex: Int = try {
                            val args = arrayOf<Any?>(
                                elems, elems, replacement.code, elems, elems, replacement.code, elems,
                                elems, replacement.code, elems, elems, replacement.code, elems
                            )
                            var method = ReflectionCache.methodCache[1832306056]
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(
                                    1296 - TextUtils.indexOf("", '0', 0),
                                    4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val name = arrayOfNulls<Any>(1)
                                // A zero key, length and offset make decodeChunk return a one-char
                                // method name.
                                decodeChunk(b1.toShort(), b2.toInt(), b2.toInt(), name)
                                method = loaded.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[1832306056] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }

                        // In this case the first char's index comes from a second reflected
                        // routine. The second char uses col * width + colOffset.
                        if (rowIndex == elems.colOffset) {
                            val mapped: Int = try {
                                val args = arrayOf<Any?>(
                                    elems, elems, replacement.code, replacement.code, elems, elems,
                                    replacement.code, replacement.code, elems, replacement.code, elems
                                )
                                var method = ReflectionCache.methodCache[-1385506336]
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        ((Process.getThreadPriority(0) + 20) shr 6) + 1443,
                                        (Process.myPid() shr 22) + 4,
                                        (46078 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = (b1 + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // Length 1 gives decodeChunk a different start value, so this
                                    // method name differs from the one above.
                                    decodeChunk(b1.toShort(), b2.toInt(), (b2 - 1).toByte().toInt(), name)
                                    method = loaded.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-1385506336] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            val hashCol = (elems.col * replacement.code) + elems.colOffset
                            bangArr[elems.index] = table!![mapped]
                            bangArr[elems.index + 1] = table[hashCol]
                        } else if (elems.row == elems.col) {
                            callCounter = (callIndex + 115) % 128
                            elems.rowOffset = (((elems.rowOffset + replacement.code) - 1) % replacement.code)
                            elems.colOffset = (((elems.colOffset + replacement.code) - 1) % replacement.code)
                            val hashRow = (elems.row * replacement.code) + elems.rowOffset
                            val hashCol = (elems.col * replacement.code) + elems.colOffset
                            bangArr[elems.index] = table!![hashRow]
                            bangArr[elems.index + 1] = table[hashCol]
                        } else {
                            // Otherwise each char keeps its own row and takes the other's offset.
                            // For example, with width 5, row 1 at offset 3 and row 2 at offset 0
                            // give indices 5 + 0 = 5 and 10 + 3 = 13.
                            val hashRow = (elems.row * replacement.code) + elems.colOffset
                            val hashCol = (elems.col * replacement.code) + elems.rowOffset
                            bangArr[elems.index] = table!![hashRow]
                            bangArr[elems.index + 1] = table[hashCol]
                        }
                    }
                    elems.index += 2
                }
            }

            // As a last pass, every output char is XORed with a fixed mask, whether it came from a
            // pair or stood alone.
            var zipIdx = 0
            while (zipIdx < second) {
                callCounter = (callIndex + 77) % 128
                bangArr[zipIdx] = (bangArr[zipIdx].code xor 0x359a).toChar()
                zipIdx += 1
            }
            // The caller reads the result from out[0].
            out[0] = String(bangArr)
        }

        fun createIntent(context: Context, type: AIFinderType): Intent {
            val intent = Intent(context, AIFinderFilterActivity::class.java)
            val out = arrayOfNulls<Any>(1)
            decodeString((1 - Drawable.resolveOpacity(0, 0)).toByte(), charArrayOf(), Color.green(0) + 4, out)
            // intern returns the canonical instance of the key string, so equal keys share one
            // object.
            intent.putExtra((out[0] as String).intern(), type)
            val step = callOffset + 69
            // callStep is kept in 0..127 the same way as callCounter.
            callStep = step % 128
            if (step % 2 == 0) {
                84 / 0
            }
            // The intent targets this activity explicitly and carries only the type extra.
            return intent
        }
    }
}
