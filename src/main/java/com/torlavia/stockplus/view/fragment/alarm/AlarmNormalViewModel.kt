/*
 * Holds the on/off settings of the general alarm types for the alarm screen and publishes them as
 * a StateFlow. The init block seeds one disabled Alarm per AlarmNormalType in a linked map. Alarm
 * changes rewrite that map and republish its values as a new State list: a key-based set, a toggle
 * confirmed by AlarmFollowSource, and the one-time refresh. setAll sets the general flag and
 * triggers the first load, and uiState re-maps State into the row types the screens draw. The
 * companion rebuilds the key strings from numeric seeds through reflectively resolved helper
 * methods.
 */
package com.torlavia.stockplus.view.fragment.alarm

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import o.AlarmFollowSource
import realtime.Resolver
import o.DecodeState
import java.lang.reflect.Method

/**
 * Injected with the favourite-asset repository, which only isInitialized reads, and an
 * AlarmFollowSource that reads and writes follow states.
 */
class AlarmNormalViewModel
    @Inject
    constructor(
        private val favoriteAssetRepository: FavoriteAssetRepository,
        private val coordinates: AlarmFollowSource,
    ) : ViewModel() {
        // One alarm type with its current on/off setting; instances are immutable and replaced
        // through copy.
        data class Alarm(val type: AlarmNormalType, val enabled: Boolean)

        // updated carries the general switch written by setAll, not a change marker; alarms lists
        // the map values in the map's order.
        data class State(val updated: Boolean = false, val alarms: List<Alarm>)

        // 알림 설정을 한 번 불러왔는지 여부
        private var initialized = false

        // Keyed by type in insertion order; init inserts every entry of AlarmNormalType.entries,
        // so later reassignments keep enum order in the published list.
        private val alarmsByType = linkedMapOf<AlarmNormalType, Alarm>()

        private val _state: MutableStateFlow<State>

        // _state is the only writable flow; state is its read-only view, returned by getState and
        // mapped by uiState, and must be assigned before uiState's initializer runs.
        private val state: StateFlow<State>

        init {
            // 초기 상태
            AlarmNormalType.entries.forEach { alarmType ->
                alarmsByType[alarmType] = Alarm(alarmType, enabled = false)
            }
            // The first State is built from the seeded map, so collectors see every type disabled
            // until refresh completes.
            _state = MutableStateFlow(State(updated = false, alarms = alarmsByType.values.toList()))
            this.state = _state.asStateFlow()
        }

        // Does not read the initialized flag; it reports whether the repository currently returns
        // any favourite asset.
        fun isInitialized(): Boolean {
            return favoriteAssetRepository.getFavoriteAssets().isNotEmpty()
        }

        private fun alarmTypeOf(key: String): AlarmNormalType? {
            // Dispatches on the key's hash first, then confirms with an exact comparison against
            // the decoded string, so a hash collision cannot select the wrong type; a key matching
            // no case returns null.
            when (key.hashCode()) {
                -1953849969 -> {
                    val out = arrayOfNulls<String>(1)
                    // The seed adds a colour int to a constant; decodeString writes its result
                    // into out[0], which the comparison below unwraps.
                    decodeString(Color.rgb(0, 0, 0) + 16795097, charArrayOf(), out)
                    if (key == out[0]!!.intern()) {
                        return AlarmNormalType.CONTACT
                    }
                }
                217185231 -> {
                    // The sign of the zoom-controls timeout (-1, 0 or 1) is added to a constant to
                    // form the seed.
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val out = arrayOfNulls<String>(1)
                    decodeString(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 10938,
                        charArrayOf(),
                        out,
                    )
                    if (key == out[0]!!.intern()) {
                        return AlarmNormalType.PICK
                    }
                }
                533254574 -> {
                    val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
                    val out = arrayOfNulls<String>(1)
                    decodeString(
                        (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 1861,
                        charArrayOf(),
                        out,
                    )
                    if (key == out[0]!!.intern()) {
                        return AlarmNormalType.ANALYZE
                    }
                }
                819280566 -> {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val out = arrayOfNulls<String>(1)
                    // Here the timeout's sign is subtracted from the constant instead of added.
                    decodeString(
                        32622 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        charArrayOf(),
                        out,
                    )
                    if (key == out[0]!!.intern()) {
                        return AlarmNormalType.BRIEFING
                    }
                }
            }
            return null
        }

        fun getState(): StateFlow<State> {
            return state
        }

        fun setAlarm(
            isOn: Boolean,
            key: String,
        ) {
            // Unknown keys are dropped silently, leaving state unchanged.
            val alarmType = alarmTypeOf(key) ?: return
            updateAlarm(alarmType, isOn)
        }

        fun setAll(enable: Boolean) {
            // The general flag is written on every call, whether enable is true or false.
            _state.update {
                it.copy(updated = enable)
            }

            // initialized is set only here, so refresh runs on the first setAll call regardless of
            // enable.
            if (!initialized) {
                initialized = true
                // 최초 한 번만 알림 설정을 불러옴
                refresh()
            }
        }

        private fun isEnabled(type: AlarmNormalType): Boolean {
            // A type missing from the map counts as disabled.
            return alarmsByType[type]?.enabled ?: false
        }

        private fun updateAlarm(
            type: AlarmNormalType,
            enabled: Boolean,
        ) {
            // Reassigning an existing key keeps its position in the linked map; the fallback only
            // inserts a type the map lacks.
            alarmsByType[type] =
                alarmsByType[type]?.copy(enabled = enabled) ?: Alarm(
                    type = type,
                    enabled = enabled,
                )

            // Publishing a fresh list copy leaves earlier State values unchanged for collectors.
            _state.update { oldState ->
                oldState.copy(
                    alarms = alarmsByType.values.toList(),
                )
            }
        }

        private fun refresh() {
            viewModelScope.launch {
                // Types absent from the returned follow states keep their previous local value.
                val alarms = coordinates.getFollowState(AlarmNormalType.entries)
                for ((type, enabled) in alarms) {
                    alarmsByType[type] = Alarm(type, enabled)
                }

                // A single state update follows all map writes, so collectors see the whole load
                // at once.
                _state.update { oldState ->
                    oldState.copy(
                        alarms = alarmsByType.values.toList(),
                    )
                }
            }
        }

        // 알림 상태를 반전하고, 반영에 성공하면 로컬 상태도 갱신
        fun toggle(type: AlarmNormalType) {
            viewModelScope.launch {
                // The new value is derived from the local map, not read back from the source.
                val oldEnabled = isEnabled(type)
                // When setFollow reports false nothing changes locally, so the row stays as it
                // was.
                if (coordinates.setFollow(type, !oldEnabled)) {
                    updateAlarm(type, !oldEnabled)
                }
            }
        }

        /** An alarm row as the screens draw it. */
        data class AlarmItem(val type: AlarmNormalType, val enabled: Boolean) {
            val isEnabled: Boolean get() = enabled
        }

        /** The screen's state: whether general alarms are on, and one row per alarm type. */
        data class AlarmNormalState(val isEnabled: Boolean = false, val items: List<AlarmItem> = emptyList())

        /** [getState] in the rows the screens draw. */
        val uiState: StateFlow<AlarmNormalState> =
            state
                .map { current -> AlarmNormalState(current.updated, current.alarms.map { AlarmItem(it.type, it.enabled) }) }
                .stateIn(viewModelScope, SharingStarted.Eagerly, AlarmNormalState())

        /** Turns an alarm over (the screens' name for [toggle]). */
        fun toggleAlarm(type: AlarmNormalType) = toggle(type)

        /** Whether the user holds any favourite stock (the investment-check alarm needs one). */
        fun hasRegisteredStock(): Boolean = isInitialized()

        /** A follow change heard on the event bus, for the alarm keyed [key]. */
        fun updateFollowState(isFollow: Boolean, key: String) = setAlarm(isFollow, key)

        /** Whether general alarms are on (loads the alarm settings once). */
        fun updateAlarmState(enabled: Boolean) = setAll(enabled)

        companion object {
            // Byte table that decodeBytes reads at positions derived from offsetSeed.
            private val ENCODED_BYTES = byteArrayOf()
            private const val ENCODED_LENGTH = 19
            // Combined with a fixed constant and xored into every value decodeString produces.
            private var decodeKey = 59823502253075229L

            // 리플렉션으로 찾을 메서드 이름 복원
            private fun decodeBytes(lengthSeed: Int, offsetSeed: Byte, valueSeed: Short, out: Array<String?>) {
                // ret's size is 1 - 3 * lengthSeed, so with the zero lengthSeed used at every call
                // site it holds one byte, derived only from valueSeed, and the loop returns on its
                // first pass before reading source.
                var position = 3 - offsetSeed * 2
                val span = lengthSeed * 3
                var current = valueSeed * 4 + 105
                val source = ENCODED_BYTES
                val ret = ByteArray(1 - span)
                val last = 0 - span
                var i: Int
                if (source == null) {
                    current += last
                    i = 0
                } else {
                    i = 0
                }
                // Each pass stores the running value, then adds the next source byte to it.
                while (true) {
                    position++
                    ret[i] = current.toByte()
                    val next = i + 1
                    if (i == last) {
                        // 상위 바이트 0: 각 바이트를 같은 부호 없는 값의 문자로 변환
                        out[0] = String(CharArray(ret.size) { (ret[it].toInt() and 0xff).toChar() })
                        return
                    }
                    current += source[position]
                    i = next
                }
            }

            // 난독화된 문자열 복원
            private fun decodeString(
                seed: Int,
                chars: CharArray,
                out: Array<String?>,
            ) {
                // DecodeState carries seed and index between this method and the two reflected
                // helpers, which receive it as both object arguments.
                val state = DecodeState()
                state.seed = seed
                val length = chars.size
                val mixed = LongArray(length)
                state.index = 0
                // Nothing else in this loop changes state.index, so the reflected helper called at
                // its end must advance it for the loop to end.
                while (state.index < chars.size) {
                    val index = state.index
                    val c = chars[state.index]
                    val value =
                        try {
                            // The resolved Method is cached in Resolver.methodCache under this
                            // key, so the class lookup and name decoding run only when the cache
                            // lacks it.
                            var method = Resolver.methodCache[570271308]
                            if (method == null) {
                                val cls =
                                    Resolver.resolveClass(
                                        998 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        50 - ImageFormat.getBitsPerPixel(0),
                                        (TextUtils.indexOf("", '0') + 64612).toChar(),
                                    ) as Class<*>
                                val name = arrayOfNulls<String>(1)
                                decodeBytes(0, 0, 0, name)
                                // The helper is looked up as a method taking the char code plus
                                // two objects, and invoked with a null receiver, so it must be
                                // static.
                                method = cls.getMethod(name[0], Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                Resolver.methodCache[570271308] = method
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            // Reflection wraps the helper's own exception, so its cause is
                            // rethrown when present.
                            throw e.cause ?: e
                        }
                    // Each value is xored with decodeKey, itself xored with a fixed constant,
                    // before storage.
                    mixed[index] = value xor (decodeKey xor 0x77e78d67f0f91710L)
                    try {
                        var method = Resolver.methodCache[801759352]
                        if (method == null) {
                            // This helper shares cache key 801759352 with the call in the output
                            // loop, so whichever runs first resolves it for both.
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls =
                                Resolver.resolveClass(
                                    1292 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                                    (22757 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                ) as Class<*>
                            val name = arrayOfNulls<String>(1)
                            decodeBytes(0, 0, 1, name)
                            method = cls.getMethod(name[0], Any::class.java, Any::class.java)
                            Resolver.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Each character takes the low 16 bits of its mixed value.
                val result = CharArray(length)
                state.index = 0
                // This pass again depends on the reflected helper to move state.index forward.
                while (state.index < chars.size) {
                    result[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        var method = Resolver.methodCache[801759352]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls =
                                Resolver.resolveClass(
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1292,
                                    android.os.Process.getGidForName("") + 5,
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 22758).toChar(),
                                ) as Class<*>
                            val name = arrayOfNulls<String>(1)
                            decodeBytes(0, 0, 1, name)
                            method = cls.getMethod(name[0], Any::class.java, Any::class.java)
                            Resolver.methodCache[801759352] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The caller reads the rebuilt string from out[0].
                out[0] = String(result)
            }
        }
    }
