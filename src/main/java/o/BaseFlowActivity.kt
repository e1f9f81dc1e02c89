package o

import com.torlavia.stockplus.model.response.simulated_investment.Account

import org.greenrobot.eventbus.EventBus

import com.torlavia.stockplus.R

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import java.lang.reflect.Method
import realtime.LoadingDialog

abstract class BaseFlowActivity : BaseActivity(), ScreenRegistry.Host, EventContract.Subscriber {
    private var statusDialog: StatusDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var currentPopup: PopupDialogFragment? = null
    private val viewModelLazy: Lazy<FlowViewModel> = ViewModelLazy(
        FlowViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this),
        CreationExtrasSupplier(this)
    )

    fun getViewModel(): FlowViewModel {
        val i = 2 % 2
        val i1 = flowCounter + 71
        flowParity = i1 % 128
        val i2 = i1 % 2
        val value = viewModelLazy.value
        val i3 = flowCounter + 1
        flowParity = i3 % 128
        val i4 = i3 % 2
        return value
    }

    fun getPopupDialog(): PopupDialogFragment? {
        val i = 2 % 2
        val i1 = flowParity
        val i2 = i1 + 115
        flowCounter = i2 % 128
        val i3 = i2 % 2
        val popup = this.currentPopup
        val i4 = i1 + 97
        flowCounter = i4 % 128
        val i5 = i4 % 2
        return popup
    }

    fun setPopupDialog(popup: PopupDialogFragment?) {
        val i = 2 % 2
        val i1 = flowCounter + 25
        val i2 = i1 % 128
        flowParity = i2
        val i3 = i1 % 2
        this.currentPopup = popup
        val i4 = i2 + 15
        flowCounter = i4 % 128
        val i5 = i4 % 2
    }

    public override fun onCreate(bundle: Bundle?) {
        val i = 2 % 2
        val i1 = flowParity + 45
        flowCounter = i1 % 128
        val i2 = i1 % 2
        super.onCreate(bundle)
        try {
            val intent = getIntent()
            val i3 = 23 - (ViewConfiguration.getTapTimeout() shr 16)
            val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(18) - 117
            val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 692).toChar()
            val os = arrayOfNulls<Any>(1)
            decodeString(i3, i4, c, os)
            val stringExtra = intent.getStringExtra((os[0] as String).intern())
            getViewModel().setRequest(JsonProvider.getGson().fromJson(stringExtra, FlowRequest::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val profile = SessionManager.getAccount()!!.getProfile()
        if (profile == null) {
            val i3 = flowParity + 103
            flowCounter = i3 % 128
            val i4 = i3 % 2
            val os = arrayOfNulls<Any>(2)
            val configStore = SessionManager.getConfigStore()
            val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 18
            val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(com.torlavia.stockplus.R.string.dx_notification_title).substring(0, 21).codePointAt(7) - 9
            val c = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 47328).toChar()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(i5, i6, c, os1)
            val s = configStore.getString((os1[0] as String).intern(), null, false)
            val account = SessionManager.getAccount()
            os[0] = account
            os[1] = s
            Account.dispatch(os, -2099769791, 2099769793, System.identityHashCode(account))
            finish()
        } else {
            observeFlow(profile.getId())
            val i3 = flowCounter + 15
            flowParity = i3 % 128
            val i4 = i3 % 2
        }
        loadingDialog = LoadingDialog(this)
    }

    private fun observeFlow(s: String) {
        val i = 2 % 2
        getViewModel().start(s)
        val data = getViewModel().getState()
        val owner: LifecycleOwner = this
        data.observe(owner, ObserverFunctionAdapter { o1 ->
            val event = o1 as StateEvent
            if (event.currentState() != FlowViewModel.State.IDLE
                && event.currentState() != FlowViewModel.State.LOADING
            ) {
                if (event.currentState() == FlowViewModel.State.SUCCESS) {
                    resubscribe()
                    val account = SessionManager.getAccount()
                    val profile = account?.getProfile()
                    val type: Account.Type? = if (profile != null) profile.type else null
                    when (type) {
                        Account.Type.STANDARD -> getViewModel().requestStandard(EventLogForwarder())
                        Account.Type.LINKED, Account.Type.LINKED_EXTERNAL ->
                            getViewModel().requestLinked(EventLogClearer())
                        else -> {}
                    }
                } else if (event.currentState() != FlowViewModel.State.SUCCESS) {
                    showToast(getString(R.string.error_message))
                    finish()
                }
            }
        })
        val os = arrayOfNulls<Any>(1)
        os[0] = getViewModel()
        (FlowViewModel.dispatch(os, 295126339, -295126329, System.identityHashCode(os[0])) as LiveData<*>)
            .observe(owner, ObserverFunctionAdapter { o1 ->
                if (o1 != null) {
                    val context: Context = this
                    try {
                        val os1 = arrayOf<Any?>(context)
                        var o2 = DynamicClassLoader.methodCache.get(1626482981)
                        if (o2 == null) {
                            val c = (24374 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val i2 = 32 - TextUtils.indexOf("", '0', 0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            o2 = (DynamicClassLoader.findClass(
                                c, i2,
                                1759 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                            DynamicClassLoader.methodCache.put(1626482981, o2)
                        }
                        (o2 as Method).invoke(o1, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            })
        val i1 = flowCounter + 1
        flowParity = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun showStatusDialog() {
        val i = 2 % 2
        dispatch(
            arrayOf<Any?>(this), -1069987678, 1069987679,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1364830179
        )
        if (statusDialog == null) {
            statusDialog = DialogFactory.createStatusDialog(this)
        }
        val dialog: Dialog? = statusDialog
        if (dialog != null && !dialog.isShowing) {
            val i1 = flowParity + 3
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val dialog1: Dialog? = statusDialog
            if (dialog1 != null) {
                dialog1.show()
            }
        }
        val i1 = flowParity + 115
        flowCounter = i1 % 128
        val i2 = i1 % 2
    }

    public override fun onResume() {
        val i = 2 % 2
        val i1 = flowCounter + 39
        flowParity = i1 % 128
        val i2 = i1 % 2
        super.onResume()
        getViewModel().resume()
        val host: ScreenRegistry.Host = this
        try {
            val os = arrayOf<Any?>(host)
            var o1 = DynamicClassLoader.methodCache.get(-634409227)
            if (o1 == null) {
                val c = (50161 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                val i3 = 26 - android.os.Process.getGidForName("")
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                o1 = (DynamicClassLoader.findClass(
                    c, i3,
                    229 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", ScreenRegistry.Host::class.java)
                DynamicClassLoader.methodCache.put(-634409227, o1)
            }
            (o1 as Method).invoke(null, *os)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        showStatusDialog()
        val i3 = flowCounter + 123
        flowParity = i3 % 128
        val i4 = i3 % 2
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val i1 = 2 % 2
        val i2 = flowCounter + 47
        flowParity = i2 % 128
        val i3 = i2 % 2
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        showStatusDialog()
        val i4 = flowParity + 49
        flowCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    public override fun onPause() {
        val i = 2 % 2
        super.onPause()
        if (!getViewModel().isCompleted()) {
            if (this !is StopOnPauseScreen) {
                val i1 = flowCounter + 109
                flowParity = i1 % 128
                val i2 = i1 % 2
                if (this is TransientScreen) {
                    getViewModel().cancel()
                }
            } else {
                getViewModel().cancel()
            }
        }
        dispatch(
            arrayOf<Any?>(this), -1069987678, 1069987679,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1364830179
        )
        val popup: Fragment? = this.currentPopup
        if (popup != null && popup.isAdded) {
            val i1 = flowCounter + 19
            flowParity = i1 % 128
            val i2 = i1 % 2
            val popup1: DialogFragment? = this.currentPopup
            if (popup1 != null) {
                popup1.dismiss()
            }
        }
    }

    public override fun onDestroy() {
        val i = 2 % 2
        val i1 = flowParity + 123
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val host: ScreenRegistry.Host = this
        try {
            val os = arrayOf<Any?>(host)
            var o1 = DynamicClassLoader.methodCache.get(218873680)
            if (o1 == null) {
                val length = PointF.length(0.0f, 0.0f)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                o1 = (DynamicClassLoader.findClass(
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 50161).toChar(),
                    28 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 228
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", ScreenRegistry.Host::class.java)
                DynamicClassLoader.methodCache.put(218873680, o1)
            }
            (o1 as Method).invoke(null, *os)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        super.onDestroy()
        EventBus.unregister(this as EventContract.Subscriber)
        val i3 = flowParity + 77
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    final override fun showLoading() {
        val i = 2 % 2
        val loading: Dialog? = this.loadingDialog
        if (loading != null) {
            val i1 = flowParity + 107
            var i2 = i1 % 128
            flowCounter = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (loading != null) {
                i2 += 3
                flowParity = i2 % 128
                val i3 = i2 % 2
                if (!loading.isShowing) {
                    val loading1: Dialog? = this.loadingDialog
                    if (loading1 != null) {
                        val i4 = flowParity + 93
                        flowCounter = i4 % 128
                        val i5 = i4 % 2
                        loading1.show()
                        if (i5 != 0) {
                            throw NullPointerException()
                        }
                    }
                }
            }
        }
        val i1 = flowCounter + 39
        flowParity = i1 % 128
        val i2 = i1 % 2
    }

    final override fun hideLoading() {
        val i = 2 % 2
        val i1 = flowParity + 45
        var i2 = i1 % 128
        flowCounter = i2
        val i3 = i1 % 2
        val loading: Dialog? = this.loadingDialog
        if (loading != null) {
            i2 += 35
            flowParity = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            if (loading != null && loading.isShowing) {
                val i4 = flowParity + 11
                flowCounter = i4 % 128
                val i5 = i4 % 2
                val loading1: Dialog? = this.loadingDialog
                if (loading1 != null) {
                    loading1.dismiss()
                }
            }
        }
    }

    fun resubscribe() {
        val i = 2 % 2
        val i1 = flowParity + 21
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val subscriber: EventContract.Subscriber = this
            EventBus.unregister(subscriber)
            EventBus.register(subscriber)
            throw NullPointerException()
        }
        val subscriber: EventContract.Subscriber = this
        EventBus.unregister(subscriber)
        EventBus.register(subscriber)
    }

    final override fun onFlowResult(s: String, result: FlowResult) {
        val i = 2 % 2
        getViewModel().onResultReceived()
        val body = result.body
        if (body != null) {
            val i1 = flowCounter + 83
            flowParity = i1 % 128
            if (i1 % 2 == 0) {
                val notice = body.notice
                throw NullPointerException()
            }
            val notice = body.notice
            if (notice != null) {
                val s1 = notice.message
                if (s1 != null) {
                    val i2 = flowParity + 13
                    flowCounter = i2 % 128
                    if (i2 % 2 != 0) {
                        val length = s1.length
                        val i3 = 51 / 0
                        if (length <= 0) {
                            finish()
                            return
                        }
                    } else if (s1.length <= 0) {
                        finish()
                        return
                    }
                    val body2 = result.body
                    val s2: String?
                    if (body2 != null) {
                        val i3 = flowCounter + 87
                        flowParity = i3 % 128
                        if (i3 % 2 == 0) {
                            val notice1 = body2.notice
                            throw NullPointerException()
                        }
                        val notice1 = body2.notice
                        if (notice1 != null) {
                            s2 = notice1.message
                        } else {
                            s2 = null
                        }
                    } else {
                        s2 = null
                    }
                    val i3 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 32
                    val i4 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(com.torlavia.stockplus.R.string.mtrl_picker_day_of_week_column_header)
                        .substring(0, 4).length + 57
                    val c = (View.combineMeasuredStates(0, 0) + 24103).toChar()
                    val os = arrayOfNulls<Any>(1)
                    decodeString(i3, i4, c, os)
                    val dialog: DialogFragment = MessageDialogFragment.newInstance(
                        title = (os[0] as String).intern(),
                        onConfirm = { finish() },
                        message = s2!!
                    )
                    val fragmentManager: FragmentManager = supportFragmentManager
                    val i5 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getString(com.torlavia.stockplus.R.string.dx_real_time_content_file_text)
                        .substring(9, 10).length + 7
                    val i6 = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 29
                    val c1 = (((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources
                        .getInteger(com.torlavia.stockplus.R.integer.zui_rtl_support_scale_x) and 1) + 13855).toChar()
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(i5, i6, c1, os1)
                    dialog.show(fragmentManager, (os1[0] as String).intern())
                    return
                }
            }
        }
        finish()
    }

    fun setWaiting(z: Boolean) {
        dispatch(arrayOf<Any?>(this, z), -2041526186, 2041526186, System.identityHashCode(this))
    }

    private fun requestDismissStatusDialog() {
        dispatch(
            arrayOf<Any?>(this), -1069987678, 1069987679,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.length + 1364830179
        )
    }

    companion object {
        private val decodeEncodedBytes = byteArrayOf()
        private const val decodeSeed = 14
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1
        private var decodeStringTable = charArrayOf()
        private var stringTableSize = -1147828455481790286L

        // Routes to applyWaiting or dismissStatusDialog depending on the given keys.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i.inv()
            return if (i * 236 + i1 * 471 + ((i2.inv() or i3).inv() or i1) * -235
                + ((i3 or i2).inv() or i1) * -470
                + ((i or i1.inv()).inv() or (i1 or i3 or i2).inv()) * 235 != 1
            ) applyWaiting(os) else dismissStatusDialog(os)
        }

        // Decodes a string of the given length from the string table into out[0].
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val i2 = 2 % 2
            val cursor = DecodeCursor()
            val ls = LongArray(length)
            cursor.index = 0
            val i3 = decodeCounter + 73
            decodeParity = i3 % 128
            val i4 = i3 % 2
            while (cursor.index < length) {
                val i5 = cursor.index
                val c1 = decodeStringTable[offset + cursor.index]
                val longValue = try {
                    val os1 = arrayOf<Any?>(c1.code)
                    var o1 = ReflectionCache.methodCache.get(2033456071)
                    if (o1 == null) {
                        val cls = ReflectionCache.findClass(
                            Color.rgb(0, 0, 0) + 16777669,
                            33 - View.combineMeasuredStates(0, 0),
                            (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        ) as Class<*>
                        val b = decodeEncodedBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), os2)
                        o1 = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2033456071, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val l = cursor.index.toLong()
                val l1 = stringTableSize
                val longValue1 = try {
                    val os1 = arrayOf<Any?>(longValue, l, l1, key.code)
                    var o1 = ReflectionCache.methodCache.get(498817154)
                    if (o1 == null) {
                        val i6 = TextUtils.indexOf("", "") + 1342
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.findClass(
                            i6,
                            5 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0, 0).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), os2)
                        o1 = cls.getMethod(
                            os2[0] as String,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(498817154, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                ls[i5] = longValue1
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1 = ReflectionCache.methodCache.get(-2093452903)
                    if (o1 == null) {
                        val i6 = AndroidCharacter.getMirror('0').code + 1005
                        val i7 = 26 - ImageFormat.getBitsPerPixel(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.findClass(
                            i6, i7,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 63876).toChar()
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), os2)
                        o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val cs = CharArray(length)
            cursor.index = 0
            val i5 = decodeCounter + 123
            decodeParity = i5 % 128
            if (i5 % 2 == 0) {
                val i6 = 3 / 5
            }
            while (cursor.index < length) {
                val i6 = decodeParity + 41
                decodeCounter = i6 % 128
                if (i6 % 2 != 0) {
                    cs[cursor.index] = ls[cursor.index].toInt().toChar()
                    try {
                        val os1 = arrayOf<Any?>(cursor, cursor)
                        var o1 = ReflectionCache.methodCache.get(-2093452903)
                        if (o1 == null) {
                            val cls = ReflectionCache.findClass(
                                1053 - (ViewConfiguration.getTouchSlop() shr 8),
                                Color.alpha(0) + 27,
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 63876).toChar()
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1, b1.toShort(), os2)
                            o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-2093452903, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val i7 = 81 / 0
                    continue
                }
                cs[cursor.index] = ls[cursor.index].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(cursor, cursor)
                    var o1 = ReflectionCache.methodCache.get(-2093452903)
                    if (o1 == null) {
                        val i7 = 1052 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.findClass(
                            i7,
                            28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (63877 - (if (currentThreadTimeMillis1 < -1L) -1 else if (currentThreadTimeMillis1 == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, b1.toShort(), os2)
                        o1 = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-2093452903, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(cs)
        }

        private fun dismissStatusDialog(os: Array<Any?>): Any? {
            val activity = os[0] as BaseFlowActivity
            val i = 2 % 2
            val dialog: Dialog? = activity.statusDialog
            if (dialog != null && dialog.isShowing) {
                val i1 = flowCounter + 103
                flowParity = i1 % 128
                val i2 = i1 % 2
                val dialog1: Dialog? = activity.statusDialog
                if (dialog1 != null) {
                    dialog1.dismiss()
                    val i3 = flowCounter + 55
                    flowParity = i3 % 128
                    val i4 = i3 % 2
                }
            }
            return null
        }

        private fun applyWaiting(os: Array<Any?>): Any? {
            val activity = os[0] as BaseFlowActivity
            val booleanValue = os[1] as Boolean
            val i = 2 % 2
            val i1 = flowCounter + 7
            flowParity = i1 % 128
            val i2 = i1 % 2
            activity.getViewModel().setWaiting(booleanValue)
            if (i2 == 0) {
                throw NullPointerException()
            }
            val i3 = flowParity + 35
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        // Builds a reflective method name from the encoded byte table into out[0].
        private fun decodeMethodName(first: Byte, second: Byte, length: Short, out: Array<Any?>) {
            var i = 116 - first
            var i1 = 3 - second * 3
            val bs = decodeEncodedBytes
            val i2 = 1 - length * 2
            val bs1 = ByteArray(i2)
            var i3: Int
            if (bs == null) {
                i += -i1
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                bs1[i3] = i.toByte()
                if (++i3 == i2) {
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i1++
                i += -bs[i1]
            }
        }
    }
}
