package app

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import o.BusinessDateMarketSchedule

/**
 * The master database's table of market opening and closing times per business date.
 * MarketScheduleDaoImpl is its Room implementation.
 */
@Dao
interface MarketScheduleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<BusinessDateMarketSchedule>)

    @Query("DELETE FROM BusinessDateMarketSchedule")
    suspend fun deleteAll()

    /** Swaps the whole table for list in one transaction. */
    @Transaction
    suspend fun replaceAll(list: List<BusinessDateMarketSchedule>) {
        deleteAll()
        insertAll(list)
    }
}
