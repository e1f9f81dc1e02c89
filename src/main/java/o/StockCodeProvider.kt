/*
 * Serves stock records to other components through a read-only ContentProvider. onCreate pulls a
 * StockDao from the application's Hilt graph, and query uses it to look up the codes passed in
 * selectionArgs. Each matched record comes back as one cursor row holding the short code, a
 * StockMasterJson serialization and the raw stock serialization. Insert, update and delete change
 * nothing.
 */
package o

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import kotlinx.coroutines.runBlocking
import dagger.hilt.android.EntryPointAccessors

/**
 * 종목코드 검색 기능을 위해 제공하는 {@link ContentProvider}.
 */
class StockCodeProvider : ContentProvider() {

    /**
     * Set only in onCreate; a query before a successful onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stockDao: StockDao

    /**
     * Hilt entry point through which onCreate obtains the DAO.
     */
    interface StockDaoProvider {
        fun stockDao(): StockDao
    }

    override fun onCreate(): Boolean {
        context?.let {
            EntryPointAccessors.fromApplication<StockDaoProvider>(
                it,
                StockDaoProvider::class.java
            ).stockDao().let { dao ->
                stockDao = dao
                return true
            }
        }
        // Reached when context is null, so stockDao stays uninitialized.
        return false
    }

    /**
     * selectionArgs 로 전달된 종목코드(7자리인 경우 앞 1자리를 제외한 단축코드)에 해당하는 종목 정보를 반환한다.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        val header = arrayOf("short_code", "trading_stock_master", "stock_master")
        val cursor = MatrixCursor(header)

        // With null selectionArgs the cursor has only the header and no rows.
        if(selectionArgs != null) {
            // 특정 종목코드 검색 요청으로 판단
            val stockCodeList = selectionArgs.toList()

            val ST = System.currentTimeMillis()
            // A seven-character code drops its first character, so "K123456" becomes "123456";
            // other lengths pass unchanged.
            val shortCodeList = stockCodeList.map { if (it.length == 7) it.substring(1, 7) else it }
            runBlocking {
                // Stored codes get the same normalization so that six- and seven-character forms
                // match; a duplicate key keeps the last record.
                val shortCodeStockMap = stockDao.findByShortCodes(shortCodeList).associateBy {
                    if (it.shortCode.length == 7) it.shortCode.substring(1, 7) else it.shortCode
                }
                // Rows follow request order; unmatched codes are skipped, and a repeated code
                // yields repeated rows.
                shortCodeList.forEach { shortCode ->
                    shortCodeStockMap[shortCode]?.let { stock ->
                        cursor.addRow(
                            arrayOf(
                                stock.shortCode,
                                JsonUtil.gson().toJson(StockMasterJson(stock)),
                                JsonUtil.gson().toJson(stock)
                            )
                        )
                    }
                }
            }
            val ET = System.currentTimeMillis()
            TRLog.log("findExchangeCountryExists time ==> ${ET-ST}")
        }
        return cursor
    }

    /**
     * insert 는 지원하지 않는다.
     */
    override fun insert(
        uri: Uri,
        values: ContentValues?
    ): Uri? = null

    /**
     * delete 는 지원하지 않는다.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    /**
     * update 는 지원하지 않는다.
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun getType(uri: Uri): String? = null

}
