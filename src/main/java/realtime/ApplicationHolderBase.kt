/*
 * Holds per-instance application state (a result listener, certification data, an identity label,
 * reusable entries and several flags) and sets or reads much of it through one static dispatch
 * function. dispatch turns three integers into a selector and hands an argument array to the
 * matching handler; slot 0 is always the holder, and slot 1 carries the value for handlers that
 * need one. String settings are read from the constructor's allocation, which the handlers cast to
 * KeyValueAllocation. The Application comes lazily from AppContextProvider, and because
 * applicationLazy is declared before contextHolder, it is already set when the constructor's
 * dispatch call runs.
 */
package realtime

import android.app.Application
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.torlavia.trading.manager.certification.CertificationData
import o.Allocation

/**
 * Subclasses supply the Allocation. The reading handlers cast it to KeyValueAllocation, so any
 * other Allocation makes those reads fail with a ClassCastException.
 */
abstract class ApplicationHolderBase(
    private val allocation: Allocation,
) {
    private var extraInfo: String? = null

    /**
     * There is no direct setter for this field: it is written by the setCertificationData handler
     * through dispatch, and passing null there clears it.
     */
    private var certificationData: CertificationData? = null

    /**
     * Starts false and is changed through the protected setSeparatorReady, so outside code can
     * read it but only subclasses can change it.
     */
    private var separatorState: Boolean = false

    /**
     * This is a separate slot from reusableEntry, although both hold a ReusableEntry. It is read
     * by getTrieNode and changed by subclasses through setTrieNode.
     */
    private var trieNode: ReusableEntry? = null

    /**
     * Written by the else branch of dispatch, so any selector outside 1 to 15 stores objArray[1]
     * here.
     */
    private var reusableEntry: ReusableEntry? = null

    /**
     * Starts false and, like separatorState, is public to read but changed only through a
     * protected setter.
     */
    private var secureFlag: Boolean = false

    private var customInfo: String? = null

    /**
     * Written by the selector-14 handler setIdentityLabel. It may hold null.
     */
    private var identityLabel: String? = null

    /**
     * Nullable, so callers of getResultListener must check it before invoking it.
     */
    private var resultListener: ResultCallbacks.ResultListener? = null

    private var marketFlag: Boolean = false

    private var representative: String? = null

    /**
     * There is no direct setter for this flag; the selector-4 handler setCustomInfoFlag writes it.
     */
    private var customInfoFlag: Boolean = false

    // 애플리케이션 인스턴스는 처음 필요할 때 가져온다.
    private val applicationLazy: Lazy<Application> = lazy { AppContextProvider.application }

    // 애플리케이션 맥락 제공자이다.
    private val contextHolder = ContextHolder(dispatch(arrayOf<Any?>(this), 1842259600, -1842259595, System.identityHashCode(this)) as Application)

    private var lastKey: String = ""

    private val entries = HashMap<String, ReusableEntry>()

    /**
     * Both branches read the same field, so the returned listener never depends on the counter
     * parity.
     */
    fun getResultListener(): ResultCallbacks.ResultListener? {
        val zero = 2 % 2
        val current = callIndexAlt
        val next = current + 51
        callIndex = next % 128
        val listener: ResultCallbacks.ResultListener?
        if (next % 2 != 0) {
            listener = this.resultListener
        } else {
            listener = this.resultListener
        }
        val after = current + 15
        callIndex = after % 128
        val afterParity = after % 2
        return listener
    }

    /**
     * Stores the argument as given, null included, replacing any listener set earlier.
     */
    fun setResultListener(param: ResultCallbacks.ResultListener?) {
        val zero = 2 % 2
        val next = callIndex + 79
        val position = next % 128
        callIndexAlt = position
        val parity = next % 2
        this.resultListener = param
        val after = position + 63
        callIndex = after % 128
        val afterParity = after % 2
    }

    fun isSecureFlag(): Boolean {
        val zero = 2 % 2
        val current = callIndex
        val next = current + 17
        callIndexAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val flag = secureFlag
        val after = current + 75
        callIndexAlt = after % 128
        val afterParity = after % 2
        return flag
    }

    protected fun setSecureFlag(value: Boolean) {
        val zero = 2 % 2
        val next = callIndex + 115
        callIndexAlt = next % 128
        val parity = next % 2
        this.secureFlag = value
        if (parity == 0) {
            val trap = 3 / 0
        }
    }

    /**
     * Returns false until a subclass calls setSeparatorReady(true), since the field starts false.
     */
    fun isSeparatorReady(): Boolean {
        val zero = 2 % 2
        val current = callIndexAlt
        val next = current + 123
        callIndex = next % 128
        val parity = next % 2
        val state = separatorState
        val after = current + 53
        callIndex = after % 128
        val afterParity = after % 2
        return state
    }

    protected fun setSeparatorReady(value: Boolean) {
        val zero = 2 % 2
        val current = callIndexAlt
        val next = current + 109
        callIndex = next % 128
        val parity = next % 2
        this.separatorState = value
        val after = current + 61
        callIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns null until the selector-14 handler has stored a label.
     */
    fun getIdentityLabel(): String? {
        val zero = 2 % 2
        val current = callIndexAlt
        val next = current + 21
        callIndex = next % 128
        val parity = next % 2
        val label = this.identityLabel
        val after = current + 69
        callIndex = after % 128
        val afterParity = after % 2
        return label
    }

    fun getTrieNode(): ReusableEntry? {
        val zero = 2 % 2
        val next = callIndex + 103
        callIndexAlt = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return this.trieNode
    }

    protected fun setTrieNode(param: ReusableEntry?) {
        val zero = 2 % 2
        val next = callIndexAlt + 53
        callIndex = next % 128
        val parity = next % 2
        this.trieNode = param
        if (parity != 0) {
            val trap = 56 / 0
        }
    }

    /**
     * Returns customInfo as it stands, which is null from construction.
     */
    fun getCustomInfo(): String? {
        val zero = 2 % 2
        val next = callIndexAlt + 57
        val position = next % 128
        callIndex = position
        val parity = next % 2
        val info = this.customInfo
        val after = position + 113
        callIndexAlt = after % 128
        val afterParity = after % 2
        return info
    }

    /**
     * Returns null until the selector-6 handler has stored certification data.
     */
    fun getCertificationData(): CertificationData? {
        val zero = 2 % 2
        val current = callIndex
        val next = current + 23
        callIndexAlt = next % 128
        val parity = next % 2
        val data = this.certificationData
        val after = current + 67
        callIndexAlt = after % 128
        val afterParity = after % 2
        return data
    }

    /**
     * Returns null until the else branch of dispatch has stored an entry.
     */
    fun getReusableEntry(): ReusableEntry? {
        val zero = 2 % 2
        val next = callIndexAlt + 113
        val position = next % 128
        callIndex = position
        val parity = next % 2
        val entry = this.reusableEntry
        val after = position + 7
        callIndexAlt = after % 128
        val afterParity = after % 2
        return entry
    }

    fun isCustomInfoFlag(): Boolean {
        val zero = 2 % 2
        val next = callIndexAlt + 39
        val position = next % 128
        callIndex = position
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val flag = customInfoFlag
        val after = position + 51
        callIndexAlt = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return flag
    }

    /**
     * The counters below are static, so every ApplicationHolderBase instance shares them, together
     * with dispatch and its handlers.
     */
    companion object {
        // 호출마다 갱신되는 내부 카운터이다.
        private var callIndex = 0
        /**
         * Every write reduces the value modulo 128, so with the non-negative additions shown it
         * stays between 0 and 127.
         */
        private var callIndexAlt = 0
        private var seed = 0L

        /**
         * first + second 값에 따라 내부 처리를 선택해 호출한다.
         */
        @JvmStatic
        fun dispatch(objArray: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            val notFirst = first.inv()
            val notHash = hash.inv()
            val neitherFirstNorSecond = (first or second).inv()
            val notFirstOrNotSecond = notFirst or second.inv()
            // The when subject is a fixed integer expression of first, second and hash, and its
            // value picks one of fifteen handlers. Any other value falls to setReusableEntry, so a
            // mismatched pair of constants stores objArray[1] as the reusable entry, or fails that
            // handler's cast. Each handler receives the whole array and takes its own slots from
            // it.
            return when (first * -716 + second * 1435 + (second or notFirst) * -1434
                    + ((notHash or second).inv() or neitherFirstNorSecond or (notFirstOrNotSecond or hash).inv()) * 717
                    + (neitherFirstNorSecond or (notFirstOrNotSecond or notHash).inv() or (second or hash).inv()) * 717) {
                1 -> initConfig(objArray)
                2 -> readToken(objArray)
                3 -> writeHeader(objArray)
                4 -> setCustomInfoFlag(objArray)
                5 -> resolveApplication(objArray)
                6 -> setCertificationData(objArray)
                // Reads one string setting from the holder's KeyValueAllocation. Null is passed as
                // the third argument, and whatever readString yields is returned unchanged, null
                // included.
                7 -> {
                    val message = objArray[0] as ApplicationHolderBase
                    val zero = 2 % 2
                    val next = callIndex + 83
                    callIndexAlt = next % 128
                    val parity = next % 2
                    val store = message.allocation as KeyValueAllocation
                    // The count, start and key come from ViewConfiguration, MeasureSpec and the
                    // elapsed-time clock. decodeChars fills slot 0 of the one-element array with a
                    // String, which is interned and used as the setting name.
                    val count = 23 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val start = View.MeasureSpec.makeMeasureSpec(0, 0) + 70
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val key = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeChars(count, start, key, decoded)
                    val result = KeyValueAllocation.readString(store, (decoded[0] as String).intern(), null)
                    val after = callIndexAlt + 85
                    callIndex = after % 128
                    val afterParity = after % 2
                    result
                }
                8 -> resolveKey(objArray)
                // Reads a named string setting, passing a separately decoded default string as the
                // third argument to readString.
                9 -> {
                    val message = objArray[0] as ApplicationHolderBase
                    val zero = 2 % 2
                    val next = callIndexAlt + 13
                    callIndex = next % 128
                    val parity = next % 2
                    val store = message.allocation as KeyValueAllocation
                    val count = (ViewConfiguration.getTouchSlop() shr 8) + 47
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val start = 354 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val decodedName = arrayOfNulls<Any>(1)
                    decodeChars(count, start, key, decodedName)
                    val name = (decodedName[0] as String).intern()
                    val defaultCount = 7 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val defaultStart = TextUtils.lastIndexOf("", '0', 0, 0) + 401
                    val defaultKey = (Gravity.getAbsoluteGravity(0, 0) + 53042).toChar()
                    val decodedDefault = arrayOfNulls<Any>(1)
                    decodeChars(defaultCount, defaultStart, defaultKey, decodedDefault)
                    var value: String? = KeyValueAllocation.readString(store, name, (decodedDefault[0] as String).intern())
                    // readString can still return null even though a default was passed. In that
                    // case a third decoded string is substituted, so this branch never returns
                    // null.
                    if (value == null) {
                        val fallbackCount = 7 - KeyEvent.keyCodeFromString("")
                        val fallbackStart = TextUtils.indexOf("", '0') + 401
                        val fallbackKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 53042).toChar()
                        val decodedFallback = arrayOfNulls<Any>(1)
                        decodeChars(fallbackCount, fallbackStart, fallbackKey, decodedFallback)
                        value = (decodedFallback[0] as String).intern()
                    }
                    val after = callIndex + 91
                    callIndexAlt = after % 128
                    val afterParity = after % 2
                    value
                }
                // Expects a ForwardingListener in slot 1 and forwards its code, title, message,
                // detail and status to reportCloseEvent in that order. The branch returns null
                // because it only reports an event.
                10 -> {
                    val message = objArray[0] as ApplicationHolderBase
                    val forwardingListener = objArray[1] as ForwardingListener
                    val zero = 2 % 2
                    val next = callIndex + 7
                    callIndexAlt = next % 128
                    val parity = next % 2
                    message.reportCloseEvent(forwardingListener.getCode(), forwardingListener.getTitle(), forwardingListener.getMessage(), forwardingListener.getDetail(), forwardingListener.getStatus())
                    val after = callIndex + 99
                    callIndexAlt = after % 128
                    val afterParity = after % 2
                    null
                }
                11 -> loadCertificateList(objArray)
                12 -> fetchLabel(objArray)
                13 -> fetchBadge(objArray)
                14 -> setIdentityLabel(objArray)
                15 -> loadChannel(objArray)
                else -> setReusableEntry(objArray)
            }
        }

        /**
         * Reading applicationLazy.value runs the lazy initializer on the first call; later calls
         * return the same cached Application.
         */
        private fun resolveApplication(objArray: Array<Any?>): Any? {
            val holder = objArray[0] as ApplicationHolderBase
            val zero = 2 % 2
            val next = callIndexAlt + 65
            callIndex = next % 128
            val parity = next % 2
            val application = holder.applicationLazy.value
            val after = callIndexAlt + 51
            callIndex = after % 128
            val afterParity = after % 2
            return application
        }

        /**
         * Slot 1 may be null, which clears the label. Like the other setter handlers, it returns
         * null because dispatch callers use it only for the side effect.
         */
        private fun setIdentityLabel(objArray: Array<Any?>): Any? {
            val holder = objArray[0] as ApplicationHolderBase
            val label = objArray[1] as String?
            val zero = 2 % 2
            val current = callIndex
            val next = current + 41
            callIndexAlt = next % 128
            val parity = next % 2
            holder.identityLabel = label
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = current + 19
            callIndexAlt = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Stores slot 1, cast to nullable CertificationData, into the holder; a non-null value of
         * another type fails the cast.
         */
        private fun setCertificationData(objArray: Array<Any?>): Any? {
            val holder = objArray[0] as ApplicationHolderBase
            val certificationData = objArray[1] as CertificationData?
            val zero = 2 % 2
            val next = callIndex + 73
            callIndexAlt = next % 128
            val parity = next % 2
            holder.certificationData = certificationData
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Reached through the else branch of dispatch. It stores slot 1 as the holder's
         * reusableEntry, and null is accepted.
         */
        private fun setReusableEntry(objArray: Array<Any?>): Any? {
            val holder = objArray[0] as ApplicationHolderBase
            val entry = objArray[1] as ReusableEntry?
            val zero = 2 % 2
            val next = callIndex + 121
            val position = next % 128
            callIndexAlt = position
            val parity = next % 2
            holder.reusableEntry = entry
            if (parity == 0) {
                throw NullPointerException()
            }
            val after = position + 25
            callIndex = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Slot 1 must be a non-null Boolean here, because the cast is to the non-nullable type; a
         * null there fails before anything is stored.
         */
        private fun setCustomInfoFlag(objArray: Array<Any?>): Any? {
            val holder = objArray[0] as ApplicationHolderBase
            val flag = objArray[1] as Boolean
            val zero = 2 % 2
            val next = callIndexAlt + 117
            val position = next % 128
            callIndex = position
            val parity = next % 2
            holder.customInfoFlag = flag
            if (parity != 0) {
                throw NullPointerException()
            }
            val after = position + 23
            callIndexAlt = after % 128
            val afterParity = after % 2
            return null
        }
    }
}
