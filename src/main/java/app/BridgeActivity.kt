package app
import o.AppGraph
import realtime.Payload


import o.LogAction
import o.LogScreen
import o.LogType

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import o.CipherState
import o.Callback
import o.GsonProvider
import realtime.LoadingDialog
import com.torlavia.stockplus.R as Res

class BridgeActivity : BaseActivity() {

    private var dialog: ConfirmDialog? = null
    private var closeDialog: LoadingDialog? = null
    private var listener: Payload? = null
    private var loggedIn: String? = null
    private var repr: String? = null
    private var intentExtra: String? = null
    private var channelCollect: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Res.layout.activity_bridge)
        closeDialog = LoadingDialog(this)
        EventLogger.getInstance().log(LogScreen.BRIDGE, LogAction.VIEW, LogType.PAGE, AppGraph.accountRepository().currentId())
        val intent = intent
        val userIdKey = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            appContext().resources.getString(com.torlavia.stockplus.R.string.dx_notification_msg_4).substring(10, 11).codePointAt(0) - 95376,
            charArrayOf(),
            (appContext().applicationInfo.targetSdkVersion - 34).toChar(),
            charArrayOf(),
            userIdKey
        )
        loggedIn = intent.getStringExtra((userIdKey[0] as String).intern())
        if (loggedIn.isNullOrEmpty()) {
            val preferences = AppGraph.preferences() as AppPreferences
            val preferenceKey = arrayOfNulls<Any>(1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            decrypt(
                charArrayOf(),
                appContext().resources.getString(com.torlavia.stockplus.R.string.theme_search_result_count).substring(21, 38).codePointAt(2) - 49,
                charArrayOf(),
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                charArrayOf(),
                preferenceKey
            )
            loggedIn = AppPreferences.getString(preferences, (preferenceKey[0] as String).intern(), null)
        }
        AppGraph.accountRepository().findAccount(loggedIn)?.let { appSettings ->
            val payloadKey = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(),
                appContext().applicationInfo.targetSdkVersion - 34,
                charArrayOf(),
                (appContext().applicationInfo.targetSdkVersion - 34).toChar(),
                charArrayOf(),
                payloadKey
            )
            val payloadJson = intent.getStringExtra((payloadKey[0] as String).intern())
            val channelKey = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(),
                appContext().applicationInfo.targetSdkVersion + 561932669,
                charArrayOf(),
                (appContext().resources.getString(com.torlavia.stockplus.R.string.uninstall_unknown_message).substring(27, 28).codePointAt(0) - 32).toChar(),
                charArrayOf(),
                channelKey
            )
            channelCollect = intent.getStringExtra((channelKey[0] as String).intern())
            val extraKey = arrayOfNulls<Any>(1)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decrypt(
                charArrayOf(),
                appContext().applicationInfo.targetSdkVersion - 34,
                charArrayOf(),
                (1734 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                charArrayOf(),
                extraKey
            )
            intentExtra = intent.getStringExtra((extraKey[0] as String).intern())
            val reprKey = arrayOfNulls<Any>(1)
            decrypt(
                charArrayOf(),
                appContext().packageName.codePointAt(13) - 1550712299,
                charArrayOf(),
                (appContext().packageName.length + 48262).toChar(),
                charArrayOf(),
                reprKey
            )
            repr = intent.getStringExtra((reprKey[0] as String).intern())
            if (!TextUtils.isEmpty(payloadJson)) {
                try {
                    listener = GsonProvider.get().fromJson(payloadJson, Payload::class.java)
                } catch (e: Exception) {
                }
            }
            if (listener == null && channelCollect.isNullOrEmpty()) {
                channelCollect = if (appSettings.primary) {
                    AppGraph.deviceInfo().getChannel()
                } else {
                    val channelArgs = arrayOfNulls<Any>(1)
                    val info = AppGraph.deviceInfo()
                    channelArgs[0] = info
                    DeviceInfo.dispatch(channelArgs, 143544442, -143544429, System.identityHashCode(info)) as String
                }
            }
        }
        getClipboard()
    }

    override fun onResume() {
        super.onResume()
        getClipboard()
        val handler: Handler = getMainHandler()
        val runnable = (try {
            var constructor = ReflectiveClasses.cache.get(-1583532165)
            if (constructor == null) {
                val length = PointF.length(0.0f, 0.0f)
                constructor = (ReflectiveClasses.load(
                    77 - TextUtils.getOffsetAfter("", 0),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                    57 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getDeclaredConstructor(BridgeActivity::class.java)
                ReflectiveClasses.cache.put(-1583532165, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }) as Runnable
        handler.postDelayed(runnable, 100L)
    }

    override fun onDestroy() {
        dispatch(arrayOf<Any?>(this), 2043762006, -2043762006, System.identityHashCode(this))
    }

    private fun superOnDestroy() {
        super.onDestroy()
    }

    private fun getClipboard() {
        try {
            closeDialog.let { dialog ->
                if (dialog != null && !dialog.isShowing) {
                    dialog.show()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun dismissLoading() {
        try {
            closeDialog.let { dialog ->
                if (dialog != null && dialog.isShowing) {
                    closeDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun loadChannel(channel: String?) {
        val scope: CoroutineScope = lifecycleScope
        val block: Any = try {
            var constructor = ReflectiveClasses.cache.get(-1409181434)
            if (constructor == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                constructor = (ReflectiveClasses.load(
                    172 - TextUtils.indexOf("", '0'),
                    (android.os.Process.myTid() shr 22).toChar(),
                    57 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                ) as Class<*>).getDeclaredConstructor(BridgeActivity::class.java, String::class.java, Continuation::class.java)
                ReflectiveClasses.cache.put(-1409181434, constructor)
            }
            (constructor as Constructor<*>).newInstance(this, channel, null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    private fun sendRecords(autoPrompted: Payload) {
        autoPrompted.setUserId(loggedIn ?: "")
        autoPrompted.reset()
        val sourceArgs = arrayOfNulls<Any>(1)
        val payloadArgs = arrayOfNulls<Any>(2)
        payloadArgs[0] = autoPrompted
        val deviceArgs = arrayOfNulls<Any>(1)
        val info = AppGraph.deviceInfo()
        deviceArgs[0] = info
        autoPrompted.setDeviceId(DeviceInfo.dispatch(deviceArgs, 2060192691, -2060192684, System.identityHashCode(info)) as String)
        payloadArgs[1] = info.getDetails()
        sourceArgs[0] = info
        Payload.dispatch(payloadArgs, 1692868764, -1692868761, System.identityHashCode(autoPrompted))
        autoPrompted.setDeviceInfo(DeviceInfo.dispatch(sourceArgs, -1130333500, 1130333508, System.identityHashCode(info)) as String)
        autoPrompted.setDeviceInfo(info.getExtras())
        val sendArgs = arrayOfNulls<Any>(6)
        sendArgs[0] = this@BridgeActivity
        sendArgs[1] = loggedIn
        sendArgs[2] = intentExtra
        sendArgs[3] = repr
        sendArgs[4] = GsonProvider.get().toJson(autoPrompted)
        val targetKey = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            (appContext().resources.getInteger(com.torlavia.stockplus.R.integer.belvedere_image_stream_column_count) and 1.inv()) - 2,
            charArrayOf(),
            (appContext().applicationInfo.targetSdkVersion + 39566).toChar(),
            charArrayOf(),
            targetKey
        )
        sendArgs[5] = (targetKey[0] as String).intern()
        ResultSender.dispatch(sendArgs, 1355580257, -1355580255, System.currentTimeMillis().toInt())
    }

    private fun sendItems(autoPrompted: Payload) {
        autoPrompted.setUserId(loggedIn ?: "")
        val sourceArgs = arrayOfNulls<Any>(1)
        val payloadArgs = arrayOfNulls<Any>(2)
        payloadArgs[0] = autoPrompted
        val deviceArgs = arrayOfNulls<Any>(1)
        val info = AppGraph.deviceInfo()
        deviceArgs[0] = info
        autoPrompted.setDeviceId(DeviceInfo.dispatch(deviceArgs, 2060192691, -2060192684, System.identityHashCode(info)) as String)
        payloadArgs[1] = info.getDetails()
        sourceArgs[0] = info
        Payload.dispatch(payloadArgs, 1692868764, -1692868761, System.identityHashCode(autoPrompted))
        autoPrompted.setDeviceInfo(DeviceInfo.dispatch(sourceArgs, -1130333500, 1130333508, System.identityHashCode(info)) as String)
        autoPrompted.setDeviceInfo(info.getExtras())
        val context: Context = this
        val json = GsonProvider.get().toJson(autoPrompted)
        val targetKey = arrayOfNulls<Any>(1)
        decrypt(
            charArrayOf(),
            (appContext().resources.getInteger(com.torlavia.stockplus.R.integer.zs_request_rtl_support_scale_x) and 1) - 1,
            charArrayOf(),
            (appContext().packageName.length + 39580).toChar(),
            charArrayOf(),
            targetKey
        )
        ResultSender.send(
            context,
            loggedIn,
            intentExtra,
            repr,
            json,
            (targetKey[0] as String).intern()
        )
    }

    companion object {
        const val CODE = 8

        private val nameBytes = byteArrayOf()
        private var cipherLongKey = 0L
        private var cipherIntKey = 0
        private var cipherCharKey = '\u0000'

        init {
            initCipherKeys()
        }

        internal fun initCipherKeys() {
            cipherCharKey = '\u19f5'
            cipherIntKey = 800579666
            cipherLongKey = 5915167692817963509L
        }

        // A selector pair summing to 1 runs the delayed check; any other pair runs the destroy path.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val notSecond = second.inv()
            val mixed = notSecond or first
            val result: Any?
            if (first * 624 + second * -622 + (mixed or seed).inv() * 623 +
                ((second or first.inv()).inv() or seed.inv()) * -623 +
                ((first or seed).inv() or (mixed.inv() or (notSecond or seed).inv())) * 623 != 1
            ) {
                val activity = args[0] as BridgeActivity
                activity.superOnDestroy()
                activity.dismissLoading()
                result = null
            } else {
                result = onDelayElapsed(args)
            }
            return result
        }

        @JvmStatic
        fun accessSendItems(activity: BridgeActivity, payload: Payload) {
            activity.sendItems(payload)
        }

        @JvmStatic
        fun accessSendRecords(activity: BridgeActivity, payload: Payload) {
            activity.sendRecords(payload)
        }

        @JvmStatic
        fun accessGetListener(activity: BridgeActivity): Payload? {
            return activity.listener
        }

        @JvmStatic
        fun accessSetListener(activity: BridgeActivity, listener: Payload?) {
            activity.listener = listener
        }

        @JvmStatic
        fun checkPending(activity: BridgeActivity) {
            dispatch(arrayOf<Any?>(activity), -514837953, 514837954, System.currentTimeMillis().toInt())
        }

        private fun onDelayElapsed(args: Array<Any?>): Any? {
            val activity = args[0] as BridgeActivity
            val listener = activity.listener
            if (listener != null) {
                val items = listener.getItems()
                if (items != null) {
                    activity.sendItems(activity.listener!!)
                } else {
                    val records = activity.listener?.getRecords()
                    if (records != null) {
                        activity.sendRecords(activity.listener!!)
                    }
                }
                activity.finish()
                return null
            }
            if (TextUtils.isEmpty(activity.channelCollect)) {
                activity.dismissLoading()
                if (activity.dialog == null) {
                    val context: Context = activity
                    val message = activity.getString(Res.string.dialog_message)
                    val callback = (try {
                        var constructor = ReflectiveClasses.cache.get(-1548452468)
                        if (constructor == null) {
                            constructor = (ReflectiveClasses.load(
                                View.getDefaultSize(0, 0) + 315,
                                (21843 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 47
                            ) as Class<*>).getDeclaredConstructor(BridgeActivity::class.java)
                            ReflectiveClasses.cache.put(-1548452468, constructor)
                        }
                        (constructor as Constructor<*>).newInstance(activity)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }) as ConfirmDialog.Callback
                    val titleOut = arrayOfNulls<Any>(1)
                    decrypt(
                        charArrayOf(),
                        -1 - ImageFormat.getBitsPerPixel(0),
                        charArrayOf(),
                        (59694 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        charArrayOf('\udb82', '\ue1c6'),
                        titleOut
                    )
                    val title = (titleOut[0] as String).intern()
                    activity.dialog = ConfirmDialog(context, title, message, callback)
                }
                val shown: Dialog = activity.dialog!!
                if (!shown.isShowing) {
                    activity.dialog!!.show()
                }
                return null
            }
            activity.loadChannel(activity.channelCollect)
            return null
        }

        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext

        // Decodes an obfuscated string into out[0].
        private fun decrypt(key: CharArray, shift: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first = try {
                    var method = CipherClasses.cache.get(-1783196429)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cipherClass = CipherClasses.load(
                            308 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            12 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ExpandableListView.getPackedPositionType(0L).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 9).toByte(), zero.toInt(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java)
                        CipherClasses.cache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = CipherClasses.cache.get(-17302075)
                    if (method == null) {
                        val cipherClass = CipherClasses.load(
                            Color.alpha(0) + 354,
                            TextUtils.indexOf("", "", 0) + 33,
                            (TextUtils.indexOf("", "") + 36160).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 6).toByte(), zero.toInt(), name)
                        method = cipherClass.getMethod(name[0] as String, Any::class.java)
                        CipherClasses.cache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = CipherClasses.cache.get(-770167111)
                    if (method == null) {
                        val cipherClass = CipherClasses.load(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1053,
                            TextUtils.indexOf("", '0') + 28,
                            (63876 - Color.red(0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), (zero.toInt() or 7).toByte(), zero.toInt(), name)
                        method = cipherClass.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherClasses.cache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val swapped = try {
                    var method = CipherClasses.cache.get(-1542043908)
                    if (method == null) {
                        val cipherClass = CipherClasses.load(
                            (ViewConfiguration.getTapTimeout() shr 16) + 604,
                            TextUtils.getTrimmedLength("") + 51,
                            (39572 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), same, same.toInt(), name)
                        method = cipherClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherClasses.cache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, scaledSecond, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = swapped
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor (cipherLongKey xor 0x5216e5ad3d4819f5L)
                result[position] = ((cipherIntKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor mixed xor
                    (cipherCharKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes the reflective method names used by decrypt.
        private fun decodeName(offset: Short, base: Byte, count: Int, out: Array<Any?>) {
            val data: ByteArray? = nameBytes
            var index = offset * 3 + 4
            var value = 106 - base
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            var step: Int
            var position: Int
            if (data == null) {
                step = length
                position = 0
            } else {
                bytes[0] = value.toByte()
                position = 1
                if (position == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                step = data[index].toInt()
            }
            while (true) {
                index++
                value -= step
                bytes[position++] = value.toByte()
                if (position == length) {
                    break
                }
                step = data!![index].toInt()
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
