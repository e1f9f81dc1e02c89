/*
 * Declares a suspend-only data contract in which several operation names are overloaded by
 * parameter list, each form returning a different nested result type. A companion helper forwards
 * a metric to any implementation and writes a shared modulo value before and after the call.
 */
package o

import app.Tag
import com.torlavia.stockplus.core.model.realtime.Session
import common.Item

interface DataSource {
    suspend fun checkIcon(): Stats
    suspend fun checkIcon(iconName: String): Boolean
    suspend fun fetchItem(): Config
    suspend fun fetchItem(itemId: String): Item
    suspend fun loadCount(): Count
    suspend fun loadFlag(flag: String): Boolean
    suspend fun loadFlag(): Summary
    suspend fun queryDetails(id: String): Details
    suspend fun queryEntries(): List<Entry>
    /**
     * queryPage and resolveCollision both hand back a page of Label inside Outcome, so callers
     * unwrap two generic layers.
     */
    suspend fun queryPage(page: String, pageCode: List<Key>): Outcome<Page<Label>>
    suspend fun removeToken(): Session
    suspend fun removeToken(request: Filter): Outcome<Page<Tag>>
    suspend fun removeToken(name: String): Token
    suspend fun resolveCollision(page: String): Outcome<Page<Label>>
    suspend fun saveItem(): Status
    suspend fun saveItem(collisionId: String): Receipt
    /**
     * This three-argument form returns nothing; tags may be null, which is what the wrapper below
     * always passes.
     */
    suspend fun validatePerfMetric(name: String, value: String, tags: String?)
    suspend fun validatePerfMetric(): Reply
    suspend fun validatePerfMetric(name: String): Draft

    /*
     * The results and arguments of the calls above, under the names the calls give them. Nothing
     * in the tree reads or fills their contents, so they carry none.
     */
    class Stats
    class Config
    class Count
    class Summary
    class Details
    class Outcome<T>
    class Page<T>
    class Label
    class Filter
    class Token
    class Status
    class Receipt
    class Reply
    class Draft
    
    class PerfMetricWrapper {
        companion object {
            private val TOKENS = intArrayOf(1164416772, 80770130, -1362645520, -439594822, 1615146120, 1780106323, 1538203343, -587822700, -1374383183, -1904500093, -1774678772, 1029970510, -1660716755, 1219555248, -833152044, -1721567186, -1691276888, -1788756723)
            
            /**
             * counter starts at 1, and nothing in the shown code changes it.
             */
            private var counter: Int = 1
            
            /**
             * Holds the latest result of a value modulo 128, shared by every call to validate.
             */
            private var lastCounter: Int = 0
            
            // Calls validatePerfMetric without tags, updating the counter around the call
            @JvmStatic
            suspend fun validate(client: DataSource, name: String, value: String) {
                // With counter at 1, before is 120 and lastCounter becomes 120; after the metric
                // call, after is 74 and lastCounter ends at 74.
                val before = counter + 119
                lastCounter = before % 128
                client.validatePerfMetric(name, value, null)
                val after = counter + 73
                lastCounter = after % 128
            }
        }
    }
}
