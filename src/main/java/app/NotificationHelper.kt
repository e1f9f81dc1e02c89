/*
 * Builds and posts Android notifications for push messages, price alerts, trade alerts and plain
 * text alerts, and decodes at run time the strings these need. handlePushMessage packs its
 * arguments for dispatchPushMessage, which posts code 8001 at once and otherwise only reports a
 * Boolean; the three show*Alert methods check their input or settings, do their work in a new IO
 * coroutine and end in showNotification, which creates the channel and calls notify. Titles,
 * separators, channel ids and reflective method names come from decodeString, decodeBytes and the
 * three private string objects, which fetch transform methods through DecoderSupport.loadClass and
 * keep them in DecoderSupport.methodCache under fixed keys. The counters branchCounter,
 * branchSeed, sCursor and sCursorSeed are shared by every method and updated modulo 128, and the
 * parity of several sums chooses a branch or makes a method throw.
 */
package app
import o.ItemRepository
import com.torlavia.stockplus.model.response.NotificationSettings

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.NotificationCompat
import com.torlavia.stockplus.trade.fcl.data.CommonUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import o.CharCipherState
import o.CipherState
import o.LongCipherState
import o.PairCipherState

/**
 * As a Kotlin object its initializers run once, on first access, in source order: the init that
 * fills cachedChars, then the four tag fields, then the counter check.
 */
object NotificationHelper {

    /**
     * Alphabet that decodeString slices from; when it is null the per-character mapping there is
     * skipped, so it must be set before any decodeString call, which the first init block does.
     */
    private var cachedChars: CharArray? = null
    /**
     * Delta table read by decodeBytes; after the first output byte, each further byte consumes one
     * table entry.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private val bitMaskSeed: Int = 0xAB // 171
    /**
     * sCursor and sCursorSeed are written only inside decodeString, each update adding a constant
     * to one and storing the sum modulo 128 in the other.
     */
    private var sCursor: Int = 0
    private var sCursorSeed: Int = 1
    /**
     * branchCounter and branchSeed are shared by every public method; each update adds a constant
     * to one and stores the sum modulo 128 in the other, and the parity of some sums picks a
     * branch. Example: branchSeed 1 plus 25 gives 26, stored as 26 in branchCounter.
     */
    private var branchCounter: Int = 0
    private var branchSeed: Int = 1

    /**
     * Has to stay above the tag fields: Kotlin runs init blocks and property initializers in
     * textual order, and the tags below are decoded from cachedChars.
     */
    init {
        initCachedChars()
    }

    @JvmField
    val tagPrimary: String = decodeString(true, intArrayOf(), byteArrayOf(0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)).intern()
    /**
     * Uses the same decodeString arguments as channelId and builderChannelId in showNotification.
     */
    @JvmField
    val tagSecondary: String = decodeString(true, intArrayOf(), byteArrayOf()).intern()
    /**
     * Unlike the first two tags, useBytes is false here, so decodeString skips its reversal step.
     */
    @JvmField
    val tagThird: String = decodeString(false, intArrayOf(), byteArrayOf(0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)).intern()
    @JvmField
    val tagFourth: String = decodeString(false, intArrayOf(), byteArrayOf()).intern()

