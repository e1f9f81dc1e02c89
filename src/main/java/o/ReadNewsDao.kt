package o

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the news items the user has opened; ReadNewsDataDao is its generated body.
 */
@Dao
interface ReadNewsDao {
    @Query("SELECT * FROM ReadNewsData WHERE id IN(:ids)")
    suspend fun getByIds(ids: List<Long>): List<ReadNewsData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ReadNewsData)
}
