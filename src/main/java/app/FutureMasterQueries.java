package app;

import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The queries this DAO offers; FutureMasterDao is the Room-built implementation. */
public interface FutureMasterQueries {
    Object insertAll(java.util.List<FutureMaster> entities, Continuation<? super Unit> continuation);

    Object replaceAll(java.util.List<FutureMaster> entities, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object findByCode(String code, Continuation<? super FutureMasterInfo> continuation);

    Object findByShortCode(String shortCode, Continuation<? super FutureMasterInfo> continuation);

    Object findByShortCodes(java.util.List<String> shortCodes, Continuation<? super java.util.List<FutureMasterInfo>> continuation);

    Object findFirstByUnderlyingAssetIdOrShortCode(String value, Continuation<? super FutureMasterInfo> continuation);

    Object findFirstWithSameUnderlyingAsset(String shortCode, Continuation<? super FutureMasterInfo> continuation);

    Object rawQuery(SupportSQLiteQuery supportQuery, Continuation<? super java.util.List<FutureMasterInfo>> continuation);

    Object findByCodes(java.util.List<String> codes, Continuation<? super java.util.List<FutureMasterInfo>> continuation);
}
