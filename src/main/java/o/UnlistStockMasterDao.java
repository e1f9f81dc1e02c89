package o;

import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.List;

import app.UnlistStockMaster;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The queries this DAO offers; UnlistStockMasterDao_Impl is the Room-built implementation. */
public interface UnlistStockMasterDao {
    Object insertAll(List<UnlistStockMaster> list, Continuation<? super Unit> $completion);

    Object replaceAll(List<UnlistStockMaster> list, Continuation<? super Unit> $completion);

    Object deleteAll(Continuation<? super Unit> $completion);

    Object findByCodes(List<String> list, Continuation<? super List<UnlistStockMasterSummary>> $completion);

    Object findByFullCodes(List<String> list, Continuation<? super List<UnlistStockMasterSummary>> $completion);

    Object findByCode(String str, Continuation<? super UnlistStockMasterSummary> $completion);

    Object findByQuery(SupportSQLiteQuery query, Continuation<? super List<UnlistStockMasterSummary>> $completion);
}
