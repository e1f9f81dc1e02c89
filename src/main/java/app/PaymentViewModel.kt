/*
 * Backs a payment screen by exposing one-shot result and error events, Compose state for a display
 * name and subtitle, and three ways to send money through PaymentApi, DirectTransferApi and
 * AlternateTransferApi. The public pay and transfer methods pack their arguments into an array and
 * pass it to the companion dispatch, which routes it to submitPayment or submitTransfer. Session
 * data is fetched through the same dispatch. Each send shows loading first and relies on its
 * success or failure callback to hide it and post to resultEvent or errorEvent. Label strings for
 * the APIs are built at run time by decodeChars, decodePairs and decodeName, which call reflective
 * helpers cached in RuntimeLoader.methodCache. Most methods also advance two companion counters
 * shared by every instance, and several throw when the updated counter has a particular parity.
 */
package app

import realtime.AppComponent

import common.Item

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlinx.coroutines.launch
import o.DecodeCursor
import realtime.SingleLiveEvent
import o.Injector
import o.ItemRepository
import common.BaseViewModel

class PaymentViewModel : BaseViewModel() {
    /**
     * Holds the value last given to setSelectedIndex and starts at 0. sendDirect and sendAlternate
     * read it at send time and forward it to their transfer API.
     */
    private var selectedIndex = 0
    /**
     * Resolved from Injector only on first access and reused afterwards. appComponent() reads it.
     */
    private val appComponentDelegate: Lazy<AppComponent> = lazy { Injector.getAppComponent() }
    private val sessionDataDelegate: Lazy<SessionData> = lazy { Injector.getSessionData() }
    /**
     * Receives the message of each successful response. The API callbacks fill it with postValue,
     * so the value is delivered on the main thread even when the callback runs elsewhere.
     */
    private val resultEvent = SingleLiveEvent<String>()
    /**
     * Typed Any because the failure callbacks hand over whatever error object the APIs report.
     */
    private val errorEvent = SingleLiveEvent<Any>()
    /**
     * Compose state, so writing a new value recomposes any composable that read it through
     * getDisplayName.
     */
    private val displayNameState: MutableState<String?> = mutableStateOf<String?>(null)
    private val subtitleState: MutableState<String?> = mutableStateOf<String?>(null)
    /**
     * Lazily resolved like the component. endpoint() reads it for every send.
     */
    private val endpointDelegate: Lazy<ApiEnvironment.Endpoint> = lazy { Injector.getEndpoint() }

    /**
     * Returns the lazily created component after advancing the shared counters. Trace with
     * counterA at 0: step is 77, so counterB becomes 77. nextStep is 51, which is odd, so the
     * component is returned. An even nextStep throws NullPointerException instead.
     */
    private fun appComponent(): AppComponent {
        val ignored = 2 % 2
        val step = counterA + 77
        counterB = step % 128
        val parity = step % 2
        val value = appComponentDelegate.value as AppComponent
        val nextStep = counterA + 51
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Same counter pattern as appComponent. With counterA at 0, step is 3 and nextStep is 35,
     * which is odd, so the event is returned.
     */
    fun getResultEvent(): SingleLiveEvent<String> {
        val ignored = 2 % 2
        val base = counterA
        val step = base + 3
        counterB = step % 128
        val parity = step % 2
        val event = resultEvent
        val nextStep = base + 35
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return event
    }

    /**
     * Reads counterB instead of counterA. With counterB at 1, step is 74, so counterA becomes 74.
     * nextStep is 135, so counterB becomes 7. Because 135 is odd, the event is returned.
     */
    fun getErrorEvent(): SingleLiveEvent<Any> {
        val ignored = 2 % 2
        val step = counterB + 73
        val stored = step % 128
        counterA = stored
        val parity = step % 2
        val event = errorEvent
        val nextStep = stored + 61
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 58 / 0
        }
        return event
    }

