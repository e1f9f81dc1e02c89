/*
 * Declares the access contract for cached entries and items: the Flow-returning methods stream
 * results to collectors, the suspend methods read, insert or delete from a coroutine, and rawQuery
 * hands back a Cursor for any SupportSQLiteQuery.
 */
package o

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

public interface CacheDao {
    public fun observeAll(): Flow<List<CacheEntry>>

    public fun observeItems(): Flow<List<CacheItem>>

    public fun observeById(id: Int): Flow<List<CacheItem>?>

    public suspend fun getAll(): List<CacheEntry>?

    public suspend fun findByIds(ids: Array<Int>): List<CacheEntry>

    public fun rawQuery(query: SupportSQLiteQuery): Cursor

    public suspend fun insert(item: CacheItemUpdate)

    public suspend fun insertAll(entries: List<CacheEntry>)

    public suspend fun deleteAllKeys(keys: List<String?>)

    public suspend fun deleteByKey(key: String)

    public suspend fun clearAll()

    public companion object
}
