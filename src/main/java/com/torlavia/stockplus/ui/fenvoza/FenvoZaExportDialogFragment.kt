/*
 * Shows a bottom sheet asking the user to confirm saving or loading chart settings. Its text
 * depends on the requested type, an optional last-update date and a preference flag. create() puts
 * the type and date into the fragment's arguments and keeps the callback in a field. initView()
 * reads them back, fills the title, description and button labels, and wires both buttons. Submit
 * hands the selected type to the callback and dismisses, cancel only dismisses, and each logs a
 * tracking event whose label follows the same date and flag checks. The companion's helpers
 * rebuild the arguments key and reflected method names from character and byte data at run time.
 */
package com.torlavia.stockplus.ui.fenvoza

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.stockplus.R
import o.AmplitudeTracker
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import databinding.DialogBottomSheetFenvoZaExportBinding
import app.AppPreferences
import common.Injected
import common.PairCipherCursor
import o.ReflectionCache
import common.XorCipherCursor
import java.lang.reflect.Method

/**
 * Keeps no view state beyond the callback and two flags; everything shown is derived from the
 * arguments each time initView runs.
 */
class FenvoZaExportDialogFragment :
    o.HiltByTypeBottomSheetDialogFragment<DialogBottomSheetFenvoZaExportBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Supplies the new-user flag read in initView and is the receiver handed to
     * AppPreferences.dispatch.
     */
    @Injected
    lateinit var globalPref: AppPreferences

    /**
     * Left empty because the sheet observes nothing; all its input comes from arguments.
     */
    override fun initObserver() {
    }

    /**
     * Back closes the sheet without calling the listener, the same outcome as cancel but without a
     * tracking event.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * canExport is not reassigned anywhere in this class, so this stays true.
     */
    override fun isDraggable(): Boolean {
        return canExport
    }

    /**
     * canImport is not reassigned anywhere in this class, so this stays true.
     */
    override fun isDismissible(): Boolean {
        return canImport
    }

    override fun initView() {
        // Read once here; both click handlers capture this value, so a preference change while the
        // sheet is open does not alter the labels they log.
        val isNew = globalPref.isFenvoZaExportNew()
        // Cancel dismisses without notifying the listener and only records which variant of the
        // sheet was closed.
        binding.cancelButton.setOnClickListener {
            dismiss()
            // Labels mirror the description choice: for export an existing date wins over the new
            // flag, which wins over the plain case; import only checks the date, and a null type
            // logs nothing.
            when (selectedType()) {
                Type.EXPORT -> if (lastUpdated() != null) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", null, null, "이전저장데이터_보유", null, null, 216)
                } else if (isNew) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", null, null, "", null, null, 216)
                } else {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", null, null, "이전저장데이터_미보유", null, null, 216)
                }
                Type.IMPORT -> if (lastUpdated() != null) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정불러오기_바텀시트", null, null, "이전저장데이터_보유", null, null, 216)
                } else {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정불러오기_바텀시트", null, null, "이전저장데이터_미보유", null, null, 216)
                }
                null -> {}
            }
        }
        // Submit notifies and dismisses through dismissAndNotify, then logs; the call differs from
        // cancel's only in its fifth argument and trailing int.
        binding.submitButton.setOnClickListener {
            dismissAndNotify()
            when (selectedType()) {
                Type.EXPORT -> if (lastUpdated() != null) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", "", null, "이전저장데이터_보유", null, null, 208)
                } else if (isNew) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", "", null, "", null, null, 208)
                } else {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정저장하기_바텀시트", "", null, "이전저장데이터_미보유", null, null, 208)
                }
                Type.IMPORT -> if (lastUpdated() != null) {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정불러오기_바텀시트", "", null, "이전저장데이터_보유", null, null, 208)
                } else {
                    AmplitudeTracker.getDefaultImpl(amplitudeTracker, "", "", "차트설정불러오기_바텀시트", "", null, "이전저장데이터_미보유", null, null, 208)
                }
                null -> {}
            }
        }
        // With a null type the title, description and button keep whatever the layout defines.
        when (selectedType()) {
            Type.EXPORT -> {
                binding.titleText.setText(R.string.chart_setting_export_title)
                binding.descriptionText.setText(
                    if (lastUpdated() != null) {
                        R.string.chart_setting_export_description_top_exist
                    } else if (isNew) {
                        R.string.chart_setting_export_description_top_new
                    } else {
                        R.string.chart_setting_export_description_top
                    }
                )
                binding.submitButton.setText(R.string.chart_setting_export_submit)
            }
            Type.IMPORT -> {
                binding.titleText.setText(R.string.chart_setting_import_title)
                binding.descriptionText.setText(
                    if (lastUpdated() != null) {
                        R.string.chart_setting_import_description_top
                    } else {
                        R.string.chart_setting_import_description_top_empty
                    }
                )
                // With no saved date there is nothing to load, so the button only confirms.
                binding.submitButton.setText(
                    if (lastUpdated() != null) R.string.chart_setting_import_submit else R.string.confirm
                )
            }
            null -> {}
        }
        // The text on the next line is built even when the date is null, but in that case this
        // view is GONE.
        binding.lastUpdatedText.visibility = if (lastUpdated() == null) View.GONE else View.VISIBLE
        binding.lastUpdatedText.text = resources.getString(R.string.chart_setting_last_updated) + " " + lastUpdated()
        // Last step of setup: globalPref, wrapped in an array, goes to AppPreferences.dispatch
        // together with its identity hash.
        AppPreferences.dispatch(arrayOf<Any?>(globalPref), -914819141, 914819150, System.identityHashCode(globalPref))
    }

    /**
     * Fixed layout returned by getLayoutId for every instance.
     */
    private val layoutResId: Int = R.layout.dialog_bottom_sheet_chart_setting_export

    /**
     * Set only by create and not kept in arguments, so a sheet built another way has no listener
     * and submit just dismisses.
     */
    private var onSelectedListener: ((FenvoZaExportDialogFragment.Type?) -> Unit)? = null

    private var canExport: Boolean = true

    private var canImport: Boolean = true

    /**
     * Stored in arguments as a Serializable and cast back by selectedType.
     */
    enum class Type {
        EXPORT,
        IMPORT,
    }

    /**
     * The listener runs before dismiss; with no listener only the dismissal happens.
     */
    private fun dismissAndNotify() {
        onSelectedListener?.invoke(selectedType())
        dismiss()
    }

    /**
     * The as? cast yields null when arguments, the entry or its type is missing; initView's when
     * blocks then do nothing, while dismissAndNotify passes the null on to the listener.
     */
    private fun selectedType(): Type? {
        // getSerializable(String) is deprecated on newer API levels in favour of the class-typed
        // overload.
        @Suppress("DEPRECATION")
        return arguments?.getSerializable(decryptPairs(4 - Color.blue(0), charArrayOf()).intern()) as? Type
    }

    /**
     * Plain string key, unlike the type's; null when create received a null date, which drives
     * every date check in initView.
     */
    private fun lastUpdated(): String? = arguments?.getString("update_date")

    companion object {
        // These four chars start as zero and receive their values in initCipherKeys, called from
        // the init block below, before any companion method can run.
        private var buildCursorSeparator: Char = '\u0000'
        private var cipherSeparator: Char = '\u0000'
        private var cipherKeyA: Char = '\u0000'
        private var cipherKeyB: Char = '\u0000'
        private val pairNameTable: ByteArray = byteArrayOf()

        // Mixed with a constant for XorCipherCursor.prepare and passed unchanged as the seed of
        // every per-character call in decryptXor.
        private var length: Long = -7072970288374886404L
        private val xorNameTable: ByteArray = byteArrayOf()

        init {
            initCipherKeys()
        }

        private fun initCipherKeys() {
            cipherKeyA = '\u1ee5'
            cipherKeyB = '\u10b2'
            buildCursorSeparator = '\u6ead'
            cipherSeparator = '\u023f'
        }

        // Builds a sheet ready to show: arguments carry the type and the nullable date, and the
        // callback goes into onSelectedListener.
        fun create(
            type: Type,
            onDataLastUpdate: String?,
            callback: (Type?) -> Unit,
        ): FenvoZaExportDialogFragment {
            return FenvoZaExportDialogFragment().apply {
                arguments = Bundle().apply {
                    // The sign of the max volume is mapped to 1, 0 or -1 and then lowered by one
                    // to form decryptXor's size; a max volume of 1.0 gives 1 - 1 = 0.
                    val maxVolume = AudioTrack.getMaxVolume()
                    putSerializable(
                        decryptXor((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1, charArrayOf()).intern(),
                        type
                    )
                    putString("update_date", onDataLastUpdate)
                }
                onSelectedListener = callback
            }
        }

        // Decodes an obfuscated string constant two characters at a time in 16 rounds.
        private fun decryptPairs(size: Int, data: CharArray): String {
            // cursor.index marks the current pair; the reflected call at the end of each pass must
            // advance it or the outer loop never ends.
            val cursor = PairCipherCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads data[index + 1], so data needs an even length.
            while (cursor.index < data.size) {
                // delta starts at 58224 and drops by 40503 per round, so the first three rounds
                // use 58224, 17721 and -22782.
                var delta = 58224
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with delta and a key char derived from
                    // buildCursorSeparator; the new right half comes from a reflected helper given
                    // the old right, this mix, left shifted down five bits and cipherSeparator.
                    val mixedLeft = (left.code + delta) xor
                        ((left.code shl 4) + (buildCursorSeparator.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        // The method is looked up once and cached under this id; both halves share
                        // the id, so whichever runs first fills the cache.
                        var method: Any? = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0) + 287,
                                Color.rgb(0, 0, 0) + 16777237,
                                ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 17864).toChar(),
                            ) as Class<*>
                            method = owner.getMethod(
                                pairMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, cipherSeparator.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing its
                        // cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val nextLeft = block[0]
                    // The second half repeats the step with the roles swapped, using the fresh
                    // right half, cipherKeyB for the mix and cipherKeyA for the helper.
                    val mixedRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (cipherKeyB.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        var method: Any? = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.loadClass(
                                288 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                                KeyEvent.keyCodeFromString("") + 21,
                                (17865 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            ) as Class<*>
                            method = owner.getMethod(
                                pairMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, nextLeft.code, mixedRight, shiftedRight, cipherKeyA.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    delta -= 40503
                    round++
                }
                // Each finished pair lands at the same positions in result that it was read from
                // in data.
                result[cursor.index] = block[0]
                result[cursor.index + 1] = block[1]
                // Moves the cursor on to the next pair.
                try {
                    var method: Any? = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
                            TextUtils.getTrimmedLength("") + 27,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first size chars are returned; size must not exceed data.size.
            return String(result, 0, size)
        }

        // Decodes an obfuscated string constant whose first four characters are a header.
        private fun decryptXor(size: Int, data: CharArray): String {
            val cursor = XorCipherCursor()
            val chars = XorCipherCursor.prepare(length xor 0xaffb532e2249ab5eUL.toLong(), data, size)
            // Characters 0 to 3 act as a header, so work starts at index 4.
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                // Each char is XORed with header char index % 4 before the reflected step; at
                // index 6 the offset is 2 and the header char is chars[2].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val seed = length
                val value = try {
                    var method: Any? = ReflectionCache.methods[886304751]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            1443 - TextUtils.getOffsetBefore("", 0),
                            View.resolveSizeAndState(0, 0, 0) + 4,
                            ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 46077).toChar(),
                        ) as Class<*>
                        method = owner.getMethod(
                            xorMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[886304751] = method
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded chars overwrite the prepared array in place.
                chars[position] = value
                // Moves the cursor on to the next character.
                try {
                    var method: Any? = ReflectionCache.methods[-789587392]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            1080 - Gravity.getAbsoluteGravity(0, 0),
                            10 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        ) as Class<*>
                        method = owner.getMethod(xorMethodName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-789587392] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the header; chars must hold at least four entries or the count is negative and
            // String throws.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflected method name from the name table.
        private fun pairMethodName(s: Short, b: Byte, s1: Short): String {
            // Output length is 1 - 2b and the loop stops after writing byte index -2b; with b = 0
            // a single byte, 98 + 2 * s1, is written and the table is never read.
            val doubled = b * 2
            val table = pairNameTable
            var value = s1 * 2 + 98
            var pos = 3 - s * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var i = 0
            while (true) {
                pos++
                out[i] = value.toByte()
                if (i == last) {
                    // Bytes are masked with 0xff so each one maps to a char from 0 to 255.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte adds table[pos] to the previous value; pos is raised before each
                // write, so the first read is at 4 - 2s.
                val step = table[pos]
                i++
                value += step
            }
        }

        // Builds a reflected method name from the name table.
        private fun xorMethodName(s: Short, s1: Short, b: Byte): String {
            // count = 4b + 1, so b = 0 gives one byte equal to 66 - s1, which is why the calls
            // with s1 = 0 and s1 = 1 produce different names.
            val count = b * 4 + 1
            val table = xorNameTable
            var pos = 4 - s * 2
            var value = 66 - s1
            val out = ByteArray(count)
            var i = 0
            while (true) {
                val next = i + 1
                out[i] = value.toByte()
                if (next == count) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte subtracts table[pos] from the previous value; unlike
                // pairMethodName, pos advances after the read, starting at 4 - 2s.
                val step = table[pos]
                pos++
                value += -step
                i = next
            }
        }
    }
}
