/*
 * Pairs a nullable cached value with the time it was cached.
 */
package o

data class MemoryCacheData<T>(val data: T?, val cacheTime: Long)
