/*
 * Builds request objects from caller arguments and app-wide state, hands each one together with an
 * anonymous response handler to a submission method found by reflection, and routes every response
 * by its content. Each reflective step follows one pattern: read a Method from a key-indexed
 * cache; on a miss, load a class through a registry helper, resolve the method by name, and store
 * it; then invoke it. Any Throwable from a lookup or invocation is rethrown as its cause when it
 * has one. The object's init runs initKey before any send, because decodeString needs xorKey to
 * rebuild the timestamp pattern used by the string-param send. Responses flow back through the
 * anonymous handlers, which update session or token state before passing results on.
 */
package app
import o.ActionHandler

import o.BaseRequest
import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import java.util.Date
import android.view.Gravity
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import o.DecodeCursor
import o.ReflectionRegistry
import o.ReflectionTable
import common.ApiRequest
import common.ResponseCallback
import common.ResponseListener
import o.ErrorHandler
import realtime.ResponseHandler
import common.ApiResponse

/**
 * A single instance, so xorKey and the counter fields below are shared by every call made on it.
 */
internal object RequestSender {

    // The calls below go through reflection; resolved methods are cached by key.
    @JvmStatic
    fun send(
        labelId: String?,
        loaderId: String?,
        provider: String?,
        download: String?,
        referencedAssociation: String?,
        selectedIndexOfAssetChange: String?,
        assetFtueEnteredSessionId: Int,
        patternId: PatternId?,
        scope: ShadowHost?,
        batch: Sink<Response>,
        onCompletion: () -> Unit,
    ) {
        // The caller's string fields, including nulls, are copied onto the request unchanged.
        val account = Classifiers.instance()
        account.labelId = labelId
        account.loaderId = loaderId
        account.provider = provider
        account.download = download
        account.referencedAssociation = referencedAssociation
        account.selectedIndexOfAssetChange = selectedIndexOfAssetChange
        account.patternId = patternId
        // configValue is set only when both the config and its entry exist; otherwise the request
        // keeps whatever value it already had.
        val config = AppGlobals.sizeProvider().config()
        if (config != null && config.entry() != null) {
            val entry = config.entry()
            account.configValue = entry?.value()
        }
        account.assetFtueEnteredSessionId = assetFtueEnteredSessionId
        val session = AppGlobals.session()
        try {
            // Cache hit skips class loading entirely; on a miss the no-argument method is resolved
            // once and stored under this key for every later send.
            var getter = ReflectionTable.methods[409365690]
            if (getter == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                getter = (ReflectionTable.loadClass(
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                    38 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 150,
                ) as Class<*>).getMethod("setRepresentative")
                ReflectionTable.methods.put(409365690, getter)
            }
            // The cast allows a null return, but a return of another type throws
            // ClassCastException inside the try; it has no cause, so it is rethrown as is.
            account.sessionPatternId = (getter as Method).invoke(session) as PatternId?
        } catch (e: Throwable) {
            // Method.invoke wraps the called method's own exception in InvocationTargetException;
            // unwrapping the cause lets callers see that original exception, while lookup errors
            // such as NoSuchMethodException carry no cause and pass through unchanged.
            throw e.cause ?: e
        }

        // Wraps batch so that every result reported by the submission call is routed through
        // onResult before anything reaches batch.
        val registrar = object : Registrar<Response>(batch) {

            // Checks three cases in order, and the first match returns: a batchAt flag only runs
            // onCompletion, a temperature gradient only updates colors, and otherwise the session
            // is updated and the response is forwarded.
            override fun onResult(player: Compact, batchAt: Boolean) {
                if (batchAt) {
                    onCompletion()
                    return
                }
                // scope is asserted non-null only on this path, so a null scope passed to send
                // fails here rather than at the start.
                if (player.ScreenAttributeBuilder.temperatureGradient != null) {
                    val root = player.sourceAndEpoch.root
                    val gradient: TemperatureGradient = player.ScreenAttributeBuilder.temperatureGradient
                    Shadow.updateColors(root, gradient, scope!!, this)
                    return
                }
                // The session receives the response's pattern id before batch sees the response,
                // so consumers of batch observe the updated session.
                val currentSession = AppGlobals.session()
                val newPatternId = player.ScreenAttributeBuilder.response.patternId
                try {
                    var setter = ReflectionTable.methods[-142761535]
                    if (setter == null) {
                        setter = (ReflectionTable.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            38 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 150,
                        ) as Class<*>).getMethod("isValidPerfMetric", PatternId::class.java)
                        ReflectionTable.methods.put(-142761535, setter)
                    }
                    (setter as Method).invoke(currentSession, newPatternId)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val response: Response = player.ScreenAttributeBuilder.response
                // If the reflective setter above throws, this line is never reached and batch gets
                // nothing for this result.
                batch.accept(response)
            }
        }

        // The method is invoked with a null receiver, so the resolved method must be static; it
        // receives the filled request and the registrar.
        try {
            var submit = ReflectionTable.methods[-1464524994]
            if (submit == null) {
                submit = (ReflectionTable.loadClass(
                    (35712 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    (android.os.Process.myTid() shr 22) + 19,
                    942 - ImageFormat.getBitsPerPixel(0),
                ) as Class<*>).getMethod("isValidPerfMetric", Request::class.java, ResultCallback::class.java)
                ReflectionTable.methods.put(-1464524994, submit)
            }
            (submit as Method).invoke(null, account, registrar)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // 복호화에 쓰이는 상수
    private val encodedChars: ByteArray = byteArrayOf()
    /**
     * Only its two low bits are used, through seedOffset and 3 in decodeString.
     */
    private val seedOffset: Int = 117
    private var decodeBase: Int = 0
    /**
     * The counter fields are reduced mod 128 after each update, so they stay in 0..127.
     */
    private var decodeState: Int = 1
    private var sendCounter: Int = 0
    private var initCounter: Int = 1
    /**
     * initKey sets it from init; decodeString mixes it into DecodeCursor.prepare and passes it to
     * every per-character decode call, so decoded text depends on this value.
     */
    private var xorKey: Long = 0

    /**
     * Runs once, on first access to the object; with sendCounter still 0, initCounter becomes 57 %
     * 128 = 57.
     */
    init {
        initKey()
        val next = sendCounter + 57
        initCounter = next % 128
        val parity = next % 2
    }

    /**
     * 요청을 만들어 보내고, 응답 종류에 따라 알맞은 처리기로 넘긴다.
     */
    @JvmStatic
    fun send(param: String, callback: ResultCallback<ResultData>) {
        val parity = 2 % 2
        val taskWrapper = SendRequest.create()
        taskWrapper.param = param

        val timestamp = Date()

        // 두 번째 인자로 쓸 문자열 복호화
        val decodeLength = TextUtils.indexOf("", "", 0) + 1
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(decodeLength, encoded, decoded)
        // decodeString must have filled decoded[0] with a String; intern makes repeated sends
        // share one pattern instance.
        taskWrapper.timestamp = DateFormats.format(timestamp, (decoded[0] as String).intern())

        // 리플렉션으로 현재 토큰을 읽는다
        val dataFetcher = AppState.tokens()
        // Reads the current token from the AppState token holder through a reflected no-argument
        // getter.
        val capturedData = try {
            var method = ReflectionRegistry.methodCache[-1013102934]
            if (method == null) {
                method = (ReflectionRegistry.loadClass(
                    (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    38 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (android.os.Process.myPid() shr 22) + 150
                ) as Class<*>).getMethod("accessgetDefaultAlphaAndScaleSpringp")
                ReflectionRegistry.methodCache[-1013102934] = method
            }
            (method as Method).invoke(dataFetcher) as Token?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        taskWrapper.token = capturedData

        // 저장소 값 설정
        val metricGenerator = AppState.store()
        // profile() must be non-null or this throws before anything is submitted; the same
        // storageKey is used again when the response writes the new value.
        val metricKey = AppState.account().profile()!!.storageKey()
        taskWrapper.storedValue = metricGenerator.read(metricKey)

        // 콜백 래퍼 생성
        val responseHandler = object : ResponseHandler<ResultData>(callback) {
            override fun onResponse(response: Response) {
                if (response.body.action != null) {
                    val action = response.body.action
                    val id = response.header.id
                    ActionHandler.handle(id, action!!, this)
                    return
                }
                if (response.body.contextAction != null) {
                    val contextAction = response.body.contextAction
                    // The application Context is fetched fresh for each context action or task
                    // rather than being cached.
                    val appContext: Context = AppProvider.call(arrayOf<Any?>(), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
                    val id = response.header.id
                    ContextActionHandler.handle(appContext, id, contextAction!!, this)
                    return
                }
                if (response.body.contextTask != null) {
                    val contextTask = response.body.contextTask
                    val appContext: Context = AppProvider.call(arrayOf<Any?>(), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
                    val id = response.header.id
                    ContextTaskHandler.handle(appContext, id, contextTask!!, this)
                    return
                }

                // 결과의 토큰과 값을 저장한 뒤 콜백에 전달
                val billingDispatcher = AppState.tokens()
                val primaryToken = response.body.result.primaryToken
                try {
                    var method = ReflectionRegistry.methodCache[-1400946087]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            38 - ExpandableListView.getPackedPositionGroup(0L),
                            150 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Token::class.java)
                        ReflectionRegistry.methodCache[-1400946087] = method
                    }
                    (method as Method).invoke(billingDispatcher, primaryToken)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val metricSender = AppState.tokens()
                val secondaryToken = response.body.result.secondaryToken
                try {
                    var method = ReflectionRegistry.methodCache[188803048]
                    if (method == null) {
                        val classKey = Color.argb(0, 0, 0, 0).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionRegistry.loadClass(
                            classKey,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 37,
                            Color.blue(0) + 150
                        ) as Class<*>).getMethod("findIgnoreUnknownProperties", Token::class.java)
                        ReflectionRegistry.methodCache[188803048] = method
                    }
                    (method as Method).invoke(metricSender, secondaryToken)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val metricFactory = AppState.store()
                val conversionMetric = AppState.account().profile()!!.storageKey()
                // Writes under the key read before sending, so the next send picks up this stored
                // value.
                metricFactory.write(conversionMetric, response.body.result.storeValue)

                val analyticsTracker = AppState.tokens()
                val reference = response.header.reference
                try {
                    var method = ReflectionRegistry.methodCache[1994467528]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Color.alpha(0).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 39,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 150
                        ) as Class<*>).getMethod("UserApiClientshippingAddresses1", String::class.java)
                        ReflectionRegistry.methodCache[1994467528] = method
                    }
                    (method as Method).invoke(analyticsTracker, reference)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val result = response.body.result
                // Reached only after all four saves succeed.
                callback.onResult(result)
            }
        }

        // 요청과 처리기를 리플렉션으로 찾은 메서드에 넘긴다
        try {
            // This cache is separate from ReflectionTable and ReflectionCache, so the same key in
            // those maps holds its own entry; the static method takes the request and the handler.
            var method = ReflectionRegistry.methodCache[-1464524994]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val classKey = (35712 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                val classLength = View.resolveSizeAndState(0, 0, 0) + 19
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionRegistry.loadClass(
                    classKey,
                    classLength,
                    943 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, ResponseListener::class.java)
                ReflectionRegistry.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, taskWrapper, responseHandler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // For example, an initCounter of 57 gives 152, and 152 % 128 stores 24 in sendCounter.
        val next = initCounter + 95
        sendCounter = next % 128
        if (next % 2 != 0) {
            val unreachable = 95 / 0
        }
    }

    /**
     * 복호화 키 초기화
     */
    @JvmStatic
    internal fun initKey() {
        // Every call overwrites the key; decodeString reads it, so changing it changes every
        // string decoded afterwards.
        xorKey = 456927199998206793L
    }

    /**
     * 인코딩된 문자 배열을 복호화해 results[0]에 넣는다.
     */
    private fun decodeString(param: Int, outputArray: CharArray, results: Array<Any?>) {
        val parity = 2 % 2
        val ext = DecodeCursor()

        // The prepared array holds four leading mask chars followed by the encoded text; the
        // result later drops those four chars, so the array must be at least four chars long.
        val encodedArray = DecodeCursor.prepare(
            xorKey xor 0xaffb532e2249ab5eUL.toLong(),
            outputArray,
            param
        )

        ext.index = 4

        // The body never advances ext.index itself; the reflected cursor method invoked at the end
        // of each pass must move it, or the loop never ends.
        while (ext.index < encodedArray.size) {
            val counter = decodeBase + 67
            decodeState = counter % 128
            val counterParity = counter % 2
            // offset is the position within the output text, so index 6 gives offset 2.
            ext.offset = ext.index - 4

            val currentIndex = ext.index
            // index % 4 always selects one of the first four chars, which the loop never
            // overwrites because it writes only at index 4 or above; for example, index 6 is xored
            // with element 2.
            val extractedBits = (encodedArray[ext.index].code xor encodedArray[ext.index % 4].code).toLong()
            val keyOffset = ext.offset.toLong()
            val keyValue = xorKey

            // 문자 하나를 복호화하는 메서드를 찾아 호출
            val decodedValue = try {
                var method = DecoderRegistry.methodCache[886304751]
                if (method == null) {
                    val classOffset = View.MeasureSpec.getSize(0) + 1443
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val decoderClass = DecoderRegistry.loadClass(
                        classOffset,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3,
                        (46078 - Color.argb(0, 0, 0, 0)).toChar()
                    ) as Class<*>
                    // The name passed to getMethod is built at runtime by decodeName instead of
                    // being written as a literal.
                    val nameSeed = (seedOffset and 3).toByte()
                    val nameFactor = (nameSeed - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameFactor.toInt(), nameFactor.toInt(), nameOut)
                    method = decoderClass.getMethod(
                        nameOut[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    DecoderRegistry.methodCache[886304751] = method
                }
                (method as Method).invoke(null, extractedBits, keyOffset, keyValue) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Written back in place, so the finished array holds the decoded text after its
            // four-char header.
            encodedArray[currentIndex] = decodedValue

            // 커서를 다음 위치로 옮기는 메서드 호출
            try {
                var method = DecoderRegistry.methodCache[-789587392]
                if (method == null) {
                    val classOffset = 1080 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val classLength = Color.alpha(0) + 10
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val decoderClass = DecoderRegistry.loadClass(
                        classOffset,
                        classLength,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
                    ) as Class<*>
                    val nameSeed: Byte = 0
                    val nameFactor: Byte = nameSeed
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameSeed, nameFactor.toInt(), nameFactor.toInt(), nameOut)
                    // The cursor method takes two Object parameters, and ext is passed as both.
                    method = decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache[-789587392] = method
                }
                (method as Method).invoke(null, ext, ext)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Skips the four mask chars; for an 8-char array this yields the 4 chars at indices 4..7.
        val resultString = String(encodedArray, 4, encodedArray.size - 4)
        val counter = decodeBase + 123
        decodeState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        // The caller reads its result from here, since the method returns nothing.
        results[0] = resultString
    }

    /**
     * encodedChars에서 메서드 이름을 만들어 out[0]에 넣는다.
     */
    private fun decodeName(seed: Byte, lengthFactor: Int, offsetFactor: Int, out: Array<Any?>) {
        // A lengthFactor of 0 gives length 1, and -1 gives 5; the first byte is seed + 65, and
        // each later byte adds the next source entry to the previous one.
        val length = 1 - lengthFactor * 4
        val source = encodedChars
        var value = seed + 65
        // An offsetFactor of 0 starts reading source at index 4, and 1 starts at 0.
        var index = 4 - offsetFactor * 4
        val bytes = ByteArray(length)
        var position: Int
        if (source == null) {
            value += length
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            // When length is 1, the loop returns after writing the first byte and never reads
            // source.
            if (next == length) {
                // The hibyte constructor places each byte in the low half of a char with a zero
                // high half, so every byte maps to a char in 0..255.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value += source[index]
            index++
            position = next
        }
    }

    /**
     * Resolves an endpoint by name on the service; the request is built and submitted only when
     * that endpoint is non-null, otherwise the method returns without calling callback.
     */
    @JvmStatic
    fun send(
        name: String?,
        data: ByteArray?,
        callback: ResultCallback<ResponseData>
    ) {
        val callee = ServiceProvider.getService()
        val endpoint = try {
            var method = ReflectionCache.methods.get(1248838529)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    Color.green(0).toChar(),
                    38 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (ViewConfiguration.getTouchSlop() shr 8) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods.put(1248838529, method)
            }
            (method as Method).invoke(callee, name) as Endpoint?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        endpoint?.let { authorization ->
            val authRequest = Request.create().apply {
                // The request meta comes from a reflected no-argument getter on the same service.
                meta = try {
                    var method = ReflectionCache.methods.get(-1227102826)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            Color.blue(0) + 38,
                            149 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("setIosMarketParams")
                        ReflectionCache.methods.put(-1227102826, method)
                    }
                    (method as Method).invoke(callee) as RequestMeta?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key = name
                endpointId = authorization.id
                // data must be non-null whenever an endpoint is found; its bytes are decoded as
                // UTF-8.
                body = data!!.toString(Charsets.UTF_8)
            }
            try {
                var method = ReflectionCache.methods.get(1604200470)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        zoomControlsTimeout.compareTo(0L) + 37,
                        150 - View.getDefaultSize(0, 0)
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    ReflectionCache.methods.put(1604200470, method)
                }
                // The options getter runs twice; the second cache read uses the same key and finds
                // the method stored just above, and its result is asserted non-null.
                if ((method as Method).invoke(callee) != null) {
                    var optionsMethod = ReflectionCache.methods.get(1604200470)
                    if (optionsMethod == null) {
                        optionsMethod = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            KeyEvent.normalizeMetaState(0) + 38,
                            View.getDefaultSize(0, 0) + 150
                        ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                        ReflectionCache.methods.put(1604200470, optionsMethod)
                    }
                    val options = (optionsMethod as Method).invoke(callee) as RequestOptions?
                    if (options!!.omitBody) {
                        // Only the body is cleared; key, endpointId and meta are still sent.
                        authRequest.body = ""
                    }
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // When the result carries an error, it goes to ErrorHandler with the source name and
            // this callback. The elvis branch also calls callback.onResult if ErrorHandler.handle
            // itself returns null.
            val other = object : ResponseCallback<ResponseData>(callback) {
                override fun onResponse(response: ApiResponse) {
                    response.result.error?.let {
                        ErrorHandler.handle(
                            response.source.name,
                            it,
                            this
                        )
                    } ?: callback.onResult(response.result.data)
                }
            }
            // Same static submission shape as the other sends, but with this cache's own entry for
            // the key.
            try {
                var method = ReflectionCache.methods.get(-1464524994)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (View.MeasureSpec.getMode(0) + 35712).toChar(),
                        19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        943 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod(
                        "isValidPerfMetric",
                        BaseRequest::class.java,
                        RequestCallback::class.java
                    )
                    ReflectionCache.methods.put(-1464524994, method)
                }
                (method as Method).invoke(null, authRequest, other)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds the request first, with codeChallenge as key and clientId as body; nothing is
     * submitted when no endpoint matches codeChallenge.
     */
    @JvmStatic
    fun sendWithService(
        codeVerifier: Any,
        codeChallenge: String?,
        clientId: String?,
        authService: ApiServices.Service,
        callback: ResultCallback<ResponseData>,
        other: ResponseHandler<Any>,
    ) {
        val authRequest = Request.create().apply {
            this.key = codeChallenge
            this.body = clientId
        }
        // Same endpoint lookup as the name-based send, but the receiver is authService.
        val endpoint = try {
            var method = ReflectionCache.methods.get(1248838529)
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 38,
                    TextUtils.getTrimmedLength("") + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                ReflectionCache.methods.put(1248838529, method)
            }
            (method as Method).invoke(authService, codeChallenge) as Endpoint?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        endpoint?.let { authorization ->
            authRequest.meta = try {
                var method = ReflectionCache.methods.get(-1227102826)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        39 - zoomControlsTimeout.compareTo(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methods.put(-1227102826, method)
                }
                (method as Method).invoke(authService) as RequestMeta?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // endpointId is set after meta, so a throwing meta getter leaves the request without
            // an endpoint id.
            authRequest.endpointId = authorization.id
            // Unlike the name-based send, a null options result is allowed here and simply keeps
            // the body.
            val options = try {
                var method = ReflectionCache.methods.get(1604200470)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.resolveClass(
                        TextUtils.indexOf("", "").toChar(),
                        uptimeMillis.compareTo(0L) + 37,
                        ImageFormat.getBitsPerPixel(0) + 151
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    ReflectionCache.methods.put(1604200470, method)
                }
                (method as Method).invoke(authService) as RequestOptions?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (options != null && options.omitBody) {
                authRequest.body = ""
            }
            // Constructed around other, but a successful result is delivered to callback, and
            // errors go to ErrorHandler.
            val another = object : HandledResponseCallback<ResponseData>(other) {
                override fun handleResponse(response: ApiResponse) {
                    response.result.error?.let {
                        ErrorHandler.handle(
                            response.source.name,
                            it,
                            this
                        )
                    } ?: callback.onResult(response.result.data)
                }
            }
            // The method is invoked on codeVerifier, not statically, so codeVerifier must be an
            // instance of the loaded class or invoke throws IllegalArgumentException.
            try {
                var method = ReflectionCache.methods.get(1888900468)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (51651 - View.combineMeasuredStates(0, 0)).toChar(),
                        uptimeMillis.compareTo(0L) + 16,
                        View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        BaseRequest::class.java,
                        RequestCallback::class.java
                    )
                    ReflectionCache.methods.put(1888900468, method)
                }
                (method as Method).invoke(codeVerifier, authRequest, another)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}

// Service methods are resolved reflectively and cached by id; a failed call is
// rethrown as its underlying cause.
