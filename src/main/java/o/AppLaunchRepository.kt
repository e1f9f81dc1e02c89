/*
 * Decides what the app should do at launch by first querying a maintenance endpoint and, only when
 * that yields Continue, querying an app-launch endpoint for update and notice data.
 * fetchLatestEvent runs that sequence as one async task on the injected scope, emits the resulting
 * event to a shared flow for observers, and returns it; start fires the same sequence without
 * waiting. Some request parameters come from the private decodeString helper, which writes its
 * string into a one-element holder array. A failure in either request is swallowed and treated as
 * Continue.
 */
package o

import app.MaintenanceApi
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor

class AppLaunchRepository @InjectConstructor constructor(
    private val maintenanceApi: MaintenanceApi,
    private val appApi: StockPlusApi,
    private val config: LaunchConfig,
    private val scope: CoroutineScope
) : LaunchEventSource {

    /**
     * Uses the default shared-flow settings, with no replay and no buffer: emit suspends until
     * current subscribers take the event, and an event emitted while nobody collects is not kept
     * for later subscribers.
     */
    private val eventFlow = MutableSharedFlow<InternalLaunchEvent>()
    override fun observe(): Flow<InternalLaunchEvent> = events()

    /**
     * Returns the mutable flow itself, so callers holding this type can also emit into it.
     */
    fun events() = eventFlow

    override fun start() {
        // The result is not returned here; it reaches callers only through the flow.
        scope.launch { fetchLatestEvent() }
    }

    /**
     * Holds the in-flight task so that a caller arriving while a run is active awaits that run
     * instead of starting a second one.
     */
    private var pending: Deferred<InternalLaunchEvent>? = null
    override suspend fun fetchLatestEvent(): InternalLaunchEvent {
        val task = pending ?: scope.async {
            var event = checkMaintenance()
            // A Maintenance result stops the sequence, so the update check runs only when
            // maintenance returned Continue.
            if (event == InternalLaunchEvent.Continue) {
                event = checkUpdate()
            }
            // Emitting inside the task means each run emits once, however many callers await it.
            events().emit(event)
            event
        }.also {
            pending = it
        }
        val result = task.await()
        // Cleared after completion so the next call queries the endpoints again rather than
        // reusing an old result.
        pending = null
        return result
    }

    private suspend fun checkMaintenance(): InternalLaunchEvent {
        // When the config skips the check, no request is made and the update check follows.
        if (config.shouldSkipMaintenanceCheck()) {
            return InternalLaunchEvent.Continue
        }
        // Any exception, whether from building the key or from the request, becomes null and so
        // falls through to Continue.
        val status = runCatching {
            val keyHolder = arrayOfNulls<Any>(1)
            decodeString(
                299 - TextUtils.indexOf("", '0', 0),
                ExpandableListView.getPackedPositionGroup(0L) + 4,
                true,
                TextUtils.getOffsetAfter("", 0) + 4,
                charArrayOf(),
                keyHolder
            )
            maintenanceApi.getMaintenanceStatus((keyHolder[0] as String).intern())
        }.getOrNull()

        // Both a failed request (null) and a status that is not in maintenance lead to Continue.
        return if (status != null && status.isMaintenance) {
            InternalLaunchEvent.Maintenance(status.maintenanceUrl)
        } else {
            InternalLaunchEvent.Continue
        }
    }

    /**
     * Results are checked in priority order: update first, then notice, and the third-party list
     * is stored only when neither applies.
     */
    private suspend fun checkUpdate(): InternalLaunchEvent {
        val response = runCatching {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            val model = Build.MODEL
            val release = Build.VERSION.RELEASE
            val typeHolder = arrayOfNulls<Any>(1)
            decodeString(
                240 - KeyEvent.getDeadChar(0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1,
                true,
                View.getDefaultSize(0, 0) + 1,
                charArrayOf('\u0000'),
                typeHolder
            )
            val type = (typeHolder[0] as String).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val osHolder = arrayOfNulls<Any>(1)
            // The first argument adds the sign of the elapsed-realtime reading (-1, 0 or 1) to a
            // base offset.
            decodeString(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 295,
                5 - View.resolveSize(0, 0),
                true,
                7 - TextUtils.getTrimmedLength(""),
                charArrayOf(),
                osHolder
            )
            appApi.getAppLaunchData(
                appName = "ExampleClient",
                marketCode = type,
                appVersion = 968,
                os = (osHolder[0] as String).intern(),
                manufacturer = manufacturer,
                brand = brand,
                model = model,
                osVersion = release
            )
        }.getOrNull() ?: return InternalLaunchEvent.Continue

        val needUpdate = response.data.update
        if (needUpdate != null && needUpdate.isNeedUpdate) {
            val title = "업데이트 안내"
            val desc = needUpdate.desc
            // isForced chooses between the blocking event and the optional one; both carry the
            // same fixed title and the server description.
            return if (needUpdate.isForced) {
                InternalLaunchEvent.ForceUpdateRequired(title, desc)
            } else {
                InternalLaunchEvent.Update(title, desc)
            }
        }

        // Reached only when no update is needed, so an update always wins over a notice.
        val needNotice = response.data.notice
        if (needNotice != null && needNotice.isNeedNotice) {
            return InternalLaunchEvent.Notice(needNotice.title, needNotice.body)
        }

        // Serialised with Gson and saved to preferences only on this path, so the list is not
        // stored when an update or notice event is returned.
        val updatesJson = GsonProvider.gson().toJson(response.data.androidThirdPartyAppUpdates)
        LaunchPreferences.instance().setThirdPartyAppUpdates(updatesJson)
        return InternalLaunchEvent.Continue
    }

    companion object {
        /**
         * Byte source read by decodeText; each byte after the first is added to a running value.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * Passed as the second int argument to the first reflected method for every character.
         */
        private var seedIndex = 1398395606

        // Characters are transformed through methods resolved by reflection and cached by key;
        // the result may then be rotated and reversed.
        @JvmStatic
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            source: CharArray,
            out: Array<Any?>
        ) {
            // For each index the char is offset plus the source char, then replaced by the result
            // of a reflected static (Int, Int) method; a second reflected method receives the
            // state object twice, and because the loop never increments index itself, progress
            // depends on that call advancing state.index.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seedIndex
                    args[0] = encoded.code
                    // Resolved methods are cached by integer key in ReflectionCache.methods, so
                    // class loading and lookup happen only on first use.
                    var method = ReflectionCache.methods.get(-126473159)
                    if (method == null) {
                        val classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 655
                        val classKey = Process.getGidForName("") + 60
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (11423 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeText(0, 0, 0, nameHolder)
                        method = type.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-126473159, method)
                    }
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure when one exists, so callers see
                    // the exception thrown inside the invoked method.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-582734498)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            1466 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) + 37,
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-582734498, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws: with
            // "abcde" and rotation 2, "ab" goes to positions 3 and 4 and "cde" to 0 to 2, giving
            // "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Builds reversed[i] from result[length - 1 - i]; again the index moves only through
            // the reflected state call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-582734498)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("") + 1466,
                                38 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-582734498, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            // The string is delivered through the holder, which callers read at index 0 after the
            // call.
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeText(b: Byte, i: Int, b2: Byte, o: Array<Any?>) {
            val bArr = encodedBytes
            // The output holds b * 2 + 1 bytes; for example, b = 1 gives three bytes, built from a
            // start value plus two entries of bArr.
            val size = b * 2 + 1
            var value = i * 3 + 107
            // The read position into bArr starts at 4 - b2 * 4 and advances one entry per added
            // byte.
            var cursor = 4 - b2 * 4
            val bytes = ByteArray(size)
            var position = 0
            if (bArr == null) {
                val start = cursor
                cursor++
                value = start + size
            }

            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The loop breaks after storing the last byte and before reading bArr again, so a
                // run of n bytes reads n - 1 entries.
                if (next == size) {
                    break
                }
                value = value + bArr[cursor]
                cursor++
                position = next
            }
            // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, so the
            // string keeps one char per byte.
            o[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
