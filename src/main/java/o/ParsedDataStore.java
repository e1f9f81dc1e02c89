/*
 * Storage contract for StoredItem records in Kotlin suspend form: each method takes a Continuation
 * and returns either its result or the coroutine-suspended marker.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ParsedDataStore {
    Object removeById(long id, Continuation<? super Unit> continuation);

    Object removeAll(List<StoredItem> list, Continuation<? super Unit> continuation);

    Object insertAll(List<StoredItem> list, Continuation<? super Unit> continuation);

    /**
     * Looks up by a single id, yet completes with a list.
     */
    Object fetchOne(long id, Continuation<? super List<StoredItem>> continuation);

    Object deleteByIds(List<Long> list, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);
}
