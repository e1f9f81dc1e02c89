package o

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migrations {

    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 인덱스 추가 (없으면 생성)
            database.execSQL("CREATE INDEX IF NOT EXISTS index_FavoriteGroup_type ON FavoriteGroup(type)")
            database.execSQL("CREATE INDEX IF NOT EXISTS index_FavoriteAsset_groupId ON FavoriteAsset(groupId)")
        }
    }

    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // exchange country 컬럼 추가
            database.execSQL("ALTER TABLE FavoriteGroup ADD COLUMN exchangeCountry TEXT")
        }
    }

    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 알람, 메모 컬럼 추가
            database.execSQL("ALTER TABLE FavoriteAsset ADD COLUMN alarmOn INTEGER NOT NULL default 0")
            database.execSQL("ALTER TABLE FavoriteAsset ADD COLUMN memoOn INTEGER NOT NULL default 0")
        }
    }

    val MIGRATION_4_5: Migration = object :Migration(4, 5) {
        // SQLite cannot change column constraints in place, so the table is rebuilt. The new
        // schema must match FavoriteAssetEntity field for field.
        override fun migrate(database: SupportSQLiteDatabase) {
            // FavoriteAsset 테이블 재생성
            // 1. 새 테이블 생성
            database.execSQL(
                """CREATE TABLE `FavoriteAsset_new` (
    `id` INTEGER NOT NULL,
    `alarmOn` INTEGER NOT NULL,
    `memoOn` INTEGER NOT NULL,
    `avgBuyPrice` REAL NOT NULL,
    `buyQty` REAL NOT NULL,
    `asset` TEXT,
    `groupId` INTEGER NOT NULL,
    `order` INTEGER NOT NULL,
    `code` TEXT, 
    `exchangeCountry` TEXT,
    `isKosdaq` INTEGER NOT NULL,
    `isIndex` INTEGER NOT NULL,
    `isETForETN` INTEGER NOT NULL,
    `delisted` INTEGER NOT NULL,
    PRIMARY KEY(`id`)
)""".trimMargin()
            )
            // Any exception from the copy, drop, rename or index step is caught and thrown
            // again, so the migration fails.
            try {
                // 2. 기존 데이터 복사
                database.execSQL(
                    """INSERT INTO FavoriteAsset_new(
    id, alarmOn, memoOn, avgBuyPrice, buyQty, asset, groupId, `order`, code, exchangeCountry, isKosdaq, isIndex, isETForETN, delisted) 
SELECT 
    id, alarmOn, memoOn, avgBuyPrice, buyQty, asset, groupId, `order`, code, exchangeCountry, isKosdaq, isIndex, isETForETN, delisted 
FROM FavoriteAsset""".trimMargin()
                )

                // 3. 기존 테이블 삭제
                database.execSQL("DROP TABLE FavoriteAsset")

                // 4. 새 테이블 이름 변경
                database.execSQL("ALTER TABLE FavoriteAsset_new RENAME TO FavoriteAsset")

                // 5. 인덱스 재생성
                database.execSQL("CREATE INDEX IF NOT EXISTS index_FavoriteAsset_groupId ON FavoriteAsset(groupId)")
            } catch (e: Exception) {
                // 실패 시 예외 전파
                throw e
            }
        }

    }

    /** The same steps under the names the favorite database module uses. */
    fun migration1(): Migration = MIGRATION_1_2

    fun migration2(): Migration = MIGRATION_2_3

    fun migration3(): Migration = MIGRATION_3_4

    fun migration4(): Migration = MIGRATION_4_5
}
