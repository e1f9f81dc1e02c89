/*
 * Groups helpers for finding the hosting activity, opening links, reading screen metrics, checking
 * night mode and clearing notifications. Most of its functions update two shared counters,
 * perfCounter and ignoreCounter, modulo 128. The parity of the new value then picks a branch, so a
 * result can depend on how many calls came before it. openLink and checkEnabled both go through
 * dispatch, which computes a selector from three integers and either hands off to handleLink or
 * reports the screen orientation. statusBarHeight gets its package argument from decodeString,
 * which finds helper methods by reflection and caches them in ClassResolver.methodCache.
 */
package o

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import common.DimensionUtils as DisplayUnits
import common.TradeAppLauncher as TradeNavigator
import java.lang.reflect.Method

public object ActivityResolver {

    /**
     * Walks down the ContextWrapper chain through baseContext until it reaches a FragmentActivity.
     * A wrapper whose baseContext is itself ends the recursion with null, which keeps a
     * self-wrapped context from looping forever.
     */
    fun findActivity(context: Context?) : FragmentActivity? {
        val next = ignoreCounter + 73
        perfCounter = next % 128
        if (context != null && context is ContextWrapper) {
            if (context is FragmentActivity) {
                return context
            }
            else if (context.baseContext != context) {
                return findActivity(context.baseContext)
            }
            return null
        }
        val after = next % 128 + 25
        ignoreCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    @JvmStatic
    public fun getActivity(context: Context): FragmentActivity? {
        val next = ignoreCounter + 49
        perfCounter = next % 128
        if (next % 2 != 0) {
            findActivity(context)
            throw NullPointerException()
        }
        return findActivity(context)
    }

    @JvmStatic
    public fun isPackageInstalled(context: Context, name: String): Boolean {
        val next = ignoreCounter + 55
        perfCounter = next % 128
        var installed = false
        try {
            context.packageManager.getPackageInfo(name, 0)
            if (next % 2 == 0) {
                installed = true
            }
        }
        catch (e: Exception) {
            perfCounter = (ignoreCounter + 29) % 128
            return installed
        }
        perfCounter = (ignoreCounter + 49) % 128
        perfCounter = (ignoreCounter + 29) % 128
        return installed
    }

    @JvmStatic
    public fun openLink(activity: FragmentActivity, linkUrl: String) {
        // The activity and the URL are packed into an array in the order handleLink reads them:
        // the activity at index 0 and the URL at index 1.
        dispatch(arrayOf(activity, linkUrl), 1622900674, -1622900673, System.currentTimeMillis().toInt())
    }

    /** Opens a link as openLink does (the More tab's name for it). */
    @JvmStatic
    public fun openScheme(activity: FragmentActivity, scheme: String) = openLink(activity, scheme)

    @JvmStatic
    public fun statusBarHeight(context: Context): Int {
        val next = ignoreCounter + 35
        perfCounter = next % 128
        if (next % 2 != 0) {
            if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                ignoreCounter = (perfCounter + 29) % 128
                return 0
            }
        } else {
            if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                ignoreCounter = (perfCounter + 29) % 128
                return 0
            }
        }

        val resources: Resources = context.resources
        val seed = 18210 - ExpandableListView.getPackedPositionChild(0L)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(seed, charArrayOf(), decoded)
        val res = resources.getIdentifier("status_bar_height", "dimen", (decoded[0] as String).intern())

