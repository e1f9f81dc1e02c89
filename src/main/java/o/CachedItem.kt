package o

/** One entry kept by an [ItemCache], filed under the id of the item it belongs to. */
class CachedItem(val itemId: Long)
