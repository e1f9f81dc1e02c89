/*
 * Decides whether an order target can go to the Upbit app, derives its order code from the Upbit
 * master, and opens the app through an upbitex URI. showUpbitOrder builds the URI, then either
 * shows a guide sheet (while the guide is not hidden) or calls startUpbitIntent directly, and the
 * launch runs in the application coroutine scope. When starting an activity throws, an install
 * dialog is shown, and its message is rebuilt at runtime by decodeString. decodeString and
 * decodeMethodName get their helper methods through invokeHidden, which caches each reflective
 * Method in ReflectionCache.methods under an integer key.
 */
package common

import common.UrlFormatter as ImageUrlResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.upbit.UpbitOrderBottomSheetDialogFragment
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import o.ReflectionCache
import realtime.EventLogger

object UpbitLauncher {

    // Encoded character table and method-name bytes used by decodeString
    private val encodedChars = charArrayOf()
    private val methodNameBytes = byteArrayOf()

    /**
     * True only for non-derivative ExchangeTargets in Korea or the USA, so a derivative
     * ExchangeTarget is false here even when isOrderSupported may accept it.
     */
    fun isUpbitTarget(target: OrderTarget): Boolean {
        return target is ExchangeTarget &&
                !target.isDerivative &&
                (target.country() == ExchangeCountry.KOREA || target.country() == ExchangeCountry.USA)
    }

    /**
     * Gives null for non-exchange targets, for countries other than Korea and the USA, and for the
     * USA when usaCode() is null. A Korean target always gets a formatted code.
     */
    fun orderCode(target: OrderTarget): String? {
        val upbitMaster = KSApp.lifecycle.upbitMaster()
        return when (target) {
            is ExchangeTarget -> when (target.country()) {
                // Korean targets fall back to the default code when the Korean one is empty
                ExchangeCountry.KOREA -> upbitMaster.formatCode(
                    upbitMaster.koreaCode().ifEmpty { upbitMaster.defaultCode() }
                )
                ExchangeCountry.USA -> upbitMaster.usaCode()?.let { upbitMaster.formatCode(it) }
                else -> null
            }
            else -> null
        }
    }

    /**
     * Derivatives are checked against the repository by symbol, non-derivatives by country alone,
     * and CrixMaster targets are accepted unconditionally.
     */
    suspend fun isOrderSupported(target: OrderTarget): Boolean {
        return when (target) {
            is ExchangeTarget -> if (target.isDerivative) {
                KSApp.lifecycle.orderSupportRepository().isOrderSupported(target.symbol())
            } else {
                target.country() == ExchangeCountry.KOREA || target.country() == ExchangeCountry.USA
            }
            is CrixMaster -> {
                true
            }
            else -> false
        }
    }

    /**
     * Applies the same rule as the ExchangeTarget branch above, but to raw fields, for callers
     * that have no target object.
     */
    suspend fun isOrderSupported(
        symbol: String,
        country: ExchangeCountry,
        isDerivative: Boolean
    ): Boolean {
        return if (isDerivative) {
            KSApp.lifecycle.orderSupportRepository().isOrderSupported(symbol)
        } else {
            country == ExchangeCountry.KOREA || country == ExchangeCountry.USA
        }
    }

    fun showUpbitOrder(
        activity: FragmentActivity,
        symbol: String,
        code: String?,
        sectionId: String? = null
    ) {
        // With a code the URI uses the "detail" authority and carries a code parameter. Without
        // one it uses "main" and has no code parameter, while exchageCode is always appended.
        val upbitUri = Uri.Builder()
            .scheme("upbitex")
            .authority(if (code != null) "detail" else "main")
            .appendQueryParameter("exchageCode", "")
            .apply {
                code?.let { appendQueryParameter("code", it) }
            }
            .build()

        val orderGuide = KSApp.lifecycle.upbitOrderGuide()
        // While the guide is not hidden, only the sheet is shown and the URI opens from its submit
        // callback. The return below keeps the direct launch from also running.
        if (!orderGuide.isHidden()) {
            UpbitOrderBottomSheetDialogFragment.newInstance().apply {
                setSubmitCallback { openUpbit ->
                    if (openUpbit) {
                        // The guide is hidden only when the callback gets true, but the URI is
                        // opened and the click logged in both cases.
                        orderGuide.hide()
                    }
                    openUpbitUri(activity, upbitUri)
                    EventLogger.logClick(
                        symbol,
                        "주문버튼_업비트이동안내_이동하기클릭",
                        code,
                        sectionId,
                    )
                }
            }.show(activity.supportFragmentManager, "upbit_order")
            return
        }
        startUpbitIntent(activity, upbitUri)
    }

    fun openUpbitUri(activity: FragmentActivity, uri: Uri) {
        startUpbitIntent(activity, uri)
    }

    private fun startUpbitIntent(activity: FragmentActivity, uri: Uri) {
        // The activity is passed both as the activity and as the context, so the install dialog
        // and startActivity use the same object.
        launchUpbit(activity, activity, uri)
    }

