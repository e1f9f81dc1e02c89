/*
 * Room access to the Notification table. Writes take SubscribeItem objects, while reads map rows
 * to ActionItem inside a transaction. replaceAll swaps the whole table's contents in one
 * transaction.
 */
package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RoomWarnings
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
public interface ActionItemDao {

    /**
     * A row whose primary key already exists is replaced instead of making the insert fail, so
     * inserting the same item again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insert(notifications: List<SubscribeItem>)

    @Update
    public suspend fun update(notifications: List<SubscribeItem>)

    @Query("DELETE FROM Notification")
    public suspend fun clear()

    @Transaction
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Notification WHERE notificationId IN (:ids)")
    public suspend fun findByIds(ids: List<String>): List<ActionItem>

    /**
     * Returns null when no row has that id.
     */
    @Transaction
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Notification WHERE notificationId = :id")
    public suspend fun getById(id: String): ActionItem?

    @Transaction
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @Query("SELECT * FROM Notification WHERE notificationId IN (:ids)")
    public suspend fun getByIds(ids: List<String>): List<ActionItem>

    /**
     * The caller writes the SQL, so its selected columns must map onto ActionItem, since
     * cursor-mismatch warnings are suppressed here.
     */
    @Transaction
    @SuppressWarnings(RoomWarnings.CURSOR_MISMATCH)
    @RawQuery
    public suspend fun query(query: SupportSQLiteQuery): List<ActionItem>

    /**
     * Clearing and inserting run in one transaction, so readers never see an emptied table, and if
     * insert throws, the delete is rolled back too.
     */
    @Transaction
    public suspend fun replaceAll(notifications: List<SubscribeItem>) {
        clear()
        insert(notifications)
    }
}
