/*
 * Loads a paged list of records for a tag and subtitle, and reports the finished page to a single
 * result holder or, when nothing came back, shows a dialog. PagedDataLoader stores the request
 * context in object-wide fields, builds a PageRequest for one cursor at a time and hands it with a
 * PageCallback to a method found by reflection. PageCallback.onResponse feeds the response's
 * extras, attributes and marker into the shared data store. It then either asks PagedDataLoader
 * for the next page with the returned cursor or delivers the last response to the current
 * stateHolder. Every reflective method is looked up once, kept in a cache under a fixed integer
 * key and reused. The callback's string helpers in the companion object rebuild dialog texts and
 * method names from character and byte tables.
 */
package app
import o.AnalyticsEvents
import o.AppServices

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import java.lang.reflect.Method
import common.ApiRequest
import common.IndexHolder
import o.Analytics
import o.ApiCallback
import o.ErrorHandler
import o.TypedCallback
import common.ApiResponse
import realtime.ActivityTracker

/**
 * Process-wide singleton, so only one paging sequence has its context at a time. A second start
 * call overwrites tag, subtitle, title and stateHolder for any sequence that is still running.
 */
internal object PagedDataLoader {
    public var tag: String? = null
    public var subtitle: String? = null
    public var title: String? = null
    /**
     * Receives the final PageResponse. It is lateinit and only start assigns it, so loadPage
     * before any start call throws UninitializedPropertyAccessException when requestPage reads it.
     */
    public lateinit var stateHolder: ResultCallback<PageResponse>

    /**
     * Continues an already started sequence from the given cursor. It reuses the tag, subtitle,
     * title and stateHolder stored by the last start call, so it must not run before start.
     */
    public fun loadPage(log: JsonValue?): Unit {
        requestPage(log)
    }

