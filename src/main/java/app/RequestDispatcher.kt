/*
 * Builds request objects from caller arguments and sends each one, with a response callback,
 * through a method invoked by reflection on a client object. Each public entry point follows one
 * order. When a params, session or provider object is given, it is asked for log or market data
 * and for a role keyed by the stock code. Then the request fields are filled, the callback is
 * built, and the send method is invoked. Resolved Method objects are cached under integer keys.
 * Callbacks hand error or pending-action bodies to a handler and return early; otherwise they
 * deliver data to the caller's listener.
 */
package app
import o.RoleInfo

import o.RequestPayload
import realtime.SessionSource

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.math.BigDecimal
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ExpandableListView
import android.util.TypedValue
import o.CipherRegistry
import o.CipherState
import o.ClassResolver
import o.ReflectionRegistry
import common.RequestSource
import common.ResponseCallback
import common.ResponseListener
import o.ResultCallback as ResultListener
import o.Emitter
import o.ErrorHandler
import o.MarketParams
import realtime.ResponseHandler
import common.ApiResponse
import common.ErrorReporter

object RequestDispatcher {

    /**
     * Sends a request whose successful data is emitted to push_token_generate_event, while
     * result_unsubscribe goes to the listener's base class. Nothing is returned; results arrive
     * only through the emitter.
     */
    @JvmStatic
    fun sendRequest(
        client: Any,
        marketRegion: String?,
        code: String?,
        language: Language,
        currencyIOS4217Code: BigDecimal,
        valueType: String,
        secondaryValue: String,
        subscriptionState: String?,
        count: Int?,
        iosMarketParams: MarketSettings.MarketParams?,
        push_token_generate_event: Emitter<ResponseData>,
        result_unsubscribe: Emitter<Any>
    ) {
        val request = RequestMessage.Factory.create()
        // Log data and role name are assigned only when iosMarketParams is present. With null
        // params both lookups are skipped, and those fields are not set here.
        if (iosMarketParams != null) {
            // Target methods are resolved reflectively and cached by key.
            val log: LogData?
            try {
                // On a cache miss the class is resolved and its method looked up once, then
                // stored. sendRequestForResult reads the same cache and key, so whichever runs
                // first fills the entry for both.
                var method = ClassResolver.methodCache[-1227102826]
                if (method == null) {
                    val c = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val i = TextUtils.getOffsetBefore("", 0) + 38
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // The resolved class must declare a public no-argument method with this name.
                    // Otherwise getMethod throws NoSuchMethodException, which has no cause and is
                    // rethrown unchanged by the catch below.
                    method = (ClassResolver.resolveClass(c, i, currentThreadTimeMillis.compareTo(-1L) + 149) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ClassResolver.methodCache[-1227102826] = method
                }
                // The method is called on iosMarketParams itself and its return value is cast to
                // LogData. A null return leaves logData null, and a return of another type throws
                // ClassCastException.
                log = (method as Method).invoke(iosMarketParams) as LogData?
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause lets callers see the original exception instead of the
                // reflective wrapper.
                throw e.cause ?: e
            }
            request.logData = log
            val role: RoleInfo?
            try {
                val args = arrayOf<Any?>(code)
                var method = ClassResolver.methodCache[1248838529]
                if (method == null) {
                    method = (ClassResolver.resolveClass(Color.alpha(0).toChar(),
                        TextUtils.getTrimmedLength("") + 38, 149 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassResolver.methodCache[1248838529] = method
                }
                // The stock code is the single argument of the role lookup. The cached Method for
                // this key is again shared with sendRequestForResult.
                role = (method as Method).invoke(iosMarketParams, *args) as RoleInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The ?. operator turns a null RoleInfo into a null roleName instead of failing.
            request.roleName = role?.name
        }
        // These are plain field copies: marketRegion becomes region, currencyIOS4217Code becomes
        // amount, and valueType and secondaryValue fill the two value fields.
        request.region = marketRegion
        request.code = code
        request.language = language
        // Every new request starts with state 0.
        request.state = 0
        request.amount = currencyIOS4217Code
        request.primaryValue = valueType
        request.secondaryValue = secondaryValue
        request.subscriptionState = subscriptionState
        request.count = count
        // An error body is passed to ErrorHandler with the header code and this listener. The
        // early return keeps onNext from firing for that response, so only error-free bodies emit
        // their data.
        val listener = object : ResponseListener<ResponseData>(result_unsubscribe) {
            override fun onResponse(notification: Response) {
                if (notification.body.error != null) {
                    val error = notification.body.error
                    val headerCode = notification.header.code
                    ErrorHandler.handleError(headerCode, error!!, this)
                    return
                }
                push_token_generate_event.onNext(notification.body.data)
            }
        }
        // Generic arguments are erased, so these casts only check that request is a Message and
        // listener a ResponseCallback. Those are the parameter types the send method is looked up
        // with.
        val message = request as Message<MessageBody>
        val callback = listener as ResponseCallback
        try {
            val args = arrayOf<Any?>(message, callback)
            var method = ClassResolver.methodCache[1888900468]
            if (method == null) {
                // The send method is looked up with the exact parameter types Message and
                // ResponseCallback and invoked on client. client must be an instance of the
                // resolved class, or invoke throws IllegalArgumentException, which is rethrown as
                // is.
                method = (ClassResolver.resolveClass((51651 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    Color.rgb(0, 0, 0) + 16777233, ViewConfiguration.getWindowTouchSlop() shr 8) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", Message::class.java, ResponseCallback::class.java)
                ClassResolver.methodCache[1888900468] = method
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Follows the same flow as sendRequest, but successful data is delivered through
     * userSubscription.onResult instead of an emitter, and subscriptionState is always null.
     */
    @JvmStatic
    fun sendRequestForResult(
        client: Any,
        iosMarketParams: MarketSettings.MarketParams?,
        language: Language,
        code: String?,
        valueType: String?,
        currencyIOS4217Code: BigDecimal,
        valueCrossPlatformSDK: String,
        subscriptionCouponCode: String,
        count: Int?,
        userSubscription: ResultCallback<ResponseData>
    ) {
        val request = RequestMessage.Factory.create()
        if (iosMarketParams != null) {
            // Target methods are resolved reflectively and cached by key.
            val log: LogData?
            try {
                // sendRequest reads this same cache entry, so either method may be the one that
                // resolves it.
                var method = ClassResolver.methodCache[-1227102826]
                if (method == null) {
                    method = (ClassResolver.resolveClass((ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38,
                        (KeyEvent.getMaxKeyCode() shr 16) + 150) as Class<*>).getMethod("setIosMarketParams")
                    ClassResolver.methodCache[-1227102826] = method
                }
                log = (method as Method).invoke(iosMarketParams) as LogData?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.logData = log
            val role: RoleInfo?
            try {
                val args = arrayOf<Any?>(code)
                var method = ClassResolver.methodCache[1248838529]
                if (method == null) {
                    method = (ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 38, -16777066 - Color.rgb(0, 0, 0)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassResolver.methodCache[1248838529] = method
                }
                role = (method as Method).invoke(iosMarketParams, *args) as RoleInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            request.roleName = role?.name
        }
        // Here region receives the valueType argument, while valueCrossPlatformSDK and
        // subscriptionCouponCode fill the primary and secondary values.
        request.region = valueType
        request.code = code
        request.language = language
        request.state = 0
        request.amount = currencyIOS4217Code
        request.primaryValue = valueCrossPlatformSDK
        request.secondaryValue = subscriptionCouponCode
        request.subscriptionState = null
        request.count = count
        // userSubscription serves both as the base-class argument and as the target of onResult.
        // Error bodies go to ErrorHandler and return without calling onResult.
        val listener = object : ResultListener<ResponseData>(userSubscription) {
            override fun handleResponse(notification: Response) {
                if (notification.body.error != null) {
                    val error = notification.body.error
                    val headerCode = notification.header.code
                    ErrorHandler.handleError(headerCode, error!!, this)
                    return
                }
                val details = userSubscription
                val data = notification.body.data
                details.onResult(data)
            }
        }
        val message = request as Message<MessageBody>
        val callback = listener as ResponseCallback
        try {
            val args = arrayOf<Any?>(message, callback)
            var method = ClassResolver.methodCache[1888900468]
            if (method == null) {
                // The send method shares its cache key with sendRequest, so one lookup serves both
                // entry points.
                method = (ClassResolver.resolveClass((51650 - Process.getGidForName("")).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 17, View.MeasureSpec.getSize(0)) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", Message::class.java, ResponseCallback::class.java)
                ClassResolver.methodCache[1888900468] = method
            }
            (method as Method).invoke(client, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * initSeeds assigns these seeds, and every character decryptString produces folds them in.
     * They need their values before decryptString runs, which the init block ensures.
     */
    private var seedChar: Char = '\u0000'
    private var seedInt: Int = 0
    private var seedLong: Long = 0L
    private val encodedBytes: ByteArray = byteArrayOf()
    private val encodedLength: Int = 14
    /**
     * stateIndex and stateStep are touched only by decryptString. tempIndex and tempStep are
     * stepped modulo 128 in the init block and callWithSetup, where their parity picks a branch.
     */
    private var stateIndex: Int = 0
    private var stateStep: Int = 1
    private var tempIndex: Int = 0
    private var tempStep: Int = 1

    /**
     * Runs once, on first access to the object, so counters and seeds are set before any entry
     * point executes.
     */
    init {
        stateIndex = 0
        stateStep = 1
        tempIndex = 0
        tempStep = 1
        initSeeds()
        // With tempIndex just reset to 0, i is 71 and tempStep becomes 71.
        val i: Int = 71 + tempIndex
        tempStep = i % 128
        if (i % 2 == 0) {
            val unused: Int = 1 / 0
        }
    }

    /**
     * Builds a MarketRequest from the order arguments plus market params taken from ctx, then
     * sends it through a method invoked on self. The result reaches listener, while pending
     * actions go to PendingActionHandler. A null ctx sends the request with both params null.
     */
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
            // The counters advance modulo 128, and the parity of the sum picks a branch. For
            // example, tempStep 71 gives i1 160, so tempIndex becomes 32 and the even branch runs.
            val i1: Int = tempStep + 89
            tempIndex = i1 % 128
            if (i1 % 2 == 0) {
                log = try {
                    // ReflectionRegistry keeps its own cache, separate from ClassResolver's,
                    // though it uses the same numeric keys.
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
            // Without ctx there are no market params, but the counter still advances; for example,
            // tempStep 71 gives tempIndex 102.
            tempIndex = (tempStep + 31) % 128
            log = null
        }

        val log1: MarketParams?
        if (ctx != null) {
            // The role lookup takes the stock code, and its MarketEntry supplies the second market
            // params value.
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
            // A null entry gives null params. Otherwise the counters step again, and only an odd
            // sum goes on to read role.marketParams.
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
        // decryptString writes its single result into decoded[0]. That string is interned and
        // becomes the seventh MarketRequest argument, between quantity and type.
        val decoded: Array<Any?> = arrayOfNulls(1)
        decryptString(
            charArrayOf(),
            -2082172031 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            ((MotionEvent.axisFromString("") + 38953)).toChar(),
            charArrayOf('\u4657'),
            decoded
        )
        // The argument order is ctx params, code, role params, name, price, quantity, the decoded
        // string, type and total.
        val builder: MarketRequest =
            MarketRequest(log, code, log1, name, price, quantity, (decoded[0] as String).intern(), type, total)
        // A pending action in the body is passed to PendingActionHandler with the response meta
        // key and this handler, and the return skips listener.onResult. Otherwise whatever result
        // the body holds is delivered.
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
        // These unchecked casts match the parameter types RequestPayload and ResponseCallback that
        // the send method is looked up with.
        val child: RequestPayload<PayloadResult> = builder as RequestPayload<PayloadResult>
        val callback: ResponseCallback = handler as ResponseCallback
        try {
            val arguments: Array<Any?> = arrayOf<Any?>(child, callback)
            var method: Any? = ReflectionRegistry.methodCache.get(1888900468)
            if (method == null) {
                val length: Float = PointF.length(0.0f, 0.0f)
                // The send method is invoked on self with the payload and the callback.
                // ReflectionRegistry caches it under the same key the other entry points use in
                // their own caches.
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

    /**
     * Produces one string into out[0], one output char per encoded char. It works on copies of
     * keySource and tableSource and adjusts one key char and one table char from xorChar and
     * shift. Then, for each position, it gets two indices from reflectively called helpers,
     * updates a CipherState, and mixes a new table char. The output char combines the updated key
     * char, the encoded char and the seeds.
     */
    private fun decryptString(
        keySource: CharArray,
        shift: Int,
        tableSource: CharArray,
        xorChar: Char,
        encoded: CharArray,
        out: Array<Any?>
    ) {
        // state carries the running position in index and the value each round writes back into
        // the key.
        val state: CipherState = CipherState()
        val length: Int = keySource.size
        val keyChars: CharArray = CharArray(length)
        val length2: Int = tableSource.size
        val table: CharArray = CharArray(length2)
        // Working on copies leaves the caller's arrays untouched while the loop rewrites table and
        // key entries.
        System.arraycopy(keySource, 0, keyChars, 0, length)
        System.arraycopy(tableSource, 0, table, 0, length2)
        // Before the loop, only index 0 of the key and index 2 of the table are adjusted, so both
        // arrays need those positions.
        keyChars[0] = (keyChars[0].code xor xorChar.code).toChar()
        table[2] = ((table[2].code + shift).toChar())
        val length3: Int = encoded.size
        val cArr: CharArray = CharArray(length3)
        state.index = 0
        // state.index is the loop counter and also picks the key char at index modulo 4, so key
        // positions 0 to 3 are read in turn.
        while (state.index < length3) {
            stateIndex = (stateStep + 7) % 128
            // first indexes the table, and second indexes both the table and the key, so each must
            // stay within those arrays.
            val first: Int = invokeDecode(state, 1)
            val second: Int = invokeDecode(state, 2)
            // The key char is scaled by 32718 and passed along with table[first]. This call sits
            // between the index lookups and the mix below.
            invokeVoid(
                state,
                (keyChars[state.index % 4].code * 32718),
                (table[first].code)
            )
            // The mixed char replaces table[second], and the key at the same position takes
            // state.value, so later rounds see both updates.
            val mixed: Char = invokeChar((keyChars[second].code * 32718), (table[first].code))
            table[second] = mixed
            keyChars[second] = state.value
            // Each seed is XORed with the same 64-bit constant. The int seed's result is truncated
            // to Int, and the char seed's to Int and then to a char, before joining. The whole XOR
            // is finally narrowed to a 16-bit char.
            cArr[state.index] =
                ((keyChars[second].code xor encoded[state.index].code).toLong()
                    xor (seedLong xor 0x5216e5ad3d4819f5L)
                    xor (seedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (seedChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
            state.index++
            stateIndex = (stateStep + 111) % 128
        }
        // The decoded chars form a new String; only out[0] is written.
        out[0] = String(cArr)
    }

    // which == 1 and which == 2 resolve the two index lookups of one decoding round
    private fun invokeDecode(state: CipherState, which: Int): Int {
        // Any which other than 1 takes the second lookup. Both targets are static methods taking
        // one Object; the state object is passed in, and the result is cast to Int.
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
                    // decodeLookupName produces the method name from its byte arguments instead of
                    // having it written out. Each branch resolves a different class and name.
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
            // A null receiver works only for static methods; a non-static target would make invoke
            // throw NullPointerException.
            return (method as Method).invoke(null, *arguments) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Calls a static method that takes the state plus two ints, and discards any result.
     * decryptString calls it between the index lookups and the mix.
     */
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

    /**
     * Calls a static method with two ints and casts its boxed result to Char; decryptString stores
     * that char into the table.
     */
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

    /**
     * Assigns the three seed values used in every decoded char. The init block calls it before
     * anything else reads them.
     */
    private fun initSeeds() {
        seedChar = '\u19f5'
        seedInt = -719371493
        seedLong = 5915167692817963509L
    }

    /**
     * Builds a byte array of length 1 - 4 * countByte. The first byte is startByte + 97, and each
     * following byte is the previous value minus the next byte of encodedBytes, read from index
     * base + 5 onward. For example, countByte -1 gives five bytes, and the loop returns after
     * writing round 4. countByte 0 gives one byte and reads no source. A positive countByte gives
     * a negative size and NegativeArraySizeException.
     */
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
                // The String(bytes, hibyte) constructor maps each byte to a char with high byte 0,
                // so byte -1 becomes U+00FF.
                out[0] = java.lang.String(nameBytes, 0).toString()
                return
            }
            // The subtraction runs in Int and is narrowed only when stored, so values wrap into
            // the byte range.
            _i = -source[monotonicTimeMS] + _i
        }
    }

    /**
     * Builds a RequestOperation from the key, three texts and provider lookups, then invokes a
     * send method on target with it and a callback. Error responses go to ErrorReporter, and other
     * data goes to resultListener. A null provider leaves both provider-derived values null.
     */
    @JvmStatic
    fun dispatch(
        target: Any,
        provider: RequestSource.Provider?,
        key: String,
        firstText: String,
        secondText: String,
        thirdText: String,
        resultListener: DataListener<ResponseData>,
        scope: CallbackScope<Any>
    ) {
        // Methods are resolved reflectively once and cached by key; invocation failures rethrow their cause.
        val info: ProviderInfo? = try {
            // Without a provider, neither reflective lookup runs.
            if (provider != null) {
                var method = ClassLookup.cache.get(-1227102826)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ClassLookup.resolve(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 38,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    // ClassLookup keeps a cache separate from the registries above, under the same
                    // numeric keys.
                    ClassLookup.cache.put(-1227102826, method)
                }
                (method as Method).invoke(provider) as ProviderInfo?
            } else {
                null
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val roleInfo: ProviderInfo? = try {
            if (provider != null) {
                var method = ClassLookup.cache.get(1248838529)
                if (method == null) {
                    method = (ClassLookup.resolve(
                        (Process.myPid() shr 22).toChar(),
                        38 - View.MeasureSpec.getMode(0),
                        Color.red(0) + 150
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ClassLookup.cache.put(1248838529, method)
                }
                // The role entry is looked up by key, and only its info field is kept; a null
                // entry gives a null roleInfo.
                val role = (method as Method).invoke(provider, key) as RoleEntry?
                role?.info
            } else {
                null
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The positional order is provider info, key, role info, then the three texts.
        val operation = RequestOperation(info, key, roleInfo, firstText, secondText, thirdText)
        // An error is reported with the name of the request carried by the response. The early
        // return keeps onData from running for it.
        val callback = object : ResponseCallback<ResponseData>(scope) {
            override fun onResponse(response: OperationResponse) {
                if (response.body.error != null) {
                    val error = response.body.error
                    val name = response.request.name
                    ErrorReporter.report(name, error!!, this)
                    return
                }
                val data = response.body.data
                resultListener.onData(data)
            }
        }
        try {
            // Unlike the other entry points, the operation and callback go to invoke directly
            // instead of in a prepared array. The method is looked up with the parameter types
            // Operation and OperationCallback, so the arguments must be instances of those.
            var method = ClassLookup.cache.get(1888900468)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                method = (ClassLookup.resolve(
                    (TextUtils.lastIndexOf("", '0', 0) + 51652).toChar(),
                    KeyEvent.normalizeMetaState(0) + 17,
                    1 - uptimeMillis.compareTo(0L)
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    Operation::class.java,
                    OperationCallback::class.java
                )
                ClassLookup.cache.put(1888900468, method)
            }
            (method as Method).invoke(target, operation, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
