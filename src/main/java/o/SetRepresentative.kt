package o

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.trading.TradeType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 거래 유형의 대표 단축코드를 조회해 전달한다.
 * 조회에 실패하면 거래 유형의 기본 단축코드를 쓴다.
 *
 * @param tradeType 거래 유형
 * @param it 단축코드를 받을 대상
 * @param context 액티비티
 */
suspend fun setRepresentative(
    tradeType: TradeType,
    it: TradeSettingHandler,
    context: FragmentActivity
) {
    // Any failure here falls back to the trade type's default short code. This includes an empty
    // list, a first element that isn't a ShortCodeItem, and a failed cast.
    val newRepresentaiveName = try {
        val isHideAccountTitle = withContext(KSApp.invokeByKey(
            arrayOf(KSApp.appComponent()),
            1500794680,
            -1500794660,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context).applicationContext.resources.getString(R.string.stockplus_trade_setting_realtime_account_title).substring(0, 33).codePointAt(19) + 864977424)
        ) as CoroutineDispatcher) {
            // Only the first item of the loaded list becomes the representative. Order matters
            // here.
            loadShortCodeItems(tradeType)
        }
        ((isHideAccountTitle as List<*>)[0] as ShortCodeItem).shortCode as String
    } catch (e: Throwable) {
        tradeType.defaultShortCode
    }

    // This runs back on the caller's context, after the dispatcher switch has returned.
    applyRepresentative(it, context, newRepresentaiveName)
}
