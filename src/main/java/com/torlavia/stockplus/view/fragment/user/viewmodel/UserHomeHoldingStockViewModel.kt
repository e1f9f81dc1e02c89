/*
 * Loads a ranked user's open investments into a holdings list, pie-chart entries and two
 * empty-state flags. loadHoldingStocks launches a coroutine that asks HoldingStockRepository for
 * the investments of userId under rankingType. With no open investments it copies the user's two
 * flags into uiState. Otherwise it builds HoldingStockItems, adds details from StockApi on another
 * dispatcher, and publishes them with pie entries made through InvestPriceDescComparator and
 * PieEntryMapper. The companion's decodeString and decodeName build strings at run time, using
 * methods found by reflection and kept in ReflectionCache.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import realtime.HoldingStockRepository
import realtime.InvestmentResult
import o.Logger
import o.ApiCall as ApiCallWrapper
import o.ApiResult
import realtime.StockApi
import realtime.securityGroup
import o.ReflectionCache
import o.DecodeState
import java.lang.reflect.Method

class UserHomeHoldingStockViewModel @Inject constructor(
   private val holdingStockRepository: HoldingStockRepository,
   private val stockApi: StockApi,
) : ViewModel() {

   /**
    * Both values are read on every load, so they must be set before calling loadHoldingStocks; the
    * defaults are 0 and "ranking".
    */
   var userId: Long = 0
   var rankingType: String = "ranking"

   /**
    * Stays null until a result with open investments arrives, and a later empty result does not
    * clear it.
    */
   val holdingStocks = MutableLiveData<InvestmentResult?>(null)

   data class UiState(
      val isMe: Boolean = false,
      val isFirmMessageReceiving: Boolean = false
   ) {
      override fun toString(): String =
         "BuiltInFictitiousFunctionClassFactory(isValidPerfMetric=$isMe, isCompatVectorFromResourcesEnabled=$isFirmMessageReceiving)"

      /**
       * The tabs' names: the first value says the empty state shows, the second that the user
       * already receives the conclusion messages, so the empty state tells of no transactions
       * rather than offering the message service.
       */
      val isEmpty: Boolean get() = isMe
      val isNoTransaction: Boolean get() = isFirmMessageReceiving
      // These two repeat the pair above, so all four properties read just the two stored flags.
      val showEmpty: Boolean get() = isMe
      val noTransaction: Boolean get() = isFirmMessageReceiving
   }

   /**
    * update applies each change as an atomic read-modify-write, so concurrent copies cannot drop a
    * flag.
    */
   private val _uiState = MutableStateFlow(UiState())
   val uiState = _uiState.asStateFlow()

   /** The holdings tab's name for [uiState]. */
   val emptyState get() = uiState

   /**
    * Each call launches a separate coroutine without cancelling earlier ones, so whichever
    * finishes last sets the state.
    */
   fun fetchHoldingStocks() = loadHoldingStocks()

   fun loadHoldingStocks() {
      // viewModelScope cancels the work when the ViewModel is cleared and runs on the main thread,
      // so the LiveData and flow writes below happen there.
      viewModelScope.launch {
         // safeCall turns the repository call into one of three ApiResult cases, and the when
         // handles each case once.
         when (val apiResult = ApiCallWrapper.safeCall { holdingStockRepository.getRankingUsersInvestments(userId, null, rankingType) }) {
            is ApiResult.Success -> {
               Logger.info("user investments result : %s", apiResult.value)

               with(apiResult.value) {
                  // Kotlin's == compares by equals, so a status matching the built string ends the
                  // block and leaves holdingStocks and uiState untouched.
                  if (status == decodeString(
                        208 - TextUtils.indexOf("", "", 0),
                        3 - AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                        true,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                        charArrayOf()
                     ).intern()
                  ) return@with

                  val openedInvestments = data.openedInvestments
                  // Only this branch takes the flags from the user record; the branch with
                  // holdings clears both.
                  if (openedInvestments.isNullOrEmpty()) {
                     val user = data.user
                     _uiState.update {
                        it.copy(
                           isMe = user.isMe,
                           isFirmMessageReceiving = user.isFirmMessageReceiving
                        )
                     }
                  } else {
                     // 디스패처는 KSApp을 거쳐 얻는다
                     val dispatcher = KSApp.dispatch(
                        arrayOf<Any?>(KSApp.instance()),
                        1500794680,
                        -1500794660,
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                           .applicationContext.resources
                           .getString(R.string.stockplus_trade_setting_realtime_account_title)
                           .substring(0, 33).codePointAt(19) + 864977424
                     ) as CoroutineDispatcher
                     // The lookups and sorting run on the dispatcher from KSApp, and the result
                     // comes back to the main context.
                     val holdingStockResult = withContext(dispatcher) {
                        val stockItemList = arrayListOf<HoldingStockItem>()
                        // Every investment yields one item, even when its stock lookup fails or
                        // returns null, so the list size equals the number of open investments.
                        openedInvestments.forEach { investment ->
                           HoldingStockItem.fromInvestment(investment).also {
                              try {
                                 // A null lookup leaves the item with only the values
                                 // fromInvestment gave it.
                                 stockApi.getStockInfo(it.shortenCode)?.let { stockInfo ->
                                    it.code = stockInfo.code
                                    val isEtf = SecurityGroup.ETF == stockInfo.securityGroup()
                                    // The ETN check runs only when the stock is not an ETF, so
                                    // isETForETN is true for either group.
                                    val isEtn = !isEtf && SecurityGroup.ETN == stockInfo.securityGroup()
                                    it.isETForETN = isEtf || isEtn
                                 }
                              } catch (e: MasterDataNotFoundException) {
                                 // Only a missing master-data entry is caught; any other exception
                                 // leaves the coroutine and neither output changes.
                                 Logger.error(e)
                              }
                           }.let { stockItemList.add(it) }
                        }
                        // sortedWith returns a new list, so stockItemList keeps the API order
                        // while the pie entries run from largest to smallest.
                        val investPriceDescList = stockItemList.sortedWith(InvestPriceDescComparator()).map(PieEntryMapper())
                        InvestmentResult(stockItemList, investPriceDescList)
                     }

                     // This line runs after withContext returns, so holdingStocks is set on the
                     // main thread.
                     holdingStocks.value = holdingStockResult

                     _uiState.update {
                        it.copy(
                           isMe = false,
                           isFirmMessageReceiving = false
                        )
                     }
                  }
               }
            }
            is ApiResult.Error -> apiResult.throwable?.let { Logger.error("user investments error : %s", it) }
            is ApiResult.NetworkError -> Logger.error("user investments network error ")
         }
      }
   }

   companion object {
      /**
       * Sent as the second argument to the reflected method that changes each character in
       * decodeString.
       */
      private const val DECODE_KEY = 1398395392
      private val NAME_TABLE = byteArrayOf()

      /**
       * Reflective calls wrap thrown errors, so the cause is rethrown to expose the real
       * exception; with no cause the original is thrown.
       */
      private inline fun <T> unwrapCause(block: () -> T): T =
         try {
            block()
         } catch (e: Throwable) {
            throw e.cause ?: e
         }

      /**
       * The first call for a key runs the lookup and stores its Method, and later calls reuse the
       * stored one.
       */
      private inline fun cachedMethod(key: Int, lookup: () -> Method): Method =
         ReflectionCache.methods[key] as Method? ?: lookup().also { ReflectionCache.methods[key] = it }

      // 인코딩된 문자 배열을 복호화해 문자열로 만든다
      private fun decodeString(offset: Int, shift: Int, reverse: Boolean, length: Int, source: CharArray): String {
         // The state object holds index, current char and shift, and each reflective call in the
         // loops receives it.
         val state = DecodeState()
         // source must hold at least length chars, or reading source[state.index] throws.
         var chars = CharArray(length)
         state.index = 0
         // Nothing in this loop increments state.index; the loop ends only through the call at its
         // bottom that receives state.
         while (state.index < length) {
            state.current = source[state.index]
            // Each char starts as offset plus the source char's code; the reflected method then
            // maps it together with DECODE_KEY.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            chars[position] = unwrapCause {
               cachedMethod(-126473159) {
                  (ReflectionCache.loadClass(
                     ((Process.getThreadPriority(0) + 20) shr 6) + 655,
                     (ViewConfiguration.getWindowTouchSlop() shr 8) + 59,
                     (Color.alpha(0) + 11422).toChar()
                  ) as Class<*>).getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
               }.invoke(null, chars[position].code, DECODE_KEY) as Char
            }
            unwrapCause {
               cachedMethod(-582734498) {
                  (ReflectionCache.loadClass(
                     Process.getGidForName("") + 1467,
                     KeyEvent.normalizeMetaState(0) + 38,
                     TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar()
                  ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
               }.invoke(null, state, state)
            }
         }
         // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab"; a shift above
         // length makes arraycopy throw.
         if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
         }
         // Writes chars back to front into a new array; as above, state.index advances only
         // through the reflective call.
         if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
               reversed[state.index] = chars[length - state.index - 1]
               unwrapCause {
                  cachedMethod(-582734498) {
                     (ReflectionCache.loadClass(
                        1466 - (ViewConfiguration.getScrollBarSize() shr 8),
                        38 - AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 },
                        KeyEvent.keyCodeFromString("").toChar()
                     ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                  }.invoke(null, state, state)
               }
            }
            chars = reversed
         }
         return String(chars)
      }

      // 바이트 표에서 메서드 이름을 복원한다
      private fun decodeName(positionSeed: Int, lengthSeed: Int, valueSeed: Short): String {
         // A lengthSeed of 0 gives length 1; any positive seed gives a negative size and the array
         // allocation throws.
         val length = 1 - lengthSeed * 3
         val table = NAME_TABLE
         var value = 107 - valueSeed * 2
         var position = 3 - positionSeed * 4
         val bytes = ByteArray(length)
         var count = 0
         // With length 1 the loop returns after writing the first value and never reads the table.
         while (true) {
            val next = count + 1
            bytes[count] = value.toByte()
            position++
            if (next == length) {
               // This constructor sets each char's high byte to 0 and its low byte to the stored
               // byte, so every char falls in 0 to 255.
               return java.lang.String(bytes, 0).toString()
            }
            // Each later byte is the previous value minus the next table entry.
            value += -table[position]
            count = next
         }
      }
   }
}
