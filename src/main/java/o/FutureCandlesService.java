/*
 * Declares two Kotlin suspend functions, each taking an id, an interval and a string bound, that
 * return a FutureCandlesResponse.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.candle.FutureCandlesResponse;

import kotlin.coroutines.Continuation;

public interface FutureCandlesService {
    Object fetchFutureCandles(String id, int interval, String to, Continuation<? super FutureCandlesResponse> continuation);

    Object fetchFutureCandlesAfter(String id, int interval, String to, Continuation<? super FutureCandlesResponse> continuation);
}
