/*
 * Drives a terms-agreement sheet. On creation it fetches the sign-up service's terms, wraps each
 * one in an AgreementItem and publishes the list through termsFlow. When the sheet submits its
 * checked items to setTermsByService, agreementType decides whether they go to the sign-up call or
 * to a plain terms-agreement call. Outcomes come back as one-shot events: closeEvent on any
 * failure, agreeEvent after an accepted agreement, and userDataFlow with the new user after
 * sign-up. The companion's decodeString and decodeMethodName rebuild strings at run time from
 * stored tables, a key and cached reflected methods, and agreementType uses one of them as its
 * saved-state key.
 */
package com.torlavia.stockplus.ui.terms.dialog

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.network.entities.v13.UserAgreement
import com.torlavia.stockplus.network.entities.v13.UserAgreementsByService
import com.torlavia.stockplus.util.agreement.UserAgreementService
import realtime.TermsAgreementItem as AgreementItem
import common.AgreementStatusStore
import common.AnalyticsLogger
import common.ApiCalls
import o.ApiResult
import o.ContextProvider as AppContextProvider
import o.DateFormatter as DateFormatUtil
import o.DecodeState
import common.Injected as InjectConstructor
import o.ReflectionCache
import common.SignupRepository as SignUpRepository
import realtime.SingleLiveEvent
import common.TermsAgreementRepository
import common.ToastUtil as ToastHelper
import o.StockPlusApi as UserAgreementRepository
import java.lang.reflect.Method
import java.util.Date
import kotlinx.coroutines.launch

/**
 * 약관동의 > 가입시약관쪽.. 바텀시트식으로된거..
 */
