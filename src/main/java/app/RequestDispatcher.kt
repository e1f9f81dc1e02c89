package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal

object RequestDispatcher {
    private var seedChar: Char = '\u0000'
    private var seedInt: Int = 0
    private var seedLong: Long = 0L
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedLength: Int = 14
    private var stateIndex: Int = 0
    private var stateStep: Int = 1
    private var tempIndex: Int = 0
    private var tempStep: Int = 1

    init {
        stateIndex = 0
        stateStep = 1
        tempIndex = 0
        tempStep = 1
        initSeeds()
        val i: Int = 71 + tempIndex
        tempStep = i % 128
        if (i % 2 == 0) {
            val unused: Int = 1 / 0
        }
    }

    @JvmStatic
    fun callWithSetup(
        self: Any,
        ctx: SessionSource.Session?,
        code: String,
        name: String,
        price: BigDecimal,
        quantity: Int,
        type: String,
        total: BigDecimal,
        listener: ResultListener<ResultData?>,
        owner: RequestOwner<Any?>
    ) {
        val log: MarketParams?
        if (ctx != null) {
            val i1: Int = tempStep + 89
            tempIndex = i1 % 128
            if (i1 % 2 == 0) {
                log = try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-1227102826)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            38 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getTouchSlop() shr 8) + 150
                        ) as Class<*>).getMethod("setIosMarketParams")
                        ReflectionRegistry.methodCache.put(-1227102826, method)
                    }
                    (method as Method).invoke(ctx) as MarketParams?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                try {
                    var method: Any? = ReflectionRegistry.methodCache.get(-1227102826)
                    if (method == null) {
                        val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                        method = (ReflectionRegistry.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            38 - View.getDefaultSize(0, 0),
                            Color.argb(0, 0, 0, 0) + 150
                        ) as Class<*>).getMethod("setIosMarketParams")
                        ReflectionRegistry.methodCache.put(-1227102826, method)
                    }
                    (method as Method).invoke(ctx) as MarketParams?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                throw NullPointerException()
            }
        } else {
            tempIndex = (tempStep + 31) % 128
            log = null
        }

        val log1: MarketParams?
        if (ctx != null) {
            val role: MarketEntry? = try {
                val arguments: Array<Any?> = arrayOf<Any?>(code)
                var method: Any? = ReflectionRegistry.methodCache.get(1248838529)
                if (method == null) {
                    val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                    method = (ReflectionRegistry.loadClass(
                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        38 - ExpandableListView.getPackedPositionGroup(0L),
                        150 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionRegistry.methodCache.put(1248838529, method)
                }
                (method as Method).invoke(ctx, *arguments) as MarketEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (role == null) {
                log1 = null
            } else {
                val i1: Int = tempIndex + 77
                tempStep = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                log1 = role.marketParams
            }
        } else {
            log1 = null
        }
        val decoded: Array<Any?> = arrayOfNulls(1)
        decryptString(
            charArrayOf(),
            -2082172031 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            ((MotionEvent.axisFromString("") + 38953)).toChar(),
            charArrayOf('\u4657'),
            decoded
        )
        val builder: MarketRequest =
            MarketRequest(log, code, log1, name, price, quantity, (decoded[0] as String).intern(), type, total)
        val handler = object : ResponseHandler<ResultData?>(owner) {
            override fun onResponse(response: ApiResponse) {
                if (response.body.pendingAction != null) {
                    val pendingAction: PendingAction? = response.body.pendingAction
                    PendingActionHandler.handle(
                        response.meta.key,
                        pendingAction!!,
                        this as ResponseCallback
                    )
                    return
                }
                listener.onResult(response.body.result)
            }
        }
        val child: RequestPayload<PayloadResult> = builder as RequestPayload<PayloadResult>
        val callback: ResponseCallback = handler as ResponseCallback
        try {
            val arguments: Array<Any?> = arrayOf<Any?>(child, callback)
            var method: Any? = ReflectionRegistry.methodCache.get(1888900468)
            if (method == null) {
                val length: Float = PointF.length(0.0f, 0.0f)
                method = (ReflectionRegistry.loadClass(
                    (51651 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
                    16 - TextUtils.indexOf("", '0'),
                    Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    RequestPayload::class.java,
                    ResponseCallback::class.java
                )
                ReflectionRegistry.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(self, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decryptString(
        keySource: CharArray,
        shift: Int,
        tableSource: CharArray,
        xorChar: Char,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        val state: CipherState = CipherState()
        val length: Int = keySource.size
        val keyChars: CharArray = CharArray(length)
        val length2: Int = tableSource.size
        val table: CharArray = CharArray(length2)
        System.arraycopy(keySource, 0, keyChars, 0, length)
        System.arraycopy(tableSource, 0, table, 0, length2)
        keyChars[0] = (keyChars[0].code xor xorChar.code).toChar()
        table[2] = ((table[2].code + shift).toChar())
        val length3: Int = encoded.size
        val cArr: CharArray = CharArray(length3)
        state.index = 0
        while (state.index < length3) {
            stateIndex = (stateStep + 7) % 128
            val first: Int = invokeDecode(state, 1)
            val second: Int = invokeDecode(state, 2)
            invokeVoid(
                state,
                (keyChars[state.index % 4].code * 32718),
                (table[first].code)
            )
            val mixed: Char = invokeChar((keyChars[second].code * 32718), (table[first].code))
            table[second] = mixed
            keyChars[second] = state.value
            cArr[state.index] =
                ((keyChars[second].code xor encoded[state.index].code).toLong()
                    xor (seedLong xor 0x5216e5ad3d4819f5L)
                    xor (seedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (seedChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
            state.index++
            stateIndex = (stateStep + 111) % 128
        }
        out[0] = String(cArr)
    }

    // which == 1 and which == 2 resolve the two index lookups of one decoding round
    private fun invokeDecode(state: CipherState, which: Int): Int {
        val arguments: Array<Any?> = arrayOf<Any?>(state)
        try {
            var method: Any?
            if (which == 1) {
                method = CipherRegistry.methodCache.get(-1783196429)
                if (method == null) {
                    val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls: Class<*> = CipherRegistry.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 308),
                        (AndroidCharacter.getMirror('0').code - 37),
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1: Byte = (b + 1).toByte()
                    val methodName: Array<Any?> = arrayOfNulls(1)
                    decodeLookupName(b, b1, b1, methodName)
                    method = cls.getMethod(methodName[0] as String, Any::class.java)
                    CipherRegistry.methodCache.put(-1783196429, method)
                }
            } else {
                method = CipherRegistry.methodCache.get(-17302075)
                if (method == null) {
                    val maxVolume: Float = AudioTrack.getMaxVolume()
                    val cls: Class<*> = CipherRegistry.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 353,
                        Color.rgb(0, 0, 0) + 16777249,
                        (TextUtils.getTrimmedLength("") + 36160).toChar()
                    ) as Class<*>
                    val b: Byte = -1
                    val b1: Byte = (b + 1).toByte()
                    val methodName: Array<Any?> = arrayOfNulls(1)
                    decodeLookupName(b, b1, (b1 + 3).toByte(), methodName)
                    method = cls.getMethod(methodName[0] as String, Any::class.java)
                    CipherRegistry.methodCache.put(-17302075, method)
                }
            }
            return (method as Method).invoke(null, *arguments) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun invokeVoid(state: CipherState, scaled: Int, tableChar: Int) {
        val arguments: Array<Any?> = arrayOf<Any?>(state, scaled, tableChar)
        try {
            var method: Any? = CipherRegistry.methodCache.get(-770167111)
            if (method == null) {
                val cls: Class<*> = CipherRegistry.loadClass(
                    (1053 - Color.argb(0, 0, 0, 0)),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 27,
                    ((63876 - Color.blue(0)).toChar())
                ) as Class<*>
                val b: Byte = -1
                val b1: Byte = (b + 1).toByte()
                val methodName: Array<Any?> = arrayOfNulls(1)
                decodeLookupName(b, b1, (b1 + 2).toByte(), methodName)
                method = cls.getMethod(
                    methodName[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                CipherRegistry.methodCache.put(-770167111, method)
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun invokeChar(scaled: Int, tableChar: Int): Char {
        val arguments: Array<Any?> = arrayOf<Any?>(scaled, tableChar)
        try {
            var method: Any? = CipherRegistry.methodCache.get(-1542043908)
            if (method == null) {
                val first: Int = 604 - View.resolveSize(0, 0)
                val second: Int = 51 - View.getDefaultSize(0, 0)
                val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
                val cls: Class<*> = CipherRegistry.loadClass(
                    first,
                    second,
                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 39572).toChar()
                ) as Class<*>
                val b: Byte = -1
                val b1: Byte = (b + 1).toByte()
                val methodName: Array<Any?> = arrayOfNulls(1)
                decodeLookupName(b, b1, (b1.toInt() or 9).toByte(), methodName)
                method = cls.getMethod(
                    methodName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                CipherRegistry.methodCache.put(-1542043908, method)
            }
            return (method as Method).invoke(null, *arguments) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun initSeeds() {
        seedChar = '\u19f5'
        seedInt = -719371493
        seedLong = 5915167692817963509L
    }

    private fun decodeLookupName(
        base: Byte,
        countByte: Byte,
        startByte: Byte,
        out: Array<Any?>
    ) {
        val lookupSwitchExp: Int = countByte * 4
        var monotonicTimeMS: Int = base + 4
        val source: ByteArray = encodedBytes
        var _i: Int = startByte + 97
        val nameBytes: ByteArray = ByteArray(1 - lookupSwitchExp)
        val _totalRounds: Int = 0 - lookupSwitchExp
        var _round: Int = -1
        while (true) {
            _round++
            nameBytes[_round] = _i.toByte()
            monotonicTimeMS++
            if (_round == _totalRounds) {
                out[0] = java.lang.String(nameBytes, 0).toString()
                return
            }
            _i = -source[monotonicTimeMS] + _i
        }
    }
}
