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

    /**
     * The reservation-order list's store calls, by entry: the two keys add up to 4 to start paging
     * again from the first page (args: the store), and to 2 to ask whether paging must stop (a
     * page is loading or the last one came back empty). The last argument is not read.
     */
    static Object dispatch(Object[] args, int first, int second, int unused) {
        ItemListStore store = (ItemListStore) args[0];
        switch (first + second) {
            case 4:
                store.resetPaging();
                return null;
            case 2:
                return store.isPagingDone();
            default:
                throw new IllegalArgumentException("ItemStore.dispatch: no entry " + (first + second));
        }
    }

}