    /**
     * Runs after the tags are decoded. With branchSeed at its initial 1, step is 26 and even, so
     * branchCounter becomes 26 and nothing is thrown; an odd step would throw ArithmeticException.
     */
    init {
        val step = branchSeed + 25
        branchCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Returns true only for message codes that must not be shown; code 8001 is shown here directly
    @JvmStatic
    fun dispatchPushMessage(args: Array<Any?>, selector: Int, offset: Int, timestamp: Int): Any {
        // Stays false on every return except the path that falls out of the check block and passes
        // the final 8000 test.
        var result = false
        // args[0] must be a Context and args[1] a PushMessage or null; any other type makes the
        // casts throw ClassCastException.
        val context = args[0] as Context
        val message = args[1] as PushMessage?
        if (message != null) {
            // The parity of this sum picks which code leaves the check block early: odd picks
            // 23208, even picks 8000. Example: branchSeed 3 gives 32, even, so 8000 is the early
            // code.
            val step = branchSeed + 29
            branchCounter = step % 128
            // return@check leaves only this block and continues at the final 8000 test; every
            // other path inside it returns false directly.
            run check@{
                val code: Int
                if (step % 2 != 0) {
                    code = message.code
                    if (code == 23208) return@check
                } else {
                    code = message.code
                    if (code == 8000) return@check
                }
                // Code 8001 is posted right here with no PendingIntent, so showNotification builds
                // its empty-Intent fallback; the method still reports false.
                if (code == 8001) {
                    // Uses the same decodeString arguments as the fallback title in
                    // showNotification.
                    val defaultTitle = decodeString(false, intArrayOf(), byteArrayOf(0x01, 0x00)).intern()
                    showNotification(context, message.code, null, defaultTitle, message.body)
                    val done = branchCounter + 99
                    branchSeed = done % 128
                    return result
                }
                val next = branchCounter + 89
                var value = next % 128
                branchSeed = value
                // Any code other than 9999 or the early code ends here with false. Example: code
                // 42 returns false, while 9999 falls out of the block to the test below.
                if (code != 9999) {
                    value += 41
                    branchCounter = value % 128
                    val done = branchSeed + 81
                    branchCounter = done % 128
                    return result
                }
            }
            // Reached only for 9999 and the early code; the result is true unless the code is
            // 8000, so an early 23208 gives true and an early 8000 gives false.
            if (message.code != 8000) {
                result = true
            }
        }
        // A null message also ends here, returning false.
        val done = branchSeed + 81
        branchCounter = done % 128
        return result
    }

    // ===== SHOW NOTIFICATION =====
    @JvmStatic
    fun showNotification(context: Context, id: Int, intent: PendingIntent?, title: String?, message: String?) {
        // This check runs before the try block, so the exception on an even sum reaches the caller
        // instead of being recorded.
        val entry = branchCounter + 67
        branchSeed = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // A null message posts nothing; a null title is replaced by a decoded default further
        // down.
        if (message == null) return
        val step = branchCounter + 9
        branchSeed = step % 128

        // Any Exception inside, including the NullPointerException from nm!! when the service
        // lookup returns null, is printed and sent to Firebase Crashlytics instead of being
        // rethrown.
        try {
            // The system-service name is decoded at run time; the nullable cast lets a null lookup
            // through to the !! below.
            val sKey = decodeString(true, intArrayOf(), byteArrayOf(0x01, 0x01, 0x00, 0x01, 0x01, 0x00, 0x00, 0x01, 0x01, 0x01, 0x01, 0x01)).intern()
            // Callers that pass no intent get a PendingIntent for an empty Intent with request
            // code 0; FLAG_UPDATE_CURRENT makes every such call reuse and update that one
            // PendingIntent.
            val nm = context.getSystemService(sKey) as NotificationManager?

            val pi = intent ?: PendingIntent.getActivity(
                context,
                0,
                Intent(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Android 8.0 (API 26) and later need a channel; it is created on every call, and the
            // platform treats creating an existing id as an update of its name and description.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // channelName and channelId use the same decodeString arguments as tagPrimary and
                // tagSecondary.
                val channelName = decodeString(true, intArrayOf(), byteArrayOf(0x01, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)).intern()
                val channelId = decodeString(true, intArrayOf(), byteArrayOf()).intern()
                val ch = NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                ch.description = AppEnvironment.notificationChannelDescription()
                ch.enableLights(true)
                ch.enableVibration(true)
                ch.vibrationPattern = longArrayOf()
                nm!!.createNotificationChannel(ch)
                // The builder gets the Application from AppEnvironment.getApplication, while the
                // manager and channel come from the context argument.
                val application = AppEnvironment.getApplication(arrayOf(), 4314037, -4314034, java.lang.System.currentTimeMillis().toInt()) as Application
                // Decoded with the same arguments as channelId above.
                val builderChannelId = decodeString(true, intArrayOf(), byteArrayOf()).intern()

                val noti = Notification.Builder(application, builderChannelId)
                    .setContentTitle(title ?: decodeString(false, intArrayOf(), byteArrayOf(0x01, 0x00)).intern())
                    .setContentText(message)
                    .setSmallIcon(AppResources.Drawable.notificationIcon)
                    .setAutoCancel(true)
                    .setContentIntent(pi)
                    .build()

                // Posting with an id that is already shown replaces that notification, so callers
                // that reuse an id update one entry instead of adding another.
                nm.notify(id, noti)
            } else {
                // Below API 26 there is no channel, so sound and vibration are set on the
                // notification itself.
                @Suppress("DEPRECATION")
                val noti = NotificationCompat.Builder(context)
                    .setSmallIcon(AppResources.Drawable.notificationIcon)
                    .setAutoCancel(true)
                    .setContentTitle(title ?: decodeString(false, intArrayOf(), byteArrayOf(0x01, 0x00)).intern())
                    .setContentText(message)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(longArrayOf())
                    .setContentIntent(pi)
                    .build()

                nm!!.notify(id, noti)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Recording happens only here; printStackTrace only writes to the log.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Posts a price alert when the entry sum is even and NotificationSettings reports enabled; the
     * rest runs in a new IO coroutine, so the method returns before the notification exists.
     */
    @JvmStatic
    fun showPriceAlert(context: Context, id: Int, alert: PriceAlert?) {
        // Example: branchSeed 1 gives 108, even, so the main path runs; an odd sum skips to the
        // end of the method, which does the same setup and then throws NullPointerException.
        val entry = branchSeed + 107
        branchCounter = entry % 128
        if (entry % 2 == 0) {
            // On both paths the component is initialized before NotificationSettings is queried.
            AppEnvironment.component().initialize()

            val isDDDEnabled = NotificationSettings.isEnabled(
                arrayOf(),
                255963078,
                -255963075,
                java.lang.System.currentTimeMillis().toInt()
            )

            // The Any result is cast to Boolean; false ends the method with nothing posted.
            if (isDDDEnabled as Boolean == false) return

            // A null alert, or one whose enabled flag is false, also posts nothing.
            alert?.let { data ->
                val step = branchSeed + 111
                branchCounter = step % 128
                if (data.enabled) {
                    // Each call makes a new scope that is not kept, so the coroutine cannot be
                    // cancelled from here and exceptions inside it are not caught by this method.
                    val scope = CoroutineScope(Dispatchers.IO)
                    scope.launch {
                        val title = data.title
                        val sb1 = data.name
                        val formattedOpenPrice = CommonUtil.formatValue(data.openPrice)
                        val formattedPrice = CommonUtil.formatValue(data.price)
                        // Despite its name this holds data.title, which is also the notification
                        // title.
                        val formattedHighPrice = data.title

                        // The body is name, separator, open price, separator, price, separator,
                        // title, separator, each separator decoded on every call through
                        // PriceAlertStrings. Example: name N, prices 1.00 and 2.00 and title T
                        // give N, s1, 1.00, s2, 2.00, s3, T, s4 joined in that order.
                        val sb: String = StringBuilder().append(sb1)
                            .append(PriceAlertStrings.decode(charArrayOf(), MotionEvent.axisFromString("") + 43019102, charArrayOf(), (22685 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), charArrayOf()).intern())
                            .append(formattedOpenPrice)
                            .append(PriceAlertStrings.decode(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 1033006627, charArrayOf(), (View.getDefaultSize(0, 0) + 13943).toChar(), charArrayOf()).intern())
                            .append(formattedPrice)
                            .append(PriceAlertStrings.decode(charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(), (50229 - TextUtils.indexOf("", "", 0, 0)).toChar(), charArrayOf()).intern())
                            .append(formattedHighPrice)
                            .append(PriceAlertStrings.decode(charArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 1495897379, charArrayOf(), (TextUtils.getOffsetBefore("", 0) + 43192).toChar(), charArrayOf()).intern())
                            .toString()

                        // The item link is only looked up when the alert names an item
                        val itemCode: CharSequence? = data.itemCode
                        val link: String?
                        if (itemCode == null || itemCode.length == 0) {
                            link = null
                        } else {
                            val lookup = PriceAlertStrings.stateCounter + 105
                            PriceAlertStrings.stateCounterAlt = lookup % 128
                            // A repository miss leaves link null, the same as an empty or null
                            // item code, so the factory is then called without a link.
                            val info = ItemRepository.find(data.itemCode)
                            if (info != null) {
                                val found = PriceAlertStrings.stateCounterAlt + 41
                                PriceAlertStrings.stateCounter = found % 128
                                // On an odd sum the found link is dropped and the coroutine ends
                                // with NullPointerException before posting.
                                if (found % 2 != 0) {
                                    throw NullPointerException()
                                }
                                link = info.link
                            } else {
                                link = null
                            }
                        }

                        // The factory method is found once by reflection and stored in
                        // IntentSupport.methodCache under a fixed key; later alerts reuse the
                        // cached Method.
                        val factory = IntentFactory.instance
                        val application = AppEnvironment.getApplication(arrayOf(), 4314037, -4314034, java.lang.System.currentTimeMillis().toInt()) as Application
                        val launchIntent: Intent
                        try {
                            val args = arrayOf<Any?>(application, null, link)
                            var method = IntentSupport.methodCache.get(-1993372386)
                            if (method == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                method = (IntentSupport.loadClass(
                                    134 - TextUtils.getOffsetBefore("", 0),
                                    (View.MeasureSpec.getMode(0) + 19599).toChar(),
                                    39 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                                ) as Class<*>).getMethod("", Context::class.java, String::class.java, String::class.java)
                                IntentSupport.methodCache.put(-1993372386, method)
                            }
                            // Arguments go in as Application, null and link, matching the Context,
                            // String and String parameter types looked up above.
                            launchIntent = (method as Method).invoke(factory, *args) as Intent
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException; rethrowing
                            // the cause surfaces the factory's own exception instead.
                            throw e.cause ?: e
                        }
                        // Request code 0 with FLAG_UPDATE_CURRENT means that when launch intents
                        // differ only in extras, each new price alert overwrites the extras of the
                        // earlier PendingIntent, so an older notification opens with the newest
                        // intent.
                        val intent = PendingIntent.getActivity(
                            context,
                            0,
                            launchIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        // The caller's id is passed on, so repeated alerts with one id replace
                        // each other.
                        showNotification(context, id, intent, title, sb)
                        val exit = PriceAlertStrings.stateCounterAlt + 15
                        PriceAlertStrings.stateCounter = exit % 128
                        if (exit % 2 != 0) {
                            throw NullPointerException()
                        }
                    }
                    // Runs right after launch returns, normally before the coroutine has finished.
                    val after = branchSeed + 73
                    branchCounter = after % 128
                }
            }
            return
        }
        // Odd-entry path: performs the setup and the settings query, discards the result and
        // throws NullPointerException.
        AppEnvironment.component().initialize()
        NotificationSettings.isEnabled(arrayOf(), 255963078, -255963075, java.lang.System.currentTimeMillis().toInt()) as Boolean
        throw NullPointerException()
    }

    /**
     * Gated like showPriceAlert but without the entry parity check: settings disabled, a null
     * alert or enabled false all post nothing.
     */
    @JvmStatic
    fun showTradeAlert(context: Context, id: Int, alert: TradeAlert?) {
        AppEnvironment.component().initialize()

        val isDDDEnabled = NotificationSettings.isEnabled(
            arrayOf(),
            255963078,
            -255963075,
            java.lang.System.currentTimeMillis().toInt()
        )

        if (isDDDEnabled as Boolean == false) return

        alert?.let { data ->
            val step = branchSeed + 53
            branchCounter = step % 128
            if (data.enabled) {
                val scope = CoroutineScope(Dispatchers.IO)
                // All the work, including the reflective intent lookup and the number formatting,
                // runs on Dispatchers.IO.
                scope.launch {
                    val entry = TradeAlertStrings.stateCounter + 19
                    TradeAlertStrings.stateCounterAlt = entry % 128
                    val factory = IntentFactory.instance
                    val launchIntent: Intent
                    try {
                        // The factory is called with the context and an empty string; unlike the
                        // price alert, no item lookup is made.
                        val args = arrayOf<Any?>(context, "")
                        var method = IntentSupport.methodCache.get(-1795674063)
                        if (method == null) {
                            method = (IntentSupport.loadClass(
                                133 - ExpandableListView.getPackedPositionChild(0L),
                                (19599 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 39
                            ) as Class<*>).getMethod("", Context::class.java, String::class.java)
                            IntentSupport.methodCache.put(-1795674063, method)
                        }
                        launchIntent = (method as Method).invoke(factory, *args) as Intent
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This PendingIntent is FLAG_MUTABLE, unlike the immutable ones for price and
                    // text alerts; from Android 12 one of the two mutability flags has to be
                    // given.
                    val intent = PendingIntent.getActivity(
                        context,
                        0,
                        launchIntent,
                        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val title = data.title
                    val sb1 = data.name
                    // The price is formatted with US_STANDARD through formatPrice, while the
                    // amount goes through formatValue.
                    val sb2 = CommonUtil.formatPrice(data.price, CommonUtil.PriceFormatType.US_STANDARD)
                    val sb3 = CommonUtil.formatValue(data.amount)
                    // sb4 is the title again, placed in the body before the last separator.
                    val sb4 = data.title

                    // Example: name N, price P, amount A and title T give N, s1, P, s2, A, s3, T,
                    // s4 joined, with s1 to s4 decoded through TradeAlertStrings on every call.
                    val sb: String = StringBuilder().append(sb1)
                        .append(TradeAlertStrings.decode(TextUtils.indexOf("", '0', 0, 0) + 47318, charArrayOf()).intern())
                        .append(sb2)
                        .append(TradeAlertStrings.decode(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 58099, charArrayOf()).intern())
                        .append(sb3)
                        .append(TradeAlertStrings.decode(8803 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf()).intern())
                        .append(sb4)
                        .append(TradeAlertStrings.decode(39887 - Color.green(0), charArrayOf()).intern())
                        .toString()
                    showNotification(context, id, intent, title, sb)
                    val exit = TradeAlertStrings.stateCounter + 81
                    TradeAlertStrings.stateCounterAlt = exit % 128
                }
                // Runs right after launch returns, normally before the coroutine has finished.
                val after = branchCounter + 31
                branchSeed = after % 128
            }
        }
    }

    /**
     * Posts a plain text alert; a null alert or a null body posts nothing, and no settings check
     * is made on this path.
     */
    @JvmStatic
    fun showTextAlert(context: Context, id: Int, alert: TextAlert?) {
        if (alert != null) {
            val step = branchSeed + 57
            branchCounter = step % 128
            val body = alert.body
            if (body != null) {
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    val entry = TextAlertStrings.stateCounterAlt + 11
                    TextAlertStrings.stateCounter = entry % 128
                    // An odd sum ends the coroutine with ArithmeticException before anything is
                    // posted.
                    if (entry % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    // An empty Intent is wrapped here, the same kind of target showNotification
                    // would build for a null intent.
                    val intent = PendingIntent.getActivity(
                        context,
                        0,
                        Intent(),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Only a null title is replaced by the decoded default; an empty or blank
                    // title is kept as is.
                    var title: String? = alert.title
                    if (title == null) {
                        title = TextAlertStrings.decode(TextUtils.getOffsetBefore("", 0) + 2, charArrayOf('\u2ab8', '\ubec1')).intern()
                    }
                    showNotification(context, id, intent, title, body)
                    val exit = TextAlertStrings.stateCounterAlt + 7
                    TextAlertStrings.stateCounter = exit % 128
                }
                val after = branchCounter + 107
                branchSeed = after % 128
            }
        }
    }

    /**
     * Entry point for Java callers: packs context and message into the array dispatchPushMessage
     * expects and casts its Any result back to Boolean.
     */
    @JvmStatic
    fun handlePushMessage(context: Context, message: PushMessage?): Boolean {
        return dispatchPushMessage(arrayOf<Any?>(context, message), 1134291224, -1134291224, java.lang.System.currentTimeMillis().toInt()) as Boolean
    }

    // ========== STRING/BYTE OBFUSCATION ==========

    // Character transforms are resolved reflectively and cached under fixed keys
    private fun decodeString(useBytes: Boolean, cache: IntArray, state: ByteArray?): String {
        // The first four cache slots give offset, length, shift and rotation, so cache needs at
        // least four entries. The steps run in a fixed order: map the alphabet, slice it, mix it
        // by state, rotate, optionally reverse, then subtract the shift; reordering them changes
        // the output.
        val cipherState = CharCipherState()
        val offset = cache[0]
        val length = cache[1]
        val shift = cache[2]
        val rotation = cache[3]
        // The mapped alphabet is rebuilt on every call and never stored back into cachedChars.
        var source = cachedChars
        if (source != null) {
            val mapped = CharArray(source.size)
            for (index in 0 until source.size) {
                val current = source[index]
                val value: Char
                try {
                    val args = arrayOf<Any?>(current.code)
                    var method = DecoderSupport.methodCache.get(239555709)
                    if (method == null) {
                        val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1444
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val decoderClass = DecoderSupport.loadClass(
                            classId,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46078).toChar()
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeBytes(0, 0, 1), Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(239555709, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            source = mapped
        }
        // offset plus length must not exceed the alphabet size, or System.arraycopy throws
        // ArrayIndexOutOfBoundsException.
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)
        // state needs at least length entries; a byte of 1 selects the first transform and any
        // other value the second.
        if (state != null) {
            val mixed = CharArray(length)
            cipherState.index = 0
            var previous = '\u0000'
            while (cipherState.index < length) {
                if (state[cipherState.index].toInt() == 1) {
                    val step = sCursor + 57
                    sCursorSeed = step % 128
                    val position = cipherState.index
                    val current = chars[cipherState.index]
                    val value: Char
                    try {
                        // Both transforms take the current character and the previous output
                        // character, so each output depends on the one before; the first position
                        // uses the NUL character as its predecessor.
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = DecoderSupport.methodCache.get(-1437533432)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val decoderClass = DecoderSupport.loadClass(
                                packedPositionForChild.compareTo(0L) + 999,
                                51 - Gravity.getAbsoluteGravity(0, 0),
                                (TextUtils.indexOf("", "", 0) + 64611).toChar()
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeBytes(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(-1437533432, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                } else {
                    val position = cipherState.index
                    val current = chars[cipherState.index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = DecoderSupport.methodCache.get(1470903126)
                        if (method == null) {
                            method = (DecoderSupport.loadClass(
                                1504 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 19,
                                Color.green(0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(1470903126, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                }
                // previous is taken from the output just written, which is what chains the next
                // position to this one.
                previous = mixed[cipherState.index]
                // The reflective call gets cipherState twice and is relied on to advance
                // cipherState.index; the loop never increments it itself.
                try {
                    val args = arrayOf<Any?>(cipherState, cipherState)
                    var method = DecoderSupport.methodCache.get(1614150256)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (DecoderSupport.loadClass(
                            packedPositionForChild.compareTo(0L) + 100,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 54,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(1614150256, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        // Rotates left by rotation places; rotation must not exceed length. Example: length 5 and
        // rotation 2 give split 3, so abcde becomes cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses the already rotated characters. Example: cdeab becomes baedc.
        if (useBytes) {
            val reversed = CharArray(length)
            var next = 0
            while (true) {
                cipherState.index = next
                if (cipherState.index >= length) {
                    break
                }
                val step = sCursorSeed + 7
                sCursor = step % 128
                reversed[cipherState.index] = chars[length - cipherState.index - 1]
                next = cipherState.index + 1
            }
            chars = reversed
        }
        // Subtracts cache[2] from every character code. Example: shift 3 turns d (100) into a
        // (97); a result below zero wraps through toChar, so -1 becomes U+FFFF.
        if (shift > 0) {
            cipherState.index = 0
            val step = sCursor + 73
            sCursorSeed = step % 128
            while (cipherState.index < length) {
                chars[cipherState.index] = (chars[cipherState.index].code - cache[2]).toChar()
                cipherState.index++
            }
        }
        return String(chars)
    }

    /**
     * The first output byte is 120 - shiftSeed*3 and each later byte subtracts the next table
     * byte. The length is 1 - xorKey*3, so xorKey 0 gives one byte and -1 gives four. Example:
     * with four bytes, a start of 100 and table bytes 3, 5, 2 give 100, 97, 92, 90. Both calls in
     * decodeString pass xorKey 0, so they never read the table.
     */
    private fun decodeBytes(count: Int, xorKey: Byte, shiftSeed: Short): String {
        val scaled = xorKey * 3
        var value = 120 - shiftSeed * 3
        val bytes: ByteArray? = encodedBytes
        // count 0 starts reading the table at index 4; each step of count moves the start four
        // places back.
        var position = 4 - count * 4
        val result = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index: Int
        // With a null table the start value becomes position minus value and position moves on by
        // one; any byte after the first would then need the table.
        if (bytes == null) {
            index = 0
            var next = position
            next++
            value = position + -value
            position = next
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // Each byte is zero-extended to a char, so bytes 0x80 to 0xFF become U+0080 to
                // U+00FF instead of negative codes.
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            index++
            val delta = bytes!![position]
            position++
            value += -delta
        }
    }

    /**
     * Resets the alphabet decodeString reads; the first init block calls it, and calling it later
     * changes what every following decode produces.
     */
    @JvmStatic
    fun initCachedChars() {
        cachedChars = charArrayOf()
    }

    /**
     * Counters, keys and decoder for the price-alert separators; stateCounter and stateCounterAlt
     * are also updated from showPriceAlert's coroutine.
     */
    private object PriceAlertStrings {
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameSeed: Int = 108
        var decodeCounter: Int = 0
        var decodeCounterAlt: Int = 1
        var stateCounter: Int = 0
        var stateCounterAlt: Int = 1
        /**
         * charKey, intKey and longKey enter each decoded character only as fixed XOR terms, the
         * same at every position.
         */
        val charKey: Char = '\u68c4'
        val intKey: Int = 1028135413
        val longKey: Long = 5915167692817963509L

        /**
         * seedChars needs at least four entries, as it is indexed by position mod 4, and keyChars
         * at least three; both are copied first, so the caller's arrays stay unchanged.
         */
        fun decode(seedChars: CharArray, adjustment: Int, keyChars: CharArray, mask: Char, encoded: CharArray): String {
            val state = CipherState()
            val seedCopy = CharArray(seedChars.size)
            val keyCopy = CharArray(keyChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            // adjustment.toChar() keeps only the low 16 bits, so an adjustment of 65537 adds 1 to
            // the third key character.
            keyCopy[2] = (keyCopy[2].code + adjustment.toChar().code).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeCounter + 111
                decodeCounterAlt = step % 128
                val first: Int
                val second: Int
                // The two reflective reads of state give the indexes first and second, used into
                // keyCopy and seedCopy below; they must fall inside those arrays.
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    var firstMethod = DecoderSupport.methodCache.get(-1783196429)
                    if (firstMethod == null) {
                        val classId = TextUtils.lastIndexOf("", '0', 0, 0) + 309
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val decoderClass = DecoderSupport.loadClass(
                            classId,
                            12 - elapsedCpuTime.compareTo(0L),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        firstMethod = decoderClass.getMethod(decodeMethodName(0, 0, 9), Any::class.java)
                        DecoderSupport.methodCache.put(-1783196429, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = DecoderSupport.methodCache.get(-17302075)
                    if (secondMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val decoderClass = DecoderSupport.loadClass(
                            354 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            Color.alpha(0) + 33,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36160).toChar()
                        ) as Class<*>
                        secondMethod = decoderClass.getMethod(decodeMethodName(0, 0, 6), Any::class.java)
                        DecoderSupport.methodCache.put(-17302075, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Example: a seed character with code 2 gives 2 * 32718 = 65436, passed with the
                // key character code to update state.
                val scaled = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    val args = arrayOf<Any?>(state, scaled, keyChar.code)
                    var method = DecoderSupport.methodCache.get(-770167111)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val decoderClass = DecoderSupport.loadClass(
                            1053 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            27 - Color.blue(0),
                            (63876 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(0, 0, 7), Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledNext = seedCopy[second].code * 32718
                val keyCharNext = keyCopy[first]
                val mixed: Char
                try {
                    val args = arrayOf<Any?>(scaledNext, keyCharNext.code)
                    var method = DecoderSupport.methodCache.get(-1542043908)
                    if (method == null) {
                        val classId = 603 - TextUtils.lastIndexOf("", '0')
                        val classSize = KeyEvent.getDeadChar(0, 0) + 51
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decoderClass = DecoderSupport.loadClass(
                            classId,
                            classSize,
                            (globalActionKeyTimeout.compareTo(0L) + 39572).toChar()
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderSupport.methodCache.put(-1542043908, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy and seedCopy are rewritten in place, so later positions depend on
                // earlier ones and a text can only be decoded from its start.
                keyCopy[second] = mixed
                seedCopy[second] = state.value
                val position = state.index
                val encodedChar = encoded[state.index]
                // The output is the new seed character XOR the encoded character XOR three
                // constant terms; the int term is cut to 32 bits and the char term to 16 bits
                // first, and the final toInt().toChar() keeps the low 16 bits.
                decoded[position] = ((seedCopy[second].code xor encodedChar.code).toLong()
                        xor (longKey xor 0x5216e5ad3d4819f5L)
                        xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other two decoders, this loop advances its index itself, one per
                // character.
                state.index++
                val next = decodeCounterAlt + 107
                decodeCounter = next % 128
            }
            return String(decoded)
        }

        /**
         * Builds lengthSeed*2+1 bytes starting at 106 - valueSeed, each later byte adding the
         * table byte at position, which starts at offsetSeed*3+4. All three calls in decode pass
         * lengthSeed 0, so each gives one byte and methodNameBytes is not read.
         */
        fun decodeMethodName(lengthSeed: Short, offsetSeed: Short, valueSeed: Short): String {
            val size = lengthSeed * 2 + 1
            val bytes: ByteArray? = methodNameBytes
            var position = offsetSeed * 3 + 4
            var value = 106 - valueSeed
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                position++
                value = size + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = bytes!![position]
                position++
                value += delta
                index = next
            }
        }
    }

    /**
     * Counters, key and decoder for the trade-alert separators; stateCounter and stateCounterAlt
     * are also updated from showTradeAlert's coroutine.
     */
    private object TradeAlertStrings {
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameSeed: Int = 135
        var decodeCounter: Int = 0
        var decodeCounterAlt: Int = 1
        var stateCounter: Int = 0
        var stateCounterAlt: Int = 1
        val longKey: Long = 7854169848405582609L

        /**
         * Two passes over encoded: the first turns each character into a Long through a reflective
         * call that also receives state, seeded with seed, and XORs it with a fixed mask; the
         * second narrows each Long to a character. Both passes rely on the call cached under
         * 801759352 to advance state.index.
         */
        fun decode(seed: Int, encoded: CharArray): String {
            val state = LongCipherState()
            state.seed = seed
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeCounter + 9
                decodeCounterAlt = step % 128
                val position = state.index
                val current = encoded[state.index]
                val longValue: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = DecoderSupport.methodCache.get(570271308)
                    if (method == null) {
                        val decoderClass = DecoderSupport.loadClass(
                            998 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            51 - KeyEvent.keyCodeFromString(""),
                            (64611 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>
                        method = decoderClass.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(570271308, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is the same for every position, so it is applied once per Long here and
                // not again in the second pass.
                values[position] = longValue xor (longKey xor 0x77e78d67f0f91710L)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderSupport.methodCache.get(801759352)
                    if (method == null) {
                        val decoderClass = DecoderSupport.loadClass(
                            1293 - View.getDefaultSize(0, 0),
                            4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (22757 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>
                        // methodNameSeed 135 is odd, so high is 1 and low is 0, which makes
                        // decodeMethodName return a single byte.
                        val high = (methodNameSeed and 1).toByte()
                        val low = (high - 1).toByte()
                        method = decoderClass.getMethod(decodeMethodName(high.toInt(), low, low), Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // Rewinds the shared index for the second pass; the Method cached during the first
            // pass is normally reused below.
            state.index = 0
            while (state.index < encoded.size) {
                val step = decodeCounterAlt + 71
                decodeCounter = step % 128
                // toInt().toChar() keeps only the low 16 bits of each Long.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderSupport.methodCache.get(801759352)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val decoderClass = DecoderSupport.loadClass(
                            1293 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 4,
                            (TextUtils.getOffsetAfter("", 0) + 22757).toChar()
                        ) as Class<*>
                        val high = (methodNameSeed and 1).toByte()
                        val low = (high - 1).toByte()
                        method = decoderClass.getMethod(decodeMethodName(high.toInt(), low, low), Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(801759352, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        /**
         * Produces lengthSeed*4+1 bytes starting at valueSeed*4+105, each later byte subtracting
         * the table byte at position, which starts at offsetSeed*2+4. Example: lengthSeed 0 gives
         * one byte and no table read.
         */
        fun decodeMethodName(valueSeed: Int, offsetSeed: Byte, lengthSeed: Byte): String {
            var position = offsetSeed * 2 + 4
            val last = lengthSeed * 4
            val bytes: ByteArray? = methodNameBytes
            var value = valueSeed * 4 + 105
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                value = -value + last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value = -bytes!![position] + value
                position++
                index = next
            }
        }
    }

    /**
     * Counters, keys and pair decoder for the default text-alert title; stateCounter and
     * stateCounterAlt are also updated from showTextAlert's coroutine.
     */
    private object TextAlertStrings {
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameSeed: Int = 196
        var decodeCounter: Int = 0
        var decodeCounterAlt: Int = 1
        var stateCounter: Int = 0
        var stateCounterAlt: Int = 1
        val secondRoundKey: Char = '\u7b82'
        val secondMixKey: Char = '\ua73f'
        val firstMixKey: Char = '\u69c0'
        val firstRoundKey: Char = '\uba87'

        // Decodes character pairs in 16 rounds each
        fun decode(length: Int, encoded: CharArray): String {
            // encoded must have an even length, since each step reads index and index+1; length
            // then trims the output, so trailing padding is dropped. Example: four encoded
            // characters with length 3 return the first three decoded ones.
            val state = PairCipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < encoded.size) {
                val step = decodeCounterAlt + 85
                decodeCounter = step % 128
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                val pairStep = decodeCounterAlt + 115
                decodeCounter = pairStep % 128
                // sum restarts at 58224 for every pair and drops by 40503 after each round as a
                // plain Int with no 16-bit wrap: 58224, 17721, -22782 and so on.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounterAlt + 75
                    decodeCounter = roundStep % 128
                    val right = pair[1]
                    val left = pair[0]
                    // Each half-round combines the other half with sum, a left shift by 4 plus a
                    // key-derived character and a logical right shift by 5, and the reflective
                    // call computes the replacement character from these and a round key.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                            (firstMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val roundKey = firstRoundKey
                    val newRight: Char
                    try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, roundKey.code)
                        var method = DecoderSupport.methodCache.get(1414262073)
                        if (method == null) {
                            val decoderClass = DecoderSupport.loadClass(
                                View.resolveSize(0, 0) + 287,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21,
                                (android.os.Process.getGidForName("") + 17866).toChar()
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeMethodName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(1414262073, method)
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first and the left half is then computed from the
                    // new right half, so the two updates cannot be swapped.
                    pair[1] = newRight
                    val currentLeft = pair[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (secondMixKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val nextRoundKey = secondRoundKey
                    val newLeft: Char
                    try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, nextRoundKey.code)
                        var method = DecoderSupport.methodCache.get(1414262073)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val decoderClass = DecoderSupport.loadClass(
                                287 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                21 - Color.argb(0, 0, 0, 0),
                                (17865 - (android.os.Process.myPid() shr 22)).toChar()
                            ) as Class<*>
                            method = decoderClass.getMethod(decodeMethodName(-1, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderSupport.methodCache.put(1414262073, method)
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                    val endStep = decodeCounterAlt + 103
                    decodeCounter = endStep % 128
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                // This call is relied on to move state.index past the pair; the loop does not
                // advance it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = DecoderSupport.methodCache.get(-1543416063)
                    if (method == null) {
                        method = (DecoderSupport.loadClass(
                            TextUtils.indexOf("", "", 0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 27,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderSupport.methodCache.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val doneStep = decodeCounterAlt + 15
                decodeCounter = doneStep % 128
            }
            return String(decoded, 0, length)
        }

        /**
         * Produces lengthSeed*3+1 bytes starting at 98 - baseSeed*4; position starts at
         * valueSeed+4 and moves on before each byte, and each later byte adds the table byte at
         * the new position. Both calls in decode pass lengthSeed 0, so one byte is made and the
         * table is not read.
         */
        fun decodeMethodName(valueSeed: Int, lengthSeed: Int, baseSeed: Short): String {
            var value = 98 - baseSeed * 4
            val bytes: ByteArray? = methodNameBytes
            val last = lengthSeed * 3
            var position = valueSeed + 4
            val result = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += bytes!![position]
            }
        }
    }
}