class SignUpTermsAgreementBottomsheetViewModel @InjectConstructor constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userAgreementRepository: UserAgreementRepository,
    private val agreementStatusStore: AgreementStatusStore,
    private val termsAgreementRepository: TermsAgreementRepository,
    private val signUpRepository: SignUpRepository
) : ViewModel() {
    /**
     * Starts as an empty list, so termsFlow collectors get an empty list before the fetch
     * completes.
     */
    private val agreementsLiveData = MutableLiveData<List<AgreementItem>>(listOf())
    val termsFlow: Flow<List<AgreementItem>> = agreementsLiveData.asFlow()

    /**
     * Has no initial value, so userDataFlow emits nothing until signUp succeeds and sets the user.
     */
    private val userDataLiveData = MutableLiveData<UserData>()
    val userDataFlow: Flow<UserData?> = userDataLiveData.asFlow()

    /**
     * Set to null on every failure path (fetch, sign-up, agreement) so that closeEvent collectors
     * get a signal; the Unit payload carries no data.
     */
    private val signUpStatusEvent = SingleLiveEvent<Unit>()
    val closeEvent: Flow<Unit?> = signUpStatusEvent.asFlow()

    /**
     * Set to null only when termsAgreementRepository.agree returns a non-null result.
     */
    private val termsStatusEvent = SingleLiveEvent<Unit>()
    val agreeEvent: Flow<Unit?> = termsStatusEvent.asFlow()

    /**
     * Reads the screen mode from the saved state under a key rebuilt by decodeString, and defaults
     * to TERMS_AGREEMENT when nothing is stored under that key.
     */
    val agreementType: TermsAgreementType = run {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, null, decoded)
        savedStateHandle.get<TermsAgreementType>((decoded[0] as String).intern()) ?: TermsAgreementType.TERMS_AGREEMENT
    }

    /**
     * Property initializers and init blocks run top to bottom, so the LiveData fields and
     * agreementType exist before this fetch starts. This matters because viewModelScope dispatches
     * on Main.immediate, so the coroutine can start running inside the constructor.
     */
    init {
        startObservingAgreements()
    }

    /**
     * Runs once per ViewModel, from init, with no retry, so a failed load ends with closeEvent
     * rather than another attempt.
     */
    private fun startObservingAgreements() {
        viewModelScope.launch {
            // safeApiCall turns the call's outcome into one of the three ApiResult cases handled
            // below.
            val result = ApiCalls.safeApiCall {
                userAgreementRepository.getTermsAgreements(UserAgreementService.StockPlusSignUp.serverKey)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A null data payload yields an empty list.
                    agreementsLiveData.value = result.value.data?.let {
                        // Marks the sign-up service as agreed exactly when the server lists no
                        // items to show. For example, an empty displayItems marks it agreed, while
                        // three items mark it not agreed.
                        agreementStatusStore.setAgreed(UserAgreementService.StockPlusSignUp, it.displayItems.isEmpty())
                        // Every item is tagged with the sign-up service, which
                        // launchTermsAgreement later uses as its map key.
                        it.displayItems?.map { item ->
                            AgreementItem(UserAgreementService.StockPlusSignUp, item)
                        } ?: listOf()
                    } ?: listOf()
                }

                is ApiResult.Failure -> {
                    // Shows the error's message when there is one, then signals the sheet to
                    // close.
                    ToastHelper.show(result.error?.message ?: "")
                    signUpStatusEvent.value = null
                }

                is ApiResult.NetworkError -> {
                    // The context can be null, so the network-error string is read only when a
                    // context is available.
                    ToastHelper.show(
                        if (AppContextProvider.getContext() == null) ""
                        else AppContextProvider.getContext().getString(R.string.common_network_error)
                    )
                    signUpStatusEvent.value = null
                }
            }
        }
    }

    /**
     * Entry point for the sheet's submit action; the map groups each item's checked state by
     * service. Only SIGN_UP and TERMS_AGREEMENT lead to a request, and any other type does
     * nothing.
     */
    fun setTermsByService(agreementItems: Map<UserAgreementService, List<AgreementItem>>) {
        when (agreementType) {
            TermsAgreementType.SIGN_UP -> {
                AnalyticsLogger.logEvent("", "회원가입_다음_버튼클릭")
                signUp(agreementItems)
            }

            TermsAgreementType.TERMS_AGREEMENT -> {
                AnalyticsLogger.logEvent("", "")
                launchTermsAgreement(agreementItems)
            }

            else -> {}
        }
    }

    private fun signUp(agreementItems: Map<UserAgreementService, List<AgreementItem>>) {
        viewModelScope.launch {
            // Builds one request entry per service in the map, each listing the term id and
            // checked flag of that service's items. For example, two services with 3 and 1 items
            // become two entries holding 3 and 1 UserAgreements.
            val userAgreements = agreementItems.map { entry ->
                UserAgreementsByService(
                    entry.key.serverKey,
                    entry.value.map {
                        UserAgreement(
                            it.term.id,
                            it.checked
                        )
                    }
                )
            }

            val signUpResult = signUpRepository.signUp(userAgreements)
            // On a null result the user is never published and the optional-term toast is skipped.
            if (signUpResult == null) {
                ToastHelper.show("회원가입 실패.")
                signUpStatusEvent.value = null
                return@launch
            }

            // Picks only the first non-required item across all services, in the map's iteration
            // order, so when there are several optional terms just one is reported.
            val nonRequiredAgreements = agreementItems.values.flatten().firstOrNull { !it.term.required }
            if (nonRequiredAgreements != null) {
                val agreement = nonRequiredAgreements.term
                // Today's date, formatted as yyyy-MM-dd, fills the toast together with the term's
                // title.
                val date = DateFormatUtil.format(Date(), "yyyy-MM-dd")
                ToastHelper.show(
                    if (AppContextProvider.getContext() == null) ""
                    else AppContextProvider.getContext().getString(
                        R.string.terms_agreement_toast,
                        agreement.title,
                        if (nonRequiredAgreements.checked) "" else "",
                        date
                    )
                )
            }

            // Set last, so the screen receives the user only after a successful sign-up and after
            // the toast.
            userDataLiveData.value = signUpResult.user
        }
    }

    private fun launchTermsAgreement(agreementItems: Map<UserAgreementService, List<AgreementItem>>) {
        viewModelScope.launch {
            // Only the sign-up service's items are sent; entries for other services in the map are
            // ignored.
            val agreements = agreementItems[UserAgreementService.StockPlusSignUp]?.map {
                UserAgreement(
                    it.term.id,
                    it.checked
                )
            } ?: listOf()
            // With nothing to send, the coroutine returns without firing either event, so the
            // sheet gets neither close nor agree.
            if (agreements.isEmpty()) return@launch
            val result = termsAgreementRepository.agree(UserAgreementService.StockPlusSignUp, agreements)
            // A null result becomes closeEvent, and any non-null result becomes agreeEvent.
            if (result == null) {
                signUpStatusEvent.value = null
            } else {
                termsStatusEvent.value = null
            }
        }
    }

    /**
     * Decoding state shared by every instance; decodeString and decodeMethodName read these tables
     * and the key.
     */
    companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var decodeChars = true
        private var decodeBytes = true
        private var charTable: CharArray? = charArrayOf()
        /**
         * Not used directly: decodeString passes it through a reflected method to get the shift
         * that is subtracted from each decoded char.
         */
        private var charKey = -635250639

        // 인코딩된 데이터를 문자 테이블과 키로 복원해 out[0]에 담는다
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // Holds the length and current index so that the reflected per-step call can see the
            // loop position.
            val state = DecodeState()
            var table = charTable
            // When a table is set, each of its chars goes through a reflected static method that
            // takes an int. The mapped copy replaces the table for this call only, and charTable
            // itself stays unchanged.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val c = table[index]
                    val value = try {
                        // Reflected methods are loaded once and kept in
                        // ReflectionCache.methodCache under a fixed id, so later calls skip the
                        // class load and lookup.
                        var method = ReflectionCache.methodCache[96501822]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 99,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 54,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[96501822] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so rethrowing the cause surfaces the
                        // invoked method's own exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                table = mapped
            }

            val key = charKey
            val shift = try {
                var method = ReflectionCache.methodCache[1295991082]
                if (method == null) {
                    val complexValue = TypedValue.complexToFloat(0)
                    val loaded = ReflectionCache.loadClass(
                        (Process.myPid() shr 22) + 308,
                        11 - (Process.myTid() shr 22),
                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // The name of the shift method is itself rebuilt from nameBytes before the
                    // lookup.
                    decodeMethodName(zero, zero.toShort(), zero.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[1295991082] = method
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte input takes priority: when decodeBytes is set, this branch returns before chars
            // or ints are looked at.
            if (decodeBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads the input from last to first. For length 3, result[0] comes from
                    // bytes[2] and result[2] from bytes[0]. Each value plus offset indexes the
                    // table, and shift is subtracted from the char found there.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // Nothing in this loop increments state.index; the loop moves forward only
                    // through the reflected call that receives state.
                    try {
                        var method = ReflectionCache.methodCache[1076070869]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                1503 - Process.getGidForName(""),
                                19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Used only when decodeBytes is false; chars must then be non-null.
            if (decodeChars) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed walk as the byte branch, except that offset is subtracted from
                    // each char code instead of added.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache[1076070869]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(
                                1505 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 18,
                                Color.argb(0, 0, 0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1076070869] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }

            // Used when neither flag is set; ints must then be non-null.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Ints are read in reverse with offset subtracted, and unlike the other branches
                // this one advances the index itself.
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index = state.index + 1
            }
            out[0] = String(result)
        }

        // 리플렉션으로 찾을 메서드 이름을 바이트 테이블에서 만들어 out[0]에 담는다
        private fun decodeMethodName(size: Byte, start: Short, seed: Short, out: Array<Any?>) {
            // The output has size times four plus one bytes; for example, a size of 2 gives last 8
            // and a 9-byte result.
            val last = size * 4
            var position = start * 4 + 4
            // The first byte comes from seed alone, and each later byte adds the next nameBytes
            // entry, starting at index start times four plus four.
            var value = seed * 3 + 121
            val source = nameBytes
            val result = ByteArray(last + 1)
            var index = -1
            // With no source, the starting value becomes position plus last, and position moves
            // one step.
            if (source == null) {
                value = position++ + last
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This constructor uses a high byte of 0, so each char takes the byte's
                    // unsigned value, from 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source!![position]
                position++
                value += delta
            }
        }
    }
}
