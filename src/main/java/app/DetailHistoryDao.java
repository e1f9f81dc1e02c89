package app;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The queries this DAO offers; DetailHistoryDao_Impl is the Room-built implementation. */
public interface DetailHistoryDao {
    Object deleteList(java.util.List<DetailHistory> items, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByCode(String code, Continuation<? super Unit> continuation);

    Object loadAll(Continuation<? super java.util.List<DetailHistory>> continuation);

    Flow<java.util.List<DetailHistoryWithAsset>> observeTopCodes(int limit);

    Object getByTypes(Integer[] types, Continuation<? super java.util.List<DetailHistory>> continuation);

    Flow<java.util.List<DetailHistory>> observeAll();

    Object loadCode(java.util.List<String> codes, Continuation<? super Unit> continuation);

    Cursor rawQuery(SupportSQLiteQuery query);

    Flow<java.util.List<DetailHistoryWithAsset>> observeRecent();

    Object insertInfo(DetailHistoryEntry entry, Continuation<? super Unit> continuation);
}
