/*
 * Stores and reads AppWidgetFavoriteAsset rows in the AppWidgetFavoriteAsset table through Room's
 * SQLite statement helpers. Writes go through two adapters and one shared delete statement, each
 * built once per instance and bound column by column, with the shared converters turning enum-like
 * fields into strings and back. Every write runs inside its own database transaction, so a batch
 * either commits whole or rolls back whole. Reads take a group id, bind it into a pooled query,
 * map each cursor row back into an entity and return the rows sorted by `no`. All methods are
 * blocking and must not run while a suspending Room transaction is active.
 */
package o

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.R

/**
 * Implements the repository on top of one RoomDatabase that is passed in, and never opens or
 * closes that database itself.
 */
class AppWidgetFavoriteAssetDao(private val database: RoomDatabase) :
    AppWidgetFavoriteAssetRepository {

    /**
     * One converter instance is shared by both adapters and both read methods, so a value written
     * with fromX is read back with the matching toX.
     */
    private val converters = Converters()

    /**
     * The compiled insert statement is created lazily by Room and reused for every entity in a
     * batch, with bind() called once per entity.
     */
    private val insertAdapter: EntityInsertionAdapter<AppWidgetFavoriteAsset> =
        object : EntityInsertionAdapter<AppWidgetFavoriteAsset>(database) {
            // nullif(?, 0) writes NULL instead of 0 into `no`. For example, no = 0 stores NULL and
            // no = 7 stores 7. With OR REPLACE, a row that clashes with an existing unique or
            // primary key deletes the old row and inserts the new one, rather than failing.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `AppWidgetFavoriteAsset` (`no`,`id`,`code`,`shortCode`,`koreanName`,`displayName`,`isIndex`,`assetType`,`exchangeCountry`,`groupId`,`tradePrice`,`globalAccTradeVolume`,`changePrice`,`changeRate`,`change`,`delisted`,`decimalPlace`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Indices are 1-based and follow the column list in createQuery exactly. Reordering
            // either side without the other puts values into the wrong columns.
            override fun bind(statement: SupportSQLiteStatement, entity: AppWidgetFavoriteAsset) {
                statement.bindLong(1, entity.no)
                statement.bindLong(2, entity.id)
                // Each nullable field needs an explicit bindNull, because the typed bind calls
                // take non-null values only. The same pattern repeats for every optional text and
                // number column below.
                if (entity.code == null) statement.bindNull(3) else statement.bindString(3,
                    entity.code)
                if (entity.shortCode == null) statement.bindNull(4) else statement.bindString(4,
                    entity.shortCode)
                if (entity.koreanName == null) statement.bindNull(5) else statement.bindString(5,
                    entity.koreanName)
                if (entity.displayName == null) statement.bindNull(6) else statement.bindString(6,
                    entity.displayName)
                // Booleans are stored as the integers 1 and 0. The readers treat any non-zero
                // value as true, and findActiveByGroupId filters on the literal 0.
                statement.bindLong(7, if (entity.isIndex) 1 else 0)
                // Asset type, exchange country and change are stored as whatever string the
                // converters produce. Changing a converter's format changes how existing rows read
                // back.
                statement.bindString(8, converters.fromAssetType(entity.assetType))
                statement.bindString(9, converters.fromExchangeCountry(entity.exchangeCountry))
                statement.bindLong(10, entity.groupId)
                if (entity.tradePrice == null) statement.bindNull(11) else statement.bindDouble(11,
                    entity.tradePrice)
                if (entity.globalAccTradeVolume == null) statement.bindNull(12) else statement.bindDouble(
                    12, entity.globalAccTradeVolume)
                if (entity.changePrice == null) statement.bindNull(13) else statement.bindDouble(13,
                    entity.changePrice)
                if (entity.changeRate == null) statement.bindNull(14) else statement.bindDouble(14,
                    entity.changeRate)
                statement.bindString(15, converters.fromChange(entity.change))
                statement.bindLong(16, if (entity.delisted) 1 else 0)
                // decimalPlace is an Int widened to Long for binding, and it is read back with
                // getInt.
                statement.bindLong(17, entity.decimalPlace.toLong())
            }
        }

    /**
     * Update adapter: handleMultiple runs this statement once per entity and matches each entity
     * to its row by the `no` value it carries.
     */
    private val updateAdapter: EntityDeletionOrUpdateAdapter<AppWidgetFavoriteAsset> =
        object : EntityDeletionOrUpdateAdapter<AppWidgetFavoriteAsset>(database) {
            // OR ABORT makes a constraint violation fail the statement with an exception instead
            // of skipping the row. A `no` that matches no row just updates nothing and raises no
            // error.
            override fun createQuery(): String =
                "UPDATE OR ABORT `AppWidgetFavoriteAsset` SET `no` = ?,`id` = ?,`code` = ?,`shortCode` = ?,`koreanName` = ?,`displayName` = ?,`isIndex` = ?,`assetType` = ?,`exchangeCountry` = ?,`groupId` = ?,`tradePrice` = ?,`globalAccTradeVolume` = ?,`changePrice` = ?,`changeRate` = ?,`change` = ?,`delisted` = ?,`decimalPlace` = ? WHERE `no` = ?"

            // Binds the same 17 columns in the same order as the insert adapter, plus the key for
            // the WHERE clause at index 18.
            override fun bind(statement: SupportSQLiteStatement, entity: AppWidgetFavoriteAsset) {
                statement.bindLong(1, entity.no)
                statement.bindLong(2, entity.id)
                if (entity.code == null) statement.bindNull(3) else statement.bindString(3,
                    entity.code)
                if (entity.shortCode == null) statement.bindNull(4) else statement.bindString(4,
                    entity.shortCode)
                if (entity.koreanName == null) statement.bindNull(5) else statement.bindString(5,
                    entity.koreanName)
                if (entity.displayName == null) statement.bindNull(6) else statement.bindString(6,
                    entity.displayName)
                statement.bindLong(7, if (entity.isIndex) 1 else 0)
                statement.bindString(8, converters.fromAssetType(entity.assetType))
                statement.bindString(9, converters.fromExchangeCountry(entity.exchangeCountry))
                statement.bindLong(10, entity.groupId)
                if (entity.tradePrice == null) statement.bindNull(11) else statement.bindDouble(11,
                    entity.tradePrice)
                if (entity.globalAccTradeVolume == null) statement.bindNull(12) else statement.bindDouble(
                    12, entity.globalAccTradeVolume)
                if (entity.changePrice == null) statement.bindNull(13) else statement.bindDouble(13,
                    entity.changePrice)
                if (entity.changeRate == null) statement.bindNull(14) else statement.bindDouble(14,
                    entity.changeRate)
                statement.bindString(15, converters.fromChange(entity.change))
                statement.bindLong(16, if (entity.delisted) 1 else 0)
                statement.bindLong(17, entity.decimalPlace.toLong())
                // Index 18 fills `WHERE no = ?`. Because `no` is also written at index 1 with the
                // same value, an update never moves a row to a different key.
                statement.bindLong(18, entity.no)
            }
        }

    /**
     * One compiled DELETE is shared across calls. acquire and release hand it out so that repeated
     * deletes do not recompile the SQL.
     */
    private val deleteByGroupStatement: SharedSQLiteStatement =
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String =
                "DELETE FROM AppWidgetFavoriteAsset WHERE groupId = ?"
        }

    /**
     * Inserts or replaces the whole list in one transaction. If any row throws, none of the list
     * is kept, and an empty list commits an empty transaction.
     */
    public override fun insert(assets: List<AppWidgetFavoriteAsset>) {
        // Room's guard against running this blocking call while a coroutine-based transaction
        // holds the database. It throws instead of risking a deadlock.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // setTransactionSuccessful is reached only if every insert returned. An exception
            // skips it, so endTransaction rolls back.
            insertAdapter.insert(assets)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction always runs, committing when the transaction was marked successful
            // and rolling back otherwise.
            database.endTransaction()
        }
    }

    /**
     * Updates each listed entity by its `no` inside one transaction. A failure on any element,
     * such as an OR ABORT constraint error, rolls back the updates already made in the same call.
     */
    public override fun update(assets: List<AppWidgetFavoriteAsset>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // handleMultiple binds and executes the update once per element, in list order. The
            // per-row affected counts are not returned to the caller.
            updateAdapter.handleMultiple(assets)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removes every row whose groupId matches. A group with no rows deletes nothing and does not
     * fail.
     */
    public override fun deleteByGroupId(groupId: Long) {
        database.assertNotSuspendingTransaction()
        // The statement is acquired and bound before the transaction starts, and the outer finally
        // below returns it to the shared pool even if the delete throws.
        val _stmt = deleteByGroupStatement.acquire()
        _stmt.bindLong(1, groupId)
        try {
            // The transaction is nested inside the statement's try, so a rollback still leads to
            // release.
            database.beginTransaction()
            try {
                // The number of deleted rows is discarded, so callers cannot tell an empty group
                // from a filled one.
                _stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // Release must follow every acquire. Otherwise the shared statement stays locked and a
            // later acquire compiles a new copy.
            deleteByGroupStatement.release(_stmt)
        }
    }

    /**
     * Returns all rows of a group, delisted ones included, sorted by `no` ascending. A group with
     * no rows yields an empty list, never null.
     */
    public override fun findByGroupId(groupId: Long): List<AppWidgetFavoriteAsset> {
        val _sql =
            "SELECT * FROM AppWidgetFavoriteAsset WHERE groupId = ? ORDER BY `no` ASC"
        // Takes a pooled query with room for one bound argument. It goes back to the pool through
        // release in the finally block.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, groupId)
        // The assertion runs after binding but before any database access, so a failing check
        // leaves a statement that is never released.
        database.assertNotSuspendingTransaction()
        // Runs the query without cancellation support, through Room's query helper with the false
        // and null arguments. The returned cursor must be closed, which the finally block does.
        val _cursor = query(database, _statement, false, null)
        try {
            // Column positions are looked up once per query rather than once per row. A missing
            // column makes getColumnIndexOrThrow throw before any row is read.
            val _cursorIndexOfNo = getColumnIndexOrThrow(_cursor, "no")
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCode = getColumnIndexOrThrow(_cursor, "code")
            val _cursorIndexOfShortCode = getColumnIndexOrThrow(_cursor, "shortCode")
            val _cursorIndexOfKoreanName = getColumnIndexOrThrow(_cursor, "koreanName")
            val _cursorIndexOfDisplayName = getColumnIndexOrThrow(_cursor, "displayName")
            val _cursorIndexOfIsIndex = getColumnIndexOrThrow(_cursor, "isIndex")
            val _cursorIndexOfAssetType = getColumnIndexOrThrow(_cursor, "assetType")
            val _cursorIndexOfExchangeCountry = getColumnIndexOrThrow(_cursor, "exchangeCountry")
            val _cursorIndexOfGroupId = getColumnIndexOrThrow(_cursor, "groupId")
            val _cursorIndexOfTradePrice = getColumnIndexOrThrow(_cursor, "tradePrice")
            val _cursorIndexOfGlobalAccTradeVolume = getColumnIndexOrThrow(_cursor, "globalAccTradeVolume")
            val _cursorIndexOfChangePrice = getColumnIndexOrThrow(_cursor, "changePrice")
            val _cursorIndexOfChangeRate = getColumnIndexOrThrow(_cursor, "changeRate")
            val _cursorIndexOfChange = getColumnIndexOrThrow(_cursor, "change")
            val _cursorIndexOfDelisted = getColumnIndexOrThrow(_cursor, "delisted")
            val _cursorIndexOfDecimalPlace = getColumnIndexOrThrow(_cursor, "decimalPlace")
            // The list is sized from the cursor's row count, so it does not grow while rows are
            // added.
            val _result = ArrayList<AppWidgetFavoriteAsset>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: AppWidgetFavoriteAsset
                val _tmpNo: Long
                _tmpNo = _cursor.getLong(_cursorIndexOfNo)
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                // Nullable columns are checked with isNull first, because reading a NULL directly
                // would not give null. Columns bound unconditionally on write are read without
                // that check.
                val _tmpCode: String?
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode)
                }
                val _tmpShortCode: String?
                if (_cursor.isNull(_cursorIndexOfShortCode)) {
                    _tmpShortCode = null
                } else {
                    _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode)
                }
                val _tmpKoreanName: String?
                if (_cursor.isNull(_cursorIndexOfKoreanName)) {
                    _tmpKoreanName = null
                } else {
                    _tmpKoreanName = _cursor.getString(_cursorIndexOfKoreanName)
                }
                val _tmpDisplayName: String?
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
                }
                val _tmpIsIndex: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsIndex)
                // Any stored non-zero integer becomes true. For example, 1 or 2 gives true and 0
                // gives false.
                _tmpIsIndex = _tmp != 0
                val _tmpAssetType: AssetType
                val _tmp_1: String
                _tmp_1 = _cursor.getString(_cursorIndexOfAssetType)
                // Turns the stored string back into the enum-like value with the converter that
                // fromAssetType matches on write.
                _tmpAssetType = converters.toAssetType(_tmp_1)
                val _tmpExchangeCountry: ExchangeCountry
                val _tmp_2: String
                _tmp_2 = _cursor.getString(_cursorIndexOfExchangeCountry)
                _tmpExchangeCountry = converters.toExchangeCountry(_tmp_2)
                val _tmpGroupId: Long
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
                val _tmpTradePrice: Double?
                if (_cursor.isNull(_cursorIndexOfTradePrice)) {
                    _tmpTradePrice = null
                } else {
                    _tmpTradePrice = _cursor.getDouble(_cursorIndexOfTradePrice)
                }
                val _tmpGlobalAccTradeVolume: Double?
                if (_cursor.isNull(_cursorIndexOfGlobalAccTradeVolume)) {
                    _tmpGlobalAccTradeVolume = null
                } else {
                    _tmpGlobalAccTradeVolume = _cursor.getDouble(_cursorIndexOfGlobalAccTradeVolume)
                }
                val _tmpChangePrice: Double?
                if (_cursor.isNull(_cursorIndexOfChangePrice)) {
                    _tmpChangePrice = null
                } else {
                    _tmpChangePrice = _cursor.getDouble(_cursorIndexOfChangePrice)
                }
                val _tmpChangeRate: Double?
                if (_cursor.isNull(_cursorIndexOfChangeRate)) {
                    _tmpChangeRate = null
                } else {
                    _tmpChangeRate = _cursor.getDouble(_cursorIndexOfChangeRate)
                }
                val _tmpChange: Change
                val _tmp_3: String
                _tmp_3 = _cursor.getString(_cursorIndexOfChange)
                _tmpChange = converters.toChange(_tmp_3)
                val _tmpDelisted: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted)
                _tmpDelisted = _tmp_4 != 0
                val _tmpDecimalPlace: Int
                _tmpDecimalPlace = _cursor.getInt(_cursorIndexOfDecimalPlace)
                // Builds the entity with named arguments, so the order of the constructor
                // parameters does not matter here.
                _item = AppWidgetFavoriteAsset(no = _tmpNo, id = _tmpId, code = _tmpCode,
                    shortCode = _tmpShortCode, koreanName = _tmpKoreanName,
                    displayName = _tmpDisplayName, isIndex = _tmpIsIndex,
                    assetType = _tmpAssetType, exchangeCountry = _tmpExchangeCountry,
                    groupId = _tmpGroupId, tradePrice = _tmpTradePrice,
                    globalAccTradeVolume = _tmpGlobalAccTradeVolume,
                    changePrice = _tmpChangePrice, changeRate = _tmpChangeRate, change =
                    _tmpChange, delisted = _tmpDelisted, decimalPlace = _tmpDecimalPlace)
                _result.add(_item)
            }
            // The return happens inside the try, so the cursor is closed and the query released
            // before the caller receives the list.
            return _result
        } finally {
            // The cursor is closed before the pooled query is released, and both run on success
            // and on exception alike.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same mapping as findByGroupId, but only rows whose delisted column equals 0 come back. For
     * example, a group with rows stored as delisted 0, 1 and 0 returns two entities, still ordered
     * by `no`.
     */
    public override fun findActiveByGroupId(groupId: Long): List<AppWidgetFavoriteAsset> {
        // The filter compares with the literal 0 that bind writes for false. A row that holds any
        // other integer counts as delisted here, and the mapping reads it as true.
        val _sql =
            "SELECT * FROM AppWidgetFavoriteAsset WHERE groupId = ? and delisted = 0 ORDER BY `no` ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindLong(1, groupId)
        database.assertNotSuspendingTransaction()
        val _cursor = query(database, _statement, false, null)
        try {
            val _cursorIndexOfNo = getColumnIndexOrThrow(_cursor, "no")
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfCode = getColumnIndexOrThrow(_cursor, "code")
            val _cursorIndexOfShortCode = getColumnIndexOrThrow(_cursor, "shortCode")
            val _cursorIndexOfKoreanName = getColumnIndexOrThrow(_cursor, "koreanName")
            val _cursorIndexOfDisplayName = getColumnIndexOrThrow(_cursor, "displayName")
            val _cursorIndexOfIsIndex = getColumnIndexOrThrow(_cursor, "isIndex")
            val _cursorIndexOfAssetType = getColumnIndexOrThrow(_cursor, "assetType")
            val _cursorIndexOfExchangeCountry = getColumnIndexOrThrow(_cursor, "exchangeCountry")
            val _cursorIndexOfGroupId = getColumnIndexOrThrow(_cursor, "groupId")
            val _cursorIndexOfTradePrice = getColumnIndexOrThrow(_cursor, "tradePrice")
            val _cursorIndexOfGlobalAccTradeVolume = getColumnIndexOrThrow(_cursor, "globalAccTradeVolume")
            val _cursorIndexOfChangePrice = getColumnIndexOrThrow(_cursor, "changePrice")
            val _cursorIndexOfChangeRate = getColumnIndexOrThrow(_cursor, "changeRate")
            val _cursorIndexOfChange = getColumnIndexOrThrow(_cursor, "change")
            val _cursorIndexOfDelisted = getColumnIndexOrThrow(_cursor, "delisted")
            val _cursorIndexOfDecimalPlace = getColumnIndexOrThrow(_cursor, "decimalPlace")
            val _result = ArrayList<AppWidgetFavoriteAsset>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: AppWidgetFavoriteAsset
                val _tmpNo: Long
                _tmpNo = _cursor.getLong(_cursorIndexOfNo)
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpCode: String?
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode)
                }
                val _tmpShortCode: String?
                if (_cursor.isNull(_cursorIndexOfShortCode)) {
                    _tmpShortCode = null
                } else {
                    _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode)
                }
                val _tmpKoreanName: String?
                if (_cursor.isNull(_cursorIndexOfKoreanName)) {
                    _tmpKoreanName = null
                } else {
                    _tmpKoreanName = _cursor.getString(_cursorIndexOfKoreanName)
                }
                val _tmpDisplayName: String?
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplayName = null
                } else {
                    _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName)
                }
                val _tmpIsIndex: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsIndex)
                // isIndex uses the same non-zero rule as delisted.
                _tmpIsIndex = _tmp != 0
                val _tmpAssetType: AssetType
                val _tmp_1: String
                _tmp_1 = _cursor.getString(_cursorIndexOfAssetType)
                _tmpAssetType = converters.toAssetType(_tmp_1)
                val _tmpExchangeCountry: ExchangeCountry
                val _tmp_2: String
                _tmp_2 = _cursor.getString(_cursorIndexOfExchangeCountry)
                _tmpExchangeCountry = converters.toExchangeCountry(_tmp_2)
                val _tmpGroupId: Long
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId)
                val _tmpTradePrice: Double?
                if (_cursor.isNull(_cursorIndexOfTradePrice)) {
                    _tmpTradePrice = null
                } else {
                    _tmpTradePrice = _cursor.getDouble(_cursorIndexOfTradePrice)
                }
                val _tmpGlobalAccTradeVolume: Double?
                if (_cursor.isNull(_cursorIndexOfGlobalAccTradeVolume)) {
                    _tmpGlobalAccTradeVolume = null
                } else {
                    _tmpGlobalAccTradeVolume = _cursor.getDouble(_cursorIndexOfGlobalAccTradeVolume)
                }
                val _tmpChangePrice: Double?
                if (_cursor.isNull(_cursorIndexOfChangePrice)) {
                    _tmpChangePrice = null
                } else {
                    _tmpChangePrice = _cursor.getDouble(_cursorIndexOfChangePrice)
                }
                val _tmpChangeRate: Double?
                if (_cursor.isNull(_cursorIndexOfChangeRate)) {
                    _tmpChangeRate = null
                } else {
                    _tmpChangeRate = _cursor.getDouble(_cursorIndexOfChangeRate)
                }
                val _tmpChange: Change
                val _tmp_3: String
                _tmp_3 = _cursor.getString(_cursorIndexOfChange)
                _tmpChange = converters.toChange(_tmp_3)
                val _tmpDelisted: Boolean
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfDelisted)
                _tmpDelisted = _tmp_4 != 0
                val _tmpDecimalPlace: Int
                _tmpDecimalPlace = _cursor.getInt(_cursorIndexOfDecimalPlace)
                _item = AppWidgetFavoriteAsset(no = _tmpNo, id = _tmpId, code = _tmpCode,
                    shortCode = _tmpShortCode, koreanName = _tmpKoreanName,
                    displayName = _tmpDisplayName, isIndex = _tmpIsIndex,
                    assetType = _tmpAssetType, exchangeCountry = _tmpExchangeCountry,
                    groupId = _tmpGroupId, tradePrice = _tmpTradePrice,
                    globalAccTradeVolume = _tmpGlobalAccTradeVolume,
                    changePrice = _tmpChangePrice, changeRate = _tmpChangeRate, change =
                    _tmpChange, delisted = _tmpDelisted, decimalPlace = _tmpDecimalPlace)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Room calls getRequiredConverters to learn which type converters must be supplied when the
     * database is built. The list is empty because this DAO creates its own Converters instance.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<out Any>> = emptyList()
    }
}
