/*
 * Declares suspend database operations for PrivateKeyFile records and Decrypted results. replace
 * is the only method with a body, and it chains three of the abstract writes in a fixed order.
 */
package o

import androidx.sqlite.db.SupportSQLiteQuery
import com.torlavia.stockplus.core.model.master.ExchangeCountry

interface PrivateKeyFileDao {
    abstract suspend fun findFile(key: String): PrivateKeyFile?
    abstract suspend fun find(query: SupportSQLiteQuery): List<PrivateKeyFile>
    abstract suspend fun find(keys: List<String>): List<Decrypted>
    abstract suspend fun find(key: String): Decrypted?
    abstract suspend fun decrypt(first: String, second: String?): Decrypted?
    abstract suspend fun decrypt(key: String): Decrypted?
    abstract suspend fun findAll(keys: List<String>): List<Decrypted>
    abstract suspend fun update(name: String)
    abstract suspend fun save(tags: List<DirectionTag>)
    abstract suspend fun save(name: String?)
    /**
     * Calls update with the country name, then saves the tags, then saves the country name, one
     * after another within one coroutine.
     */
    suspend fun replace(country: ExchangeCountry, tags: List<DirectionTag>) {
        update(country.name)
        save(tags)
        save(country.name)
    }
    abstract suspend fun load(query: SupportSQLiteQuery): List<AxisRow>
    abstract suspend fun load(keys: List<String>): List<Decrypted>
    abstract suspend fun count(name: String): Int
}
