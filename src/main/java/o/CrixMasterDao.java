package o;

import androidx.sqlite.db.SupportSQLiteQuery;
import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.torlavia.stockplus.core.database.asset.model.CrixMaster;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The queries this DAO offers; CrixMasterDao_Impl is the Room-built implementation. */
public interface CrixMasterDao {
    Object insertAll(List<CrixMasterEntity> entities, Continuation<? super Unit> $completion);

    Object upsertAll(List<CrixMasterEntity> list, Continuation<? super Unit> $completion);

    Object deleteDelisted(Continuation<? super Unit> $completion);

    Object deleteAll(Continuation<? super Unit> $completion);

    Object getAll(Continuation<? super List<CrixMaster>> $completion);

    Object getByCodes(List<String> codes, Continuation<? super List<CrixMaster>> $completion);

    Object getByCode(String code, Continuation<? super CrixMaster> $completion);

    Object getFirstByBaseCurrency(String baseCurrencyCode, Continuation<? super CrixMaster> $completion);

    Object getRaw(SupportSQLiteQuery query, Continuation<? super List<CrixMaster>> $completion);
}
