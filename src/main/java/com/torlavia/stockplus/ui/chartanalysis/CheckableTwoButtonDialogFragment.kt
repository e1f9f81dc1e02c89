/*
 * Shows a dialog with a heading, HTML body text, a checkbox and up to two buttons, all configured
 * through the fragment's arguments bundle. The companion's newInstance packs the caller's values
 * into that bundle, and setupViews reads them back, fills the binding and wires both buttons to
 * handlers that report the checkbox state to caller-set callbacks. The heading's bundle key is
 * computed at runtime: decodeBlockString produces it on write and decodeString on read. Both
 * decoders build characters through methods looked up by reflection and cached in
 * ReflectionRegistry.methodCache under fixed ids. The callbacks are plain fields, not bundle
 * entries, so they must be assigned on each instance.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat

import com.torlavia.stockplus.R

import java.lang.reflect.Method

import o.BaseBindingDialogFragment
import o.BlockCipherState
import o.CharCipherState
import binding.DialogCheckableTwoButtonBinding
import o.Dimens
import o.ReflectionRegistry

/**
 * 좌우버튼과 내용으로 구성된 다이얼로그.
 * 좌우버튼 콜백에는 checkbox선택값이 포함됨.
 * content에 html사용가능.
 */
class CheckableTwoButtonDialogFragment : BaseBindingDialogFragment<DialogCheckableTwoButtonBinding>() {

      /**
       * Receives this fragment and the checkbox state at click time; returning true keeps the
       * dialog open, false dismisses it, and a null callback means the button only dismisses.
       */
      var leftButtonCallback: ((CheckableTwoButtonDialogFragment, Boolean) -> Boolean)? = null
      /**
       * Same contract as leftButtonCallback, applied to the right button.
       */
      var rightButtonCallback: ((CheckableTwoButtonDialogFragment, Boolean) -> Boolean)? = null

      /**
       * Runs only on cancellation; the button handlers call dismiss(), which does not go through
       * onCancel.
       */
      var onCancelCallback: (() -> Unit)? = null

      override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

