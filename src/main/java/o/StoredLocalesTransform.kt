package o

class StoredLocalesTransform(source: TransformSource) : Transform {
    /* The input data source of this transform */
    private val source: TransformSource = source

    /**
     *  Takes the first result of the first group and merges the data of the
     *  group's remaining entries into its nested data map.
     *  */
    suspend override fun applyTransform(): TransformResult? {
        val items = source.items()
        // Returns null when there are no groups or the first group is empty; only the first group
        // is ever read.
        return if (items.isNotEmpty() && !(items[0] as List<*>).isEmpty()) {
            var lastItem = items[0] as List<*>
            var transformResult = lastItem[0] as TransformResult
            val sharedPreferences = transformResult.data!!
            val mergedData = TransformHelper.mutableDataOf (
                sharedPreferences[TransformKeys.MERGED_DATA] as MutableMap<String, Any?>
            )
            // Entries after index 0 are merged over the first result's MERGED_DATA map, so later
            // keys overwrite earlier ones.
            mergedData.putAll(
                TransformHelper.mergeData (
                    lastItem.subList(1, lastItem.size)
                )
            )

            // Writes the merged map back into the first result.
            transformResult.data!![TransformKeys.MERGED_DATA] = mergedData

            transformResult
        } else {
            null
        }
    }

    // Clear the source's cache under its lock
    suspend override fun clearCache() {
        // Clears under source.lock, so the cache is not emptied while another holder of that lock
        // is working on it.
        synchronized(source.lock) {
            source.cache.clear()
        }
    }
}
