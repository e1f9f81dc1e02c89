/*
 * Shows a dialog with a title, HTML-formatted content, an optional floating button and a main
 * button, reading all four texts from the fragment's arguments Bundle that the companion's factory
 * methods fill. A click on either button goes to an optional callback that returns whether it
 * handled dismissal itself; with no callback, or when it returns false, the dialog dismisses.
 * Cancelling runs cancelCallback. The title's argument key is built at run time by the companion's
 * decoders, which rebuild characters through reflected methods looked up once and kept in
 * ClassResolver.methodCache.
 */
package com.torlavia.stockplus.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.torlavia.stockplus.R
import o.BaseBindingDialogFragment
import o.ClassResolver
import binding.DialogOneButtonBinding
import o.PairCipherState
import o.StreamCipherState
import java.lang.reflect.Method

class OneButtonDialogFragment : BaseBindingDialogFragment<DialogOneButtonBinding>() {

    override
    fun setupViews()
    {
        // A missing Bundle and a missing title both give an empty title; intern() returns the
        // canonical String instance for the decoded key.
        val title = arguments?.let { it.getString(decodeString(39.toByte(), charArrayOf(), 5).intern()) } ?: ""
        val content = arguments?.getString("content")
        val floatingButton = arguments?.getString("floating_button")
        val button = arguments?.getString("button") ?: ""

        // Content is the one required argument, so arguments without "content" fail here when the
        // views are set up, while a missing button text becomes "" and a missing floating text
        // hides that button.
        if (content == null)
            throw NullPointerException("content must not be null.")

        binding.title.text = title

        // Legacy HTML mode parses the content, so tags in it render as styling rather than showing
        // as text.
        binding.content.text = HtmlCompat.fromHtml(content.replace("".toRegex(), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Visibility is set in both branches, so the floating button's state comes only from the
        // arguments and not from the layout's default.
        if (floatingButton != null) {
            binding.buttonFloating.visibility = View.VISIBLE
            binding.buttonFloating.text = floatingButton
        } else {
            binding.buttonFloating.visibility = View.GONE
        }

        binding.button.text = button

        binding.buttonFloating.setOnClickListener {
            dismissIfNotHandled()
        }

        // The main button's clicks reach dismissAfterButton through the companion's onButtonClick,
        // as its comment says.
        binding.button.setOnClickListener(realtime.OneButtonDialogClickListener(this))
    }

    override
    fun onCancel(dialog: DialogInterface) {
        // The superclass runs its cancel handling first; cancelCallback is never null, so it can
        // be called here without a check.
        super.onCancel(dialog)
        cancelCallback(this)
    }

    /**
     * Returning true means the callback dealt with dismissal and the dialog stays open; null means
     * a click simply dismisses.
     */
    var floatingButtonCallback: ((OneButtonDialogFragment) -> Boolean)? = null
    var buttonCallback: ((OneButtonDialogFragment) -> Boolean)? = null
    /**
     * Defaults to a no-op so that onCancel can always call it.
     */
    var cancelCallback:  (OneButtonDialogFragment) -> Unit = {}

    /** [callback] runs when the dialog is cancelled. */
    fun setCancelCallback(callback: () -> Unit) {
        // The fragment argument is dropped, so the callback gets no handle on the dialog; each
        // call replaces any earlier callback.
        cancelCallback = { callback() }
    }

    /** [callback] runs on the button; it returns true when it handled the dismissal itself. */
    fun setButtonCallback(callback: () -> Boolean) {
        buttonCallback = { callback() }
    }

    override
    fun setupBinding() {
    }

    override
    fun layoutId(): Int =
        R.layout.dialog_one_button

    private
    /**
     * The let block ends in an if without else, so it yields Unit, never null, and the elvis
     * dismiss runs only when no callback is set. Example: a callback returning false dismisses,
     * one returning true leaves the dialog open.
     */
    fun dismissIfNotHandled() {
        floatingButtonCallback?.let {
            val isHandled = it(this)
            if (!isHandled)
                dismiss()
        } ?: dismiss()
    }

    private
    /**
     * Same rule as dismissIfNotHandled, but for buttonCallback.
     */
    fun dismissAfterButton() {
        buttonCallback?.let {
            val isHandled = it(this)
            if (!isHandled)
                dismiss()
        } ?: dismiss()
    }

    companion object {
        /** The button's click, as [realtime.OneButtonDialogClickListener] hands it on. */
        @JvmStatic
        fun onButtonClick(dialogFragment: OneButtonDialogFragment) {
            // Lets code outside the class reach the private dismiss logic.
            dialogFragment.dismissAfterButton()
        }

        private val pairNameBytes = byteArrayOf()
        private val pairCipherGrid = charArrayOf()
        /**
         * decodeString passes this through mapCipherChar before using it as the grid's row width.
         */
        private const val PAIR_CIPHER_WIDTH = '\u50a7'

        private val streamNameBytes = byteArrayOf()
        private const val STREAM_KEY = -4717995698797990369L

        /**
         * Parameter types for the reflected lookups; intType is the primitive int class, so the
         * lookups match int parameters rather than Integer.
         */
        private val objectType = Any::class.java
        private val intType = Int::class.javaPrimitiveType

        /**
         * A null button text shows as an empty button label.
         */
        @JvmStatic
        fun newInstance(title: String?, content: String, button: String? = null): OneButtonDialogFragment =
            create(title, content, null, button)

        fun newInstanceWithoutButtonText(title: String?, content: String): OneButtonDialogFragment =
            create(title, content, null, null)

        @JvmStatic
        private fun create(title: String?, content: String, floatingButton: String?, button: String?): OneButtonDialogFragment =
            OneButtonDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(decodeKey(41299, charArrayOf()).intern(), title)
                    putString("content", content)
                    putString("floating_button", null)
                    putString("button", button)
                }
            }

        // Looks up a reflected method once and keeps it in the shared cache.
        private fun cachedMethod(cacheKey: Int, lookup: () -> Method): Method {
            // Each call site passes its own fixed cache key, so a method is looked up on the first
            // call and reused afterwards.
            var method = ClassResolver.methodCache[cacheKey]
            if (method == null) {
                method = lookup()
                ClassResolver.methodCache[cacheKey] = method
            }
            return method as Method
        }

        // Reflection wraps failures; the underlying cause is thrown when present.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                // Every Throwable is caught, including a ClassCastException from a result cast
                // inside block, which normally has no cause and is rethrown as it is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun mapCipherChar(value: Char): Char = rethrowingCause {
            // invoke with a null receiver calls a static method; the char is passed as its int
            // code and the result is cast back to Char.
            cachedMethod(-1802992752) {
                (ClassResolver.resolve(27, 38, '\u0000') as Class<*>).getMethod("", intType)
            }.invoke(null, value.code) as Char
        }

