/*
 * Declares coroutine-style storage for future and stock candle lists under string keys. Each save
 * and load method takes a Continuation and returns Object, and buildKey joins parts into the key
 * those calls share.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesLinesContinuousResponse;
import com.torlavia.stockplus.core.model.quotation.candle.StockCandlesLinesContinuousItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CandleLocalDataSource extends CacheDataSource {
    Object saveFutureCandles(String key, List<FutureCandlesLinesContinuousResponse> candles, Continuation<? super Unit> continuation);

    Object loadFutureCandles(String key, Continuation<? super List<FutureCandlesLinesContinuousResponse>> continuation);

    /**
     * Produces the key later passed to the matching save and load calls, so both must build it
     * from the same parts.
     */
    String buildKey(String... parts);

    Object saveStockCandles(String key, List<StockCandlesLinesContinuousItem> candles, Continuation<? super Unit> continuation);

    Object loadStockCandles(String key, Continuation<? super List<StockCandlesLinesContinuousItem>> continuation);
}
