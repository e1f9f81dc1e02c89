package o;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style store: the Continuation overloads return their result through the continuation as
 * Kotlin suspend functions do.
 */
public interface ItemStore {

    /**
     * 저장
     */
    Object saveItem(StoredItemList itemList, Continuation<? super Unit> continuation);

    /**
     * 조회
     */
    Object loadItem(String LoadItemSavedList, Continuation<? super StoredItemList> continuation);

    /**
     * Overload without a continuation; it returns its result directly.
     */
    Object loadItem(String startDestinations);

    Object loadItem(Continuation<? super Pair<Boolean, String>> continuation);

    void clearItems();

}
