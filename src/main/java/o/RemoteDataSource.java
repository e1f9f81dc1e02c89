/*
 * Coroutine-style store for chart details: save one, load one by stock key, or clear all; each
 * completes through its continuation.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    Object save(ChartDetails latestChartDetailsRemoteSaveRequest, Continuation<? super Unit> continuation);
    Object load(String stockSimpleKey, Continuation<? super ChartDetails> continuation);
    Object clearAll(Continuation<? super Unit> continuation);
}
