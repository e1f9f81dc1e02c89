/*
 * Keeps the app's notification channels in line with the ones it uses. On Android 8.0 and later,
 * cleanUpStaleChannels runs on the application coroutine scope and deletes every existing channel
 * whose ID is not in its keep list. It then registers one high-importance channel per AlarmKind
 * other than All through createAlarmChannels. Two keep-list entries come from decodeString, which
 * runs sixteen rounds over each two-char block and calls a reflectively resolved method cached in
 * ClassResolver.methodCache. decodeName builds that method's name from nameData. The holiday
 * channel is kept by the cleanup but is created only through createHolidayChannel.
 */
package common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import o.ClassResolver
import o.DecodeCursor
import o.Logger

/**
 * 알림 채널 생성 및 관리하지 않는 채널 정리
 */
object NotificationChannelHelper {

    /**
     * Round constants for decodeString: the two SHIFT keys are XORed with KEY_MASK and added to a
     * shifted half, and the two ROUND keys go in as the fourth argument of the reflected mixing
     * call.
     */
    private const val FIRST_SHIFT_KEY = '\u28c0'
    private const val FIRST_ROUND_KEY = '\ua374'
    private const val SECOND_SHIFT_KEY = '\u230c'
    private const val SECOND_ROUND_KEY = '\u9eeb'

    // 0xea3e5308874d9d2e as a signed long
    private const val KEY_MASK = -0x15c1acf778b262d2L

    /**
     * Byte source for decodeName; each entry it reads is subtracted from the running byte value.
     */
    private val nameData = byteArrayOf()

    /**
     * Application Context.
     */
    internal fun appContext(): Context {
        // Every call returns whatever KSApp.getInstance() gives, and that is the Context used here
        // for system services and resources.
        KSApp.getInstance().let { return it }
    }

