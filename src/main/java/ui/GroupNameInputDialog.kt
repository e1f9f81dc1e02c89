/*
 * Shows a bottom sheet that asks for a group name, optionally capped at a maximum length, and
 * passes the trimmed text to a callback. newInstance keeps the callback on the instance and packs
 * the title, suggested name and optional limit into the arguments Bundle. initViews reads them
 * back, wires the input, clear, close and save controls, pre-fills and selects the suggestion,
 * then focuses the field and raises the keyboard after a short delay. The Bundle key for the title
 * is built at run time by two companion decoders, which rebuild characters from tables through
 * static methods found by reflection and memoised in ReflectionCache.
 */
package ui

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.DecodeCursor
import o.onClick
import o.PairCipherState
import o.ReflectionCache

class GroupNameInputDialog : BaseBottomSheetDialogFragment<EditDialogBinding>() {

    private val themeId = R.style.BottomSheetDialogTheme
    /**
     * Held only in memory and not in the arguments, so an instance built without newInstance has
     * no callback, and a valid save then does nothing.
     */
    private var onConfirm: ((GroupNameInputDialog, String) -> Unit)? = null

    override fun initViews() {
        // The title is found only if this decoded key equals the key newInstance wrote it under;
        // otherwise title is null and the title view is left empty.
        val title: String? = arguments?.getString(decodePairString(117, charArrayOf(), 5).intern())
        val initial: String? = arguments?.getString("recommendation_name")
        // A missing key yields getInt's default of 0, and every later check treats 0 or a negative
        // value as no length limit.
        val maxLength: Int = arguments?.getInt("max_length") ?: 0

        binding().inputField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The counter counts trimmed text while the length filter counts raw characters,
                // so "  ab " with a limit of 10 shows 2/10.
                val text: String = s.toString().trim()
                val hasText: Boolean = text.isNotEmpty()
                binding().clearButton.visibility = if (hasText) View.VISIBLE else View.GONE
                if (maxLength > 0) {
                    binding().counterView.text = "${text.length}/$maxLength"
                }
            }
        })

        // The Done key goes through the save button's click, so the empty-name check lives in one
        // place; returning true consumes the action.
        binding().inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding().saveButton.performClick()
                true
            } else false
        }

        // Clearing fires afterTextChanged, which hides this button again and resets the counter to
        // 0.
        binding().clearButton.setOnClickListener { binding().inputField.setText(null as CharSequence?) }

        binding().closeButton.setOnClickListener { dismiss() }

        binding().saveButton.onClick {
            val title: String = binding().inputField.text.toString().trim()
            // Whitespace-only input trims to empty, so it shows a short toast and never reaches
            // the callback.
            if (title.isEmpty()) {
                Toast.makeText(requireActivity(), "그룹 이름을 입력해주세요.", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            // The dialog is not dismissed here; the callback gets the dialog so it can close it or
            // keep it open.
            onConfirm?.invoke(this, title)
        }

        binding().titleView.text = title
        if (maxLength > 0) {
            binding().counterView.visibility = View.VISIBLE
            binding().counterView.text = "0/$maxLength"
            // LengthFilter also applies to the later setText, so the field can never hold more
            // than maxLength characters.
            binding().inputField.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            binding().counterView.visibility = View.GONE
        }

        initial?.let { name ->
            val text = if (maxLength > 0 && name.length > maxLength) name.substring(0, maxLength) else name
            binding().inputField.setText(text)
            // The whole suggestion is selected, so typing replaces it instead of appending.
            binding().inputField.setSelection(0, text.length)
        }

        launchWhenDelayedFocus()
    }

    private fun LifecycleOwner.launchWhenDelayedFocus() {
        // Runs in the fragment's lifecycleScope, so the delayed focus is cancelled if that
        // lifecycle is destroyed first.
        lifecycleScope.launch {
            // The pause lets the sheet finish appearing before focus is requested and the soft
            // keyboard is asked for.
            delay(300L)
            binding().inputField.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding().inputField, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun getLayoutResId(): Int = R.layout.edit_dialog

    override fun isExpandedOnStart(): Boolean = true

    override fun getThemeResId(): Int = themeId

    override fun isScrimVisible(): Boolean = false

    override fun initObservers() {}

    companion object {
        private val pairCipherTable: CharArray = charArrayOf()
        private const val pairCipherWidthSeed: Char = '\u50a7'
        private val pairCipherNameBytes: ByteArray = byteArrayOf()

        private val keyTable: CharArray = charArrayOf()
        private val keyNameBytes: ByteArray = byteArrayOf()

        @JvmStatic
        fun newInstance(
            title: String,
            recommendationName: String?,
            maxLength: Int?,
            onConfirm: (GroupNameInputDialog, String) -> Unit
        ): GroupNameInputDialog {
            val dialog = GroupNameInputDialog()
            dialog.onConfirm = onConfirm
            val bundle = Bundle()
            // newInstance writes the title under this decoded key, and initViews must read it back
            // under the same key. The limit is stored only when non-null, so a null limit reads
            // back as 0.
            bundle.putString(decodeShiftedString(true, intArrayOf(), byteArrayOf()).intern(), title)
            bundle.putString("recommendation_name", recommendationName)
            if (maxLength != null) {
                bundle.putInt("max_length", maxLength)
            }
            dialog.arguments = bundle
            return dialog
        }

        // Reflective failures surface as their underlying cause.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // A reflective call that fails reports the invoked method's own exception; a
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        /**
         * The lookup runs only on a cache miss, and each call site uses its own integer key, so
         * each reflective method is resolved once and reused.
         */
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[cacheKey]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[cacheKey] = method
            }
            return method as Method
        }

        private fun substitutePairChar(c: Char): Char = rethrowingCause {
            cachedMethod(-1802992752) {
                (ReflectionCache.loadClass(27, 38, '\u0000') as Class<*>).getMethod("", Int::class.java)
            }.invoke(null, c.code) as Char
        }

        // Decodes character pairs against a substitution grid whose width is derived from the seed.
        private fun decodePairString(key: Byte, data: CharArray, length: Int): String {
            // Only position, first, second and, in one branch, the two columns are set here; the
            // row and column fields read later come from state after it is passed to the
            // reflective call.
            val state = PairCipherState()
            val table = CharArray(pairCipherTable.size) { substitutePairChar(pairCipherTable[it]) }
            val width: Int = substitutePairChar(pairCipherWidthSeed).code
            val out = CharArray(length)
            val pairedLength: Int
            // An odd length leaves the last character without a partner, so it only has the key
            // subtracted: for length 5 the pairs start at 0 and 2, and index 4 is data[4] minus
            // key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = (data[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = data[state.position]
                    state.second = data[state.position + 1]
                    // A pair of identical characters skips the grid, and each character only has
                    // the key subtracted.
                    if (state.first == state.second) {
                        out[state.position] = (state.first.code - key).toChar()
                        out[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = rethrowingCause {
                            cachedMethod(1832306056) {
                                (ReflectionCache.loadClass(1297, 4, '\u0000') as Class<*>).getMethod(
                                    pairCipherMethodName(0, 0, -1),
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            }.invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        // When the reflected result equals the second column, the first character
                        // comes from the reflected index and the second from row2 * width +
                        // column2.
                        if (column == state.column2) {
                            val index = rethrowingCause {
                                cachedMethod(-1385506336) {
                                    (ReflectionCache.loadClass(1443, 4, 46078.toChar()) as Class<*>).getMethod(
                                        pairCipherMethodName(0, 1, -1),
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                }.invoke(
                                    null,
                                    state, state, width, width, state, state, width, width, state, width, state
                                ) as Int
                            }
                            val second = state.row2 * width + state.column2
                            out[state.position] = table[index]
                            out[state.position + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            // Both columns move one step left with wrap-around; adding width
                            // before the modulo keeps the value positive, so with width 5 column 0
                            // becomes (0 + 4) % 5 = 4.
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val first = state.row1 * width + state.column1
                            val second = state.row2 * width + state.column2
                            out[state.position] = table[first]
                            out[state.position + 1] = table[second]
                        } else {
                            // The rows differ and neither branch above applied, so the columns are
                            // swapped: the first character takes row1 with column2 and the second
                            // takes row2 with column1.
                            val first = state.row1 * width + state.column2
                            val second = state.row2 * width + state.column1
                            out[state.position] = table[first]
                            out[state.position + 1] = table[second]
                        }
                    }
                    state.position += 2
                }
            }
            // This XOR covers every output character, the unpaired tail included, and runs after
            // all grid and key steps.
            for (i in 0 until length) {
                out[i] = (out[i].code xor 0x359a).toChar()
            }
            return String(out)
        }

        /**
         * The result is count * 2 + 1 bytes read as ISO-8859-1. The first byte is seed * 6 + 108,
         * and each later byte subtracts the next table entry, starting at offset + 5. With count 0
         * the loop returns a single byte before it reads the table.
         */
        private fun pairCipherMethodName(count: Int, seed: Short, offset: Int): String {
            val last = count * 2
            var value = seed * 6 + 108
            var cursor = offset + 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                cursor++
                value -= pairCipherNameBytes[cursor]
                index++
            }
        }

        // Substitutes, chains, rotates, optionally reverses and shifts a slice of the key table.
        private fun decodeShiftedString(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // The loop below never advances cursor.index itself; it relies on the reflective call
            // at its end, which receives the cursor, to move it forward.
            val cursor = DecodeCursor()
            // The params are read as start, count, shift and rotation, so start + count must lie
            // inside the key table.
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = CharArray(keyTable.size) { i ->
                rethrowingCause {
                    cachedMethod(239555709) {
                        (ReflectionCache.loadClass(1443, 4, 46078.toChar()) as Class<*>)
                            .getMethod(keyMethodName(0, 0, 1), Int::class.java)
                    }.invoke(null, keyTable[i].code) as Char
                }
            }
            var chars = CharArray(count)
            System.arraycopy(table, start, chars, 0, count)
            if (flags != null) {
                val mixed = CharArray(count)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < count) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (flags[cursor.index].toInt() == 1) {
                        mixed[position] = rethrowingCause {
                            cachedMethod(-1437533432) {
                                (ReflectionCache.loadClass(998, 51, 64611.toChar()) as Class<*>)
                                    .getMethod(keyMethodName(0, 0, 0), Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = rethrowingCause {
                            cachedMethod(1470903126) {
                                (ReflectionCache.loadClass(1504, 19, '\u0000') as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java)
                            }.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = mixed[cursor.index]
                    rethrowingCause {
                        cachedMethod(1614150256) {
                            (ReflectionCache.loadClass(99, 54, '\u0000') as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, cursor, cursor)
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation, which must not exceed count: "abcde" with rotation 2
            // copies "ab" to positions 3–4 and "cde" to 0–2, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation and shifting after both, so changing this order changes
            // the output.
            if (reverse) {
                val reversed = CharArray(count)
                for (i in 0 until count) {
                    reversed[i] = chars[count - i - 1]
                }
                chars = reversed
            }
            // Every character code is lowered by the same shift; a shift of 0 or less leaves the
            // characters unchanged.
            if (shift > 0) {
                for (i in 0 until count) {
                    chars[i] = (chars[i].code - shift).toChar()
                }
            }
            return String(chars)
        }

        private fun keyMethodName(seed: Byte, count: Byte, base: Byte): String {
            var value = 120 - base * 3
            // last is -(count * 4), so count must be 0 or negative for the array size to be valid;
            // with count 0 the single byte 120 - base * 3 is returned without reading
            // keyNameBytes.
            val last = -(count * 4)
            var cursor = 4 - seed * 4
            val out = ByteArray(1 + last)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += keyNameBytes[cursor]
                cursor++
            }
        }
    }
}
