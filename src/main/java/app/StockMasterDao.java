package app;

import kotlin.coroutines.Continuation;

/** The queries this DAO offers; StockMasterDaoImpl is the Room-built implementation. */
public interface StockMasterDao {
    Object findByShortCode(String shortCode, Continuation<? super StockMaster> continuation);

    Object getByShortCodes(java.util.List<String> list, Continuation<? super java.util.List<StockMasterItem>> continuation);

    Object getByCode(String str, Continuation<? super StockMaster> continuation);

    Object countByExchangeCountry(String str, Continuation<? super Integer> continuation);
}