        /** Decodes a string stored as character pairs over a cipher grid. */
        private fun decodeString(key: Byte, data: CharArray, length: Int): String {
            val state = PairCipherState()
            // The grid is rebuilt on each call by mapping every stored grid character.
            val grid = CharArray(pairCipherGrid.size)
            for (i in pairCipherGrid.indices) {
                grid[i] = mapCipherChar(pairCipherGrid[i])
            }
            val width = mapCipherChar(PAIR_CIPHER_WIDTH).code
            val result = CharArray(length)
            var pairedLength = length
            // An odd length leaves one character without a partner. Example: length 5 gives
            // pairedLength 4, result[4] is data[4] minus key, and the pairs are (0,1) and (2,3).
            // Length 0 returns an empty string.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (data[pairedLength].code - key).toChar()
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of two equal characters does not use the grid; each is only shifted
                    // down by key.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val firstColumn = rethrowingCause {
                            cachedMethod(1832306056) {
                                (ClassResolver.resolve(1297, 4, '\u0000') as Class<*>).getMethod(
                                    buildPairMemberName(0, 0, 1),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                            }.invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        }
                        // firstRow, secondRow and secondColumn are read in this method but never
                        // assigned in it.
                        if (firstColumn == state.secondColumn) {
                            val shiftedIndex = rethrowingCause {
                                cachedMethod(-1385506336) {
                                    (ClassResolver.resolve(1443, 4, 46078.toChar()) as Class<*>).getMethod(
                                        buildPairMemberName(0, 0, 0),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                }.invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[shiftedIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both columns move one to the left, wrapping at the edge. Example
                            // with width 5: column 0 becomes (0+4)%5 = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Each character keeps its own row and takes the other's column.
                            // Example: rows 1 and 3 with columns 0 and 2 give indexes 1*width+2
                            // and 3*width+0.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every result character, paired or not, is finally xored with the same fixed
                // mask.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /** Decodes a string whose characters are stored as a keyed stream of longs. */
        private fun decodeKey(seed: Int, data: CharArray): String {
            val state = StreamCipherState()
            state.seed = seed
            val length = data.size
            val values = LongArray(length)
            state.index = 0
            // This method never increments state.index itself, so both loops depend on
            // advanceStream changing it.
            while (state.index < data.size) {
                // position is captured before the calls that receive state, so the value goes to
                // the slot of the character just read.
                val position = state.index
                val encoded = data[state.index]
                val value = rethrowingCause {
                    cachedMethod(570271308) {
                        (ClassResolver.resolve(998, 51, 64611.toChar()) as Class<*>).getMethod(
                            buildStreamMemberName(-1, 0, 1),
                            intType, objectType, objectType
                        )
                    }.invoke(null, encoded.code, state, state) as Long
                }
                // The two constants are xored together first, so every value is xored with one
                // combined key.
                values[position] = value xor (STREAM_KEY xor 0x77e78d67f0f91710L)
                advanceStream(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits of
                // each value survive.
                result[state.index] = values[state.index].toInt().toChar()
                advanceStream(state)
            }
            return String(result)
        }

        private fun advanceStream(state: StreamCipherState) {
            rethrowingCause {
                cachedMethod(801759352) {
                    (ClassResolver.resolve(1293, 4, 22757.toChar()) as Class<*>).getMethod(
                        buildStreamMemberName(-1, 0, 0),
                        objectType, objectType
                    )
                }.invoke(null, state, state)
            }
        }

        private fun buildPairMemberName(count: Int, offset: Int, seed: Int): String {
            // With count 0, as every call site passes, last is 0 and the loop returns one byte
            // before it reads pairNameBytes.
            var value = 114 - seed * 6
            val last = count * 4
            var position = offset * 2 + 4
            val bytes = ByteArray(last + 1)
            var i = -1
            while (true) {
                i++
                bytes[i] = value.toByte()
                if (i == last) {
                    return bytesToString(bytes)
                }
                value += pairNameBytes[position]
                position++
            }
        }

        private fun buildStreamMemberName(start: Int, step: Int, seed: Int): String {
            // The name has 1 - step*2 bytes; with step 0 there is one byte, i equals last at once,
            // and streamNameBytes is never read.
            val last = 0 - step * 2
            var position = start + 4
            var value = 109 - seed * 4
            val bytes = ByteArray(1 - step * 2)
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    return bytesToString(bytes)
                }
                value += streamNameBytes[position]
                i++
            }
        }

        // Each byte becomes one character with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