    /**
     * Both branches write the state, so the name is stored even on the branch that throws
     * afterwards.
     */
    private fun setDisplayName(name: String?) {
        val ignored = 2 % 2
        val step = counterA + 85
        counterB = step % 128
        if (step % 2 == 0) {
            displayNameState.value = name
            throw NullPointerException()
        }
        displayNameState.value = name
    }

    /**
     * Reads the state on both branches. Only the odd-step branch returns it.
     */
    fun getDisplayName(): String? {
        val ignored = 2 % 2
        val step = counterA + 59
        counterB = step % 128
        if (step % 2 == 0) {
            val value = displayNameState.value
            throw NullPointerException()
        }
        return displayNameState.value
    }

    /**
     * Writes the subtitle before the parity check, so the new value is kept even when the check
     * ends in a division by zero.
     */
    private fun setSubtitle(subtitle: String?) {
        val ignored = 2 % 2
        val step = counterA + 47
        counterB = step % 128
        val parity = step % 2
        subtitleState.value = subtitle
        val nextStep = counterA + 23
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 4 / 0
        }
    }

    /**
     * Uses the opposite parity rule to the other getters: an odd nextStep throws. nextStep is
     * derived from the counterB value written just above.
     */
    fun getSubtitle(): String? {
        val ignored = 2 % 2
        val step = counterA + 77
        counterB = step % 128
        val parity = step % 2
        val value = subtitleState.value
        val nextStep = counterB + 103
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return value
    }

    /**
     * Stores the index before the check. With counterA at 0, step is 73 and nextStep is 94, which
     * is even, so no exception follows.
     */
    fun setSelectedIndex(index: Int) {
        val ignored = 2 % 2
        val step = counterA + 73
        val stored = step % 128
        counterB = stored
        val parity = step % 2
        selectedIndex = index
        val nextStep = stored + 21
        counterA = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    /**
     * Fills both Compose states from session data. The display name joins the first name, a
     * decoded separator and the last name in that order, or is null when there is no profile. The
     * subtitle comes from SessionData.dispatch.
     */
    fun loadProfile() {
        val ignored = 2 % 2
        val step = counterB + 7
        counterA = step % 128
        val parity = step % 2
        val profile = (dispatch(arrayOf<Any?>(this), 283495443, -283495442,
                System.identityHashCode(this)) as SessionData).getProfile()
        val name: String?
        if (profile != null) {
            val firstName = profile.firstName
            val lastName = profile.lastName
            val builder = StringBuilder().append(firstName)
            val length = -KeyEvent.getModifierMetaStateMask().toByte()
            val encoded = charArrayOf('\u1035', '\u92e9')
            val out = arrayOfNulls<Any>(1)
            // decodePairs writes its result into out[0] and keeps only the first `length` decoded
            // chars.
            decodePairs(length, encoded, out)
            name = builder.append((out[0] as String).intern()).append(lastName).toString()
            val nextStep = counterB + 105
            counterA = nextStep % 128
            val nextParity = nextStep % 2
        } else {
            name = null
        }
        // Runs for both branches, so a missing profile clears any earlier display name.
        setDisplayName(name)
        val args = arrayOfNulls<Any>(1)
        // args[0] is assigned inside the expression that computes the hash argument. Kotlin
        // evaluates that argument before SessionData.dispatch runs, so the handler already finds
        // the session object in args[0].
        setSubtitle(SessionData.dispatch(args, 1462782608, -1462782588,
                System.identityHashCode((dispatch(arrayOf<Any?>(this), 283495443,
                        -283495442, System.identityHashCode(this)) as SessionData).also { args[0] = it })) as String?)
        val lastStep = counterA + 79
        counterB = lastStep % 128
        if (lastStep % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    /**
     * Returns the lazily resolved endpoint. With counterB at 1, step is 18, then nextStep is 79,
     * which is odd, so the value is returned.
     */
    private fun endpoint(): ApiEnvironment.Endpoint {
        val ignored = 2 % 2
        val step = counterB + 17
        counterA = step % 128
        val parity = step % 2
        val value = endpointDelegate.value as ApiEnvironment.Endpoint
        val nextStep = counterA + 61
        counterB = nextStep % 128
        if (nextStep % 2 == 0) {
            val crash = 17 / 0
        }
        return value
    }

    /**
     * Shows loading, gathers the client, endpoint, account identifiers and selected index, decodes
     * two label strings and hands everything to DirectTransferApi.send. Only the callbacks end the
     * loading state.
     */
    private fun sendDirect(amount: BigDecimal, count: Int, recipient: Recipient) {
        val ignored = 2 % 2
        BaseViewModel.showLoading(this)
        val client = Injector.getClient()
        val endpoint = endpoint()
        // getAccountNumber() must not be null. The !! throws NullPointerException here, after
        // showLoading has already run and before any callback exists to hide it.
        val accountNumber = (dispatch(arrayOf<Any?>(this), 283495443, -283495442,
                System.identityHashCode(this)) as SessionData).getAccountNumber()!!
        val accountId = (dispatch(arrayOf<Any?>(this), 283495443, -283495442,
                System.identityHashCode(this)) as SessionData).getAccountId()
        val index = selectedIndex
        val firstEncoded = byteArrayOf(-127)
        val firstOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127
        val firstOut = arrayOfNulls<Any>(1)
        // Each label is decoded into a one-element out array, then interned before use.
        decodeChars(firstEncoded, null, firstOffset, null, firstOut)
        val firstLabel = (firstOut[0] as String).intern()
        val secondEncoded = byteArrayOf()
        val secondOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(secondEncoded, null, secondOffset, null, secondOut)
        // Argument order is client, endpoint, recipient, account number, account id, count,
        // amount, the two labels and the selected index, followed by the success and failure
        // callbacks.
        DirectTransferApi.send(client, endpoint, recipient, accountNumber, accountId, count, amount,
                firstLabel, (secondOut[0] as String).intern(), index,
                { response: DirectTransferResponse ->
                    BaseViewModel.hideLoading(this)
                    getResultEvent().postValue(response.message)
                },
                { error: Any ->
                    BaseViewModel.hideLoading(this)
                    getErrorEvent().postValue(error)
                })
        val nextStep = counterA + 123
        counterB = nextStep % 128
        val parity = nextStep % 2
    }

    /**
     * Follows the same sequence as sendDirect, but decodes three labels and calls
     * AlternateTransferApi.send with them ahead of the selected index.
     */
    private fun sendAlternate(amount: BigDecimal, count: Int, recipient: Recipient) {
        val ignored = 2 % 2
        BaseViewModel.showLoading(this)
        val client = Injector.getClient()
        val endpoint = endpoint()
        val accountNumber = (dispatch(arrayOf<Any?>(this), 283495443, -283495442,
                System.identityHashCode(this)) as SessionData).getAccountNumber()!!
        val accountId = (dispatch(arrayOf<Any?>(this), 283495443, -283495442,
                System.identityHashCode(this)) as SessionData).getAccountId()
        val index = selectedIndex
        val firstEncoded = byteArrayOf(-127)
        val firstOffset = 175 - AndroidCharacter.getMirror('0').code
        val firstOut = arrayOfNulls<Any>(1)
        decodeChars(firstEncoded, null, firstOffset, null, firstOut)
        val firstLabel = (firstOut[0] as String).intern()
        val secondEncoded = byteArrayOf()
        val secondOffset = TextUtils.lastIndexOf("", '0') + 128
        val secondOut = arrayOfNulls<Any>(1)
        decodeChars(secondEncoded, null, secondOffset, null, secondOut)
        val secondLabel = (secondOut[0] as String).intern()
        val thirdEncoded = byteArrayOf(-126)
        val thirdOffset = 127 - (ViewConfiguration.getEdgeSlop() shr 16)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeChars(thirdEncoded, null, thirdOffset, null, thirdOut)
        AlternateTransferApi.send(client, endpoint, recipient, accountNumber, accountId, count, amount,
                firstLabel, secondLabel, (thirdOut[0] as String).intern(), index,
                { response: AlternateTransferResponse ->
                    BaseViewModel.hideLoading(this)
                    getResultEvent().postValue(response.message)
                },
                { error: Any ->
                    BaseViewModel.hideLoading(this)
                    getErrorEvent().postValue(error)
                })
        val nextStep = counterB + 113
        counterA = nextStep % 128
        val parity = nextStep % 2
    }

    /**
     * Streams repository items to the callback when the component has a module with a repository.
     * Otherwise it sets the base error message instead.
     */
    fun observeItems(callback: (Item) -> Unit) {
        val ignored = 2 % 2
        val step = counterB + 49
        counterA = step % 128
        val parity = step % 2
        val module = appComponent().getModule()
        if (module != null) {
            val nextStep = counterA + 27
            counterB = nextStep % 128
            val repository: ItemRepository?
            if (nextStep % 2 == 0) {
                repository = module.repository
                val crash = 34 / 0
            } else {
                repository = module.repository
            }
            if (repository != null) {
                // Collection runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared. The callback is invoked once per emitted item on that scope's main
                // dispatcher.
                viewModelScope.launch {
                    repository.getItems().collect { item -> callback(item) }
                }
                val doneStep = counterB + 33
                counterA = doneStep % 128
                val doneParity = doneStep % 2
                // The early return means the error message is set only when the module or its
                // repository is missing.
                return
            }
        }
        // Reached when the module or repository is null. Assigning value directly requires the
        // caller to be on the main thread.
        val messages: MutableLiveData<String> = getErrorMessage()
        val encoded = byteArrayOf()
        val offset = 126 - MotionEvent.axisFromString("")
        val out = arrayOfNulls<Any>(1)
        decodeChars(encoded, null, offset, null, out)
        messages.value = (out[0] as String).intern()
        val endStep = counterA + 25
        counterB = endStep % 128
        val endParity = endStep % 2
        val lastStep = counterB + 33
        counterA = lastStep % 128
        val lastParity = lastStep % 2
    }

    /**
     * Packs the arguments in the order submitPayment reads them (view model, amount, count, flag,
     * recipient). count is also passed as dispatch's third selector argument.
     */
    fun pay(amount: BigDecimal, count: Int, zeroAmount: Boolean, recipient: Recipient) {
        dispatch(arrayOf<Any?>(this, amount, count, zeroAmount, recipient), 910563401, -910563401, count)
    }

    /**
     * Returns the session object through dispatch, using the same constant pair as the inline
     * session lookups elsewhere in the class.
     */
    private fun sessionData(): SessionData {
        return dispatch(arrayOf<Any?>(this), 283495443, -283495442, System.identityHashCode(this)) as SessionData
    }

    /**
     * Packs the arguments in the layout submitTransfer reads, with the alternate flag at index 3.
     */
    fun transfer(amount: BigDecimal, count: Int, alternate: Boolean, recipient: Recipient) {
        dispatch(arrayOf<Any?>(this, amount, count, alternate, recipient), -2132711256, 2132711258, count)
    }

    companion object {
        /**
         * Supplies the bytes decodeName consumes after the first output byte. Each entry read is
         * subtracted from the running value.
         */
        private val nameTable = byteArrayOf()
        private const val nameSeed = 211

        // Counters mixed into every call path.
        private var decodeCounterA = 0
        /**
         * decodeCounterA and decodeCounterB are touched only by the decode functions, separately
         * from counterA and counterB.
         */
        private var decodeCounterB = 1
        /**
         * Shared by all instances and written only as a sum modulo 128. Every write adds a
         * positive constant to a non-negative counter, so both stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * These flags choose the decodeChars branch. Nothing in this class reassigns them.
         */
        private var useIndexedTable = true
        private var useByteTable = true
        /**
         * Remapped char by char on every decodeChars call. The remapped array is a local copy, and
         * this field keeps its original contents.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed to a reflective call whose Int result decodeChars combines with each table char.
         */
        private var tableSeed = -635250177
        /**
         * The two keys and two salts feed the half-rounds of decodePairs: firstKey and firstSalt
         * the first half, secondKey and secondSalt the second.
         */
        private var secondSalt = '\u78ed'
        private var secondKey = '\ud44b'
        private var firstKey = '\u7c66'
        private var firstSalt = '\u4891'

        // Routes args to a handler picked from the three selector arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // selector mixes the three integers through multiplication and bitwise terms. A result
            // of 1 picks readSessionData, 2 picks submitTransfer, and any other value picks
            // submitPayment. Only readSessionData returns a non-null result.
            val notFirst = first.inv()
            val notSecond = second.inv()
            val selector = first * 70 + second * -68 +
                    ((notFirst or notSecond or third).inv() or (first or second or third).inv()) * 69 +
                    ((second or third).inv() or ((notFirst or third).inv() or (notFirst or second).inv())) * -69 +
                    (first or notSecond).inv() * 69
            return if (selector != 1) if (selector != 2) submitPayment(args) else submitTransfer(args)
            else readSessionData(args)
        }

        /**
         * Expects the view model in args[0]. With counterB at 1, step is 78 and parity is 0, so
         * the session object is returned. An odd step throws.
         */
        private fun readSessionData(args: Array<Any?>): Any? {
            val viewModel = args[0] as PaymentViewModel
            val ignored = 2 % 2
            val step = counterB + 77
            counterA = step % 128
            val parity = step % 2
            val value = viewModel.sessionDataDelegate.value
            if (parity != 0) {
                val result = value as SessionData
                throw NullPointerException()
            }
            return value as SessionData
        }

        /**
         * Reads the view model, amount, count, alternate flag and recipient from args[0] to
         * args[4]; count may be any Number. A true flag goes to sendAlternate, otherwise
         * sendDirect. On the odd-step path sendAlternate still runs before the exception, so the
         * request has already been issued.
         */
        private fun submitTransfer(args: Array<Any?>): Any? {
            val viewModel = args[0] as PaymentViewModel
            val amount = args[1] as BigDecimal
            val count = (args[2] as Number).toInt()
            val alternate = args[3] as Boolean
            val recipient = args[4] as Recipient
            val ignored = 2 % 2
            val step = counterA + 87
            counterB = step % 128
            val parity = step % 2
            if (alternate) {
                val nextStep = counterB + 49
                counterA = nextStep % 128
                if (nextStep % 2 != 0) {
                    viewModel.sendAlternate(amount, count, recipient)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                viewModel.sendAlternate(amount, count, recipient)
                return null
            }
            viewModel.sendDirect(amount, count, recipient)
            return null
        }

        // Decodes pairs of chars into a string of the given length, stored in out[0].
        private fun decodePairs(length: Int, encoded: CharArray, out: Array<Any?>) {
            val ignored = 2 % 2
            // Only the reflective call after each pair moves cursor.index. The outer while loop
            // depends on that call to terminate.
            val cursor = PairCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            val step = decodeCounterB + 59
            decodeCounterA = step % 128
            val parity = step % 2
            // encoded must have even length, because each pass reads both index and index+1.
            while (cursor.index < encoded.size) {
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round mixes in a different value.
                var delta = 58224
                var round = 0
                while (true) {
                    if (round < 16) {
                        val loopStep = decodeCounterA + 11
                        decodeCounterB = loopStep % 128
                        val loopParity = loopStep % 2
                        val right = pair[1]
                        val left = pair[0]
                        // First half-round: the left char is combined with delta and a term
                        // derived from firstKey. A reflectively loaded four-int function then
                        // combines that with the right char, the shifted left char and firstSalt
                        // to produce the new right char.
                        val mixed = (left.code + delta) xor ((left.code shl 4) +
                                (firstKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val salt = firstSalt
                        val firstResult: Char = try {
                            val callArgs = arrayOfNulls<Any>(4)
                            callArgs[3] = salt.code
                            callArgs[2] = shifted
                            callArgs[1] = mixed
                            callArgs[0] = right.code
                            // The Method is looked up in methodCache under a fixed key. On a miss
                            // it is loaded through RuntimeLoader, named by decodeName and cached,
                            // so later rounds skip the reflective lookup.
                            var method = RuntimeLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val loaded = RuntimeLoader.loadClass(287 - TextUtils.indexOf("", "", 0, 0),
                                        TextUtils.getTrimmedLength("") + 21,
                                        (17864 - ImageFormat.getBitsPerPixel(0)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, same.toInt(), same.toShort(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Int::class.java, Int::class.java,
                                        Int::class.java, Int::class.java)
                                RuntimeLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps any exception thrown by the target in
                            // InvocationTargetException. Rethrowing its cause surfaces the
                            // original exception to callers.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[1] = firstResult
                        val otherLeft = pair[0]
                        // Second half-round: mirrors the first, using the new right char,
                        // secondKey and secondSalt to replace the left char.
                        val secondMixed = (firstResult.code + delta) xor ((firstResult.code shl 4) +
                                (secondKey.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                        val secondShifted = firstResult.code ushr 5
                        val otherSalt = secondSalt
                        val secondResult: Char = try {
                            val callArgs = arrayOfNulls<Any>(4)
                            callArgs[3] = otherSalt.code
                            callArgs[2] = secondShifted
                            callArgs[1] = secondMixed
                            callArgs[0] = otherLeft.code
                            var method = RuntimeLoader.methodCache.get(1414262073)
                            if (method == null) {
                                val loaded = RuntimeLoader.loadClass(
                                        287 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        21 - (ViewConfiguration.getTapTimeout() shr 16),
                                        (17865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero, same.toInt(), same.toShort(), nameOut)
                                method = loaded.getMethod(nameOut[0] as String, Int::class.java, Int::class.java,
                                        Int::class.java, Int::class.java)
                                RuntimeLoader.methodCache.put(1414262073, method)
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[0] = secondResult
                        delta -= 40503
                        round++
                        continue
                    }
                    // After 16 rounds, both halves are written back at the pair's original
                    // positions.
                    decoded[cursor.index] = pair[0]
                    decoded[cursor.index + 1] = pair[1]
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method = RuntimeLoader.methodCache.get(-1543416063)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                                    View.getDefaultSize(0, 0) + 27,
                                    TextUtils.indexOf("", "", 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(-1543416063, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                        break
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Keeps only the first `length` chars. A length larger than encoded.size makes the
            // String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        private fun submitPayment(args: Array<Any?>): Any? {
            // Two separate one-element arrays, each holding the view model, serve the two session
            // lookups below.
            val idArgs = arrayOfNulls<Any>(1)
            val numberArgs = arrayOfNulls<Any>(1)
            val viewModel = args[0] as PaymentViewModel
            var amount = args[1] as BigDecimal
            val count = (args[2] as Number).toInt()
            val zeroAmount = args[3] as Boolean
            val recipient = args[4] as Recipient
            val ignored = 2 % 2
            val step = counterB + 9
            counterA = step % 128
            val parity = step % 2
            numberArgs[0] = viewModel
            // Loading is shown before the account lookups, so a null account number throws while
            // loading is still shown.
            BaseViewModel.showLoading(viewModel)
            val client = Injector.getClient()
            val endpoint = viewModel.endpoint()
            idArgs[0] = viewModel
            val accountNumber = (dispatch(numberArgs, 283495443, -283495442,
                    System.identityHashCode(viewModel)) as SessionData).getAccountNumber()!!
            val accountId = (dispatch(idArgs, 283495443, -283495442, System.identityHashCode(viewModel)) as SessionData)
                    .getAccountId()
            // zeroAmount forces the amount sent to zero. The check below also uses it to choose
            // which decoder produces the label.
            if (zeroAmount) {
                val nextStep = counterB + 111
                counterA = nextStep % 128
                if (nextStep % 2 != 0) {
                    val zero = BigDecimal.ZERO
                    throw NullPointerException()
                }
                amount = BigDecimal.ZERO
            }
            val decodedLabel: Any?
            if (zeroAmount) {
                val nextStep = counterA + 7
                counterB = nextStep % 128
                val nextParity = nextStep % 2
                val encoded = byteArrayOf()
                val offset = Color.red(0) + 127
                val out = arrayOfNulls<Any>(1)
                decodeChars(encoded, null, offset, null, out)
                decodedLabel = out[0]
            } else {
                val length = TextUtils.getOffsetBefore("", 0) + 5
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodePairs(length, encoded, out)
                decodedLabel = out[0]
            }
            // The label comes from decodeChars when zeroAmount is set, otherwise from decodePairs
            // with a computed length.
            val label = (decodedLabel as String).intern()
            val encoded = byteArrayOf()
            val offset = 126 - TextUtils.indexOf("", '0')
            val out = arrayOfNulls<Any>(1)
            decodeChars(encoded, null, offset, null, out)
            // The decoded string is passed before the label. Both callbacks hide loading and then
            // post to the same events as the transfer paths.
            PaymentApi.send(client, endpoint, recipient, accountNumber, accountId, count, amount,
                    (out[0] as String).intern(), label,
                    { response: PaymentResponse ->
                        BaseViewModel.hideLoading(viewModel)
                        viewModel.getResultEvent().postValue(response.message)
                    },
                    { error: Any ->
                        BaseViewModel.hideLoading(viewModel)
                        viewModel.getErrorEvent().postValue(error)
                    })
            val lastStep = counterB + 89
            counterA = lastStep % 128
            val lastParity = lastStep % 2
            return null
        }

        // Decodes a string through the shared char table and stores it in out[0].
        private fun decodeChars(encoded: ByteArray, indices: CharArray?, offset: Int, codes: IntArray?,
                                out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            // Starts from charTable. When that is non-null, the local reference is replaced by a
            // copy in which each char has passed through a reflective one-int function.
            var table = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val c = table[position]
                    val mappedChar: Char = try {
                        val callArgs = arrayOf<Any?>(c.code)
                        var method = RuntimeLoader.methodCache.get(96501822)
                        if (method == null) {
                            val fraction = TypedValue.complexToFloat(0)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (RuntimeLoader.loadClass(
                                    99 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    55 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Int::class.java)
                            RuntimeLoader.methodCache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            val seed = tableSeed
            // This value comes from a reflective call on tableSeed. Despite its name, the byte
            // path multiplies by it only on even loop steps and subtracts it on odd ones.
            val multiplier: Int = try {
                val callArgs = arrayOf<Any?>(seed)
                var method = RuntimeLoader.methodCache.get(1295991082)
                if (method == null) {
                    val loaded = RuntimeLoader.loadClass(308 - View.MeasureSpec.getSize(0),
                            10 - TextUtils.indexOf("", '0'),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()) as Class<*>
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero, one.toInt(), (one - 1).toByte().toShort(), nameOut)
                    method = loaded.getMethod(nameOut[0] as String, Int::class.java)
                    RuntimeLoader.methodCache.put(1295991082, method)
                }
                (method as Method).invoke(null, *callArgs) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // useByteTable is never reassigned, so this branch handles every call and returns. The
            // two branches below are not reached.
            if (useByteTable) {
                val step = decodeCounterB + 85
                decodeCounterA = step % 128
                val length: Int
                if (step % 2 != 0) {
                    cursor.length = encoded.size
                    length = cursor.length
                } else {
                    cursor.length = encoded.size
                    length = cursor.length
                }
                val decoded = CharArray(length)
                cursor.index = 0
                val nextStep = decodeCounterA + 19
                decodeCounterB = nextStep % 128
                val nextParity = nextStep % 2
                // Bytes are read back to front, and byte plus offset indexes the table. For three
                // bytes on the odd path, output positions 0, 1 and 2 read bytes 2, 1 and 0. The
                // loop relies on the reflective call to advance cursor.index.
                while (cursor.index < cursor.length) {
                    val loopStep = decodeCounterA + 89
                    decodeCounterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        decoded[cursor.index] = (table!![encoded[(cursor.length ushr 1) - cursor.index] + offset].code
                                * multiplier).toChar()
                        try {
                            val callArgs = arrayOf<Any?>(cursor, cursor)
                            var method = RuntimeLoader.methodCache.get(1076070869)
                            if (method == null) {
                                method = (RuntimeLoader.loadClass(1504 - TextUtils.indexOf("", ""),
                                        19 - KeyEvent.normalizeMetaState(0),
                                        KeyEvent.normalizeMetaState(0).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                RuntimeLoader.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        decoded[cursor.index] = (table!![encoded[cursor.length - 1 - cursor.index] + offset].code
                                - multiplier).toChar()
                        try {
                            val callArgs = arrayOf<Any?>(cursor, cursor)
                            var method = RuntimeLoader.methodCache.get(1076070869)
                            if (method == null) {
                                val first = KeyEvent.keyCodeFromString("") + 1504
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = (RuntimeLoader.loadClass(first,
                                        20 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar())
                                        as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                RuntimeLoader.methodCache.put(1076070869, method)
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Indexed path: reads the indices array back to front, uses each char's code minus
            // offset as the table index, and subtracts the multiplier from the looked-up char.
            if (useIndexedTable) {
                val step = decodeCounterB + 109
                decodeCounterA = step % 128
                val parity = step % 2
                cursor.length = indices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val loopStep = decodeCounterA + 55
                    decodeCounterB = loopStep % 128
                    val loopParity = loopStep % 2
                    decoded[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index].code - offset].code
                            - multiplier).toChar()
                    try {
                        val callArgs = arrayOf<Any?>(cursor, cursor)
                        var method = RuntimeLoader.methodCache.get(1076070869)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass(TextUtils.indexOf("", '0', 0) + 1505,
                                    19 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getEdgeSlop() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Final path: reads codes and moves cursor.index itself, stepping down on odd steps
            // and up on even ones.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val loopStep = decodeCounterB + 43
                decodeCounterA = loopStep % 128
                val next: Int
                if (loopStep % 2 != 0) {
                    decoded[cursor.index] = (table!![codes[cursor.length - cursor.index] shr offset].code
                            shr multiplier).toChar()
                    next = cursor.index - 1
                } else {
                    decoded[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code
                            - multiplier).toChar()
                    next = cursor.index + 1
                }
                cursor.index = next
            }
            out[0] = String(decoded)
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decodeName(seed: Byte, start: Int, count: Short, out: Array<Any?>) {
            // The first output byte is start*23+98. Reading starts at position seed*3+4, and the
            // length is 1-2*count, so a count of 0 yields a single byte and never reads the table.
            var value = start * 23 + 98
            val table = nameTable
            var position = seed * 3 + 4
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            var index: Int
            // A null table shifts the start position and rewrites the first value as size minus
            // value.
            if (table == null) {
                position++
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // java.lang.String(bytes, hibyte) builds each char from one byte with the
                    // given high byte, here zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running value minus the next table entry, so every output
                // byte depends on all entries read before it.
                val current = table[position]
                position++
                value = -current + value
                index = next
            }
        }
    }
}