        // getIdentifier returns 0 when no such dimen exists, so only a positive id is read.
        // getDimensionPixelSize rounds the dimension to whole pixels.
        if (res > 0) {
            return context.resources.getDimensionPixelSize(res)
        }
        ignoreCounter = (perfCounter + 29) % 128
        return 0
    }

    @JvmStatic
    public fun screenWidth(context: Context): Int {
        ignoreCounter = (perfCounter + 23) % 128
        // This is the width of the current display metrics in pixels, so it changes with rotation.
        val width = context.resources.displayMetrics.widthPixels
        val next = ignoreCounter + 13
        perfCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return width
    }

    @JvmStatic
    public fun getScreenWidth(context: Context): Int = screenWidth(context)

    /** Whether an activity on the device handles [intent]; false while the application is not up. */
    @JvmStatic
    public fun hasActivityFor(intent: Intent): Boolean {
        val context = AppContextHolder.getContext() ?: return false
        return intent.resolveActivity(context.packageManager) != null
    }

    @JvmStatic
    public fun isSmallScreen(context: Context): Boolean {
        perfCounter = (ignoreCounter + 51) % 128
        val width = context.resources.displayMetrics.widthPixels
        val small: Boolean
        // The threshold is 320dp turned into pixels, so the check follows screen density rather
        // than a fixed pixel count.
        if (width <= DisplayUnits.dpToPx(320.0f)) {
            val next = ignoreCounter + 47
            perfCounter = next % 128
            small = next % 2 == 0
        } else {
            small = false
        }
        val after = ignoreCounter + 41
        perfCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return small
    }

    @JvmStatic
    public fun isNotSmallScreen(context: Context): Boolean {
        val next = ignoreCounter + 75
        perfCounter = next % 128
        val result = if (next % 2 != 0) isSmallScreen(context) else !isSmallScreen(context)
        ignoreCounter = (perfCounter + 13) % 128
        return result
    }

    @JvmStatic
    public fun isNightMode(context: Context): Boolean {
        val next = perfCounter + 35
        ignoreCounter = next % 128
        // The app-wide default set through AppCompatDelegate takes precedence over the system
        // setting.
        val defaultNightMode = AppCompatDelegate.getDefaultNightMode()
        if (next % 2 == 0) {
            if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                return true
            }
        } else {
            // On this parity, MODE_NIGHT_NO returns false straight away.
            if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_NO) {
                return false
            }
        }
        // Any default other than MODE_NIGHT_YES, such as MODE_NIGHT_FOLLOW_SYSTEM, defers to the
        // night bits of the current configuration's uiMode. MODE_NIGHT_YES skips that check and
        // returns true.
        if (defaultNightMode != AppCompatDelegate.MODE_NIGHT_YES) {
            val after = perfCounter + 37
            ignoreCounter = after % 128
            val mismatch = if (after % 2 == 0)
                (context.resources.configuration.uiMode and 0x65) != 15
            else
                (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            if (mismatch) {
                return false
            }
        }
        perfCounter = (ignoreCounter + 5) % 128
        return true
    }

    @JvmStatic
    public fun cancelAllNotifications(context: Context) {
        val next = perfCounter + 69
        ignoreCounter = next % 128
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        if (next % 2 != 0) {
            val after = ignoreCounter + 53
            perfCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return
        }
        throw NullPointerException()
    }

    private val encodedBytes: ByteArray = byteArrayOf()
    // Call counters; their parity selects between the branches of the functions above.
    private var perfCounter: Int = 0
    private var ignoreCounter: Int = 1
    private var decodeBase: Int = 0
    private var decodeState: Int = 1
    @JvmStatic
    private val encodedLength: Int = 10
    /**
     * At each decodeString step this value is XORed with a fixed constant to form the mask applied
     * to each helper result.
     */
    private var encodedKey: Long = -6093144111981829065L

    // Decodes the chars through reflectively resolved helpers; the second helper advances cursor.index.
    private fun decodeString(seed: Int, decoded: CharArray, editable: Array<Any?>) {
        // The cursor carries the seed and the position. Both reflective helpers receive it, and
        // the second one moves cursor.index forward.
        val cursor = DecodeCursor()
        cursor.seed = seed
        val result_len: Int = decoded.size
        val result = LongArray(result_len)
        cursor.index = 0
        // The loop ends only because the second helper advances cursor.index. Without that call
        // the index would stay put and the loop would never finish.
        while (cursor.index < decoded.size) {
            decodeState = (decodeBase + 83) % 128
            // The position is saved before either helper runs, so the value is stored at the index
            // it was computed for.
            val position = cursor.index
            val ch = decoded[cursor.index]
            val longValue: Long = try {
                val args = arrayOf<Any?>(ch.code, cursor, cursor)
                // Each helper Method is resolved once and then reused from
                // ClassResolver.methodCache under a fixed numeric key. Other code reading that
                // cache under the same key gets the same Method.
                var method = ClassResolver.methodCache[570271308]
                if (method == null) {
                    val cls = ClassResolver.resolveClass(997 - MotionEvent.axisFromString(""),
                            51 - View.MeasureSpec.getSize(0),
                            (TextUtils.getCapsMode("", 0, 0) + 64611).toChar()) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), b1.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[570271308] = method
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the helper throws in an InvocationTargetException,
                // so the cause is rethrown to show callers the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            result[position] = longValue xor (encodedKey xor 0x77e78d67f0f91710L)
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassResolver.methodCache[801759352]
                if (method == null) {
                    val cls = ClassResolver.resolveClass(TextUtils.indexOf("", "", 0) + 1293,
                            4 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (22756 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[801759352] = method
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
        val res = CharArray(result_len)
        // The index is reset because the first pass left it at the end, and the second pass moves
        // through the same positions with the same advancing helper.
        cursor.index = 0
        while (cursor.index < decoded.size) {
            // toInt().toChar() keeps only the low 16 bits. For example, 0x10041L becomes the Int
            // 0x10041, and then the Char 0x0041, 'A'.
            res[cursor.index] = result[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassResolver.methodCache[801759352]
                if (method == null) {
                    val cls = ClassResolver.resolveClass(View.MeasureSpec.getMode(0) + 1293,
                            Drawable.resolveOpacity(0, 0) + 4,
                            (TextUtils.getTrimmedLength("") + 22757).toChar()) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[801759352] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decodeState = (decodeBase + 85) % 128
        }
        // The single-element array serves as an out-parameter; callers read the string from index
        // 0.
        editable[0] = String(res)
    }

    private fun decodeName(c: Byte, offset: Int, length: Int, editable: Array<Any?>) {
        // When size is 1, the loop writes only the first byte and returns before it ever reads
        // bytes.
        val size = 1 - length * 4
        var index = 3 - c * 2
        var key = offset * 4 + 105
        val bytes: ByteArray? = encodedBytes
        val decoded = ByteArray(size)
        var i = 0
        if (bytes == null) {
            key += -size
        }
        while (true) {
            val next = i + 1
            // Each output byte is the running key. The key is then lowered by the next element of
            // bytes, so each byte depends on all the elements read before it.
            decoded[i] = key.toByte()
            if (next == size) {
                // each byte maps to the char with the same low 8 bits
                editable[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            // index is advanced before the read, so the first element used is the one after the
            // starting index.
            index++
            key += -bytes!![index]
            i = next
        }
    }

    @JvmStatic
    public fun checkEnabled(context: Context): Boolean {
        // The result is cast to Boolean, so this relies on dispatch taking its orientation branch,
        // which returns a Boolean, rather than handleLink, which returns null.
        return dispatch(arrayOf(context), 1249493570, -1249493570, System.currentTimeMillis().toInt()) as Boolean
    }

    @JvmStatic
    fun dispatch(obj: Array<*>, opId: Int, seed: Int, startTimestamp: Int): Any? {
        // A selector equal to 1 goes to handleLink. Any other value treats obj[0] as a Context and
        // answers whether the screen is in landscape.
        return when (opId * -1975 + seed * 989 + (startTimestamp or (opId.inv() or seed).inv()) * 988 + ((opId or startTimestamp.inv()).inv() or (seed.inv() or opId).inv()) * -1976 + ((seed.inv() or startTimestamp).inv() or (opId.inv() or seed).inv() or (seed or startTimestamp.inv()).inv()) * 988) {
            1 -> handleLink(obj)
            else -> {
                val context = obj[0] as android.content.Context
                perfCounter = (ignoreCounter + 57) % 128
                var landscape = true
                // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait (1) or undefined
                // (0) takes the else branch and yields false, and landscape yields true unless the
                // parity of perfCounter + 3 is even.
                if (context.resources.configuration.orientation == 2) {
                    val next = perfCounter + 3
                    ignoreCounter = next % 128
                    if (next % 2 == 0) {
                        landscape = false
                    }
                } else {
                    val next = ignoreCounter + 69
                    perfCounter = next % 128
                    landscape = false
                }
                landscape
            }
        }
    }

    private fun handleLink(obj: Array<*>): Any? {
        val activity = obj[0] as FragmentActivity
        val linkUrl = obj[1] as String
        // A URL that contains the virtual-trade package name opens the in-app simulated trading
        // screen instead of going out to an external handler.
        if (linkUrl.contains("com.torlavia.virtualtrade")) {
            val navigator = TradeNavigator.getInstance()
            // The holding parameters are set on the shared navigator before launch, so the screen
            // it starts sees them.
            navigator.setTradeParams(TradeParams.Holding)
            navigator.launch(activity, TradeType.Simulated)
            perfCounter = (ignoreCounter + 83) % 128
            return null
        }
        val action = Intent("android.intent.action.VIEW")
        action.data = Uri.parse(linkUrl)
        // startActivity throws ActivityNotFoundException when no activity can handle the Uri, and
        // that exception reaches the caller of openLink.
        activity.startActivity(action)
        val next = perfCounter + 25
        ignoreCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

}