          onCancelCallback?.invoke()
    }

      override fun setupViews() {
          // The key is produced by decodeString and must equal the key newInstance stored the
          // heading under; otherwise getString finds nothing and the heading falls back to an
          // empty string.
          val heading = arguments?.let { args ->
              val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
              val scrollFriction = ViewConfiguration.getScrollFriction()
              args.getString(
                  decodeString(
                      5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                      -1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                      (47641 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                  ).intern()
              )
          } ?: ""
          // The "content" entry is displayed as the body text, not the title bar.
          val title = arguments?.getString("content")
          // Defaults to false both when the key is absent and when arguments is null.
          val isChecked = arguments?.getBoolean("default_checked", false) ?: false
          val checkContent = arguments?.getString("checkable_content")
          val leftText = arguments?.getString("left_button") ?: ""
          // Missing button labels become empty strings rather than null, so the buttons still
          // render, just without text.
          val righttButtonName = arguments?.getString("right_button") ?: ""
          // Defaults to true, so only an explicit false hides the left button.
          val isLeftButtonVisible = arguments?.getBoolean("left_button_visible", true) ?: true
          val extraInfos = arguments?.getStringArrayList("extra_infos")

          // title, checkContent 만은 반드시 필요함
          if (title == null || checkContent == null) {
              // Thrown before any view is touched, so a fragment created without newInstance, or
              // with either required entry missing, fails during setup.
              throw NullPointerException("content or checkable content must not be null.")
          }

        requireBinding().titleText.text = heading
        // The body is parsed as HTML in legacy mode, so tags in the content string affect
        // formatting instead of showing as text.
        requireBinding().contentText.text = HtmlCompat.fromHtml((title
            ?: "").replace(Regex(""), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The checkbox is always shown; only its text and initial state come from the arguments.
        requireBinding().checkBox.visibility = View.VISIBLE
        requireBinding().checkBox.isChecked = isChecked
        requireBinding().checkBox.text = checkContent
        requireBinding().leftButton.text = leftText
        requireBinding().rightButton.text = righttButtonName
        // Both a null list and an empty list hide the container.
        if (!extraInfos.isNullOrEmpty()) {
            requireBinding().extraInfoContainer.setVisibility(View.VISIBLE)
              // Clearing first means a repeated setupViews call rebuilds the rows instead of
              // appending duplicates.
              requireBinding().extraInfoContainer.removeAllViews()
              // Each string gets its own inflated TextView; passing the container as parent with
              // attachToRoot false gives the view container-typed layout params without adding it
              // yet.
              extraInfos.forEachIndexed { index, i ->
                  val textView = layoutInflater.inflate(
                      R.layout.text_twobutton_dialog_extra,
                        requireBinding().extraInfoContainer, false
                  ) as TextView
                  textView.text = HtmlCompat.fromHtml(
                      (i ?: "").replace(Regex(""), ""),
                      HtmlCompat.FROM_HTML_MODE_LEGACY
                  )
                  // Every row after the first gets a 6dp top margin, so three extra infos produce
                  // two 6dp gaps and no space above the first row.
                  if (index != 0) {
                      // This cast relies on extraInfoContainer being a LinearLayout, whose layout
                      // params the inflater applied above.
                      val marginLayoutParams = textView.layoutParams as LinearLayout.LayoutParams
                      marginLayoutParams.topMargin = Dimens.dpToPx(6.0f)
                      textView.setLayoutParams(marginLayoutParams)
                  }
                    requireBinding().extraInfoContainer.addView(textView)
              }
        } else {
            requireBinding().extraInfoContainer.setVisibility(View.GONE)
        }

          // The divider is hidden together with the left button so the lone right button is not
          // flanked by a separator.
          if (!isLeftButtonVisible) {
            requireBinding().leftButton.setVisibility(View.GONE)
              requireBinding().buttonDivider.setVisibility(View.GONE)
        }


        // The handlers read the checkbox when clicked, so the callback sees the user's current
        // choice, not default_checked.
        requireBinding().leftButton.setOnClickListener { invokeLeftCallback(this) }
        requireBinding().rightButton.setOnClickListener { invokeRightCallback(this) }
    }

      override fun setupBinding() {
    }

      override fun getTheme(): Int = R.style.DialogFullScreen

      override fun layoutId(): Int = R.layout.dialog_checkable_two_button

      companion object Builder {
          private val BLOCK_NAME_DATA = byteArrayOf()
          private val KEY_SCHEDULE = intArrayOf()

          /**
           * Generates Java overloads for each trailing default parameter.
           */
          @JvmOverloads
          fun newInstance(
            heading: String?,
            title: String,
            checkDesc: String,
            isDefaultChecked: Boolean = false,
            leftContent: String? = null,
            rightContent: String? = null,
            isLeftButtonVisible: Boolean = true,
            extraInfos: ArrayList<String>? = null
        ): CheckableTwoButtonDialogFragment {
            // Every value except the heading uses a literal key that setupViews reads back; null
            // button labels are stored as null and read back as empty strings.
            return CheckableTwoButtonDialogFragment().apply {
                arguments = bundleOf(
                    decodeBlockString(MotionEvent.axisFromString("") + 6, intArrayOf()).intern() to heading,
                    "content" to title,
                    "checkable_content" to checkDesc,
                    "default_checked" to isDefaultChecked,
                    "left_button" to leftContent,
                    "right_button" to rightContent,
                    "left_button_visible" to isLeftButtonVisible,
                    "extra_infos" to extraInfos
                )
            }
        }

          // Decodes an obfuscated string with a block cipher whose round steps are resolved by reflection.
          private fun decodeBlockString(length: Int, encoded: IntArray): String {
              // Holds the two 32-bit halves processed by the rounds and the block index that the
              // reflected helpers receive.
              val state = BlockCipherState()
              val block = CharArray(4)
              // Each encoded int yields two 16-bit chars, so the buffer holds twice encoded.size
              // chars, and length later trims it.
              val output = CharArray(encoded.size * 2)
              var keys = KEY_SCHEDULE
              val convertedKeys = IntArray(keys.size)
              var keyIndex = 0
              // Every KEY_SCHEDULE entry is passed through a reflected int-to-int method, looked
              // up once and then reused from the cache.
              while (keyIndex < keys.size) {
                  val converted: Int
                  try {
                      var method = ReflectionRegistry.methodCache[-762911441]
                      if (method == null) {
                          val pointLength = PointF.length(0.0f, 0.0f)
                          val cls = ReflectionRegistry.loadClass(
                              1049 - ExpandableListView.getPackedPositionType(0L),
                              View.MeasureSpec.getSize(0) + 4,
                              (64569 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                          ) as Class<*>
                          val first: Byte = 0
                          val second = (first - 1).toByte()
                          method = cls.getMethod(
                              decodeBlockMethodName(first, second, (second + 3).toByte().toInt()),
                              Int::class.javaPrimitiveType
                          )
                          ReflectionRegistry.methodCache.put(-762911441, method)
                      }
                      converted = (method as Method).invoke(null, keys[keyIndex]) as Int
                  } catch (e: Throwable) {
                      // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                      // cause surfaces the original error to the caller.
                      throw e.cause ?: e
                  }
                  convertedKeys[keyIndex] = converted
                  keyIndex++
              }
              // Only the size of these converted keys is used below; roundKeys is filled from the
              // second conversion pass.
              keys = convertedKeys
              val keyCount = keys.size
              val roundKeys = IntArray(keyCount)
              var sourceKeys = KEY_SCHEDULE
              val sourceConverted = IntArray(sourceKeys.size)
              var sourceIndex = 0
              while (sourceIndex < sourceKeys.size) {
                  val converted: Int
                  try {
                      var method = ReflectionRegistry.methodCache[-762911441]
                      if (method == null) {
                          val cls = ReflectionRegistry.loadClass(
                              (ViewConfiguration.getEdgeSlop() shr 16) + 1049,
                              4 - Color.green(0),
                              (64569 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                          ) as Class<*>
                          val first: Byte = 0
                          val second = (first - 1).toByte()
                          method = cls.getMethod(
                              decodeBlockMethodName(first, second, (second + 3).toByte().toInt()),
                              Int::class.javaPrimitiveType
                          )
                          ReflectionRegistry.methodCache.put(-762911441, method)
                      }
                      converted = (method as Method).invoke(null, sourceKeys[sourceIndex]) as Int
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
                  sourceConverted[sourceIndex] = converted
                  sourceIndex++
              }
              sourceKeys = sourceConverted
              // Round keys are a working copy, so transforming them per block leaves KEY_SCHEDULE
              // unchanged.
              System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
              state.index = 0
              // Each iteration consumes two ints as one 64-bit block of four chars, so encoded is
              // read in pairs at state.index and state.index + 1.
              while (state.index < encoded.size) {
                  // A shift by 16 takes the high 16 bits and the plain toChar keeps the low 16
                  // bits, splitting each int into two chars.
                  block[0] = (encoded[state.index] shr 16).toChar()
                  block[1] = encoded[state.index].toChar()
                  block[2] = (encoded[state.index + 1] shr 16).toChar()
                  block[3] = encoded[state.index + 1].toChar()
                  state.left = (block[0].code shl 16) + block[1].code
                  state.right = (block[2].code shl 16) + block[3].code
                  // The round keys are transformed before and after each block, so key state
                  // carries from one block to the next and blocks must be decoded in order.
                  BlockCipherState.transformKeys(roundKeys)
                  // Rounds use roundKeys[0] to roundKeys[15]; entries 16 and 17 are applied once
                  // after the loop, so at least 18 round keys are read per block.
                  for (round in 0 until 16) {
                      state.left = state.left xor roundKeys[round]
                      val mixed = BlockCipherState.roundFunction(state.left)
                      val next: Int
                      try {
                          var method = ReflectionRegistry.methodCache[-522361418]
                          if (method == null) {
                              val nanos = SystemClock.elapsedRealtimeNanos()
                              val cls = ReflectionRegistry.loadClass(
                                  Color.red(0) + 287,
                                  ExpandableListView.getPackedPositionGroup(0L) + 21,
                                  (17866 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                              ) as Class<*>
                              val first: Byte = 0
                              val second = (first - 1).toByte()
                              method = cls.getMethod(
                                  decodeBlockMethodName(first, second, (second + 1).toByte().toInt()),
                                  Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                              )
                              ReflectionRegistry.methodCache.put(-522361418, method)
                          }
                          // The new right half comes from a reflected method given the mixed value
                          // and the shared state; the old right half becomes the new left.
                          next = (method as Method).invoke(null, state, mixed, state, state) as Int
                      } catch (e: Throwable) {
                          throw e.cause ?: e
                      }
                      state.left = state.right
                      state.right = next
                  }
                  // Swapping once more after the last round means the halves leave in the same
                  // order they entered.
                  val swap = state.left
                  state.left = state.right
                  state.right = swap
                  state.right = state.right xor roundKeys[16]
                  state.left = state.left xor roundKeys[17]
                  block[0] = (state.left ushr 16).toChar()
                  block[1] = state.left.toChar()
                  block[2] = (state.right ushr 16).toChar()
                  block[3] = state.right.toChar()
                  BlockCipherState.transformKeys(roundKeys)
                  // Output chars are written at twice state.index, which only the reflected call
                  // below advances.
                  output[state.index * 2] = block[0]
                  output[state.index * 2 + 1] = block[1]
                  output[state.index * 2 + 2] = block[2]
                  output[state.index * 2 + 3] = block[3]
                  try {
                      var method = ReflectionRegistry.methodCache[-917877453]
                      if (method == null) {
                          val cls = ReflectionRegistry.loadClass(
                              Process.getGidForName("") + 1298,
                              4 - Color.argb(0, 0, 0, 0),
                              (Process.myTid() shr 22).toChar()
                          ) as Class<*>
                          val first: Byte = 0
                          val second = (first - 1).toByte()
                          method = cls.getMethod(
                              decodeBlockMethodName(first, second, (-second).toByte().toInt()),
                              Any::class.java, Any::class.java
                          )
                          ReflectionRegistry.methodCache.put(-917877453, method)
                      }
                      (method as Method).invoke(null, state, state)
                  } catch (e: Throwable) {
                      throw e.cause ?: e
                  }
              }
              // Only the first length chars are returned, dropping any padding in the final block.
              return String(output, 0, length)
          }

          // Decodes the name of a reflectively resolved cipher method.
          private fun decodeBlockMethodName(first: Byte, second: Byte, third: Int): String {
              // Each output byte after the first is the previous byte minus the next data byte,
              // starting from 104 - third.
              var value = 104 - third
              // With first = 0 the size is 1, so the loop returns after writing only the starting
              // byte and never reads data.
              val size = 1 - first * 4
              val data = BLOCK_NAME_DATA
              // dataIndex is incremented before any read, so the first byte read sits at second +
              // 5.
              var dataIndex = second + 4
              val out = ByteArray(size)
              var outIndex = 0
              while (true) {
                  val nextIndex = outIndex + 1
                  dataIndex++
                  out[outIndex] = value.toByte()
                  if (nextIndex == size) {
                      // ISO_8859_1 maps each byte to the char with the same value from 0 to 255,
                      // with no multi-byte decoding.
                      return String(out, Charsets.ISO_8859_1)
                  }
                  val delta = data[dataIndex]
                  outIndex = nextIndex
                  value = -delta + value
              }
          }
    }

    private fun invokeLeftCallback(owner: CheckableTwoButtonDialogFragment) {
        owner.leftButtonCallback?.let { callback ->
            val isChecked = owner.requireBinding().checkBox.isChecked
            // A true result leaves the dialog open, for example to let the callback validate input
            // before closing it itself.
            val result = callback.invoke(owner, isChecked)
            if (!result) {
                owner.dismiss()
            }
        } ?: owner.dismiss()
    }

    private fun invokeRightCallback(owner: CheckableTwoButtonDialogFragment) {
        // let only renames owner; the logic matches invokeLeftCallback but uses
        // rightButtonCallback.
        owner.let { fragment ->
            fragment.rightButtonCallback?.let { callback ->
                val isChecked = fragment.requireBinding().checkBox.isChecked
                val result = callback.invoke(fragment, isChecked)
                if (!result) {
                    fragment.dismiss()
                }
            } ?: fragment.dismiss()
        }
    }
}

private val ENCODED_CHARS = charArrayOf()
/**
 * Passed unchanged to the second reflected step for every character.
 */
private const val CHAR_KEY = -450026033154817466L
private val NAME_DATA = byteArrayOf()

// Decodes an obfuscated string character by character, with the mixing steps resolved by reflection.
private fun decodeString(length: Int, offset: Int, key: Char): String {
    // Decoding runs in two passes over the same state: the first computes a long per character,
    // the second narrows each long to a char.
    val state = CharCipherState()
    val values = LongArray(length)
    state.index = 0
    // Reads length chars from ENCODED_CHARS starting at offset, so offset + length must stay
    // within the array.
    while (state.index < length) {
        // The position is captured before the reflected call at the end of the iteration, which
        // receives state and is the loop's only advance of state.index.
        val position = state.index
        val encoded = ENCODED_CHARS[offset + state.index]
        val mixed: Long
        try {
            var method = ReflectionRegistry.methodCache[2033456071]
            if (method == null) {
                val cls = ReflectionRegistry.loadClass(
                    453 - TextUtils.indexOf("", "", 0),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 33,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                ) as Class<*>
                // The method name seed is taken from NAME_DATA itself, so the lookup depends on
                // that table's contents.
                val seed = (NAME_DATA[2] + 1).toByte()
                method = cls.getMethod(decodeMethodName(seed, seed.toShort(), seed), Int::class.javaPrimitiveType)
                ReflectionRegistry.methodCache.put(2033456071, method)
            }
            mixed = (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val currentIndex = state.index.toLong()
        val charKey = CHAR_KEY
        val decoded: Long
        try {
            var method = ReflectionRegistry.methodCache[498817154]
            if (method == null) {
                val cls = ReflectionRegistry.loadClass(
                    1342 - (KeyEvent.getMaxKeyCode() shr 16),
                    4 - Color.red(0),
                    (TextUtils.lastIndexOf("", '0') + 1).toChar()
                ) as Class<*>
                val size = NAME_DATA.size.toByte()
                val shifted = (size - 4).toByte()
                method = cls.getMethod(
                    decodeMethodName(size, shifted.toShort(), shifted),
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                ReflectionRegistry.methodCache.put(498817154, method)
            }
            // Combines the mixed value with the character's index, the fixed key and the caller's
            // key char, so the same encoded char decodes differently at different positions.
            decoded = (method as Method).invoke(null, mixed, currentIndex, charKey, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        values[position] = decoded
        try {
            var method = ReflectionRegistry.methodCache[-2093452903]
            if (method == null) {
                val cls = ReflectionRegistry.loadClass(
                    1053 - (ViewConfiguration.getTapTimeout() shr 16),
                    27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (63876 - TextUtils.indexOf("", "", 0, 0)).toChar()
                ) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                method = cls.getMethod(decodeMethodName(first, second.toShort(), second), Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-2093452903, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass restarts state.index at 0 and advances it through the same cached method as
    // the first pass.
    val chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each decoded long.
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            var method = ReflectionRegistry.methodCache[-2093452903]
            if (method == null) {
                val cls = ReflectionRegistry.loadClass(
                    1053 - Color.green(0),
                    26 - TextUtils.indexOf("", '0', 0, 0),
                    (63876 - Color.alpha(0)).toChar()
                ) as Class<*>
                val first: Byte = 3
                val second = (first - 3).toByte()
                method = cls.getMethod(decodeMethodName(first, second.toShort(), second), Any::class.java, Any::class.java)
                ReflectionRegistry.methodCache.put(-2093452903, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The result always has exactly length chars; a length of 0 yields an empty string without
    // touching ENCODED_CHARS.
    return String(chars)
}

// Decodes the name of a reflectively resolved cipher method.
private fun decodeMethodName(first: Byte, second: Short, third: Byte): String {
    // The first byte is first + 112, and each later byte subtracts the next NAME_DATA entry from
    // the previous one.
    var value = first + 112
    var dataIndex = 3 - second * 3
    val doubled = third * 2
    val data = NAME_DATA
    // The output size is 1 - 2 * third; with third = 0, as in the calls inside decodeString, the
    // name is a single byte and NAME_DATA is never read here.
    val out = ByteArray(1 - doubled)
    val last = 0 - doubled
    var outIndex = 0
    while (true) {
        dataIndex++
        out[outIndex] = value.toByte()
        // The loop stops after writing index -2 * third, which is the last slot of out.
        if (outIndex == last) {
            // Bytes map one-to-one to chars 0 to 255 under ISO_8859_1.
            return String(out, Charsets.ISO_8859_1)
        }
        outIndex++
        value = -data[dataIndex] + value
    }
}
