/*
 * Reads and changes the alarm follow state for each AlarmNormalType through two back ends. The
 * NORMAL type is stored as the isReceiveInfoPush flag of the user data held by UserDataManager,
 * and every type that maps to a service key is followed or unfollowed through PlusFriendApi.
 * getFollowState starts every requested type at false, fills NORMAL from the user data, then asks
 * the API once for all keys joined by commas and maps each returned service id back to a type.
 * setFollow sends NORMAL to a user-data update and the other types to follow or unfollow calls,
 * posting a FollowStateChangedEvent on the default EventBus only after a confirmed success.
 * Service keys and type lookups come from strings rebuilt at runtime by decodeString, whose
 * helpers are reached through reflection cached in ReflectionCache.
 */
package o

import o.ApiCall as ApiCalls

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendInfo
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsFollowResponse
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsUnfollowResponse
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalType
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import common.Injected

/**
 * Implements AlarmFollowSource and keeps no mutable instance state, so each call reads fresh data
 * from UserDataManager and the API.
 */
class PlusFriendAlarmRepository @Injected constructor(
    private val api: PlusFriendApi,
    private val userDataManager: UserDataManager,
) : AlarmFollowSource {

    /**
     * Returns a map with an entry for every requested type, and a type stays false if its lookup
     * fails or the server omits it. For example, types [NORMAL, PICK] with user data unavailable
     * and a response whose service id maps back to PICK as followed give {NORMAL=false,
     * PICK=true}.
     */
    override suspend fun getFollowState(types: List<AlarmNormalType>): Map<AlarmNormalType, Boolean> {
        val result = mutableMapOf<AlarmNormalType, Boolean>()
        // Defaults are set first, so a failure below leaves false rather than a missing key.
        types.forEach { result[it] = false }
        if (types.contains(AlarmNormalType.NORMAL)) {
            // Suspends until one of the two callbacks fires, and the error path resumes with null
            // instead of throwing. If neither callback is ever invoked, this coroutine stays
            // suspended.
            val userData = suspendCoroutine<UserData?> { continuation ->
                userDataManager.getUserData(
                    object : UserDataManager.UserDataCallback {
                        override fun onSuccess(data: UserData) {
                            continuation.resume(data)
                        }
                    },
                    object : UserDataManager.ErrorCallback {
                        override fun onFailure(message: String?) {
                            continuation.resume(null)
                        }
                    },
                    false,
                )
            }
            // A null user data, or a flag that is not true, both count as not following.
            result[AlarmNormalType.NORMAL] = userData?.isReceiveInfoPush == true
        }
        // NORMAL falls into the else branch of typeKey and drops out here, so a request for NORMAL
        // alone never reaches the API.
        val keys = types.mapNotNull { it.typeKey() }
        if (keys.isEmpty()) return result
        // One batched request covers all keys, and a null response leaves the defaults in place.
        val response: StockResponseWrapper<List<PlusFriendInfo>>? =
            ApiCalls.dataOrNull(ApiCalls.execute { api.getFollowState(keys.joinToString(",")) })
        // Ids that map to no type are skipped, and a repeated id overwrites the earlier value. A
        // returned type that was not requested is still added to the map.
        response?.data?.forEach { friendInfo ->
            val type = friendInfo.plusFriend.serviceId.toAlarmType()
            if (type != null) {
                result[type] = friendInfo.followed
            }
        }
        return result
    }

    /**
     * Returns true only when the change is confirmed: for NORMAL, when the user-data update calls
     * back with success; for the other types, by the response checks below.
     */
    override suspend fun setFollow(type: AlarmNormalType, follow: Boolean): Boolean {
        if (type == AlarmNormalType.NORMAL) {
            // Builds a new UserData with only isReceiveInfoPush set, rather than editing a loaded
            // copy.
            val userData = UserData()
            userData.isReceiveInfoPush = follow
            val updated = suspendCoroutine<UserData?> { continuation ->
                userDataManager.updateUserData(
                    userData,
                    object : UserDataManager.UserDataCallback {
                        override fun onSuccess(data: UserData) {
                            continuation.resume(data)
                        }
                    },
                    object : UserDataManager.ErrorCallback {
                        override fun onFailure(message: String?) {
                            continuation.resume(null)
                        }
                    },
                )
            }
            // No event is posted for NORMAL, unlike the service-backed types.
            return updated != null
        }
        val key = type.typeKey()
        // A type without a service key cannot be followed, so false is returned without any
        // network call.
        if (key == null) return false
        val isSuccess = if (follow) {
            val response: PlusFriendsFollowResponse? = ApiCalls.dataOrNull(ApiCalls.execute { api.follow(key) })
            // A follow counts only if the returned friends list holds this key marked followed, so
            // a response that lacks it still yields false.
            response?.data?.friends?.any { it.serviceId == key && it.isFollowed } == true
        } else {
            val response: PlusFriendsUnfollowResponse? = ApiCalls.dataOrNull(ApiCalls.execute { api.unfollow(key) })
            // An unfollow counts as done whenever the response carries any data.
            response?.data != null
        }
        if (isSuccess) {
            // The event carries a one-element key list so listeners learn which service changed.
            val keys = listOf(key)
            if (follow) {
                EventBus.getDefault().post(FollowStateChangedEvent.follow(keys))
            } else {
                EventBus.getDefault().post(FollowStateChangedEvent.unfollow(keys))
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Byte source indexed by decodeName. With the arguments every caller passes, decodeName
         * returns before reading it.
         */
        private val nameBytes = byteArrayOf()
        /**
         * These three constants are each XORed with the same 64-bit mask in decodeString and then
         * folded into every output character.
         */
        private val cipherCharKey = '\u19f5'
        private val cipherIntKey = 1028135413
        private val cipherLongKey = 3957762435816984596L

        /**
         * Maps each service-backed type to its key string. NORMAL and any other type return null,
         * which both callers treat as having no server-side follow. Each key is rebuilt on every
         * call and interned, so equal keys share one instance.
         */
        private fun AlarmNormalType.typeKey(): String? {
            return when (this) {
                AlarmNormalType.BRIEFING -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), TextUtils.lastIndexOf("", '0') + 1, charArrayOf(),
                        KeyEvent.getDeadChar(0, 0).toChar(), charArrayOf(), out,
                    )
                    (out[0] as String).intern()
                }
                AlarmNormalType.ANALYZE -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), AndroidCharacter.getMirror('0').code - 48, charArrayOf(),
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(), charArrayOf(), out,
                    )
                    (out[0] as String).intern()
                }
                AlarmNormalType.CONTACT -> {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1, charArrayOf(),
                        View.MeasureSpec.getMode(0).toChar(), charArrayOf(), out,
                    )
                    (out[0] as String).intern()
                }
                AlarmNormalType.PICK -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), ExpandableListView.getPackedPositionType(0L), charArrayOf(),
                        (-1 - MotionEvent.axisFromString("")).toChar(), charArrayOf(), out,
                    )
                    (out[0] as String).intern()
                }
                else -> null
            }
        }

        /**
         * Reverses typeKey: the receiver's hashCode picks a candidate branch, and an equality
         * check against the rebuilt string confirms it. An unrelated id whose hash collides with a
         * branch therefore still yields null.
         */
        private fun String.toAlarmType(): AlarmNormalType? {
            return when (hashCode()) {
                -1953849969 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), View.resolveSizeAndState(0, 0, 0), charArrayOf(),
                        Color.red(0).toChar(), charArrayOf(), out,
                    )
                    if (this == (out[0] as String).intern()) AlarmNormalType.CONTACT else null
                }
                217185231 -> {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), TextUtils.indexOf("", '0') + 1, charArrayOf(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(), charArrayOf(), out,
                    )
                    if (this == (out[0] as String).intern()) AlarmNormalType.PICK else null
                }
                533254574 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), (Process.getThreadPriority(0) + 20) shr 6, charArrayOf(),
                        (MotionEvent.axisFromString("") + 1).toChar(), charArrayOf(), out,
                    )
                    if (this == (out[0] as String).intern()) AlarmNormalType.ANALYZE else null
                }
                819280566 -> {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val out = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(),
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                        charArrayOf(), out,
                    )
                    if (this == (out[0] as String).intern()) AlarmNormalType.BRIEFING else null
                }
                else -> null
            }
        }

        // Rebuilds an encoded string constant into out[0], using helper methods looked up by reflection.
        private fun decodeString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            mask: Char,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries the loop index and a running value shared with the reflected
            // helpers, which receive it as their Object argument.
            val state = CipherState()
            // The method works on copies, so the per-character writes below never alter the
            // caller's arrays.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only key[0] and table[2] are adjusted by the caller's mask and offset, and the rest
            // of both arrays is used as given.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // The loop produces one output character per character of data, so the result length
            // equals data.size and empty data yields an empty string.
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up once by class and decoded name, then stored in
                    // ReflectionCache.methods under a fixed integer key so later characters and
                    // later calls skip the lookup.
                    var firstMethod = ReflectionCache.methods[-1783196429]
                    if (firstMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 307,
                            10 - TextUtils.lastIndexOf("", '0', 0, 0),
                            View.MeasureSpec.getMode(0).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 0, name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = firstMethod
                    }
                    // first indexes tableCopy and second indexes both copies, so the helper
                    // results must fall within those arrays' bounds.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods[-17302075]
                    if (secondMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            353 - TextUtils.indexOf("", '0'),
                            Color.blue(0) + 33,
                            (36160 - Color.green(0)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 3, name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause that Method.invoke wraps, so callers see the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                // The key is read cyclically by index mod 4, so it needs at least four entries.
                val scaledKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var updateMethod = ReflectionCache.methods[-770167111]
                    if (updateMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            1053 - ExpandableListView.getPackedPositionGroup(0L),
                            26 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (Color.red(0) + 63876).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 2, name)
                        updateMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-770167111] = updateMethod
                    }
                    (updateMethod as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = keyCopy[second].code * 32718
                val firstTableChar = tableCopy[first]
                val mixed: Char
                try {
                    var mixMethod = ReflectionCache.methods[-1542043908]
                    if (mixMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            605 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            Color.green(0) + 51,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 39573).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(-1, 0, 9, name)
                        mixMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1542043908] = mixMethod
                    }
                    mixed = (mixMethod as Method).invoke(null, scaledSecond, firstTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The results are written back into the working copies, so each character depends
                // on every step before it, and reordering these steps changes the output.
                tableCopy[second] = mixed
                // state.value becomes the key entry that the XOR below reads.
                keyCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // Each character is the data char XOR the updated key entry, further XORed with
                // the three companion constants after each is unmasked with the same 64-bit value.
                // Only the low 16 bits survive the final toChar.
                val decoded = (keyCopy[second].code xor dataChar.code).toLong() xor
                    (cipherLongKey xor 0x5216e5ad3d4819f5L) xor
                    (cipherIntKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (cipherCharKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                result[position] = decoded.toInt().toChar()
                state.index++
            }
            // The result is handed back through out[0] rather than returned, which matches the
            // other decoders here.
            out[0] = String(result)
        }

        // Rebuilds a reflected method name into out[0].
        private fun decodeName(seed: Int, lengthSeed: Byte, start: Byte, out: Array<Any?>) {
            // Every caller passes lengthSeed 0, so scaled and last are 0 and the byte array has
            // one slot. The loop then returns on its first pass with the single byte start + 97,
            // never reading source or index.
            var index = seed + 4
            val scaled = lengthSeed * 3
            var value = start + 97
            val source = nameBytes
            // The array length is 1 minus three times lengthSeed, so it grows only for negative
            // seeds.
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position = -1
            if (source == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char of the same value, so the name's
                    // length equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte would be the running value minus the next source entry.
                value = -source[index] + value
            }
        }
    }
}