    /**
     * Entry point for a new sequence. It stores the context fields, runs one no-argument
     * reflective call on the data store and then requests the first page with no cursor.
     */
    @JvmStatic
    public fun start(
        tag_param: String?,
        subtitle_param: String?,
        stateHolder_param: ResultCallback<PageResponse>,
    ): Unit {
        tag = tag_param
        subtitle = subtitle_param
        // Title is cleared first so a label left from an earlier sequence never leaks into this
        // one; it is set again only if the current profile has details.
        title = null
        stateHolder = stateHolder_param
        // A missing profile, or a profile whose details() is null, leaves title null, and
        // requestPage then leaves the request's own title untouched.
        val nudgeNudgeVersionUrl: UserModels.Profile? =
            AppServices.session().currentProfile()
        if ((nudgeNudgeVersionUrl != null) &&
            (nudgeNudgeVersionUrl.details() != null)
        ) {
            val details: UserModels.Details? = nudgeNudgeVersionUrl.details()
            title = details?.label()
        }
        // The store call below runs before the first page request is sent, so anything it prepares
        // on the store is in place before requestPage reads the store's parameters.
        val inApp: DataStores.Store = AppServices.dataStore()
        // Reflective calls are resolved once and then cached by key.
        try {
            // The Method is resolved on first use only: the class comes from
            // ReflectionVault.loadClass, the method from getMethod, and the result is saved under
            // this key so later calls skip the lookup.
            var method: Any? = ReflectionVault.methodCache.get(1230659134)
            if (method == null) {
                val c = (-1 - MotionEvent.axisFromString("")).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ReflectionVault.loadClass(
                    c,
                    39 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    TextUtils.lastIndexOf("", '0', 0) + 151,
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ReflectionVault.methodCache.put(1230659134, method)
            }
            (method as Method).invoke(inApp)
        } catch (e: Throwable) {
            // Method.invoke wraps any exception the target throws in InvocationTargetException, so
            // the cause is rethrown to surface the callee's own exception; a throwable with no
            // cause, such as a failed lookup, is rethrown unchanged.
            throw e.cause ?: e
        }
        // The first page always goes out with a null cursor; later pages pass the cursor that the
        // server returned.
        requestPage(null)
    }

    /**
     * Builds one page request from the stored fields and the given cursor and dispatches it. It
     * returns as soon as the dispatch call returns; the page result arrives later through
     * PageCallback.onResponse.
     */
    private fun requestPage(
        inAppMessage: JsonValue?,
    ): Unit {
        val swallowExceptions: PageRequest = PageRequest.create()
        swallowExceptions.tag = tag
        swallowExceptions.subtitle = subtitle
        // The field is copied into a local so the null check and the assignment see the same
        // value; when it is null the request keeps whatever title PageRequest.create gave it.
        val currentTitle: String? = title
        if (currentTitle != null) {
            swallowExceptions.title = currentTitle
        }
        // Null means the first page; otherwise this is the nextCursor JSON value taken from the
        // previous response.
        swallowExceptions.cursor = inAppMessage
        val inApp: DataStores.Store = AppServices.dataStore()
        // The request's params come from the data store on every call, so each page request
        // carries the store's current values rather than a copy taken at start.
        val build: JsonValue? = try {
            var method: Any? = ReflectionVault.methodCache.get(-1227102826)
            if (method == null) {
                val c = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                method = (ReflectionVault.loadClass(
                    c,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 38,
                    Color.rgb(0, 0, 0) + 16777366,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionVault.methodCache.put(-1227102826, method)
            }
            (method as Method).invoke(inApp) as JsonValue?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        swallowExceptions.params = build
        // The callback is built around the stateHolder that is current at dispatch time, and a new
        // PageCallback is created for every page.
        val feedRequest: ResultCallback<PageResponse> = stateHolder
        val check: PageCallback = PageCallback(feedRequest)
        // The casts view the concrete request and callback as the generic ApiRequest and
        // ApiCallback types that the reflective dispatch method is looked up with.
        val request = swallowExceptions as ApiRequest<ApiResponse>
        val callback = check as ApiCallback
        try {
            val args = arrayOf<Any?>(request, callback)
            // Unlike the store calls, this method is invoked with a null receiver, so it is called
            // as a static method with the request and callback as its two arguments.
            var method: Any? = ReflectionVault.methodCache.get(-1464524994)
            if (method == null) {
                method = (ReflectionVault.loadClass(
                    (KeyEvent.normalizeMetaState(0) + 35712).toChar(),
                    TextUtils.indexOf("", "", 0) + 19,
                    -16776273 - Color.rgb(0, 0, 0),
                ) as Class<*>).getMethod(
                    "isValidPerfMetric",
                    ApiRequest::class.java,
                    ApiCallback::class.java,
                )
                ReflectionVault.methodCache.put(-1464524994, method)
            }
            (method as Method).invoke(null, *args)
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Handles one page response. It passes the callback to TypedCallback, but a finished page is
     * delivered to PagedDataLoader.stateHolder as read at delivery time.
     */
    private class PageCallback(
        callback: ResultCallback<PageResponse>,
    ) : TypedCallback<PageResponse>(callback) {

        /**
         * On error it hands the failure to ErrorHandler. On success it stores extras, attributes
         * and the marker, then either requests the next page or finishes. A null or empty
         * collection from the store takes the empty path, which tracks an event, resets app state
         * and may show a dialog.
         */
        public override fun onResponse(
            requestMapHeader: ApiExchange,
        ): Unit {
            val i = 2 % 2
            // flowCounter and flowState live in the companion object, so every PageCallback
            // instance shares them; each update takes the sum modulo 128, keeping both in 0..127.
            // For example, flowCounter 0 plus 47 gives flowState 47.
            val i1 = flowCounter + 47
            flowState = i1 % 128
            val i2 = i1 % 2
            // Any non-null error in the response body stops processing here, before the store is
            // touched, so a failed page never updates the store or calls stateHolder.
            if (requestMapHeader.response.error != null) {
                val i3 = flowState + 45
                flowCounter = i3 % 128
                if (i3 % 2 == 0) {
                    val error = requestMapHeader.response.error
                    val path = requestMapHeader.request.path
                    // The request path is passed with the error so ErrorHandler knows which
                    // endpoint failed, and the callback itself is passed as the ApiCallback.
                    ErrorHandler.handle(path, error!!, this as ApiCallback)
                    return
                }
                val error = requestMapHeader.response.error
                val path = requestMapHeader.request.path
                ErrorHandler.handle(path, error!!, this as ApiCallback)
                throw NullPointerException()
            }
            // From here on the response is a success and the body is used directly as the
            // PageResponse.
            val form: PageResponse = requestMapHeader.response.body
            // Extras are optional: the store call runs only when extras are present, so a page
            // without extras leaves the store's earlier extras in place.
            if (form.extras != null) {
                val inApp: DataStores.Store = AppServices.dataStore()
                val extras = form.extras
                try {
                    val args = arrayOf<Any?>(extras)
                    var method: Any? = ReflectionVault.methodCache.get(-1400946087)
                    if (method == null) {
                        val c = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionVault.loadClass(
                            c,
                            39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            TextUtils.getOffsetBefore("", 0) + 150,
                        ) as Class<*>).getMethod(
                            "isCompatVectorFromResourcesEnabled",
                            JsonValue::class.java,
                        )
                        ReflectionVault.methodCache.put(-1400946087, method)
                    }
                    (method as Method).invoke(inApp, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val inApp2: DataStores.Store = AppServices.dataStore()
            // The attributes map is passed to the store on every successful page, including pages
            // that later turn out to be empty.
            val attributes: Map<String, Attribute> = form.attributes
            try {
                val args = arrayOf<Any?>(attributes)
                var method: Any? = ReflectionVault.methodCache.get(1274362697)
                if (method == null) {
                    method = (ReflectionVault.loadClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 38,
                        150 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>).getMethod("isValidPerfMetric", Map::class.java)
                    ReflectionVault.methodCache.put(1274362697, method)
                }
                (method as Method).invoke(inApp2, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val inApp3: DataStores.Store = AppServices.dataStore()
            // This no-argument store call returns the collection that decides between the
            // non-empty and empty paths; its result is cast to a nullable Collection, so a
            // non-collection result would fail with ClassCastException.
            val result: Any? = try {
                var method: Any? = ReflectionVault.methodCache.get(-944550709)
                if (method == null) {
                    val c = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionVault.loadClass(
                        c,
                        39 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        TextUtils.lastIndexOf("", '0') + 151,
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                    ReflectionVault.methodCache.put(-944550709, method)
                }
                (method as Method).invoke(inApp3)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val items: Collection<*>? = result as Collection<*>?
            var empty: Boolean = true
            if (items != null) {
                // The shared counters are advanced again; the parity of flowState + 5 picks which
                // branch computes the emptiness check.
                val i3 = flowState + 5
                flowCounter = i3 % 128
                if (i3 % 2 != 0) {
                    empty = items.isEmpty()
                    val i4 = 23 / 0
                } else {
                    empty = items.isEmpty()
                }
            }
            // Non-empty results store the page's marker, then check nextCursor to decide whether
            // to fetch more or finish.
            if (!empty) {
                val i4 = flowState + 63
                flowCounter = i4 % 128
                if (i4 % 2 != 0) {
                    val inApp: DataStores.Store = AppServices.dataStore()
                    val marker = form.marker
                    try {
                        val args = arrayOf<Any?>(marker)
                        var method: Any? = ReflectionVault.methodCache.get(-546013796)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionVault.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                38 - Color.green(0),
                                View.resolveSize(0, 0) + 150,
                            ) as Class<*>).getMethod("isValidPerfMetric", String::class.java)
                            ReflectionVault.methodCache.put(-546013796, method)
                        }
                        (method as Method).invoke(inApp, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val nextCursor = form.nextCursor
                    throw NullPointerException()
                }
                // Both marker branches resolve the same cache key, so whichever runs first stores
                // the Method and the other reuses it.
                val inApp: DataStores.Store = AppServices.dataStore()
                val marker = form.marker
                try {
                    val args = arrayOf<Any?>(marker)
                    var method: Any? = ReflectionVault.methodCache.get(-546013796)
                    if (method == null) {
                        method = (ReflectionVault.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38,
                            (KeyEvent.getMaxKeyCode() shr 16) + 150,
                        ) as Class<*>).getMethod("isValidPerfMetric", String::class.java)
                        ReflectionVault.methodCache.put(-546013796, method)
                    }
                    (method as Method).invoke(inApp, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // nextCursor is read after the marker is stored, so the store already holds this
                // page's marker when the next page is requested.
                val nextCursor = form.nextCursor
                // A null nextCursor and a JSON-null nextCursor both fall through to completion;
                // only a real cursor value triggers another request through loadPage, which reuses
                // the stored tag, subtitle and title.
                if (nextCursor == null) {
                    val i5 = flowCounter + 35
                    flowState = i5 % 128
                    val i6 = i5 % 2
                } else if (!nextCursor.isJsonNull()) {
                    // More data is available: request the next page.
                    PagedDataLoader.loadPage(form.nextCursor)
                    // Returning here leaves stateHolder uncalled; it receives a result only when a
                    // later page arrives with no further cursor.
                    return
                }
                // A static no-argument call runs before the result is delivered; the empty path
                // below resolves the same cache key, so both paths share one Method.
                try {
                    var method: Any? = ReflectionVault.methodCache.get(910132071)
                    if (method == null) {
                        method = (ReflectionVault.loadClass(
                            (50161 - (Process.myPid() shr 22)).toChar(),
                            27 - TextUtils.getTrimmedLength(""),
                            Gravity.getAbsoluteGravity(0, 0) + 228,
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        ReflectionVault.methodCache.put(910132071, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The holder is read from PagedDataLoader at this point, so a start call made
                // while pages were loading redirects the final result to the newer holder.
                val storyHolder: ResultCallback<PageResponse> = PagedDataLoader.stateHolder
                // Only the last page's response is delivered; earlier pages reached the store
                // through the calls above but are not passed to the holder.
                storyHolder.onResult(form)
                return
            }
            // Empty-result path: the same static call as on the completion path runs first, so
            // both outcomes perform it exactly once per sequence end.
            try {
                var method: Any? = ReflectionVault.methodCache.get(910132071)
                if (method == null) {
                    val c = (Color.argb(0, 0, 0, 0) + 50161).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionVault.loadClass(
                        c,
                        28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                        Process.getGidForName("") + 229,
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                    ReflectionVault.methodCache.put(910132071, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The current activity is captured before the analytics event, the service call and
            // the state reset, and the dialog later uses this captured reference.
            var act: Activity? = ActivityTracker.currentActivity()
            Analytics.track(AnalyticsEvents.EMPTY_RESULT)
            // Components.service() may return null; the reflective call then has a null receiver,
            // which only works if the resolved method is static.
            val service: Any? = Components.service()
            try {
                var method: Any? = ReflectionVault.methodCache.get(-1873932941)
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionVault.loadClass(
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 61978).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 37,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 570,
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                    ReflectionVault.methodCache.put(-1873932941, method)
                }
                (method as Method).invoke(service)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The app state is reset whether or not a dialog can be shown.
            AppServices.state().reset()
            // The dialog is shown only for a live activity; a null or finishing activity skips it,
            // since building a dialog on a finishing activity can fail when its window is gone.
            if ((act != null) && !act!!.isFinishing()) {
                val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(
                    act,
                    Themes.Dialog.alert,
                )
                val profile: UserModels.Profile? =
                    AppServices.session().currentProfile()
                // Kotlin string templates and concatenation turn a null value into the text
                // "null", so without a profile the title is the decoded prefix followed by that
                // text.
                var optString: String?
                if (profile != null) {
                    optString = profile.displayName()
                    val i3 = flowState + 67
                    flowCounter = i3 % 128
                    val i4 = i3 % 2
                } else {
                    optString = null
                }
                val titleCodes = intArrayOf()
                val titleMask = byteArrayOf()
                val titleOut = arrayOfNulls<Any>(1)
                // Each dialog text is decoded into a one-element output array; the reverse flag is
                // true for all three texts, and the result is interned before use.
                decodeString(titleCodes, titleMask, true, titleOut)
                val titlePrefix: String = (titleOut[0] as String).intern()
                val messageCodes = intArrayOf()
                val messageMask = byteArrayOf(
                    1, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1,
                    0, 0, 0, 0, 0, 0, 1, 0, 1,
                )
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(messageCodes, messageMask, true, messageOut)
                val buttonCodes = intArrayOf()
                val buttonMask = byteArrayOf(0, 1)
                val buttonOut = arrayOfNulls<Any>(1)
                decodeString(buttonCodes, buttonMask, true, buttonOut)
                // The positive button has no click listener, so pressing it only dismisses the
                // dialog.
                alertBuilder.setTitle(
                    titlePrefix + optString,
                ).setMessage(
                    (messageOut[0] as String).intern(),
                ).setPositiveButton((buttonOut[0] as String).intern(), null).show()
            }
            return
        }

        companion object {
            /**
             * Byte table read by decodeName; each entry is subtracted from the running byte value
             * to produce the next output byte.
             */
            private val nameTable: ByteArray = byteArrayOf()
            private const val NAME_SEED: Int = 83
            /**
             * decodeCounter and decodeState are advanced modulo 128 inside decodeString, and their
             * parity chooses the starting key of the mask pass and the first index of the shift
             * pass.
             */
            private var decodeCounter: Int = 0
            private var decodeState: Int = 1
            private var flowCounter: Int = 0
            private var flowState: Int = 1
            /**
             * Shared source table for decodeString; every call maps the whole table character by
             * character before taking its slice.
             */
            private var encodedChars: CharArray? = charArrayOf()

            // Rebuilds a string from the shared character table: maps the table,
            // copies a slice, applies the mask, rotation, reversal and shift.
            private fun decodeString(codes: IntArray, mask: ByteArray?, reverse: Boolean, out: Array<Any?>) {
                val i = 2 % 2
                // The holder keeps the loop position in one object so the same position can be
                // passed to the reflective step call as both arguments.
                val cursor = IndexHolder()
                // codes holds offset, length, shift and rotation in that order, so the caller's
                // array needs at least four entries.
                val offset = codes[0]
                val length = codes[1]
                val shift = codes[2]
                val rotation = codes[3]
                var source: CharArray? = encodedChars
                // Each character of the table goes through a reflective Int-to-Char mapping, and
                // the mapped copy replaces the source for this call only; encodedChars itself is
                // never changed.
                if (source != null) {
                    val size = source.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        val c = source[index]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = CipherVault.methodCache.get(239555709)
                            if (method == null) {
                                val classId = 1443 - TextUtils.getOffsetBefore("", 0)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val hiddenClass = CipherVault.loadClass(
                                    classId,
                                    5 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 46078).toChar(),
                                ) as Class<*>
                                val zero: Byte = 0.toByte()
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name is rebuilt by decodeName with seed 0, which
                                // yields a single byte, so the name is one character long.
                                decodeName(zero.toInt(), zeroCopy, (zeroCopy + 1).toByte(), nameOut)
                                method = hiddenClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                CipherVault.methodCache.put(239555709, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = charValue
                    }
                    source = mapped
                }
                var chars = CharArray(length)
                // Copies length characters starting at offset, which requires offset + length to
                // be within the mapped table.
                System.arraycopy(source, offset, chars, 0, length)
                // Mask pass: each position is transformed from its character and a running key,
                // with a mask value of 1 choosing one transform and any other value choosing the
                // second.
                if (mask != null) {
                    // The parity of decodeState + 89 chooses the starting key, 1 for an odd sum
                    // and 0 for an even one; for example 1 + 89 is 90, which is even, so the key
                    // starts at 0.
                    val step = decodeState + 89
                    decodeCounter = step % 128
                    val result: CharArray
                    var key: Char
                    if (step % 2 != 0) {
                        result = CharArray(length)
                        cursor.index = 0
                        key = '\u0001'
                    } else {
                        result = CharArray(length)
                        cursor.index = 0
                        key = '\u0000'
                    }
                    // The loop ends when the cursor reaches length; the result array then replaces
                    // chars, so later steps work on the transformed text.
                    while (true) {
                        if (cursor.index >= length) {
                            chars = result
                            break
                        }
                        if (mask[cursor.index].toInt() == 1) {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = key.code
                                args[0] = current.code
                                var method: Any? = CipherVault.methodCache.get(-1437533432)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val hiddenClass = CipherVault.loadClass(
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 999,
                                        Color.rgb(0, 0, 0) + 16777267,
                                        (64611 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                    ) as Class<*>
                                    val zero: Byte = 0.toByte()
                                    val zeroCopy: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(zero.toInt(), zeroCopy, zeroCopy, nameOut)
                                    method = hiddenClass.getMethod(
                                        nameOut[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                    CipherVault.methodCache.put(-1437533432, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = charValue
                        } else {
                            val position = cursor.index
                            val current = chars[cursor.index]
                            val charValue: Char = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = key.code
                                args[0] = current.code
                                var method: Any? = CipherVault.methodCache.get(1470903126)
                                if (method == null) {
                                    method = (CipherVault.loadClass(
                                        1504 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        19 - ((Process.getThreadPriority(0) + 20) shr 6),
                                        KeyEvent.keyCodeFromString("").toChar(),
                                    ) as Class<*>).getMethod(
                                        "",
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                    CipherVault.methodCache.put(1470903126, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            result[position] = charValue
                        }
                        // The key for the next position is the output just written, so each
                        // character's result depends on every character before it.
                        key = result[cursor.index]
                        // The cursor is advanced through a reflective call that receives the
                        // holder; the loop relies on that call moving cursor.index forward,
                        // otherwise it would not end.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = CipherVault.methodCache.get(1614150256)
                            if (method == null) {
                                method = (CipherVault.loadClass(
                                    View.resolveSizeAndState(0, 0, 0) + 99,
                                    54 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (Process.myPid() shr 22).toChar(),
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                CipherVault.methodCache.put(1614150256, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                var next: Int
                // A positive rotation moves the first rotation characters to the end; for example,
                // with length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    next = 0
                    System.arraycopy(chars, 0, copy, 0, length)
                    // The split point is where the moved head begins: the tail copy fills indices
                    // 0..split-1 and the head fills split..length-1, so rotation must not exceed
                    // length.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                } else {
                    next = 0
                }
                // Reversal reads from the end, so "cdeab" becomes "baedc"; next is 0 on both
                // rotation branches, so the loop always starts at the first index.
                if (reverse) {
                    val reversed = CharArray(length)
                    while (true) {
                        cursor.index = next
                        if (cursor.index >= length) {
                            break
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        next = cursor.index + 1
                    }
                    // The decode counters are advanced only when reversal runs, which changes the
                    // parity seen by the shift step below.
                    val step = decodeCounter + 15
                    decodeState = step % 128
                    val parity = step % 2
                    chars = reversed
                }
                // A positive shift subtracts codes[2] from each character; with shift 3 a
                // character with code 100 becomes 97.
                if (shift > 0) {
                    val step = decodeState + 23
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        // An odd sum starts the subtraction at index 1, leaving the first
                        // character unshifted; an even sum starts at index 0 and shifts all
                        // characters.
                        cursor.index = 1
                    } else {
                        cursor.index = 0
                    }
                    while (cursor.index < length) {
                        chars[cursor.index] = chars[cursor.index] - codes[2]
                        cursor.index++
                    }
                }
                // The decoded text is returned through out[0], since the function itself returns
                // nothing.
                out[0] = String(chars)
            }

            // Builds a method name from the name table.
            private fun decodeName(seed: Int, offsetSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
                // The table position starts at offsetSeed * 3 + 4, so different seeds read
                // different runs of the table.
                var tableIndex = offsetSeed * 3 + 4
                val table: ByteArray? = nameTable
                // The output has 2 * seed + 1 bytes: index runs from 0 to last inclusive.
                val last = seed * 2
                // The first byte is 120 minus three times valueSeed; each later byte is the
                // previous value minus the next table byte.
                var value = 120 - valueSeed * 3
                val bytes = ByteArray(last + 1)
                var index: Int
                // With no table the start value is lowered by the table position and the position
                // moves one ahead; with a table both are used as computed.
                if (table == null) {
                    var skipped = tableIndex
                    skipped++
                    index = 0
                    value = -tableIndex + value
                    tableIndex = skipped
                } else {
                    index = 0
                }
                // Each pass writes the current value first and stops right after writing index
                // last, so the final table entry read is the one that produced that byte.
                while (true) {
                    bytes[index] = value.toByte()
                    val following = index + 1
                    if (index == last) {
                        // ISO-8859-1 maps each byte to the character with the same code, so each
                        // byte value becomes exactly one character of the name.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // The table is read with a non-null assertion, so this step needs nameTable to
                    // be present, and its length must cover every position read for the requested
                    // seed.
                    val delta = table!![tableIndex]
                    tableIndex++
                    index = following
                    value = -delta + value
                }
            }
        }
    }
}