    private fun FragmentActivity.showInstallDialog() {
        // The image URL comes from a template with a %s slot that the resolver fills using this
        // activity.
        val imageUrl = ImageUrlResolver.resolve(
            "https://static.app.example/install_img/upbit%s.png",
            this
        )
        val message = arrayOfNulls<Any>(1)
        // decodeString writes its result into the single slot of message, which is cast to String
        // and interned.
        decodeString(false, intArrayOf(), byteArrayOf(), message)
        UpbitInstallDialog.newInstance(imageUrl, (message[0] as String).intern())
            .show(supportFragmentManager, "upbit_install")
    }

    private fun launchUpbit(activity: FragmentActivity, context: Context, uri: Uri) {
        KSApp.lifecycle.applicationScope().launch {
            // When the factory returns null, the code falls back to a plain ACTION_VIEW intent for
            // the same URI.
            val intent = UpbitIntentFactory.createIntent(context, uri)
            if (intent != null) {
                try {
                    // Any exception from startActivity, such as no activity handling the intent,
                    // leads to the install dialog instead of a crash.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    activity.showInstallDialog()
                }
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    activity.showInstallDialog()
                }
            }
        }
    }

    // Rebuilds a string from the encoded character table through reflectively resolved char mappers
    private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
        val holder = IndexHolder()
        // params must hold at least four entries, read in this order: offset, length, shift,
        // rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // Each table entry is produced by a one-argument static mapper that is resolved once and
        // then reused from the cache under its key.
        val table = CharArray(encodedChars.size) { i ->
            invokeHidden(239555709, arrayOf<Any?>(encodedChars[i].code)) {
                val mapperClass = ReflectionCache.loadClass(
                    (Process.myPid() shr 22) + 1443,
                    (Process.myTid() shr 22) + 4,
                    (java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 46077).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 0, 0, name)
                mapperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            } as Char
        }
        var chars = CharArray(length)
        // Takes length characters starting at offset, so offset + length must not exceed the table
        // size.
        System.arraycopy(table, offset, chars, 0, length)
        if (flags != null) {
            val mixed = CharArray(length)
            holder.index = 0
            // The first character is mixed with a zero previous value.
            var previous = '\u0000'
            // The loop ends only because the final reflective call advances holder.index; nothing
            // in this block increments it directly.
            while (holder.index < length) {
                val current = chars[holder.index]
                // A flag of 1 picks the first two-argument mapper and any other value picks the
                // second, so flags must be at least length long.
                mixed[holder.index] = if (flags[holder.index] == 1.toByte()) {
                    invokeHidden(-1437533432, arrayOf<Any?>(current.code, previous.code)) {
                        val mapperClass = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 998,
                            51 - KeyEvent.keyCodeFromString(""),
                            (64610 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, 0, name)
                        mapperClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                } else {
                    invokeHidden(1470903126, arrayOf<Any?>(current.code, previous.code)) {
                        (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 1504,
                            View.combineMeasuredStates(0, 0) + 19,
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Char
                }
                // previous holds the mapped output, not the input, so each character depends on
                // everything produced before it.
                previous = mixed[holder.index]
                // Advances holder.index
                invokeHidden(1614150256, arrayOf<Any?>(holder, holder)) {
                    (ReflectionCache.loadClass(
                        99 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        54 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        View.MeasureSpec.getSize(0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            chars = mixed
        }
        // Rotates left by rotation. For example, length 5 and rotation 2 give split 3, copy[0..1]
        // moves to positions 3..4 and copy[2..4] to 0..2, so "abcde" becomes "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so the order of these steps changes the result.
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = chars[length - holder.index - 1]
                holder.index++
            }
            chars = reversed
        }
        // The shift is subtracted last, so with shift 3 a 'd' becomes 'a'.
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = chars[holder.index] - shift
                holder.index++
            }
        }
        out[0] = String(chars)
    }

    // Looks up a cached reflective method (resolving it on first use) and invokes it, unwrapping the cause on failure
    private fun invokeHidden(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The lookup lambda runs only on a cache miss, and its Method is stored so later calls
            // with the same key skip resolution.
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            // A null receiver means each resolved method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the underlying cause so callers see the exception from the invoked method
            // rather than the reflection wrapper, or the original error when there is no cause.
            throw e.cause ?: e
        }
    }

    // Builds a method name from the method-name bytes
    private fun decodeMethodName(seed: Short, start: Int, count: Int, out: Array<Any?>) {
        // The name has count * 4 + 1 bytes. The first is seed * 3 + 117, and each later byte adds
        // methodNameBytes[position] to the previous one. With count 0 it returns a single byte at
        // once: 117 for seed 0, 120 for seed 1.
        var value = seed * 3 + 117
        val last = count * 4
        // Reading starts at start * 3 + 4, so methodNameBytes must cover position up to that plus
        // count * 4 - 1.
        var position = start * 3 + 4
        val bytes = ByteArray(last + 1)
        var index = -1
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Masking with 0xff keeps each byte in 0..255 so no negative value becomes a char.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += methodNameBytes[position]
            position++
        }
    }
}