    /**
     * 유지할 채널 외의 알림 채널을 삭제한 뒤 알림 채널을 다시 생성합니다.
     */
    @JvmStatic
    fun cleanUpStaleChannels() {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The work runs asynchronously on the application scope, so the caller returns before
            // any channel is deleted or created.
            KSApp.getInstance().applicationScope.launch {
                // Each decodeString call writes its result into slot 0 of a one-element array;
                // Color.blue(0) and Color.green(0) are 0, so the lengths passed are 46 and 42.
                val first = arrayOfNulls<Any>(1)
                decodeString(46 - Color.blue(0), charArrayOf(), first)
                val second = arrayOfNulls<Any>(1)
                decodeString(42 - Color.green(0), charArrayOf(), second)
                // Channel IDs that survive the cleanup; any other channel the app has registered
                // is deleted below.
                val activeChannelIds = listOf(
                    "com.torlavia.stockplus.b.alarm",
                    "com.torlavia.stockplus.c.follow",
                    "com.torlavia.stockplus.d.market",
                    "com.torlavia.stockplus.e.general",
                    "lockscreen_service_channel",
                    "holiday_worker_channel",
                    (first[0] as String).intern(),
                    (second[0] as String).intern()
                )

                // If no NotificationManager comes back, deletion is skipped, but alarm channels
                // are still attempted afterwards.
                val manager = ContextCompat.getSystemService(
                    appContext(),
                    NotificationManager::class.java,
                )

                if (manager != null) {
                    manager.notificationChannels?.forEach { channel ->
                        // 현재 앱에서 관리하지 않는 채널 삭제
                        if (!activeChannelIds.contains(channel.id)) {
                            // Each delete is guarded on its own, so a channel that fails is logged
                            // and the loop goes on with the rest.
                            try {
                                manager.deleteNotificationChannel(channel.id)
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }
                        }
                    }
                }

                // Runs after the deletion loop in the same coroutine, so alarm channels are
                // registered even when the manager lookup returned null.
                createAlarmChannels()
            }
        }
    }

    /**
     * Decodes data two chars per block into an array of the same size and stores its first length
     * chars as a String in out[0]. The loop reads data[position + 1], so data must have even
     * length. The cursor is advanced by the reflected call at the end of each block.
     */
    private fun decodeString(length: Int, data: CharArray, out: Array<Any?>) {
        val cursor = DecodeCursor()
        val result = CharArray(data.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < data.size) {
            block[0] = data[cursor.position]
            block[1] = data[cursor.position + 1]
            // sum starts at 58224 and drops by 40503 after every round as an Int: it is 17721
            // after round one and -22782 after round two.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                val left = block[0]
                // mixedLeft = (left + sum) xor ((left shl 4) + k), where k is the low 16 bits of
                // FIRST_SHIFT_KEY xor KEY_MASK.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (FIRST_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val updatedRight: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = FIRST_ROUND_KEY.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // Both half-rounds share cache key 1414262073, so whichever branch resolves
                    // the method first stores it, and every later round reuses it without more
                    // reflection.
                    var method: Any? = ClassResolver.methodCache[1414262073]
                    if (method == null) {
                        val classIndex = 287 - View.MeasureSpec.getMode(0)
                        val classNameLength = (Process.myPid() shr 22) + 21
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // With a non-negative thread time and a pid below 2^22, the arguments here
                        // are 287, 21 and the char 17865.
                        val resolved = ClassResolver.resolveClass(
                            classIndex,
                            classNameLength,
                            (17866 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = resolved.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[1414262073] = method
                    }
                    // The reflected call gets (right, mixedLeft, shiftedLeft, FIRST_ROUND_KEY) as
                    // Ints, and its Char result becomes the new right half.
                    updatedRight = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // surfaces the callee's own exception.
                    throw e.cause ?: e
                }
                block[1] = updatedRight

                val currentLeft = block[0]
                // The second half-round mirrors the first but mixes the freshly updated right half
                // and writes into the left half, so the halves alternate within every round.
                val mixedRight = (updatedRight.code + sum) xor
                    ((updatedRight.code shl 4) + (SECOND_SHIFT_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedRight = updatedRight.code ushr 5
                val updatedLeft: Char
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = SECOND_ROUND_KEY.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = currentLeft.code
                    var method: Any? = ClassResolver.methodCache[1414262073]
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is -16777216, so the first argument is 287, as in the
                        // first branch.
                        val resolved = ClassResolver.resolveClass(
                            -16776929 - Color.rgb(0, 0, 0),
                            21 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (17864 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = resolved.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache[1414262073] = method
                    }
                    updatedLeft = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = updatedLeft
                sum -= 40503
                round++
            }
            // After sixteen rounds the block is written back at the same position it was read
            // from.
            result[cursor.position] = block[0]
            result[cursor.position + 1] = block[1]
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                // Uses a separate cache key from the mixing method; this call takes the cursor
                // twice and moves it to the next block, which is the only thing that ends the
                // while loop.
                var method: Any? = ClassResolver.methodCache[-1543416063]
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        ViewConfiguration.getLongPressTimeout() shr 16,
                        27 - Gravity.getAbsoluteGravity(0, 0),
                        View.getDefaultSize(0, 0).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-1543416063] = method
                }
                // advances the cursor to the next block
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed data.size.
        out[0] = String(result, 0, length)
    }

    /**
     * Builds seed*3+1 bytes: the first is offset*3+98, and each one after it is the previous minus
     * nameData[position], with position starting at index*4+4. For seed 0 only the first byte is
     * produced and nameData is never read.
     */
    private fun decodeName(seed: Int, offset: Short, index: Short, out: Array<Any?>) {
        val source = nameData
        var value = offset * 3 + 98
        val last = seed * 3
        var position = index * 4 + 4
        val bytes = ByteArray(last + 1)
        var i = 0
        while (true) {
            // Each value is cut to its low 8 bits before ISO-8859-1 turns the byte into one char.
            bytes[i] = value.toByte()
            if (i == last) {
                // each byte maps to the char with the same low 8 bits
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i++
            value += -source[position]
            position++
        }
    }

    /**
     * Registers the low-importance channel whose ID is in the cleanup keep list; it does nothing
     * below API 26 or without a NotificationManager.
     */
    fun createHolidayChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "holiday_worker_channel",
                "개장일 데이터 동기화 알림",
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                // Notifications on this channel show no launcher badge.
                setShowBadge(false)
            }

            val manager = ContextCompat.getSystemService(context, NotificationManager::class.java)
                ?: return
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * [AlarmKind.All]을 제외한 [AlarmKind]별 알림 채널을 생성합니다.
     */
    fun createAlarmChannels() {
        // Alarm channels follow the AlarmKind entries, each supplying its own channelId and
        // channelName; All is filtered out and gets no channel.
        val channels = AlarmKind.entries
            .filterNot { it == AlarmKind.All }
        channels.forEach { alarmParameter ->
            createNotificationChannel(
                context = appContext(),
                channelId = alarmParameter.channelId,
                channelName = alarmParameter.channelName,
            )
        }
    }

    /**
     * importance defaults to IMPORTANCE_HIGH, and createAlarmChannels never overrides it.
     */
    private fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_HIGH,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ContextCompat.getSystemService(context, NotificationManager::class.java)

            if (manager != null) {
                // Android keeps the user's settings for an existing channel ID, so calling this
                // again mostly updates the name and does not reset these settings.
                val channel = NotificationChannel(channelId, channelName, importance).apply {
                    enableLights(true)
                    // The light colour comes from the app's ks_point colour resource.
                    lightColor = ContextCompat.getColor(context, R.color.ks_point)
                    enableVibration(true)
                    setSound(
                        Settings.System.DEFAULT_NOTIFICATION_URI,
                        Notification.AUDIO_ATTRIBUTES_DEFAULT,
                    )
                    // VISIBILITY_PRIVATE shows the notification on a secure lock screen but hides
                    // its content.
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }

                manager.createNotificationChannel(channel)
            }
        }
    }
}
